/*
 * Runs the in-game pause menu: a background panel with three buttons whose actions call back into
 * GameView or flip the global mute flag. A tap only starts a button's animation. The per-frame
 * logic call performs the action once that button reports its animation finished, so both touch
 * handling and logic must be driven for anything to happen. Positions are in the panel's unscaled
 * frame, drawing scales about the panel's top-left corner, and touches are mapped back through the
 * inverse of that scale.
 */
package sr.ysdl.view.gameView.stateView.pause;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.ViewButton;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

/**
 * 游戏暂停View 的 逻辑控制部分
 */
public class GameViewPauseView{
    public GameViewPauseViewBackGround backGround;
    public ViewButton button_huifu,button_tuichu,button_yinxiao;
    public GameView gameView;
    public GameViewPauseView(GameView gameView){
        this.gameView = gameView;
        // The background must be built first, because all three button centres are derived from
        // its position and real size.
        backGround = new GameViewPauseViewBackGround(this);
        Bitmap bmp_button_bg = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.zanting_1);

        Bitmap bmp_wenzi_huifu = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_pauseview_huifu);
        button_huifu = new ViewButton(bmp_button_bg, bmp_wenzi_huifu);
        // Button centres lie on the panel's vertical midline at 3.8, 6.3 and 9 parts out of 12.2
        // of its unscaled height. For example, a 610-pixel panel puts them 190, 315 and 450 pixels
        // below its top.
        button_huifu.setPositionByCenter(backGround.weizhix + backGround.width_real / 2f, backGround.weizhiy + 3.8f * backGround.height_real / 12.2f);

        // The label matches the mute flag as it is at construction; logic swaps it each time the
        // flag is toggled.
        Bitmap bmp_wenzi_yinxiao = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, MainActivity.isMute ? R.drawable.mainview_yinxiao_guan : R.drawable.mainview_yinxiao_kai);
        button_yinxiao = new ViewButton(bmp_button_bg, bmp_wenzi_yinxiao);
        button_yinxiao.setPositionByCenter(backGround.weizhix + backGround.width_real / 2f, backGround.weizhiy + 6.3f * backGround.height_real / 12.2f);

        Bitmap bmp_wenzi_tuichu = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_zhucaidan);
        button_tuichu = new ViewButton(bmp_button_bg, bmp_wenzi_tuichu);
        button_tuichu.setPositionByCenter(backGround.weizhix + backGround.width_real / 2f, backGround.weizhiy + 9f * backGround.height_real / 12.2f);

    }
    /**
     * 主绘图函数
     * @param canvas 画布
     * @param paint 画笔
     */
    public void myDraw(Canvas canvas,Paint paint){
        canvas.save();
        // Scaling about the panel's top-left corner matches how the background centred itself
        // using its scaled size, so children are laid out in unscaled units.
        canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, backGround.weizhix, backGround.weizhiy);
        backGround.myDraw(canvas, paint);
        button_huifu.myDraw(canvas, paint);
        button_tuichu.myDraw(canvas, paint);
        button_yinxiao.myDraw(canvas, paint);
        canvas.restore();
    }
    public void logic(){
        button_huifu.logic();
        // Each flag is cleared before acting, so the action runs once per completed animation
        // instead of on every frame.
        if(button_huifu.isAnimaFinish){
            button_huifu.isAnimaFinish = false;
            this.gameView.maskView.startAnim();
            gameView.gotoNormalState();
        }
        button_tuichu.logic();
        if(button_tuichu.isAnimaFinish){
            button_tuichu.isAnimaFinish = false;
            gameView.gotoXunWen();
        }
        button_yinxiao.logic();
        if(button_yinxiao.isAnimaFinish){
            button_yinxiao.isAnimaFinish = false;
            // The mute flag is static on MainActivity, so the toggle affects the whole app and not
            // just this game view.
            MainActivity.isMute = !MainActivity.isMute;
            if(MainActivity.isMute)
                button_yinxiao.bmp_wenzi = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_guan);
            else
                button_yinxiao.bmp_wenzi = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_kai);

            // Sound is paused only when muting. Unmuting changes the flag and the label but
            // resumes nothing here.
            if(MainActivity.isMute)
                gameView.pauseSound();
        }

    }
    /*
    注意，进行缩放后的按钮的位置如何计算！！！！！！！！！！！！
     */
    public void OnTouchEvent(MotionEvent event){
        float touchX = event.getX();
        float touchY = event.getY();
        // This is the inverse of the scale applied in myDraw. With weizhix 100 and
        // buttonAdaptScale 1.5, a touch at x 400 maps to 100 + 300 / 1.5 = 300 in button
        // coordinates.
        touchX = backGround.weizhix + (touchX-backGround.weizhix) / MainActivity.buttonAdaptScale;
        touchY = backGround.weizhiy + (touchY-backGround.weizhiy) / MainActivity.buttonAdaptScale;
        switch(event.getAction()){
            case MotionEvent.ACTION_UP:
                // Buttons are checked in this order and at most one reacts per release, each
                // playing the touch sound. Other actions are ignored.
                if(button_huifu.isBeTouched(touchX, touchY)){
                    button_huifu.startAnim();
                    gameView.playTouchSound();
                }
                else if(button_tuichu.isBeTouched(touchX, touchY)){
                    button_tuichu.startAnim();
                    gameView.playTouchSound();
                }
                else if(button_yinxiao.isBeTouched(touchX, touchY)){
                    button_yinxiao.startAnim();
                    gameView.playTouchSound();
                }
                break;
        }
    }
}
