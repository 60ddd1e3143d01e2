/*
 * Cast state: entering it casts from the element queue toward the target and keeps facing it. On
 * death or on finger release it leaves, and both paths end the held skill.
 */
package sr.ysdl.view.gameView.player.playerState;

import sr.ysdl.view.gameView.player.Player;

//施法状态：用元素队列生成技能，按住期间技能跟随目标，抬手放出后站立
public class PlayerStateSkillPrepare extends PlayerState {

	public PlayerStateSkillPrepare(Player player) {
		super(player);
		setBmpZu(player.bmp_attack);
		faceToTarget(player.target.weizhix);
		player.castSkill(false);
	}

	@Override
	public PlayerState toNextState() {
		nextFrame();
		faceToTarget(player.target.weizhix);
		if (player.playerAction == 5) {
			return new PlayerStateDeath(player);
		}
		if (player.isSkillRelease) {
			player.releaseSkill();
			return new PlayerStateStand(player);
		}
		return this;
	}
}
