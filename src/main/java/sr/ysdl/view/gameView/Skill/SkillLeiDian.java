/*
 * Lightning strike. The constructor fixes a hit point at the victim's feet and builds a bolt
 * column from the screen top down to that point. logic counts lifeSpan down once per frame. When
 * lifeSpan equals hitTime, setAtkEffect strikes once: enemies are hit when the caster's
 * gameObjectType is 0, the player when it is 1. The bolt is drawn only on even lifeSpan values, so
 * it flickers, and islive turns false once lifeSpan reaches zero.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.enemy.Enemy;

/**
 * 雷电:从天而降劈在目标脚下。落点在释放时定下,hitTime 帧后对落点范围内的对手造成金属性伤害
 */
public class SkillLeiDian extends Skill {
	public Bitmap bmp;
	public int lv;
	/**
	 * Counted down before the checks in logic, so with 12 and hitTime 8 the hit lands on the
	 * fourth logic call and the skill dies on the twelfth.
	 */
	public int lifeSpan = 12;
	public int hitTime = 8;
	//落点(脚底中心)和伤害范围
	public float weizhix_hit, weizhiy_hit, width_hit, height_hit;

	/**
	 * 敌人劈向玩家
	 */
	public SkillLeiDian(Enemy enemy, int lv) {
		// The enemy form always strikes the player held by the enemy's game view.
		this(enemy, enemy.gameView.player, lv);
	}

	public SkillLeiDian(GameObject gameObject, GameObject victim, int lv) {
		this.gameObject = gameObject;
		this.lv = lv;
		gameView = gameObject.gameView;
		// Copied from the caster; setAtkEffect uses it to choose who gets hit.
		gameObjectType = gameObject.gameObjectType;
		typeAttr = 1;
		// Damage grows linearly with lv: atk_jin 10 at lv 2 gives 20.
		atk = gameObject.atk_jin * lv;
		bmp = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_jin);
		// The hit centre is the victim's bottom-centre at cast time, so the strike stays put if
		// the victim then moves. The zone reaches a full victim width sideways and half its height
		// up or down from that point.
		weizhix_hit = victim.weizhix + victim.width / 2;
		weizhiy_hit = victim.weizhiy + victim.height;
		width_hit = victim.width;
		height_hit = victim.height / 2;
		// 雷柱从屏幕顶端到落点
		width = bmp.getWidth() * MainActivity.gameObjectAdaptScale;
		// Column height equals the foot y, so with weizhiy 0 it spans from the top edge down to
		// the hit point.
		height = weizhiy_hit;
		weizhix = weizhix_hit - width / 2;
		weizhiy = 0;
		isEnd = true;
		gameView.playGameSound(gameView.sound_leidianshu);
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		// 隔帧闪烁
		if (lifeSpan % 2 == 0) {
			canvas.save();
			// Stretched vertically by height / bitmap height so one image fills the whole column,
			// while the horizontal scale matches other objects.
			canvas.scale(MainActivity.gameObjectAdaptScale, height / bmp.getHeight(), weizhix, weizhiy);
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}

	@Override
	public void logic() {
		lifeSpan--;
		if (lifeSpan == hitTime) {
			setAtkEffect();
		}
		if (lifeSpan <= 0) {
			islive = false;
		}
	}

	@Override
	public void setAtkEffect() {
		switch (gameObjectType) {
		case 0:
			for (int i = 0; i < gameView.enemy.list_enemy.size(); i++) {
				Enemy enemy = gameView.enemy.list_enemy.get(i);
				// The enemy's centre x and foot line must lie strictly inside width_hit and
				// height_hit of the hit point; an enemy exactly on the edge is missed.
				if (Math.abs(enemy.weizhix_center - weizhix_hit) < width_hit && Math.abs(enemy.weizhiy_center - weizhiy_hit) < height_hit) {
					enemy.beAttacked(atk, typeAttr);
				}
			}
			break;
		case 1:
			if (Math.abs(gameView.player.weizhix_center - weizhix_hit) < width_hit && Math.abs(gameView.player.weizhiy_center - weizhiy_hit) < height_hit) {
				gameView.player.beAttacked(atk, typeAttr);
			}
			break;
		}
	}
}
