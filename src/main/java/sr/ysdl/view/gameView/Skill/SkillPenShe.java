/*
 * Continuous spray. Each logic call first moves the emitter to the caster's centre. Once isEnd is
 * set, the emission rate goes to 0 and the skill dies when the particle list is empty. emitterRate
 * is 20 times lv, and only water (3) and fire (4) attributes play a cast sound.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.ysdl.publicClass.GameObject;

/**
 * 喷射:按住时从释放者中心向其目标持续喷出元素粒子(isEnd 为 false 时喷射),
 * 松手(isEnd = true)后停止发射,粒子散尽后结束。等级越高每帧粒子越多
 */
public class SkillPenShe extends Skill {
	public int lv;
	public SkillPenSheEmitter emitter;

	public SkillPenShe(GameObject gameObject, int typeAttr, int lv) {
		this.gameObject = gameObject;
		this.lv = lv;
		gameView = gameObject.gameView;
		isAbleLast = true;
		emitter = new SkillPenSheEmitter(gameObject, typeAttr, this);
		emitter.emitterRate = 20 * lv;
		upDataPosition();
		switch (typeAttr) {
		case 3:
			gameView.playGameSound(gameView.sound_shuilongshu);
			break;
		case 4:
			gameView.playGameSound(gameView.sound_huolongshu);
			break;
		}
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		emitter.myDraw(canvas, paint);
	}

	@Override
	public void logic() {
		// Position is refreshed before the emitter runs, so particles spawned this frame start
		// from the caster's current centre.
		upDataPosition();
		if (isEnd) {
			emitter.emitterRate = 0;
			if (emitter.list_particles.isEmpty()) {
				islive = false;
			}
		}
		// Still runs after ending so the remaining particles keep moving and can empty the list.
		emitter.logic();
	}

	/**
	 * 发射点跟随释放者中心,排序位置与释放者相同
	 */
	@Override
	public void upDataPosition() {
		weizhix = gameObject.weizhix;
		weizhiy = gameObject.weizhiy;
		width = gameObject.width;
		height = gameObject.height;
		emitter.weizhix = weizhix + width / 2f;
		emitter.weizhiy = weizhiy + height / 2f;
	}
}
