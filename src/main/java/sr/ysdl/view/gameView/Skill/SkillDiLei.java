/*
 * logic drives a mine through three phases: it slides for moveTime frames, then waits up to
 * lifeSpan frames testing for enemies, and once triggered shows one explosion bitmap per frame
 * before dying. weizhix_real and weizhiy_real are the unscaled bitmap corner used for drawing.
 * weizhix, weizhiy, width and height form a box scaled by gameObjectAdaptScale around the same
 * centre, used for hit tests.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.enemy.Enemy;

/**
 * 地雷:沿 angle 滑出一段距离后埋下,敌人走近即爆炸,对爆炸范围内的敌人造成土属性伤害。
 * 埋下后 lifeSpan 帧内没有触发就消失
 */
public class SkillDiLei extends Skill {
	public Bitmap[] bmpzu_normal, bmpzu_boom;
	public Bitmap bmp;
	public float angle;
	public int lv;
	public int bmpIndex;
	//滑行的剩余帧数
	public int moveTime = 8;
	public int lifeSpan = 400;
	public boolean isBoom = false;

	public SkillDiLei(GameObject gameObject, float angle, Bitmap[] normal, Bitmap[] boom, int lv) {
		this.gameObject = gameObject;
		this.angle = angle;
		bmpzu_normal = normal;
		bmpzu_boom = boom;
		this.lv = lv;
		gameView = gameObject.gameView;
		type_jiNeng = 2;
		typeAttr = 5;
		atk = gameObject.atk_tu * lv;
		bmp = bmpzu_normal[0];
		// A 40-pixel bitmap at scale 1.5 gives width 60.
		width = bmp.getWidth() * MainActivity.gameObjectAdaptScale;
		height = bmp.getHeight() * MainActivity.gameObjectAdaptScale;
		weizhix_real = gameObject.weizhix + gameObject.width / 2f - bmp.getWidth() / 2f;
		weizhiy_real = gameObject.weizhiy + gameObject.height - bmp.getHeight() / 2f;
		moveSpeed = moveSpeedMax = 15 * MainActivity.gameObjectAdaptScale;
		// The total slide is 8 frames × 15 = 120 units at scale 1.
		moveSpeedX = moveSpeed * (float) Math.cos(Math.toRadians(angle));
		moveSpeedY = moveSpeed * (float) Math.sin(Math.toRadians(angle));
		// Needs bmp, width and height set first.
		upDataPosition();
		isEnd = true;
		// The placing sound plays as soon as the mine is created.
		gameView.playGameSound(gameView.sound_dileishu);
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,
				weizhix_real + bmp.getWidth() / 2f, weizhiy_real + bmp.getHeight() / 2f);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		if (isBoom) {
			// 每帧一张爆炸图,播完消失
			if (bmpIndex >= bmpzu_boom.length) {
				islive = false;
			} else {
				// bmpIndex starts at 0; after the last explosion bitmap, the next call ends the
				// mine.
				bmp = bmpzu_boom[bmpIndex];
				// Each explosion bitmap is recentred on the fixed hit-box centre, so frames of
				// different sizes stay aligned; weizhix and weizhiy no longer change.
				weizhix_real = weizhix + width / 2 - bmp.getWidth() / 2f;
				weizhiy_real = weizhiy + height / 2 - bmp.getHeight() / 2f;
				bmpIndex++;
			}
		} else if (moveTime > 0) {
			weizhix_real += moveSpeedX;
			weizhiy_real += moveSpeedY;
			upDataPosition();
			moveTime--;
		} else {
			// Armed phase: it tests every frame until triggered or expired.
			setAtkEffect();
			lifeSpan--;
			// If nothing triggers it, the mine vanishes 400 armed frames after landing.
			if (lifeSpan <= 0) {
				islive = false;
			}
		}
	}

	@Override
	public void upDataPosition() {
		// Keeps the scaled box on the bitmap centre: with 40 and 60, weizhix = weizhix_real + 20 -
		// 30 = weizhix_real - 10.
		weizhix = weizhix_real + bmp.getWidth() / 2f - width / 2;
		weizhiy = weizhiy_real + bmp.getHeight() / 2f - height / 2;
	}

	/**
	 * 有敌人脚底进入触发范围(两个地雷宽)就爆炸,伤害爆炸范围(四个地雷宽)内的所有敌人
	 */
	@Override
	public void setAtkEffect() {
		float x = weizhix + width / 2, y = weizhiy + height / 2;
		for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
			Enemy enemy = gameView.enemy.list_enemy.get(i);
			// The trigger square uses width on both axes: with width 60, an enemy centre within 60
			// horizontally and vertically sets isBoom. The loop keeps going, but one hit is
			// enough.
			if (enemy.hp > 0 && Math.abs(enemy.weizhix_center - x) < width && Math.abs(enemy.weizhiy_center - y) < width) {
				isBoom = true;
			}
		}
		// Damage and sound happen only in the trigger frame; from the next call logic takes the
		// isBoom branch and never calls this again.
		if (isBoom) {
			for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
				Enemy enemy = gameView.enemy.list_enemy.get(i);
				// The damage square is twice as wide: 120 each way from the centre when width is
				// 60.
				if (Math.abs(enemy.weizhix_center - x) < width * 2 && Math.abs(enemy.weizhiy_center - y) < width * 2) {
					enemy.beAttacked(atk, typeAttr);
				}
			}
			gameView.playGameSound(gameView.sound_dileibaozha);
		}
	}
}
