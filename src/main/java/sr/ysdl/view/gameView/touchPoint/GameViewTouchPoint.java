/*
 * A touch marker that shrinks away. It is centred on the given point and drawn scaled about its
 * own centre by scaleValue. Each logic() call subtracts a tenth of the starting scale until the
 * scale hits zero and isLive goes false.
 */
package sr.ysdl.view.gameView.touchPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.gameView.GameView;

public class GameViewTouchPoint {

	public GameView gameView;
	public Bitmap bmp;
	public float width_real, height_real, width, height;

	public float weizhix, weizhiy;

	public float scaleValue = MainActivity.buttonAdaptScale;
	/**
	 * A fixed step of one tenth of the start scale, so the marker vanishes after about ten logic()
	 * calls.
	 */
	public float scaleSpeed = scaleValue / 10.0f;

	public boolean isLive = true;

	public GameViewTouchPoint(GameView gameView, Bitmap bmp,
			float centerPoint_x, float centerPoint_y) {
		super();
		this.gameView = gameView;
		this.bmp = bmp;
		width_real = this.bmp.getWidth();
		height_real = this.bmp.getHeight();

		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;

		// Uses the unscaled size because myDraw() scales about the centre, which keeps the bitmap
		// centred on the touch.
		weizhix = centerPoint_x - width_real / 2.0f;
		weizhiy = centerPoint_y - height_real / 2.0f;
	}

	// 绘制方法
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(scaleValue, scaleValue, weizhix + width_real / 2.0f,
				weizhiy + height_real / 2.0f);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	public void logic() {

		if (scaleValue - scaleSpeed <= 0) {
			scaleValue = 0.0f;
			isLive = false;
		} else {
			scaleValue -= scaleSpeed;
		}

	}

}
