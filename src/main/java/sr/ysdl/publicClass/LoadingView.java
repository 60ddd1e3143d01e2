/*
 * Draws the loading text centred on screen, and the number of dots after it advances once every
 * framePerDot calls to myDraw.
 */
package sr.ysdl.publicClass;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.MainSurfaceView;

/**
 * 界面切换时的等待画面:"加载中"后的点随绘制帧数增减(无逻辑调用)
 */
public class LoadingView {
	public static final String text = "加载中";
	//每多少帧变化一次
	public static final int framePerDot = 30;
	public MainSurfaceView mainSurfaceView;
	public int count_frame = 0;

	public LoadingView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		count_frame++;
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setTextSize(30 * MainActivity.buttonAdaptScale);
		// 以最长的文字居中,点增减时文字不移动
		float x = MainActivity.screenW / 2f - paint.measureText(text + "...") / 2f;
		// count_frame / 30 % 4 gives 0 to 3 dots: frame 95 gives 3, and frame 120 wraps back to 0,
		// so one full cycle lasts 120 frames.
		canvas.drawText(text + "...".substring(0, count_frame / framePerDot % 4), x, MainActivity.screenH / 2f, paint);
		paint.reset();
	}
}
