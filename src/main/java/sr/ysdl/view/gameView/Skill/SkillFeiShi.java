/*
 * A projectile that flies in a straight line from the owner's centre toward the target while
 * cycling a seven-frame animation. It is marked dead when it hits or when its centre leaves the
 * screen. Its direction is computed once in the constructor, and a fire variant also drives a type
 * 4 SkillEmitter that trails particles around it. The owner's gameObjectType decides the victims:
 * type 0 hits enemies and type 1 hits the player.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.tool.MathCustom;

public class SkillFeiShi extends Skill {
	public int lv ;
	public int bmpIndex = 0;
	public Bitmap bmp;
	public int type_feishi;
	public Bitmap[] bmpzu;
	public static final int type_feishi_normal = 0;
	public static final int type_feishi_fire = 1;
	private float rotationAngle = 0;
	public SkillEmitter emitter;

	public SkillFeiShi(GameObject gameObject, int type_feishi,int skill_lv) {
		lv = skill_lv;
		this.gameObject = gameObject;
		gameView = this.gameObject.gameView;
		gameObjectType = this.gameObject.gameObjectType;
		this.type_feishi = type_feishi;
		typeAttr = 5;
		
		// Damage grows linearly with skill level: atk_tu times lv.
		atk = this.gameObject.atk_tu*lv;
		int[] int_bmp = { R.drawable.player_skill_feishi_01,
				R.drawable.player_skill_feishi_02,
				R.drawable.player_skill_feishi_03,
				R.drawable.player_skill_feishi_04,
				R.drawable.player_skill_feishi_05,
				R.drawable.player_skill_feishi_06,
				R.drawable.player_skill_feishi_07

		};
		bmpzu = new Bitmap[int_bmp.length];
		for (int i = 0; i < int_bmp.length; i++) {
			bmpzu[i] = LoadImage.getImageById(
					gameObject.gameView.mainSurfaceView.mainActivity,
					int_bmp[i]);
		}
		bmp = bmpzu[0];
		width = bmp.getWidth();
		height = bmp.getHeight();
		// The projectile starts centred on the owner.
		weizhix = this.gameObject.weizhix + this.gameObject.width/2f - width/2f;
		weizhiy = this.gameObject.weizhiy + this.gameObject.height/2f - height/2f;
		moveSpeed = 30f*MainActivity.gameObjectAdaptScale;
		moveSpeedMax = moveSpeed;
		// The emitter exists only for the fire type, and myDraw and logic check the same type
		// before touching it.
		if (type_feishi == type_feishi_fire) {
			emitter = new SkillEmitter(this, 4);
		}
		
		// Aiming happens here; isEnd is set true right after, so logic skips its re-aim branch and
		// the heading stays fixed.
		setSpeed();
		isEnd =true;
		gameObject.gameView.playGameSound(gameObject.gameView.sound_feishiyinxiao);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		
		if (isEnd) {
			super.myDraw(canvas, paint);
			canvas.save();
			// Scale and rotation both pivot on the bitmap centre; the emitter is drawn afterwards
			// so its particles sit above the stone.
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix+width/2f, weizhiy+height/2f);
			canvas.rotate(rotationAngle, weizhix+width/2f, weizhiy+height/2f);
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			canvas.restore();
			if (type_feishi == type_feishi_fire) {
				emitter.myDraw(canvas, paint);
			}
			
		}

	}

	public void logic() {
		if (!isEnd) {
			setSpeed();
		} else {
			if (bmpIndex >= bmpzu.length) {
				// On wrap the index resets without swapping the bitmap, so the last frame stays on
				// screen for one extra call.
				bmpIndex = 0;
			} else {
				bmp = bmpzu[bmpIndex];
				bmpIndex++;
			}
			if (type_feishi == type_feishi_fire) {
				emitter.logic();
			}
			weizhix = weizhix +moveSpeedX;
			weizhiy = weizhiy +moveSpeedY;
			
			// The projectile dies as soon as its centre leaves the screen; the hit test below
			// still runs on that call.
			if(weizhix+width/2f>MainActivity.screenW
					||weizhix+width/2f<0
					||weizhiy+height/2f>MainActivity.screenH
					||weizhiy+height/2f<0){
				islive = false;
			}
			
			
			setAtkEffect();
		}

		
	}
	@Override
	public void setSpeed() {
		super.setSpeed();
		rotationAngle = MathCustom.getAngle(weizhix, weizhiy, gameObject.target.weizhix, gameObject.target.weizhiy);

		float x = gameObject.target.weizhix - weizhix;
		float y = gameObject.target.weizhiy - weizhiy;
		float dis = (float) Math.sqrt(x * x + y * y);

		// Velocity is the unit vector toward the target's top-left corner times moveSpeed. An
		// offset of (30, 40) gives dis 50 and, with moveSpeed 30, a speed of (18, 24). A zero
		// distance makes the division give non-finite values.
		moveSpeedX = moveSpeed * x / dis;
		moveSpeedY = moveSpeed * y / dis;
	}

	@Override
	public void setAtkEffect() {
		switch (gameObject.gameObjectType) {
		case 0:
			// A hit means the stone's centre lies inside an enemy's box; the loop keeps going, so
			// every enemy overlapping it in the same call takes damage.
			for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
				if (weizhix + width / 2f > gameObject.gameView.enemy.list_enemy
						.get(i).weizhix) {
					if (weizhix + width / 2f < gameObject.gameView.enemy.list_enemy
							.get(i).weizhix
							+ gameObject.gameView.enemy.list_enemy.get(i).width) {
						if (weizhiy + height / 2f > gameObject.gameView.enemy.list_enemy
								.get(i).weizhiy) {
							if (weizhiy + height / 2f < gameObject.gameView.enemy.list_enemy
									.get(i).weizhiy
									+ gameObject.gameView.enemy.list_enemy
											.get(i).height) {
								gameObject.gameView.enemy.list_enemy.get(i)
										.beAttacked(atk,typeAttr);
								islive = false;

							}
						}
					}
				}
			}
			break;
		case 1:
			if (weizhix + width / 2f > gameObject.gameView.player.weizhix) {
				if (weizhix + width / 2f < gameObject.gameView.player.weizhix
						+ gameObject.gameView.player.width) {
					if (weizhiy + height / 2f > gameObject.gameView.player.weizhiy) {
						if (weizhiy + height / 2f < gameObject.gameView.player.weizhiy
								+ gameObject.gameView.player.height) {

							gameObject.gameView.player.beAttacked(atk,typeAttr);
							islive = false;

						}
					}
				}
			}
			break;
		default:
			break;
		}
	
	
	}
}
