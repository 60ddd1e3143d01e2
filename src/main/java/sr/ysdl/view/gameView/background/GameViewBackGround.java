/*
 * Scrolling background. The scene bitmap is scaled to screen height and tiled horizontally from
 * weizhix, and each area is one screen-width section. upDataMoveArea stores the distance still to
 * scroll in locate.weizhix, and logic moves weizhix left by up to moveSpeed per frame until that
 * distance is used up. logic also drives the opening state: it sets isDisplay and switches the
 * game view to normal on a frame where the player's action is 0.
 */
package sr.ysdl.view.gameView.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

/**
 * 游戏背景。每个区域占一屏宽的一段，背景图按屏高缩放后横向平铺；
 * 换区域时向左卷动，直到当前区域这一段铺满屏幕
 */
public class GameViewBackGround {
	public GameView gameView;
	public Bitmap bmp_background;
	public float scale;//按屏高缩放
	public float width;//缩放后一张图的宽
	public float weizhix = 0;//第0区域的左边
	public float moveSpeed = 20 * MainActivity.gameObjectAdaptScale;
	//当前区域的一段
	public Locate locate = new Locate();

	public static class Locate {
		public float weizhix, width;
	}

	public GameViewBackGround(GameView gameView) {
		this.gameView = gameView;
		int[] int_bmp = { R.drawable.gameview_background_01, R.drawable.gameview_background_02,
				R.drawable.gameview_background_03 };
		// sceneView_current is 1-based and picks one of the three images.
		bmp_background = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				int_bmp[MainActivity.sceneView_current - 1]);
		scale = MainActivity.screenH / bmp_background.getHeight();
		width = bmp_background.getWidth() * scale;
		locate.width = MainActivity.screenW;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(scale, scale, 0, 0);
		// Starts at weizhix modulo the tile width, which for a negative offset lies in (-width,
		// 0], and draws tiles until the screen is covered. x is divided by scale because the
		// canvas is already scaled.
		for (float x = weizhix % width; x < MainActivity.screenW; x += width) {
			canvas.drawBitmap(bmp_background, x / scale, 0, paint);
		}
		canvas.restore();
	}

	public void logic() {
		//卷动到当前区域
		if (locate.weizhix > 0) {
			// Clamping to the remaining distance stops exactly at the target: 50 left at speed 20
			// moves 20, 20, then 10.
			float speed = Math.min(moveSpeed, locate.weizhix);
			weizhix -= speed;
			locate.weizhix -= speed;
		}
		//开场：画面显示，玩家走到起点站定后进入正常状态
		if (gameView.currentState == GameView.STATE_BEGIN) {
			gameView.isDisplay = true;
			if (gameView.player.playerAction == 0) {
				gameView.gotoNormalState();
			}
		}
	}

	/**
	 * 换到 gameView.currentArea 这一段，之后在 logic 中卷动过去
	 */
	public void upDataMoveArea() {
		// Sets the distance so that weizhix ends at -currentArea times screen width. Going from
		// area 1 (weizhix -W) to area 2 gives a distance of W.
		locate.weizhix = weizhix + gameView.currentArea * locate.width;
	}
}
