/*
 * A single particle of a SkillEmitter: it starts at the emitter's centre with a random direction,
 * lifespan and rotation, then drifts, fades and grows until its alpha reaches zero.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

public class SkillEmitterParticle {
	public float speedX;
	public float speedY;
	private float lifeSpan=8;//生命周期 x帧
	private float lifeSpanRandom=5;//生命周期的随机浮动范围

	private float currentAlpha =  255;//当前透明度;
	private float speedAlpha = 10;//透明度变化率
	private float currentScale = 1; //当前缩放比例
	private float speedScale;//缩放比例变化率
	public boolean islive =true;
	public SkillEmitter emitter;
	public Bitmap bmp;

	public float width,height;
	public float weizhix,weizhiy;
	private  float rotate; //角度
	
	public float gravity = 0;
	public float newton = 0;
	
	public SkillEmitterParticle(SkillEmitter e) {
		emitter = e;
		bmp = emitter.bmp;
		width = bmp.getWidth();
		height = bmp.getHeight();
		weizhix = emitter.weizhix-width/2f;
		weizhiy = emitter.weizhiy -height/2f;
		setValue();
	}
	
	public void myDraw(Canvas canvas, Paint paint) {
		// Rotation and scale pivot on the bitmap centre; alpha is put back to 255 afterwards
		// because the Paint is shared with other draws.
		paint.setAlpha((int)currentAlpha);
		canvas.save();
		canvas.rotate(rotate, weizhix+width/2f, weizhiy+height/2f);
		canvas.scale(currentScale, currentScale, weizhix+width/2f, weizhiy+height/2f);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
		paint.setAlpha(255);
	}
	public void logic() {
		// speedAlpha is 255/lifeSpan, so with lifeSpan 10 alpha drops by 25.5 per call and the
		// particle dies on the tenth call.
		if(currentAlpha-speedAlpha>0){
			currentAlpha = currentAlpha - speedAlpha;
		}else{
			currentAlpha = 0;
			islive = false;
		}
		
		// speedScale is negative, so subtracting it grows the scale; with gameObjectAdaptScale 1
		// and lifeSpan 10 the scale rises by 0.1 per call.
		if(currentScale-speedScale>0){
			currentScale = currentScale-speedScale;
		}else{
			currentScale = 0;
			islive = false;
		}
		weizhix = weizhix + speedX;
		weizhiy = weizhiy + speedY+gravity;
		
	
	}
	public void setValue() {
		int typex= 1;
		int typey= 1;
		if (Math.random()>0.5f) {
			typex= -1;
		}
		if (Math.random()>0.5f) {
			typey= -1;
		}
		double x, y;
		x= Math.random();
		// x and y split one unit of speed, so |speedX| + |speedY| equals emitterSpeed, and the
		// random signs pick the quadrant.
		y = 1 - x;

		speedX = (float) (emitter.emitterSpeed*x*typex);
		speedY = (float) (emitter.emitterSpeed*y*typey);
		// The lifespan ends up in the range [8, 13) frames.
		lifeSpan = (float) (lifeSpan +Math.random()*lifeSpanRandom);
		
		currentScale = MainActivity.gameObjectAdaptScale;
		
		rotate = (float) (Math.random()*360);
		
		speedScale = currentScale/lifeSpan*-1;
		speedAlpha = currentAlpha/lifeSpan;
		
		
	}

}
