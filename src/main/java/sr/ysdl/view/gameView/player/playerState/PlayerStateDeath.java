/*
 * Death state: entering it drops skills, queue and buffs, counts a death and plays the sound. Once
 * the fall ends it tries an automatic revive on each hold period, and isLive set back to true
 * returns the player to standing.
 */
package sr.ysdl.view.gameView.player.playerState;

import sr.ysdl.view.gameView.player.Player;

//死亡状态：倒地后保持，直到复活
public class PlayerStateDeath extends PlayerState {

	public PlayerStateDeath(Player player) {
		super(player);
		setBmpZu(player.bmp_death);
		player.isLive = false;
		player.releaseSkill();
		player.clearSkillEffect();
		player.buffList.list_buff.clear();
		player.gameView.gameViewControl.playerDeathTime++;
		player.gameView.playGameSound(player.gameView.sound_playerDeath);
	}

	@Override
	public PlayerState toNextState() {
		if (player.isLive) {
			return new PlayerStateStand(player);
		}
		if (nextFrame()) {
			player.ziDongFuHuo();
		}
		return this;
	}
}
