/*
 * Draws one bitmap at the row's current position plus offsetx, so rows moved by moveInY carry it
 * along.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 行内的一张图片,位置由所在行决定(offsetx 为行内横向偏移,竖直居中),随行滚动
 */
public class TanKuangViewListElementNeiRong {
	public TanKuangViewListElement element;
	public Bitmap bmp;
	public float offsetx;
	public float width_real, height_real;

	public TanKuangViewListElementNeiRong(Bitmap bmp, TanKuangViewListElement element) {
		this.bmp = bmp;
		this.element = element;
		width_real = bmp.getWidth();
		height_real = bmp.getHeight();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// Row 80 high with a 60-high image puts the image 10 below the row top.
		canvas.drawBitmap(bmp, element.weizhix + offsetx,
				element.weizhiy + (element.height_real - height_real) / 2f, paint);
	}
}
