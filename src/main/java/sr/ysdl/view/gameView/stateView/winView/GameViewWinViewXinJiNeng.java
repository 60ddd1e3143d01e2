/*
 * Shows the new skill unlocked by the level just won: a logo, a row of up to four component icons
 * and the skill name, all chosen from the current scene and checkpoint. The constructor loads the
 * bitmaps, then lays them out against the owning window's content area, which must already be set
 * up; myDraw only reads those results. A scene and checkpoint pair that no branch lists leaves
 * every bitmap null, and then nothing is drawn at all, so levels without a new skill need no
 * separate check.
 */
package sr.ysdl.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.DrawCustom;
import sr.ysdl.tool.LoadImage;

/**
 * 新技能的类
 */
public class GameViewWinViewXinJiNeng {

    /**
     * The owning victory window supplies both the activity used to load images and the backGround
     * content area used for layout.
     */
    public GameViewWinView winView;
    public int type_jineng = 0;
    public Bitmap bmp_logo;
    /**
     * Filled left to right by the branches below. A slot a branch does not set stays null and is
     * skipped when drawing, which is how three-icon skills show fewer icons than four-icon ones.
     */
    public Bitmap bmp_button_01;//按钮按钮列表
    public Bitmap bmp_button_02;
    public Bitmap bmp_button_03;
    public Bitmap bmp_button_04;
    //技能
    public float width_logo;
    public float height_logo;
    public float weizhix_logo;
    public float weizhiy_logo;
    //技能构成 - 构成列表
    public float width_button;
    public float height_button;
    public float weizhix_button_01;
    public float weizhiy_button_01;
    //技能名称
    public int length;//名称绘制的宽度
    public float weizhix_mingcheng;
    /**
     * Set only when the first icon exists: x follows the first icon and y follows the logo.
     */
    public float weizhiy_mingcheng;
    public String mingcheng;

    public GameViewWinViewXinJiNeng(GameViewWinView winView) {
        this.winView = winView;
        // Each matched branch sets mingcheng, bmp_logo and at least bmp_button_01 together. The
        // null checks after the switch and in myDraw rely on this.
        switch (MainActivity.sceneView_current) {
            case MainActivity.sceneView_01://圣光大陆
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        mingcheng = "炼狱火海";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_jieyanliaoyuan);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        // Repeated icons are loaded by separate calls into separate fields, so the
                        // row can show the same element twice.
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        bmp_button_04 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        break;
                    case MainActivity.checkPoint_03:
                        mingcheng = "大地之护";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_tianshihuti);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        // This branch loads only three icons, so bmp_button_04 stays null and the
                        // row ends after the third slot.
                        break;
                    case MainActivity.checkPoint_05:
                        mingcheng = "冥王诅咒";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_xingwenshu);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
                        break;
                }
                break;
            case MainActivity.sceneView_02://暗灭大陆
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        mingcheng = "空间转换";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_qiankunnuoyi);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        break;
                    case MainActivity.checkPoint_02:
                        mingcheng = "净化术";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_shuiqingjue);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        break;
                    case MainActivity.checkPoint_03:
                        mingcheng = "疾行术";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishu_jineng_jieshao_logo_yufengshu);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
                        break;
                    case MainActivity.checkPoint_05:
                        mingcheng = "冰天雪地";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_bingfengwanli);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        bmp_button_04 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_shui);
                        break;
                }
                break;
            case MainActivity.sceneView_03://燃烧大陆
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_02:
                        mingcheng = "飓风领域";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_fengjuancanyun);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_huo);
                        bmp_button_04 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_mu);
                        break;
                    case MainActivity.checkPoint_04:
                        mingcheng = "雷霆万钧";
                        bmp_logo = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_win_xinjineng_wuleihongding);
                        bmp_button_01 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        bmp_button_02 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        bmp_button_03 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_tu);
                        bmp_button_04 = LoadImage.getImageById(this.winView.gameView.mainSurfaceView.mainActivity, R.drawable.zhishizhishui_jineng_list_jin);
                        break;
                }
                break;
        }
        // Layout reads bitmap sizes, so it is done only for bitmaps that were loaded. For an
        // unmatched level, all these fields keep their default 0.
        if (bmp_logo != null) {
            width_logo = bmp_logo.getWidth();
            height_logo = bmp_logo.getHeight();
            // The logo's top-left corner, not its centre, sits at 108/546 across and 101/313 down
            // the content area.
            weizhix_logo = this.winView.backGround.weizhix_neirong + this.winView.backGround.width_neirong * 108.0f / 546.0f;
            weizhiy_logo = this.winView.backGround.weizhiy_neirong + this.winView.backGround.height_neirong * 101.0f / 313.0f;
        }
        if (bmp_button_01 != null) {
            width_button = bmp_button_01.getWidth();
            height_button = bmp_button_01.getHeight();
            // The icon row starts at 225/546 across and 147/313 down the content area. With a
            // content area at x=0 and width 546, that is x=225.
            weizhix_button_01 = this.winView.backGround.weizhix_neirong + this.winView.backGround.width_neirong * 225.0f / 546.0f;
            weizhiy_button_01 = this.winView.backGround.weizhiy_neirong + this.winView.backGround.height_neirong * 147.0f / 313.0f;
            //得到名称的位置
            weizhix_mingcheng = weizhix_button_01;
            // Taking the logo's y works because every branch that sets bmp_button_01 also sets
            // bmp_logo. So weizhiy_logo has already been computed in the block above.
            weizhiy_mingcheng = weizhiy_logo;
            // The cast applies to width_button before the multiplication. A 37.6-pixel icon gives
            // 37 * 4 = 148, about the width of a four-icon row.
            length = (int) width_button * 4;
        }
    }

    /**
     * Everything is nested under the logo check, so a level without a new skill draws nothing,
     * including the name.
     */
    public void myDraw(Canvas canvas, Paint paint) {
        if (bmp_logo != null) {
            canvas.drawBitmap(bmp_logo, weizhix_logo, weizhiy_logo, paint);
            if (bmp_button_01 != null) {
                canvas.drawBitmap(bmp_button_01, weizhix_button_01, weizhiy_button_01, paint);
            }
            if (bmp_button_02 != null) {
                // Icons start at multiples of the first icon's width: 0, 1.1, 2.1 and 3.1 widths.
                // With a 40-pixel icon, the four start at x+0, x+44, x+84 and x+124. All offsets
                // use the first icon's width, even if a later bitmap is wider or narrower.
                canvas.drawBitmap(bmp_button_02, weizhix_button_01 + width_button * 1.1f, weizhiy_button_01, paint);
            }
            if (bmp_button_03 != null) {
                canvas.drawBitmap(bmp_button_03, weizhix_button_01 + width_button * 2.1f, weizhiy_button_01, paint);
            }
            if (bmp_button_04 != null) {
                canvas.drawBitmap(bmp_button_04, weizhix_button_01 + width_button * 3.1f, weizhiy_button_01, paint);
            }
            // The name is drawn with DrawCustom.drawText at the logo's height, starting at the
            // icon row's x, with length passed as the width it may use.
            DrawCustom.drawText(mingcheng, 20, weizhix_mingcheng, weizhiy_mingcheng, length, canvas);
        }
    }

}//end of class
