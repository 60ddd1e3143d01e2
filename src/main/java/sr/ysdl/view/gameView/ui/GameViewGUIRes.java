/*
 * Holds bmp_skillButton_touch, loaded by init at construction through the activity reached from
 * gUI.gameView.mainSurfaceView.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

public class GameViewGUIRes {
	public Bitmap bmp_skillButton_touch;
	public GameViewGUI GUI;
	public GameViewGUIRes(GameViewGUI gUI) {
		GUI = gUI;
		this.init();
	}
	public void init() {
		//资源
		this.bmp_skillButton_touch = LoadImage.getImageById(
				GUI.gameView.mainSurfaceView.mainActivity, 
				R.drawable.gameview_ui_button_xuanze);
	}
}
