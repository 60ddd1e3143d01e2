/*
 * A tab that shows one of two bitmaps. setTrue and setFalse pick which one is drawn, and
 * isBeTouched maps a screen touch into panel space before testing the rectangle.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 弹框的选项卡:选中与未选中两张图,位置为左上角(面板内未缩放坐标)
 */
public class TanKuangViewTab {
	public TanKuangView tanKuangView;
	public Bitmap bmp_true, bmp_false, bmp_current;
	public float weizhix, weizhiy;
	public float width_real, height_real;

	public TanKuangViewTab(TanKuangView tanKuangView, Bitmap bmp_true, Bitmap bmp_false, boolean isTrue) {
		this.tanKuangView = tanKuangView;
		this.bmp_true = bmp_true;
		this.bmp_false = bmp_false;
		bmp_current = isTrue ? bmp_true : bmp_false;
		// The hit size comes from bmp_true only, whichever bitmap is shown.
		width_real = bmp_true.getWidth();
		height_real = bmp_true.getHeight();
	}

	public void setPosition(float weizhix, float weizhiy) {
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
	}

	public void setTrue() {
		bmp_current = bmp_true;
	}

	public void setFalse() {
		bmp_current = bmp_false;
	}

	//参数为屏幕坐标
	public boolean isBeTouched(float x, float y) {
		x = tanKuangView.getRealX(x);
		y = tanKuangView.getRealY(y);
		// The comparisons are strict, so points on the edges miss.
		return x > weizhix && x < weizhix + width_real && y > weizhiy && y < weizhiy + height_real;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
	}
}
