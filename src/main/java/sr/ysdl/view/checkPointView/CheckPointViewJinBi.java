/*
 * Shows the player's gold count at the bottom-right of the screen, with a coin icon left of the
 * digits. The count is read from preferences under playerGoldCount (0 if absent) and split into
 * digits by MathCustom.splitNumer. init loads the bitmaps and lays them out; logic repeats the
 * read and the horizontal layout on every call.
 */
package sr.ysdl.view.checkPointView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.tool.MathCustom;

public class CheckPointViewJinBi {

	public CheckPointView checkPointView;

	public int shuliang = 0;
	public int[] everyNum;// 金币每位数字

	public Bitmap bmp_jinbi;
	public Bitmap bmp_shuzi[];

	public float width_jinbi;
	public float height_jinbi;
	public float weizhix_jinbi;
	public float weizhiy_jinbi;
	public float width_shuzi;
	public float height_shuzi;
	public float weizhix_shuzi;
	public float weizhiy_shuzi;

	public CheckPointViewJinBi(CheckPointView checkPointView) {
		this.checkPointView = checkPointView;

		init();
	}

	public void init() {
		shuliang = MainActivity.preferences.getInt("playerGoldCount", 0);
		everyNum = MathCustom.splitNumer(String.valueOf(shuliang));

		bmp_jinbi = LoadImage.getImageById(
				checkPointView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_button_jinbi);
		// Array order makes index d the bitmap for digit d, so each value from splitNumer must be
		// 0 to 9.
		int bmp_shuzi_ID[] = { R.drawable.gameview_ui_jinbi_00,
				R.drawable.gameview_ui_jinbi_01, R.drawable.gameview_ui_jinbi_02,
				R.drawable.gameview_ui_jinbi_03, R.drawable.gameview_ui_jinbi_04,
				R.drawable.gameview_ui_jinbi_05, R.drawable.gameview_ui_jinbi_06,
				R.drawable.gameview_ui_jinbi_07, R.drawable.gameview_ui_jinbi_08,
				R.drawable.gameview_ui_jinbi_09, };
		bmp_shuzi = new Bitmap[bmp_shuzi_ID.length];
		for (int i = 0; i < bmp_shuzi_ID.length; i++) {
			bmp_shuzi[i] = LoadImage.getImageById(
					checkPointView.mainSurfaceView.mainActivity,
					bmp_shuzi_ID[i]);
		}

		// 宽度适配也要适配
		width_jinbi = bmp_jinbi.getWidth() * MainActivity.buttonAdaptScale;
		height_jinbi = bmp_jinbi.getHeight() * MainActivity.buttonAdaptScale;
		// Every digit slot takes the width of the first digit bitmap.
		width_shuzi = bmp_shuzi[0].getWidth() * MainActivity.buttonAdaptScale;
		height_shuzi = bmp_shuzi[0].getHeight() * MainActivity.buttonAdaptScale;

		weizhiy_jinbi = MainActivity.screenH - height_jinbi;
		weizhiy_shuzi = MainActivity.screenH - height_shuzi;

		// 绘制方式为从左到右,因此以第一个数字的最左边为坐标
		weizhix_shuzi = MainActivity.screenW
				- (String.valueOf(shuliang).length() * width_shuzi)
				- width_shuzi;

		// 金币在数字坐标的左侧
		weizhix_jinbi = weizhix_shuzi - width_jinbi;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < everyNum.length; i++) {
			// 这个图所有地方都要统一缩放
			canvas.save();
			// Each digit is scaled about its own top-left, so the raw bitmap fills an adapted-size
			// slot. Stepping by the adapted width_shuzi makes the slots abut.
			canvas.scale(MainActivity.buttonAdaptScale,
					MainActivity.buttonAdaptScale, weizhix_shuzi + i
							* width_shuzi, weizhiy_shuzi);
			canvas.drawBitmap(bmp_shuzi[everyNum[i]], weizhix_shuzi + i
					* width_shuzi, weizhiy_shuzi, paint);
			canvas.restore();
		}

		// 金币图片
		canvas.save();
		canvas.scale(MainActivity.buttonAdaptScale,
				MainActivity.buttonAdaptScale, weizhix_jinbi, weizhiy_jinbi);
		canvas.drawBitmap(bmp_jinbi, weizhix_jinbi, weizhiy_jinbi, paint);
		canvas.restore();
	}

	public void logic() {
		// The digits refresh every call, and their start moves left as the count gains digits.
		shuliang = MainActivity.preferences.getInt("playerGoldCount", 0);
		everyNum = MathCustom.splitNumer(String.valueOf(shuliang));
		// Example: screenW 1280, adapted digit width 30 and 1234 gold give 1280 - 120 - 30 = 1130.
		// The digits fill 1130 to 1250, leaving one empty slot at the right.
		weizhix_shuzi = MainActivity.screenW - (everyNum.length * width_shuzi) - width_shuzi;
		weizhix_jinbi = weizhix_shuzi - width_jinbi;
	}

	/**
	 * Strict bounds on the coin's adapted rectangle; touches on the digits miss.
	 */
	public boolean isBeTouched(float pointTouchx, float pointTouchy) {
		if (pointTouchx > weizhix_jinbi
				&& pointTouchx < (weizhix_jinbi + width_jinbi)
				&& pointTouchy > weizhiy_jinbi
				&& pointTouchy < (weizhiy_jinbi + height_jinbi)) {
			return true;
		} else {
			return false;
		}
	}

}
