/*
 * Hurt state: moving, casting or dying replace it at once; otherwise the hurt images play through
 * and the player stands.
 */
package sr.ysdl.view.gameView.player.playerState;

import sr.ysdl.view.gameView.player.Player;

//受伤状态：播放一次后站立，新的操作可以打断
public class PlayerStateHurt extends PlayerState {

	public PlayerStateHurt(Player player) {
		super(player);
		setBmpZu(player.bmp_hurt);
	}

	@Override
	public PlayerState toNextState() {
		switch (player.playerAction) {
		case 1:
			return new PlayerStateMove(player);
		case 4:
			return new PlayerStateSkillPrepare(player);
		case 5:
			return new PlayerStateDeath(player);
		}
		if (nextFrame()) {
			return new PlayerStateStand(player);
		}
		return this;
	}
}
