/*
 * Content panel for ZhiShiZhiShuView whose constructor passes both arguments straight to
 * TanKuangViewNeiRong, and whose logic, drawing and position updates each only call the base
 * version.
 */
package sr.ysdl.view.publicView.ZhiShiZhiShu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewNeiRong;

public class ZhiShiZhiShuNeiRong extends TanKuangViewNeiRong {

	public ZhiShiZhiShuNeiRong(TanKuangView _tanKuangView, Bitmap _bmp) {
		super(_tanKuangView, _bmp);
	}

	@Override
	public void logic() {
		super.logic();
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		super.myDraw(canvas, paint);
	}
	
	@Override
	public void upDataPosition() {
		super.upDataPosition();
	}
}
