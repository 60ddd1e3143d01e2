/*
 * Villager NPC whose stand and move sets are the same single image. It starts three quarters
 * across and halfway down the screen, takes its size from the stand image, and begins standing.
 */
package sr.ysdl.view.gameView.npc;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

/**
 * 村人
 *
 */
public class NPC_cunMin extends NPC {
	int[] int_stand = { 
			R.drawable.gameview_npc_cunmin_stand_01, 
		};
	int[] int_move = { 
			R.drawable.gameview_npc_cunmin_stand_01, 
		};
	public NPC_cunMin(GameView gameView) {
		super(gameView);
		// 移动图集
		this.bmp_move = new Bitmap[int_move.length];
		for (int i = 0; i < int_move.length; i++) {
			this.bmp_move[i] = LoadImage.getImageById(
					gameView.mainSurfaceView.mainActivity, int_move[i]);
		}

		// 站立图集
		this.bmp_stand = new Bitmap[int_stand.length];
		for (int i = 0; i < int_stand.length; i++) {
			this.bmp_stand[i] = LoadImage.getImageById(
					gameView.mainSurfaceView.mainActivity, int_stand[i]);
		}
		
		// These are the top-left corner, because NPC.myDraw draws the bitmap at this point.
		this.weizhix=MainActivity.screenW*3.0F/4.0F;
		this.weizhiy=MainActivity.screenH/2.0F;

		// Size comes from the first stand frame and is scaled the same way myDraw scales the
		// bitmap.
		width_real = this.bmp_stand[0].getWidth();
		height_real = this.bmp_stand[0].getHeight();

		this.width = this.width_real * MainActivity.gameObjectAdaptScale;
		this.height = this.height_real * MainActivity.gameObjectAdaptScale;

		// The state is created last because its constructor reads bmp_stand, which must already be
		// loaded.
		currentState = new NPCState_stand(this);
	}

}
