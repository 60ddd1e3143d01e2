/*
 * Base for modal panels. init sizes and centres the panel from its content background. myDraw
 * scales the canvas about the panel's top-left and draws the parts back to front, and logic
 * advances the content, the list and the optional introduction. A finger lifted outside the
 * content clears islive. getRealX and getRealY map screen touches into the unscaled panel space
 * that tabs and list rows hit-test in.
 */
package sr.ysdl.publicClass;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.MainSurfaceView;

/**
 * 弹框(商店、知识之书)的基类。子类在 super() 之后设置 lable、neirong,再调用 init()。
 * 面板以左上角为原点按 buttonAdaptScale 缩放绘制,子部件都用未缩放的坐标。
 */
public class TanKuangView {
	public MainSurfaceView mainSurfaceView;
	public TanKuangViewLable lable;
	public TanKuangViewNeiRong neirong;
	public TanKuangViewList listView;
	public List<TanKuangViewTab> list_tab = new ArrayList<TanKuangViewTab>();
	public TanKuangViewIntroduction shuoMing;
	public boolean islive = true;
	public float weizhix, weizhiy;
	public float width_real, height_real;
	public float width, height;
	//触摸点
	public float pointX1, pointY1, poingX2, pointY2;

	public TanKuangView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
	}

	/**
	 * 大小取自内容背景,面板居中
	 */
	public void init() {
		// Needs neirong assigned first. Example: 400-wide content at scale 1.5 on a 1280-wide
		// screen gives width 600 and weizhix 340.
		width_real = neirong.width_real;
		height_real = neirong.height_real;
		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
		weizhix = MainActivity.screenW / 2f - width / 2f;
		weizhiy = MainActivity.screenH / 2f - height / 2f;
		// Pins the content's top-left to the new panel origin.
		neirong.upDataPosition();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		// listView and shuoMing are swapped by touches on the UI thread: read each once
		TanKuangViewList list = listView;
		TanKuangViewIntroduction introduction = shuoMing;
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
		// Later draws land on top: content, title, tabs, list, then the introduction.
		neirong.myDraw(canvas, paint);
		lable.myDraw(canvas, paint);
		for (TanKuangViewTab tab : list_tab) {
			tab.myDraw(canvas, paint);
		}
		list.myDraw(canvas, paint);
		if (introduction != null) {
			introduction.myDraw(canvas, paint);
		}
		canvas.restore();
	}

	public void logic() {
		neirong.logic();
		listView.logic();
		TanKuangViewIntroduction introduction = shuoMing;
		if (introduction != null) {
			introduction.logic();
		}
	}

	/**
	 * 在内容区外抬起手指则关闭;其余触摸由子类处理
	 */
	public void onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// neirong's width and height are screen-sized, so this test is done in screen coordinates;
		// a touch exactly on an edge counts as inside.
		if (event.getAction() == MotionEvent.ACTION_UP
				&& (x < neirong.weizhix || x > neirong.weizhix + neirong.width
						|| y < neirong.weizhiy || y > neirong.weizhiy + neirong.height)) {
			goOut();
		}
	}

	//拖动列表,ygap 为屏幕上的位移
	public void onToucheMove(float ygap) {
		// ygap stays in screen units here; the list divides it by the scale itself.
		listView.moveInY(ygap);
	}

	//关闭,所属界面在下一次逻辑中将其释放
	public void goOut() {
		islive = false;
	}

	/**
	 * 屏幕坐标换成面板内未缩放的坐标
	 */
	public float getRealX(float x) {
		// Inverts the scale about the panel origin: scale 1.5, weizhix 100 and touch x 250 give
		// 100 + 150 / 1.5 = 200.
		return weizhix + (x - weizhix) / MainActivity.buttonAdaptScale;
	}

	public float getRealY(float y) {
		return weizhiy + (y - weizhiy) / MainActivity.buttonAdaptScale;
	}
}
