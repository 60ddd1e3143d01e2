/*
 * Shows a blinking arrow hint near the top centre of the screen, then slides it off to the right.
 * logic runs once per tick: it toggles visibility on a countdown, counts down lifeSpan, and after
 * that moves the arrow until it passes the right edge, where islive becomes false. myDraw draws
 * the arrow only while isAbleDraw is set.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.gameView.GameView;

public class GameViewGUITiShi
{
    //所属场景
    public GameView gameView;
    public Bitmap bmp_tu;
    //宽高
    public float width;
    public float height;
    //坐标
    public float weizhix;
    public float weizhiy;

    public int freezenRate=3;
    public int freezenRateMax=3;
    public boolean isAbleDraw=true;

    public boolean islive=true;//是否存活

    public int lifeSpan=30;//生命

    public float moveSpeed=50;//移动速度
    public GameViewGUITiShi(GameView gameView)
    {
        this.gameView=gameView;
        bmp_tu=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.gameview_tishi_jiantou);
        width=bmp_tu.getWidth();
        height=bmp_tu.getHeight();
        weizhix=MainActivity.screenW/2-width/2;
        weizhiy=MainActivity.screenH/5-height/2;
    }

    public void myDraw(Canvas canvas,Paint paint)
    {
        if(isAbleDraw)
        {
            canvas.save();
            canvas.scale(MainActivity.gameObjectAdaptScale,MainActivity.gameObjectAdaptScale,weizhix+width/2,weizhiy+height/2);
            canvas.drawBitmap(bmp_tu,weizhix,weizhiy,paint);
            canvas.restore();
        }

    }

    public void logic()
    {
        // The counter runs 3, 2, 1, 0 and then flips visibility, so the arrow blinks every fourth
        // tick.
        if(freezenRate==0)
        {
            freezenRate=freezenRateMax;
            isAbleDraw=!isAbleDraw;
        }
        else
        {
            freezenRate--;
        }
        lifeSpan--;
        // After 30 ticks the arrow moves 50 px per tick. isAbleDraw is forced true on each of
        // those ticks, so the blink toggle above has no visible effect any more.
        if(lifeSpan<=0)
        {
            weizhix+=moveSpeed;
            isAbleDraw=true;
        }

        // Only the left edge is tested, so the arrow is marked dead once it is fully off screen.
        if(weizhix>MainActivity.screenW)
        {
            islive=false;
        }
    }
}
