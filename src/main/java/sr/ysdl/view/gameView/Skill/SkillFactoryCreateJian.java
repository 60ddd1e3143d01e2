/*
 * Fires a fan of countMax SkillBingJian arrows from the owner's bottom centre toward its target.
 * The arrows share one bitmap, and the arrow sound plays once after they are added.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.tool.MathCustom;

public class SkillFactoryCreateJian {
	public Bitmap bmp_jian;
	GameObject gameObject;
	public float angle = 0;
	public boolean isFire = false;
	public int countMax = 4;
	public int lv;

	public SkillFactoryCreateJian(GameObject owner, int skill_lv) {
		lv = skill_lv;
		gameObject = owner;
		bmp_jian = LoadImage.getImageById(
				gameObject.gameView.mainSurfaceView.mainActivity,
				R.drawable.player_skill_jian01);

		// angle points at the target's top-left corner, not its centre.
		angle = MathCustom.getAngle(gameObject.weizhix
				+ gameObject.width / 2f, gameObject.weizhiy + gameObject.height, gameObject.target.weizhix,
				gameObject.target.weizhiy);
		createGongJian();

		gameObject.gameView.playGameSound(gameObject.gameView.sound_bingjian);

	}

	public void createGongJian() {
		float ag = -30f;
		for (int i = 0; i < countMax; i++) {
			SkillBingJian skillBingJian = new SkillBingJian(gameObject, angle
					+ ag, bmp_jian, lv);
			gameObject.addSkill(skillBingJian);
			// For the default count of four, the offsets run -30, -10, 10 and 30 degrees around
			// angle.
			ag = ag + 20;
		}

	}
}
