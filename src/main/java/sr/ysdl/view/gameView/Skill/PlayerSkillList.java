/*
 * Holds every skill on the field; each frame it runs each skill's logic and drops those whose
 * islive became false.
 */
package sr.ysdl.view.gameView.Skill;

import java.util.ArrayList;
import java.util.List;

import sr.ysdl.view.gameView.GameView;

/**
 * 场上所有技能(玩家和敌人释放的)的集合,由 GameView.setOrder 参与绘制
 */
public class PlayerSkillList {
	public List<Skill> list_skill = new ArrayList<Skill>();
	//本帧结束的技能
	public List<Skill> list_dete_skill = new ArrayList<Skill>();
	public GameView gameView;

	public PlayerSkillList(GameView gameView) {
		this.gameView = gameView;
	}

	public void logic() {
		// size() is re-read on each pass, so skills added during this loop also run this frame.
		for (int i = 0; i < list_skill.size(); i++) {
			list_skill.get(i).logic();
			if (!list_skill.get(i).islive) {
				list_dete_skill.add(list_skill.get(i));
			}
		}
		// Removal waits until after the loop so indices don't shift mid-iteration.
		list_skill.removeAll(list_dete_skill);
		list_dete_skill.clear();
	}
}
