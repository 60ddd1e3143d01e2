/*
 * Builds a fan of SkillDiLei mines aimed from the owner toward its target. The constructor loads
 * the mine bitmaps and marks earlier mines dead. It then calls create, which adds countMax mines
 * to the owner at angles spread around the aim.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;

import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.tool.MathCustom;

public class SkillFactoryCreateDiLei {
	GameObject gameObject;
	public int countMax = 4;
	int[] int_normal = { 
		R.drawable.player_skill_dilei_normal,
	};
	int[] int_boom = {
		R.drawable.player_skill_dilei_boom_01,
		R.drawable.player_skill_dilei_boom_02,
		R.drawable.player_skill_dilei_boom_03,
		R.drawable.player_skill_dilei_boom_04,
		R.drawable.player_skill_dilei_boom_05,
	};
	Bitmap[] bmpzu_normal = new Bitmap[int_normal.length];
	Bitmap[] bmpzu_boom = new Bitmap[int_boom.length];
	public int lv;
	public float jiaodu;
	
	public SkillFactoryCreateDiLei(GameObject playerActionSkilling,int skill_lv) {
		gameObject = playerActionSkilling;
		lv = skill_lv;
		// The aim runs from the bottom centre of the owner to the target's top-left corner.
		jiaodu = MathCustom.getAngle(gameObject.weizhix+gameObject.width/2f, gameObject.weizhiy+gameObject.height, gameObject.target.weizhix, gameObject.target.weizhiy);
		// The explosion frames load on a separate thread, while the idle frame loads on the
		// calling thread; every mine receives the same bmpzu_boom array.
		Thread thread = new Thread(){
			public void run() {
				super.run();
				for (int i = 0; i < int_boom.length; i++) {
					bmpzu_boom[i] = LoadImage.getImageById(
							gameObject.gameView.mainSurfaceView.mainActivity,
							int_boom[i]);
				}
			};
			
		};
		thread.start();
		for (int i = 0; i < int_normal.length; i++) {
			bmpzu_normal[i] = LoadImage.getImageById(
					gameObject.gameView.mainSurfaceView.mainActivity,
					int_normal[i]);
		}
		// 移除已存在的地雷技能
		for (int i = 0; i < gameObject.gameView.skillList.list_skill
				.size(); i++) {
			// This loop runs before create, so only skills already in the list are marked dead and
			// the new mines stay live.
			if (gameObject.gameView.skillList.list_skill.get(i).type_jiNeng == 2) {
				gameObject.gameView.skillList.list_skill.get(i).islive = false;
			}
		}
		
		create();
	
	}
	
	public void create(){
		float jd = -30f;
		for (int i = 0; i < countMax; i++) {
			SkillDiLei dilei = new SkillDiLei(gameObject, jiaodu+jd, bmpzu_normal, bmpzu_boom, lv);
			gameObject.addSkill(dilei);
			// jd stays -30 while jiaodu grows by 20, so four mines get offsets of -30, -10, 10 and
			// 30 degrees; jiaodu ends 80 above its start.
			jiaodu = jiaodu + 20;
		}
		
		
	}

}
