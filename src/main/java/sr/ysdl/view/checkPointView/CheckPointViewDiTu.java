/*
 * Map picker panel made of a background and three markers, one per scene. Markers 2 and 3 are
 * locked when the checkpoint view's max point count for that scene is 0, and the marker of
 * MainActivity.sceneView_current starts selected. On a touch release inside the panel, the
 * horizontal third that was hit picks its scene, provided that scene differs from the current one
 * and is unlocked. chooseMap then updates the global scene, the checkpoint background and the
 * music; the markers are then reselected and the checkpoint view returns to its normal state.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

public class CheckPointViewDiTu {

	public CheckPointView checkPointView;

	public CheckPointViewDiTuBackground backGround; // 地图背景

	public CheckPointViewDiTuXiaoDitu xiaoditu_01;
	public CheckPointViewDiTuXiaoDitu xiaoditu_02;
	public CheckPointViewDiTuXiaoDitu xiaoditu_03;

	// 是否允许选择地图某同关
	public boolean isAbleSelectMap02 = false;
	public boolean isAbleSelectMap03 = false;

	public CheckPointViewDiTu(CheckPointView checkPointView) {
		this.checkPointView = checkPointView;
		// 初始化背景地图
		backGround = new CheckPointViewDiTuBackground(this);

		// 初始化小地图
		Bitmap bmp_lock = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_map_lock);
		Bitmap bmp_select = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.checkpoint_map_xuanze);
		// Centers are in unscaled units from the background's corner, at 3.9, 10.2 and 16.4 of
		// 20.4 across and 4.7 of 8.6 down. myDraw's adapt scale then carries them onto the scaled
		// background.
		float weizhix_center_1 = backGround.weizhix_bg + backGround.width_bg
				* 3.9f / 20.4f;
		float weizhiy_center_1 = backGround.weizhiy_bg + backGround.height_bg
				* 4.7f / 8.6f;
		xiaoditu_01 = new CheckPointViewDiTuXiaoDitu(this, bmp_lock,
				bmp_select, weizhix_center_1, weizhiy_center_1);

		float weizhix_center_2 = backGround.weizhix_bg + backGround.width_bg
				* 10.2f / 20.4f;
		float weizhiy_center_2 = backGround.weizhiy_bg + backGround.height_bg
				* 4.7f / 8.6f;
		xiaoditu_02 = new CheckPointViewDiTuXiaoDitu(this, bmp_lock,
				bmp_select, weizhix_center_2, weizhiy_center_2);

		float weizhix_center_3 = backGround.weizhix_bg + backGround.width_bg
				* 16.4f / 20.4f;
		float weizhiy_center_3 = backGround.weizhiy_bg + backGround.height_bg
				* 4.7f / 8.6f;
		xiaoditu_03 = new CheckPointViewDiTuXiaoDitu(this, bmp_lock,
				bmp_select, weizhix_center_3, weizhiy_center_3);

		// Lock state comes from the saved max points; map 1 is unlocked regardless.
		if (checkPointView.maxPointScene02 == 0) {
			isAbleSelectMap02 = false;
			xiaoditu_02.islock = true;
		} else {
			isAbleSelectMap02 = true;
			xiaoditu_02.islock = false;
		}

		if (checkPointView.maxPointScene03 == 0) {
			isAbleSelectMap03 = false;
			xiaoditu_03.islock = true;
		} else {
			isAbleSelectMap03 = true;
			xiaoditu_03.islock = false;
		}

		xiaoditu_01.islock = false;

		// 选择小地图
		switch (MainActivity.sceneView_current) {
		case MainActivity.sceneView_01:
			xiaoditu_01.isSelect = true;
			break;
		case MainActivity.sceneView_02:
			xiaoditu_02.isSelect = true;
			break;
		case MainActivity.sceneView_03:
			xiaoditu_03.isSelect = true;
			break;
		default:
			break;
		}

	}

	/**
	 * Everything inside is drawn in unscaled units, scaled about the panel's top-left (weizhix_bg,
	 * weizhiy_lable) so that corner stays fixed. The markers draw after the background, so they
	 * appear over it.
	 */
	public void myDraw(Canvas canvas, Paint paint) {
		// 绘制
		canvas.save();
		// 对游戏对象缩放适应
		canvas.scale(MainActivity.gameObjectAdaptScale,
				MainActivity.gameObjectAdaptScale, backGround.weizhix_bg,
				backGround.weizhiy_lable);
		backGround.myDraw(canvas, paint);
		xiaoditu_01.myDraw(canvas, paint);
		xiaoditu_02.myDraw(canvas, paint);
		xiaoditu_03.myDraw(canvas, paint);
		canvas.restore();
	}

	public void logic() {
		backGround.logic();
		backGround.logic();
	}

	public void onTouchEvent(MotionEvent event) {

		float pointTouchx = event.getX();
		float pointTouchy = event.getY();

		switch (event.getAction()) {
		// Only a release acts. The band is in screen units. For example, label top 120, label
		// height 40 and scale 1.2 start it at 168, and a scaled panel height of 480 ends it at
		// 600.
		case MotionEvent.ACTION_UP:
			// 地图按钮的触发区域:标签下方到背景底部
			if (pointTouchy > backGround.weizhiy_lable
					+ backGround.height_lable
					* MainActivity.gameObjectAdaptScale
					&& pointTouchy < backGround.weizhiy_lable
							+ backGround.height) {
				// 横向三等分,对应三张地图
				if (pointTouchx > backGround.weizhix_bg
						&& pointTouchx < backGround.weizhix_bg
								+ backGround.width / 3) {
					// With scaled width 600 and left edge 280, the thirds are 280–480, 480–680 and
					// 680–880, with the boundaries excluded. Tapping the current scene or a locked
					// one changes nothing.
					if (MainActivity.sceneView_current != MainActivity.sceneView_01) {
						chooseMap(MainActivity.sceneView_01);

						xiaoditu_01.isSelect = true;
						xiaoditu_02.isSelect = false;
						xiaoditu_03.isSelect = false;

						checkPointView.gotoNormalState();
					}
				} else if (pointTouchx > backGround.weizhix_bg
						+ backGround.width / 3
						&& pointTouchx < backGround.weizhix_bg
								+ backGround.width * 2 / 3) {
					if (MainActivity.sceneView_current != MainActivity.sceneView_02
							&& isAbleSelectMap02) {
						chooseMap(MainActivity.sceneView_02);

						xiaoditu_02.isSelect = true;
						xiaoditu_01.isSelect = false;
						xiaoditu_03.isSelect = false;

						checkPointView.gotoNormalState();
					}
				} else if (pointTouchx > backGround.weizhix_bg
						+ backGround.width * 2 / 3
						&& pointTouchx < backGround.weizhix_bg
								+ backGround.width) {
					if (MainActivity.sceneView_current != MainActivity.sceneView_03
							&& isAbleSelectMap03) {
						chooseMap(MainActivity.sceneView_03);

						xiaoditu_03.isSelect = true;
						xiaoditu_02.isSelect = false;
						xiaoditu_01.isSelect = false;

						checkPointView.gotoNormalState();
					}
				}
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Sets the global scene before asking the checkpoint background to switch, since its chooseMap
	 * takes no scene, then changes the music to match.
	 */
	public void chooseMap(int scene) {
		MainActivity.sceneView_current = scene;
		checkPointView.backGround.chooseMap();
		checkPointView.changBackGroundMusic(scene);

	}

}
