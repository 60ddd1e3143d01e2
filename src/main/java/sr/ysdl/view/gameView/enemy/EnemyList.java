/*
 * Manages the enemies of one stage. It picks a spawn table from the current scene and checkpoint,
 * spawns each batch of that table on a background thread, updates and draws the living enemies,
 * and moves the game to the next batch or area once a batch is cleared. On each call, logic()
 * first runs every enemy and prunes the dead. It then either starts CreateEnemyThread when
 * isAbleCreate is set, or, once isCreateFinish is set and no enemy is left, calls EnemyAllDeath.
 * That call advances gameView.currentBatch and gameView.currentArea or raises isFinished. The
 * spawn thread and the per-call code share list_enemy, the two flags and the area and batch
 * indices, and the flags order their work: a batch is read only while its thread runs, and the
 * indices move only after that thread has finished. Animation bitmaps for each enemy type are
 * loaded the first time that type is spawned and kept in public fields for the life of the
 * instance.
 */
package sr.ysdl.view.gameView.enemy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.constant.EnemyMap;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.ui.GameViewGUITiShi;
import sr.ysdl.view.publicView.shopView.FaShiIntroduction;

/**
 * One instance serves one stage: the constructor fixes the spawn table, and the enemy list, flags
 * and bitmap caches live as long as the object. Everything is public, and createEnemy passes the
 * instance itself to EnemyFactory, so the bitmap arrays declared at the end are reachable from
 * every enemy built here. Per-type bitmaps start null and are filled by loadImage on the first
 * spawn of that type, while the elite flag frames are loaded up front by the constructor.
 */
public class EnemyList {
    /**
     * Filled by CreateEnemyThread and walked by logic() and myDraw() on the game loop. Synchronized,
     * so that an add from the spawn thread and the loop's removeAll never interleave.
     */
    public List<Enemy> list_enemy=Collections.synchronizedList(new ArrayList<Enemy>());
    /**
     * Holds enemies found dead during one logic() pass so they can be removed together after the
     * loop; removing inside the index loop would shift later enemies down one slot and skip the
     * next one. It is cleared at the end of each pass, so it is empty between calls, and within
     * this class only logic() touches it.
     */
    public List<Enemy> list_dete_enemy=new ArrayList<Enemy>();
    /**
     * Field 0 of each entry is either an enemy type passed to createEnemy or one of the codes 100,
     * 200, 300 and 400 handled by CreateEnemyThread. For enemies, fields 1 and 2 are the direction
     * and element flag; for 200 and 300, field 1 is the argument. It refers to the EnemyMap table
     * itself rather than a copy. It stays null when initMap matches no scene and checkpoint pair,
     * so a matching pair is a precondition of spawning and of EnemyAllDeath.
     */
    public int[][][][] int_enemy;//[区域][批][编号][属性]
    /**
     * Raised only by EnemyAllDeath when the last batch of the last area is cleared, and never
     * lowered by this class; once it is set, later calls that reach EnemyAllDeath simply set it
     * again.
     */
    public boolean isFinished=false;
    /**
     * The player, the area and batch indices, the background, and the GUI, NPC and trap managers
     * all come through this reference, and both the per-call code and the spawn thread read it.
     */
    public GameView gameView;

    /**
     * Must run after MainActivity.sceneView_current and checkPoint_current are set, since initMap
     * reads them once here and never again; a later change of stage needs a new EnemyList.
     * gameView is stored first because initPublicBmp reaches the activity through it.
     */
    public EnemyList(GameView gameView){
        this.gameView=gameView;
        initMap();
        initPublicBmp();
    }

    /**
     * Chooses the spawn table from two static selectors. Scene 1 offers seven checkpoints and
     * scenes 2 and 3 offer six each, so scene 2 with checkpoint 7, for example, passes through the
     * inner switch without a match. Any unmatched pair leaves int_enemy at its previous value,
     * which is null on a fresh instance.
     */
    private void initMap() {
        // Only the two static selectors are read here, so the choice depends on nothing held by
        // gameView.
        switch (MainActivity.sceneView_current){
            case MainActivity.sceneView_01:
                switch (MainActivity.checkPoint_current){
                    case MainActivity.checkPoint_01:
                        int_enemy= EnemyMap.enemyGroup_01_01;
                        break;
                    case MainActivity.checkPoint_02:
                        int_enemy= EnemyMap.enemyGroup_01_02;
                        break;
                    case MainActivity.checkPoint_03:
                        int_enemy= EnemyMap.enemyGroup_01_03;
                        break;
                    case MainActivity.checkPoint_04:
                        int_enemy= EnemyMap.enemyGroup_01_04;
                        break;
                    case MainActivity.checkPoint_05:
                        int_enemy= EnemyMap.enemyGroup_01_05;
                        break;
                    case MainActivity.checkPoint_06:
                        int_enemy= EnemyMap.enemyGroup_01_06;
                        break;
                    case MainActivity.checkPoint_07:
                        int_enemy= EnemyMap.enemyGroup_01_07;
                        break;
                }
                // Without this break the scene 1 branch would fall through into the scene 2
                // switch, and for checkpoints 1 to 6 the chosen table would be replaced by the
                // scene 2 table of the same checkpoint.
                break;
            // Unlike scene 1, there is no case for checkpoint 7 here.
            case MainActivity.sceneView_02:
                switch (MainActivity.checkPoint_current){
                    case MainActivity.checkPoint_01:
                        int_enemy= EnemyMap.enemyGroup_02_01;
                        break;
                    case MainActivity.checkPoint_02:
                        int_enemy= EnemyMap.enemyGroup_02_02;
                        break;
                    case MainActivity.checkPoint_03:
                        int_enemy= EnemyMap.enemyGroup_02_03;
                        break;
                    case MainActivity.checkPoint_04:
                        int_enemy= EnemyMap.enemyGroup_02_04;
                        break;
                    case MainActivity.checkPoint_05:
                        int_enemy= EnemyMap.enemyGroup_02_05;
                        break;
                    case MainActivity.checkPoint_06:
                        int_enemy= EnemyMap.enemyGroup_02_06;
                        break;
                }
                break;
            // Scene 3 likewise stops at checkpoint 6.
            case MainActivity.sceneView_03:
                switch (MainActivity.checkPoint_current){
                    case MainActivity.checkPoint_01:
                        int_enemy= EnemyMap.enemyGroup_03_01;
                        break;
                    case MainActivity.checkPoint_02:
                        int_enemy= EnemyMap.enemyGroup_03_02;
                        break;
                    case MainActivity.checkPoint_03:
                        int_enemy= EnemyMap.enemyGroup_03_03;
                        break;
                    case MainActivity.checkPoint_04:
                        int_enemy= EnemyMap.enemyGroup_03_04;
                        break;
                    case MainActivity.checkPoint_05:
                        int_enemy= EnemyMap.enemyGroup_03_05;
                        break;
                    case MainActivity.checkPoint_06:
                        int_enemy= EnemyMap.enemyGroup_03_06;
                        break;
                }
                break;
        }
    }

    /**
     * Loads the seven elite flag frames eagerly, unlike the per-type enemy frames, which wait for
     * the first spawn of their type. The Bitmap array is sized from the id list, so adding a frame
     * only means adding its resource id, and the new array replaces any array already held.
     */
    private void initPublicBmp() {
        int[] intzu_flag_jingying={
                R.drawable.enemy_jingying_flag_01,
                R.drawable.enemy_jingying_flag_02,
                R.drawable.enemy_jingying_flag_03,
                R.drawable.enemy_jingying_flag_04,
                R.drawable.enemy_jingying_flag_05,
                R.drawable.enemy_jingying_flag_06,
                R.drawable.enemy_jingying_flag_07
        };
        bmpzu_flag_jingying= new Bitmap[intzu_flag_jingying.length];
        for(int i=0;i<intzu_flag_jingying.length;i++){
            // Each frame is decoded through LoadImage with the activity reached via
            // gameView.mainSurfaceView, so that chain must already be set when the constructor
            // runs.
            bmpzu_flag_jingying[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_flag_jingying[i]);
        }
    }

    /**
     * Enemies are drawn in list order, so ones added later paint over earlier ones. The render
     * thread holds the list while it draws, so the loop's removeAll cannot shrink it mid-pass.
     */
    public void myDraw(Canvas canvas, Paint paint) {
        // The add in createEnemy and the removeAll in logic() lock this same list, so a spawn that
        // arrives during a draw waits until the whole pass is done, and the new enemy is first
        // drawn on a later call.
        synchronized (list_enemy) {
            for(int i=0;i<list_enemy.size();i++){
                list_enemy.get(i).myDraw(canvas,paint);
            }
        }
    }

    /**
     * Each call works in three steps: update every enemy and collect the dead ones, remove them in
     * one call, then drive spawning and batch completion. For example, take three enemies of which
     * two end their own update with islive false, while the player's fashi is of type leizhujie.
     * The player gains 20 HP twice, 40 in all, and one enemy remains in the list.
     */
    public void logic() {
        // The bound is re-read on each pass, so an enemy that the spawn thread appends while the
        // loop is running is also updated in this call if it lands before the loop ends.
        for(int i=0;i<list_enemy.size();i++){
            list_enemy.get(i).logic();
            // Death is judged right after the enemy's own update, so an enemy that dies during its
            // update is collected in the same call rather than one call later.
            if(list_enemy.get(i).islive==false){
                list_dete_enemy.add(list_enemy.get(i));
                // The null check comes first because a player may have no fashi; the heal then
                // applies once per dead enemy, and only while the equipped fashi type is
                // leizhujie.
                if(gameView.player.fashi!=null
                        &&gameView.player.fashi.type==FaShiIntroduction.type_leizhujie){
                    gameView.player.addHp(20);
                }
            }
        }
        // Removal happens once, after the loop, so the indices used inside the loop stay valid for
        // the whole pass.
        list_enemy.removeAll(list_dete_enemy);
        // Clearing here stops dead enemies from being removed again on every later call and keeps
        // the scratch list from growing without bound.
        list_dete_enemy.clear();
        // Spawning and batch completion advance only in STATE_NORMAL. In any other state, enemies
        // are still updated and dead ones are still pruned above, but no batch starts and no clear
        // is detected.
        switch (gameView.currentState){
            case GameView.STATE_NORMAL:
                // isAbleCreate starts true, so the first call in STATE_NORMAL spawns whatever
                // batch gameView.currentBatch names at that moment; after that it turns true again
                // only in toNextBatch.
                if(isAbleCreate==true){
                    // Cleared before start() so the thread's own final write of true cannot be
                    // overwritten. If it were cleared after start(), a fast thread could finish
                    // first and the batch would never be seen as done. Clearing it also drops the
                    // true left over from the previous batch.
                    isCreateFinish=false;
                    // The thread reads gameView.currentArea and currentBatch as it runs. They stay
                    // put meanwhile because EnemyAllDeath, which calls the methods that move them,
                    // runs only after isCreateFinish is true.
                    new CreateEnemyThread().start();//开创怪物
                    // Lowered right away so later calls do not start a second thread for the same
                    // batch; only toNextBatch raises it again.
                    isAbleCreate=false;
                }
                else {
                    // Both halves are needed: the list is also empty before the thread has added
                    // anything, and isCreateFinish alone says nothing about enemies still alive. A
                    // batch whose entries are all codes such as 100 or 400 adds no enemy, so it
                    // counts as cleared on the first call after its thread ends.
                    if(isCreateFinish==true
                            &&list_enemy.size()==0){//怪物创作已完成，场上全死绝了
                        // This branch is taken again on every call while the list stays empty,
                        // which is how toNextBatch gets to retry its background check on later
                        // calls.
                        EnemyAllDeath();
                    }
                }
                break;
        }
    }
    /**
     * 创建敌人
     */
    public void createEnemy(int type,int direction,int isElement){
        // Bitmaps are loaded on the spawn thread before the factory runs, so the type's arrays are
        // filled before the enemy is built; only the first enemy of each type pays for the
        // decoding.
        loadImage(type);
        // The add goes through the synchronized wrapper, so it waits while myDraw holds the list.
        list_enemy.add(EnemyFactory.createEnemy(this,type,direction,isElement));
    }

    /**
     * logic() calls this once a batch is fully spawned and no enemy is left, and it chooses among
     * three outcomes. Take two areas where area 0 has three batches. Batch 0 or 1 of area 0 goes
     * to toNextBatch, batch 2 of area 0 goes to toNextArea, and the last batch of area 1 sets
     * isFinished. It indexes int_enemy with currentArea, so currentArea must lie inside the table.
     */
    public void EnemyAllDeath() {
        //消灭了
        if(gameView.currentBatch==int_enemy[gameView.currentArea].length-1){//所有批次已完成
            // Right after toNextArea, currentBatch is -1, so the outer test holds then only for an
            // area with no batches, which is passed over on the next call.
            if(gameView.currentArea==int_enemy.length-1){//所有区域已完成
                isFinished=true;
            }else {//转到下个区域
                // Reached only while currentArea is below the last area index, so the increment in
                // toNextArea stays inside int_enemy.
                toNextArea();
            }
        }else {//转到下一批
            // Reached for every batch except an area's last, and also for the batch -1 left by
            // toNextArea, which toNextBatch then moves to 0.
            toNextBatch();
        }
    }

    /**
     * Advances only once the background's weizhix plus width is no larger than
     * MainActivity.screenW; otherwise it does nothing, and logic() retries on its next call. For
     * example, with screenW 800 and width 1200, weizhix -300 gives 900 and waits, while weizhix
     * -400 gives exactly 800 and moves on.
     */
    private void toNextBatch() {
        // The empty branch is the waiting case; nothing changes, so the same test repeats on the
        // next call that reaches here.
        if(gameView.background.locate.weizhix
                +gameView.background.locate.width
                >MainActivity.screenW){
        }else {
            // currentBatch is raised before isAbleCreate, so the spawn thread started on the next
            // STATE_NORMAL call reads the new batch.
            gameView.currentBatch++;
            isAbleCreate=true;
        }
    }

    /**
     * Moves to the next area and parks currentBatch at -1, so the following toNextBatch lands on
     * batch 0 once its background check passes. isAbleCreate is not raised here, so no spawning
     * happens until that batch step.
     */
    private void toNextArea() {
        // A new GameViewGUITiShi is created only when gameView.GUI.tishijiantou is null, so an
        // arrow still held from an earlier area change is kept rather than replaced.
        if(gameView.GUI.tishijiantou==null){
            //第一场景的第一关不触发引导
            if(!(MainActivity.sceneView_current==MainActivity.sceneView_01
                    &&MainActivity.checkPoint_current==MainActivity.checkPoint_01))
                gameView.GUI.tishijiantou=new GameViewGUITiShi(gameView);
        }
        gameView.currentArea++;
        gameView.currentBatch=-1;
        gameView.background.upDataMoveArea();
    }
    /**
     * Fills the bitmap fields for one enemy type, once per instance. Each case tests its stand
     * array for null and, inside that guard, assigns the stand array before any other, so a second
     * spawn of the same type returns at once. Types without a case, such as 0 to 2, load nothing
     * here. For example, a batch with three type 4 entries decodes 2+4+5+2+4+3 = 20 frames on the
     * first call and none on the next two.
     */
    private void loadImage(int type){
        switch (type){
            // Type 3 fills only stand, hurt and death, 2+4+7 = 13 frames; it has no move, attack
            // or down set.
            case 3:
                if(bmpzu_kuilei_stand==null){
                    int[] intzu_kuilei_stand={
                            R.drawable.enemy_mutouren_stand_01,
                            R.drawable.enemy_mutouren_stand_02
                    };
                    int[] intzu_kuilei_hurt={
                            R.drawable.enemy_mutouren_hurt_01,
                            R.drawable.enemy_mutouren_hurt_02,
                            R.drawable.enemy_mutouren_hurt_03,
                            R.drawable.enemy_mutouren_hurt_04
                    };
                    int[] intzu_kuilei_death={
                            R.drawable.enemy_mutouren_death_01,
                            R.drawable.enemy_mutouren_death_02,
                            R.drawable.enemy_mutouren_death_03,
                            R.drawable.enemy_mutouren_death_04,
                            R.drawable.enemy_mutouren_death_05,
                            R.drawable.enemy_mutouren_death_06,
                            R.drawable.enemy_mutouren_death_07
                    };
                    // Each Bitmap array is sized from its id list and filled by index in the same
                    // order, so frame i of an animation is resource i of its list.
                    bmpzu_kuilei_stand= new Bitmap[intzu_kuilei_stand.length];
                    for(int i=0;i<intzu_kuilei_stand.length;i++){
                        bmpzu_kuilei_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kuilei_stand[i]);
                    }
                    bmpzu_kuilei_hurt= new Bitmap[intzu_kuilei_hurt.length];
                    for(int i=0;i<intzu_kuilei_hurt.length;i++){
                        bmpzu_kuilei_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kuilei_hurt[i]);
                    }
                    bmpzu_kuilei_death= new Bitmap[intzu_kuilei_death.length];
                    for(int i=0;i<intzu_kuilei_death.length;i++){
                        bmpzu_kuilei_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kuilei_death[i]);
                    }
                }
                break;
            // Type 4 fills all six sets, with 2, 4, 5, 2, 4 and 3 frames for stand, move, attack,
            // hurt, death and down.
            case 4:
                if(bmpzu_kulougong_stand==null){
                    int[] intzu_kulougong_stand={
                            R.drawable.enemy_kulougongjianshou_stand_01,
                            R.drawable.enemy_kulougongjianshou_stand_02
                    };
                    int[] intzu_kulougong_move={
                            R.drawable.enemy_kulougongjianshou_move_01,
                            R.drawable.enemy_kulougongjianshou_move_02,
                            R.drawable.enemy_kulougongjianshou_move_03,
                            R.drawable.enemy_kulougongjianshou_move_04
                    };
                    int[] intzu_kulougong_attack={
                            R.drawable.enemy_kulougongjianshou_attack_01,
                            R.drawable.enemy_kulougongjianshou_attack_02,
                            R.drawable.enemy_kulougongjianshou_attack_03,
                            R.drawable.enemy_kulougongjianshou_attack_04,
                            R.drawable.enemy_kulougongjianshou_attack_05
                    };
                    int[] intzu_kulougong_hurt={
                            R.drawable.enemy_kulougongjianshou_hurt_01,
                            R.drawable.enemy_kulougongjianshou_hurt_02
                    };
                    int[] intzu_kulougong_death={
                            R.drawable.enemy_kulougongjianshou_death_01,
                            R.drawable.enemy_kulougongjianshou_death_02,
                            R.drawable.enemy_kulougongjianshou_death_03,
                            R.drawable.enemy_kulougongjianshou_death_04
                    };
                    int[] intzu_kulougong_down={
                            R.drawable.enemy_kulougongjianshou_down_01,
                            R.drawable.enemy_kulougongjianshou_down_02,
                            R.drawable.enemy_kulougongjianshou_down_03
                    };
                    bmpzu_kulougong_stand= new Bitmap[intzu_kulougong_stand.length];
                    for(int i=0;i<intzu_kulougong_stand.length;i++){
                        bmpzu_kulougong_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulougong_stand[i]);
                    }
                    bmpzu_kulougong_move= new Bitmap[intzu_kulougong_move.length];
                    for(int i=0;i<intzu_kulougong_move.length;i++){
                        bmpzu_kulougong_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulougong_move[i]);
                    }
                    bmpzu_kulougong_attack= new Bitmap[intzu_kulougong_attack.length];
                    for(int i=0;i<intzu_kulougong_attack.length;i++){
                        bmpzu_kulougong_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulougong_attack[i]);
                    }
                    bmpzu_kulougong_hurt= new Bitmap[intzu_kulougong_hurt.length];
                    for(int i=0;i<intzu_kulougong_hurt.length;i++){
                        bmpzu_kulougong_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulougong_hurt[i]);
                    }
                    bmpzu_kulougong_death= new Bitmap[intzu_kulougong_death.length];
                    for(int i=0;i<intzu_kulougong_death.length;i++){
                        bmpzu_kulougong_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulougong_death[i]);
                    }
                    bmpzu_kulougong_down= new Bitmap[intzu_kulougong_down.length];
                    for(int i=0;i<intzu_kulougong_down.length;i++){
                        bmpzu_kulougong_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulougong_down[i]);
                    }
                }
                break;
            // Type 5 matches type 4 set for set, with the same frame counts and 20 frames in all.
            case 5:
                if(bmpzu_kulouhuogong_stand==null){
                    int[] intzu_kulouhuogong_stand={
                            R.drawable.enemy_kulouhuogongshou_stand_01,
                            R.drawable.enemy_kulouhuogongshou_stand_02
                    };
                    int[] intzu_kulouhuogong_move={
                            R.drawable.enemy_kulouhuogongshou_move_01,
                            R.drawable.enemy_kulouhuogongshou_move_02,
                            R.drawable.enemy_kulouhuogongshou_move_03,
                            R.drawable.enemy_kulouhuogongshou_move_04
                    };
                    int[] intzu_kulouhuogong_attack={
                            R.drawable.enemy_kulouhuogongshou_attack_01,
                            R.drawable.enemy_kulouhuogongshou_attack_02,
                            R.drawable.enemy_kulouhuogongshou_attack_03,
                            R.drawable.enemy_kulouhuogongshou_attack_04,
                            R.drawable.enemy_kulouhuogongshou_attack_05
                    };
                    int[] intzu_kulouhuogong_hurt={
                            R.drawable.enemy_kulouhuogongshou_hurt_01,
                            R.drawable.enemy_kulouhuogongshou_hurt_02
                    };
                    int[] intzu_kulouhuogong_death={
                            R.drawable.enemy_kulouhuogongshou_death_01,
                            R.drawable.enemy_kulouhuogongshou_death_02,
                            R.drawable.enemy_kulouhuogongshou_death_03,
                            R.drawable.enemy_kulouhuogongshou_death_04
                    };
                    int[] intzu_kulouhuogong_down={
                            R.drawable.enemy_kulouhuogongshou_down_01,
                            R.drawable.enemy_kulouhuogongshou_down_02,
                            R.drawable.enemy_kulouhuogongshou_down_03
                    };
                    bmpzu_kulouhuogong_stand= new Bitmap[intzu_kulouhuogong_stand.length];
                    for(int i=0;i<intzu_kulouhuogong_stand.length;i++){
                        bmpzu_kulouhuogong_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulouhuogong_stand[i]);
                    }
                    bmpzu_kulouhuogong_move= new Bitmap[intzu_kulouhuogong_move.length];
                    for(int i=0;i<intzu_kulouhuogong_move.length;i++){
                        bmpzu_kulouhuogong_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulouhuogong_move[i]);
                    }
                    bmpzu_kulouhuogong_attack= new Bitmap[intzu_kulouhuogong_attack.length];
                    for(int i=0;i<intzu_kulouhuogong_attack.length;i++){
                        bmpzu_kulouhuogong_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulouhuogong_attack[i]);
                    }
                    bmpzu_kulouhuogong_hurt= new Bitmap[intzu_kulouhuogong_hurt.length];
                    for(int i=0;i<intzu_kulouhuogong_hurt.length;i++){
                        bmpzu_kulouhuogong_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulouhuogong_hurt[i]);
                    }
                    bmpzu_kulouhuogong_death= new Bitmap[intzu_kulouhuogong_death.length];
                    for(int i=0;i<intzu_kulouhuogong_death.length;i++){
                        bmpzu_kulouhuogong_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulouhuogong_death[i]);
                    }
                    bmpzu_kulouhuogong_down= new Bitmap[intzu_kulouhuogong_down.length];
                    for(int i=0;i<intzu_kulouhuogong_down.length;i++){
                        bmpzu_kulouhuogong_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_kulouhuogong_down[i]);
                    }
                }
                break;
            // Type 6 fills six sets of 2, 5, 5, 2, 3 and 3 frames, 20 in all; its guard is the
            // huyao stand array.
            case 6:
                if(bmpzu_huyao_stand==null){
                    int[] intzu_huyao_stand={
                            R.drawable.enemy_yaohu_stand_01,
                            R.drawable.enemy_yaohu_stand_2
                    };
                    int[] intzu_huyao_move={
                            R.drawable.enemy_yaohu_move_01,
                            R.drawable.enemy_yaohu_move_02,
                            R.drawable.enemy_yaohu_move_03,
                            R.drawable.enemy_yaohu_move_04,
                            R.drawable.enemy_yaohu_move_05
                    };
                    int[] intzu_huyao_attack={
                            R.drawable.enemy_yaohu_attack_01,
                            R.drawable.enemy_yaohu_attack_02,
                            R.drawable.enemy_yaohu_attack_03,
                            R.drawable.enemy_yaohu_attack_04,
                            R.drawable.enemy_yaohu_attack_05
                    };
                    int[] intzu_huyao_hurt={
                            R.drawable.enemy_yaohu_hurt_01,
                            R.drawable.enemy_yaohu_hurt_02
                    };
                    int[] intzu_huyao_death={
                            R.drawable.enemy_yaohu_death_01,
                            R.drawable.enemy_yaohu_death_02,
                            R.drawable.enemy_yaohu_death_03
                    };
                    int[] intzu_huyao_down={
                            R.drawable.enemy_yaohu_down_01,
                            R.drawable.enemy_yaohu_down_02,
                            R.drawable.enemy_yaohu_down_03
                    };
                    bmpzu_huyao_stand= new Bitmap[intzu_huyao_stand.length];
                    for(int i=0;i<intzu_huyao_stand.length;i++){
                        bmpzu_huyao_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_huyao_stand[i]);
                    }
                    bmpzu_huyao_move= new Bitmap[intzu_huyao_move.length];
                    for(int i=0;i<intzu_huyao_move.length;i++){
                        bmpzu_huyao_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_huyao_move[i]);
                    }
                    bmpzu_huyao_attack= new Bitmap[intzu_huyao_attack.length];
                    for(int i=0;i<intzu_huyao_attack.length;i++){
                        bmpzu_huyao_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_huyao_attack[i]);
                    }
                    bmpzu_huyao_hurt= new Bitmap[intzu_huyao_hurt.length];
                    for(int i=0;i<intzu_huyao_hurt.length;i++){
                        bmpzu_huyao_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_huyao_hurt[i]);
                    }
                    bmpzu_huyao_death= new Bitmap[intzu_huyao_death.length];
                    for(int i=0;i<intzu_huyao_death.length;i++){
                        bmpzu_huyao_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_huyao_death[i]);
                    }
                    bmpzu_huyao_down= new Bitmap[intzu_huyao_down.length];
                    for(int i=0;i<intzu_huyao_down.length;i++){
                        bmpzu_huyao_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_huyao_down[i]);
                    }
                }
                break;
            // Type 7 fills six sets of 2, 4, 5, 2, 3 and 4 frames, 20 in all.
            case 7:
                if(bmpzu_shirener_stand==null){
                    int[] intzu_shirener_stand={
                            R.drawable.enemy_shirene_stand_01,
                            R.drawable.enemy_shirene_stand_02
                    };
                    int[] intzu_shirener_move={
                            R.drawable.enemy_shirene_move_01,
                            R.drawable.enemy_shirene_move_02,
                            R.drawable.enemy_shirene_move_03,
                            R.drawable.enemy_shirene_move_04
                    };
                    int[] intzu_shirener_attack={
                            R.drawable.enemy_shirene_attack_01,
                            R.drawable.enemy_shirene_attack_02,
                            R.drawable.enemy_shirene_attack_03,
                            R.drawable.enemy_shirene_attack_04,
                            R.drawable.enemy_shirene_attack_05
                    };
                    int[] intzu_shirener_hurt={
                            R.drawable.enemy_shirene_hurt_01,
                            R.drawable.enemy_shirene_hurt_02
                    };
                    int[] intzu_shirener_death={
                            R.drawable.enemy_shirene_death_01,
                            R.drawable.enemy_shirene_death_02,
                            R.drawable.enemy_shirene_death_03
                    };
                    int[] intzu_shirener_down={
                            R.drawable.enemy_shirene_down_01,
                            R.drawable.enemy_shirene_down_02,
                            R.drawable.enemy_shirene_down_03,
                            R.drawable.enemy_shirene_down_04
                    };
                    bmpzu_shirener_stand= new Bitmap[intzu_shirener_stand.length];
                    for(int i=0;i<intzu_shirener_stand.length;i++){
                        bmpzu_shirener_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shirener_stand[i]);
                    }
                    bmpzu_shirener_move= new Bitmap[intzu_shirener_move.length];
                    for(int i=0;i<intzu_shirener_move.length;i++){
                        bmpzu_shirener_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shirener_move[i]);
                    }
                    bmpzu_shirener_attack= new Bitmap[intzu_shirener_attack.length];
                    for(int i=0;i<intzu_shirener_attack.length;i++){
                        bmpzu_shirener_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shirener_attack[i]);
                    }
                    bmpzu_shirener_hurt= new Bitmap[intzu_shirener_hurt.length];
                    for(int i=0;i<intzu_shirener_hurt.length;i++){
                        bmpzu_shirener_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shirener_hurt[i]);
                    }
                    bmpzu_shirener_death= new Bitmap[intzu_shirener_death.length];
                    for(int i=0;i<intzu_shirener_death.length;i++){
                        bmpzu_shirener_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shirener_death[i]);
                    }
                    bmpzu_shirener_down= new Bitmap[intzu_shirener_down.length];
                    for(int i=0;i<intzu_shirener_down.length;i++){
                        bmpzu_shirener_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shirener_down[i]);
                    }
                }
                break;
            // Type 8 fills six sets of 2, 5, 4, 2, 5 and 3 frames, 21 in all.
            case 8:
                if(bmpzu_zhutouyao_stand==null){
                    int[] intzu_zhutouyao_stand={
                            R.drawable.enemy_zhuyao_stand_01,
                            R.drawable.enemy_zhuyao_stand_02
                    };
                    int[] intzu_zhutouyao_move={
                            R.drawable.enemy_zhuyao_move_01,
                            R.drawable.enemy_zhuyao_move_02,
                            R.drawable.enemy_zhuyao_move_03,
                            R.drawable.enemy_zhuyao_move_04,
                            R.drawable.enemy_zhuyao_move_05
                    };
                    int[] intzu_zhutouyao_attack={
                            R.drawable.enemy_zhuyao_attack_01,
                            R.drawable.enemy_zhuyao_attack_02,
                            R.drawable.enemy_zhuyao_attack_03,
                            R.drawable.enemy_zhuyao_attack_04
                    };
                    int[] intzu_zhutouyao_hurt={
                            R.drawable.enemy_zhuyao_hurt_01,
                            R.drawable.enemy_zhuyao_hurt_02
                    };
                    int[] intzu_zhutouyao_death={
                            R.drawable.enemy_zhuyao_death_01,
                            R.drawable.enemy_zhuyao_death_02,
                            R.drawable.enemy_zhuyao_death_03,
                            R.drawable.enemy_zhuyao_death_04,
                            R.drawable.enemy_zhuyao_death_05
                    };
                    int[] intzu_zhutouyao_down={
                            R.drawable.enemy_zhuyao_down_01,
                            R.drawable.enemy_zhuyao_down_02,
                            R.drawable.enemy_zhuyao_down_03
                    };
                    bmpzu_zhutouyao_stand= new Bitmap[intzu_zhutouyao_stand.length];
                    for(int i=0;i<intzu_zhutouyao_stand.length;i++){
                        bmpzu_zhutouyao_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_zhutouyao_stand[i]);
                    }
                    bmpzu_zhutouyao_move= new Bitmap[intzu_zhutouyao_move.length];
                    for(int i=0;i<intzu_zhutouyao_move.length;i++){
                        bmpzu_zhutouyao_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_zhutouyao_move[i]);
                    }
                    bmpzu_zhutouyao_attack= new Bitmap[intzu_zhutouyao_attack.length];
                    for(int i=0;i<intzu_zhutouyao_attack.length;i++){
                        bmpzu_zhutouyao_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_zhutouyao_attack[i]);
                    }
                    bmpzu_zhutouyao_hurt= new Bitmap[intzu_zhutouyao_hurt.length];
                    for(int i=0;i<intzu_zhutouyao_hurt.length;i++){
                        bmpzu_zhutouyao_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_zhutouyao_hurt[i]);
                    }
                    bmpzu_zhutouyao_death= new Bitmap[intzu_zhutouyao_death.length];
                    for(int i=0;i<intzu_zhutouyao_death.length;i++){
                        bmpzu_zhutouyao_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_zhutouyao_death[i]);
                    }
                    bmpzu_zhutouyao_down= new Bitmap[intzu_zhutouyao_down.length];
                    for(int i=0;i<intzu_zhutouyao_down.length;i++){
                        bmpzu_zhutouyao_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_zhutouyao_down[i]);
                    }
                }
                break;
            // Type 9 has a four-frame stand set where most types have two; its six sets hold 4, 4,
            // 4, 3, 5 and 4 frames, 24 in all.
            case 9:
                if(bmpzu_jiangshi_stand==null){
                    int[] intzu_jiangshi_stand={
                            R.drawable.enemy_jiangshi_stand_01,
                            R.drawable.enemy_jiangshi_stand_02,
                            R.drawable.enemy_jiangshi_stand_03,
                            R.drawable.enemy_jiangshi_stand_04
                    };
                    int[] intzu_jiangshi_move={
                            R.drawable.enemy_jiangshi_move_01,
                            R.drawable.enemy_jiangshi_move_02,
                            R.drawable.enemy_jiangshi_move_03,
                            R.drawable.enemy_jiangshi_move_04
                    };
                    int[] intzu_jiangshi_attack={
                            R.drawable.enemy_jiangshi_attack_01,
                            R.drawable.enemy_jiangshi_attack_02,
                            R.drawable.enemy_jiangshi_attack_03,
                            R.drawable.enemy_jiangshi_attack_04
                    };
                    int[] intzu_jiangshi_hurt={
                            R.drawable.enemy_jiangshi_hurt_01,
                            R.drawable.enemy_jiangshi_hurt_02,
                            R.drawable.enemy_jiangshi_hurt_03
                    };
                    int[] intzu_jiangshi_death={
                            R.drawable.enemy_jiangshi_death_01,
                            R.drawable.enemy_jiangshi_death_02,
                            R.drawable.enemy_jiangshi_death_03,
                            R.drawable.enemy_jiangshi_death_04,
                            R.drawable.enemy_jiangshi_death_05
                    };
                    int[] intzu_jiangshi_down={
                            R.drawable.enemy_jiangshi_down_01,
                            R.drawable.enemy_jiangshi_down_02,
                            R.drawable.enemy_jiangshi_down_03,
                            R.drawable.enemy_jiangshi_down_04
                    };
                    bmpzu_jiangshi_stand= new Bitmap[intzu_jiangshi_stand.length];
                    for(int i=0;i<intzu_jiangshi_stand.length;i++){
                        bmpzu_jiangshi_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_jiangshi_stand[i]);
                    }
                    bmpzu_jiangshi_move= new Bitmap[intzu_jiangshi_move.length];
                    for(int i=0;i<intzu_jiangshi_move.length;i++){
                        bmpzu_jiangshi_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_jiangshi_move[i]);
                    }
                    bmpzu_jiangshi_attack= new Bitmap[intzu_jiangshi_attack.length];
                    for(int i=0;i<intzu_jiangshi_attack.length;i++){
                        bmpzu_jiangshi_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_jiangshi_attack[i]);
                    }
                    bmpzu_jiangshi_hurt= new Bitmap[intzu_jiangshi_hurt.length];
                    for(int i=0;i<intzu_jiangshi_hurt.length;i++){
                        bmpzu_jiangshi_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_jiangshi_hurt[i]);
                    }
                    bmpzu_jiangshi_death= new Bitmap[intzu_jiangshi_death.length];
                    for(int i=0;i<intzu_jiangshi_death.length;i++){
                        bmpzu_jiangshi_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_jiangshi_death[i]);
                    }
                    bmpzu_jiangshi_down= new Bitmap[intzu_jiangshi_down.length];
                    for(int i=0;i<intzu_jiangshi_down.length;i++){
                        bmpzu_jiangshi_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_jiangshi_down[i]);
                    }
                }
                break;
            // Type 10 fills five sets of 2, 2, 5, 2 and 7 frames, 18 in all, and leaves
            // bmpzu_guihun_down null.
            case 10:
                if(bmpzu_guihun_stand==null){
                    int[] intzu_guihun_stand={
                            R.drawable.enemy_guihun_stand_01,
                            R.drawable.enemy_guihun_stand_02
                    };
                    int[] intzu_guihun_move={
                            R.drawable.enemy_guihun_move_01,
                            R.drawable.enemy_guihun_move_02
                    };
                    int[] intzu_guihun_attack={
                            R.drawable.enemy_guihun_attack_01,
                            R.drawable.enemy_guihun_attack_02,
                            R.drawable.enemy_guihun_attack_03,
                            R.drawable.enemy_guihun_attack_04,
                            R.drawable.enemy_guihun_attack_05
                    };
                    int[] intzu_guihun_hurt={
                            R.drawable.enemy_guihun_hurt_01,
                            R.drawable.enemy_guihun_hurt_02
                    };
                    int[] intzu_guihun_death={
                            R.drawable.enemy_guihun_death_01,
                            R.drawable.enemy_guihun_death_02,
                            R.drawable.enemy_guihun_death_03,
                            R.drawable.enemy_guihun_death_04,
                            R.drawable.enemy_guihun_death_05,
                            R.drawable.enemy_guihun_death_06,
                            R.drawable.enemy_guihun_death_07
                    };
                    bmpzu_guihun_stand= new Bitmap[intzu_guihun_stand.length];
                    for(int i=0;i<intzu_guihun_stand.length;i++){
                        bmpzu_guihun_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guihun_stand[i]);
                    }
                    bmpzu_guihun_move= new Bitmap[intzu_guihun_move.length];
                    for(int i=0;i<intzu_guihun_move.length;i++){
                        bmpzu_guihun_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guihun_move[i]);
                    }
                    bmpzu_guihun_attack= new Bitmap[intzu_guihun_attack.length];
                    for(int i=0;i<intzu_guihun_attack.length;i++){
                        bmpzu_guihun_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guihun_attack[i]);
                    }
                    bmpzu_guihun_hurt= new Bitmap[intzu_guihun_hurt.length];
                    for(int i=0;i<intzu_guihun_hurt.length;i++){
                        bmpzu_guihun_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guihun_hurt[i]);
                    }
                    bmpzu_guihun_death= new Bitmap[intzu_guihun_death.length];
                    for(int i=0;i<intzu_guihun_death.length;i++){
                        bmpzu_guihun_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guihun_death[i]);
                    }
                }
                break;
            // Type 11 fills five sets of 2, 3, 5, 2 and 5 frames, 17 in all, and leaves
            // bmpzu_fushi_down null.
            case 11:
                if(bmpzu_fushi_stand==null){
                    int[] intzu_fushi_stand={
                            R.drawable.enemy_fushi_stand_01,
                            R.drawable.enemy_fushi_stand_02
                    };
                    int[] intzu_fushi_move={
                            R.drawable.enemy_fushi_move_01,
                            R.drawable.enemy_fushi_move_02,
                            R.drawable.enemy_fushi_move_03
                    };
                    int[] intzu_fushi_attack={
                            R.drawable.enemy_fushi_attack_01,
                            R.drawable.enemy_fushi_attack_02,
                            R.drawable.enemy_fushi_attack_03,
                            R.drawable.enemy_fushi_attack_04,
                            R.drawable.enemy_fushi_attack_05
                    };
                    int[] intzu_fushi_hurt={
                            R.drawable.enemy_fushi_hurt_01,
                            R.drawable.enemy_fushi_hurt_02
                    };
                    int[] intzu_fushi_death={
                            R.drawable.enemy_fushi_death_01,
                            R.drawable.enemy_fushi_death_02,
                            R.drawable.enemy_fushi_death_03,
                            R.drawable.enemy_fushi_death_04,
                            R.drawable.enemy_fushi_death_05
                    };
                    bmpzu_fushi_stand= new Bitmap[intzu_fushi_stand.length];
                    for(int i=0;i<intzu_fushi_stand.length;i++){
                        bmpzu_fushi_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_fushi_stand[i]);
                    }
                    bmpzu_fushi_move= new Bitmap[intzu_fushi_move.length];
                    for(int i=0;i<intzu_fushi_move.length;i++){
                        bmpzu_fushi_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_fushi_move[i]);
                    }
                    bmpzu_fushi_attack= new Bitmap[intzu_fushi_attack.length];
                    for(int i=0;i<intzu_fushi_attack.length;i++){
                        bmpzu_fushi_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_fushi_attack[i]);
                    }
                    bmpzu_fushi_hurt= new Bitmap[intzu_fushi_hurt.length];
                    for(int i=0;i<intzu_fushi_hurt.length;i++){
                        bmpzu_fushi_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_fushi_hurt[i]);
                    }
                    bmpzu_fushi_death= new Bitmap[intzu_fushi_death.length];
                    for(int i=0;i<intzu_fushi_death.length;i++){
                        bmpzu_fushi_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_fushi_death[i]);
                    }
                }
                break;
            // Type 12 fills six sets of 2, 4, 4, 2, 5 and 3 frames, 20 in all.
            case 12:
                if(bmpzu_leiya_stand==null){
                    int[] intzu_leiya_stand={
                            R.drawable.enemy_leiya_stand01,
                            R.drawable.enemy_leiya_stand02
                    };
                    int[] intzu_leiya_move={
                            R.drawable.enemy_leiya_move_01,
                            R.drawable.enemy_leiya_move_02,
                            R.drawable.enemy_leiya_move_03,
                            R.drawable.enemy_leiya_move_04
                    };
                    int[] intzu_leiya_attack={
                            R.drawable.enemy_leiya_attact_01,
                            R.drawable.enemy_leiya_attact_02,
                            R.drawable.enemy_leiya_attact_03,
                            R.drawable.enemy_leiya_attact_04
                    };
                    int[] intzu_leiya_hurt={
                            R.drawable.enemy_leiya_hurt_01,
                            R.drawable.enemy_leiya_hurt_02
                    };
                    int[] intzu_leiya_death={
                            R.drawable.enemy_leiya_death_01,
                            R.drawable.enemy_leiya_death_02,
                            R.drawable.enemy_leiya_death_03,
                            R.drawable.enemy_leiya_death_04,
                            R.drawable.enemy_leiya_death_05
                    };
                    int[] intzu_leiya_down={
                            R.drawable.enemy_leiya_down_01,
                            R.drawable.enemy_leiya_down_02,
                            R.drawable.enemy_leiya_down_03
                    };
                    bmpzu_leiya_stand= new Bitmap[intzu_leiya_stand.length];
                    for(int i=0;i<intzu_leiya_stand.length;i++){
                        bmpzu_leiya_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_leiya_stand[i]);
                    }
                    bmpzu_leiya_move= new Bitmap[intzu_leiya_move.length];
                    for(int i=0;i<intzu_leiya_move.length;i++){
                        bmpzu_leiya_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_leiya_move[i]);
                    }
                    bmpzu_leiya_attack= new Bitmap[intzu_leiya_attack.length];
                    for(int i=0;i<intzu_leiya_attack.length;i++){
                        bmpzu_leiya_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_leiya_attack[i]);
                    }
                    bmpzu_leiya_hurt= new Bitmap[intzu_leiya_hurt.length];
                    for(int i=0;i<intzu_leiya_hurt.length;i++){
                        bmpzu_leiya_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_leiya_hurt[i]);
                    }
                    bmpzu_leiya_death= new Bitmap[intzu_leiya_death.length];
                    for(int i=0;i<intzu_leiya_death.length;i++){
                        bmpzu_leiya_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_leiya_death[i]);
                    }
                    bmpzu_leiya_down= new Bitmap[intzu_leiya_down.length];
                    for(int i=0;i<intzu_leiya_down.length;i++){
                        bmpzu_leiya_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_leiya_down[i]);
                    }
                }
                break;
            // Type 13 fills six sets of 4, 4, 6, 2, 4 and 3 frames, 23 in all.
            case 13:
                if(bmpzu_xieyan_stand==null){
                    int[] intzu_xieyan_stand={
                            R.drawable.enemy_xieyan_stand_01,
                            R.drawable.enemy_xieyan_stand_02,
                            R.drawable.enemy_xieyan_stand_03,
                            R.drawable.enemy_xieyan_stand_04
                    };
                    int[] intzu_xieyan_move={
                            R.drawable.enemy_xieyan_move_01,
                            R.drawable.enemy_xieyan_move_02,
                            R.drawable.enemy_xieyan_move_03,
                            R.drawable.enemy_xieyan_stand_04
                    };
                    int[] intzu_xieyan_attack={
                            R.drawable.enemy_xieyan_attack_01,
                            R.drawable.enemy_xieyan_attack_02,
                            R.drawable.enemy_xieyan_attack_03,
                            R.drawable.enemy_xieyan_attack_04,
                            R.drawable.enemy_xieyan_attack_05,
                            R.drawable.enemy_xieyan_attack_06
                    };
                    int[] intzu_xieyan_hurt={
                            R.drawable.enemy_xieyan_hurt_01,
                            R.drawable.enemy_xieyan_hurt_02
                    };
                    int[] intzu_xieyan_death={
                            R.drawable.enemy_xieyan_death_01,
                            R.drawable.enemy_xieyan_death_02,
                            R.drawable.enemy_xieyan_death_03,
                            R.drawable.enemy_xieyan_death_04
                    };
                    int[] intzu_xieyan_down={
                            R.drawable.enemy_xieyan_down_01,
                            R.drawable.enemy_xieyan_down_02,
                            R.drawable.enemy_xieyan_down_03
                    };
                    bmpzu_xieyan_stand= new Bitmap[intzu_xieyan_stand.length];
                    for(int i=0;i<intzu_xieyan_stand.length;i++){
                        bmpzu_xieyan_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xieyan_stand[i]);
                    }
                    bmpzu_xieyan_move= new Bitmap[intzu_xieyan_move.length];
                    for(int i=0;i<intzu_xieyan_move.length;i++){
                        bmpzu_xieyan_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xieyan_move[i]);
                    }
                    bmpzu_xieyan_attack= new Bitmap[intzu_xieyan_attack.length];
                    for(int i=0;i<intzu_xieyan_attack.length;i++){
                        bmpzu_xieyan_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xieyan_attack[i]);
                    }
                    bmpzu_xieyan_hurt= new Bitmap[intzu_xieyan_hurt.length];
                    for(int i=0;i<intzu_xieyan_hurt.length;i++){
                        bmpzu_xieyan_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xieyan_hurt[i]);
                    }
                    bmpzu_xieyan_death= new Bitmap[intzu_xieyan_death.length];
                    for(int i=0;i<intzu_xieyan_death.length;i++){
                        bmpzu_xieyan_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xieyan_death[i]);
                    }
                    bmpzu_xieyan_down= new Bitmap[intzu_xieyan_down.length];
                    for(int i=0;i<intzu_xieyan_down.length;i++){
                        bmpzu_xieyan_down[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xieyan_down[i]);
                    }
                }
                break;
            // Type 14 fills five sets of 2, 2, 4, 2 and 3 frames, 13 in all, and leaves
            // bmpzu_xuewu_down null.
            case 14:
                if(bmpzu_xuewu_stand==null){
                    int[] intzu_xuewu_stand={
                            R.drawable.enemy_xuewu_stand_01,
                            R.drawable.enemy_xuewu_stand_02
                    };
                    int[] intzu_xuewu_move={
                            R.drawable.enemy_xuewu_move_01,
                            R.drawable.enemy_xuewu_move_02
                    };
                    int[] intzu_xuewu_attack={
                            R.drawable.enemy_xuewu_attack_01,
                            R.drawable.enemy_xuewu_attack_02,
                            R.drawable.enemy_xuewu_attack_03,
                            R.drawable.enemy_xuewu_attack_04
                    };
                    int[] intzu_xuewu_hurt={
                            R.drawable.enemy_xuewu_hurt_01,
                            R.drawable.enemy_xuewu_hurt_02
                    };
                    int[] intzu_xuewu_death={
                            R.drawable.enemy_xuewu_death_01,
                            R.drawable.enemy_xuewu_death_02,
                            R.drawable.enemy_xuewu_death_03
                    };
                    bmpzu_xuewu_stand= new Bitmap[intzu_xuewu_stand.length];
                    for(int i=0;i<intzu_xuewu_stand.length;i++){
                        bmpzu_xuewu_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuewu_stand[i]);
                    }
                    bmpzu_xuewu_move= new Bitmap[intzu_xuewu_move.length];
                    for(int i=0;i<intzu_xuewu_move.length;i++){
                        bmpzu_xuewu_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuewu_move[i]);
                    }
                    bmpzu_xuewu_attack= new Bitmap[intzu_xuewu_attack.length];
                    for(int i=0;i<intzu_xuewu_attack.length;i++){
                        bmpzu_xuewu_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuewu_attack[i]);
                    }
                    bmpzu_xuewu_hurt= new Bitmap[intzu_xuewu_hurt.length];
                    for(int i=0;i<intzu_xuewu_hurt.length;i++){
                        bmpzu_xuewu_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuewu_hurt[i]);
                    }
                    bmpzu_xuewu_death= new Bitmap[intzu_xuewu_death.length];
                    for(int i=0;i<intzu_xuewu_death.length;i++){
                        bmpzu_xuewu_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuewu_death[i]);
                    }
                }
                break;
            // Type 15 fills five sets of 2, 2, 4, 2 and 5 frames, 15 in all, and leaves
            // bmpzu_guijiang_down null.
            case 15:
                if(bmpzu_guijiang_stand==null){
                    int[] intzu_guijiang_stand={
                            R.drawable.enemy_guijiang_stand_01,
                            R.drawable.enemy_guijiang_stand_02
                    };
                    int[] intzu_guijiang_move={
                            R.drawable.enemy_guijiang_move_01,
                            R.drawable.enemy_guijiang_move_02
                    };
                    int[] intzu_guijiang_attack={
                            R.drawable.enemy_guijiang_attack_01,
                            R.drawable.enemy_guijiang_attack_02,
                            R.drawable.enemy_guijiang_attack_03,
                            R.drawable.enemy_guijiang_attack_04
                    };
                    int[] intzu_guijiang_hurt={
                            R.drawable.enemy_guijiang_hurt_01,
                            R.drawable.enemy_guijiang_hurt_02
                    };
                    int[] intzu_guijiang_death={
                            R.drawable.enemy_guijiang_death_01,
                            R.drawable.enemy_guijiang_death_02,
                            R.drawable.enemy_guijiang_death_03,
                            R.drawable.enemy_guijiang_death_04,
                            R.drawable.enemy_guijiang_death_05
                    };
                    bmpzu_guijiang_stand= new Bitmap[intzu_guijiang_stand.length];
                    for(int i=0;i<intzu_guijiang_stand.length;i++){
                        bmpzu_guijiang_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guijiang_stand[i]);
                    }
                    bmpzu_guijiang_move= new Bitmap[intzu_guijiang_move.length];
                    for(int i=0;i<intzu_guijiang_move.length;i++){
                        bmpzu_guijiang_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guijiang_move[i]);
                    }
                    bmpzu_guijiang_attack= new Bitmap[intzu_guijiang_attack.length];
                    for(int i=0;i<intzu_guijiang_attack.length;i++){
                        bmpzu_guijiang_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guijiang_attack[i]);
                    }
                    bmpzu_guijiang_hurt= new Bitmap[intzu_guijiang_hurt.length];
                    for(int i=0;i<intzu_guijiang_hurt.length;i++){
                        bmpzu_guijiang_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guijiang_hurt[i]);
                    }
                    bmpzu_guijiang_death= new Bitmap[intzu_guijiang_death.length];
                    for(int i=0;i<intzu_guijiang_death.length;i++){
                        bmpzu_guijiang_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_guijiang_death[i]);
                    }
                }
                break;
            // Type 16 fills stand 8, attack 8, hurt 1 and death 4, 21 frames in all, and leaves
            // move and down null; with a single hurt frame, any index into that array must be 0.
            case 16:
                if(bmpzu_shenlong_stand==null){
                    int[] intzu_shenlong_stand={
                            R.drawable.enemy_shenlong_attack_01,//没做暂停动画，用攻击兼任
                            R.drawable.enemy_shenlong_attack_02,
                            R.drawable.enemy_shenlong_attack_03,
                            R.drawable.enemy_shenlong_attack_04,
                            R.drawable.enemy_shenlong_attack_05,
                            R.drawable.enemy_shenlong_attack_06,
                            R.drawable.enemy_shenlong_attack_07,
                            R.drawable.enemy_shenlong_attack_08
                    };
                    int[] intzu_shenlong_attack={
                            R.drawable.enemy_shenlong_attack_01,
                            R.drawable.enemy_shenlong_attack_02,
                            R.drawable.enemy_shenlong_attack_03,
                            R.drawable.enemy_shenlong_attack_04,
                            R.drawable.enemy_shenlong_attack_05,
                            R.drawable.enemy_shenlong_attack_06,
                            R.drawable.enemy_shenlong_attack_07,
                            R.drawable.enemy_shenlong_attack_08
                    };
                    int[] intzu_shenlong_hurt={
                            R.drawable.enemy_shenlong_attack_01//神龙的受伤动画，抄攻击动画凑数
                    };
                    int[] intzu_shenlong_death={
                            R.drawable.enemy_shenlong_death_01,
                            R.drawable.enemy_shenlong_death_02,
                            R.drawable.enemy_shenlong_death_03,
                            R.drawable.enemy_shenlong_death_04
                    };
                    // The stand and attack arrays are built by separate calls over the same eight
                    // ids, so the type holds two eight-element arrays.
                    bmpzu_shenlong_stand= new Bitmap[intzu_shenlong_stand.length];
                    for(int i=0;i<intzu_shenlong_stand.length;i++){
                        bmpzu_shenlong_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shenlong_stand[i]);
                    }
                    bmpzu_shenlong_attack= new Bitmap[intzu_shenlong_attack.length];
                    for(int i=0;i<intzu_shenlong_attack.length;i++){
                        bmpzu_shenlong_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shenlong_attack[i]);
                    }
                    bmpzu_shenlong_hurt= new Bitmap[intzu_shenlong_hurt.length];
                    for(int i=0;i<intzu_shenlong_hurt.length;i++){
                        bmpzu_shenlong_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shenlong_hurt[i]);
                    }
                    bmpzu_shenlong_death= new Bitmap[intzu_shenlong_death.length];
                    for(int i=0;i<intzu_shenlong_death.length;i++){
                        bmpzu_shenlong_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_shenlong_death[i]);
                    }
                }
                break;
            // Type 17 fills five sets of 2, 5, 3, 2 and 3 frames, 15 in all, and leaves
            // bmpzu_xuanming_down null.
            case 17:
                if(bmpzu_xuanming_stand==null){
                    int[] intzu_xuanming_stand={
                            R.drawable.enemy_xuanming_stand_01,
                            R.drawable.enemy_xuanming_stand_02
                    };
                    int[] intzu_xuanming_move={
                            R.drawable.enemy_xuanming_move_01,
                            R.drawable.enemy_xuanming_move_02,
                            R.drawable.enemy_xuanming_move_03,
                            R.drawable.enemy_xuanming_move_04,
                            R.drawable.enemy_xuanming_move_05
                    };
                    int[] intzu_xuanming_attack={
                            R.drawable.enemy_xuanming_attack_01,
                            R.drawable.enemy_xuanming_attack_02,
                            R.drawable.enemy_xuanming_attack_03
                    };
                    int[] intzu_xuanming_hurt={
                            R.drawable.enemy_xuanming_hurt_01,
                            R.drawable.enemy_xuanming_hurt_02
                    };
                    int[] intzu_xuanming_death={
                            R.drawable.enemy_xuanming_death_01,
                            R.drawable.enemy_xuanming_death_02,
                            R.drawable.enemy_xuanming_death_03
                    };
                    bmpzu_xuanming_stand= new Bitmap[intzu_xuanming_stand.length];
                    for(int i=0;i<intzu_xuanming_stand.length;i++){
                        bmpzu_xuanming_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuanming_stand[i]);
                    }
                    bmpzu_xuanming_move= new Bitmap[intzu_xuanming_move.length];
                    for(int i=0;i<intzu_xuanming_move.length;i++){
                        bmpzu_xuanming_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuanming_move[i]);
                    }
                    bmpzu_xuanming_attack= new Bitmap[intzu_xuanming_attack.length];
                    for(int i=0;i<intzu_xuanming_attack.length;i++){
                        bmpzu_xuanming_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuanming_attack[i]);
                    }
                    bmpzu_xuanming_hurt= new Bitmap[intzu_xuanming_hurt.length];
                    for(int i=0;i<intzu_xuanming_hurt.length;i++){
                        bmpzu_xuanming_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuanming_hurt[i]);
                    }
                    bmpzu_xuanming_death= new Bitmap[intzu_xuanming_death.length];
                    for(int i=0;i<intzu_xuanming_death.length;i++){
                        bmpzu_xuanming_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xuanming_death[i]);
                    }
                }
                break;
            // Type 18 adds a jineng set to the usual five, giving 2, 4, 5, 2, 5 and 5 frames, 23
            // in all, and leaves bmpzu_xingtian_down null.
            case 18:
                if(bmpzu_xingtian_stand==null){
                    int[] intzu_xingtian_stand={
                            R.drawable.enemy_xingtian_stand_01,
                            R.drawable.enemy_xingtian_stand_02
                    };
                    int[] intzu_xingtian_move={
                            R.drawable.enemy_xingtian_move_01,
                            R.drawable.enemy_xingtian_move_02,
                            R.drawable.enemy_xingtian_move_03,
                            R.drawable.enemy_xingtian_move_04
                    };
                    int[] intzu_xingtian_attack={
                            R.drawable.enemy_xingtian_attack_01,
                            R.drawable.enemy_xingtian_attack_02,
                            R.drawable.enemy_xingtian_attack_03,
                            R.drawable.enemy_xingtian_attack_04,
                            R.drawable.enemy_xingtian_attack_05
                    };
                    int[] intzu_xingtian_hurt={
                            R.drawable.enemy_xingtian_hurt_01,
                            R.drawable.enemy_xingtian_hurt_02
                    };
                    int[] intzu_xingtian_death={
                            R.drawable.enemy_xingtian_death_01,
                            R.drawable.enemy_xingtian_death_02,
                            R.drawable.enemy_xingtian_death_03,
                            R.drawable.enemy_xingtian_death_04,
                            R.drawable.enemy_xingtian_death_05
                    };
                    // Only types 18 and 19 carry a jineng set, and it is loaded in the same
                    // guarded block as their other sets.
                    int[] intzu_xingtian_jineng={
                            R.drawable.enemy_xingtian_jineng_01,
                            R.drawable.enemy_xingtian_jineng_02,
                            R.drawable.enemy_xingtian_jineng_03,
                            R.drawable.enemy_xingtian_jineng_04,
                            R.drawable.enemy_xingtian_jineng_05
                    };
                    bmpzu_xingtian_stand= new Bitmap[intzu_xingtian_stand.length];
                    for(int i=0;i<intzu_xingtian_stand.length;i++){
                        bmpzu_xingtian_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xingtian_stand[i]);
                    }
                    bmpzu_xingtian_move= new Bitmap[intzu_xingtian_move.length];
                    for(int i=0;i<intzu_xingtian_move.length;i++){
                        bmpzu_xingtian_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xingtian_move[i]);
                    }
                    bmpzu_xingtian_attack= new Bitmap[intzu_xingtian_attack.length];
                    for(int i=0;i<intzu_xingtian_attack.length;i++){
                        bmpzu_xingtian_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xingtian_attack[i]);
                    }
                    bmpzu_xingtian_hurt= new Bitmap[intzu_xingtian_hurt.length];
                    for(int i=0;i<intzu_xingtian_hurt.length;i++){
                        bmpzu_xingtian_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xingtian_hurt[i]);
                    }
                    bmpzu_xingtian_death= new Bitmap[intzu_xingtian_death.length];
                    for(int i=0;i<intzu_xingtian_death.length;i++){
                        bmpzu_xingtian_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xingtian_death[i]);
                    }
                    bmpzu_xingtian_jineng= new Bitmap[intzu_xingtian_jineng.length];
                    for(int i=0;i<intzu_xingtian_jineng.length;i++){
                        bmpzu_xingtian_jineng[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_xingtian_jineng[i]);
                    }
                }
                break;
            // Type 19 fills six sets of 2, 6, 4, 2, 9 and 5 frames, 28 in all, the largest load
            // here, and leaves bmpzu_chiyou_down null.
            case 19:
                if(bmpzu_chiyou_stand==null){
                    int[] intzu_chiyou_stand={
                            R.drawable.enemy_chiyou_stand_01,
                            R.drawable.enemy_chiyou_stand_02
                    };
                    int[] intzu_chiyou_move={
                            R.drawable.enemy_chiyou_move_01,
                            R.drawable.enemy_chiyou_move_02,
                            R.drawable.enemy_chiyou_move_03,
                            R.drawable.enemy_chiyou_move_04,
                            R.drawable.enemy_chiyou_move_05,
                            R.drawable.enemy_chiyou_move_06
                    };
                    int[] intzu_chiyou_attack={
                            R.drawable.enemy_chiyou_attack_01,
                            R.drawable.enemy_chiyou_attack_02,
                            R.drawable.enemy_chiyou_attack_03,
                            R.drawable.enemy_chiyou_attack_04
                    };
                    int[] intzu_chiyou_hurt={
                            R.drawable.enemy_chiyou_hurt_01,
                            R.drawable.enemy_chiyou_hurt_02
                    };
                    int[] intzu_chiyou_death={
                            R.drawable.enemy_chiyou_death_01,
                            R.drawable.enemy_chiyou_death_02,
                            R.drawable.enemy_chiyou_death_03,
                            R.drawable.enemy_chiyou_death_04,
                            R.drawable.enemy_chiyou_death_05,
                            R.drawable.enemy_chiyou_death_06,
                            R.drawable.enemy_chiyou_death_07,
                            R.drawable.enemy_chiyou_death_08,
                            R.drawable.enemy_chiyou_death_09
                    };
                    int[] intzu_chiyou_jineng={
                            R.drawable.enemy_chiyou_jineng_01,
                            R.drawable.enemy_chiyou_jineng_02,
                            R.drawable.enemy_chiyou_jineng_03,
                            R.drawable.enemy_chiyou_jineng_04,
                            R.drawable.enemy_chiyou_jineng_05
                    };
                    bmpzu_chiyou_stand= new Bitmap[intzu_chiyou_stand.length];
                    for(int i=0;i<intzu_chiyou_stand.length;i++){
                        bmpzu_chiyou_stand[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_chiyou_stand[i]);
                    }
                    bmpzu_chiyou_move= new Bitmap[intzu_chiyou_move.length];
                    for(int i=0;i<intzu_chiyou_move.length;i++){
                        bmpzu_chiyou_move[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_chiyou_move[i]);
                    }
                    bmpzu_chiyou_attack= new Bitmap[intzu_chiyou_attack.length];
                    for(int i=0;i<intzu_chiyou_attack.length;i++){
                        bmpzu_chiyou_attack[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_chiyou_attack[i]);
                    }
                    bmpzu_chiyou_hurt= new Bitmap[intzu_chiyou_hurt.length];
                    for(int i=0;i<intzu_chiyou_hurt.length;i++){
                        bmpzu_chiyou_hurt[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_chiyou_hurt[i]);
                    }
                    bmpzu_chiyou_death= new Bitmap[intzu_chiyou_death.length];
                    for(int i=0;i<intzu_chiyou_death.length;i++){
                        bmpzu_chiyou_death[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_chiyou_death[i]);
                    }
                    bmpzu_chiyou_jineng= new Bitmap[intzu_chiyou_jineng.length];
                    for(int i=0;i<intzu_chiyou_jineng.length;i++){
                        bmpzu_chiyou_jineng[i]= LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,intzu_chiyou_jineng[i]);
                    }
                }
                break;
        }
    }
    //一大波敌人正在赶来
    public boolean isAbleCreate=true;
    /**
     * Set only by CreateEnemyThread after its last entry, and cleared by logic() just before each
     * thread starts; logic() treats a batch as cleared only when this is true and list_enemy is
     * empty. isAbleCreate, declared just above, is the other half of the handshake: true means the
     * next STATE_NORMAL call should start a thread.
     */
    public boolean isCreateFinish=false;
    /**
     * Walks the entries of the current batch once, in table order, and dispatches each by its
     * field 0. Because it runs on its own thread, the bitmap decoding done by loadImage stays out
     * of logic(). logic() starts a fresh instance for each batch.
     */
    private class CreateEnemyThread extends Thread{
        @Override
        public void run() {
            // Thread.run with no Runnable target does nothing, so this call has no effect here.
            super.run();
            // The area and batch indices are re-read on every access but cannot change while this
            // runs, since logic() advances them only after isCreateFinish is set. An entry such as
            // {4, 1, 0} becomes createEnemy(4, 1, 0). An enemy entry needs at least three fields,
            // while an entry with code 100 or 400 is read only at field 0.
            for(int i = 0; i< int_enemy[gameView.currentArea][gameView.currentBatch].length; i++){
                // The codes are tested before the enemy branch, so 100, 200, 300 and 400 are never
                // spawned as enemy types.
                if(int_enemy[gameView.currentArea][gameView.currentBatch][i][0]==100){
                    // Code 100 takes no argument and opens the talk view from the spawn thread.
                    gameView.setTalkView();
                }else
                if(int_enemy[gameView.currentArea][gameView.currentBatch][i][0]==200){
                    // For code 200, field 1 is the value passed to gameView.npc.addNpc.
                    gameView.npc.addNpc(int_enemy[gameView.currentArea][gameView.currentBatch][i][1]);
                }else
                if(int_enemy[gameView.currentArea][gameView.currentBatch][i][0]==300){
                    // For code 300, field 1 selects the trap type handed to gameView.trap.
                    gameView.trap.addTrapByType(int_enemy[gameView.currentArea][gameView.currentBatch][i][1]);
                }else
                if(int_enemy[gameView.currentArea][gameView.currentBatch][i][0]==400){
                    // Code 400 takes no argument and calls gameView.GUI.getRenWuObject.
                    gameView.GUI.getRenWuObject();
                }
                else{
                    // Every other value in field 0 is treated as an enemy type, with fields 1 and
                    // 2 passed as direction and isElement; a type without a loadImage case still
                    // reaches EnemyFactory, only with no bitmaps loaded here.
                    createEnemy(int_enemy[gameView.currentArea][gameView.currentBatch][i][0],
                            int_enemy[gameView.currentArea][gameView.currentBatch][i][1],
                            int_enemy[gameView.currentArea][gameView.currentBatch][i][2]);
                }
            }
            // Set only after the whole batch is walked, so logic() cannot see an empty list
            // between two spawns and take the batch for cleared. If a call in the loop throws,
            // this assignment is skipped and the batch is never counted as finished.
            isCreateFinish=true;
        }
    }
    /**
     * 怪物图片
     */
    public Bitmap[] bmpzu_flag_jingying;
    /**
     * Only three sets, all filled by the type 3 case of loadImage.
     */
    public Bitmap[] bmpzu_kuilei_stand,bmpzu_kuilei_hurt,bmpzu_kuilei_death;
    /**
     * Filled by the type 4 case; all six are set together on the first type 4 spawn and stay null
     * until then.
     */
    public Bitmap[] bmpzu_kulougong_stand,bmpzu_kulougong_move
            ,bmpzu_kulougong_attack,bmpzu_kulougong_hurt,bmpzu_kulougong_death,bmpzu_kulougong_down;
    /**
     * Filled by the type 5 case, with the same six-set layout as type 4.
     */
    public Bitmap[] bmpzu_kulouhuogong_stand,bmpzu_kulouhuogong_move
            ,bmpzu_kulouhuogong_attack,bmpzu_kulouhuogong_hurt,bmpzu_kulouhuogong_death,bmpzu_kulouhuogong_down;
    /**
     * Filled by the type 6 case; null until the first type 6 spawn.
     */
    public Bitmap[] bmpzu_huyao_stand,bmpzu_huyao_move
            ,bmpzu_huyao_attack,bmpzu_huyao_hurt,bmpzu_huyao_death,bmpzu_huyao_down;
    /**
     * Filled by the type 7 case, all six sets at once.
     */
    public Bitmap[] bmpzu_shirener_stand,bmpzu_shirener_move
            ,bmpzu_shirener_attack,bmpzu_shirener_hurt,bmpzu_shirener_death,bmpzu_shirener_down;
    /**
     * Filled by the type 8 case, all six sets at once.
     */
    public Bitmap[] bmpzu_zhutouyao_stand,bmpzu_zhutouyao_move
            ,bmpzu_zhutouyao_attack,bmpzu_zhutouyao_hurt,bmpzu_zhutouyao_death,bmpzu_zhutouyao_down;
    /**
     * Filled by the type 9 case, all six sets at once.
     */
    public Bitmap[] bmpzu_jiangshi_stand,bmpzu_jiangshi_move
            ,bmpzu_jiangshi_attack,bmpzu_jiangshi_hurt,bmpzu_jiangshi_death,bmpzu_jiangshi_down;
    /**
     * Filled by the type 10 case, which leaves bmpzu_guihun_down null.
     */
    public Bitmap[] bmpzu_guihun_stand,bmpzu_guihun_move
            ,bmpzu_guihun_attack,bmpzu_guihun_hurt,bmpzu_guihun_death,bmpzu_guihun_down;
    /**
     * Filled by the type 11 case, which leaves bmpzu_fushi_down null.
     */
    public Bitmap[] bmpzu_fushi_stand,bmpzu_fushi_move,bmpzu_fushi_attack,bmpzu_fushi_hurt
            ,bmpzu_fushi_death,bmpzu_fushi_down;
    /**
     * The explicit null initialisers match the default for fields; the type 12 case fills all six.
     */
    public Bitmap[] bmpzu_leiya_stand=null,bmpzu_leiya_move=null
            ,bmpzu_leiya_attack=null,bmpzu_leiya_hurt=null,bmpzu_leiya_death=null,bmpzu_leiya_down=null;
    /**
     * Filled by the type 13 case, all six sets at once.
     */
    public Bitmap[] bmpzu_xieyan_stand,bmpzu_xieyan_move
            ,bmpzu_xieyan_attack,bmpzu_xieyan_hurt,bmpzu_xieyan_death,bmpzu_xieyan_down;
    /**
     * Filled by the type 14 case, which leaves bmpzu_xuewu_down null.
     */
    public Bitmap[] bmpzu_xuewu_stand,bmpzu_xuewu_move
            ,bmpzu_xuewu_attack,bmpzu_xuewu_hurt,bmpzu_xuewu_death,bmpzu_xuewu_down;
    /**
     * Filled by the type 15 case, which leaves bmpzu_guijiang_down null.
     */
    public Bitmap[] bmpzu_guijiang_stand,bmpzu_guijiang_move
            ,bmpzu_guijiang_attack,bmpzu_guijiang_hurt,bmpzu_guijiang_death,bmpzu_guijiang_down;
    /**
     * Filled by the type 16 case, which sets stand, attack, hurt and death and leaves move and
     * down null.
     */
    public Bitmap[] bmpzu_shenlong_stand,bmpzu_shenlong_move
            ,bmpzu_shenlong_attack,bmpzu_shenlong_hurt,bmpzu_shenlong_death,bmpzu_shenlong_down;
    /**
     * Filled by the type 17 case, which leaves bmpzu_xuanming_down null.
     */
    public Bitmap[] bmpzu_xuanming_stand,bmpzu_xuanming_move
            ,bmpzu_xuanming_attack,bmpzu_xuanming_hurt,bmpzu_xuanming_death,bmpzu_xuanming_down;
    /**
     * Filled by the type 18 case, including the extra jineng set; down stays null.
     */
    public Bitmap[] bmpzu_xingtian_stand,bmpzu_xingtian_move
            ,bmpzu_xingtian_attack,bmpzu_xingtian_jineng,bmpzu_xingtian_hurt,bmpzu_xingtian_death,bmpzu_xingtian_down;
    /**
     * Filled by the type 19 case, including the extra jineng set; down stays null.
     */
    public Bitmap[] bmpzu_chiyou_stand,bmpzu_chiyou_move
            ,bmpzu_chiyou_attack,bmpzu_chiyou_jineng,bmpzu_chiyou_hurt,bmpzu_chiyou_death,bmpzu_chiyou_down;
}
