/*
 * Plays a timed slideshow of three full-screen images over looping background sound, then hands
 * control to the checkpoint view. Pages advance on a frame countdown in logic() or on a tap; each
 * new StoryViewBackGround fades in while the previous one is told to fade out. A pause state
 * freezes the countdown and the fades and draws a PauseView on top; any tap resumes. loadRes()
 * must run before init(), since init() and the first page read the loaded bitmaps.
 */
package sr.ysdl.view.storyView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.PauseView;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class StoryView {
	public MainSurfaceView mainSurfaceView=null;
	
	public float weizhix_skip;
	public float weizhiy_skip;
	public float width_skip;
	public float height_skip;
	
	
	public boolean isDraw=true;
	
	//音效
	public MediaPlayer mediaPlayer;
	
	public Bitmap bmp_skip;
	/**
	 * Frames between automatic page turns: counting from 140 down to 0 plus one more tick makes
	 * 141 logic() calls per page.
	 */
	public int lastTime=140;
	public int lastTimeMax=140;
	
	public int[] int_background={
			R.drawable.storyview_01,
			R.drawable.storyview_02,
			R.drawable.storyview_03
	};
	public Bitmap[] bmp_background=new Bitmap[int_background.length];
	
	public List<StoryViewBackGround> list_background=new ArrayList<StoryViewBackGround>();
	/**
	 * 1-based number of the next page to add. After init() it is 2, and a page shows
	 * bmp_background[index-1].
	 */
	public int currentPage=1;
	public int PageMax=3;
	public StoryView(MainSurfaceView mainSurfaceView)
	{
		this.mainSurfaceView=mainSurfaceView;
		loadRes();
		init();
	}
	public void loadRes()
	{
		for(int i=0;i<int_background.length;i++)
		{
			bmp_background[i]=LoadImage.getImageById(MainSurfaceView.mainActivity,int_background[i]);
		}
		bmp_skip=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.storyview_skip);
		mediaPlayer=MediaPlayer.create(MainSurfaceView.mainActivity, R.raw.sound_05);
		mediaPlayer.setLooping(true);
	}
	public void init()
	{
		list_background.add(new StoryViewBackGround(this, currentPage));
		currentPage++;
		pause=new PauseView(MainSurfaceView.mainActivity);
		width_skip=bmp_skip.getWidth();
		height_skip=bmp_skip.getHeight();
		
		// Anchors the skip button near the bottom-right corner; with screenW 800 and a
		// 100-pixel-wide bitmap, x is 800-130 = 670.
		weizhix_skip=MainActivity.screenW-width_skip*1.3f;
		weizhiy_skip=MainActivity.screenH-height_skip*1.5f;
		
		startSound();
	}
	public void myDraw(Canvas canvas,Paint paint)
	{
		if(isDraw)
		{
			canvas.drawColor(Color.BLACK);
			// Pages are never removed, so they draw oldest first and the newest sits on top.
			for(int i=0;i<list_background.size();i++)
			{
				list_background.get(i).myDraw(canvas, paint);
			}
			canvas.drawBitmap(bmp_skip, weizhix_skip, weizhiy_skip, paint);
			if(state_current==STATE_PAUSE)
			{
				pause.myDraw(canvas, paint);
			}
		}
	}
	public void logic()
	{
		// While paused, neither the fades nor the countdown advance.
		if(state_current==STATE_PAUSE) return;
		for(int i=0;i<list_background.size();i++)
		{
			list_background.get(i).logic();
		}
		if(lastTime==0)
		{
			gotoNextPage();
			lastTime=lastTimeMax;
		}else{
			lastTime--;
		}
	}
	public boolean onTouchEvent(MotionEvent e)
	{
		switch(e.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				
				break;
			case MotionEvent.ACTION_UP:
				float x=e.getX();
				float y=e.getY();
				switch(state_current)
				{
					case STATE_NORMAL:
						// The hit area extends half the button's size past each edge, making it
						// twice the bitmap's width and height and centred on it. A tap elsewhere
						// turns the page without resetting lastTime.
						if(
								x>=weizhix_skip-width_skip*0.5 && 
								x<=weizhix_skip+width_skip*1.5f && 
								y>=weizhiy_skip-height_skip*0.5f && 
								y<=weizhiy_skip+height_skip*1.5f
						)
						{
							gotoNextView();
						}else{
							gotoNextPage();
						}
						break;
					case STATE_PAUSE:
						gotoNormal();
						break;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				break;
		}
		
		return true;
	}
	
	public PauseView pause;
	
	public static final int STATE_NORMAL=0;
	public static final int STATE_PAUSE=1;
	
	public int state_current=STATE_NORMAL;
	
	public void gotoNormal()
	{
		state_current=STATE_NORMAL;
		startSound();
	}
	
	public void gotoPause()
	{
		state_current=STATE_PAUSE;
		if(mediaPlayer!=null)
		{
			mediaPlayer.pause();
		}
	}
	/**
	 * Releases the player and nulls it, so later startSound() and gotoPause() calls do nothing.
	 */
	public void deteSound()
	{
		if(mediaPlayer!=null)
		{
			mediaPlayer.pause();
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}
	public void startSound()
	{
		if(mediaPlayer!=null)
		{
			if(!MainActivity.isMute)
			{
				mediaPlayer.start();
			}
		}
	}
	
	/**
	 * The list always holds currentPage-1 pages, so index currentPage-2 is the newest one. Trace:
	 * with currentPage 3 it fades out page 2 and adds page 3; with currentPage 4 it leaves the
	 * story.
	 */
	public void gotoNextPage()
	{
		if(currentPage>PageMax)
		{
			gotoNextView();
		}else{
			list_background.get(currentPage-2).finishAnim();
			list_background.add(new StoryViewBackGround(this, currentPage));
			currentPage++;
		}
	}
	public void gotoNextView()
	{
		freemMemory();
		mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
	}
	/**
	 * Clears isDraw, after which myDraw() paints nothing.
	 */
	public void freemMemory()
	{
		isDraw=false;
	}
}
