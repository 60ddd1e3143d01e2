/*
 * Wudi buff lasting 160 frames with particle image 1. It adds nothing beyond the base class and
 * deals no damage.
 */
package sr.ysdl.view.gameView.buffer;

import sr.ysdl.publicClass.GameObject;

/**
 * 无敌：持续期间不受伤害(8秒)
 */
public class GameObjectBuff_wudi extends GameObjectBuff {
	public GameObjectBuff_wudi(GameObject gameObject, int lv, int atk) {
		super(gameObject, GameObjectBuffList.type_wudi, lv, atk, 160, 1);
	}
}
