/*
 * Trap subclass with no behaviour of its own; it keeps the empty setEffect() hook.
 */
package sr.ysdl.view.gameView.trap;

import android.graphics.Bitmap;

import sr.ysdl.view.gameView.GameView;

public class Trap_du extends Trap {

	public Trap_du(float weizhix, float weizhiy, Bitmap bmp, GameView gameView) {
		super(weizhix, weizhiy, bmp, gameView);
	}

}
