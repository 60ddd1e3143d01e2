/*
 * Each arrow starts at the caster's feet and gets a fixed per-frame velocity from angle. Each
 * logic call moves it, kills it once its centre leaves the screen, and tests that centre against
 * living enemies. Drawing scales and rotates the bitmap about its centre, so the hit point matches
 * the drawn centre.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;
import sr.ysdl.view.gameView.enemy.Enemy;

/**
 * 冰箭:从释放者脚底中心沿 angle 直线飞行,击中第一个敌人即消失,造成水属性伤害并附加水状态(lv 级减速)
 */
public class SkillBingJian extends Skill {
	public Bitmap bmp;
	public float angle;
	public int lv;

	public SkillBingJian(GameObject gameObject, float angle, Bitmap bmp, int lv) {
		this.gameObject = gameObject;
		this.angle = angle;
		this.bmp = bmp;
		this.lv = lv;
		gameView = gameObject.gameView;
		typeAttr = 3;
		// Damage scales with level: atk_shui 20 at lv 5 gives 100.
		atk = gameObject.atk_shui * lv;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = gameObject.weizhix + gameObject.width / 2f - width / 2f;
		// The arrow's vertical centre sits on the caster's bottom edge.
		weizhiy = gameObject.weizhiy + gameObject.height - height / 2f;
		// The speed is 30 units per frame at scale 1.
		moveSpeed = moveSpeedMax = 30 * MainActivity.gameObjectAdaptScale;
		setSpeed();
		// The arrow is released at once, with no preparation phase.
		isEnd = true;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
		canvas.rotate(angle, weizhix + width / 2, weizhiy + height / 2);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		weizhix += moveSpeedX;
		weizhiy += moveSpeedY;
		if (weizhix + width / 2 > MainActivity.screenW || weizhix + width / 2 < 0
				|| weizhiy + height / 2 > MainActivity.screenH || weizhiy + height / 2 < 0) {
			islive = false;
		}
		// This runs after the bounds check, and the islive test in its loop then skips hits for an
		// arrow that has just left the screen.
		setAtkEffect();
	}

	@Override
	public void setSpeed() {
		// Angle 0 moves right and 90 moves down, since screen y grows downward.
		moveSpeedX = moveSpeed * (float) Math.cos(Math.toRadians(angle));
		moveSpeedY = moveSpeed * (float) Math.sin(Math.toRadians(angle));
	}

	@Override
	public void setAtkEffect() {
		float x = weizhix + width / 2, y = weizhiy + height / 2;
		// islive in the loop condition stops the search after the first hit, so one arrow damages
		// at most one enemy, the first match in list order.
		for (int i = 0; i < gameView.enemy.list_enemy.size() && islive; i++) {
			Enemy enemy = gameView.enemy.list_enemy.get(i);
			// Enemies with hp of 0 or less are skipped.
			if (enemy.hp > 0 && x > enemy.weizhix && x < enemy.weizhix + enemy.width
					&& y > enemy.weizhiy && y < enemy.weizhiy + enemy.height) {
				enemy.beAttacked(atk, typeAttr);
				enemy.addBuff(GameObjectBuffList.type_shui, lv, atk);
				islive = false;
			}
		}
	}
}
