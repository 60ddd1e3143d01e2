/*
 * Loads the map panel's background and label bitmaps and centers the panel, label stacked above
 * background, at gameObjectAdaptScale. Drawing blits the raw bitmaps and relies on the caller's
 * canvas scale.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

public class CheckPointViewDiTuBackground {

	public CheckPointViewDiTu diTuKuang;

	public Bitmap bmp_background; // 背景图片

	public Bitmap bmp_lable; // 标签图片

	public float width_bg;
	public float height_bg;
	public float width_lable;
	public float height_lable;
	public float width_real;
	public float height_real;
	public float width;
	public float height;
	public float weizhix_lable;
	public float weizhiy_lable;
	public float weizhix_bg;
	public float weizhiy_bg;

	public CheckPointViewDiTuBackground(CheckPointViewDiTu diTuKuang) {
		this.diTuKuang = diTuKuang;
		// 获取图片
		this.bmp_background = LoadImage.getImageById(
				this.diTuKuang.checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpointview_ditu_background);
		this.bmp_lable = LoadImage.getImageById(
				this.diTuKuang.checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_map_logo);
		width_bg = bmp_background.getWidth();
		height_bg = bmp_background.getHeight();
		width_lable = bmp_lable.getWidth();
		height_lable = bmp_lable.getHeight();

		width_real = width_bg;
		height_real = height_bg + height_lable;
		width = width_real * MainActivity.gameObjectAdaptScale;
		height = height_real * MainActivity.gameObjectAdaptScale;

		weizhix_lable = MainActivity.screenW / 2f - width_lable
				* MainActivity.gameObjectAdaptScale / 2;
		// Top of the scaled panel, centered vertically: screenH 720 and scaled height 480 give
		// 120.
		weizhiy_lable = MainActivity.screenH / 2f - height / 2;

		// Left edge of the scaled background and the caller's scale pivot, so it stays put:
		// screenW 1280, width_bg 500 and scale 1.2 give 340.
		weizhix_bg = MainActivity.screenW / 2f - width_bg
				* MainActivity.gameObjectAdaptScale / 2;
		// The label height is added unscaled because the caller's scale about weizhiy_lable
		// enlarges this offset.
		weizhiy_bg = weizhiy_lable + height_lable;

	}

	public void myDraw(Canvas canvas, Paint paint) {

		canvas.drawBitmap(bmp_background, weizhix_bg, weizhiy_bg, paint);
		canvas.drawBitmap(bmp_lable, weizhix_lable, weizhiy_lable, paint);
	}

	public void logic() {
		// 逻辑过程
	}

}
