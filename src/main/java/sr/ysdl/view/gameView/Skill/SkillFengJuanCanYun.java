/*
 * An area skill that plays its sound, loads ten animation frames on a background thread and places
 * itself over the caster's target. It then shows one frame per logic call. On the first five of
 * those calls it damages whatever overlaps the scaled frame. Drawing and logic do nothing until
 * the loader sets isLoadFinished. A caster with gameObjectType 0 hits every entry of the enemy
 * list, and type 1 hits the player. The skill clears islive once the last frame has been shown.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class SkillFengJuanCanYun extends Skill {
	public float width_real, height_real;
	public int[] int_bmp;
	public Bitmap[] bmpzu;	//位图数组
	public Bitmap bmp_current; //当前播放位图
	public int bmpIndex;
	/**
	 * Written last by the loader thread, so a draw or logic thread that reads true also sees the
	 * bitmaps, sizes and position written before it.
	 */
	public volatile boolean isLoadFinished = false;
	public boolean isAttackFinished = false;
	public int attackTime = 5;
	
	public SkillFengJuanCanYun(GameObject gameObject) {
		this.gameObject = gameObject;
		typeAttr = 5;
		atk = this.gameObject.atk_tu;
		type_jiNeng = 6;
		
		int_bmp = new int[]{
				R.drawable.player_skill_fengjuancanyun_01,
				R.drawable.player_skill_fengjuancanyun_02,
				R.drawable.player_skill_fengjuancanyun_03,
				R.drawable.player_skill_fengjuancanyun_04,
				R.drawable.player_skill_fengjuancanyun_05,
				R.drawable.player_skill_fengjuancanyun_06,
				R.drawable.player_skill_fengjuancanyun_07,
				R.drawable.player_skill_fengjuancanyun_08,
				R.drawable.player_skill_fengjuancanyun_09,
				R.drawable.player_skill_fengjuancanyun_10
		};
		
		bmpzu = new Bitmap[int_bmp.length];
		
		//播放技能音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_fengjuancanyun);
		
		//在后台线程加载动画位图
		new Thread(){
			public void run() {
				super.run();
				for (int i = 0; i < bmpzu.length; i++) {
					bmpzu[i] = LoadImage.getImageById(MainSurfaceView.mainActivity, int_bmp[i]);
				}
				
				// The first frame fixes both sizes, and the unscaled frame is centred horizontally
				// on target.weizhix with 60% of its height above target.weizhiy. For a 200x100
				// frame and a target at (500,400), weizhix is 400 and weizhiy is 340.
				bmp_current = bmpzu[0];
				width_real = bmp_current.getWidth();
				height_real = bmp_current.getHeight();
				width = width_real * MainActivity.gameObjectAdaptScale;
				height = height_real * MainActivity.gameObjectAdaptScale;
				
				weizhix = gameObject.target.weizhix - width_real/2;
				weizhiy = gameObject.target.weizhiy - (height_real*6/10f);
				
				isLoadFinished = true;
			}
		}.start();
	}
	
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if(isLoadFinished){
			canvas.save();
			// The pivot is the frame's unscaled bottom centre, so scaling grows the image up and
			// out from that point and leaves its foot where it was placed.
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, 
					weizhix+width_real/2, weizhiy+height_real);
			canvas.drawBitmap(bmp_current, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}
	
	@Override
	public void logic() {
		if(isLoadFinished){
			// With ten frames, calls 1 to 10 show frames 0 to 9. On call 11 the index is 10, so it
			// is clamped back to 9 and the skill dies; frame 9 stays current for any later draw.
			if(bmpIndex >= bmpzu.length){
				bmpIndex = bmpzu.length - 1;
				islive = false;
			}else{
				bmp_current = bmpzu[bmpIndex];
				bmpIndex++;
			}
			setAtkEffect();
		}
	}
	
	@Override
	public void setAtkEffect() {
		// Every overlapping target is hit on each of the first 5 calls, so one target can take
		// damage up to five times. The centre and range are those of the drawn, scaled frame,
		// which stands on its bottom centre.
		if(!isAttackFinished){
			switch (this.gameObject.gameObjectType) {
			case 0:
				for (int i = 0; i < this.gameObject.gameView.enemy.list_enemy.size(); i++) {
					// Worked numbers for the box: with height_real 100 and a scale of 1.5, height
					// is 150, so the centre y is weizhiy+100-75 = weizhiy+25. An enemy counts when
					// its centre lies within 75 of that y and within width/2 of the horizontal
					// centre.
					if(
							Math.abs(this.gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center-
									(weizhiy+height_real-height/2)) < height/2
							
							&&
							
							Math.abs(this.gameObject.gameView.enemy.list_enemy.get(i).weizhix_center-
									(weizhix+width_real/2)) < width/2
					){
						this.gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
					}
				}
				break;
			case 1:
				if(
						Math.abs(this.gameObject.gameView.player.weizhiy_center-
								(weizhiy+height_real-height/2)) < height/2
						
						&&
						
						Math.abs(this.gameObject.gameView.player.weizhix_center-
								(weizhix+width_real/2)) < width/2
				){
					this.gameObject.gameView.player.beAttacked(atk, typeAttr);
				}
				break;
			}
			// Counts calls to this method, not hits, so damage stops after five logic calls
			// whether or not anything overlapped.
			attackTime--;
			if(attackTime <= 0){
				isAttackFinished = true;
			}
		}
	}
}
