/*
 * Casts one SkillLeiDian at lv on each enemy in the list whose hp is above 0, all in the same
 * call, then plays one group sound. The constructor runs this once at creation.
 */
package sr.ysdl.view.gameView.Skill;

import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.enemy.Enemy;

/**
 * 五雷轰顶:每次在场上每个活着的敌人脚下各劈一道雷电
 */
public class SkillWuleiHongDingFactory {
	public int lv = 2;
	public GameObject gameObject;

	public SkillWuleiHongDingFactory(GameObject gameObject) {
		this.gameObject = gameObject;
		createSkill();
	}

	public void createSkill() {
		for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
			Enemy enemy = gameObject.gameView.enemy.list_enemy.get(i);
			if (enemy.hp > 0) {
				gameObject.addSkill(new SkillLeiDian(gameObject, enemy, lv));
			}
		}
		gameObject.gameView.playGameSound(gameObject.gameView.sound_wuleihongding);
	}
}
