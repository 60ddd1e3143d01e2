/*
 * Base ground NPC driven by a swappable state object. Each logic call lets the current state
 * animate and move the NPC and possibly replace itself. It then points the target at the player
 * and sets facing from it. Subclasses must fill the frame arrays, size and position, and
 * currentState before logic or myDraw run.
 */
package sr.ysdl.view.gameView.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.publicClass.GameObjectTarget;
import sr.ysdl.view.gameView.GameView;

/**
 * 游戏场景中，地面上的NPC类
 */
public class NPC extends GameObject{
	/**
	 * Type codes accepted by NpcList.addNpc; any other value adds nothing.
	 */
	public final static int type_npc_cunMin=1;
	public final static int type_npc_limu=2;
	public final static int type_npc_shenmilaoren=3;
	public final static int type_npc_shifu=4;
	
	/**
	 * Set by each subclass constructor; logic replaces it with whatever toNextState returns.
	 */
	public NPCState currentState;
	
	public Bitmap[] bmp_stand;
	public Bitmap[] bmp_move;
	public Bitmap bmp;
	public int bmpIndex;

	/**
	 * Unscaled bitmap size; width and height hold the scaled size.
	 */
	public float width_real, height_real;

	
	public NPC(GameView gameView){
		this.gameView=gameView;
		this.target=new GameObjectTarget(this.gameView.player);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// The mirror pivot is the centre of the scaled sprite. The later scale grows from the
		// top-left, so the drawn image spans weizhix..weizhix+width and the flip keeps it in
		// place.
		if (faceTo == 1) {
			canvas.scale(-1, 1, weizhix + width / 2, 0);
		}
		canvas.scale(MainActivity.gameObjectAdaptScale,
				MainActivity.gameObjectAdaptScale, weizhix, weizhiy);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		// The state runs first, so a move step's new x is compared with the freshly set target.
		currentState=currentState.toNextState();
		this.target.setTargetPositionByGameObject(gameView.player);
		this.upDataDirection();
	}
	
	/*改变状态的方法*/
	public void gotoStandState() {

	}

	public void gotoMoveState() {

	}
	
	public void upDataDirection() {

		// Equal x counts as left, giving faceTo 0.
		if (this.target.weizhix > weizhix) {
			// target在右
			faceTo = 1;
		} else {
			// target在左
			faceTo = 0;
		}
	}

}
