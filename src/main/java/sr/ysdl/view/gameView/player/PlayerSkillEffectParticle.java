/*
 * Particle drawn around an element on the player: it starts centred on its emitter, drifts in a
 * random direction at a speed set by the emitter, and fades until logic marks it dead.
 */
package sr.ysdl.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/**
 * 玩家身上元素的粒子：从发射器处向随机方向飘出并淡出，图片为发射器元素的图片
 */
public class PlayerSkillEffectParticle {
	public PlayerSkillEffectEmitter emitter;
	public Bitmap bmp;
	public float weizhix, weizhiy, width, height;
	public float speedX, speedY;
	public int currentAlpha = 255, speedAlpha;
	public boolean islive = true;

	public PlayerSkillEffectParticle(PlayerSkillEffectEmitter emitter) {
		this.emitter = emitter;
		bmp = emitter.bmp;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = emitter.weizhix - width / 2;
		weizhiy = emitter.weizhiy - height / 2;
		double angle = Math.random() * Math.PI * 2;
		float speed = 3 * emitter.emitterSpeed * MainActivity.gameObjectAdaptScale;
		speedX = (float) (speed * Math.cos(angle));
		speedY = (float) (speed * Math.sin(angle));
		//8到12帧淡出
		speedAlpha = 255 / (8 + (int) (Math.random() * 5));
	}

	public void myDraw(Canvas canvas, Paint paint) {
		paint.setAlpha(currentAlpha);
		canvas.save();
		// Scaled about its own centre, so the unscaled position stays centred on the same point.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy + height / 2);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
		// Alpha is set back because the paint is shared with later draws.
		paint.setAlpha(255);
	}

	public void logic() {
		weizhix += speedX;
		weizhiy += speedY;
		currentAlpha -= speedAlpha;
		if (currentAlpha <= 0) {
			currentAlpha = 0;
			islive = false;
		}
	}
}
