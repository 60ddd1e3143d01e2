/*
 * Each state advances its NPC one step per toNextState call and returns itself or its successor.
 */
package sr.ysdl.view.gameView.npc;

/**
 * NPC状态的基类
 *
 */
public abstract class NPCState {

	public NPC npc;
	
	public NPCState(NPC npc){
		this.npc=npc;
	}
	//转至下一个状态
	public abstract NPCState toNextState();
	
}
