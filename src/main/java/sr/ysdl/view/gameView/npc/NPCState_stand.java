/*
 * Idle state that loops the stand frames and never leaves on its own.
 */
package sr.ysdl.view.gameView.npc;

public class NPCState_stand extends NPCState {

	public NPCState_stand(NPC npc) {
		super(npc);
		this.npc.bmp=this.npc.bmp_stand[0];
		this.npc.bmpIndex=0;
	}

	@Override
	public NPCState toNextState() {
		// One tick per cycle resets the index and keeps the previous frame on screen.
		if(this.npc.bmpIndex>this.npc.bmp_stand.length-1){
			this.npc.bmpIndex=0;
		}else{
			this.npc.bmp=this.npc.bmp_stand[this.npc.bmpIndex];
			this.npc.bmpIndex++;
		}
		
		return this;
	}

}
