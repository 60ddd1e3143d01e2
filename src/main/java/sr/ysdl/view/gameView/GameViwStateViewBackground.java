/*
 * Holds the win/lose screen background bitmap and centers it on screen once, at construction;
 * myDraw then draws it at that spot.
 */
package sr.ysdl.view.gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

// 游戏胜利失败界面背景类
public class GameViwStateViewBackground {
	public Bitmap bmp_background;
	public float width_real, height_real;
	public float width, height;

	public float weizhix, weizhiy;

	public GameViwStateViewBackground(Bitmap bmp_bg) {
		this.bmp_background = bmp_bg;
		this.width_real = this.bmp_background.getWidth();
		this.height_real = this.bmp_background.getHeight();
		// Scaled size is used only to compute the centered position.
		this.width = this.width_real * MainActivity.buttonAdaptScale;
		this.height = this.height_real * MainActivity.buttonAdaptScale;

		// For example, screenW 800 and scaled width 200 give x = 400 - 100 = 300.
		this.weizhix = MainActivity.screenW / 2.0F - width / 2.0F;
		this.weizhiy = MainActivity.screenH / 2.0F - height / 2.0F;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
	}

	public void logic() {

	}

}
