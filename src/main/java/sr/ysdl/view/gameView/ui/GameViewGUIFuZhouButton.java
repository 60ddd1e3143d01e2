/*
 * Draws a charm button at its real origin scaled by MainActivity.gameObjectAdaptScale, and keeps
 * its touch position equal to that origin so a list can slide it vertically with moveInY.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.ViewButton;

public class GameViewGUIFuZhouButton extends ViewButton {
	//类型。用来判断是何种类型符咒
	public int type;
	public GameViewGUIFuZhouButton (Bitmap bmp_bg, int type) {
		super(bmp_bg);
		this.type = type;
	}
	@Override
	public void myDraw(Canvas canvas, Paint p) {
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix_real, this.weizhiy_real);
		canvas.drawBitmap(bmp_background, this.weizhix_real, this.weizhiy_real, p);
		canvas.restore();
	}
	@Override
	public void logic() {
		super.logic();
		// Overwrites whatever the base logic set, so the touch point always follows the real
		// origin.
		this.weizhix = this.weizhix_real;
		this.weizhiy = this.weizhiy_real;
	}
	public void moveInY(float y) {
		this.weizhiy_real += y;
		this.weizhiy = this.weizhiy_real;
	}
}
