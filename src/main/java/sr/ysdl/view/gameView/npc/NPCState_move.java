/*
 * Walking state that cycles the move frames and shifts the NPC 10 pixels left per step. It
 * switches to standing once the NPC is near the player's centre.
 */
package sr.ysdl.view.gameView.npc;

public class NPCState_move extends NPCState{

	public NPCState_move(NPC npc) {
		super(npc);
		this.npc.bmp=this.npc.bmp_move[0];
		this.npc.bmpIndex=0;
		
	}

	@Override
	public NPCState toNextState() {
		NPCState state=this;
		// One tick per cycle resets the index and repeats the previous frame.
		if(this.npc.bmpIndex>this.npc.bmp_move.length-1){
			this.npc.bmpIndex=0;
		}else{
			this.npc.bmp=this.npc.bmp_move[this.npc.bmpIndex];
			this.npc.bmpIndex++;
		}
		
		this.npc.weizhix-=10;
		
		// x is the gap between the NPC's and the player's horizontal centres. With a scaled width
		// of 60, the NPC stops once |x| ≤ 60.
		float x=this.npc.weizhix+this.npc.width/2-this.npc.gameView.player.weizhix_center;
		
		if(Math.abs(x)<=this.npc.width){
			state=new NPCState_stand(this.npc);
		}
		
		return state;
	}
}
