/*
 * Applies the saved spell choice to the player. The constructor grants a one-time attack bonus for
 * type_haoran, and logic, called each tick, runs periodic heals or an area hit for the timed
 * types; an unmatched type does nothing.
 */
package sr.ysdl.view.gameView.player;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.publicView.shopView.FaShiIntroduction;

public class PlayerFaShi {
	
	// 大多是给玩家带来主动效果，还有范围攻击和血量提升
	public Player player; // 所属用户
	public int type; // 法术的类型
	
	public PlayerFaShi(Player player){ // 构造函数，获得法术的相关参数
		this.player=player; // 获得法术的所属用户
		type=MainActivity.preferences.getInt("useFaShi", 0); // 获得法术的具体类型
		switch (type) { // 根据法术的类型，获得相关的一些属性
		case FaShiIntroduction.type_haoran: // 附加给玩家五系攻击
			this.player.atk_huo+=10;
			this.player.atk_jin+=10;
			this.player.atk_mu+=10;
			this.player.atk_shui+=10;
			this.player.atk_tu+=10;
			break;
		}
	}

	/**
	 * The counter starts at the max, so a timed spell fires on its first tick and then every 21
	 * ticks.
	 */
	public int freezenRate=20; // 技能施放的频率
	public int freezenRateMax=20; // 技能施放频率的满值
	public boolean isAbleUse=true; // 法术效果保持状态
	public void logic(){ // 根据法术的类型获得相关的效果
		switch (type) {
		case FaShiIntroduction.type_yunying: // 给予玩家周期性回血效果
			if(freezenRate<freezenRateMax){ // 未达频率上限不加血
				freezenRate++; // 迭代频率，频率跟帧刷新效果有关
			}else{ // 频率达上限，加血一次，并清空频率
				player.addHp(8);
				freezenRate=0; // 清空频率，重新进入计数
			}
			break;
		case FaShiIntroduction.type_xuanyuan: // 给予玩家加血效果
			if(freezenRate<freezenRateMax){ // 未达频率上限不加血
				freezenRate++; // 迭代频率
			}else{ // 频率达上限，开始给予玩家加血
				// This branch writes hp directly with a cap at hpMax; for example, 90 out of 100
				// becomes 100 rather than 110.
				if(player.hp+20f<player.hpMax){ // 血量加上20不会超过血量上限
					player.hp+=20f; // 血量加上20
				}else{ // 血量加上20会超过血量上限
					player.hp=player.hpMax; // 将血量设为血量最大值
				}
				freezenRate=0; // 清空频率，重新计数
			}
			break;
		case FaShiIntroduction.type_hunyuan: // 对玩家附近的敌人造成伤害
			if(freezenRate<freezenRateMax){
				freezenRate++;
			}else{
				for (int i = 0; i < player.gameView.enemy.list_enemy.size(); i++) { // 遍历所有敌人，对处于玩家范围内的敌人进行伤害
					// An enemy is hit when its center lies within one player width horizontally
					// and one player height vertically of the player's center.
					if(Math.abs((player.weizhix_center-player.gameView.enemy.list_enemy.get(i).weizhix_center))<player.width&&
							Math.abs((player.weizhiy_center-player.gameView.enemy.list_enemy.get(i).weizhiy_center))<player.height){
						player.gameView.enemy.list_enemy.get(i).beAttacked(40, 7);
					}
				}
				freezenRate=0;
			}
			break;
		}
	}
	
}
