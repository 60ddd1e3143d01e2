/*
 * Rock-fall skill: a large rock starts above the top edge over the owner's target and drops by a
 * fixed step each tick. When its next step would pass the landing line, it snaps onto that line,
 * deals damage once and plays a nine-frame ground impact, after which the skill ends. The ground
 * frames load on a background thread, and isLoadFinished gates both drawing and logic so nothing
 * reads those bitmaps or ground coordinates before they are set. Positions are kept in unscaled
 * image units, and drawing scales the canvas by the adapt factor around each image's bottom
 * center.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;

/**
 * 泰山压顶，在敌人头顶上方，生成巨大石块，落下来砸敌人
 */
public class SkillTaiShanYaDing extends Skill {
    public Bitmap bmp_shan, bmp_dimian, bmp_dimianzu[];
    public int[] int_dimainzu;
    public int bmpIndex;
    public float width_real_shan, height_real_shan;
    public float weizhix_shan, weizhiy_shan;
    public float width_shan, height_shan, speed;
    public float height_real_dimian, width_real_dimian;
    public float height_dimian, width_dimian, weizhix_dimian, weizhiy_dimian;
    public float weizhix_target;
    public float weizhiy_target;
    /**
     * Set by the loader thread after all ground fields; volatile so the game thread sees those
     * fields once it reads true.
     */
    public volatile boolean isLoadFinished = false;
    public boolean isDrawDiMian = false;
    public boolean isAttackFinished = false;

    public SkillTaiShanYaDing(GameObject gameObject) {
        this.gameObject = gameObject;
        typeAttr = 5;
        type_jiNeng = 12;
        // Damage is five times the owner's earth attack.
        atk = this.gameObject.atk_tu * 5;
        bmp_shan = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_taishanyading_01);
        width_real_shan = bmp_shan.getWidth();
        height_real_shan = bmp_shan.getHeight();
        width_shan = width_real_shan * MainActivity.gameObjectAdaptScale;
        height_shan = height_real_shan * MainActivity.gameObjectAdaptScale;//泰山的高度
        //目标位置设置在目标下方 泰山高度三分之一 处
        weizhix_target = this.gameObject.target.weizhix;
        // The landing line sits one third of the scaled rock height below the target's weizhiy.
        weizhiy_target = this.gameObject.target.weizhiy + height_shan / 3;
        // Uses the unscaled width because myDraw scales around the bottom center, which keeps the
        // rock horizontally centered on the target.
        weizhix_shan = weizhix_target - width_real_shan / 2;
        // The rock starts entirely above y = 0.
        weizhiy_shan = 0 - height_real_shan;
        int_dimainzu = new int[]{R.drawable.player_skill_taishanyading_02,
                R.drawable.player_skill_taishanyading_03,
                R.drawable.player_skill_taishanyading_04,
                R.drawable.player_skill_taishanyading_05,
                R.drawable.player_skill_taishanyading_06,
                R.drawable.player_skill_taishanyading_07,
                R.drawable.player_skill_taishanyading_08,
                R.drawable.player_skill_taishanyading_09,
                R.drawable.player_skill_taishanyading_10,
        };
        bmp_dimianzu = new Bitmap[int_dimainzu.length];
        // The rock falls half its scaled width per tick.
        speed = width_shan / 2;
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < int_dimainzu.length; i++) {
                    bmp_dimianzu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_dimainzu[i]);
                }
                bmp_dimian = bmp_dimianzu[0];
                width_real_dimian = bmp_dimian.getWidth();
                height_real_dimian = bmp_dimian.getHeight();
                height_dimian = height_real_dimian * MainActivity.gameObjectAdaptScale;
                width_dimian = width_real_dimian * MainActivity.gameObjectAdaptScale;
                // The ground effect is bottom-centered on the landing point, the same anchor the
                // rock uses.
                weizhix_dimian = weizhix_target - width_real_dimian / 2;
                weizhiy_dimian = weizhiy_target - height_real_dimian;
                isLoadFinished = true;
                // The impact sound plays as soon as loading completes, not when the rock lands.
                gameObject.gameView.playGameSound(gameObject.gameView.sound_tiashanyading);
            }
        }.start();
    }


    @Override
    public void myDraw(Canvas canvas, Paint paint) {
        if (isLoadFinished) {
            if (isDrawDiMian) {
                canvas.save();
                // Pivoting on the bottom center keeps the scaled image anchored on the landing
                // point.
                canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_dimian + width_real_dimian / 2, weizhiy_dimian + height_real_dimian);
                canvas.drawBitmap(bmp_dimian, weizhix_dimian, weizhiy_dimian, paint);
                canvas.restore();
            }
            canvas.save();
            canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_shan + width_real_shan / 2, weizhiy_shan + height_real_shan);
            canvas.drawBitmap(bmp_shan, weizhix_shan, weizhiy_shan, paint);
            canvas.restore();
        }
    }

    @Override
    public void logic() {
        if (isLoadFinished) {
            // If the next step would carry the rock's bottom past the landing line, it is placed
            // exactly on the line instead of overshooting. setAtkEffect then runs on every later
            // tick, but isAttackFinished limits the damage to the first call.
            if ((weizhiy_shan + height_real_shan + speed) > weizhiy_target) {
                weizhiy_shan = weizhiy_target - height_real_shan;
                isDrawDiMian = true;
                setAtkEffect();
            } else {
                weizhiy_shan = weizhiy_shan + speed;
            }
            if (isDrawDiMian) {
                // One ground frame per tick; once bmpIndex reaches 9 the last frame stays shown
                // and the skill is marked dead.
                if (bmpIndex >= bmp_dimianzu.length) {
                    bmpIndex = bmp_dimianzu.length - 1;
                    islive = false;
                } else {
                    bmp_dimian = bmp_dimianzu[bmpIndex];
                    bmpIndex++;
                }
            }
            //实时绑定
            weizhiy = weizhiy_dimian + height_real_dimian;
        }
    }

    @Override
    public void setAtkEffect() {
        if (!isAttackFinished) {
            switch (gameObject.gameObjectType) {
                case 0:
                    for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
                        // Hits only targets whose center lies above the landing line and within
                        // half the scaled rock width horizontally of the rock's center.
                        if (gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center < weizhiy) {
                            if (Math.abs(gameObject.gameView.enemy.list_enemy.get(i).weizhix_center - (weizhix_shan + width_real_shan / 2)) < width_shan / 2) {
                                gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, 0);
                            }
                        }
                    }
                    break;
                case 1:
                    if (gameObject.gameView.player.weizhiy_center < weizhiy) {
                        if (Math.abs(gameObject.gameView.player.weizhix_center - (weizhix_shan + width_real_shan / 2)) < width_shan / 2) {
                            gameObject.gameView.player.beAttacked(atk, 0);
                        }
                    }
                    break;
            }
            // Set whether or not anything was hit, so the rock deals damage once at most.
            isAttackFinished = true;
        }
    }
}
