/*
 * Draws the main menu background horizontally centred at the top of the screen, scaled by a factor
 * from AdapScreen. The scale pivot is the screen's top centre, which is also the image's top
 * centre, so the image stays centred with its top edge at y 0 at any scale. logic does nothing.
 */
package sr.ysdl.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.ButtonGroupBase;
import sr.ysdl.tool.AdapScreen;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

public class MainViewBackGround extends ButtonGroupBase
{
    //所属场景
    public MainView mainView;
    //背景
    public Bitmap bmp_background;
    public float width_background;
    public float height_background;
    public float weizhix_background;
    public float weizhiy_background;

    public float scale;

    public MainViewBackGround(MainView mainView)
    {
        this.mainView=mainView;
        this.bmp_background=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_background);
        width_background=bmp_background.getWidth();
        height_background=bmp_background.getHeight();
        weizhix_background=MainActivity.screenW/2-width_background/2;
        weizhiy_background=0;
        // The factor is computed from the image size and the screen size and applied in myDraw.
        scale=AdapScreen.getScaleValue(width_background, height_background, MainActivity.screenW, MainActivity.screenH, 0);
    }

    public void myDraw(Canvas canvas, Paint paint)
    {
        canvas.save();
        // Because the pivot is the top centre, enlarging the image grows it downward and outward
        // from the top edge.
        canvas.scale(scale,scale, MainActivity.screenW/2,0);
        canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
        canvas.restore();
    }

    public void logic()
    {

    }
}
