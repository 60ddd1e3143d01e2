/*
 * Shows the player's gold count as a row of digit bitmaps next to the gold button. The constructor
 * loads the ten digit images and places the row right of gui.button_jinbi, so that button must
 * exist first. logic refreshes the digit array from player.playerGoldCount, and myDraw draws one
 * bitmap per digit.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.tool.MathCustom;

/**
 * 金币数字
 */
public class GameViewGUIJinBiShuiZi {
	public GameViewGUI gui;
	//金币界面
	public int[] int_jinbi = new int[]{
			R.drawable.gameview_ui_jinbi_00,
			R.drawable.gameview_ui_jinbi_01,
			R.drawable.gameview_ui_jinbi_02,
			R.drawable.gameview_ui_jinbi_03,
			R.drawable.gameview_ui_jinbi_04,
			R.drawable.gameview_ui_jinbi_05,
			R.drawable.gameview_ui_jinbi_06,
			R.drawable.gameview_ui_jinbi_07,
			R.drawable.gameview_ui_jinbi_08,
			R.drawable.gameview_ui_jinbi_09
	};
	//数字
	public Bitmap[] bmp_jinbi = new Bitmap[int_jinbi.length];
	//每个位数的数字
	public int[] int_everyNumber = MathCustom.splitNumer("0");
	//坐标
	public float weizhix, weizhiy;
	//实际宽高
	public float width, height;
	public GameViewGUIJinBiShuiZi(GameViewGUI gui) {
		this.gui = gui;
		//初始化图片
		for (int i = 0; i < int_jinbi.length; i++) {
			// Index i of bmp_jinbi holds the image for digit i, so each digit value selects its
			// own bitmap.
			this.bmp_jinbi[i] = LoadImage.getImageById(this.gui.gameView.mainSurfaceView.mainActivity, int_jinbi[i]); 
		}
		this.width = this.bmp_jinbi[0].getWidth();
		this.height = this.bmp_jinbi[0].getHeight();
		//金币计量起始位置
		this.weizhix =  this.gui.button_jinbi.weizhix + this.gui.button_jinbi.width;
		this.weizhiy = MainActivity.screenH - this.height;
	}
	//绘图
	public void myDraw(Canvas canvas, Paint p) {
		for (int i = 0; i < this.int_everyNumber.length; i++) {
			canvas.save();
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, this.weizhix + this.width / 2, this.weizhiy + this.height);
			// Digits advance by three fifths of the bitmap width, so neighbours overlap; e.g.
			// width 40 steps 24 px. Every digit is scaled by buttonAdaptScale around the first
			// digit's bottom centre.
			canvas.drawBitmap(this.bmp_jinbi[this.int_everyNumber[i]], this.weizhix + i * this.width * 3 / 5, this.weizhiy, p);
			canvas.restore();
		}
	}
	//逻辑
	public void logic() {
		//更新数字
		try {
			this.int_everyNumber = MathCustom.splitNumer(String.valueOf(this.gui.gameView.player.playerGoldCount));
		} catch (Exception e) {
			// On failure the stack trace is printed and the previous digits stay shown.
			e.printStackTrace();
		}
	}
}
