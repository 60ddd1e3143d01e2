/*
 * Draws the level-select map stretched to fill the screen and owns the list of level point buttons
 * drawn, updated and touched on top of it. The map picture is chosen from
 * MainActivity.sceneView_current, which must hold one of the three scene codes before
 * construction.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

/**
 * 选关的背景图
 */
public class CheckPointViewBackground {
	public CheckPointView checkPointView;
	private Bitmap bmp_background;
	public CheckPointViewPointButtonList pointButton;
	public float width;
	public float height;
	public float weizhix;
	public float weizhiy;
	public float scaleX;
	public float scaleY;

	public CheckPointViewBackground(CheckPointView parent) {
		this.checkPointView = parent;
		chooseMap();
		width = bmp_background.getWidth();
		height = bmp_background.getHeight();
		weizhix = 0;
		weizhiy = 0;
		// Each axis is scaled on its own: a 960x540 map on a 1280x720 screen gives 1.333 for both,
		// while a different aspect ratio stretches the map unevenly.
		scaleX = MainActivity.screenW / width;
		scaleY = MainActivity.screenH / height;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.drawColor(Color.BLACK);// 清屏
		canvas.save();
		// Scaling about the origin keeps the map's top-left corner at the screen's top-left.
		canvas.scale(scaleX, scaleY, 0,0);
		canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
		canvas.restore();
		// Buttons are drawn after restore, in unscaled screen coordinates.
		pointButton.myDraw(canvas, paint);
	}

	public void logic() {
		pointButton.logic();
	}

	public void onTouchEvent(MotionEvent event) {
		if(pointButton != null){
			pointButton.onTouchEvent(event);
		}
	}
	
	public void chooseMap(){
		// 根据当前关卡选择地图
		switch (MainActivity.sceneView_current) {
		case MainActivity.sceneView_01:
			this.bmp_background = LoadImage.getImageById(
					MainSurfaceView.mainActivity,
					R.drawable.checkpoint_map01);
			break;

		case MainActivity.sceneView_02:
			this.bmp_background = LoadImage.getImageById(
					MainSurfaceView.mainActivity,
					R.drawable.checkpoint_map02);
			break;
		case MainActivity.sceneView_03:
			this.bmp_background = LoadImage.getImageById(
					MainSurfaceView.mainActivity,
					R.drawable.checkpoint_map03);
			break;
		}
		// Each call builds a new button list after the map picture is chosen.
		pointButton = new CheckPointViewPointButtonList(checkPointView);
	}
}
