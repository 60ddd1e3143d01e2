/*
 * Stores the title bitmap and its size, and centres it over the content background each time it is
 * drawn.
 */
package sr.ysdl.publicClass;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 弹框标题:水平居中,压在内容背景的上边
 */
public class TanKuangViewLable {
	public TanKuangView tanKuangView;
	public Bitmap bmp_lable;
	public float width_real, height_real;

	public TanKuangViewLable(TanKuangView tanKuangView, Bitmap bmp_lable) {
		this.tanKuangView = tanKuangView;
		this.bmp_lable = bmp_lable;
		width_real = bmp_lable.getWidth();
		height_real = bmp_lable.getHeight();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		TanKuangViewNeiRong neirong = tanKuangView.neirong;
		// Content 400 wide and title 200 wide give a 100 offset; the top sits half the title
		// height above the content, so the title straddles the content's top edge.
		canvas.drawBitmap(bmp_lable, neirong.weizhix + (neirong.width_real - width_real) / 2f,
				neirong.weizhiy - height_real / 2f, paint);
	}
}
