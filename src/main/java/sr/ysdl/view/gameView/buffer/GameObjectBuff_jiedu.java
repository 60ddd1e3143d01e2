/*
 * Jiedu buff lasting 20 frames with particle image 3. Its cleansing and immunity come from
 * GameObjectBuffList checks on its type.
 */
package sr.ysdl.view.gameView.buffer;

import sr.ysdl.publicClass.GameObject;

/**
 * 解毒：加入时移除所有不良状态，持续期间免疫不良状态
 */
public class GameObjectBuff_jiedu extends GameObjectBuff {
	public GameObjectBuff_jiedu(GameObject gameObject, int lv, int atk) {
		super(gameObject, GameObjectBuffList.type_jiedu, lv, atk, 20, 3);
	}
}
