/*
 * Li Mu NPC whose stand and move sets are the same single image. It is placed with its top-left at
 * the screen centre, sized from the stand image, and started in the standing state.
 */
package sr.ysdl.view.gameView.npc;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

/**
 * 力木
 */
public class NPC_liMu extends NPC{
	int[] int_stand = { 
			R.drawable.gameview_npc_limu_stand_01, 
		};
	int[] int_move = { 
			R.drawable.gameview_npc_limu_stand_01, 
		};
	public NPC_liMu(GameView gameView) {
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
		
		// This is the top-left corner, so the sprite extends right and down from the screen
		// centre.
		this.weizhix=MainActivity.screenW/2.0F;
		this.weizhiy=MainActivity.screenH/2.0F;

		// Size is taken from the first stand frame and scaled by the same factor myDraw applies.
		width_real = this.bmp_stand[0].getWidth();
		height_real = this.bmp_stand[0].getHeight();

		this.width = this.width_real * MainActivity.gameObjectAdaptScale;
		this.height = this.height_real * MainActivity.gameObjectAdaptScale;

		// Created after the frame arrays, because the state constructor reads bmp_stand[0].
		currentState = new NPCState_stand(this);
	}

}
