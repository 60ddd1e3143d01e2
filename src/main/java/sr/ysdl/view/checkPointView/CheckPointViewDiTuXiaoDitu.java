/*
 * Marker over one map slot, centered on a given point. It draws the lock image when locked and the
 * selection image when selected, with the selection image on top if both are set.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class CheckPointViewDiTuXiaoDitu {

	public CheckPointViewDiTu diTuKuang;

	// 按钮状态
	public boolean islock = false;
	public boolean isSelect = false;

	public Bitmap bmp_lock;
	public Bitmap bmp_select;

	/**
	 * 以中心坐标为参数
	 */

	public float weizhix_center;
	public float weizhiy_center;

	/**
	 * 以左上角为坐标
	 */
	public float weizhix_lock;
	public float weizhiy_lock;

	public float weizhix_select;
	public float weizhiy_select;

	/**
	 * The center is in the unscaled units used inside the parent's scaled canvas.
	 */
	public CheckPointViewDiTuXiaoDitu(CheckPointViewDiTu diTuKuang,
			Bitmap bmp_lock, Bitmap bmp_select,
			float weizhix_center, float weizhiy_center) {
		this.diTuKuang = diTuKuang;
		this.bmp_lock = bmp_lock;
		this.bmp_select = bmp_select;
		this.weizhix_center = weizhix_center;
		this.weizhiy_center = weizhiy_center;

		// getWidth()/2 is integer division, so an odd size rounds down: a 41-pixel bitmap starts
		// 20 pixels left of the center.
		this.weizhix_lock = this.weizhix_center - this.bmp_lock.getWidth() / 2;
		this.weizhiy_lock = this.weizhiy_center
				- this.bmp_lock.getHeight() / 2;

		this.weizhix_select = this.weizhix_center
				- this.bmp_select.getWidth() / 2;
		this.weizhiy_select = this.weizhiy_center
				- this.bmp_select.getHeight() / 2;

	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (islock) {
			canvas.drawBitmap(bmp_lock, weizhix_lock, weizhiy_lock, paint);
		}
		if (isSelect) {
			canvas.drawBitmap(bmp_select, weizhix_select, weizhiy_select, paint);
		}
	}

	public void logic() {

	}
}
