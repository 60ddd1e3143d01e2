/*
 * Builds one of four fixed screen buttons, picking its bitmap and corner from the constructor's
 * type. Each button keeps a raw rectangle (the _real fields), which is what gets drawn. It also
 * keeps an adapted rectangle, scaled by buttonAdaptScale, which is where it appears on screen and
 * what isBeTouched tests. myDraw maps the raw rectangle onto the adapted one with a canvas scale
 * about a corner chosen per type. startAnim jumps a press pulse to maxScaleValue, and each logic
 * call shrinks it back.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

public class CheckPointViewButton {

	/**
	 * Type codes matched by both switches; a value outside 0 to 3 loads no bitmap.
	 */
	public static final int TYPE_button_FanHui = 0;
	public static final int TYPE_button_DiTu = 1;
	public static final int TYPE_button_JiNeng = 2;
	public static final int TYPE_button_ShangDian = 3;

	public float minScaleValue = 1f;
	public float maxScaleValue = 1.5f;
	public float scaleSpeed = 0.2f;
	public float scalseCurrent = minScaleValue;

	public boolean isAnimaFinish = false;

	public CheckPointView checkPointView;

	public int type_button_current;

	public Bitmap bmp;// 自己的图片
	public float width_real;// 自己的真实图片宽高
	public float height_real;
	public float width;
	public float height;
	public float weizhix_real;// 自己的真实位置
	public float weizhiy_real;
	public float weizhix;// 自己的适应过后位置
	public float weizhiy;

	public CheckPointViewButton(CheckPointView checkPointView, int type) {
		this.checkPointView = checkPointView;
		this.type_button_current = type;
		switch (type_button_current) {

		case TYPE_button_FanHui:
			// 返回按钮
			bmp = LoadImage.getImageById(
					checkPointView.mainSurfaceView.mainActivity,
					R.drawable.checkpointview_fanhui);
			width_real = bmp.getWidth();
			height_real = bmp.getHeight();
			width = width_real * MainActivity.buttonAdaptScale;
			height = height_real * MainActivity.buttonAdaptScale;
			weizhix_real = 0;
			weizhiy_real = 0;
			weizhix = 0;
			weizhiy = 0;
			break;
		case TYPE_button_DiTu:
			// 地图按钮
			bmp = LoadImage.getImageById(
					checkPointView.mainSurfaceView.mainActivity,
					R.drawable.checkpointview_ditu);
			width_real = bmp.getWidth();
			height_real = bmp.getHeight();
			width = width_real * MainActivity.buttonAdaptScale;
			height = height_real * MainActivity.buttonAdaptScale;
			// The right edge stays at screenW. For example, screenW 1280, width_real 100 and scale
			// 1.5 give raw x 1180 and adapted x 1130, and myDraw's scale about x 1280 carries 1180
			// onto 1130.
			weizhix_real = MainActivity.screenW - width_real;
			weizhiy_real = 0;
			weizhix = weizhix_real + width_real - width;
			weizhiy = 0;
			break;
		case TYPE_button_JiNeng:
			// 技能按钮
			bmp = LoadImage.getImageById(
					checkPointView.mainSurfaceView.mainActivity,
					R.drawable.gameview_ui_button_jineng);
			width_real = bmp.getWidth();
			height_real = bmp.getHeight();
			width = width_real * MainActivity.buttonAdaptScale;
			height = height_real * MainActivity.buttonAdaptScale;
			weizhix_real = 0;
			// The raw top is screenH - height_real and the adapted top is screenH - height.
			// Scaling about the bottom-left point keeps the bottom edge on the screen edge.
			weizhiy_real = MainActivity.screenH - height_real;
			weizhix = 0;
			weizhiy = MainActivity.screenH - height;
			break;
		case TYPE_button_ShangDian:
			// 商店按钮
			bmp = LoadImage.getImageById(
					checkPointView.mainSurfaceView.mainActivity,
					R.drawable.checkpointview_shangdian);
			width_real = bmp.getWidth();
			height_real = bmp.getHeight();
			width = width_real * MainActivity.buttonAdaptScale;
			height = height_real * MainActivity.buttonAdaptScale;
			// The left edge sits 1.2 adapted widths in, and the bottom sits at screenH. Raw and
			// adapted positions are equal because myDraw scales about this same top-left point.
			weizhix_real = width_real * MainActivity.buttonAdaptScale * 1.2f;
			weizhix = weizhix_real;
			weizhiy_real = MainActivity.screenH - height;
			weizhiy = weizhiy_real;
		default:
			break;
		}
	}

	/**
	 * The outer scale is the pulse, taken about the adapted center so the button swells in place.
	 * The inner scale is the adapt scale, taken about the corner that must stay fixed. Each
	 * restore pops one save, so the canvas is left as it came.
	 */
	public void myDraw(Canvas canvas, Paint paint) {

		// 动画缩放

		canvas.save();
		canvas.scale(scalseCurrent, scalseCurrent, weizhix + width / 2,
				weizhiy + height / 2);

		// 绘制区域
		canvas.save();
		// 适应手机屏幕
		switch (type_button_current) {

		case TYPE_button_FanHui:
			canvas.scale(MainActivity.buttonAdaptScale,
					MainActivity.buttonAdaptScale, weizhix, weizhiy);
			break;
		case TYPE_button_DiTu:
			canvas.scale(MainActivity.buttonAdaptScale,
					MainActivity.buttonAdaptScale, weizhix + width, weizhiy);
			break;
		case TYPE_button_JiNeng:
			canvas.scale(MainActivity.buttonAdaptScale,
					MainActivity.buttonAdaptScale, weizhix, weizhiy + height);
			break;
		case TYPE_button_ShangDian:
			canvas.scale(MainActivity.buttonAdaptScale,
					MainActivity.buttonAdaptScale, weizhix, weizhiy);
			break;
		default:
			break;
		}
		// 绘制图片
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();

		// 缩放还原
		canvas.restore();

	}

	/**
	 * While above the minimum, the pulse drops by scaleSpeed, and a step that would undershoot
	 * snaps to the minimum and marks the animation done. From 1.5: 1.3, then about 1.1, then 0.9
	 * falls below 1, so the third call sets 1.0.
	 */
	public void logic() {
		// 逻辑
		if (scalseCurrent > minScaleValue) {
			if (scalseCurrent - scaleSpeed < minScaleValue) {
				scalseCurrent = minScaleValue;
				isAnimaFinish = true;
			} else {
				scalseCurrent = scalseCurrent - scaleSpeed;
			}

		}

	}

	/**
	 * Strict bounds on the adapted rectangle mean a touch exactly on an edge misses; the pulse
	 * scale is ignored.
	 */
	public boolean isBeTouched(float pointTouchx, float pointTouchy) {
		if (pointTouchx > weizhix && pointTouchx < (weizhix + width)
				&& pointTouchy > weizhiy && pointTouchy < (weizhiy + height)) {
			return true;
		} else {
			return false;
		}
	}

	public void startAnim() {
		scalseCurrent = maxScaleValue;
	}
}
