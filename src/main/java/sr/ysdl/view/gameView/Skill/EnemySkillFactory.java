/*
 * Maps a numeric skill type to a new enemy skill: 0 builds a SkillFu with the attribute type and
 * level, 10 builds a SkillLeiDian, and any other type returns null.
 */
package sr.ysdl.view.gameView.Skill;

import sr.ysdl.view.gameView.enemy.Enemy;

public class EnemySkillFactory {

	public static Skill createSkill(int SkillType, int attrType, Enemy fatherEnemy, int lv) {
		Skill currentSkill = null;
		switch (SkillType) {
		case 0:

			currentSkill = new SkillFu(fatherEnemy, attrType, lv);

			break;
			
		case 10:
			
			currentSkill = new SkillLeiDian( fatherEnemy, lv);
			
			break;
			
		}
		
		return  currentSkill;
	}

}
