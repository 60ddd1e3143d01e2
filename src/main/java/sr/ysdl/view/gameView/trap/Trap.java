/*
 * Base trap: holds a bitmap, its pixel and scaled sizes, a type code and atk. The setPosition
 * helpers turn a bottom, top or centre anchor into a top-left corner using the scaled size.
 * logic() calls setEffect(), the hook subclasses override to act on the player.
 */
package sr.ysdl.view.gameView.trap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.GameView;

public class Trap extends GameObject {
	public GameView gameView;
	public Bitmap bmp;
	public float weizhix, weizhiy;
	/**
	 * width and height are the on-screen size after buttonAdaptScale. The *_real values are the
	 * bitmap's pixel size.
	 */
	public float width_real, height_real, width, height;
	public int atk = 1;

	public static final int typeTrap_huo = 0;
	public static final int typeTrap_shui = 1;
	public static final int typeTrap_du = 2;
	public static final int typeTrap_jianCi = 3;

	public int type_trap = typeTrap_huo;

	public Trap(float weizhix, float weizhiy, Bitmap bmp, GameView gameView) {
		super();

		this.gameView = gameView;
		this.bmp = bmp;
		width_real = this.bmp.getWidth();
		height_real = this.bmp.getHeight();

		width = width_real * MainActivity.buttonAdaptScale;
		height = height_real * MainActivity.buttonAdaptScale;
	}

	// 绘制方法
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Scaling about the top-left makes the bitmap cover weizhix to weizhix+width, matching the
		// rectangle the subclass hit tests use.
		canvas.scale(MainActivity.buttonAdaptScale,
				MainActivity.buttonAdaptScale, weizhix, weizhiy);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();

	}

	@Override
	public void logic() {
		setEffect();
	}

	/**
	 * Example: with width 100 and height 60, anchor (500,300) gives a top-left of (450,240).
	 */
	public void setPositionByButtom(float centerPoint_x, float centerPoint_y) {
		weizhix = centerPoint_x - width / 2.0f;
		weizhiy = centerPoint_y - height;
	}

	public void setPositionByTop(float centerPoint_x, float centerPoint_y) {
		weizhix = centerPoint_x - width / 2.0f;
		weizhiy = centerPoint_y;
	}

	public void setPositionByCenter(float centerPoint_x, float centerPoint_y) {
		weizhix = centerPoint_x - width / 2.0f;
		weizhiy = centerPoint_y - height / 2.0f;
	}

	/**
	 * Empty hook run on every logic() tick; Trap_huo overrides it.
	 */
	public void setEffect() {

	}
}
