/*
 * Runs the main menu scene: the background, three primary buttons, four option buttons grouped
 * under MainViewOperaction, a mask, the music and touch sounds, and a pause overlay. On a finger
 * lift, onTouchEvent only starts a button's scale animation and plays a sound. The button's action
 * runs later in logic, on the single tick when that button's isAnimaFinish is true, so every
 * action waits for its feedback animation to end. current_satte decides which buttons respond: the
 * primary buttons in normal state, the option buttons in operation state once the panel allows it,
 * and in pause state any tap resumes. The shared MainActivity.isMute flag is read by every sound
 * method.
 */
package sr.ysdl.view.mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.PauseView;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.publicView.maskView.MaskView;

public class MainView
{
    //当前状态
    public static final int STATE_NORMAL=0;//正常状态
    public static final int STATE_OPERATION=1;//！弹出按钮状态
    public static final int STATE_PAUSE=2;//暂停菜单

    /**
     * Always holds one of the three STATE_ constants and selects both the touch handling and
     * whether the pause overlay is drawn.
     */
    public int current_satte=STATE_NORMAL;
    //所属场景
    public MainSurfaceView mainSurfaceView;
    //场景
    public MainViewBackGround backGround;	//背景
    public MainViewButton button_kaishi;		//开始
    public MainViewButton button_xuanxiang;		//选项
    public MainViewButton button_tuichu;			//退出
    public MainViewOperaction operacition;		//操作


    public MainViewButton button_yinyue;		//音乐
    public MainViewButton button_bangzhu;		//帮助
    public MainViewButton button_guanyu;			//关于	
    public MainViewButton button_gengduoyouxi;	//更多游戏	

    //遮罩
    public MaskView maskView;
    //音乐
    public MediaPlayer mediaPlayer;		//背景声音
    public SoundPool soundPool;			//音效

    public int touchSound;//触碰声音
    public int viewBeginSound;//！界面显示
    public int viewEndSound;//！界面消失

    //！暂停菜单
    public PauseView pauseView;
    public MainView(MainSurfaceView mainSurfaceView)
    {
        this.mainSurfaceView=mainSurfaceView;
        //添加各项
        backGround=new MainViewBackGround(this);

        // All seven buttons share this one background bitmap, and each gets its own label bitmap.
        Bitmap bmp_bg=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.zhujiemian1);
        button_kaishi=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_kaishi),MainViewButton.button_type_kaiShi);
        button_xuanxiang=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_xuanxiang),MainViewButton.button_type_xuanXiang);
        button_tuichu=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_tuichu),MainViewButton.button_type_tuichu);

        button_yinyue=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_kai),MainViewButton.button_type_yinyue);
        button_bangzhu=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_bangzhu),MainViewButton.button_type_bangzhu);
        button_guanyu=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_guanyu),MainViewButton.button_type_guanyu);
        button_gengduoyouxi=new MainViewButton(bmp_bg,LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_gengduoyouxi),MainViewButton.button_type_gengduoyouxi);
        // 操作
        operacition=new MainViewOperaction(this);
        //向操作类添加操作按钮,注意添加按钮是有顺序的
        operacition.addButton(button_yinyue);
        operacition.addButton(button_bangzhu);
        operacition.addButton(button_guanyu);
        operacition.addButton(button_gengduoyouxi);

        //遮罩
        maskView=new MaskView();

        //声音
        mediaPlayer=MediaPlayer.create(MainSurfaceView.mainActivity, R.raw.sound_01);
        mediaPlayer.setLooping(true);	//设置为循环播放

        // The pool can play up to 4 sounds at once. The ids returned by load are kept for the play
        // methods below.
        soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        touchSound=soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_06, 1);
        viewBeginSound=soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_03, 1);
        viewEndSound=soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_04, 1);

        // Music starts as soon as the menu is built, unless the game is muted.
        playBackGroundMusic();
    }


    /**
     * Items are drawn back to front, so anything drawn later covers what came before.
     */
    public void myDraw(Canvas canvas,Paint paint)
    {
        //绘制背景
        backGround.myDraw(canvas,paint);
        //绘制按钮
        button_kaishi.myDraw(canvas, paint);
        button_xuanxiang.myDraw(canvas, paint);
        button_tuichu.myDraw(canvas, paint);

        //绘制遮罩，在按钮之上、操作按钮之下
        maskView.myDraw(canvas, paint);

        //绘制操作按钮
        operacition.myDraw(canvas, paint);
        //声音按钮也在操作按钮区绘制
        button_yinyue.myDraw(canvas, paint);

        //暂停菜单
        if(current_satte==STATE_PAUSE)
        {

            // The overlay is drawn last so it sits on top. It exists only in pause state, because
            // gotoPause creates it when entering that state.
            pauseView.myDraw(canvas, paint);
        }
    }
    /**
     * Every button's logic runs each tick whatever the state. isAnimaFinish is true on only one
     * tick, so each branch below fires once per tap.
     */
    public void logic()
    {
        //按钮动画反馈
        button_kaishi.logic();
        if(button_kaishi.isAnimaFinish)
        {
            //！动画反馈结束的时候判断
            if(MainSurfaceView.isPlayerStory==true)
            {
                mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_STORY);
                MainSurfaceView.isPlayerStory=false;
            }
            else
            {
                mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
            }
        }
        button_xuanxiang.logic();
        // When the options animation ends, the mask animation starts and the option buttons are
        // moved, and touch handling switches to operation state.
        if(button_xuanxiang.isAnimaFinish)
        {
            //！开启遮罩动画
            maskView.startAnim();
            current_satte=STATE_OPERATION;
            //！弹出操作按钮
            operacition.startMove();

        }
        button_tuichu.logic();
        if(button_tuichu.isAnimaFinish)
        {
            //！结束游戏
            MainSurfaceView.mainActivity.myHandler.sendEmptyMessage(MainActivity.handlerMassage_tuichu);
        }
        //声音开关
        button_yinyue.logic();
        // Muting flips the shared flag, swaps the label bitmap to match, and pauses or resumes the
        // music. The label image is reloaded on every toggle.
        if(button_yinyue.isAnimaFinish)
        {
            MainActivity.isMute=!MainActivity.isMute;
            if(MainActivity.isMute)
            {
                button_yinyue.bmp_wenzi=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_guan);
            }
            else
            {
                button_yinyue.bmp_wenzi=LoadImage.getImageById(MainSurfaceView.mainActivity, R.drawable.mainview_yinxiao_kai);
            }
            //暂停或播放背景音乐
            if(MainActivity.isMute)
            {
                pauseSound();
            }
            else
            {
                playBackGroundMusic();
            }

        }
        button_guanyu.logic();
        if(button_guanyu.isAnimaFinish)
        {
            mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_ABOUT);
        }
        button_bangzhu.logic();
        if(button_bangzhu.isAnimaFinish)
        {
            mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_HELP);
        }
        button_gengduoyouxi.logic();
        // This button has no action after its animation.
        if(button_gengduoyouxi.isAnimaFinish)
        {
        }

        //！遮罩和操作按钮的运动逻辑放在operacition的逻辑和动画类中
        operacition.logic();
    }

    public void onTouchEvent(MotionEvent e)
    {
        float x=e.getX();
        float y=e.getY();

        // Only a finger lift does anything. The else-if chains below let at most one button react
        // to each tap.
        switch(e.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                switch (current_satte)
                {
                    case STATE_NORMAL:
                        if(button_kaishi.isBeTouched(x, y))
                        {
                            //！播放按钮动画
                            button_kaishi.startAnim();
                            //！触碰时的声音
                            playTouchSound();
                        }
                        else if(button_xuanxiang.isBeTouched(x, y))
                        {
                            //！播放按钮动画
                            button_xuanxiang.startAnim();
                            //！触碰时的声音
                            playTouchSound();
                            //！弹出时的声音
                            playTanChuSound();
                        }
                        else if(button_tuichu.isBeTouched(x, y))
                        {
                            //！播放按钮动画
                            button_tuichu.startAnim();
                            //！触碰时的声音
                            playTouchSound();
                        }
                        break;
                    case STATE_OPERATION:
                        //下面是保证避免操作按钮动画期间操作
                        if(operacition.isAbleEffect)
                        {
                            if(button_yinyue.isBeTouched(x, y))
                            {
                                button_yinyue.startAnim();
                                //！触碰时的声音
                                playTouchSound();
                            }
                            else if(button_guanyu.isBeTouched(x, y))
                            {
                                button_guanyu.startAnim();
                                //！触碰时的声音
                                playTouchSound();
                            }
                            else if(button_bangzhu.isBeTouched(x, y))
                            {
                                button_bangzhu.startAnim();
                                //！触碰时的声音
                                playTouchSound();
                            }
                            else if(button_gengduoyouxi.isBeTouched(x, y))
                            {
                                button_gengduoyouxi.startAnim();
                                //！触碰时的声音
                                playTouchSound();
                            }
                            else if(operacition.isBeTouched(x, y)==false)
                            {
                                //！操作按钮“缩回”
                                operacition.startMove();
                                //！开启遮罩动画
                                maskView.startAnim();
                                //！!结束时的声音
                                playGuanbiSound();
                            }
                        }
                        break;
                    // In pause state any tap resumes, whatever was tapped.
                    case STATE_PAUSE:
                        gotoNormalState();
                        break;
                }
                break;
        }
    }

    public void gotoOperationState()
    {
        current_satte=STATE_OPERATION;
    }

    public void gotoNormalState()
    {
        // Only pause state is left here, and calls in any other state change nothing.
        switch (current_satte)
        {
            case STATE_PAUSE:
                if(pauseView!=null)
                {
                    pauseView=null;
                }
                // Dropping pauseView makes the next gotoPause build a fresh overlay. The menu goes
                // back to operation state if the option panel is active, and to normal state
                // otherwise.
                current_satte = operacition.isAbleEffect ? STATE_OPERATION : STATE_NORMAL;
                playBackGroundMusic();
                break;
        }

    }

    public void gotoPause()
    {
        //！暂停
        current_satte=STATE_PAUSE;
        //！暂停音乐
        if(mediaPlayer!=null)
        {
            mediaPlayer.pause();
        }
        // The overlay is created lazily, once per pause.
        if(pauseView==null)
        {
            pauseView=new PauseView(MainSurfaceView.mainActivity);
        }
    }

    /*声音处理*/
    //播放背景音乐
    public void playBackGroundMusic()
    {
        // The null check matters because deteSound sets mediaPlayer to null, after which this
        // method and pauseSound do nothing.
        if(mediaPlayer!=null)
        {
            if(MainActivity.isMute==false)
            {
                mediaPlayer.start();
            }
        }
    }
    //暂停背景音乐
    public void pauseSound()
    {
        if(mediaPlayer!=null)
        {
            mediaPlayer.pause();
        }
    }
    //播放触碰时的声音
    public void playTouchSound()
    {
        if(!MainActivity.isMute)
        {
            // Plays at full volume on both channels, priority 0, no loop, normal rate.
            soundPool.play(touchSound, 1, 1, 0, 0, 1);
        }
    }
    //按钮弹出时的声音
    public void playTanChuSound()
    {
        if(!MainActivity.isMute)
        {
            //！播放声音
            soundPool.play(viewBeginSound, 1, 1, 0, 0, 1);
        }
    }
    //按钮缩回时的声音
    public void playGuanbiSound()
    {
        if(!MainActivity.isMute)
        {
            //！播放声音
            soundPool.play(viewEndSound, 1, 1, 0, 0, 1);
        }
    }

    //注销声音
    public void deteSound()
    {
        // The player is paused, stopped and released, and both fields are set to null so later
        // music calls skip them.
        if(mediaPlayer!=null)
        {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        if(soundPool!=null)
        {
            soundPool.release();
            soundPool=null;
        }
    }
}
