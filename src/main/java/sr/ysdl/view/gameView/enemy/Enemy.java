/*
 * Enemy state machine, stepped once per frame by logic. It animates the current frame group, and
 * in stand or move it runs think. think faces the player, then either starts an attack when
 * cooldown and range allow or steps toward the player. An attack fires its effect only when the
 * attack animation finishes, then returns to stand; hurt returns to stand, and death moves to down
 * or ends the enemy's life. Damage flows from beAttacked to minusHp, which applies elite element
 * rules and, on the killing hit, gold, sound and the death animation. Buffs update first each
 * frame, and their speedRate scales movement, freezing the enemy at 0.
 */
package sr.ysdl.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.publicClass.GameObjectTarget;
import sr.ysdl.view.gameView.Skill.EnemySkillFactory;
import sr.ysdl.view.gameView.Skill.SkillFeiShi;
import sr.ysdl.view.gameView.Skill.SkillFengJuanCanYun;
import sr.ysdl.view.gameView.Skill.SkillGongJian;
import sr.ysdl.view.gameView.Skill.SkillTaiShanYaDing;
import sr.ysdl.view.gameView.Skill.SkillTuCi;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;

/**
 * 敌人。走向玩家,进入攻击距离后出手;图片取自 EnemyList 里同类敌人共用的图组。
 * weizhix_center 为碰撞框水平中心,weizhiy_center 为脚底(与玩家相同),图片以脚底中心对齐绘制
 */
public class Enemy extends GameObject {
	public static final int action_stand = 0, action_move = 1, action_attack = 2, action_hurt = 3, action_death = 4, action_down = 5;
	//攻击方式
	public static final int skill_none = 0, skill_jinzhan = 1, skill_gongjian = 2, skill_huogongjian = 3, skill_feishi = 4,
			skill_huofeishi = 5, skill_tuci = 6, skill_leidian = 7, skill_fengjuan = 8, skill_taishan = 9;
	//相克: KE[a] 为 a 所克的属性 (金克木,木克土,水克火,火克金,土克水)
	public static final int[] KE = {0, 2, 5, 4, 1, 3};

	public EnemyList enemyList;
	public int type;
	//精英怪的五行属性(1金 2木 3水 4火 5土),0 为普通怪。精英怪免疫本属性,被克属性伤害加倍
	public int isElement;
	public int hp, hpMax, gold;
	//心灵祷言(typeAttr 6)只伤亡灵
	public boolean isUndead;
	public int action;
	public Bitmap[] bmpzu_stand, bmpzu_move, bmpzu_attack, bmpzu_hurt, bmpzu_death, bmpzu_down, bmpzu_jineng;
	/**
	 * The group currently playing; setAction switches it.
	 */
	public Bitmap[] bmp_zu;
	public Bitmap bmp_current;
	/**
	 * freezenTimeMax 2 means each image is shown for two logic calls.
	 */
	public int bmpIndex, freezenTime, freezenTimeMax = 2, flagIndex;
	/**
	 * Unscaled size of the first stand image, used when drawing inside the scaled canvas.
	 */
	public float width_real, height_real;
	public float moveSpeed;
	public GameObjectBuffList buffList = new GameObjectBuffList(this);
	//攻击距离(水平、竖直)
	public float range_x, range_y;
	/**
	 * skill_current holds whichever attack is being wound up until its animation ends.
	 */
	public int skillType, skillType_jineng, skill_current;
	/**
	 * attackTime is the cooldown counter; attackCount picks every third attack for the big skill.
	 */
	public int attackTime, attackTimeMax, attackCount;
	public int sound_death;

	public Enemy(EnemyList enemyList, int type, int direction, int isElement) {
		this.enemyList = enemyList;
		this.gameView = enemyList.gameView;
		this.type = type;
		this.faceTo = direction;
		this.isElement = isElement;
		// Type 1 makes skills it casts, such as SkillLeiDian, aim at the player.
		gameObjectType = 1;
		target = new GameObjectTarget(gameView.player);
		sound_death = gameView.sound_enemy_down;
	}

	/**
	 * 设置图组并按朝向放到出场位置:朝左的从右侧进场,朝右的从左侧进场,不会走动的放在屏幕内
	 */
	public void initBmp(Bitmap[] stand, Bitmap[] move, Bitmap[] attack, Bitmap[] hurt, Bitmap[] death, Bitmap[] down, Bitmap[] jineng) {
		bmpzu_stand = stand;
		bmpzu_move = move;
		bmpzu_attack = attack;
		bmpzu_hurt = hurt;
		bmpzu_death = death;
		bmpzu_down = down;
		bmpzu_jineng = jineng;
		// Collision size comes from the first stand image only.
		width_real = stand[0].getWidth();
		height_real = stand[0].getHeight();
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;
		// Enemies that cannot walk start three quarters across the screen when facing left (0) or
		// one quarter when facing right. Walkers start fully off-screen, with their centre half a
		// width past the edge.
		if (move == null) {
			weizhix_center = MainActivity.screenW * (faceTo == 0 ? 0.75f : 0.25f);
		} else {
			weizhix_center = faceTo == 0 ? MainActivity.screenW + width / 2 : -width / 2;
		}
		float top = gameView.player.getBorderTop();
		// Random foot line within the player's movement band.
		weizhiy_center = top + (float) Math.random() * (gameView.player.getBorderBottom() - top);
		upDataPosition();
		setAction(action_stand, bmpzu_stand);
	}

	/**
	 * attr: {hp, atk, 移速, 水平攻击距离, 攻击方式, 大招, 攻击间隔, 金币},长度按 800x480 计。精英怪血量翻倍,攻击 1.5 倍,金币 3 倍
	 */
	public void initAttr(int[] attr) {
		// Elite scaling: hp times 2, attack times 3/2 with integer division, gold times 3. For
		// base atk 15, an elite gets 22 and a normal enemy 15.
		hp = hpMax = attr[0] * (isElement == 0 ? 1 : 2);
		atk_jin = atk_mu = atk_shui = atk_huo = atk_tu = attr[1] * (isElement == 0 ? 2 : 3) / 2;
		moveSpeed = attr[2] * MainActivity.gameObjectAdaptScale;
		range_x = attr[3] * MainActivity.gameObjectAdaptScale;
		skillType = attr[4];
		skillType_jineng = attr[5];
		// 近战要站到同一水平线上,远程不限
		range_y = (skillType == skill_jinzhan ? 20 : MainActivity.baseH) * MainActivity.gameObjectAdaptScale;
		attackTimeMax = attr[6];
		// A random starting cooldown staggers enemies that spawn together.
		attackTime = (int) (Math.random() * attackTimeMax);
		gold = attr[7] * (isElement == 0 ? 1 : 3);
	}

	public void upDataPosition() {
		// The top-left corner is derived from the bottom-centre point.
		weizhix = weizhix_center - width / 2;
		weizhiy = weizhiy_center - height;
	}

	public void setAction(int action, Bitmap[] bmp_zu) {
		this.action = action;
		this.bmp_zu = bmp_zu;
		// Restarting resets the frame index, and the first image shows for a full freezenTimeMax
		// calls.
		bmpIndex = 0;
		freezenTime = freezenTimeMax;
		bmp_current = bmp_zu[0];
	}

	/**
	 * 每 freezenTimeMax 帧换一张图,返回 true 表示这组图已播完(此时回到第一张)
	 */
	public boolean nextFrame() {
		freezenTime--;
		if (freezenTime > 0) {
			return false;
		}
		freezenTime = freezenTimeMax;
		bmpIndex++;
		// With a 4-image group and freezenTimeMax 2, true comes on the eighth call after
		// setAction.
		if (bmpIndex >= bmp_zu.length) {
			bmpIndex = 0;
			bmp_current = bmp_zu[0];
			return true;
		}
		bmp_current = bmp_zu[bmpIndex];
		return false;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Everything inside is scaled about the foot point, so positions use unscaled bitmap sizes
		// around weizhix_center and weizhiy_center.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_center, weizhiy_center);
		if (isElement != 0) {
			Bitmap flag = enemyList.bmpzu_flag_jingying[flagIndex];
			// The elite flag sits height_real above the feet and is drawn before mirroring, so it
			// never flips.
			canvas.drawBitmap(flag, weizhix_center - flag.getWidth() / 2f, weizhiy_center - height_real - flag.getHeight(), paint);
		}
		// 图片默认朝左,朝右时镜像
		if (faceTo == 1) {
			canvas.scale(-1, 1, weizhix_center, weizhiy_center);
		}
		canvas.drawBitmap(bmp_current, weizhix_center - bmp_current.getWidth() / 2f, weizhiy_center - bmp_current.getHeight(), paint);
		canvas.restore();
		buffList.myDraw(canvas, paint);
	}

	@Override
	public void logic() {
		// The flag animation advances even while frozen, because it runs before the speedRate
		// check.
		flagIndex = (flagIndex + 1) % enemyList.bmpzu_flag_jingying.length;
		target.setTargetPositionByGameObject(gameView.player);
		buffList.logic();
		// 被冻住(速度倍率为 0)时原地不动,受伤和死亡照常
		if (buffList.speedRate == 0 && action != action_hurt && action < action_death) {
			return;
		}
		boolean isFinish = nextFrame();
		switch (action) {
		case action_death:
			if (isFinish) {
				if (bmpzu_down != null) {
					setAction(action_down, bmpzu_down);
				} else {
					islive = false;
				}
			}
			break;
		case action_down:
			if (isFinish) {
				islive = false;
			}
			break;
		case action_hurt:
			if (isFinish) {
				setAction(action_stand, bmpzu_stand);
			}
			break;
		case action_attack:
			if (isFinish) {
				// The effect triggers only at the end of the wind-up. beAttacked never interrupts
				// an attack, because it only switches stand or move to hurt.
				attack(skill_current);
				setAction(action_stand, bmpzu_stand);
			}
			break;
		default:
			think();
			break;
		}
	}

	/**
	 * 站立或走动时:面向玩家,冷却好且玩家在攻击距离内就出手,否则走向玩家
	 */
	public void think() {
		// The cooldown counts up only while standing or moving, capped at attackTimeMax.
		if (attackTime < attackTimeMax) {
			attackTime++;
		}
		// With no attack group or a dead player, the enemy just stands.
		if (bmpzu_attack == null || !gameView.player.isLive) {
			toAction(action_stand, bmpzu_stand);
			return;
		}
		float dx = gameView.player.weizhix_center - weizhix_center;
		float dy = gameView.player.weizhiy_center - weizhiy_center;
		faceTo = dx > 0 ? 1 : 0;
		// 会走的要整个进了屏幕才出手
		boolean isInScreen = bmpzu_move == null || weizhix >= 0 && weizhix + width <= MainActivity.screenW;
		if (isInScreen && Math.abs(dx) <= range_x && Math.abs(dy) <= range_y) {
			if (attackTime >= attackTimeMax) {
				attackTime = 0;
				attackCount++;
				// 每第三次出手用大招,没有大招图组的用攻击图组
				if (skillType_jineng != skill_none && attackCount % 3 == 0) {
					skill_current = skillType_jineng;
					setAction(action_attack, bmpzu_jineng != null ? bmpzu_jineng : bmpzu_attack);
				} else {
					skill_current = skillType;
					setAction(action_attack, bmpzu_attack);
				}
			} else {
				// In range but still cooling down: the enemy waits standing rather than walking
				// closer.
				toAction(action_stand, bmpzu_stand);
			}
			return;
		}
		if (bmpzu_move == null) {
			toAction(action_stand, bmpzu_stand);
			return;
		}
		float speed = moveSpeed * buffList.speedRate;
		if (!isInScreen) {
			// Off-screen walkers head toward the screen centre, regardless of the player, until
			// they are fully inside.
			weizhix_center += Math.signum(MainActivity.screenW / 2 - weizhix_center) * speed;
		} else if (Math.abs(dx) > range_x) {
			// Steps are clamped to the distance still outside range, so the enemy stops exactly at
			// range_x: dx 352, range 350 and speed 3 gives a step of 2.
			weizhix_center += Math.signum(dx) * Math.min(speed, Math.abs(dx) - range_x);
		}
		if (Math.abs(dy) > range_y) {
			weizhiy_center += Math.signum(dy) * Math.min(speed, Math.abs(dy) - range_y);
		}
		// After any vertical step, the foot line is clamped into the player's band.
		weizhiy_center = Math.max(gameView.player.getBorderTop(), Math.min(gameView.player.getBorderBottom(), weizhiy_center));
		upDataPosition();
		toAction(action_move, bmpzu_move);
	}

	//换动作,动作未变时不重播
	public void toAction(int action, Bitmap[] bmp_zu) {
		// Without this check, a call every frame would keep restarting the first image.
		if (this.action != action) {
			setAction(action, bmp_zu);
		}
	}

	/**
	 * 攻击动作播完时出手。近战在玩家仍在距离内时直接伤害,其余放技能
	 */
	public void attack(int skill) {
		switch (skill) {
		case skill_jinzhan:
			if (Math.abs(gameView.player.weizhix_center - weizhix_center) <= range_x
					&& Math.abs(gameView.player.weizhiy_center - weizhiy_center) <= range_y) {
				// Melee damage uses atk_jin with the elite's element as its attribute, or 0 for a
				// normal enemy.
				gameView.player.beAttacked(atk_jin, isElement);
			}
			break;
		case skill_gongjian:
		case skill_huogongjian:
			// The arrow starts at the horizontal centre and mid-height; the last argument picks
			// normal (0) or fire (1).
			addSkill(new SkillGongJian(this, weizhix_center, weizhiy + height / 2, skill == skill_gongjian ? 0 : 1));
			break;
		case skill_feishi:
		case skill_huofeishi:
			addSkill(new SkillFeiShi(this, skill == skill_feishi ? SkillFeiShi.type_feishi_normal : SkillFeiShi.type_feishi_fire, 1));
			break;
		case skill_tuci:
			addSkill(new SkillTuCi(this, SkillTuCi.type_tuci_normal, 1));
			break;
		case skill_leidian:
			addSkill(EnemySkillFactory.createSkill(10, 0, this, 1));
			break;
		case skill_fengjuan:
			addSkill(new SkillFengJuanCanYun(this));
			break;
		case skill_taishan:
			addSkill(new SkillTaiShanYaDing(this));
			break;
		}
	}

	/**
	 * 五行伤害:精英怪被克时伤害加倍并播放相克音效,本属性伤害在 minusHp 里免疫。
	 * 心灵祷言(6)只伤亡灵;0、7 为无属性伤害
	 */
	public void beAttacked(int atk, int typeAttr) {
		// Dead enemies ignore hits, and attribute 6 only harms enemies with isUndead set.
		if (hp <= 0 || typeAttr == 6 && !isUndead) {
			return;
		}
		// Fire (4) on a metal elite (1): KE[4] is 1, so atk doubles. The 1..5 range check also
		// keeps the KE index in bounds.
		if (isElement != 0 && typeAttr >= 1 && typeAttr <= 5 && KE[typeAttr] == isElement) {
			atk *= 2;
			gameView.playGameSound(gameView.sound_wuXingXiangKe);
		}
		minusHp(atk, typeAttr);
		// 首领(16 以上)不会被打断
		if (hp > 0 && type < 16 && bmpzu_hurt != null && (action == action_stand || action == action_move)) {
			setAction(action_hurt, bmpzu_hurt);
		}
	}

	public void addBuff(int type, int lv, int atk) {
		// Dead enemies take no new buffs.
		if (hp > 0) {
			buffList.addBuff(type, lv, atk);
		}
	}

	/**
	 * 直接扣血(持续伤害也走这里),精英怪免疫本属性。血量见底时掉落金币、播放死亡音效并进入死亡动作
	 */
	public void minusHp(int atk, int typeAttr) {
		// Elite immunity is applied here, so damage-over-time buffs of the elite's own element are
		// ignored too.
		if (hp <= 0 || isElement != 0 && typeAttr == isElement) {
			return;
		}
		hp -= atk;
		if (hp <= 0) {
			// hp is clamped to 0, and later calls return early, so gold, sound and the death
			// animation happen once.
			hp = 0;
			gameView.jinbi.addJinbi(gold, weizhix_center, weizhiy_center);
			gameView.playGameSound(sound_death);
			setAction(action_death, bmpzu_death);
		}
	}
}
