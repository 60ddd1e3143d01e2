/*
 * Shows the help screen: one background image, centred on the screen and scaled about the screen
 * centre by a factor from AdapScreen. Because the image's centre is the pivot, it stays centred at
 * any scale. logic does nothing. A finger lift anywhere sends the app back to the main view.
 */
package sr.ysdl.view.helpview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.AdapScreen;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class HelpView
{
    public MainSurfaceView mainSurfaceView;

    public Bitmap bmp_background;

    public float width;
    public float height;
    public float weizhix;
    public float weizhiy;
    public float adapterScale;
    public HelpView(MainSurfaceView mainSurfaceView)
    {
        this.mainSurfaceView=mainSurfaceView;
        bmp_background=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.helpview_background0);
        width=bmp_background.getWidth();
        height=bmp_background.getHeight();
        weizhix=MainActivity.screenW/2-width/2;
        weizhiy=MainActivity.screenH/2-height/2;
        // The scale is computed from the image size and the screen size, and myDraw applies it
        // about the screen centre.
        adapterScale= AdapScreen.getScaleValue(width,height,MainActivity.screenW,MainActivity.screenH, 1);
    }

    public void myDraw(Canvas canvas, Paint paint)
    {
        canvas.save();
        canvas.scale(adapterScale,adapterScale,MainActivity.screenW/2,MainActivity.screenH/2);
        canvas.drawBitmap(bmp_background,weizhix,weizhiy,paint);
        canvas.restore();
    }

    public void logic()
    {

    }
    public void onTouchEvent(MotionEvent e)
    {
        switch (e.getAction())
        {
            // Only a finger lift is handled, so presses and drags are ignored and a tap anywhere
            // returns to the menu.
            case MotionEvent.ACTION_UP:
                //返回主界面
                mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
                break;
        }
    }
}
