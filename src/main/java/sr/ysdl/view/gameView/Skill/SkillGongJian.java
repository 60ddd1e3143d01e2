/*
 * An arrow is centred on a given point and aimed once at the caster's target's weizhix/weizhiy. It
 * flies at 45 units times the adapt scale per logic call and can only damage gameView.player. Type
 * 0 and type 1 differ in bitmap and in the buff added on hit. isEnd is set at construction, so
 * logic always moves the arrow and never re-aims it.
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
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;

public class SkillGongJian extends Skill {
	public Bitmap bmp;
	public float rotationAngle = 0;
	
	public int type_gongjian;//0:普通 1:火弓箭
	
	public SkillGongJian(GameObject gameObject,float weizhix,float weizhiy,int type) {
		this.gameObject = gameObject;
		type_gongjian = type;
		this.typeAttr = 1;
		
		// Only types 0 and 1 load a bitmap, and the size lines below need one.
		if(type == 0)
			bmp = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.player_skill_gongjian);
		else if(type == 1)
			bmp = LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.player_skill_huoggon);
		width = bmp.getWidth();
		height = bmp.getHeight();
		
		this.weizhix = weizhix - width/2;
		this.weizhiy = weizhiy - height/2;
		
		atk = this.gameObject.atk_jin;
		
		moveSpeedMax = moveSpeed = 45*MainActivity.gameObjectAdaptScale;
		
		isEnd = true;
		
		// This is the only call that sets the heading, because isEnd is already true and logic
		// takes the moving branch.
		setSpeed();
		
		//播放音效
		this.gameObject.gameView.playGameSound(this.gameObject.gameView.sound_gongjian);
	}
	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		if(isEnd){
			super.myDraw(canvas, paint);
			canvas.save();
			canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix+width/2, weizhiy+height/2);
			canvas.rotate(rotationAngle,weizhix+width/2,weizhiy+height/2);
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
			canvas.restore();
		}
	}

	@Override
	public void logic() {
		if(!isEnd){
			setSpeed();
		}else{
			weizhix+=moveSpeedX;
			weizhiy+=moveSpeedY;
			
			// The first check uses the arrow's box against the sides. The later check uses its
			// centre against all four screen edges, so leaving through the top or bottom also ends
			// it.
			if(weizhix+width<0||weizhix>MainActivity.screenW){
				islive = false;
			}
			
			// The arrow is used up by its first hit on the player's box; type 1 also adds buff 7.
			setAtkEffect();
			
			if(weizhix+width/2>MainActivity.screenW||weizhix+width/2<0||
					weizhiy+height/2>MainActivity.screenH||weizhiy+height/2<0){
				islive = false;
			}
		}
	}

	@Override
	public void setSpeed() {
		super.setSpeed();
		// Angle and step run from the arrow's top-left corner to the target's weizhix/weizhiy. For
		// a gap of (-600,800) the distance is 1000, so at scale 1 the step is (-27,36).
		rotationAngle = MathCustom.getAngle(weizhix, weizhiy, gameObject.target.weizhix, gameObject.target.weizhiy);
		float lx = gameObject.target.weizhix-weizhix;
		float ly = gameObject.target.weizhiy-weizhiy;
		float s = (float)Math.sqrt(lx*lx+ly*ly);
		moveSpeedX = moveSpeed*lx/s;
		moveSpeedY = moveSpeed*ly/s;
	}
	@Override
	public void setAtkEffect() {
		// A hit needs the arrow's centre strictly inside the player's box.
		if(weizhix+width/2>gameObject.gameView.player.weizhix&&weizhix+width/2<gameObject.gameView.player.weizhix+gameObject.gameView.player.width&&
				weizhiy+height/2>gameObject.gameView.player.weizhiy&&weizhiy+height/2<gameObject.gameView.player.height+gameObject.gameView.player.weizhiy){
			gameObject.gameView.player.beAttacked(atk,typeAttr);
			if(type_gongjian == 1){
				gameObject.gameView.player.addBuffByAppoint(GameObjectBuffList.type_zhuoshao, atk);
			}
			islive = false;
		}
	}
}
