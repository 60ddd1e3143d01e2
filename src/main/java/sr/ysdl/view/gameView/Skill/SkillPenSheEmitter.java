/*
 * Spawns and manages a stream of image particles launched from a game object's center, with the
 * image chosen by an elemental type code (1 to 5). Each logic() call first adds new particles,
 * then advances every particle and drops those that report themselves dead; myDraw() paints the
 * survivors in list order. Particles read this emitter's position, image, speed, owner, type and
 * SkillPenShe when they are built and when they hit, so these public fields are shared state. The
 * constructor also copies the type into the given SkillPenShe's typeAttr.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;

/**
 * 技能 ——  金 木 水 火 土 共用控制粒子
 */
public class SkillPenSheEmitter {

    /**
     * With the default 20, emitterParticle adds 20 / 20 = 1 particle per logic call; any rate
     * under 20 truncates to zero and emits nothing.
     */
    public float emitterRate = 20;//粒子发射率，每次发射 emitterRate / 20 个
    public float emitterSpeed = 20 * MainActivity.gameObjectAdaptScale;//粒子的速度
    public List<SkillPenSheEmitterParticle> list_particles = new ArrayList<>();
    /**
     * Scratch list of dead particles gathered during one logic pass, so nothing is removed from
     * list_particles while the loop is still indexing it.
     */
    public List<SkillPenSheEmitterParticle> list_dete_particles = new ArrayList<>();
    public GameObject gameObject;
    public Bitmap bmp;
    public int type;
    public float weizhix, weizhiy;
    public SkillPenShe penShe;

    public SkillPenSheEmitter(GameObject gameObject, int type, SkillPenShe penShe) {
        this.gameObject = gameObject;
        this.type = type;
        this.penShe = penShe;
        // The emission point is the owner's center at construction time; it is not updated if the
        // owner moves later.
        weizhix = this.gameObject.weizhix + this.gameObject.width / 2.0F;
        weizhiy = this.gameObject.weizhiy + this.gameObject.height / 2.0F;
        penShe.typeAttr = type;
        //根据属性选择粒子图片：1 金，2 木，3 水，4 火，5 土
        switch (type) {
            case 1:
                bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_jin);
                break;
            case 2:
                bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_mu);
                break;
            case 3:
                bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_shui);
                break;
            case 4:
                bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_huo);
                break;
            case 5:
                bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skill_effect_tu);
                break;
        }

    }

    public void myDraw(Canvas canvas, Paint paint) {
        for (int i = 0; i < list_particles.size(); i++) {
            list_particles.get(i).myDraw(canvas, paint);
        }
    }

    public void logic() {
        // New particles are added before the update loop, so they get their first move and hit
        // test in the same call.
        emitterParticle();
        for (int i = 0; i < list_particles.size(); i++) {
            list_particles.get(i).logic();
            if (!list_particles.get(i).islive)
                list_dete_particles.add(list_particles.get(i));
        }
        list_particles.removeAll(list_dete_particles);
        // Cleared every pass so the scratch list never holds particles across calls.
        list_dete_particles.clear();
    }

    public void emitterParticle() {
        // The cast truncates, e.g. a rate of 50 gives 2 particles per call, not 2.5.
        int n = (int) (emitterRate / 20);
        for (int i = 0; i < n; i++) {
            list_particles.add(new SkillPenSheEmitterParticle(this));
        }
    }


}
