/*
 * Runs the player's timed area skills. Each create method arms one skill by setting its flag,
 * refilling its duration and putting its rate counter at the max. logic, called once per tick,
 * fires a skill whenever its counter equals the max and counts the duration down; when the
 * duration reaches zero it switches the skill off and drops its factory. The four skills keep
 * separate state, so several can run at once.
 */
package sr.ysdl.view.gameView.player;

import sr.ysdl.view.gameView.Skill.SkillBingFengWanliFactory;
import sr.ysdl.view.gameView.Skill.SkillFeiShaZouShiFactory;
import sr.ysdl.view.gameView.Skill.SkillLiuXingHuoYuFactory;
import sr.ysdl.view.gameView.Skill.SkillWuleiHongDingFactory;

public class PlayerFuZhou { // 玩家的辅助信息
	public Player player;
	public PlayerFuZhou(Player player){ // 获取需要用的player
		this.player=player;
		
	}
	public boolean isCreateLiuXingHuoYu=false; // 召唤流星火羽技能开关，true为召唤流星火羽
	public int liuxinghuoyu_lastTime=100; // 召唤流星火羽技能持续时间，为100帧
	public int liuxinghuoyu_lastTimeMax=100; // 召唤流星火羽技能持续时间上限，为100帧
	public int liuxinghuoyu_rate=5; // 流星火羽技能频率计数，每发射一枚流星火羽后清零
	public int liuxinghuoyu_rateMax=5; // 流星火羽技能频率计数上限，为5，根据该常量来调整流星火羽的攻击频率
	public boolean isCreateFeiShaZouShi=false; // 召唤飞沙走石技能开关，true为召唤飞沙走石
	public int feishazoushi_lastTime=100; // 召唤飞沙走石技能持续时间，为100帧
	public int feishazoushi_lastTimeMax=100;  // 召唤飞沙走石技能持续时间上限，为100帧
	public int feishazoushi_rate=5; // 飞沙走石技能频率计数，每发射一批飞沙走石后清零
	public int feishazoushi_rateMax=5; // 飞沙走石技能频率计数上限，为5，根据该常量来调整飞沙走石的攻击频率
	
	public boolean isCreateDaDiJingLei=false; // 召唤大地惊雷技能开关，true为召唤大地惊雷
	public int dadijinglei_lastTime=400; // 召唤大地惊雷技能持续时间，为400帧
	public int dadijinglei_lastTimeMax=400; // 召唤大地惊雷技能持续时间上限，为400帧
	public int dadijinglei_rate=20; // 大地惊雷技能频率计数，每发射一发大地惊雷后清零
	public int dadijinglei_rateMax=20; // 大地惊雷技能频率计数上限，为20，根据该常量来调整大地惊雷的攻击频率
	
	public boolean isCreateBingFengWanLi=false; // 召唤冰封万里技能开关，true为召唤冰封万里
	public int bingfengwanli_lastTime=200; // 召唤冰封万里技能持续时间，为200帧
	public int bingfengwanli_lastTimeMax=200; // 召唤冰封万里技能持续时间上限，为200帧
	public int bingfengwanli_rate=10; // 冰封万里技能频率计数，每发射一发冰封万里后清零
	public int bingfengwanli_rateMax=10; // 冰封万里技能频率计数上限，为10，根据该常量来调整冰封万里的攻击频率

	// 技能工厂，用于创建不同技能
	public SkillFeiShaZouShiFactory feishazoushiFactory; // 飞沙走石技能工厂，没有就新创建，有就直接调用创建新飞沙走石的方法
	public SkillLiuXingHuoYuFactory liuxinghuoyuFactory; // 流星火羽技能工厂，没有就新创建，有就直接调用创建新流星火羽的方法
	public SkillWuleiHongDingFactory dadijingleiFactory; // 大地惊雷技能工厂，没有就新创建，有就直接调用创建新大地惊雷的方法
	public SkillBingFengWanliFactory bingfengwanliFactory; // 冰封万里技能工厂，没有就新创建，有就直接调用创建新冰封万里的方法
	public void logic() { // 根据按钮的调用进行技能放出运算
		if(isCreateLiuXingHuoYu){ // 开启流星火羽技能
			// Because the create methods set the rate to the max, the skill fires on the first
			// tick and then every rateMax+1 ticks. With 5 and a duration of 100, that is ticks 1,
			// 7, …, 97, seventeen firings in all.
			if(liuxinghuoyu_rate==liuxinghuoyu_rateMax){ // 计数达到频率上限，创建流星火羽并将计数清零
				// The first firing only constructs the factory; createSkill is called through that
				// same instance on the later firings.
				if(liuxinghuoyuFactory==null){ // 技能工厂不存在时，新建一个并返回给liuxinghuoyuFactory
					liuxinghuoyuFactory=new SkillLiuXingHuoYuFactory(player);
				}else{ // 技能工厂已存在时，直接调用createSkill()
					liuxinghuoyuFactory.createSkill();
				}
				liuxinghuoyu_rate=0; // 频率清0
			}else{ // 未达频率上限，不创建流星火羽
				liuxinghuoyu_rate++; // 迭代频率
			}
			liuxinghuoyu_lastTime--; // 技能持续时间递减
			// Restoring lastTime and nulling the factory leaves the skill ready to be armed again
			// by createSkillLiuXingHuoYu.
			if(liuxinghuoyu_lastTime<=0){ // 技能持续时间到达0点后自动关闭
				liuxinghuoyu_lastTime=liuxinghuoyu_lastTimeMax; // 重置持续时间
				isCreateLiuXingHuoYu=false; // 关闭技能开关
				liuxinghuoyuFactory=null; // 释放流星火羽技能工厂
			}
		}
		if(isCreateFeiShaZouShi){ // 开启飞沙走石技能，逻辑跟流星火羽差不多
			if(feishazoushi_rate==feishazoushi_rateMax){
				if(feishazoushiFactory==null){
					feishazoushiFactory=new SkillFeiShaZouShiFactory(player);
				}else{
					feishazoushiFactory.createSkill();
				}
				feishazoushi_rate=0;
			}else{
				feishazoushi_rate++;
			}
			feishazoushi_lastTime--;	
			if(feishazoushi_lastTime<=0){
				feishazoushi_lastTime=feishazoushi_lastTimeMax;
				isCreateFeiShaZouShi=false;
				feishazoushiFactory=null;
			}
		}
		// An interval of 21 over 400 ticks gives firings at ticks 1, 22, …, 400, twenty in all.
		// This skill's factory is a SkillWuleiHongDingFactory.
		if(isCreateDaDiJingLei){ // 开启大地惊雷技能，逻辑跟流星火羽差不多
			if(dadijinglei_rate==dadijinglei_rateMax){
				if(dadijingleiFactory==null){
					dadijingleiFactory=new SkillWuleiHongDingFactory(player);
				}else{
					dadijingleiFactory.createSkill();
				}
				dadijinglei_rate=0;
			}else{
				dadijinglei_rate++;
			}
			dadijinglei_lastTime--;	
			if(dadijinglei_lastTime<=0){
				dadijinglei_lastTime=dadijinglei_lastTimeMax;
				isCreateDaDiJingLei=false;
				dadijingleiFactory=null;
			}
		}
		// An interval of 11 over 200 ticks gives 19 firings, at ticks 1 through 199.
		if(isCreateBingFengWanLi){ // 开启冰封万里技能，逻辑跟流星火羽差不多
			if(bingfengwanli_rate==bingfengwanli_rateMax){
				if(bingfengwanliFactory==null){
					bingfengwanliFactory=new SkillBingFengWanliFactory(player);
				}else{
					bingfengwanliFactory.createSkill();
				}
				bingfengwanli_rate=0;
			}else{
				bingfengwanli_rate++;
			}
			bingfengwanli_lastTime--;	
			if(bingfengwanli_lastTime<=0){
				bingfengwanli_lastTime=bingfengwanli_lastTimeMax;
				isCreateBingFengWanLi=false;
				bingfengwanliFactory=null;
			}
		}
	}
	
	public void createMingGui(){ // 召唤明鬼，暂无效果
	}
	
	
	/**
	 * Calling this again while the skill is active restarts the full duration and makes the next
	 * tick fire, reusing the existing factory.
	 */
	public void createDaDiJingLei(){ // 创建大地惊雷
		isCreateDaDiJingLei=true;
		dadijinglei_lastTime=dadijinglei_lastTimeMax;
		dadijinglei_rate=dadijinglei_rateMax;
	}
	
	public void createSkillBingFengWanLi() { // 创建冰封万里
		isCreateBingFengWanLi=true;
		bingfengwanli_lastTime=bingfengwanli_lastTimeMax;
		bingfengwanli_rate=bingfengwanli_rateMax;
	}
	
	public void createSkillLiuXingHuoYu(){ // 创建流星火羽
		isCreateLiuXingHuoYu=true;
		liuxinghuoyu_lastTime=liuxinghuoyu_lastTimeMax;
		liuxinghuoyu_rate=liuxinghuoyu_rateMax;
	}

	public void createSkillFeiShaZouShi() { // 创建飞沙走石
		isCreateFeiShaZouShi=true;
		feishazoushi_lastTime=feishazoushi_lastTimeMax;
		feishazoushi_rate=feishazoushi_rateMax;
	}
	
	public void createSkillSanQing(){ // 三清，暂无效果
	
	}
	
	public void createSkillShenSu() { // 神速，暂无效果
		
	}

	public void createSkillTianGang() { // 天罡，暂无效果
		
	}

	public void createSkillDaoFaZiRan() { // 道法自然，暂无效果
		
	}
	

}
