/*
 * One story page: a bitmap scaled to cover the screen that fades in from creation and fades out
 * once finishAnim() is called, with StoryView calling logic() and myDraw() each frame.
 */
package sr.ysdl.view.storyView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

public class StoryViewBackGround {
	public StoryView storyView=null;
	public Bitmap bmp;
	public int index;
	public float scale;
	public float width,height;
	public float weizhix,weizhiy;
	public int alphaCurrent=0;
	public int alphaEnd=255;
	public int speed_start=5;
	public int speed_end=40;
	public boolean isStartFinish=false;
	public boolean isEndStart=false;
	public StoryViewBackGround(StoryView storyView,int index)
	{
		this.storyView=storyView;
		this.index=index;
		bmp=this.storyView.bmp_background[index-1];
		width=bmp.getWidth();
		height=bmp.getHeight();
		//取较大的缩放比例，使图片铺满屏幕
		float scale_w=MainActivity.screenW/width;
		float scale_h=MainActivity.screenH/height;
		// Example: on an 800x480 screen a 400x300 bitmap gets scale_w 2 over scale_h 1.6, so it
		// draws at 800x600 and 60 pixels are cut off top and bottom.
		if(scale_w>scale_h)
		{
			scale=scale_w;
		}else{
			scale=scale_h;
		}
		// Centres the unscaled bitmap; myDraw() scales about that centre, so the enlarged image
		// stays centred.
		weizhix=MainActivity.screenW/2.0f-width/2;
		weizhiy=MainActivity.screenH/2.0f-height/2;
	}
	public void myDraw(Canvas canvas,Paint paint)
	{
		paint.setAlpha(alphaCurrent);
		canvas.save();
		canvas.scale(scale, scale, weizhix+width/2, weizhiy+height/2);
		canvas.drawBitmap(bmp, weizhix, weizhiy,paint);
		canvas.restore();
		// The Paint is shared with other drawing, so its alpha is set back to opaque.
		paint.setAlpha(255);
	}
	public void logic()
	{
		if(!isStartFinish)
		{
			// Fade-in: 51 steps of 5 reach 255, and the next tick clamps and marks the fade-in
			// finished.
			if(alphaCurrent+speed_start>alphaEnd)
			{
				alphaCurrent=alphaEnd;
				isStartFinish=true;
			}else{
				alphaCurrent+=speed_start;
			}
		}
		if(isEndStart)
		{
			// Fade-out drops 40 per tick and clamps at 0, so from 255 it reaches 0 in 7 ticks.
			if(alphaCurrent-speed_end<0)
			{
				alphaCurrent=0;
			}else{
				alphaCurrent-=speed_end;
			}
		}
	}
	
	public void finishAnim()
	{
		// Also marking the fade-in done stops a fade-in still running, so the two fades cannot
		// work against each other.
		isStartFinish=true;
		isEndStart=true;
	}
}
