/*
 * Spawns number meteors at random landing points, all sharing one bitmap loaded in the
 * constructor. The constructor casts the first volley at once, and createSkill can be called again
 * for further volleys.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;

/**
 * 流星火羽:每次在活动区域内随机一点落下 number 颗流星。图片只加载一次
 */
public class SkillLiuXingHuoYuFactory {
	public int number = 1;
	public GameObject gameObject;
	public Bitmap bmp;

	public SkillLiuXingHuoYuFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_huo);
		createSkill();
	}

	public void createSkill() {
		// 落点在玩家的活动区域内
		float top = gameObject.gameView.player.getBorderTop();
		for (int i = 0; i < number; i++) {
			// x is uniform over the whole screen width; y is uniform between the player's top and
			// bottom movement borders.
			float weizhix = (float) (Math.random() * MainActivity.screenW);
			float weizhiy = top + (float) Math.random() * (gameObject.gameView.player.getBorderBottom() - top);
			gameObject.addSkill(new SkillLiuXingHuoYu(gameObject, weizhix, weizhiy, bmp));
		}
	}
}
