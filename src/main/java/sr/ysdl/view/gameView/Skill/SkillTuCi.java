/*
 * Spike skill: plays a five-frame spike at the owner's target, optionally with a looping
 * seven-frame burn overlay, and deals wood damage once when the first pass of spike frames ends.
 * It keeps cycling the spike frames and lowers freezenTime once per pass, ending the skill at
 * zero. Positions are kept twice: scaled (weizhix, weizhiy, width, height) for the canvas pivot
 * and hit extents, and unscaled (_real) for drawing and hit centers. An owner of gameObjectType 0
 * hits enemies in range, and type 1 hits the player.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;

/**
 * 技能，突刺
 */
public class SkillTuCi extends Skill {
    public Bitmap bmp, bmp_zu[], bmp_huo, bmpzu_huo[];//火的图片，用于缀加特殊效果
    public float width_real, height_real;
    public float weizhix_real, weizhiy_real;
    public float weizhix_huo, weizhiy_huo;
    public int bmpIndex = 0, bmphuoIndex = 0;
    /**
     * lv multiplies the wood attack; freezenTime counts full animation passes before the skill
     * ends.
     */
    public int lv, freezenTime = 5;
    public int type_currentTuci = 0;
    public static final int type_tuci_normal = 0;
    public static final int type_tuci_fire = 1;
    public boolean isAttackFinished = false;

    public SkillTuCi(GameObject gameObject, int type_tuci, int lv) {
        this.lv = lv;
        this.gameObject = gameObject;
        type_currentTuci = type_tuci;
        typeAttr = 2;
        // For example, lv 3 with atk_mu 10 gives 30 damage.
        atk = this.gameObject.atk_mu * this.lv;
        int[] int_bmp = new int[]{R.drawable.player_skill_tuci_01,
                R.drawable.player_skill_tuci_02,
                R.drawable.player_skill_tuci_03,
                R.drawable.player_skill_tuci_04,
                R.drawable.player_skill_tuci_05,};
        bmp_zu = new Bitmap[int_bmp.length];
        for (int i = 0; i < int_bmp.length; i++) {
            bmp_zu[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_bmp[i]);
        }

        bmp = bmp_zu[0];

        width_real = bmp.getWidth();
        height_real = bmp.getHeight();

        width = width_real * MainActivity.gameObjectAdaptScale;
        height = height_real * MainActivity.gameObjectAdaptScale;
        // Placement is computed here from the target's position at cast time.
        upDataPosition();
        if (type_currentTuci == type_tuci_fire) {
            int[] int_zhuoshao = new int[]{
                    R.drawable.player_buff_zhuoshao01,
                    R.drawable.player_buff_zhuoshao02,
                    R.drawable.player_buff_zhuoshao03,
                    R.drawable.player_buff_zhuoshao04,
                    R.drawable.player_buff_zhuoshao05,
                    R.drawable.player_buff_zhuoshao06,
                    R.drawable.player_buff_zhuoshao07,
            };
            bmpzu_huo = new Bitmap[int_zhuoshao.length];
            for (int i = 0; i < int_zhuoshao.length; i++) {
                bmpzu_huo[i] = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, int_zhuoshao[i]);
            }
            bmp_huo = bmpzu_huo[0];
            // The burn overlay is bottom-centered on the spike's base in unscaled coordinates.
            weizhix_huo = weizhix_real + width_real / 2 - bmp_huo.getWidth() / 2;
            weizhiy_huo = weizhiy_real + height_real - bmp_huo.getHeight();
        }
        // Set at once, so myDraw shows the spike from the first frame.
        isEnd = true;
        gameObject.gameView.playGameSound(gameObject.gameView.sound_tumuci);
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint) {
        if (isEnd) {
            canvas.save();
            // For type 0 both coordinate sets put the bottom center on the target's point, so
            // scaling around it keeps the spike anchored there.
            canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, this.weizhix + width / 2, this.weizhiy + height);
            canvas.drawBitmap(bmp, weizhix_real, weizhiy_real, paint);
            if (type_currentTuci == type_tuci_fire)
                canvas.drawBitmap(bmp_huo, weizhix_huo, weizhiy_huo, paint);
            canvas.restore();
        }
    }

    @Override
    public void logic() {
        // Each pass is five frame ticks plus one wrap tick. With freezenTime 5, the skill ends on
        // tick 30, and only the first wrap tick deals damage.
        if (bmpIndex >= bmp_zu.length) {
            setAtkEffect();
            bmpIndex = 0;
            freezenTime--;
            if (freezenTime <= 0)
                islive = false;
        } else {
            bmp = bmp_zu[bmpIndex];
            bmpIndex++;
        }
        if (type_currentTuci == type_tuci_fire) {
            // The burn loop likewise spends one tick without a frame change when it wraps.
            if (bmphuoIndex >= bmpzu_huo.length) {
                bmphuoIndex = 0;
            } else {
                bmp_huo = bmpzu_huo[bmphuoIndex];
                bmphuoIndex++;
            }
        }
    }

    @Override
    public void upDataPosition() {
        if (gameObject.gameObjectType == 1) {
            weizhix = gameObject.target.weizhix - width / 2;
            // Against the player, the spike base is lowered by half the player's height, so it
            // sits at the player's middle rather than at weizhiy.
            weizhiy = gameObject.target.weizhiy - height + gameObject.gameView.player.height / 2;
            weizhix_real = gameObject.target.weizhix - width_real / 2;
            weizhiy_real = gameObject.target.weizhiy - height_real + gameObject.gameView.player.height_real / 2;
        } else {
            weizhix = gameObject.target.weizhix - width / 2;
            weizhiy = gameObject.target.weizhiy - height;
            weizhix_real = gameObject.target.weizhix - width_real / 2;
            weizhiy_real = gameObject.target.weizhiy - height_real;
        }
    }

    @Override
    public void setAtkEffect() {
        if (!isAttackFinished) {
            switch (gameObject.gameObjectType) {
                case 0:
                    for (int i = 0; i < gameObject.gameView.enemy.list_enemy.size(); i++) {
                        // Hit when the horizontal distance from the spike's base center to the
                        // enemy center is under half the scaled width and the vertical distance is
                        // under the full scaled height.
                        if (Math.abs((weizhix_real + width_real / 2) - gameObject.gameView.enemy.list_enemy.get(i).weizhix_center) < width / 2) {
                            if (Math.abs((weizhiy_real + height_real) - gameObject.gameView.enemy.list_enemy.get(i).weizhiy_center) < height) {
                                //这意思是在逻辑上造成了伤害

                                gameObject.gameView.enemy.list_enemy.get(i).beAttacked(atk, typeAttr);
                                if (type_currentTuci == type_tuci_fire) {
                                    // The fire variant adds a burn buff with fixed arguments 1 and
                                    // 2, which do not scale with lv.
                                    gameObject.gameView.enemy.list_enemy.get(i).addBuff(
                                            GameObjectBuffList.type_zhuoshao,
                                            1,
                                            2
                                    );
                                }
                            }
                        }
                    }
                    break;
                case 1:
                    if (Math.abs((weizhix_real + width_real / 2) - gameObject.gameView.player.weizhix_center) < width / 2) {
                        if (Math.abs((weizhiy_real + height_real) - gameObject.gameView.player.weizhiy_center) < height) {
                            //这意思是在逻辑上造成了伤害
                            gameObject.gameView.player.beAttacked(atk, typeAttr);
                        }
                    }
                    break;
            }
            // Set whether or not anything was hit, so the spike deals damage once at most.
            isAttackFinished = true;
        }
    }
}
