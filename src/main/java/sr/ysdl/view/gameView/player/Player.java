/*
 * Holds the player's stats, images and element queue, and turns touch input into actions. Input
 * methods such as moveOrCastSkill, castSkillToStand, beAttacked and minusHp only set playerAction
 * or a release flag. Each logic call then lets the current PlayerState read that value and return
 * the next state, which moves, animates, casts or dies. Tapped elements pile up in
 * list_skillEffect, and castSkill turns them into a digit code that picks a spell, a buff or a
 * plain element skill. Attack values, wand, ornament, pet and gold are reloaded from
 * SharedPreferences by upDataAttrFormShop.
 */
package sr.ysdl.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.publicClass.GameObjectTarget;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.Skill.Skill;
import sr.ysdl.view.gameView.Skill.SkillBingFengWanliFactory;
import sr.ysdl.view.gameView.Skill.SkillFactoryCreateDiLei;
import sr.ysdl.view.gameView.Skill.SkillFactoryCreateJian;
import sr.ysdl.view.gameView.Skill.SkillFengJuanCanYun;
import sr.ysdl.view.gameView.Skill.SkillFeiShi;
import sr.ysdl.view.gameView.Skill.SkillFu;
import sr.ysdl.view.gameView.Skill.SkillGuangShu;
import sr.ysdl.view.gameView.Skill.SkillLeiDian;
import sr.ysdl.view.gameView.Skill.SkillLiuXingHuoYu;
import sr.ysdl.view.gameView.Skill.SkillPenShe;
import sr.ysdl.view.gameView.Skill.SkillTaiShanYaDing;
import sr.ysdl.view.gameView.Skill.SkillTuCi;
import sr.ysdl.view.gameView.buffer.GameObjectBuff;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;
import sr.ysdl.view.gameView.enemy.Enemy;
import sr.ysdl.view.gameView.player.playerState.PlayerState;
import sr.ysdl.view.gameView.player.playerState.PlayerStateStand;
import sr.ysdl.view.gameView.tishiView.GameViewTiShiView;
import sr.ysdl.view.publicView.shopView.ChongWuIntroduction;
import sr.ysdl.view.publicView.shopView.FaShiIntroduction;
import sr.ysdl.view.publicView.shopView.WuQiIntroduction;

/**
 * 玩家。weizhix_center/weizhiy_center 是脚下的锚点(屏幕坐标)，图片以它为中心缩放；
 * weizhix/weizhiy/width/height 是屏幕上的碰撞框
 */
public class Player extends GameObject {
	//0站立 1移动 2受伤 4施法准备 5死亡
	public int playerAction = 0;
	public PlayerState playerState;
	/**
	 * hp stays within 0..hpMax: minusHp clamps it at 0 and addHp caps it at hpMax.
	 */
	public int hp, hpMax = 500;
	public boolean isLive = true;
	public int playerGoldCount;
	public PlayerFaShi fashi;
	public PlayerFuZhou fuzhou;
	public PlayerChongWu chongwu;
	public PlayerHpLine hpLine;
	public GameObjectBuffList buffList = new GameObjectBuffList(this);
	//元素队列(1金 2木 3水 4火 5土)与身上的元素粒子，最多4个
	public List<Integer> list_skillEffect = new ArrayList<Integer>();
	/**
	 * Both lists are added to, trimmed and cleared together, so index i of one always matches
	 * index i of the other.
	 */
	public List<PlayerSkillEffectEmitter> list_effectEmitter = new ArrayList<PlayerSkillEffectEmitter>();
	public Skill skill_current;//按住未放的技能
	public boolean isSkillRelease = false;//手指已抬起
	public GameObject targetObject;//按住的敌人，施法时目标跟随它
	public float moveSpeed = 10 * MainActivity.gameObjectAdaptScale;
	public int wuqiType;
	public int freezenRate = 0, freezenRateMax = 20;//大祭司魔杖每秒扣血
	public boolean isAbleFuHuo = true;//王者之心每关复活一次

	//图片
	public Bitmap[] bmp_zu, bmp_stand, bmp_move, bmp_hurt, bmp_attack, bmp_death;
	public Bitmap bmp_current;
	public int bmpIndex;
	/**
	 * Unscaled image position: drawing scales about the anchor, so weizhix_real is where the
	 * bitmap's left edge lies before scaling.
	 */
	public float weizhix_real, weizhiy_real, width_real, height_real;
	//图片锚点相对图片宽高的比例：水平居中、脚在底边
	public float offsetX, offsetY, offsetX_stand = 0.5f, offsetY_stand = 1f;

	public Player(GameView gameView) {
		this.gameView = gameView;
		bmp_stand = loadBmpZu(new int[] { R.drawable.player_stand_01, R.drawable.player_stand_02,
				R.drawable.player_stand_03, R.drawable.player_stand_04 });
		bmp_move = loadBmpZu(new int[] { R.drawable.player_move_01, R.drawable.player_move_02,
				R.drawable.player_move_03, R.drawable.player_move_04, R.drawable.player_move_05,
				R.drawable.player_move_06 });
		bmp_hurt = loadBmpZu(new int[] { R.drawable.player_hurt_01, R.drawable.player_hurt_02 });
		bmp_attack = loadBmpZu(new int[] { R.drawable.player_attack_01, R.drawable.player_attack_02,
				R.drawable.player_attack_03, R.drawable.player_attack_04 });
		bmp_death = loadBmpZu(new int[] { R.drawable.player_death_01, R.drawable.player_death_02,
				R.drawable.player_death_03, R.drawable.player_death_04, R.drawable.player_death_05 });

		//开场：从屏幕左边外面走到起点
		bmp_current = bmp_stand[0];
		width_real = bmp_current.getWidth();
		height_real = bmp_current.getHeight();
		offsetX = offsetX_stand;
		offsetY = offsetY_stand;
		// y is the middle of the walkable band and serves both as the feet height and as the
		// walk-in target's height.
		float y = (getBorderTop() + getBorderBottom()) / 2;
		// With offsetX 0.5 the anchor (real x plus half the image width) lands one scaled image
		// width left of x 0, so the whole scaled image starts off-screen.
		weizhix_real = -width_real * MainActivity.gameObjectAdaptScale - width_real * offsetX;
		weizhiy_real = y - height_real * offsetY;
		playerState = new PlayerStateStand(this);
		upDataBox();
		target = new GameObjectTarget(this);
		target.weizhix = MainActivity.screenW / 5f;
		target.weizhiy = y;
		// Action 1 asks the state machine to walk to target, which is a fifth of the screen width
		// in from the left.
		playerAction = 1;

		hp = hpMax;
		fuzhou = new PlayerFuZhou(this);
		// Builds fashi and chongwu, which logic and myDraw use without null checks, so this must
		// run before the first frame.
		upDataAttrFormShop();
		hpLine = new PlayerHpLine(this);
	}

	private Bitmap[] loadBmpZu(int[] ids) {
		Bitmap[] bmps = new Bitmap[ids.length];
		for (int i = 0; i < ids.length; i++) {
			bmps[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, ids[i]);
		}
		return bmps;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		// The pet is drawn first, so the player covers it.
		if (chongwu.islive) {
			chongwu.myDraw(canvas, paint);
		}
		canvas.save();
		//图片朝右，朝左时以锚点镜像
		canvas.scale(faceTo == 1 ? MainActivity.gameObjectAdaptScale : -MainActivity.gameObjectAdaptScale,
				MainActivity.gameObjectAdaptScale, weizhix_center, weizhiy_center);
		canvas.drawBitmap(bmp_current, weizhix_real, weizhiy_real, paint);
		canvas.restore();
		buffList.myDraw(canvas, paint);
		for (int i = 0; i < list_effectEmitter.size(); i++) {
			list_effectEmitter.get(i).myDraw(canvas, paint);
		}
		if (isLive) {
			hpLine.myDraw(canvas, paint);
		}
	}

	@Override
	public void logic() {
		// The state acts on playerAction first, so the target tracking and box update below see
		// this frame's movement.
		playerState = playerState.toNextState();
		// While a spell is being prepared on a held enemy, the target and the held skill's end
		// point track that enemy; once it dies the lock is dropped and the target stays where it
		// was.
		if (targetObject != null && playerAction == 4) {
			if (targetObject.islive) {
				target.setTargetPositionByGameObject(targetObject);
				setSkillEnd();
			} else {
				targetObject = null;
			}
		}
		upDataBox();
		hpLine.logic();
		if (chongwu.islive) {
			chongwu.logic();
		}
		if (isLive) {
			fashi.logic();
			// The counter runs only with that wand, so drains come 20 logic calls apart; Math.max
			// turns, for example, hp 3 into 1 instead of -2.
			if (wuqiType == WuQiIntroduction.type_wufangdanfu && ++freezenRate >= freezenRateMax) {
				//大祭司魔杖：每秒损失5点生命，不会致死
				freezenRate = 0;
				hp = Math.max(1, hp - 5);
			}
		}
		fuzhou.logic();
		for (int i = 0; i < list_effectEmitter.size(); i++) {
			list_effectEmitter.get(i).logic();
		}
		buffList.logic();
	}

	//碰撞框跟随锚点
	public void upDataBox() {
		// The box hangs from the anchor: anchor (300,400), width 60, height 90 and offsetX 0.5
		// give x 270..330 and y 310..400.
		weizhix = weizhix_center - width * offsetX;
		weizhiy = weizhiy_center - height;
	}

	//整体平移
	public void moveBy(float dx, float dy) {
		// Moving image, anchor and box together keeps them in step; moving only one would split
		// the drawn image from the hit box.
		weizhix_real += dx;
		weizhiy_real += dy;
		weizhix_center += dx;
		weizhiy_center += dy;
		upDataBox();
	}

	//可行走区域：上边界到元素按钮所在行
	public float getBorderTop() {
		return GameView.upBorder * MainActivity.screenH;
	}

	public float getBorderBottom() {
		// The bottom limit is the top edge of the first element button, so the feet can't go below
		// the button row.
		return gameView.GUI.button_jin.weizhiy;
	}

	private boolean isAbleControl() {
		// Action 5 covers the frames between hp reaching 0 and the death state clearing isLive.
		return isLive && playerAction != 5;
	}

	/**
	 * 点击元素按钮：加入元素队列，满4个时挤掉最早的
	 */
	public void addSkillEffect(int type) {
		if (!isAbleControl()) {
			return;
		}
		// With four queued, the oldest element and its emitter go: 4,5,5,4 plus 3 becomes 5,5,4,3.
		if (list_skillEffect.size() >= 4) {
			list_skillEffect.remove(0);
			list_effectEmitter.remove(0);
		}
		list_skillEffect.add(type);
		list_effectEmitter.add(new PlayerSkillEffectEmitter(this, type));
	}

	public void clearSkillEffect() {
		list_skillEffect.clear();
		list_effectEmitter.clear();
	}

	/**
	 * 按下地面或敌人：没有元素就走过去，有元素就准备施法
	 */
	public void moveOrCastSkill(float x, float y) {
		if (!isAbleControl()) {
			return;
		}
		// The target is set even when casting, so a prepared spell aims at the touch point.
		upDataTarget(x, y);
		playerAction = list_skillEffect.isEmpty() ? 1 : 4;
	}

	/**
	 * 目标为触摸点；按在敌人身上时施法目标跟随该敌人
	 */
	public void upDataTarget(float x, float y) {
		target.weizhix = x;
		target.weizhiy = y;
		targetObject = null;
		// When hit boxes overlap, the enemy later in the list wins; the strict comparisons exclude
		// the box edges.
		for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
			GameObject enemy = gameView.enemy.list_enemy.get(i);
			if (x > enemy.weizhix && x < enemy.weizhix + enemy.width && y > enemy.weizhiy
					&& y < enemy.weizhiy + enemy.height) {
				targetObject = enemy;
				target.setTargetPositionByGameObject(enemy);
			}
		}
		// This also moves a held skill's end point as the finger slides.
		setSkillEnd();
	}

	//按住时技能的终点跟随目标
	private void setSkillEnd() {
		if (skill_current != null) {
			skill_current.weizhix_end = target.weizhix;
			skill_current.weizhiy_end = target.weizhiy;
		}
	}

	/**
	 * 抬起手指：放出按住的技能，回到站立
	 */
	public void castSkillToStand() {
		// Only sets a flag; PlayerStateSkillPrepare sees it on its next call and calls
		// releaseSkill. In any other action the lift is ignored.
		if (playerAction == 4) {
			isSkillRelease = true;
		}
	}

	//由施法状态调用
	public void releaseSkill() {
		if (skill_current != null) {
			// After this, setSkillEnd no longer steers the skill, because skill_current is
			// cleared.
			skill_current.isEnd = true;
			skill_current = null;
		}
		isSkillRelease = false;
		targetObject = null;
	}

	public boolean isBetouched(float x, float y) {
		return x > weizhix && x < weizhix + width && y > weizhiy && y < weizhiy + height;
	}

	/**
	 * 点击自己：施放作用于自身的法术(灭火、心灵祷言、大地之护、净化术、疾行术、冥王诅咒)
	 */
	public void addBuffBySkill() {
		if (!isAbleControl()) {
			return;
		}
		int code = getSkillCode();
		// Water-only codes 3 to 3333 put out burning, and 32, 245, 324, 132 and 513 are self
		// spells. A clashing queue is let through so that castSkill shows the clash message; any
		// other queue is left untouched.
		if (code == 3 || code == 33 || code == 333 || code == 3333 || code == 32 || code == 245
				|| code == 324 || code == 132 || code == 513 || isXiangKe()) {
			castSkill(true);
		}
	}

	//元素队列写成数字，如 火地地火 为 4554
	private int getSkillCode() {
		// Each element is 1..5 and at most four are queued, so the code is at most 5555; an empty
		// queue gives 0.
		int code = 0;
		for (int i = 0; i < list_skillEffect.size(); i++) {
			code = code * 10 + list_skillEffect.get(i);
		}
		return code;
	}

	//相邻元素相克则不能施法。相克：金克木 木克土 土克水 水克火 火克金
	private boolean isXiangKe() {
		// Only neighbours are compared: 4,5,5,4 checks 4-5, 5-5 and 5-4, while elements two apart
		// are never checked. KE is tested both ways, so order within a pair doesn't matter.
		for (int i = 1; i < list_skillEffect.size(); i++) {
			int a = list_skillEffect.get(i - 1), b = list_skillEffect.get(i);
			if (Enemy.KE[a] == b || Enemy.KE[b] == a) {
				return true;
			}
		}
		return false;
	}

	//技能未解锁时提示
	private boolean isLock(int skillIsLock) {
		// Any non-zero flag counts as locked. The queue is already cleared by the time this runs,
		// so trying a locked spell still uses up the elements.
		if (skillIsLock != 0) {
			gameView.GUI.tiShiView = new GameViewTiShiView(gameView, "尚未习得此法术");
		}
		return skillIsLock != 0;
	}

	/**
	 * 用掉元素队列施法。isSelf 为点击自己，否则施向目标
	 */
	public void castSkill(boolean isSelf) {
		int code = getSkillCode();
		// Everything needed from the queue is read before clearSkillEffect, because the switch
		// below runs after the queue is empty.
		int lv = list_skillEffect.size();
		if (lv == 0) {
			return;
		}
		int last = list_skillEffect.get(lv - 1);
		boolean xiangKe = isXiangKe();
		// True when every element equals the last, e.g. 4,4,4 with lv 3, but not 4,5,4.
		boolean isSame = Collections.frequency(list_skillEffect, last) == lv;
		clearSkillEffect();
		// A clash still uses up the queue.
		if (xiangKe) {
			gameView.playGameSound(gameView.sound_wuXingXiangKe);
			gameView.GUI.tiShiView = new GameViewTiShiView(gameView, "五行相克，无法施法");
			return;
		}
		Skill skill = null;
		switch (code) {
		case 245://大地之护
			if (!isLock(MainActivity.skillIsLock_tianshihuti)) {
				addBuffByAppoint(GameObjectBuffList.type_huti, 0);
				gameView.playGameSound(gameView.sound_tianshihuti);
			}
			break;
		case 513://冥王诅咒：每个敌人随机减速、灼烧或中毒
			if (!isLock(MainActivity.skillIsLock_xingwenshu)) {
				int[] types = { GameObjectBuffList.type_shui, GameObjectBuffList.type_zhuoshao, GameObjectBuffList.type_zhongdu };
				for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
					// Each enemy draws its own index 0..2, so the effects can differ from enemy to
					// enemy.
					gameView.enemy.list_enemy.get(i).addBuff(types[(int) (Math.random() * 3)], 3, atk_tu);
				}
				gameView.playGameSound(gameView.sound_xingwenshu);
			}
			break;
		case 451://空间转换：瞬移到目标点
			if (!isLock(MainActivity.skillIsLock_qiankunnuoyi)) {
				// The jump is clamped the same way as walking: x to the screen and y to the
				// walkable band. Passing the difference to moveBy keeps image, anchor and box
				// together.
				moveBy(Math.max(0, Math.min(MainActivity.screenW, target.weizhix)) - weizhix_center,
						Math.max(getBorderTop(), Math.min(getBorderBottom(), target.weizhiy)) - weizhiy_center);
				gameView.playGameSound(gameView.sound_qiankunduoyi);
			}
			break;
		case 324://净化术
			if (!isLock(MainActivity.skillIsLock_shuiqingjue)) {
				addBuffByAppoint(GameObjectBuffList.type_jiedu, 0);
				gameView.playGameSound(gameView.sound_shuiqingjue);
			}
			break;
		case 132://疾行术：20秒
			if (!isLock(MainActivity.skillIsLock_yufengshu)) {
				addBuffByAppoint(GameObjectBuffList.type_jisu, 0);
				// Set after addBuff, replacing whatever lifetime it gave, so this buff lasts 400
				// frames.
				buffList.getBuff(GameObjectBuffList.type_jisu).lifeSpan = 400;
				gameView.playGameSound(gameView.sound_yufegnshu);
			}
			break;
		case 3113://冰天雪地
			if (!isLock(MainActivity.skillIsLock_bingfengwanli)) {
				// The factory is not stored in skill, so nothing is held or steered afterwards;
				// cases 13 and 51 work the same way.
				new SkillBingFengWanliFactory(this);
			}
			break;
		case 5115://天崩地裂
			if (!isLock(MainActivity.skillIsLock_taishanyading)) {
				skill = new SkillTaiShanYaDing(this);
			}
			break;
		case 2442://飓风领域
			if (!isLock(MainActivity.skillIsLock_fengjuancanyun)) {
				skill = new SkillFengJuanCanYun(this);
			}
			break;
		case 1551://雷霆万钧：一道劫雷打单个目标
			if (!isLock(MainActivity.skillIsLock_wuleihongding)) {
				skill = new SkillLeiDian(this, getVictim(), 8);
				gameView.playGameSound(gameView.sound_wuleihongding);
			}
			break;
		case 4554://炼狱火海：目标周围落下一片流星火
			if (!isLock(MainActivity.skillIsLock_jieyanliaoyuan)) {
				Bitmap bmp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_huo);
				// Five meteors land at random within ±1.5 player widths across and ±0.5 heights up
				// or down of the target; the image is loaded once and shared by all five.
				for (int i = 0; i < 5; i++) {
					addSkill(new SkillLiuXingHuoYu(this, target.weizhix + (float) (Math.random() - 0.5) * width * 3,
							target.weizhiy + (float) (Math.random() - 0.5) * height, bmp));
				}
				gameView.playGameSound(gameView.sound_jieyanliaoyuan);
			}
			break;
		case 13://冰箭
			new SkillFactoryCreateJian(this, lv);
			break;
		case 32://心灵祷言：点自己回血，施向敌人为光束
			if (isSelf) {
				// With base attacks of 20 each this heals (20+20)×5 = 200, capped at hpMax.
				addHp((atk_shui + atk_mu) * 5);
				gameView.playGameSound(gameView.sound_huifushu);
			} else {
				skill = new SkillGuangShu(this, SkillGuangShu.type_guangshu_huifu, lv);
			}
			break;
		case 24://火突刺
			skill = new SkillTuCi(this, SkillTuCi.type_tuci_fire, lv);
			break;
		case 45://火飞石
			skill = new SkillFeiShi(this, SkillFeiShi.type_feishi_fire, lv);
			break;
		case 51://地雷
			new SkillFactoryCreateDiLei(this, lv);
			break;
		default:
			if (!isSame) {
				//不成法术的组合：以最后的元素打出符咒
				skill = new SkillFu(this, last, lv);
			} else if (isSelf) {//点自己的水：灭火
				buffList.removeBuff(GameObjectBuffList.type_zhuoshao);
				gameView.playGameSound(gameView.sound_shuilongshu);
			} else {
				skill = createSkillByElement(last, lv);
			}
			break;
		}
		// Only skills built in this method become skill_current, the one the held finger steers
		// and releaseSkill ends.
		if (skill != null) {
			addSkill(skill);
			skill_current = skill;
		}
	}

	//单一元素连按 lv 次
	private Skill createSkillByElement(int type, int lv) {
		// 4,4,4 gives SkillPenShe(this, 4, 3); element 1 and any other value fall through to
		// lightning.
		switch (type) {
		case 2:
			return new SkillTuCi(this, SkillTuCi.type_tuci_normal, lv);
		case 3:
		case 4:
			return new SkillPenShe(this, type, lv);
		case 5:
			return new SkillFeiShi(this, SkillFeiShi.type_feishi_normal, lv);
		default://雷电术：劈在按住的敌人或按下的地点
			return new SkillLeiDian(this, getVictim(), lv);
		}
	}

	//雷电的落点：按住的敌人，或脚在按下点、与玩家同大的位置
	private GameObject getVictim() {
		if (targetObject != null) {
			return targetObject;
		}
		// A throwaway object the player's size with its bottom centre on the touch point: target
		// (400,300), width 60, height 90 give x 370..430 and y 210..300.
		GameObject victim = new GameObject();
		victim.width = width;
		victim.height = height;
		victim.weizhix = target.weizhix - width / 2;
		victim.weizhiy = target.weizhiy - height;
		return victim;
	}

	public void addBuffByAppoint(int type, int atk) {
		if (isLive) {
			// Ignored once dead, unlike the other overload, which adds the buff without checking.
			buffList.addBuff(type, 1, atk);
		}
	}

	public void addBuffByAppoint(GameObjectBuff buff) {
		buffList.addBuff(buff);
	}

	/**
	 * 受到攻击：减去该属性防御，大地之护减半，无敌不受伤
	 */
	public void beAttacked(int atk, int typeAttr) {
		if (typeAttr >= 1 && typeAttr <= 5) {
			// Index 0 only fills the slot, so typeAttr 1..5 pick the matching defence. Halving
			// comes after defence: atk 45, defence 4 gives 41, then 20 by integer division. Other
			// types skip both and hit at full value.
			atk -= new int[] { 0, fangyu_jin, fangyu_mu, fangyu_shui, fangyu_huo, fangyu_tu }[typeAttr];
			if (buffList.isHave(GameObjectBuffList.type_huti)) {
				atk /= 2;
			}
		}
		// Zero or negative damage after defence changes nothing, not even the hurt animation.
		if (atk <= 0 || buffList.isHave(GameObjectBuffList.type_wudi)) {
			return;
		}
		minusHp(atk, typeAttr);
		// Only a standing or moving player flinches, so a spell being prepared or a death isn't
		// cut short.
		if (playerAction == 0 || playerAction == 1) {
			playerAction = 2;
		}
	}

	/**
	 * 直接扣血。法饰：波塞冬的庇佑免疫水、风并受火加倍，惩戒之手免疫火
	 */
	@Override
	public void minusHp(int atk, int typeAttr) {
		if (!isAbleControl() || buffList.isHave(GameObjectBuffList.type_wudi)
				|| fashi.type == FaShiIntroduction.type_qiankung && (typeAttr == 2 || typeAttr == 3) || fashi.type == FaShiIntroduction.type_hunyuan && typeAttr == 4) {
			return;
		}
		// Ornament qiankung doubles fire: hp 10 hit by 8 becomes -6, clamped to 0 with action 5,
		// which the hurt, move and prepare states turn into PlayerStateDeath.
		hp -= fashi.type == FaShiIntroduction.type_qiankung && typeAttr == 4 ? atk * 2 : atk;
		if (hp <= 0) {
			hp = 0;
			playerAction = 5;
		}
	}

	public void addHp(int hp) {
		if (isLive) {
			// hp 480 plus 50 with hpMax 500 gives 500.
			this.hp = Math.min(hpMax, this.hp + hp);
		}
	}

	public void addGold(int gold) {
		playerGoldCount += gold;
		// The stored total is read fresh and increased by the same gold as playerGoldCount; commit
		// writes it before returning.
		MainActivity.editor.putInt("playerGoldCount", MainActivity.preferences.getInt("playerGoldCount", 0) + gold);
		MainActivity.editor.commit();
		gameView.playGameSound(gameView.sound_getGold);
	}

	private void setAtk(int jin, int mu, int shui, int huo, int tu) {
		// Each element starts at 20 plus the wand bonus, so the four-point wand gives jin 0 and 40
		// for the rest.
		atk_jin = 20 + jin;
		atk_mu = 20 + mu;
		atk_shui = 20 + shui;
		atk_huo = 20 + huo;
		atk_tu = 20 + tu;
	}

	/**
	 * 商店购买后：按当前武器重算属性，重建法饰与宠物
	 */
	public void upDataAttrFormShop() {
		wuqiType = MainActivity.preferences.getInt("useWuQi", 0);
		switch (wuqiType) {
		case WuQiIntroduction.type_zhaodanjian://生铁魔杖
			setAtk(10, 0, 0, 0, 0);
			break;
		case WuQiIntroduction.type_chunyangjian://炽天使魔杖
			setAtk(0, 0, 0, 15, 0);
			break;
		case WuQiIntroduction.type_qiushuijian://银湖水仙魔杖
			setAtk(0, 0, 20, 0, 0);
			break;
		case WuQiIntroduction.type_pixiejian://龙骨魔杖
			setAtk(0, 20, 0, 0, 20);
			break;
		case WuQiIntroduction.type_wufangdanfu://大祭司魔杖
			setAtk(15, 15, 15, 15, 15);
			break;
		case WuQiIntroduction.type_sifaqingyun://四芒之触
			setAtk(-20, 20, 20, 20, 20);
			break;
		case WuQiIntroduction.type_bahuangliuhe://创世权杖
			setAtk(30, 30, 30, 30, 30);
			break;
		default:
			setAtk(0, 0, 0, 0, 0);
			break;
		}
		// Defences are reset to 0 on every reload.
		fangyu_jin = fangyu_mu = fangyu_shui = fangyu_huo = fangyu_tu = 0;
		// Each call replaces the ornament and pet with new objects.
		fashi = new PlayerFaShi(this);
		chongwu = new PlayerChongWu(this);
		playerGoldCount = MainActivity.preferences.getInt("playerGoldCount", 0);
	}

	public void chongWuXiaoShi() {
		chongwu.islive = false;
	}

	/**
	 * 死亡后：美人鱼(宠物2)或王者之心(法饰6)原地复活一次
	 */
	public void ziDongFuHuo() {
		// The pet revive is tried first and uses up the pet. The ornament revive is used only when
		// the pet can't revive the player, and only while isAbleFuHuo is still true.
		if (chongwu.type == ChongWuIntroduction.type_huakui && chongwu.islive) {
			chongWuXiaoShi();
			fuhuo();
		} else if (fashi.type == FaShiIntroduction.type_xuanyuan && isAbleFuHuo) {
			isAbleFuHuo = false;
			fuhuo();
		}
	}

	//复活：死亡状态看到 isLive 后回到站立
	public void fuhuo() {
		hp = hpMax;
		isLive = true;
	}

	public void gotoStand() {
		// A held spell is flagged for release and moving stops; hurt, dying and preparing keep
		// their action.
		castSkillToStand();
		if (playerAction == 1) {
			playerAction = 0;
		}
	}
}
