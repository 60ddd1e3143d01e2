/*
 * Content background whose top-left follows the panel origin and whose size comes from the bitmap.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/**
 * 弹框的内容背景,左上角与面板原点重合。width/height 为屏幕上的大小
 */
public class TanKuangViewNeiRong {
	public TanKuangView tanKuangView;
	public Bitmap bmp_neirong;
	public float weizhix, weizhiy;
	public float width_real, height_real;
	public float width, height;

	public TanKuangViewNeiRong(TanKuangView tanKuangView, Bitmap bmp_neirong) {
		this.tanKuangView = tanKuangView;
		this.bmp_neirong = bmp_neirong;
		width_real = bmp_neirong.getWidth();
		height_real = bmp_neirong.getHeight();
		// The screen-sized width and height are what TanKuangView.onTouchEvent uses to detect a
		// touch outside the content.
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
	}

	public void logic() {
		// Re-syncing every frame makes the content follow any change to the panel's position.
		upDataPosition();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bmp_neirong, weizhix, weizhiy, paint);
	}

	//跟随面板位置
	public void upDataPosition() {
		weizhix = tanKuangView.weizhix;
		weizhiy = tanKuangView.weizhiy;
	}
}
