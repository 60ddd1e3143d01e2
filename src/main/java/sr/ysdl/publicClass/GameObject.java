/*
 * Holds the state that every in-game object shares: position and size, side, facing, liveness and
 * five-element attack and defence values. It also declares empty draw, logic and damage hooks for
 * subclasses. addSkill puts a skill into the game view's skill list, so gameView must be set
 * before it is called.
 */
package sr.ysdl.publicClass;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.Skill.Skill;

/**
 * 游戏中所有物体的基类:玩家、敌人、技能、NPC、陷阱、金币
 */
public class GameObject {
	public GameView gameView;
	public float weizhix, weizhiy;
	public float width, height;
	public float weizhix_center, weizhiy_center;
	public GameObjectTarget target;
	//0:玩家一方(攻击敌人) 1:敌人一方(攻击玩家)
	public int gameObjectType = 0;
	//0:朝左 1:朝右
	public int faceTo = 0;
	public boolean islive = true;
	//五行攻击
	public int atk_jin, atk_mu, atk_shui, atk_huo, atk_tu;
	//五行防御
	public int fangyu_jin, fangyu_mu, fangyu_shui, fangyu_huo, fangyu_tu;

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}

	/**
	 * 直接扣血(状态的持续伤害)，由玩家与敌人重写
	 */
	public void minusHp(int atk, int typeAttr) {
	}

	public void addSkill(Skill skill) {
		gameView.skillList.list_skill.add(skill);
	}
}
