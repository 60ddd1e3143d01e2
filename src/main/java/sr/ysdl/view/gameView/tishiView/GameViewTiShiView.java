/*
 * Shows a short-lived message banner. The constructor centres a background bitmap horizontally,
 * just above the top edge. Each logic() call slides it down until its top reaches 0 and counts
 * down lifeSpan, and myDraw() paints the bitmap and text scaled about its top-centre.
 */
package sr.ysdl.view.gameView.tishiView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

public class GameViewTiShiView {

	public GameView gameView;

	public Bitmap bmp_background;
	public float weizhix_bg;
	public float weizhiy_bg;
	public float width_bg;
	public float height_bg;

	public String neirong;
	public float weizhix_wenzi;
	public float weizhiy_wenzi;

	/**
	 * After 50 logic() calls islive turns false, and GameViewGUI then drops the banner.
	 */
	public int lifeSpan = 50;
	public boolean islive = true;

	public float moveSpeed = 10 * MainActivity.gameObjectAdaptScale * 1.5f;// 移动速度

	public GameViewTiShiView(GameView gameView, String neirong) {
		super();
		this.gameView = gameView;
		this.neirong = neirong;
		bmp_background = LoadImage.getImageById(
				gameView.mainSurfaceView.mainActivity,
				R.drawable.gemview_ui_tishiview);
		width_bg = bmp_background.getWidth();
		height_bg = bmp_background.getHeight();

		// 初始化位置，在屏幕上边界之外
		weizhix_bg = MainActivity.screenW / 2.0f - width_bg / 2.0f;
		// Starts one scaled height above the screen so it slides in from outside.
		weizhiy_bg = -height_bg * MainActivity.gameObjectAdaptScale;

		// The text sits 40% down and 20% in from the banner corner. Only y is recomputed in
		// logic(), because x never changes.
		weizhiy_wenzi = weizhiy_bg + height_bg * 0.4f;
		weizhix_wenzi = weizhix_bg + width_bg * 0.2f;
	}

	// 绘制方法
	public void myDraw(Canvas canvas, Paint paint) {
		paint.reset();
		// reset() first restores the default text size, so the 1.5x does not compound frame after
		// frame.
		paint.setTextSize(paint.getTextSize() * 1.5f);
		paint.setColor(Color.WHITE);

		canvas.save();
		// The pivot at the top-centre keeps the scaled banner centred and pinned at its top edge.
		canvas.scale(MainActivity.gameObjectAdaptScale,
				MainActivity.gameObjectAdaptScale, weizhix_bg + width_bg / 2.0f,
				weizhiy_bg);
		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, paint);
		canvas.drawText(neirong, weizhix_wenzi, weizhiy_wenzi, paint);
		canvas.restore();
	}

	public void logic() {
		// Clamps instead of overshooting: at y -5 with speed 15 the banner lands on 0.
		if (weizhiy_bg + moveSpeed > 0) {
			weizhiy_bg = 0;
		} else {
			weizhiy_bg += moveSpeed;
		}

		weizhiy_wenzi = weizhiy_bg + height_bg * 0.4f;
		lifeSpan--;
		if (lifeSpan <= 0) {
			islive = false;
		}
	}

}
