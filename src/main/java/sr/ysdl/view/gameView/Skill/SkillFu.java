/*
 * A talisman projectile starts at the caster's centre and flies in a straight line toward the
 * target's weizhix/weizhiy, rotated to face that way, with a SkillEmitter drawn and updated
 * alongside it. It only draws and moves while isEnd is true, and the constructor sets that for a
 * caster with gameObjectType 1. While isEnd is false, logic just recomputes the heading. When its
 * centre enters an enemy box, setAtkEffect damages the enemy and stops the talisman. From then on
 * logic plays the seven explosion frames and then clears islive. Hit checks are written only for
 * gameObjectType 0.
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
import sr.ysdl.view.MainSurfaceView;

public class SkillFu extends Skill {
	public Bitmap bmp_fu;//符
	public Bitmap[] bmp_baozha;//爆炸
	
	private float RotationAngle = 0;//旋转角度
	private float moveSpeedX, moveSpeedY;//百分比移动
	private float moveSpeed = 30*MainActivity.gameObjectAdaptScale;//移动速度
	public boolean isBoom = false;//是否进入爆炸状态
	public int bmpBoomIndex;//爆炸图片位置
	public SkillEmitter emitter;//符文的伤害
	
	public int type;//符文属性类型
	public int direction;//朝向
	public int lv;//技能等级
	
	/**
	 * 构造符文
	 * @param gameObject 释放技能的对象
	 * @param typeAttr 决定伤害
	 */
	public SkillFu(GameObject gameObject,int typeAttr, int lv) {
		this.lv = lv;
		this.gameObject = gameObject;
		this.typeAttr = typeAttr;
		
		//根据不同属性决定伤害
		switch (this.typeAttr) {
		case 1:
			atk = this.gameObject.atk_jin;
			break;
		case 2:
			atk = this.gameObject.atk_mu;
			break;
		case 3:
			atk = this.gameObject.atk_shui;
			break;
		case 4:
			atk = this.gameObject.atk_huo;
			break;
		case 5:
			atk = this.gameObject.atk_tu;
			break;
		}

		// The start is the caster's centre, but the end is the target's weizhix/weizhiy, not its
		// centre.
		weizhix_start = gameObject.weizhix+gameObject.width/2;//起始位置
		weizhiy_start = gameObject.weizhiy+gameObject.height/2;
		weizhix_end = gameObject.target.weizhix;//结束位置
		weizhiy_end = gameObject.target.weizhiy;
		
		type = typeAttr;//属性类型
		gameObjectType = this.gameObject.gameObjectType;//技能类型
		gameView = this.gameObject.gameView;
		direction = this.gameObject.faceTo;//朝向
		
		//加载图片
		bmp_fu = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.player_skill_fu);
		int[] int_boom = new int[]{
				R.drawable.player_skill_fuzhoudaji_01,
				R.drawable.player_skill_fuzhoudaji_02,
				R.drawable.player_skill_fuzhoudaji_03,
				R.drawable.player_skill_fuzhoudaji_04,
				R.drawable.player_skill_fuzhoudaji_05,
				R.drawable.player_skill_fuzhoudaji_06,
				R.drawable.player_skill_fuzhoudaji_07
		};
		bmp_baozha = new Bitmap[int_boom.length];
		for (int i = 0; i < int_boom.length; i++) {
			bmp_baozha[i] = LoadImage.getImageById(MainSurfaceView.mainActivity, int_boom[i]);
		}
		
		// The size must come from the talisman bitmap before setSpeed and the offset below, which
		// put the bitmap's centre on the start point.
		width = bmp_fu.getWidth();//长宽
		height = bmp_fu.getHeight();
		setSpeed();//计算速度
		weizhix = weizhix_start - width/2;
		weizhiy = weizhiy_start - height/2;
		
		emitter = new SkillEmitter(this,typeAttr);
		
		if(gameObject.gameObjectType == 1){
			isEnd = true;
		}
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_fuzhou);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if(isEnd){
			super.myDraw(canvas, paint);
			
			//技能动画
			canvas.save();
			// Both scale and rotation pivot on the bitmap centre, so the talisman turns in place
			// toward its heading.
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix+width/2, weizhiy+height/2);
			canvas.rotate(RotationAngle,weizhix+width/2,weizhiy+height/2);
			canvas.drawBitmap(bmp_fu, weizhix, weizhiy, paint);
			canvas.restore();
			
			emitter.myDraw(canvas, paint);
		}
	}
	
	@Override
	public void logic() {
		if(!isEnd){
			setSpeed();
		}else{
			emitter.logic();
			weizhix += moveSpeedX;
			weizhiy += moveSpeedY;
			
			// Only leaving the screen sideways kills the talisman in flight; no vertical bound is
			// checked here.
			if(weizhix+width < 0 || weizhix > MainActivity.screenW){
				islive = false;
			}
			
			//击中
			setAtkEffect();
			
			//当满足条件时爆炸
			
			if(isBoom){
				// The hit sets isBoom in the same call just before this step, so frames 0 to 6
				// show over seven calls. On the eighth call the index is 7, so the skill dies. The
				// emitter keeps getting logic calls meanwhile.
				if(bmpBoomIndex >= bmp_baozha.length){
					bmpBoomIndex = bmp_baozha.length-1;
					islive = false;
				}else{
					bmp_fu = bmp_baozha[bmpBoomIndex];
					bmpBoomIndex++;
				}
			}
		}
	}

	@Override
	public void setSpeed() {
		// The velocity is the unit vector from start to end times moveSpeed. With lx 300 and ly
		// 400, s is 500, so at scale 1 the step is (18,24) per call.
		RotationAngle = MathCustom.getAngle(weizhix_start, weizhiy_start, weizhix_end, weizhiy_end);
		float lx = weizhix_end-weizhix_start;
		float ly = weizhiy_end-weizhiy_start;
		float s = (float)Math.sqrt(lx*lx+ly*ly);
		moveSpeedX = moveSpeed*lx/s;
		moveSpeedY = moveSpeed*ly/s;
	}

	@Override
	public void setAtkEffect() {
		if(!isBoom){
			switch (gameObject.gameObjectType) {
			case 0:
				for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
					// The talisman's centre point must be strictly inside the enemy's box.
					if(weizhix+width/2>gameObject.gameView.enemy.list_enemy.get(i).weizhix&&
							weizhix+width/2<gameObject.gameView.enemy.list_enemy.get(i).width+gameObject.gameView.enemy.list_enemy.get(i).weizhix&&
							weizhiy+height/2>gameObject.gameView.enemy.list_enemy.get(i).weizhiy&&
							weizhiy+height/2<gameObject.gameView.enemy.list_enemy.get(i).height+gameObject.gameView.enemy.list_enemy.get(i).weizhiy){
						
						gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk,typeAttr);
						
						// Recentring keeps the talisman's centre fixed while width and height
						// switch to the first explosion frame's size.
						bmp_fu = bmp_baozha[0];
						moveSpeedX = 0;
						moveSpeedY = 0;
						weizhix = weizhix+width/2-bmp_fu.getWidth()/2;
						weizhiy = weizhiy+height/2-bmp_fu.getHeight()/2;
						width = bmp_fu.getWidth();
						height = bmp_fu.getHeight();
						emitter.emitterRate = 0;
						
						// isBoom is checked only before the loop, so every remaining enemy whose
						// box also holds that centre is hit in the same call.
						isBoom=true;
					}
				}
				break;
			}
		}
	}

}
