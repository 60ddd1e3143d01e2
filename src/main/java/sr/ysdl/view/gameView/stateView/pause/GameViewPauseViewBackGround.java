/*
 * Measures and draws the pause panel's background and title image. The position is the screen
 * centre offset by half the scaled size, while drawing uses the unscaled size, because the pause
 * view draws this under a scale about weizhix, weizhiy. For example, screen width 800, bitmap
 * width 400 and scale 1.5 give width 600 and weizhix 100, so the scaled image spans 100 to 700.
 */
package sr.ysdl.view.gameView.stateView.pause;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

/**
 * 暂停界面 背景
 */
public class GameViewPauseViewBackGround {
    public float width_real,height_real;
    public float width,height;
    public float weizhix,weizhiy;
    public Bitmap bmp_background,bmp_wenzi;
    public GameViewPauseView pauseView;
    public GameViewPauseViewBackGround(GameViewPauseView pauseView){
        this.pauseView = pauseView;
        bmp_background = LoadImage.getImageById(this.pauseView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_pauseview_background);
        bmp_wenzi = LoadImage.getImageById(this.pauseView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_pauseview_lable);
        width_real = bmp_background.getWidth();
        height_real = bmp_background.getHeight();
        width = width_real * MainActivity.buttonAdaptScale;
        height = height_real * MainActivity.buttonAdaptScale;
        //位置是根据缩放后的计算,
        weizhix = MainActivity.screenW / 2f - width / 2f;
        weizhiy = MainActivity.screenH/2f - height/2f;
    }
    public void myDraw(Canvas canvas,Paint paint){
        canvas.drawBitmap(bmp_background, weizhix, weizhiy, paint);
        // The title is centred horizontally on the unscaled width and aligned with the panel's top
        // edge.
        canvas.drawBitmap(bmp_wenzi, weizhix + width_real / 2f - bmp_wenzi.getWidth()/2, weizhiy, paint);
    }
}
