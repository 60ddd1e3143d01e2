/*
 * Loads the eight frames once and spawns number SkillFeiShaZouShi effects at random screen points,
 * all sharing the same frame array.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;

public class SkillFeiShaZouShiFactory {
	public int number = 1;
	public GameObject gameObject;
	public Bitmap[] bmpzu;
	public SkillFeiShaZouShiFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		int[] int_bmp = {
				R.drawable.player_skill_feishazoushi_01,
				R.drawable.player_skill_feishazoushi_02,
				R.drawable.player_skill_feishazoushi_03,
				R.drawable.player_skill_feishazoushi_04,
				R.drawable.player_skill_feishazoushi_05,
				R.drawable.player_skill_feishazoushi_06,
				R.drawable.player_skill_feishazoushi_07,
				R.drawable.player_skill_feishazoushi_08

		};
		bmpzu = new Bitmap[int_bmp.length];
		for (int i = 0; i < int_bmp.length; i++) {
			bmpzu[i] = LoadImage.getImageById(this.gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
			
		}
		createSkill();
	}
	
	public void createSkill() {
		for (int i = 0; i < number; i++) {
			// x can fall anywhere across the screen width.
			float weizhix = (float) (Math.random()*MainActivity.screenW);
			// y is screenH times the sum of two random terms in [0, 0.4) and [0, 0.5), so it falls
			// in the top 90% of the screen; draws of 0.5 and 0.5 give 0.45 of screenH.
			float weizhiy = MainActivity.screenH*(float) (Math.random()*4f/10f+Math.random()*5f/10f);

			SkillFeiShaZouShi skillFeiShaZouShi = new SkillFeiShaZouShi(gameObject, weizhix, weizhiy, bmpzu);
			gameObject.addSkill(skillFeiShaZouShi);
		}
	}
	

}
