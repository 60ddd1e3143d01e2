/*
 * Owns the live touch markers, all sharing one bitmap loaded in the constructor. addPoint()
 * appends a marker, and myDraw() paints them in insertion order. logic() advances each marker and
 * then removes those whose isLive went false.
 */
package sr.ysdl.view.gameView.touchPoint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

public class GameViewTouchPointList {

	public GameView gameView;
	public List<GameViewTouchPoint> list_touchePoint = new ArrayList<GameViewTouchPoint>();
	/**
	 * Collects dead markers during the loop so the main list is not changed while it is being
	 * iterated. It is cleared after every pass.
	 */
	public List<GameViewTouchPoint> list_dete_touchPoint = new ArrayList<GameViewTouchPoint>();
	public Bitmap bmp;

	public GameViewTouchPointList(GameView gameView) {
		super();
		this.gameView = gameView;
		bmp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_touchpoint);
	}

	// 绘制方法
	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_touchePoint.size(); i++) {
			list_touchePoint.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		for (int i = 0; i < list_touchePoint.size(); i++) {
			list_touchePoint.get(i).logic();
			if (list_touchePoint.get(i).isLive == false) {
				list_dete_touchPoint.add(list_touchePoint.get(i));
			}
		}
		// Removal matches by identity, since GameViewTouchPoint keeps Object.equals.
		list_touchePoint.removeAll(list_dete_touchPoint);
		list_dete_touchPoint.clear();
	}

	public void addPoint(float centerPoint_x, float centerPoint_y) {
		list_touchePoint.add(new GameViewTouchPoint(gameView, bmp,
				centerPoint_x, centerPoint_y));

	}

}
