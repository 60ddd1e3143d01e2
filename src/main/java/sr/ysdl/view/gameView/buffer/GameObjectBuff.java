/*
 * Base timed status effect. logic counts lifeSpan down one per frame and clears islive at zero.
 * When typeAttr is 0 or more, it also deals atk * lv through minusHp every freezenTimeMax frames.
 * An optional particle emitter is ticked and drawn along with the buff.
 */
package sr.ysdl.view.gameView.buffer;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.gameView.Skill.SkillEmitter;

/**
 * 状态基类。type: 1大地之护 2无敌 3疾行 4中毒 5解毒 7灼烧 8水(减速)
 */
public class GameObjectBuff {
	public GameObject gameObject;//所属物体
	public int type, lv, atk;
	public float lifeSpan, lifeSpanMax;//持续帧数
	public boolean islive = true;
	public boolean isBad;//不良状态：可被净化，解毒期间免疫
	public int typeAttr = -1;//持续伤害的属性，-1为无伤害
	/**
	 * With the default 20, the first damage tick lands on the twentieth logic call.
	 */
	public int freezenTime = 0, freezenTimeMax = 20;//每秒伤害一次
	public SkillEmitter emitter;//状态粒子

	/**
	 * effectType: 粒子的五行图片(1..5)，0为无粒子
	 */
	public GameObjectBuff(GameObject gameObject, int type, int lv, int atk, float lifeSpan, int effectType) {
		this.gameObject = gameObject;
		this.type = type;
		this.lv = lv;
		this.atk = atk;
		this.lifeSpan = this.lifeSpanMax = lifeSpan;
		// Fixed at construction from the type; GameObjectBuffList relies on it for cleansing and
		// for immunity.
		isBad = isBadType(type);
		if (effectType != 0) {
			emitter = new SkillEmitter(gameObject, effectType);
			emitter.emitterRate = 20;
		}
	}

	public static boolean isBadType(int type) {
		return type == GameObjectBuffList.type_zhongdu || type == GameObjectBuffList.type_zhuoshao || type == GameObjectBuffList.type_shui;
	}

	public void logic() {
		lifeSpan--;
		if (lifeSpan <= 0) {
			islive = false;
		}
		// The counter only advances for damaging buffs, and the tick still fires on the frame
		// lifeSpan reaches zero.
		if (typeAttr >= 0 && ++freezenTime >= freezenTimeMax) {
			freezenTime = 0;
			gameObject.minusHp(atk * lv, typeAttr);
		}
		if (emitter != null) {
			emitter.logic();
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		if (emitter != null) {
			emitter.myDraw(canvas, paint);
		}
	}
}
