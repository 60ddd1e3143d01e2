/*
 * Runs the player's standing state: the constructor switches the shared Player to the stand
 * frames, and toNextState, called once per tick, advances the frames and picks the next state. The
 * constructor moves the position so that the anchor point given by the offset fractions stays at
 * the same world spot when the frame size changes. That way the body does not jump when the state
 * changes. toNextState keeps returning this same object until playerAction is set to one of the
 * handled values.
 */
package sr.ysdl.view.gameView.player.playerState;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.gameView.player.Player;

//站立状态
public class PlayerStateStand extends PlayerState
{

	public PlayerStateStand(Player player)
	{
		super(player);
		
		
		// Action 0 falls to the default branch in toNextState, so this state stays until other
		// code sets a new action.
		this.player.playerAction = 0;
		
		this.player.bmpIndex=0;
		this.player.bmp_zu=this.player.bmp_stand;
		this.player.bmp_current=this.player.bmp_zu[0];
		
		//*****************设置图片总是由中心对准这个坐标****************************** 
		this.player.weizhix_real = this.player.weizhix_real + this.player.width_real * this.player.offsetX - this.player.bmp_current.getWidth()* this.player.offsetX_stand;
		// Same re-anchoring as x, done vertically. Example: old height 100 with offset 0.5 puts
		// the anchor at y+50; a 80-high frame with offset 0.5 gives y+10, and y+10+40 is still
		// y+50.
		this.player.weizhiy_real = this.player.weizhiy_real + this.player.height_real * this.player.offsetY - this.player.bmp_current.getHeight()* this.player.offsetY_stand;
		
		// This must come after the two position lines, which still need the previous state's
		// offsets.
		this.player.offsetX= this.player.offsetX_stand;
		this.player.offsetY=this.player.offsetY_stand; 
		
		this.player.width_real=this.player.bmp_current.getWidth();
		this.player.height_real=this.player.bmp_current.getHeight();
		
		this.player.width=this.player.width_real*MainActivity.gameObjectAdaptScale;
		this.player.height=this.player.height_real*MainActivity.gameObjectAdaptScale;
		
		//***************人物刚体碰撞区域中心点(座标)********************
		this.player.weizhix_center = this.player.weizhix_real +this.player.width_real * this.player.offsetX;
		// Unlike x, the y centre is the frame's bottom edge, not its anchor.
		this.player.weizhiy_center = this.player.weizhiy_real + this.player.height_real ;
		
	}

	@Override
	public PlayerState toNextState()
	{

		PlayerState nextState = this;

		// When the index passes the last frame it wraps to 0, but the shown bitmap is not updated
		// on that tick, so the last frame stays up one tick longer.
		if (player.bmpIndex >= player.bmp_zu.length)
		{
			player.bmpIndex = 0;
		} else
		{
			player.bmp_current=player.bmp_zu[player.bmpIndex] ;

			freezenTime--;

			// Each frame is shown for freezenTimeMax ticks before the index advances.
			if (freezenTime == 0)
			{
				player.bmpIndex++;
				freezenTime = freezenTimeMax;
			}
		}

		// =========================根据人物行动值切换状态==========================================================
		switch (player.playerAction)
		{
			case 1:
				nextState = new PlayerStateMove(player);
				break;					
				
			case 2:
				nextState = new PlayerStateHurt(player);
				break;
				
			case 4: 
				nextState = new PlayerStateSkillPrepare(player);
				break;
				
			case 5:
				nextState = new PlayerStateDeath(player);
				break;

			// Any action value not listed here, including 0, keeps the current state object.
			default:
				break;
		}
		return nextState;
	}
}
