/*
 * Holds a target point that is set to the object's centre, e.g. top-left corner (100, 50) with
 * size 40x60 gives (120, 80).
 */
package sr.ysdl.publicClass;

/**
 * 游戏物体的目标点
 */
public class GameObjectTarget {
	public float weizhix, weizhiy;

	public GameObjectTarget(GameObject gameObject) {
		setTargetPositionByGameObject(gameObject);
	}

	/**
	 * 目标点为该物体的中心
	 */
	public void setTargetPositionByGameObject(GameObject gameObject) {
		weizhix = gameObject.weizhix + gameObject.width / 2f;
		weizhiy = gameObject.weizhiy + gameObject.height / 2f;
	}
}
