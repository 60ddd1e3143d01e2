/*
 * Holds one object's buffs, at most one per type: adding an existing type refreshes it instead of
 * stacking. A jiedu buff removes every bad buff when added and blocks new bad ones while present.
 * logic ticks every buff, rebuilds speedRate from jisu and shui each frame, and removes dead buffs
 * after the loop.
 */
package sr.ysdl.view.gameView.buffer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.ysdl.publicClass.GameObject;

/**
 * 一个物体身上的全部状态。同类状态只保留一个，再次加入时刷新持续时间
 */
public class GameObjectBuffList {
	public static final int type_huti = 1;//大地之护：法术伤害减半
	public static final int type_wudi = 2;//无敌
	public static final int type_jisu = 3;//疾行：移动加快
	public static final int type_zhongdu = 4;//中毒：每秒 atk*lv 伤害
	public static final int type_jiedu = 5;//解毒：移除并免疫不良状态
	public static final int type_zhuoshao = 7;//灼烧：每秒 atk*lv 火焰伤害
	public static final int type_shui = 8;//水：减速，lv越高越慢，lv5冻住

	public GameObject gameObject;
	public List<GameObjectBuff> list_buff = new ArrayList<GameObjectBuff>();
	/**
	 * Dead buffs are gathered here and removed after the loop so the index walk over list_buff is
	 * not disturbed.
	 */
	public List<GameObjectBuff> list_dete_buff = new ArrayList<GameObjectBuff>();
	//移动速度倍率，每帧由疾行与减速算出
	public float speedRate = 1;

	public GameObjectBuffList(GameObject gameObject) {
		this.gameObject = gameObject;
	}

	/**
	 * 按类型加入状态，已有则刷新
	 */
	public void addBuff(int type, int lv, int atk) {
		GameObjectBuff buff = getBuff(type);
		if (buff != null) {
			// A refresh keeps the larger of each value: lifeSpan returns to lifeSpanMax unless it
			// is already higher, and lv and atk never drop. Poison at lv 3 re-added at lv 1 stays
			// lv 3 with full duration.
			buff.lifeSpan = Math.max(buff.lifeSpan, buff.lifeSpanMax);
			buff.lv = Math.max(buff.lv, lv);
			buff.atk = Math.max(buff.atk, atk);
		} else if (!(GameObjectBuff.isBadType(type) && isHave(type_jiedu))) {
			addBuff(createBuff(type, lv, atk));
		}
	}

	public void addBuff(GameObjectBuff buff) {
		if (buff.isBad && isHave(type_jiedu)) {
			return;
		}
		// Jiedu cleanses before it is inserted, and removeBuff then replaces any buff of the same
		// type.
		if (buff.type == type_jiedu) {
			removeBadBuff();
		}
		removeBuff(buff.type);
		list_buff.add(buff);
	}

	/**
	 * Durations are in frames: poison 200 with typeAttr 0 so it deals damage, huti 400, jisu 600.
	 * Any other unlisted type gets a 100-frame buff with image 3 under its own type.
	 */
	private GameObjectBuff createBuff(int type, int lv, int atk) {
		switch (type) {
		case type_wudi:
			return new GameObjectBuff_wudi(gameObject, lv, atk);
		case type_jiedu:
			return new GameObjectBuff_jiedu(gameObject, lv, atk);
		case type_zhuoshao:
			return new GameObjectBuff_zhuoshao(gameObject, lv, atk);
		case type_zhongdu:
			GameObjectBuff buff = new GameObjectBuff(gameObject, type, lv, atk, 200, 2);
			buff.typeAttr = 0;
			return buff;
		case type_huti:
			return new GameObjectBuff(gameObject, type, lv, atk, 400, 5);
		case type_jisu:
			return new GameObjectBuff(gameObject, type, lv, atk, 600, 2);
		default://type_shui
			return new GameObjectBuff(gameObject, type, lv, atk, 100, 3);
		}
	}

	public GameObjectBuff getBuff(int type) {
		for (int i = 0; i < list_buff.size(); i++) {
			if (list_buff.get(i).type == type) {
				return list_buff.get(i);
			}
		}
		return null;
	}

	public boolean isHave(int type) {
		return getBuff(type) != null;
	}

	public void removeBuff(int type) {
		GameObjectBuff buff = getBuff(type);
		if (buff != null) {
			list_buff.remove(buff);
		}
	}

	//净化：移除所有不良状态
	public void removeBadBuff() {
		// Walks backwards so that removing by index does not skip the element that slides into its
		// place.
		for (int i = list_buff.size() - 1; i >= 0; i--) {
			if (list_buff.get(i).isBad) {
				list_buff.remove(i);
			}
		}
	}

	public void logic() {
		// Reset each frame so the rate reflects only current buffs. jisu multiplies by 1.5 and
		// shui by 1 - lv/5, floored at 0: lv 2 water gives 0.6, both together give 0.9, and lv 5
		// or more gives 0.
		speedRate = 1;
		for (int i = 0; i < list_buff.size(); i++) {
			GameObjectBuff buff = list_buff.get(i);
			buff.logic();
			if (buff.type == type_jisu) {
				speedRate *= 1.5f;
			} else if (buff.type == type_shui) {
				speedRate *= Math.max(0, 1 - buff.lv / 5f);
			}
			// A buff that expires this frame has already ticked and still counts toward this
			// frame's speedRate.
			if (!buff.islive) {
				list_dete_buff.add(buff);
			}
		}
		list_buff.removeAll(list_dete_buff);
		list_dete_buff.clear();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_buff.size(); i++) {
			list_buff.get(i).myDraw(canvas, paint);
		}
	}
}
