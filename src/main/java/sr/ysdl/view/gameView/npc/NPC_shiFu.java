/*
 * Master NPC with a one-frame stand set and a five-frame move set. It is placed three quarters
 * across and halfway down the screen and started in the standing state.
 */
package sr.ysdl.view.gameView.npc;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

public class NPC_shiFu extends NPC {
	int[] int_stand = { 
			R.drawable.gameview_npc_shifu_stand_01, 
		};
	/**
	 * Five walking frames for NPCState_move, which cycles them in order with one repeat tick per
	 * loop.
	 */
	int[] int_move = { 
			R.drawable.gameview_npc_shifu_move_01, 
			R.drawable.gameview_npc_shifu_move_02,
			R.drawable.gameview_npc_shifu_move_03,
			R.drawable.gameview_npc_shifu_move_04,
			R.drawable.gameview_npc_shifu_move_05 
		};
	public NPC_shiFu(GameView gameView) {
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
		
		this.weizhix=MainActivity.screenW*3.0F/4.0F;
		this.weizhiy=MainActivity.screenH/2.0F;

		// Size comes from the stand frame only, so the hit size and the mirror pivot stay the same
		// while walking.
		width_real = this.bmp_stand[0].getWidth();
		height_real = this.bmp_stand[0].getHeight();

		this.width = this.width_real * MainActivity.gameObjectAdaptScale;
		this.height = this.height_real * MainActivity.gameObjectAdaptScale;

		// Created after loading, because the state constructor reads bmp_stand[0].
		currentState = new NPCState_stand(this);
	}
}
