/*
 * Shows one tutorial image centred on screen that fades in, holds, then fades out. Each logic call
 * advances the fade by one step, and myDraw paints the image with the current alpha. islive turns
 * false once the fade-out reaches zero.
 */
package sr.ysdl.view.gameView.jiaoXue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

/**
 * 
 * 五行图
 */
public class GameViewJiaoXue_WuxingTu {
	public Bitmap bmp_tu;
	public GameView gameView;

	public boolean islive = true;


	public float width, height;
	public float weizhix, weizhiy;

	/**
	 * Countdown of logic calls. The fade reverses when it hits exactly 0, on the 100th call; after
	 * that it keeps going negative, so the reversal happens only once.
	 */
	public int freezenRate = 100;
	public int freezenRateMax = 100;

	/**
	 * Paint alpha for the image, kept within 0..255 by logic.
	 */
	public int alphaValue = 0;
	public int alphaSpeed = 20;

	public GameViewJiaoXue_WuxingTu(GameView gameView) {
		this.gameView = gameView;
		bmp_tu = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_jiaoxue_xiangke);
		width = bmp_tu.getWidth();
		height = bmp_tu.getHeight();
		// Top-left is chosen so the unscaled image is centred; myDraw scales around that same
		// centre, so the image stays centred at any scale.
		weizhix = MainActivity.screenW / 2.0F - width / 2;
		weizhiy = MainActivity.screenH / 2.0F - height / 2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Alpha is set on the shared paint and put back to 255 after drawing, so later draws with
		// this paint stay opaque.
		paint.setAlpha(alphaValue);
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale,
				MainActivity.gameObjectAdaptScale, weizhix + width / 2, weizhiy
						+ height / 2);
		canvas.drawBitmap(bmp_tu, weizhix, weizhiy, paint);
		canvas.restore();
		paint.setAlpha(255);
	}

	public void logic() {
		freezenRate--;
		if (freezenRate == 0) {
			alphaSpeed *= -1;
		}
		// With speed 20, alpha climbs 20, 40 … 240, then 260 would pass 255, so it clamps and
		// holds at 255 until the reversal. On the way down, from 15 the next step would give -5,
		// so alpha becomes 0 and the object dies.
		if (alphaValue + alphaSpeed <= 0) {
			alphaValue = 0;
			islive = false;
		} else if (alphaValue + alphaSpeed >= 255) {
			alphaValue = 255;
		} else {
			alphaValue += alphaSpeed;
		}
	}
}
