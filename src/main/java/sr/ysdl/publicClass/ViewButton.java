/*
 * Keeps two placements of one button: the unscaled *_real rectangle used for drawing, and a
 * rectangle sized by buttonAdaptScale for touch tests. startAnim jumps to maxScaleValue, logic
 * shrinks the scale back frame by frame, and myDraw scales and rotates about the drawn centre.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/**
 * 通用按钮:背景图加可选的文字图,点击后放大再缩回,缩回结束时 isAnimaFinish 为 true
 */
public class ViewButton {
	public Bitmap bmp_background;
	public Bitmap bmp_wenzi;
	public float width_real, height_real;
	public float width, height;
	public float weizhix_real, weizhiy_real;
	public float weizhix, weizhiy;

	public float minScaleValue = 1f;
	public float maxScaleValue = 1.5f;
	public float scaleSpeed = 0.2f;
	public float scalseCurrent = 1f;
	public float currenRotation = 0;
	public boolean isAnimaFinish = false;

	public ViewButton(Bitmap bmp_background) {
		this(bmp_background, null);
	}

	public ViewButton(Bitmap bmp_background, Bitmap bmp_wenzi) {
		this.bmp_background = bmp_background;
		this.bmp_wenzi = bmp_wenzi;
		width_real = bmp_background.getWidth();
		height_real = bmp_background.getHeight();
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
	}

	public void setPositionByCenter(float x, float y) {
		weizhix_real = x - width_real / 2f;
		weizhiy_real = y - height_real / 2f;
		// Both rectangles share the centre: a 100-wide bitmap at scale 1.5 with x 400 gives
		// weizhix_real 350 and weizhix 325.
		weizhix = x - width / 2f;
		weizhiy = y - height / 2f;
	}

	public void setPositionByLeftPoint(float x, float y) {
		weizhix_real = x;
		weizhiy_real = y;
		// Both rectangles share the top-left corner, so with a scale above 1 the touch rectangle
		// reaches further right and down than the drawn one.
		weizhix = x;
		weizhiy = y;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		float centerX = weizhix_real + width_real / 2f;
		float centerY = weizhiy_real + height_real / 2f;
		canvas.save();
		// Transforms about the centre keep the pop-up in place while it grows.
		canvas.scale(scalseCurrent, scalseCurrent, centerX, centerY);
		canvas.rotate(currenRotation, centerX, centerY);
		canvas.drawBitmap(bmp_background, weizhix_real, weizhiy_real, paint);
		if (bmp_wenzi != null) {
			canvas.drawBitmap(bmp_wenzi, centerX - bmp_wenzi.getWidth() / 2f,
					centerY - bmp_wenzi.getHeight() / 2f, paint);
		}
		canvas.restore();
	}

	/**
	 * 缩回动画:回到 minScaleValue 的那一帧置 isAnimaFinish,由调用者清除
	 */
	public void logic() {
		// Scale goes 1.5, 1.3, 1.1; the next step would go below the minimum, so it snaps to 1 and
		// finishes. That takes three logic calls after startAnim.
		if (scalseCurrent > minScaleValue) {
			if (scalseCurrent - scaleSpeed <= minScaleValue) {
				scalseCurrent = minScaleValue;
				isAnimaFinish = true;
			} else {
				scalseCurrent -= scaleSpeed;
			}
		}
	}

	public boolean isBeTouched(float x, float y) {
		return x > weizhix && x < weizhix + width && y > weizhiy && y < weizhiy + height;
	}

	public void startAnim() {
		scalseCurrent = maxScaleValue;
	}
}
