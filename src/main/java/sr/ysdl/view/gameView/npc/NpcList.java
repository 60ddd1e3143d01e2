/*
 * Holds the scene's NPCs, updates and draws them in insertion order, and creates them from the
 * type codes declared in NPC.
 */
package sr.ysdl.view.gameView.npc;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.ysdl.view.gameView.GameView;

public class NpcList {
	public List<NPC> list_npc=new ArrayList<NPC>();
	
	public GameView gameView;
	public NpcList(GameView gameView){
		this.gameView=gameView;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		for(int i=0;i<list_npc.size();i++){
			list_npc.get(i).myDraw(canvas, paint);
		}
	}
	public void logic(){
		// Nothing removes NPCs here, so the list only grows.
		for(int i=0;i<list_npc.size();i++){
			list_npc.get(i).logic();
		}
	}
	
	/*添加npc方法*/
	public void addNpc(int type){
		// Each call adds a new instance, so repeated types give duplicates; unknown codes fall to
		// default and add nothing.
		switch (type) {
		case NPC.type_npc_cunMin:
			list_npc.add(new NPC_cunMin(this.gameView));
			break;
		case NPC.type_npc_limu:
			list_npc.add(new NPC_liMu(this.gameView));
			break;
		case NPC.type_npc_shenmilaoren:
			list_npc.add(new NPC_shenMiLaoRen(this.gameView));
			break;
		case NPC.type_npc_shifu:
			list_npc.add(new NPC_shiFu(this.gameView));
			break;
		default:
			break;
		}
	}
	
}
