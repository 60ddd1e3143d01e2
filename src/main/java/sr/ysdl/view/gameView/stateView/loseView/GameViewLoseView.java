/*
 * Shows the lose screen: a background with retry, revive and level-select buttons, plus an arrow
 * that slides repeatedly toward the revive button. A touch release starts the animation of the
 * button under the finger. logic then runs that button's action on the tick its animation reports
 * finished. All drawing is scaled by buttonAdaptScale about the background's top-left corner, so
 * touch points are converted back into unscaled coordinates before hit testing.
 */
package sr.ysdl.view.gameView.stateView.loseView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.ViewButton;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.GameViwStateViewBackground;

public class GameViewLoseView
{
	public GameView gameView;

	public ViewButton button_chonglai;

	public ViewButton button_xuanguan;

	public GameViwStateViewBackground background;
	
	public ViewButton button_fuhuo;

	public Bitmap bmp_bacground;

	public Bitmap bmp_button_background;

	public Bitmap bmp_wenzi_chonglai;

	public Bitmap bmp_wenzi_xuanguan;

	public Bitmap bmp_fuhuo;
	public Bitmap bmp_jiantou;

	public float weizhix_jiantou;
	
	public float weizhiy_jiantou;

	public float moveSpeed;

	/**
	 * The counter starts equal to its max, so the first logic tick resets the arrow to its start
	 * position.
	 */
	public int moveLastTime = 10;
	public int moveLaseTimeMax = 10;

	public GameViewLoseView(GameView gameView)
	{
		this.gameView = gameView;

		bmp_bacground = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_loseview_background);
		bmp_button_background = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.mainview_button);
		bmp_wenzi_chonglai = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_wenzi_chonglai);
		bmp_wenzi_xuanguan = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_ui_wenzi_xuanguan);
		bmp_fuhuo=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_loseview_fuhuo);
		bmp_jiantou=LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
				R.drawable.gameview_loseview_jiantou);
		background = new GameViwStateViewBackground(bmp_bacground);

		button_chonglai = new ViewButton(bmp_button_background, bmp_wenzi_chonglai);
		// The button centres sit at fixed fractions of the background height. Example: with height
		// 1065, retry is 610 below the top and level-select is 825 below it.
		button_chonglai.setPositionByCenter(background.weizhix + background.width_real / 2,
				background.weizhiy + background.height_real * 6.10f / 10.65f);
		
		button_xuanguan = new ViewButton(bmp_button_background, bmp_wenzi_xuanguan);
		button_xuanguan.setPositionByCenter(background.weizhix + background.width_real / 2,
				background.weizhiy + background.height_real * 8.25f / 10.65f);
		
		button_fuhuo = new ViewButton(bmp_fuhuo);
		// The revive button's top-left corner coincides with the background's top-left corner.
		button_fuhuo.setPositionByLeftPoint(background.weizhix,
				background.weizhiy );

		// The lose sound is played once, when this screen is built.
		gameView.playGameSound(gameView.sound_gamelose);
		
		// The arrow starts two arrow-widths left of the revive button, at the same top.
		weizhix_jiantou=button_fuhuo.weizhix-2*bmp_jiantou.getWidth();
		weizhiy_jiantou=button_fuhuo.weizhiy;
		// getWidth is an int, so this is integer division. Example: a width of 45 gives 4, so 10
		// moves cover 40 pixels, and the arrow ends just short of one width from the button.
		moveSpeed=bmp_jiantou.getWidth()/10;

	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		canvas.save();
		// The pivot is the background's top-left corner; onTouchEvent reverses this same
		// transform.
		canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, background.weizhix,
				background.weizhiy);
		background.myDraw(canvas, paint);
		button_chonglai.myDraw(canvas, paint);
		button_fuhuo.myDraw(canvas, paint);
		button_xuanguan.myDraw(canvas, paint);
		canvas.drawBitmap(bmp_jiantou, weizhix_jiantou, weizhiy_jiantou, paint);

		canvas.restore();
	}

	public void logic()
	{
		button_chonglai.logic();
		if (button_chonglai.isAnimaFinish)
		{
			// The flag is cleared before acting, so each finished animation triggers its action
			// exactly once.
			button_chonglai.isAnimaFinish=false;
			gameView.chongWan();
		}
		
		button_fuhuo.logic();
		if (button_fuhuo.isAnimaFinish)
		{
			button_fuhuo.isAnimaFinish=false;
			// Revive is handed to the activity's handler as message 3 rather than called on
			// gameView directly.
			gameView.mainSurfaceView.mainActivity.myHandler.sendEmptyMessage(3);
		}
		
		button_xuanguan.logic();
		if (button_xuanguan.isAnimaFinish)
		{
			button_xuanguan.isAnimaFinish=false;
			gameView.FanHuiXuanGuan();
		}
		
		// 箭头循环向右移动
		if(moveLastTime==moveLaseTimeMax)
		{
			weizhix_jiantou=button_fuhuo.weizhix-2*bmp_jiantou.getWidth();
			moveLastTime=0;
		}else
		{
			moveLastTime++;
			weizhix_jiantou=weizhix_jiantou+moveSpeed;
		}
		
	}

	public void onTouchEvent(MotionEvent event)
	{
		float touchX = event.getX();
		float touchY = event.getY();

		// 将触摸坐标换算到缩放前的坐标
		float vx_button =  background.weizhix + (touchX- background.weizhix) / MainActivity.buttonAdaptScale ;
		float vy_button =  background.weizhiy + (touchY-  background.weizhiy) / MainActivity.buttonAdaptScale ;

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:

				break;
			case MotionEvent.ACTION_MOVE:

				break;
			// Only a release starts an animation. The else-if order means at most one button
			// reacts per release, checked as retry, then revive, then level-select.
			case MotionEvent.ACTION_UP:

				if (button_chonglai.isBeTouched(vx_button, vy_button))
				{
					button_chonglai.startAnim();
				
				}else if(button_fuhuo.isBeTouched(vx_button, vy_button))
				{
					button_fuhuo.startAnim();
				}else if(button_xuanguan.isBeTouched( vx_button,  vy_button))
				{
					button_xuanguan.startAnim();
				}

				break;
		}
	}

}
