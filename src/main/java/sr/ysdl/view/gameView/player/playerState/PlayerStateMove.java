/*
 * Move state: loops the walk images, gives way to stand, hurt, cast or death actions, and
 * otherwise steps the anchor toward the clamped target at moveSpeed times the buff speed rate.
 */
package sr.ysdl.view.gameView.player.playerState;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.gameView.player.Player;

//移动状态：脚下走向目标点，限制在可行走区域内
public class PlayerStateMove extends PlayerState {

	public PlayerStateMove(Player player) {
		super(player);
		setBmpZu(player.bmp_move);
	}

	@Override
	public PlayerState toNextState() {
		if (nextFrame()) {
			player.bmpIndex = 0;
			player.bmp_current = player.bmp_zu[0];
		}
		switch (player.playerAction) {
		case 0:
			return new PlayerStateStand(player);
		case 2:
			return new PlayerStateHurt(player);
		case 4:
			return new PlayerStateSkillPrepare(player);
		case 5:
			return new PlayerStateDeath(player);
		}
		float x = Math.max(0, Math.min(MainActivity.screenW, player.target.weizhix));
		float y = Math.max(player.getBorderTop(), Math.min(player.getBorderBottom(), player.target.weizhiy));
		float dx = x - player.weizhix_center;
		float dy = y - player.weizhiy_center;
		float dis = (float) Math.sqrt(dx * dx + dy * dy);
		float speed = player.moveSpeed * player.buffList.speedRate;
		faceToTarget(x);
		// Snaps onto the target once it is within one step: 25 px away at speed 10 gives two steps
		// of 10, then the last 5 snaps and the player stands.
		if (dis <= speed) {
			player.moveBy(dx, dy);
			return new PlayerStateStand(player);
		}
		player.moveBy(dx * speed / dis, dy * speed / dis);
		return this;
	}
}
