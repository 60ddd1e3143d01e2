/*
 * An area effect that plays its frame array once at a fixed screen point. On its first logic call
 * only, it damages every enemy whose centre lies inside its scaled bounding box. It dies on the
 * logic call after the last frame is shown.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;

public class SkillFeiShaZouShi extends Skill {
	public int bmpIndex;
	public Bitmap[] bmpzu;
	public Bitmap bmp;
	public boolean isAttackFinished = false;
	public SkillFeiShaZouShi(GameObject gameObject, float weizhix_real, float weizhiy_real, Bitmap[] bmpzu) {
		this.gameObject  = gameObject;
		this.bmpzu = bmpzu;
		this.weizhix_real = weizhix_real;
		this.weizhiy_real = weizhiy_real;
		bmp = this.bmpzu[0];
		// Width and height are stored already scaled, matching the canvas scale that myDraw
		// applies around the top-left corner.
		width = bmp.getWidth()*MainActivity.gameObjectAdaptScale;
		height = bmp.getHeight()*MainActivity.gameObjectAdaptScale;
		
		atk = this.gameObject.atk_tu*5;
		gameObject.gameView.playGameSound(gameObject.gameView.sound_feishazoushi);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_real, weizhiy_real);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}
	public void logic() {
		if (bmpIndex >= bmpzu.length) {
			// With eight frames, calls one to eight show frames 0 to 7 and the ninth call marks
			// the skill dead.
			bmpIndex = bmpzu.length-1;
			islive = false;
		}else{
			bmp = bmpzu[bmpIndex];
			bmpIndex++;
		}
		setAtkEffect();
	}
	@Override
	public void setAtkEffect() {
		
		// 只在第一次调用时对范围内的敌人造成伤害
		if (!isAttackFinished) {
			for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
				
				// Comparing the enemy centre with the box centre against half the box size is a
				// point-in-rectangle test.
				if (Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center-weizhix_real-width/2f)<width/2f) {
					if (Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center-weizhiy_real-height/2f)<height/2f) {
						gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk,5);
					}
				}
				

			}
			isAttackFinished = true;
		}

	}

}
