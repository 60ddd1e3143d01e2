/*
 * Positions, draws, animates and hit-tests one on-screen game-UI button of a fixed kind. The
 * constructor scales the bitmap size by MainActivity.buttonAdaptScale. Per type, it then derives
 * two origins: the *_real point where the unscaled bitmap is drawn, and the weizhix/weizhiy
 * top-left of the scaled box used for touches. myDraw uses canvas scaling so the unscaled bitmap
 * lands on that box. startAnim enlarges the button and each logic tick shrinks it back.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

/**
 * 游戏界面按钮类
 */
public class GameViewGUIButton {
	/**
	 * Type codes are switched on in both the constructor and myDraw; there is no case for 2, so a
	 * button of any unlisted type keeps every position at 0.
	 */
	public final static int Button_Type_Jineng = 1;		//技能按钮
	public final static int Button_Type_jinbi = 3;		//金币按钮
	public final static int Button_Type_zanting = 4;	//暂停按钮
	public final static int Button_Type_fuzhou = 5;		//符咒按钮
	public final static int Button_Type_shop = 6;		//商店按钮

	public int button_type;//按钮类型
	public GameViewGUI gui;
	//按钮图片
	public Bitmap bmp;

	//最小最大缩放值
	public float minScaleValue = 1.0f;		//最小值为1
	public float maxScaleValue = 1.5f;		//最大值为1.5
	public float scaleSpeed = 0.2f;			//缩放速率为0.2

	/**
	 * Extra pulse scale applied around the button centre in myDraw, on top of the adapt scale.
	 */
	public float scalseCurrent = 1f;		//当前缩放值，默认为1
	public boolean isAnimaFinish = false;	//缩放动画是否完成
	//坐标
	public float weizhix_real, weizhiy_real;
	public float weizhix, weizhiy;			//默认左上角为坐标起点
	public float width_real, height_real;	//实际宽高
	public float width, height;				//适配后的实际宽高

	public GameViewGUIButton(GameViewGUI gui, Bitmap bmp, int type) {
		this.gui = gui;
		this.bmp = bmp;
		this.button_type = type;
		this.width_real = this.bmp.getWidth();
		this.height_real = this.bmp.getHeight();
		// Scaled size used for hit-testing; e.g. a 100 px tall bitmap with buttonAdaptScale 0.8
		// gives height 80.
		this.width = width_real * MainActivity.buttonAdaptScale;
		this.height = height_real * MainActivity.buttonAdaptScale;
		//按钮的位置在创建对象时候处理
		switch (this.button_type) {
		case Button_Type_Jineng:
			//技能按钮，左下角的标志
			this.weizhiy_real = MainActivity.screenH - this.height_real;
			this.weizhix_real = 0.0f;
			this.weizhix = 0.0f;
			// Keeps the bottom edge on the screen bottom: with screenH 1000, bitmap height 100 and
			// scale 0.8, real y is 900 and box y is 900 + 100 - 80 = 920.
			this.weizhiy = weizhiy_real + this.height_real - this.height;
			break;
		case Button_Type_jinbi:
			//金币按钮，button_tu右方
			this.weizhiy_real = MainActivity.screenH - this.height_real;
			// Needs gui.button_tu built first, since this button sits right of that button's
			// scaled box plus gui.space.
			this.weizhix_real = this.gui.button_tu.weizhix + this.gui.button_tu.width + this.gui.space;
			this.weizhiy = weizhiy_real + this.height_real - this.height;
			this.weizhix = weizhix_real;
			break;
		case Button_Type_zanting:
			//暂停按钮，左上角
			this.weizhiy_real = 0.0f;
			this.weizhix_real = 0.0f;
			// weizhix and weizhiy keep their default 0, matching the top-left anchor.
			break;
		case Button_Type_fuzhou:
			//符咒按钮，右上角
			this.weizhiy_real = 0.0f;
			this.weizhix_real = MainActivity.screenW - this.width_real;
			// Right-aligns the scaled box, so its left edge is screenW - width.
			this.weizhix = weizhix_real + width_real - width;
			this.weizhiy = 0.0f;
			break;
		case Button_Type_shop:
			//商店按钮，技能按钮上方
			this.weizhiy_real = this.gui.button_jineng.weizhiy - this.height * 1.3f;
			this.weizhix_real = 0.0f;
			this.weizhix = 0.0f;
			this.weizhiy = this.gui.button_jineng.weizhiy - this.height * 1.3f;
			break;
		default:
			break;
		}
	}


	public void myDraw(Canvas canvas, Paint p) {
		//开始画图
		//缩放
		canvas.save();
		// The outer save holds the pulse scale around the box centre, so the button grows and
		// shrinks in place.
		canvas.scale(scalseCurrent, scalseCurrent, weizhix + width / 2, weizhiy + height / 2);
		canvas.save();
		//按钮图片左上角坐标为绘图坐标
		switch (this.button_type) {
		case Button_Type_Jineng:
			// The pivot is the anchored corner, so scaling keeps that corner fixed and moves the
			// unscaled bitmap drawn at the real origin onto the scaled box; in the example above,
			// y 900 maps to 1000 + 0.8 * (900 - 1000) = 920.
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, 0, MainActivity.screenH);
			break;
		case Button_Type_jinbi:
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix_real, weizhiy_real + height_real);
			break;
		case Button_Type_zanting:
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, 0, 0);
			break;
		case Button_Type_fuzhou:
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, MainActivity.screenW, 0);
			break;
		case Button_Type_shop:
			canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, weizhix, weizhiy);
			break;
		}
		//按钮图片按实际长宽绘图，缩放过后的尺寸大小为屏幕实际大小乘以短轴的比例大小
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, p);
		// Two restores match the two saves, undoing the adapt scale and then the pulse.
		canvas.restore();
		canvas.restore();
	}
	/**
	 *逻辑判断和处理
	 */
	public void logic() {
		// From 1.5 at speed 0.2 the value goes 1.3, then 1.1; the next step would reach 0.9, so it
		// is clamped to 1 and marked finished on the third tick.
		if (scalseCurrent > minScaleValue) {
			if (scalseCurrent - scaleSpeed < minScaleValue) {
				this.scalseCurrent = minScaleValue;
				this.isAnimaFinish = true;
			}
			else
				this.scalseCurrent -= scaleSpeed;
		}
	}
	/**
	 * 判断点是否触摸到按钮上
	 */
	public boolean isBeTouched(float x, float y) {
		// Uses the scaled box with strict comparisons, so points on an edge miss and the pulse
		// scale is ignored.
		return x > weizhix && x < weizhix + width && y > weizhiy && y < (weizhiy + height);
	}
	/**
	 * 开始缩放动画，初始化所需参数
	 */
	public void startAnim() {
		// Only the scale is reset here; logic shrinks it back over the following ticks.
		this.scalseCurrent = maxScaleValue;
	}

}
