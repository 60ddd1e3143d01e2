/*
 * A beam is anchored at the caster's centre, stretched to screen width and turned toward the
 * caster's target again on every logic call. It lives five logic calls but deals damage only on
 * the first. An enemy is hit when the beam's angle falls between the angles from the anchor to
 * that enemy's centre and to its top. Only type 1 loads a bitmap, and damage is atk_mu times the
 * level.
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

/**
 * 光束
 *
 */
public class SkillGuangShu extends Skill {
	public static final int type_guangshu_huifu = 1;
	public Bitmap bmp;
	public float width_real, height_real;//位图真实宽高
	public float weizhix_real, weizhiy_real;//位图真实位置
	public int type_guangshu;//光束类型
	public int lv;//技能等级
	public boolean isAttackFinished = false;//是否伤害结束
	public int lastTime = 5;//持续时间
	
	public float rotation;//旋转角度
	public float scale;//缩放量
	public float weizhix_clip,weizhiy_clip;//剪切原点位置
	
	/**
	 * 构造光束对象
	 * @param gameObject 释放技能的对象
	 * @param type 光束类型
	 */
	public SkillGuangShu(GameObject gameObject,int type,int lv) {
		this.lv = lv;
		isAbleLast = true;
		this.gameObject = gameObject;
		type_guangshu = type;
		atk = this.gameObject.atk_mu*lv;
		switch (type_guangshu) {
		//冲击波——恢复
		case type_guangshu_huifu:
			bmp = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.player_skill_chongjibo_huifu01);
			break;
		}
		
		typeAttr = 6;
		
		width_real = bmp.getWidth();
		height_real = bmp.getHeight();
		// The bitmap's left edge sits at the caster's centre x and is centred vertically on its
		// centre y, so the pivot used below is the caster's centre.
		weizhix_real = this.gameObject.weizhix+this.gameObject.width/2;
		weizhiy_real = this.gameObject.weizhiy+this.gameObject.height/2-height_real/2;
		rotation = MathCustom.getAngle(weizhix_real, weizhiy_real+height_real/2,
				this.gameObject.target.weizhix, this.gameObject.target.weizhiy);
		// With screenW 1280 and a 320 wide bitmap, scale is 4, so the beam reaches one screen
		// width from the caster.
		scale = MainActivity.screenW/width_real;
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_chongjibo);
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.rotate(rotation,weizhix_real,weizhiy_real+height_real/2);
		// Because the scale comes after the rotate, the stretch runs along the beam's own
		// direction, with thickness scaled by the adapt scale.
		canvas.scale(scale, MainActivity.gameObjectAdaptScale, weizhix_real,weizhiy_real+height_real/2);
		canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
		canvas.restore();
	}

	@Override
	public void logic() {
		rotation = MathCustom.getAngle(weizhix_real, weizhiy_real+height_real/2,
				gameObject.target.weizhix, gameObject.target.weizhiy);
		// lastTime goes 4, 3, 2, 1, 0 over five calls, so the fifth call clears islive.
		// setAtkEffect still runs each time but acts only on the first call.
		if(isEnd){
			islive = false;
		}
		lastTime--;
		if(lastTime <= 0){
			islive = false;
		}
		setAtkEffect();
		
	}

	@Override
	public void setAtkEffect() {
		float jiaodiJiaoDu;//脚底到怪物的角度
		float toudingJiaoDu;//头顶到怪物的角度
		float scopeRotationStart;//光束角度
		
		if(!isAttackFinished){
			for (int i = 0; i < this.gameObject.gameView.enemy.list_enemy.size(); i++) {
				//只处理光束朝向一侧的怪物
				if((Math.abs(rotation)<90&&this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center<this.gameObject.gameView.player.weizhix_center)||
					(Math.abs(rotation)>=90&&this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center>this.gameObject.gameView.player.weizhix_center)
						){
					continue;
				}else{
					jiaodiJiaoDu = MathCustom.getAngle(weizhix_real, weizhiy_real+height_real/2,
							this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center,
							this.gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center);
					
					// Both angles share the enemy's centre x, so they bound the vertical span from
					// the enemy's centre up to its top.
					toudingJiaoDu = MathCustom.getAngle(weizhix_real, weizhiy_real+height_real/2,
							this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center,
							this.gameObject.gameView.enemy.list_enemy.get(i).weizhiy);
					
					float small = 0;//较小角度
					float big = 0;//较大角度
					
					scopeRotationStart = rotation;
					
					//小于90的情况
					if(Math.abs(scopeRotationStart)<90){
						if(jiaodiJiaoDu>=toudingJiaoDu){
							small = toudingJiaoDu;
							big = jiaodiJiaoDu;
						}else{
							small = jiaodiJiaoDu;
							big = toudingJiaoDu;
						}
					}
					
					//大于90的情况
					if(Math.abs(scopeRotationStart)>90){
						if(jiaodiJiaoDu>=toudingJiaoDu){
							small = toudingJiaoDu;
							big = jiaodiJiaoDu;
						}else{
							small = jiaodiJiaoDu;
							big = toudingJiaoDu;
						}
						
						//角度跨越±180时换算到同一范围
						if(small*big<0){
							small = small*-1;
							big = 360-big;
							
							if(scopeRotationStart<0){
								scopeRotationStart = scopeRotationStart*-1;
							}else{
								scopeRotationStart = 360-scopeRotationStart;
							}
						}
					}

					if(scopeRotationStart>=small&&scopeRotationStart<=big){
						this.gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, 6);
					}
				}
			}
			// Set after one full pass, so each enemy is tested once per beam.
			isAttackFinished = true;
		}
	}

}
