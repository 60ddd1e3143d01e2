/*
 * Loads the arrow bitmap once and releases one ring of arrows from the constructor. Each call to
 * createSkill adds another ring and plays the sound once.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;

/**
 * 冰封万里:每次以释放者为中心向四周放出一圈 5 级冰箭,命中即冻住(水状态 lv5)。图片只加载一次
 */
public class SkillBingFengWanliFactory {
	/**
	 * 每圈冰箭数
	 */
	public int number = 12;
	public int lv = 5;
	public GameObject gameObject;
	public Bitmap bmp;

	public SkillBingFengWanliFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_jian01);
		createSkill();
	}

	public void createSkill() {
		for (int i = 0; i < number; i++) {
			// Angles step evenly around the circle: 12 arrows give 0, 30, … 330 degrees, and all
			// of them share one bitmap.
			gameObject.addSkill(new SkillBingJian(gameObject, 360f * i / number, bmp, lv));
		}
		gameObject.gameView.playGameSound(gameObject.gameView.sound_bingfengwanli);
	}
}
