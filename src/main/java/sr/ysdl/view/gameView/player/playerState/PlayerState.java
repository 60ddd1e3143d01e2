/*
 * Base of the player's state machine: each subclass's toNextState reads player.playerAction and
 * returns either itself or a new state, whose constructor swaps the image set with setBmpZu.
 * nextFrame steps the shared image index, holding each image for two calls, and faceToTarget turns
 * the player toward an x position.
 */
package sr.ysdl.view.gameView.player.playerState;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.gameView.player.Player;

/**
 * 玩家状态基类。toNextState 每帧调用一次，返回 this 保持状态
 */
public abstract class PlayerState {
	public Player player;
	//每帧图片停留的帧数
	public int freezenTime = 2, freezenTimeMax = 2;

	public PlayerState(Player player) {
		this.player = player;
	}

	public abstract PlayerState toNextState();

	/**
	 * 换图集，锚点(脚下)位置不变，同站立状态
	 */
	protected void setBmpZu(Bitmap[] bmp_zu) {
		player.bmpIndex = 0;
		player.bmp_zu = bmp_zu;
		player.bmp_current = bmp_zu[0];
		// Keeps the anchor still: the old anchor x is real x plus old width times old offset, and
		// the new image is placed half its width left of it. Width 100 at real x 50 gives anchor
		// 100, so a new width of 80 puts real x at 60. The bottom edge stays on the feet the same
		// way.
		player.weizhix_real = player.weizhix_real + player.width_real * player.offsetX - player.bmp_current.getWidth() * player.offsetX_stand;
		player.weizhiy_real = player.weizhiy_real + player.height_real * player.offsetY - player.bmp_current.getHeight() * player.offsetY_stand;
		player.offsetX = player.offsetX_stand;
		player.offsetY = player.offsetY_stand;
		player.width_real = player.bmp_current.getWidth();
		player.height_real = player.bmp_current.getHeight();
		player.width = player.width_real * MainActivity.gameObjectAdaptScale;
		player.height = player.height_real * MainActivity.gameObjectAdaptScale;
		player.weizhix_center = player.weizhix_real + player.width_real * player.offsetX;
		player.weizhiy_center = player.weizhiy_real + player.height_real;
	}

	/**
	 * 播放下一帧，停在最后一帧；返回是否已播完
	 */
	protected boolean nextFrame() {
		// Each image holds for freezenTimeMax calls; on the last image this returns true every two
		// calls instead of looping.
		if (--freezenTime > 0) {
			return false;
		}
		freezenTime = freezenTimeMax;
		if (player.bmpIndex < player.bmp_zu.length - 1) {
			player.bmp_current = player.bmp_zu[++player.bmpIndex];
			return false;
		}
		return true;
	}

	//面向目标
	protected void faceToTarget(float x) {
		if (x != player.weizhix_center) {
			// An equal x keeps the current facing; 1 means right and 0 means left.
			player.faceTo = x > player.weizhix_center ? 1 : 0;
		}
	}
}
