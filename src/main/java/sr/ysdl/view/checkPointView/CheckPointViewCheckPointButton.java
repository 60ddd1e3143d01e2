/*
 * A ViewButton that, while isPlayAnima is set, also rocks its inherited rotation on every logic
 * call.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.ViewButton;

public class CheckPointViewCheckPointButton extends ViewButton {

	public float RotaSpeed = 1f;
	public float maxRotation = 20f;
	public float minRotation = -20f;

	public boolean isPlayAnima = false;

	public boolean isAbleTouch = false;

	/**
	 * The pulse starts at gameObjectAdaptScale and peaks at 1.5 times it.
	 */
	public CheckPointViewCheckPointButton(Bitmap bmp_bg) {
		super(bmp_bg);
		isAnimaFinish = false;
		scalseCurrent = MainActivity.gameObjectAdaptScale;
		minScaleValue = scalseCurrent;
		maxScaleValue = minScaleValue * 1.5f;

	}

	public void logic() {
		
		super.logic();
		if (isPlayAnima) {
			selfAnim();
		}
	}

	public void selfAnim() {
		// 自转
		currenRotation = currenRotation + RotaSpeed;

		// The sign flips only after a limit is passed, so the rotation overshoots by one step: 20
		// goes to 21, flips, then returns to 20.
		if (currenRotation > maxRotation || currenRotation < minRotation) {
			RotaSpeed = RotaSpeed * -1;
		}
	}

}
