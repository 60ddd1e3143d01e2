/*
 * Runs one game level: it owns the player, enemies, skills, coins, traps, NPCs, background and
 * GUI, and drives them through a state machine held in currentState. The host calls logic each
 * tick, myDraw each frame and onTouchEvent for input, and each of these routes work to the
 * components or overlay view that match the current state. The goto methods switch states, build
 * overlay views on demand, start the mask animation and pause or resume the background music.
 * Sound effects are loaded into one SoundPool at construction and played by id, with playback
 * skipped while MainActivity.isMute is set.
 */
package sr.ysdl.view.gameView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.gameView.Skill.PlayerSkillList;
import sr.ysdl.view.gameView.background.GameViewBackGround;
import sr.ysdl.view.gameView.enemy.EnemyList;
import sr.ysdl.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.ysdl.view.gameView.jiaoXue.GameViewJiaoXue_WuxingTu;
import sr.ysdl.view.gameView.jinbi.GameViewJinBiList;
import sr.ysdl.view.gameView.npc.NpcList;
import sr.ysdl.view.gameView.player.Player;
import sr.ysdl.view.gameView.stateView.juQing.GameViewJuQingView;
import sr.ysdl.view.gameView.stateView.loseView.GameViewLoseView;
import sr.ysdl.view.gameView.stateView.pause.GameViewFanHuiXunWen;
import sr.ysdl.view.gameView.stateView.pause.GameViewPauseView;
import sr.ysdl.view.gameView.stateView.winView.GameViewWinView;
import sr.ysdl.view.gameView.touchPoint.GameViewTouchPointList;
import sr.ysdl.view.gameView.trap.TrapList;
import sr.ysdl.view.gameView.ui.GameViewGUI;
import sr.ysdl.view.publicView.ZhiShiZhiShu.ZhiShiZhiShuView;
import sr.ysdl.view.publicView.maskView.MaskView;
import sr.ysdl.view.publicView.shopView.ShopView;

/**
 * 游戏视图类
 * @see MainSurfaceView
 */
public class GameView {
    //游戏状态
    public static final int STATE_LOADING = 0; //"加载";
    public static final int STATE_NORMAL = 1;  //"正常";
    public static final int STATE_PAUSE = 2;   //"暂停";
    public static final int STATE_TALK = 3;    //"剧情";
    public static final int STATE_BEGIN = 4;   //"开场";
    public static final int STATE_JINENG = 5;  //"技";
    public static final int STATE_LOSE = 6;    //"输";
    public static final int STATE_WIN = 7;     //"赢";
    public static final int STATE_SHOP = 8;    //"商店";
    public static final int STATE_FANHUIXUNWEN = 9; //"返回旬问";

    /**
     * A new level starts in STATE_BEGIN, where logic updates only the player, background, traps
     * and GUI, and onTouchEvent has no case, so touches are ignored until another state is set.
     */
    public int currentState = STATE_BEGIN;
    public static final float upBorder = 0.3313F;

    public MainSurfaceView mainSurfaceView;
    /**
     * Replaced with a fresh list by setOrder on every drawn frame, so anything added here directly
     * is lost at the next draw.
     */
    public List<GameObject> list_gameObject = new ArrayList<>();
    public GameViewGUI GUI;
    public GameViewWinView winView;
    public GameViewLoseView loseView;
    public GameViewJuQingView juqingView;
    public GameViewTouchPointList touchPoint; //移动点
    public GameViewControl gameViewControl;
    public GameViewJiaoXue jiaoXue;
    public GameViewJiaoXue_WuxingTu wuXingTu;
    public MaskView maskView;
    public GameViewPauseView pauseView;
    public GameViewFanHuiXunWen xunwenView;
    /**
     * Volatile because jiNengControl assigns it from a background thread while the logic and draw
     * calls read it.
     */
    public volatile ZhiShiZhiShuView jiNengView;
    public ShopView shopView;

    /**
     * Guards jiNengControl so that only one creation thread is started while jiNengView is still
     * null across several ticks.
     */
    public volatile boolean isJiNengCreating = false;

    public GameViewBackGround background;
    public Player player;
    public PlayerSkillList skillList;
    public EnemyList enemy;
    public GameViewJinBiList jinbi;
    public TrapList trap;
    public NpcList npc;

//关卡属性
    public int currentArea = 0; //当前区域
    public int currentBatch = 0; //当前批数

//音效属性
    public MediaPlayer mediaPlayer; //背景音乐
    /**
     * Shared by every playGameSound call; the sound_ fields below hold the ids that initSound gets
     * from load.
     */
    public SoundPool soundPool;
    public int sound_fuzhou;
    public int sound_leidianshu;
    public int sound_tumuci;
    public int sound_shuilongshu;
    public int sound_huolongshu;
    public int sound_feishiyinxiao;
    public int sound_bingjian;
    public int sound_dileishu;
    public int sound_dileibaozha;
    public int sound_yufegnshu;
    public int sound_tianshihuti;
    public int sound_shuiqingjue;
    public int sound_playerDeath;
    public int sound_qiankunduoyi;
    public int sound_xingwenshu;
    public int sound_wuleihongding;
    public int sound_bingfengwanli;
    public int sound_fengjuancanyun;
    public int sound_jieyanliaoyuan;
    public int sound_tiashanyading;
    public int sound_tudun;
    public int sound_gongjian;
    public int sound_huifushu;
    public int sound_chongjibo;
    public int sound_liuxinghuoyu;
    public int sound_feishazoushi;

    public int sound_touchButton;
    public int sound_touchSkillButton;
    public int sound_getRenWuWuPin;
    public int sound_getGold;
    public int sound_gamewin;
    public int sound_gamelose;
    public int sound_wuXingXiangKe;
    public int sound_enemy_down;

    public int sound_enemy_death_guihun;
    public int sound_enemy_death_shirene;
    public int sound_enemy_death_leiya;
    public int sound_enemy_death_xuewu;
    public int sound_enemy_death_guijiang;
    public int sound_enemy_death_chiyou;
    public int sound_enemy_death_xuanming;

    /**
     * The constructor runs init at once, so every component and the music player exist before the
     * first logic or draw call.
     */
    public GameView(MainSurfaceView mainSurfaceView){
        this.mainSurfaceView = mainSurfaceView;

        init();
    }

    //初始化
    public void init(){
        // Each component gets this view as its back reference; initSound runs last, so music
        // starts only after the components are built.
        GUI = new GameViewGUI(this);
        background = new GameViewBackGround(this);
        player = new Player(this);
        skillList = new PlayerSkillList(this);
        enemy = new EnemyList(this);
        jinbi = new GameViewJinBiList(this);
        trap = new TrapList(this);
        npc = new NpcList(this);
        maskView = new MaskView();
        gameViewControl = new GameViewControl(this);
        touchPoint = new GameViewTouchPointList(this);
        initSound();
    }

    /**
     * Picks the looping background track from MainActivity.sceneView_current, then loads every
     * effect into a new SoundPool and starts the music.
     */
    protected void initSound(){
        // Only the three scene constants are handled here, so the chosen scene decides which raw
        // track becomes mediaPlayer.
        switch (MainActivity.sceneView_current){
            case MainActivity.sceneView_01:
                mediaPlayer = MediaPlayer.create(MainSurfaceView.mainActivity, R.raw.sound_49);
                break;
            case MainActivity.sceneView_02:
                mediaPlayer = MediaPlayer.create(MainSurfaceView.mainActivity, R.raw.sound_50);
                break;
            case MainActivity.sceneView_03:
                mediaPlayer = MediaPlayer.create(MainSurfaceView.mainActivity, R.raw.sound_51);
                break;
        }

        // Looping keeps the track repeating until pauseSound or deteSound is called.
        mediaPlayer.setLooping(true);
        // The SoundPool allows up to 10 streams to play at once on the music stream; each load
        // below uses priority 1 and returns the id stored in its field.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
        //加载音效
        sound_touchButton = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_06, 1);
        sound_fuzhou = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_08, 1);
        sound_leidianshu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_09, 1);
        sound_tumuci = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_10, 1);
        sound_huolongshu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_11, 1);
        sound_shuilongshu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_12, 1);
        sound_feishiyinxiao = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_13, 1);
        sound_bingjian = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_14, 1);
        sound_dileishu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_15, 1);
        sound_dileibaozha = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_16, 1);
        sound_yufegnshu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_17, 1);
        sound_tianshihuti = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_18, 1);
        sound_shuiqingjue = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_19, 1);
        sound_qiankunduoyi = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_20, 1);
        sound_xingwenshu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_21, 1);
        sound_wuleihongding = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_22, 1);
        sound_bingfengwanli = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_23, 1);
        sound_fengjuancanyun = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_24, 1);
        sound_jieyanliaoyuan = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_25, 1);
        sound_tiashanyading = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_26, 1);
        sound_gongjian = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_37, 1);
        sound_tudun = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_48, 1);
        sound_huifushu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_46, 1);
        sound_chongjibo = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_47, 1);
        sound_liuxinghuoyu = soundPool.load(MainSurfaceView.mainActivity,R.raw.sound_52,1);
        sound_feishazoushi = soundPool.load(MainSurfaceView.mainActivity,R.raw.sound_53,1);



        sound_touchSkillButton = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_34, 1);
        sound_getGold = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_28, 1);
        sound_getRenWuWuPin = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_33, 1);
        sound_playerDeath = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_30, 1);
        sound_gamelose = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_31, 1);
        sound_gamewin = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_32, 1);

        sound_wuXingXiangKe = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_35, 1);
        sound_enemy_down = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_38, 1);

        sound_enemy_death_shirene = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_39, 1);
        sound_enemy_death_guihun = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_40, 1);
        sound_enemy_death_leiya = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_41, 1);
        sound_enemy_death_xuewu = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_42, 1);
        sound_enemy_death_guijiang = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_43, 1);
        sound_enemy_death_xuanming = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_44, 1);
        sound_enemy_death_chiyou = soundPool.load(MainSurfaceView.mainActivity, R.raw.sound_45, 1);


        // Starts the track right away unless sound is muted.
        playBackGroundMusic();
    }

    //控制
    public boolean isDisplay =false;
    //绘图
    public void myDraw(Canvas canvas,Paint paint){
        // While isDisplay is false nothing is drawn; only myDraw and onTouchEvent read it in this
        // class.
        if(!isDisplay){ return;}
        // Draw order sets the layering: background, traps and touch markers first, then the
        // depth-sorted objects, then the GUI and tutorial views, then the mask, and the state
        // overlay last so it covers everything.
        background.myDraw(canvas,paint);
        trap.myDraw(canvas,paint);
        touchPoint.myDraw(canvas,paint);
        // Re-sorts every frame because objects move between frames and their vertical position
        // decides which one is drawn in front.
        setOrder();
        for(int i = 0;i < list_gameObject.size();i++){
            list_gameObject.get(i).myDraw(canvas, paint);
        }

        // The GUI is drawn after the game objects so sprites never cover it.
        GUI.myDraw(canvas, paint);
        if(jiaoXue !=null){
            jiaoXue.myDraw(canvas,paint);
        }
        if(wuXingTu !=null){
            wuXingTu.myDraw(canvas,paint);
        }

        // The mask is drawn above the play field but below the state overlays, so the overlay
        // panels stay visible during its animation.
        maskView.myDraw(canvas,paint);

        // Each overlay is drawn only when its state is active and its view exists; an overlay kept
        // after leaving its state is not drawn.
        if(currentState == STATE_JINENG && jiNengView != null){
            jiNengView.myDraw(canvas,paint);
        }
        if(currentState == STATE_LOSE && loseView != null){
            loseView.myDraw(canvas,paint);
        }
        if(currentState == STATE_WIN && winView != null){
            winView.myDraw(canvas,paint);
        }
        if(currentState == STATE_TALK && juqingView != null){
            juqingView.myDraw(canvas,paint);
        }
        if(currentState == STATE_PAUSE && pauseView != null){
            pauseView.myDraw(canvas,paint);
        }
        if(currentState == STATE_SHOP && shopView != null){
            shopView.myDraw(canvas,paint);
        }
        if(currentState == STATE_FANHUIXUNWEN && xunwenView != null){
            xunwenView.myDraw(canvas,paint);
        }

    }
    
    //逻辑
    public void logic(){
        // The whole tick runs inside one catch, so an exception skips the rest of that tick and
        // the next tick runs as usual.
        try {
            gameViewControl.logic();
            // gameViewControl.logic runs in every state before the switch; a state with no case
            // (such as STATE_FANHUIXUNWEN) runs only that call.
            switch (currentState){
                case STATE_LOADING:
                    background.logic();
                    break;
                case STATE_BEGIN:
                    player.logic();
                    background.logic(); //逻辑
                    trap.logic();

                    GUI.logic();
                    break;
                case STATE_LOSE:
                    if(loseView != null ){
                        loseView.logic();
                    }
                    break;
                case STATE_WIN:
                    if(winView != null){
                        winView.logic();
                    }
                    break;
                case STATE_TALK:
                    if(juqingView != null){
                        juqingView.logic();
                    }
                    break;
                case STATE_NORMAL:
                    // Entering normal play clears the story, skill, pause and lose views, so the
                    // next switch into any of those states builds a new view; winView, shopView
                    // and xunwenView are not cleared here.
                    if(juqingView != null ){
                        juqingView = null;
                    }
                    if(jiNengView != null){
                        jiNengView = null;
                    }
                    if(pauseView != null){
                        pauseView = null;
                    }
                    if(loseView != null){
                        loseView = null;
                    }
                    // Full game update; only this state moves NPCs, enemies, skills, coins and
                    // touch markers.
                    player.logic(); //逻辑
                    background.logic(); //逻辑
                    npc.logic();
                    trap.logic();
                    touchPoint.logic();
                    enemy.logic(); //逻辑
                    GUI.logic(); //逻辑
                    skillList.logic();
                    jinbi.logic();
                    if(jiaoXue !=null){
                        jiaoXue.logic();
                    }
                    // The wuXingTu view drops itself once its islive flag turns false, which also
                    // stops it being drawn.
                    if(wuXingTu != null){
                        wuXingTu.logic();
                        if(!wuXingTu.islive){
                            wuXingTu = null;
                        }
                    }

                    break;
                case STATE_PAUSE:
                    // The question view is cleared only in a pause tick that has no pause view.
                    if(pauseView != null){
                        pauseView.logic();
                    }else if (xunwenView != null){
                        xunwenView = null;
                    }
                    break;
                case STATE_JINENG:
                    // Skill state is handled by jiNengControl, which builds and then tears down
                    // jiNengView.
                    jiNengControl();
                    break;
                case STATE_SHOP:
                    if(shopView != null){
                        shopView.logic();
                        // When the shop closes, the player's attributes are refreshed from the
                        // shop, the mask animates and play resumes with music; shopView is nulled
                        // last so the next gotoShopState builds a new shop.
                        if(!shopView.islive){
                            player.upDataAttrFormShop();
                            maskView.startAnim();
                            gotoNormalState();
                            shopView = null;
                        }
                    }
                    break;

            }
        }catch (Exception ex){
            // Errors are only printed, and currentState keeps whatever value it had before the
            // failure.
            ex.printStackTrace();
        }
    }

    /**
     * 触摸
     * @param event
     */
    public void onTouchEvent(MotionEvent event){
        // Touches are ignored while the view is hidden, and each state sends the event to its own
        // overlay view.
        if(!isDisplay){ return;}
        try {
            float x=event.getX();
            float y=event.getY();
            switch (currentState){
                // Only normal play reads the raw coordinates; every other state passes the whole
                // MotionEvent to its overlay.
                case STATE_NORMAL:
                    switch (event.getAction()){
                        // Dragging keeps updating the player's target to the finger position.
                        case MotionEvent.ACTION_MOVE:
                            player.upDataTarget(x,y);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // The GUI gets the first look at a press; if it handles the press, the
                            // game field does not.
                            if(GUI.onTouchEvent(x, y)){ return; }
                            // Pressing on the player applies a skill buff instead of moving or
                            // casting.
                            if(player.isBetouched(x,y)){//触摸了游戏者
                                player.addBuffBySkill();
                            }else {
                                // Presses lower on the screen than the jin button's weizhiy are
                                // ignored, so the button strip never moves the player.
                                if(y>GUI.button_jin.weizhiy) return;
                                player.moveOrCastSkill(x, y);
                                player.upDataTarget(x,y);
                                // A touch marker is added for every press except while
                                // playerAction equals 4.
                                if(!(player.playerAction == 4)){
                                    touchPoint.addPoint(x, y);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger calls castSkillToStand on the player.
                            player.castSkillToStand();
                            break;
                    }
                    break;
                case STATE_JINENG:
                    if(jiNengView != null){
                        jiNengView.onTouchEvent(event);
                    }
                    break;
                case STATE_PAUSE:
                    if(pauseView != null){
                        pauseView.OnTouchEvent(event);
                    }
                    break;
                case STATE_TALK:
                    if(juqingView != null){
                        juqingView.onTouchEvent(event);
                    }
                    break;
                case STATE_LOSE:
                    if(loseView != null ){
                        loseView.onTouchEvent(event);
                    }
                    break;
                case STATE_WIN:
                    if(winView != null ){
                        winView.onTouchEvent(event);
                    }
                    break;
                case STATE_SHOP:
                    if(shopView != null){
                        shopView.onTouchEvent(event);
                    }
                    break;
                case STATE_FANHUIXUNWEN:
                    if(xunwenView != null ){
                        xunwenView.onTouchEvent(event);
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //设置所有集合里物体顺序
    public void setOrder(){
        // Builds the draw list from enemies, player, skills, NPCs and coins, then bubble-sorts it
        // by bottom edge (weizhiy + height) so lower objects are drawn later and appear in front.
        list_gameObject=new ArrayList<GameObject>();
        list_gameObject.addAll(enemy.list_enemy);
        list_gameObject.add(player);
        list_gameObject.addAll(skillList.list_skill);
        list_gameObject.addAll(npc.list_npc);
        list_gameObject.addAll(jinbi.list_jinb);
        // Bubble sort with size passes; e.g. bottoms [300, 200, 250] become [200, 250, 300] after
        // the first pass swaps 300 past both.
        for(int i=0;i<list_gameObject.size();i++){
            for(int j=0;j<list_gameObject.size()-1;j++){
                // The strict > never swaps equal bottoms, so objects on the same line keep their
                // order from the concatenation above.
                if((list_gameObject.get(j).weizhiy+list_gameObject.get(j).height)>(list_gameObject.get(j+1).weizhiy+list_gameObject.get(j+1).height)){
                    GameObject gameObjectTemp=list_gameObject.get(j);
                    list_gameObject.set(j, list_gameObject.get(j+1));
                    list_gameObject.set(j+1, gameObjectTemp);
                }
            }
        }
    }

    //技能控制
    private void jiNengControl(){
        // Once the skill view reports it is no longer live, the mask animates, the view is dropped
        // and play returns to STATE_NORMAL without calling gotoNormalState, so music is not
        // restarted here.
        if(jiNengView != null){
            jiNengView.logic();
            if (!jiNengView.islive){
                maskView.startAnim();
                jiNengView = null;
                currentState = GameView.STATE_NORMAL;
                maskView.startAnim();
            }
        }else if(!isJiNengCreating){
            isJiNengCreating = true;
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    // Assigned before the flag is reset, so a later tick sees either the new view
                    // or a flag still set, never a null view with the flag clear.
                    jiNengView = new ZhiShiZhiShuView(mainSurfaceView);
                    isJiNengCreating = false;
                }
            }.start();
        }
    }

    /**
     * 进入失败状态
     */
    public void gotoLoseState(){
        // Takes effect only from normal play; the lose view is built once, and the music pauses
        // only when it is created.
        if(currentState == STATE_NORMAL){
            if(loseView == null){
                maskView.startAnim();
                loseView = new GameViewLoseView(this);
                 pauseSound();
            }
            currentState = STATE_LOSE;
            player.chongWuXiaoShi();
        }
    }

    /**
     * 进入胜利状态
     */
    public void gotoWinState(){
        if(currentState == STATE_NORMAL){
            // The next checkpoint is unlocked on every call made during normal play, before the
            // existing-view check.
            gameViewControl.unLockNextCheckPoint();
            if(winView == null){
                maskView.startAnim();
                winView = new GameViewWinView(this);
                 pauseSound();
            }
            currentState = STATE_WIN;
            player.chongWuXiaoShi();
        }
    }

    /**
     * 进入暂停状态
     */
    public void gotoPauseState(){
        // Has no state guard, so it can be entered from any state; it reuses an existing pause
        // view and always pauses the music.
        if(pauseView == null){
            maskView.startAnim();
            pauseView = new GameViewPauseView(this);
        }
        currentState = STATE_PAUSE;
         pauseSound();
    }

    /**
     * 进入正常状态
     */
    public void gotoNormalState(){
        // Resumes the background track from where pauseSound left it, unless muted.
        currentState = STATE_NORMAL;
        playBackGroundMusic();
    }
    /**
     * Opens the shop only from normal play; logic closes it again once shopView.islive turns
     * false.
     */
    public void gotoShopState(){
        if(currentState == STATE_NORMAL){
            currentState = STATE_SHOP;
            if(shopView == null){
                maskView.startAnim();
                shopView = new ShopView(mainSurfaceView);
            }
             pauseSound();
        }
    }

    /**
     * 进入返回旬问状态
     */
    public void gotoXunWen(){
        // Reachable only from STATE_PAUSE; the question view is created once and reused until the
        // pause logic clears it.
        if(currentState == STATE_PAUSE){
            currentState = STATE_FANHUIXUNWEN;
            if(xunwenView == null){
                xunwenView = new GameViewFanHuiXunWen(this);
            }
        }
    }

    /**
     * 创建剧情视图
     */
    public void setTalkView(){
        // Always replaces any existing story view; the caller sets STATE_TALK itself, because this
        // method does not change the state.
        juqingView = new GameViewJuQingView(this);
    }

    /**
     * 重玩关卡
     */
    public void chongWan() {
        // Asks the surface view to load VIEW_GAME again, which restarts the level.
        mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_GAME);
    }

    /**
     * Switches the surface view to VIEW_MAIN.
     */
    public void FanHuiZhuCaiDan(){
        mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_MAIN);
    }

    /**
     * Switches the surface view to VIEW_CHECKPOINTS.
     */
    public void FanHuiXuanGuan(){
        mainSurfaceView.gotoNextView(MainSurfaceView.VIEW_CHECKPOINTS);
    }


    /**
     * Does nothing after deteSound has nulled the player or while muted; start resumes a paused
     * track from its current position.
     */
    public void playBackGroundMusic(){
        if(mediaPlayer != null && !MainActivity.isMute){
            mediaPlayer.start();
        }
    }

    /**
     * Pauses without releasing, so playBackGroundMusic can resume it later.
     */
    public void pauseSound(){
        if(mediaPlayer != null){
            mediaPlayer.pause();
        }
    }

    public void playTouchSound(){
        if(!MainActivity.isMute){
            // Plays at full volume on both channels with priority 0, no loop and normal rate.
            soundPool.play(sound_touchButton,1,1,0,0,1);
        }
    }

    /**
     * Pauses, stops and releases the music player, then releases the SoundPool; both fields are
     * nulled so the release happens only once.
     */
    public void deteSound(){
        if(mediaPlayer != null){
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if(soundPool != null){
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * Plays a loaded sound id at full volume in both channels, once, at normal rate.
     */
    public void playGameSound(int sound_id){
        if(!MainActivity.isMute){
            soundPool.play(sound_id,1,1,0,0,1);
        }
    }

    /**
     * Same as the other overload but with yingLiangbei as the volume for both channels, e.g. 0.5F
     * plays at half volume.
     */
    public void playGameSound(int sound_id,float yingLiangbei){
        if(!MainActivity.isMute){
            soundPool.play(sound_id,yingLiangbei,yingLiangbei,0,0,1);
        }
    }
}
