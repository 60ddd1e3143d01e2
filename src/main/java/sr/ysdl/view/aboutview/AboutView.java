/*
 * Shows one background picture centred and scaled to the screen, and goes back to the main screen
 * when a touch is lifted.
 */
package sr.ysdl.view.aboutview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.AdapScreen;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class AboutView {
	public MainSurfaceView mainSurfaceView;
	public Bitmap bmp_background;//背景图
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;
	public float adapterScale;
	public AboutView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
		bmp_background = LoadImage.getImageById(
				MainSurfaceView.mainActivity, R.drawable.aboutview_background);
		width = bmp_background.getWidth();
		height = bmp_background.getHeight();
		// Centres the unscaled bitmap: a 600-wide picture on an 800-wide screen gives weizhix =
		// 400 - 300 = 100.
		weizhix = MainActivity.screenW/2.0F - width/2.0F;
		weizhiy = MainActivity.screenH/2.0F - height/2.0F;
		// The scale comes from AdapScreen using the bitmap and screen sizes.
		adapterScale = AdapScreen.getScaleValue(width, height,
				MainActivity.screenW, MainActivity.screenH, 1);
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// The paint is shared by every screen, so it is reset before and after use.
		paint.reset();
		canvas.save();
		// Scaling about the screen centre keeps the already centred picture centred.
		canvas.scale(adapterScale, adapterScale, MainActivity.screenW/2.0F, MainActivity.screenH/2.0F);
		canvas.drawBitmap(bmp_background, weizhix, weizhiy,
					paint);
		canvas.restore();
		paint.reset();
	}

	public void logic() {
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:// 触点抬起事件
			//跳转界面---回到主界面
			mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
			break;
		}
	}
}
