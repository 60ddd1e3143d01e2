/*
 * Loads its two bitmaps once in the constructor. Each draw darkens the whole screen with a
 * translucent mask, then draws the two images around the screen centre, scaled by
 * buttonAdaptScale.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

/**
 * 主界面、剧情、选关界面的暂停遮罩:半透明黑底,中间"暂停"和"恢复"字样。
 * 不处理触摸,所属界面在抬起手指时恢复
 */
public class PauseView {
	public Bitmap bmp_lable, bmp_huifu;
	//遮罩透明度
	public static final int alpha_mask = 150;

	public PauseView(MainActivity mainActivity) {
		bmp_lable = LoadImage.getImageById(mainActivity, R.drawable.gameview_pauseview_lable);
		bmp_huifu = LoadImage.getImageById(mainActivity, R.drawable.gameview_pauseview_huifu);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		float centerX = MainActivity.screenW / 2f;
		float centerY = MainActivity.screenH / 2f;
		paint.setColor(Color.BLACK);
		// An alpha of 150 out of 255 lets the paused scene show through the black mask.
		paint.setAlpha(alpha_mask);
		canvas.drawRect(0, 0, MainActivity.screenW, MainActivity.screenH, paint);
		// Alpha goes back to opaque so the bitmaps are not drawn at the mask's transparency.
		paint.setAlpha(255);
		canvas.save();
		// Scaling about the screen centre keeps the pair centred at any scale.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, centerX, centerY);
		// The label's bottom edge sits on the centre line, and the resume image starts half its
		// own height below that line.
		canvas.drawBitmap(bmp_lable, centerX - bmp_lable.getWidth() / 2f, centerY - bmp_lable.getHeight(), paint);
		canvas.drawBitmap(bmp_huifu, centerX - bmp_huifu.getWidth() / 2f, centerY + bmp_huifu.getHeight() / 2f, paint);
		canvas.restore();
	}
}
