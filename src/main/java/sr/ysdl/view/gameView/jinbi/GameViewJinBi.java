/*
 * A coin that loops its idle frames until the player's box overlaps its hit box. On overlap it
 * adds its gold once, swaps to the vanish frames, and clears islive after they finish. The drawn
 * bitmap and the scaled hit box share one bottom-centre anchor.
 */
package sr.ysdl.view.gameView.jinbi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.GameView;

/**
 * 游戏场景中的金币
 */
public class GameViewJinBi extends GameObject {

	public Bitmap[] bmp_zu;
	public Bitmap[] bmp_zu_xiaoshi;
	public Bitmap bmp;
	public boolean islive = true;
	public boolean isXiaoShi = false;
	
	public int goldCount;
	
	/**
	 * The constructor treats these as the horizontal centre and the bottom edge, since it
	 * subtracts the full height.
	 */
	public float weizhix_center;
	public float weizhiy_center;
	
	public float width_real, height_real;// 图片真实的宽高
	/**
	 * Top-left in unscaled bitmap pixels, used only for drawing.
	 */
	public float weizhix_real;
	public float weizhiy_real;

	public GameViewJinBi(GameView gameView, int count, Bitmap[] bmp_zu,
			Bitmap[] bmp_zu_xiaoshi, float weizhix, float weizhiy) {
		this.gameView = gameView;
		this.goldCount=count;
		this.weizhix_center = weizhix;
		this.weizhiy_center = weizhiy;
		this.bmp_zu = bmp_zu;
		this.bmp_zu_xiaoshi = bmp_zu_xiaoshi;

		this.bmp = this.bmp_zu[0];
		bmpIndex = 0;
		
		width_real = bmp.getWidth();
		height_real = bmp.getHeight();
		
		// Scaled size is used as the hit box; the bitmap itself is scaled when drawn.
		this.width = width_real*MainActivity.gameObjectAdaptScale;
		this.height = height_real*MainActivity.gameObjectAdaptScale;
		
		this.weizhix_real = this.weizhix_center - width_real/2;
		this.weizhiy_real =  this.weizhiy_center-height_real;
		
		// For example, a 40x40 bitmap at scale 1.5 with anchor (100,200) gives a 60x60 hit box at
		// (70,140). The drawing at (80,160), scaled around (100,200), covers the same 70..130 by
		// 140..200 area.
		this.weizhix=this.weizhix_center-this.width/2;
		this.weizhiy=this.weizhiy_center-this.height;
	}

	public int bmpIndex = 0;

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale,
				MainActivity.gameObjectAdaptScale, weizhix_real + width_real / 2,
				this.weizhiy_real + height_real);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}

	public void logic() {
		// Once past the last frame, one tick shows no new frame. With 9 idle frames, ticks 1–9
		// show frames 0–8, tick 10 resets, and tick 11 shows frame 0 again. In vanish mode, this
		// tick ends the coin.
		if (bmpIndex >= bmp_zu.length) {
			if (isXiaoShi) {
				bmpIndex = bmp_zu.length - 1;
				islive = false;
			} else {
				bmpIndex = 0;
			}
		} else {
			bmp = bmp_zu[bmpIndex];
			bmpIndex++;
		}
		
		this.weizhix=this.weizhix_real + width_real/2 -this.width/2;
		this.weizhiy=this.weizhiy_real+height_real-this.height;

		// 玩家和金币碰撞检测
		if (!isXiaoShi) {
			// Axis-aligned overlap with strict comparisons, so boxes that only touch at an edge do
			// not collect the coin.
			if (this.weizhix + this.width > gameView.player.weizhix
				&& this.weizhix < gameView.player.weizhix+gameView.player.width
				&& this.weizhiy+this.height > gameView.player.weizhiy
				&& this.weizhiy < gameView.player.weizhiy+gameView.player.height) {
				gameView.player.addGold(this.goldCount);

				// Setting isXiaoShi stops this check, so gold is added only once; only this coin's
				// array reference changes.
				isXiaoShi = true;
				bmpIndex = 0;
				bmp_zu = bmp_zu_xiaoshi;
			}
		}
	}
}
