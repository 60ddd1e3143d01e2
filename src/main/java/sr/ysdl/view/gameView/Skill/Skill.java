/*
 * Base for skills, which are GameObjects with empty hooks here. Subclasses set atk from the
 * caster's element attack times level, move by moveSpeedX and moveSpeedY, and hit enemies in
 * setAtkEffect.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.ysdl.publicClass.GameObject;

/**
 * 技能基类。isEnd 为 false 时技能还在准备(跟随目标),释放后为 true
 */
public class Skill extends GameObject {
	//释放者
	public GameObject gameObject;
	//五行属性 1金 2木 3水 4火 5土
	public int typeAttr;
	public int atk;
	public int type_jiNeng;
	public boolean isEnd = false;
	public boolean isAbleLast = false;
	public float moveSpeed, moveSpeedMax, moveSpeedX, moveSpeedY;
	public float weizhix_start, weizhiy_start, weizhix_end, weizhiy_end;
	public float weizhix_real, weizhiy_real;

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
	}

	@Override
	public void logic() {
	}

	public void setSpeed() {
	}

	public void setAtkEffect() {
	}

	public void upDataPosition() {
	}
}
