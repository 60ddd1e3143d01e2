/*
 * One falling meteor. It starts above the screen and moves by a fixed per-frame velocity toward
 * its landing point while a SkillEmitter trails particles. On landing it snaps onto the point,
 * sets isBoom, raises the emitter rate to 200 and damages nearby enemies once. After boomTime more
 * frames the emitter rate drops to 0, and the skill ends only when the emitter's particle list is
 * empty. The meteor bitmap is no longer drawn once isBoom is set, so only the particles remain.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.enemy.Enemy;

/**
 * 一颗流星:从屏幕上方斜落到落点,拖着火焰粒子,落地时对半径内的敌人造成火属性伤害,火焰散尽后结束
 */
public class SkillLiuXingHuoYu extends Skill {
	public Bitmap bmp;
	public SkillEmitter emitter;
	public boolean isBoom = false;
	//落地后火焰爆发的帧数
	public int boomTime = 5;

	/**
	 * weizhix_end, weizhiy_end 为落点
	 */
	public SkillLiuXingHuoYu(GameObject gameObject, float weizhix_end, float weizhiy_end, Bitmap bmp) {
		this.gameObject = gameObject;
		this.bmp = bmp;
		gameView = gameObject.gameView;
		typeAttr = 4;
		// Fire damage (typeAttr 4) at twice the caster's atk_huo.
		atk = gameObject.atk_huo * 2;
		width = bmp.getWidth() * MainActivity.gameObjectAdaptScale;
		height = bmp.getHeight() * MainActivity.gameObjectAdaptScale;
		this.weizhix_end = weizhix_end;
		this.weizhiy_end = weizhiy_end;
		// 沿 45 度斜线从屏幕顶端之上落下
		weizhix_start = weizhix_end - weizhiy_end - height;
		weizhiy_start = -height;
		// weizhix and weizhiy hold the top-left corner, so this puts the bitmap's centre on the
		// start point.
		weizhix = weizhix_start - width / 2;
		weizhiy = weizhiy_start - height / 2;
		// setSpeed reads moveSpeed, so it must be set before that call.
		moveSpeed = moveSpeedMax = 30 * MainActivity.gameObjectAdaptScale;
		setSpeed();
		// The emitter follows this skill and uses element image 4.
		emitter = new SkillEmitter(this, 4);
		isEnd = true;
		gameView.playGameSound(gameView.sound_liuxinghuoyu);
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		emitter.myDraw(canvas, paint);
		if (!isBoom) {
			canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
			canvas.drawBitmap(bmp, weizhix + width / 2 - bmp.getWidth() / 2f, weizhiy + height / 2 - bmp.getHeight() / 2f, paint);
			canvas.restore();
		}
	}

	@Override
	public void logic() {
		emitter.logic();
		if (isBoom) {
			boomTime--;
			// Emission is switched off once, on the frame the burst runs out; after that the skill
			// waits for existing particles to fade.
			if (boomTime == 0) {
				emitter.emitterRate = 0;
			}
			if (boomTime <= 0 && emitter.list_particles.isEmpty()) {
				islive = false;
			}
		} else if (weizhiy + height / 2 + moveSpeedY >= weizhiy_end) {
			weizhix = weizhix_end - width / 2;
			weizhiy = weizhiy_end - height / 2;
			isBoom = true;
			emitter.emitterRate = 200;
			setAtkEffect();
		} else {
			weizhix += moveSpeedX;
			weizhiy += moveSpeedY;
		}
	}

	@Override
	public void setSpeed() {
		// Normalises the start-to-end vector and scales it by moveSpeed. On the 45-degree path
		// each component is moveSpeed / sqrt(2), about 21.2 per frame at scale 1.
		float lx = weizhix_end - weizhix_start, ly = weizhiy_end - weizhiy_start;
		float s = (float) Math.sqrt(lx * lx + ly * ly);
		moveSpeedX = moveSpeed * lx / s;
		moveSpeedY = moveSpeed * ly / s;
	}

	/**
	 * 伤害半径为三个流星宽
	 */
	@Override
	public void setAtkEffect() {
		for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
			Enemy enemy = gameView.enemy.list_enemy.get(i);
			float dx = enemy.weizhix_center - weizhix_end, dy = enemy.weizhiy_center - weizhiy_end;
			// Compares squared distance with (3 * width)^2 to avoid a square root. With width 40,
			// enemies whose centre is under 120 from the landing point are hit.
			if (dx * dx + dy * dy < 9 * width * width) {
				enemy.beAttacked(atk, typeAttr);
			}
		}
	}
}
