/*
 * Fire trap that stores its given position. On every logic() tick it applies the zhuoshao buff
 * with strength atk_huo to the player while the player's centre is inside its scaled rectangle.
 */
package sr.ysdl.view.gameView.trap;

import android.graphics.Bitmap;

import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;

public class Trap_huo extends Trap {

	public Trap_huo(float weizhix, float weizhiy, Bitmap bmp, GameView gameView) {
		super(weizhix, weizhiy, bmp, gameView);
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
		atk = 10;
		atk_huo = 10;
	}

	@Override
	public void setEffect() {
		// The comparisons are strict, so a centre exactly on an edge does not trigger.
		if (gameView.player.weizhix_center > this.weizhix
				&& gameView.player.weizhix_center < this.weizhix + this.width
				&& gameView.player.weizhiy_center > this.weizhiy
				&& gameView.player.weizhiy_center < this.weizhiy + this.height) {
			gameView.player.addBuffByAppoint(GameObjectBuffList.type_zhuoshao, atk_huo);
		}
	}

}
