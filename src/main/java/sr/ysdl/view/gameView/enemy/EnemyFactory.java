/*
 * Builds an enemy of a given type. The constructor sets identity, facing and the player as target.
 * The switch hands initBmp that type's frame groups shared in EnemyList, passing null for groups
 * the type lacks, and sets isUndead or a custom death sound for some types. initAttr then applies
 * the type's ATTR row. Move speed and both ranges in a row are later multiplied by
 * gameObjectAdaptScale, and the attack interval counts frames.
 */
package sr.ysdl.view.gameView.enemy;

import sr.ysdl.view.gameView.GameView;

/**
 * 按类型创建敌人:取 EnemyList 里该类型的图组、属性表里的属性和死亡音效
 */
public class EnemyFactory {
	/**
	 * 下标为 type-3: {hp, atk, 移速, 水平攻击距离, 攻击方式, 大招, 攻击间隔(帧), 金币}
	 */
	public static final int[][] ATTR = {
			{150, 0, 0, 0, Enemy.skill_none, Enemy.skill_none, 0, 5},					//3 傀儡
			{100, 8, 3, 350, Enemy.skill_gongjian, Enemy.skill_none, 50, 10},			//4 食尸鬼
			{120, 10, 3, 350, Enemy.skill_huogongjian, Enemy.skill_none, 50, 15},		//5 投弹食尸鬼
			{180, 12, 4, 60, Enemy.skill_jinzhan, Enemy.skill_none, 30, 20},			//6 蛇女
			{260, 15, 4, 70, Enemy.skill_jinzhan, Enemy.skill_none, 30, 25},			//7 巨蜥
			{240, 12, 3, 60, Enemy.skill_jinzhan, Enemy.skill_none, 30, 25},			//8 木乃伊
			{300, 15, 3, 70, Enemy.skill_jinzhan, Enemy.skill_none, 30, 30},			//9 摄魂怪
			{260, 16, 3, 320, Enemy.skill_huofeishi, Enemy.skill_none, 45, 30},			//10 鬼魂
			{380, 15, 2, 300, Enemy.skill_tuci, Enemy.skill_none, 50, 35},				//11 地底腐尸
			{300, 15, 5, 350, Enemy.skill_leidian, Enemy.skill_none, 55, 35},			//12 雷鸟
			{380, 18, 3, 350, Enemy.skill_feishi, Enemy.skill_none, 45, 40},			//13 暗黑之眼
			{420, 20, 3, 350, Enemy.skill_tuci, Enemy.skill_leidian, 45, 45},			//14 黑巫
			{700, 25, 2, 90, Enemy.skill_jinzhan, Enemy.skill_fengjuan, 40, 60},		//15 泰坦巨人
			{2000, 20, 0, 800, Enemy.skill_fengjuan, Enemy.skill_leidian, 40, 300},		//16 远古龙神
			{1800, 22, 3, 350, Enemy.skill_huofeishi, Enemy.skill_tuci, 40, 300},		//17 黑暗奴仆
			{2500, 25, 4, 80, Enemy.skill_jinzhan, Enemy.skill_fengjuan, 35, 400},		//18 嗜血公爵
			{3000, 25, 3, 400, Enemy.skill_leidian, Enemy.skill_taishan, 40, 500},		//19 古尔丹
	};

	/**
	 * direction follows Enemy's faceTo (0 left, 1 right); isElement 0 gives a normal enemy and 1
	 * to 5 an elite of that element.
	 */
	public static Enemy createEnemy(EnemyList l, int type, int direction, int isElement) {
		Enemy e = new Enemy(l, type, direction, isElement);
		GameView g = l.gameView;
		switch (type) {
		case 3:
			// Type 3 has only stand, hurt and death groups, so it never walks or attacks, and with
			// no down group it is removed right after its death animation.
			e.initBmp(l.bmpzu_kuilei_stand, null, null, l.bmpzu_kuilei_hurt, l.bmpzu_kuilei_death, null, null);
			break;
		case 4:
			// Types with a down group play it after the death animation before removal.
			e.initBmp(l.bmpzu_kulougong_stand, l.bmpzu_kulougong_move, l.bmpzu_kulougong_attack, l.bmpzu_kulougong_hurt, l.bmpzu_kulougong_death, l.bmpzu_kulougong_down, null);
			// isUndead lets attribute 6 damage hurt this type.
			e.isUndead = true;
			break;
		case 5:
			e.initBmp(l.bmpzu_kulouhuogong_stand, l.bmpzu_kulouhuogong_move, l.bmpzu_kulouhuogong_attack, l.bmpzu_kulouhuogong_hurt, l.bmpzu_kulouhuogong_death, l.bmpzu_kulouhuogong_down, null);
			e.isUndead = true;
			break;
		case 6:
			e.initBmp(l.bmpzu_huyao_stand, l.bmpzu_huyao_move, l.bmpzu_huyao_attack, l.bmpzu_huyao_hurt, l.bmpzu_huyao_death, l.bmpzu_huyao_down, null);
			break;
		case 7:
			e.initBmp(l.bmpzu_shirener_stand, l.bmpzu_shirener_move, l.bmpzu_shirener_attack, l.bmpzu_shirener_hurt, l.bmpzu_shirener_death, l.bmpzu_shirener_down, null);
			// Types without an override keep sound_enemy_down, set in the Enemy constructor.
			e.sound_death = g.sound_enemy_death_shirene;
			break;
		case 8:
			e.initBmp(l.bmpzu_zhutouyao_stand, l.bmpzu_zhutouyao_move, l.bmpzu_zhutouyao_attack, l.bmpzu_zhutouyao_hurt, l.bmpzu_zhutouyao_death, l.bmpzu_zhutouyao_down, null);
			e.isUndead = true;
			break;
		case 9:
			e.initBmp(l.bmpzu_jiangshi_stand, l.bmpzu_jiangshi_move, l.bmpzu_jiangshi_attack, l.bmpzu_jiangshi_hurt, l.bmpzu_jiangshi_death, l.bmpzu_jiangshi_down, null);
			break;
		case 10:
			// No down group here, so islive turns false as soon as the death animation ends.
			e.initBmp(l.bmpzu_guihun_stand, l.bmpzu_guihun_move, l.bmpzu_guihun_attack, l.bmpzu_guihun_hurt, l.bmpzu_guihun_death, null, null);
			e.isUndead = true;
			e.sound_death = g.sound_enemy_death_guihun;
			break;
		case 11:
			e.initBmp(l.bmpzu_fushi_stand, l.bmpzu_fushi_move, l.bmpzu_fushi_attack, l.bmpzu_fushi_hurt, l.bmpzu_fushi_death, null, null);
			e.isUndead = true;
			break;
		case 12:
			e.initBmp(l.bmpzu_leiya_stand, l.bmpzu_leiya_move, l.bmpzu_leiya_attack, l.bmpzu_leiya_hurt, l.bmpzu_leiya_death, l.bmpzu_leiya_down, null);
			e.sound_death = g.sound_enemy_death_leiya;
			break;
		case 13:
			e.initBmp(l.bmpzu_xieyan_stand, l.bmpzu_xieyan_move, l.bmpzu_xieyan_attack, l.bmpzu_xieyan_hurt, l.bmpzu_xieyan_death, l.bmpzu_xieyan_down, null);
			break;
		case 14:
			e.initBmp(l.bmpzu_xuewu_stand, l.bmpzu_xuewu_move, l.bmpzu_xuewu_attack, l.bmpzu_xuewu_hurt, l.bmpzu_xuewu_death, null, null);
			e.sound_death = g.sound_enemy_death_xuewu;
			break;
		case 15:
			e.initBmp(l.bmpzu_guijiang_stand, l.bmpzu_guijiang_move, l.bmpzu_guijiang_attack, l.bmpzu_guijiang_hurt, l.bmpzu_guijiang_death, null, null);
			e.sound_death = g.sound_enemy_death_guijiang;
			break;
		case 16:
			// Type 16 has no move group, so initBmp places it inside the screen and it attacks
			// from where it stands over its 800-unit range; its type number also exempts it from
			// hurt staggers.
			e.initBmp(l.bmpzu_shenlong_stand, null, l.bmpzu_shenlong_attack, l.bmpzu_shenlong_hurt, l.bmpzu_shenlong_death, null, null);
			break;
		case 17:
			e.initBmp(l.bmpzu_xuanming_stand, l.bmpzu_xuanming_move, l.bmpzu_xuanming_attack, l.bmpzu_xuanming_hurt, l.bmpzu_xuanming_death, null, null);
			e.sound_death = g.sound_enemy_death_xuanming;
			break;
		case 18:
			// Types 18 and 19 pass a jineng group for every third attack. Types 14 to 17 also have
			// a big skill in ATTR, but they reuse their attack group for it.
			e.initBmp(l.bmpzu_xingtian_stand, l.bmpzu_xingtian_move, l.bmpzu_xingtian_attack, l.bmpzu_xingtian_hurt, l.bmpzu_xingtian_death, null, l.bmpzu_xingtian_jineng);
			break;
		case 19:
			e.initBmp(l.bmpzu_chiyou_stand, l.bmpzu_chiyou_move, l.bmpzu_chiyou_attack, l.bmpzu_chiyou_hurt, l.bmpzu_chiyou_death, null, l.bmpzu_chiyou_jineng);
			e.sound_death = g.sound_enemy_death_chiyou;
			break;
		}
		// ATTR rows start at type 3, so only types 3 to 19 work. Any other type skips the switch
		// and then throws on the array index.
		e.initAttr(ATTR[type - 3]);
		return e;
	}
}
