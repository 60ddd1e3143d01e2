/*
 * Lays out the victory screen's background as two stacked images: a title picked for the current
 * scene and checkpoint, above a content image. The combined box takes the content width and the
 * sum of both heights. It is centred on screen by its scaled size, while its parts are placed in
 * unscaled units, because the win view draws under a scale about weizhix, weizhiy. All positions
 * are fixed in the constructor; drawing only blits the two bitmaps.
 */
package sr.ysdl.view.gameView.stateView.winView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

public class GameViewWinViewBackground{

    public Bitmap bmp_lable;
    public Bitmap bmp_neirong;
    public GameView gameView;
    public float width_real,height_real;
    public float width,height;
    /**
     * Top-left of the whole box, taken from the scaled size; every other position is an unscaled
     * offset from it.
     */
    public float weizhix,weizhiy;
    public float width_lable,height_lable;
    public float width_neirong,height_neirong;
    public float weizhix_lable,weizhiy_lable;
    public float weizhix_neirong,weizhiy_neirong;

    public GameViewWinViewBackground(GameView gameView){
        this.gameView = gameView;
        // Must run first, because every size below reads bmp_lable. gameView must already be set,
        // since the lookup goes through its activity.
        setLableBmp();
        bmp_neirong = LoadImage.getImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_winview_background);

        width_lable = bmp_lable.getWidth();
        height_lable = bmp_lable.getHeight();

        width_neirong = bmp_neirong.getWidth();
        height_neirong = bmp_neirong.getHeight();

        // The content image alone sets the width; the title is centred on it rather than widening
        // the box.
        width_real = width_neirong;
        // Example: a 100-pixel title over a 200-pixel content image gives height_real 300. With
        // buttonAdaptScale 1.2, height is 360, and on a 480-pixel-high screen weizhiy is 240 - 180
        // = 60.
        height_real = height_lable + height_neirong;

        width = width_real * MainActivity.buttonAdaptScale;
        height = height_real * MainActivity.buttonAdaptScale;

        weizhix = MainActivity.screenW / 2f - width / 2f;
        weizhiy = MainActivity.screenH/2f - height/2f;

        // The title is centred within the unscaled width and flush with the top of the box; in the
        // example above it sits at y 60.
        weizhix_lable = weizhix + width_real/2f - width_lable/2f;
        weizhiy_lable = weizhiy;
        // Because width_real equals width_neirong, this reduces to weizhix. The content starts
        // right under the title, at y 160 in the example.
        weizhix_neirong = weizhix + width_real / 2f - width_neirong / 2f;
        weizhiy_neirong = weizhiy_lable + height_lable;
    }
    /**
     * Draws at unscaled offsets; the caller supplies the canvas scale that makes the box fill its
     * scaled, centred area.
     */
    public void myDraw(Canvas canvas,Paint paint){
        canvas.drawBitmap(bmp_lable, weizhix_lable, weizhiy_lable, paint);
        canvas.drawBitmap(bmp_neirong, weizhix_neirong, weizhiy_neirong, paint);
    }

    public void logic() {

    }
    /**
     * Picks the title bitmap by scene, then by checkpoint. The first scene maps seven checkpoints
     * and the second and third six each, with the last listed checkpoint of each scene using its
     * own named image. A pair with no case leaves bmp_lable null, and the constructor's getWidth
     * call then throws NullPointerException. Scene and checkpoint must therefore hold a listed
     * pair before this view is built.
     */
    private void setLableBmp() {
        switch (MainActivity.sceneView_current) {
            case MainActivity.sceneView_01:
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_1);
                        break;
                    case MainActivity.checkPoint_02:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_2);
                        break;
                    case MainActivity.checkPoint_03:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_3);
                        break;
                    case MainActivity.checkPoint_04:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_4);
                        break;
                    case MainActivity.checkPoint_05:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_5);
                        break;
                    case MainActivity.checkPoint_06:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_6);
                        break;
                    case MainActivity.checkPoint_07:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_shilianzhilu);
                        break;
                }
                break;
            case MainActivity.sceneView_02:
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_7);
                        break;
                    case MainActivity.checkPoint_02:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_8);
                        break;
                    case MainActivity.checkPoint_03:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_9);
                        break;
                    case MainActivity.checkPoint_04:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_10);
                        break;
                    case MainActivity.checkPoint_05:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_11);
                        break;
                    case MainActivity.checkPoint_06:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_shilianshan);
                        break;
                }
                break;
            case MainActivity.sceneView_03:
                switch (MainActivity.checkPoint_current) {
                    case MainActivity.checkPoint_01:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_12);
                        break;
                    case MainActivity.checkPoint_02:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_13);
                        break;
                    case MainActivity.checkPoint_03:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_14);
                        break;
                    case MainActivity.checkPoint_04:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_15);
                        break;
                    case MainActivity.checkPoint_05:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_16);
                        break;
                    case MainActivity.checkPoint_06:
                        bmp_lable = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_gamewin_lable_shiliandongxue);
                        break;
                }
                break;
        }
    }
}
