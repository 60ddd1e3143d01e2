/*
 * Works out the gold reward for the level just won, credits it to the saved player total and draws
 * the amount in the victory window. The constructor must run after the owning window's backGround
 * has its content area laid out, because it reads that area to place the text. It then picks the
 * amount from the current scene and checkpoint, keeps the array MathCustom.splitNumer returns for
 * it, and at once adds the amount to the stored total. Because the credit happens in the
 * constructor, every new instance adds the reward again.
 */
package sr.ysdl.view.gameView.stateView.winView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.tool.MathCustom;

/**
 * 奖励集合的类
 */
public class GameViewWinViewJiangLi {
    public GameViewWinView winView;//所属 胜利窗口全局类 引用
    public float weizhix_start;//起始位置x
    public float weizhiy_start;//起始位置y

    /**
     * Starts as an empty array so it is never null; the constructor replaces it with the result of
     * MathCustom.splitNumer applied to the reward's decimal text.
     */
    public int[] int_shuzi = new int[0];

    public GameViewWinViewJiangLi(GameViewWinView winView) {
        this.winView = winView;
        // The text anchor sits at fixed fractions of the content area: 290/546 across and 278/313
        // down. For a content area at x=100 with width 546, the x anchor is 100 + 290 = 390.
        weizhix_start = this.winView.backGround.weizhix_neirong + this.winView.backGround.width_neirong * 290.0f / 546.0f;
        weizhiy_start = this.winView.backGround.weizhiy_neirong + this.winView.backGround.height_neirong * 278.0f / 313.0f;
        // Must come before the split and the save below, since both read goldNumber.
        setGoldNumber();
        int_shuzi = MathCustom.splitNumer(goldNumber + "");
        upDataPlayerGold();
    }

    public void upDataPlayerGold() {
        // Reads the stored total, using 0 when the key is absent, and writes back the sum. A
        // reward of 0 leaves the total unchanged but still commits.
        MainActivity.editor.putInt("playerGoldCount", MainActivity.preferences.getInt("playerGoldCount", 0) + goldNumber);
        MainActivity.editor.commit();
    }

    /**
     * The field initializer runs before the constructor body, so goldNumber is 0 until
     * setGoldNumber assigns it. Any scene or checkpoint not matched below keeps that 0.
     */
    public int goldNumber = 0;

    //设置金币数目的实现
    public void setGoldNumber() {
        switch (MainActivity.sceneView_current) {
            case MainActivity.sceneView_01://圣光大陆
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        goldNumber = 0;
                        break;
                    case MainActivity.checkPoint_02:
                        goldNumber = 50;
                        break;
                    case MainActivity.checkPoint_03:
                        goldNumber = 100;
                        break;
                    case MainActivity.checkPoint_04:
                        goldNumber = 150;
                        break;
                    case MainActivity.checkPoint_05:
                        goldNumber = 180;
                        break;
                    case MainActivity.checkPoint_06:
                        goldNumber = 220;
                        break;
                    case MainActivity.checkPoint_07:
                        goldNumber = 500;
                        break;
                }
                break;
            case MainActivity.sceneView_02://暗灭大陆
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        goldNumber = 200;
                        break;
                    case MainActivity.checkPoint_02:
                        goldNumber = 220;
                        break;
                    case MainActivity.checkPoint_03:
                        goldNumber = 240;
                        break;
                    case MainActivity.checkPoint_04:
                        goldNumber = 250;
                        break;
                    case MainActivity.checkPoint_05:
                        goldNumber = 300;
                        break;
                    case MainActivity.checkPoint_06:
                        goldNumber = 1000;
                        break;
                    case MainActivity.checkPoint_07:
                        goldNumber = 0;
                        break;
                }
                break;
            case MainActivity.sceneView_03://燃烧大陆
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        goldNumber = 320;
                        break;
                    case MainActivity.checkPoint_02:
                        goldNumber = 360;
                        break;
                    case MainActivity.checkPoint_03:
                        goldNumber = 400;
                        break;
                    case MainActivity.checkPoint_04:
                        goldNumber = 450;
                        break;
                    case MainActivity.checkPoint_05:
                        goldNumber = 500;
                        break;
                    case MainActivity.checkPoint_06:
                        goldNumber = 1500;
                        break;
                    case MainActivity.checkPoint_07:
                        goldNumber = 0;
                        break;
                }
                break;
        }
    }

    public void myDraw(Canvas canvas, Paint paint) {

        // Resetting first means the doubled size is based on the default text size, not on a size
        // an earlier caller left. The second reset hands the paint back in its default state.
        paint.reset();
        paint.setTextSize(paint.getTextSize() * 2);
        paint.setColor(Color.WHITE);
        canvas.drawText("" + goldNumber, weizhix_start, weizhiy_start, paint);
        paint.reset();
    }

    public void logic() {

    }

}//end of class
