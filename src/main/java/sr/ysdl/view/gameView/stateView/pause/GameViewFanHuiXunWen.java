/*
 * Shows a centred yes/no dialog over the game and turns a finger release into a choice. The right
 * half of the screen puts the game back into its pause state, and the left half leaves for the
 * main view. Layout is computed once in the constructor from the bitmap sizes and the screen size,
 * and drawing scales the whole dialog about its own centre.
 */
package sr.ysdl.view.gameView.stateView.pause;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.gameView.GameView;

public class GameViewFanHuiXunWen {

	GameView gameView;
	
	public GameViewFanHuiXunWen(GameView gameView){
		this.gameView = gameView;
		bmp_bg = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_fanhuixunwen_background);
		bmp_yes = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_fanhuixunwen_yes);
		bmp_no = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_fanhuixunwen_no);
		
		
		width_bg = bmp_bg.getWidth();
		height_bg = bmp_bg.getHeight();
		
		// Centred using the unscaled bitmap size. Because myDraw scales about this same centre,
		// the dialog stays centred at any gameObjectAdaptScale.
		weizhix_bg = MainActivity.screenW / 2f - width_bg / 2f;
		weizhiy_bg = MainActivity.screenH / 2f - height_bg / 2f;
		
		// Only bmp_yes is measured, and both buttons are placed using this size.
		width_button = bmp_yes.getWidth();
		height_button = bmp_yes.getHeight();
	}
	
	Bitmap bmp_bg,bmp_yes,bmp_no;
	public float width_bg,height_bg,weizhix_bg,weizhiy_bg;
	public float width_button,height_button;
	public void myDraw(Canvas canvas,Paint paint){
		canvas.save();
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale,weizhix_bg + width_bg / 2f,weizhiy_bg + height_bg / 2);
		
		canvas.drawBitmap(bmp_bg, weizhix_bg, weizhiy_bg, paint);
		// The two images are centred on the quarter and three-quarter points of the background
		// width, with their tops at three fifths of its height.
		canvas.drawBitmap(bmp_yes, weizhix_bg + width_bg / 4f - width_button / 2f, weizhiy_bg + 3f * height_bg / 5f, paint);
		canvas.drawBitmap(bmp_no, weizhix_bg + 3f * width_bg / 4f - width_button / 2f, weizhiy_bg + 3f * height_bg / 5f, paint);
		
		canvas.restore();
	}
	public void onTouchEvent(MotionEvent e){
		float x = e.getX();
		// Only ACTION_UP is acted on, and the hit test ignores the button bounds: any release
		// right of the screen's midline counts as no, any other release as yes.
		if(e.getAction() == MotionEvent.ACTION_UP){
			
			if(x > MainActivity.screenW / 2f){//no
				this.gameView.currentState = GameView.STATE_PAUSE;
			}else{//yes
				this.gameView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
			}
		}
	}
}
