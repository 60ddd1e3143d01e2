/*
 * Loads one rating badge chosen by the constructor argument and draws it in the victory window,
 * centred on a fixed point of the content area. The argument must be one of the three pingjia_
 * constants. For any other value no bitmap is loaded, and the width is read from it right after
 * the switch.
 */
package sr.ysdl.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;

/**
 * 评价的类
 */
public class GameViewWinViewPingJia {
    public GameViewWinView winView;
    public static final int pingjia_liang = 1;
    public static final int pingjia_jue = 2;
    public static final int pingjia_shen = 3;

    //评价
    public Bitmap bmp_pingjia;//评价的图片
    public float width_pingjia;
    public float height_pingjia;
    public float weizhix_pingjia;
    public float weizhiy_pingjia;

    public GameViewWinViewPingJia(GameViewWinView winView, int pingjia) {
        this.winView = winView;
        switch (pingjia) {
            case pingjia_liang:
                bmp_pingjia = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity,
                        R.drawable.gameview_winview_pingjia_liang);
                break;
            case pingjia_jue:
                bmp_pingjia = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity,
                        R.drawable.gameview_winview_pingjia_jue);
                break;
            case pingjia_shen:
                bmp_pingjia = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity,
                        R.drawable.gameview_winview_pingjia_shen);
                break;
        }
        width_pingjia = bmp_pingjia.getWidth();
        height_pingjia = bmp_pingjia.getHeight();
        // Subtracting half the bitmap size centres the badge on the point 420/546 across and
        // 2.8/11 down the content area. For a content area at x=0 with width 546 and a
        // 60-pixel-wide badge, x is 420 - 30 = 390.
        weizhix_pingjia = this.winView.backGround.weizhix_neirong + this.winView.backGround.width_neirong * 420.0f / 546.0f - width_pingjia / 2;
        weizhiy_pingjia = this.winView.backGround.weizhiy_neirong + this.winView.backGround.height_neirong * 2.8f / 11 - height_pingjia / 2;
    }

    public void myDraw(Canvas canvas, Paint paint) {
        // Uses the position fixed once in the constructor; nothing here recomputes it, so a size
        // change to the content area is not picked up.
        canvas.drawBitmap(bmp_pingjia, weizhix_pingjia, weizhiy_pingjia, paint);
    }

    public void logic() {

    }

}//end of class
