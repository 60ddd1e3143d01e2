/*
 * Builds and runs the victory screen: a level background, a rating chosen from the player's death
 * count, two more panels (xinJiNeng and jiangli), and two buttons leading to the checkpoint view
 * or the main view. Construction loads everything and plays the win sound, so each new instance
 * plays it once. Taps start a button animation, and logic performs the navigation when that
 * animation finishes. Coordinates work as in the pause view, scaled about the background's
 * top-left corner.
 */
package sr.ysdl.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.ViewButton;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.gameView.GameView;

/*
    游戏胜利界面 界面逻辑控制部分
 */

public class GameViewWinView{

    public GameViewWinViewBackground backGround;
    public GameViewWinViewPingJia pingjia;
    public GameViewWinViewXinJiNeng xinJiNeng;
    public GameViewWinViewJiangLi jiangli;
    public ViewButton button_jixu,button_zhucaidan;
    public GameView gameView;
    public GameViewWinView(GameView gameView){
        this.gameView = gameView;
        backGround = new GameViewWinViewBackground(this.gameView);
        Bitmap bmp_bc = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.mainview_button);
        // Zero deaths picks pingjia_shen and one picks pingjia_jue. Two, or any other count
        // including a negative one, falls to pingjia_liang.
        switch(this.gameView.gameViewControl.playerDeathTime){
            case 0:
                pingjia = new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_shen);
                break;
            case 1:
                pingjia = new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_jue);
                break;
            case 2:
                pingjia = new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_liang);
                break;
            default:
                pingjia = new GameViewWinViewPingJia(this,GameViewWinViewPingJia.pingjia_liang);
                break;
        }
        xinJiNeng = new GameViewWinViewXinJiNeng(this);
        jiangli = new GameViewWinViewJiangLi(this);

        Bitmap bmp_jixu = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_jixu);
        this.button_jixu = new ViewButton(bmp_bc, bmp_jixu);
        // Button centres sit on the bottom edge of the background, at two thirds of its width for
        // jixu and one third for zhucaidan, in unscaled units.
        this.button_jixu.setPositionByCenter(backGround.weizhix + 2f * backGround.width_real / 3f,
                backGround.weizhiy + backGround.height_real);

        // Replaces the button's own scale settings with a range of 1 to 1.5, starting at 1.
        button_jixu.minScaleValue = 1f;
        button_jixu.scalseCurrent = 1f;
        button_jixu.maxScaleValue = 1.5f;
        Bitmap bmp_zhucaidan = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_wenzi_zhucaidan);
        this.button_zhucaidan = new ViewButton(bmp_bc, bmp_zhucaidan);
        this.button_zhucaidan.setPositionByCenter(backGround.weizhix + backGround.width_real / 3f,
                backGround.weizhiy + backGround.height_real);

        button_zhucaidan.minScaleValue = 1f;
        button_zhucaidan.scalseCurrent = 1f;
        button_zhucaidan.maxScaleValue = 1.5f;
        // The sound is played from the constructor, so it comes when the win view is created, not
        // when it is first drawn.
        this.gameView.playGameSound(this.gameView.sound_gamewin);
    }
    /**
     * 主绘图函数
     */
    public void myDraw(Canvas canvas,Paint paint){
        canvas.save();
        canvas.scale(MainActivity.buttonAdaptScale, MainActivity.buttonAdaptScale, backGround.weizhix, backGround.weizhiy);
        backGround.myDraw(canvas, paint);
        button_jixu.myDraw(canvas, paint);
        button_zhucaidan.myDraw(canvas, paint);
        // These three panels are drawn after the background and buttons, so they appear on top of
        // them.
        xinJiNeng.myDraw(canvas, paint);
        pingjia.myDraw(canvas, paint);
        jiangli.myDraw(canvas, paint);
        canvas.restore();
    }
    public void logic(){
        button_jixu.logic();
        // Each flag is cleared before switching view, so the transition is requested once per
        // animation.
        if(button_jixu.isAnimaFinish){
            button_jixu.isAnimaFinish = false;
            gameView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
        }
        button_zhucaidan.logic();
        if(button_zhucaidan.isAnimaFinish){
            button_zhucaidan.isAnimaFinish = false;
            gameView.mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
        }
    }
    public void onTouchEvent(MotionEvent event){
        float touchX = event.getX();
        float touchY = event.getY();
        // Undoes the draw scale about the background's corner, so the hit tests use the same
        // unscaled frame as the button positions.
        touchX = backGround.weizhix + (touchX-backGround.weizhix) / MainActivity.buttonAdaptScale;
        touchY = backGround.weizhiy + (touchY-backGround.weizhiy) / MainActivity.buttonAdaptScale;
        switch(event.getAction()){
            case MotionEvent.ACTION_UP:
                // Unlike the pause menu, no touch sound plays here, and only a release is handled.
                if(button_jixu.isBeTouched(touchX, touchY))
                    button_jixu.startAnim();
                else if(button_zhucaidan.isBeTouched(touchX, touchY))
                    button_zhucaidan.startAnim();
                break;
        }
    }
}
