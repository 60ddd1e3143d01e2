/*
 * Provides one main menu button: a shared background with a label centred on it, sized by
 * MainActivity.buttonAdaptScale, plus a tap feedback animation. startAnim jumps the animation
 * scale to 1.5, and each logic tick shrinks it by 0.2 back toward 1.0. isAnimaFinish is raised
 * only on the tick the scale reaches 1.0, and MainView uses that tick to run the button's action.
 * The button type fixes the start position: three buttons stacked below the screen centre, and
 * four placed below the bottom edge of the screen.
 */
package sr.ysdl.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

public class MainViewButton
{
    public static final int button_type_kaiShi=1;//开始
    public static final int button_type_xuanXiang=2;//选项
    public static final int button_type_tuichu=3;//退出
    public static final int button_type_yinyue=4;//音乐
    public static final int button_type_bangzhu=5;//帮助
    public static final int button_type_guanyu=6;//关于
    public static final int button_type_gengduoyouxi=7;//更多游戏

    /**
     * 0 matches no type, so the constructor's switch would leave the position at 0, 0.
     */
    public int button_type=0;

    //背景
    public Bitmap bmp_background;
    public Bitmap bmp_wenzi;
    //背景尺寸
    public float width_background_real;
    public float height_background_real;
    /**
     * The scaled sizes are used for layout and hit testing. The real sizes are used for drawing
     * inside the scaled canvas.
     */
    public float width_background;
    public float height_background;
    //文字尺寸
    public float width_wenzi;
    public float height_wenzi;
    //坐标
    public float weizhix_background;
    public float weizhiy_background;

    /*按钮动画*/
    public float minScaleValue=1.0f;
    public float maxScaleValue=1.5f;
    public float scaleSpeed=0.2f;
    public float scalseCurrent=minScaleValue;
    //用来标记是否结束动画
    public boolean isAnimaFinish=false;

    public MainViewButton(Bitmap bmp_bg,Bitmap bmp_wz,int type)
    {
        bmp_background=bmp_bg;
        bmp_wenzi=bmp_wz;
        button_type=type;
        //背景尺寸
        width_background_real=bmp_background.getWidth();
        height_background_real=bmp_background.getHeight();
        width_background=bmp_background.getWidth()*MainActivity.buttonAdaptScale;
        height_background=bmp_background.getHeight()*MainActivity.buttonAdaptScale;
        //文字尺寸
        width_wenzi=bmp_wenzi.getWidth();
        height_wenzi=bmp_wenzi.getHeight();
        //坐标
        switch (button_type)
        {
            case button_type_kaiShi:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                weizhiy_background=MainActivity.screenH/2;
                break;
            case button_type_xuanXiang:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                // Example with screenH 1280 and a scaled height of 100: the three primary buttons
                // start at y 640, 765 and 890, leaving a 25 px gap between them.
                weizhiy_background=MainActivity.screenH/2+height_background*1.25f;
                break;
            case button_type_tuichu:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                weizhiy_background=MainActivity.screenH/2+height_background*2.5f;
                break;
            case button_type_yinyue:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                // These four start off screen, one button height apart below the bottom edge. With
                // screenH 1280 and height 100 they sit at y 1380, 1480, 1580 and 1680.
                weizhiy_background=MainActivity.screenH + height_background*1;
                break;
            case button_type_bangzhu:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                weizhiy_background=MainActivity.screenH + height_background*2;
                break;
            case button_type_guanyu:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                weizhiy_background=MainActivity.screenH + height_background*3;
                break;
            case button_type_gengduoyouxi:
                weizhix_background=MainActivity.screenW/2-width_background/2;
                weizhiy_background=MainActivity.screenH + height_background*4;
                break;
        }
    }

    public void myDraw(Canvas canvas,Paint paint)
    {
        canvas.save();
        //动画缩放,用于动画
        canvas.scale(scalseCurrent, scalseCurrent,weizhix_background+width_background/2,weizhiy_background+height_background/2);
        //绘制背景
        canvas.save();
        //按钮缩放,用于适应屏幕
        canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,weizhix_background,weizhiy_background);
        canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
        //绘制文字
        canvas.drawBitmap(bmp_wenzi,
                weizhix_background+width_background_real/2-width_wenzi/2,
                weizhiy_background+height_background_real/2-height_wenzi/2,
                paint);
        // The two restores undo the two nested saves, inner first.
        canvas.restore();
        canvas.restore();

    }

    public void logic()
    {
        // The flag is cleared first on every tick, so it stays true for only the one tick the
        // animation ends.
        isAnimaFinish=false;
        //放大的动画反馈
        //如果当前缩放倍数大于预定的最小倍数
        if(scalseCurrent>minScaleValue)
        {
            //如果缩小后的倍数小于最小倍数
            if(scalseCurrent-scaleSpeed<minScaleValue)
            {
                scalseCurrent=minScaleValue;
                isAnimaFinish=true;
            }
            else
            {
                scalseCurrent-=scaleSpeed;
            }
        }
    }

    public boolean isBeTouched(float x,float y)
    {
        // The bounds are strict, so the edges count as outside. The test uses the scaled rectangle
        // and ignores the animation scale.
        boolean insideX=x>weizhix_background&&x< weizhix_background +width_background;
        boolean insideY=y>weizhiy_background&&y< weizhiy_background +height_background;
        if(insideX&insideY)
        {

            return true;
        }
        else
        {
            return false;
        }
    }

    //开启动画
    public void startAnim()
    {
        // Calling this again during an animation restarts it from 1.5.
        scalseCurrent=maxScaleValue;

    }
}
