/*
 * Places one of five skill buttons in a row centred along the bottom of the screen, sized by the
 * shared button scale, and fades a touch highlight out over the next few draws. The constructor
 * works out two rectangles: the scaled one (weizhix, weizhiy, width, height) used for hit testing,
 * and an unscaled drawing origin (weizhix_real, weizhiy_real). myDraw scales the canvas so the
 * unscaled bitmap lands exactly on the scaled rectangle. A hit in isBeTouched calls betouched,
 * which restarts the highlight that myDraw then fades.
 */
package sr.ysdl.view.gameView.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;

public class GameViewGUISkillButton
{
    //所属场景
    public GameViewGUI gui;
    //按钮背景、触摸后的背景
    public Bitmap bmp_button,bmp_touched;
    //原尺寸
    public float width_real;
    public float height_real;
    //当前尺寸
    public float width;
    public float height;
    //当前坐标
    public float weizhix;
    public float weizhiy;
    //原坐标
    public float weizhix_real;
    public float weizhiy_real;
    //间距
    public float space;
    //按钮ID，从左至右排列
    public int id;

    //透明度渐变
    private final int alphaSpeed=30;	//透明度降低速度
    public int alphaCurrent=255;	//当前透明度
    public boolean isDrawTouched=false;

    public GameViewGUISkillButton(GameViewGUI gui,Bitmap bmp,int id)
    {
        this.gui=gui;
        this.bmp_button=bmp;

        width_real=bmp_button.getWidth();
        height_real=bmp_button.getHeight();
        width=width_real*MainActivity.buttonAdaptScale;
        height=height_real*MainActivity.buttonAdaptScale;

        // The gap between buttons is one third of a scaled button width, and the five slots are
        // symmetric about the screen centre.
        space=width/3;

        this.id=id;

        weizhiy_real=MainActivity.screenH-height_real;
        // This keeps the scaled button's bottom edge on the screen's bottom edge, because
        // weizhiy_real + height_real equals screenH, so weizhiy works out to screenH - height.
        weizhiy=weizhiy_real+height_real-height;

        // Example with screenW 800 and width 90, so space is 30: id 2 gives 355, id 1 gives 235
        // and id 3 gives 475, leaving a 30 px gap on each side of the middle button. An id outside
        // 0 to 4 leaves weizhix at 0.
        switch(this.id)
        {
            case 0:
                weizhix=MainActivity.screenW/2-width*2.5f-space*2;
                break;
            case 1:
                weizhix=MainActivity.screenW/2-width*1.5f-space;
                break;
            case 2:
                weizhix=MainActivity.screenW/2-width*0.5f;
                break;
            case 3:
                weizhix=MainActivity.screenW/2+width*0.5f+space;
                break;
            case 4:
                weizhix=MainActivity.screenW/2+width*1.5f+space*2;
                break;
        }

        // The unscaled bitmap's horizontal centre is lined up with the scaled rectangle's centre,
        // so scaling about that centre in myDraw maps it back onto the scaled rectangle.
        weizhix_real=weizhix+width/2-width_real/2;

        bmp_touched=gui.GUIRes.bmp_skillButton_touch;
    }

    public void myDraw(Canvas canvas,Paint paint)
    {
        canvas.save();
        // The pivot is the bottom centre that the scaled and unscaled rectangles share, so the
        // unscaled draw below appears at weizhix, weizhiy with size width by height.
        canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale,weizhix+width/2,weizhiy+height);
        canvas.drawBitmap(bmp_button, weizhix_real,weizhiy_real, paint);
        //绘制触碰时的背景
        if(isDrawTouched)
        {
            paint.setAlpha(alphaCurrent);
            canvas.drawBitmap(bmp_touched, weizhix_real,weizhiy_real, paint);
            // The highlight loses 30 alpha per draw, so it shows at 255, 225 and so on down to 15,
            // which is 9 draws. On the draw at 15 the next step would go below 0, so alpha is
            // clamped to 0 and the highlight stops.
            if(alphaCurrent-alphaSpeed<0)
            {
                alphaCurrent=0;
                isDrawTouched=false;
            }
            else
            {
                alphaCurrent-=alphaSpeed;
            }
            // Full alpha is restored because the same Paint is passed on to other draws.
            paint.setAlpha(255);
        }
        canvas.restore();
    }

    public boolean isBeTouched(float x,float y)
    {
        // The edges count as inside, and the test uses the scaled rectangle.
        if(x>=weizhix&&x<=weizhix+width)
        {
            if(y>=weizhiy&&y<=weizhiy+height)
            {
                betouched();
                return true;
            }
        }
        return false;
    }
    public void betouched()
    {
        isDrawTouched=true;
        alphaCurrent=255;
    }

}
