/*
 * The constructor builds one button per level of the current scene. Each frame runs their
 * animations, and when a touchable button's animation ends, it records that level and switches to
 * the game view. On finger-up, the first touchable button hit is chosen; a level blocked by the
 * trial requests activation instead of animating.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

/**
 * 当前地图上的关卡按钮:场景1有7关,场景2、3各6关,开放到该场景保存的进度为止。
 * 点开放的关卡播放按下动画,动画结束进入该关;未开放的点了无效。
 * 试玩版只含场景1前3关,其后的关卡先提示激活正式版;激活成功时 MainActivity.jhzbSucRet
 * 播放 button04 的动画,第4关随即开始。
 */
public class CheckPointViewPointButtonList {
	public static final int[] id_point = { R.drawable.checkpoint_point01, R.drawable.checkpoint_point02,
			R.drawable.checkpoint_point03, R.drawable.checkpoint_point04, R.drawable.checkpoint_point05,
			R.drawable.checkpoint_point06, R.drawable.checkpoint_point07 };
	public CheckPointView checkPointView;
	public CheckPointViewCheckPointButton button01, button02, button03, button04, button05, button06, button07;
	//按关卡顺序,buttons[0] 为第1关
	public CheckPointViewCheckPointButton[] buttons;

	public CheckPointViewPointButtonList(CheckPointView checkPointView) {
		this.checkPointView = checkPointView;
		// The defaults suit scene 2. Scene 1 changes the count and maxPoint, scene 3 changes only
		// maxPoint, and any other scene keeps scene 2's values.
		int count = 6;
		int maxPoint = checkPointView.maxPointScene02;
		switch (MainActivity.sceneView_current) {
		case MainActivity.sceneView_01:
			count = 7;
			maxPoint = checkPointView.maxPointScene01;
			break;
		case MainActivity.sceneView_03:
			maxPoint = checkPointView.maxPointScene03;
			break;
		}
		// A single lock bitmap is shared by every closed level.
		Bitmap bmp_lock = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.checkpoint_point_lock);
		buttons = new CheckPointViewCheckPointButton[count];
		for (int i = 0; i < count; i++) {
			// maxPoint 3 opens buttons 0 to 2; maxPoint 0 opens none and marks none as latest.
			boolean isOpen = i < maxPoint;
			CheckPointViewCheckPointButton button = new CheckPointViewCheckPointButton(
					isOpen ? LoadImage.getImageById(MainSurfaceView.mainActivity, id_point[i]) : bmp_lock);
			button.isAbleTouch = isOpen;
			// 最新开放的一关左右摇摆
			button.isPlayAnima = i == maxPoint - 1;
			// 在地图上从左到右、上下交错排开
			button.setPositionByCenter(MainActivity.screenW * (i + 1) / (count + 1),
					MainActivity.screenH * (i % 2 == 0 ? 0.6f : 0.4f));
			// The position set above spreads the buttons evenly: 7 levels on an 800-wide screen
			// put centres at 100, 200 … 700, alternating between 60% and 40% of the height.
			buttons[i] = button;
		}
		button01 = buttons[0];
		button02 = buttons[1];
		button03 = buttons[2];
		button04 = buttons[3];
		button05 = buttons[4];
		button06 = buttons[5];
		// Scenes with six levels leave button07 null.
		button07 = count > 6 ? buttons[6] : null;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (CheckPointViewCheckPointButton button : buttons) {
			button.myDraw(canvas, paint);
		}
	}

	public void logic() {
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].logic();
			// The flag is cleared before acting, so a finished animation triggers only once.
			if (buttons[i].isAnimaFinish) {
				buttons[i].isAnimaFinish = false;
				// 未开放的关卡只播动画(如激活成功时的 button04)
				if (buttons[i].isAbleTouch) {
					MainActivity.checkPoint_current = i + 1;
					checkPointView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
					// Returning stops the loop once the view switch is requested.
					return;
				}
			}
		}
	}

	public void onTouchEvent(MotionEvent event) {
		// Only finger-up selects a level.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return;
		}
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i].isAbleTouch && buttons[i].isBeTouched(event.getX(), event.getY())) {
				checkPointView.playTouchSound();
				// Levels are 1-based here, hence i + 1.
				if (isShiWanOver(i + 1)) {
					MainSurfaceView.mainActivity.jiHuoZhengBan();
				} else {
					buttons[i].startAnim();
				}
				return;
			}
		}
	}

	/**
	 * 未激活正式版时,场景1第4关及以后的关卡不能进入
	 */
	public boolean isShiWanOver(int point) {
		// When isZhengBan is missing or false, scene 1 allows only levels below checkPoint_04, and
		// every level in the other scenes counts as blocked.
		return !MainActivity.preferences.getBoolean("isZhengBan", false)
				&& (MainActivity.sceneView_current != MainActivity.sceneView_01 || point >= MainActivity.checkPoint_04);
	}
}
