/*
 * A single particle of the emitter: it starts centered on the emitter's point, flies toward the
 * owner's target with random vertical spread and a random fixed rotation, grows each tick and
 * fades until transparent, at which point it marks itself dead. Each logic() moves and fades it,
 * then runs a hit test; only an owner with gameObjectType 0 can hit, and only emitter types 3 and
 * 4 do anything on a hit. myDraw() rotates and scales the canvas around the particle center and
 * resets the shared Paint's alpha afterwards.
 */
package sr.ysdl.view.gameView.Skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;

public class SkillPenSheEmitterParticle {
    public SkillPenSheEmitter emitter;
    public Bitmap bmp;
    /**
     * Base lifetime in ticks; setValue adds a random 0 to 5, so the fade lasts about 18 to 23
     * ticks.
     */
    private float lifeSpan = 18;//生命存活时间
    private float lifeSpanRandom = 5;
    public float speedX, speedY;
    private float rotate;
    public float weizhix, weizhiy, width, height;

    /**
     * speedAlpha is derived from this start value, e.g. a lifeSpan of 20 gives 250 / 20 = 12.5
     * alpha lost per tick.
     */
    private float currentAlpha = 250;//当前透明度
    private float currentScale = 1.5f;//当前缩放状态
    private float speedAlpha, speedScale;//变化速度
    public boolean islive = true;

    /**
     * Added to the vertical step on every tick rather than accumulated, so any non-zero value acts
     * as a constant drift, not an acceleration.
     */
    public float gravity = 0;//重力影响系数
    public float newton = 0;// 牛顿引力系数

    public SkillPenSheEmitterParticle(SkillPenSheEmitter emitter) {
        this.emitter = emitter;
        bmp = this.emitter.bmp;
        width = bmp.getWidth();
        height = bmp.getHeight();
        // Offset by half the bitmap size so the bitmap's center sits on the emitter point.
        weizhix = this.emitter.weizhix - width / 2;
        weizhiy = this.emitter.weizhiy - height / 2;
        setValue();
    }

    public void myDraw(Canvas canvas, Paint paint) {
        paint.setAlpha((int) currentAlpha);
        canvas.save();
        // Rotation and scaling both pivot on the bitmap center; save/restore keeps these
        // transforms from affecting anything drawn afterwards.
        canvas.rotate(rotate, weizhix + width / 2, weizhiy + height / 2);
        canvas.scale(currentScale, currentScale, weizhix + width / 2, weizhiy + height / 2);
        canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
        canvas.restore();
        // Restored to full opacity because the same Paint is passed on to other drawing.
        paint.setAlpha(255);
    }

    public void logic() {
        //透明度的判定
        if ((currentAlpha - speedAlpha) > 0)
            currentAlpha = currentAlpha - speedAlpha;
        else {
            // The test uses the value after subtraction, so the particle dies on the tick its
            // alpha would reach zero or less, never drawing a negative alpha.
            currentAlpha = 0;
            islive = false;//透明度小于等于0时，该粒子消失
        }
        //缩放的判定
        currentScale = currentScale + speedScale;
        //下面是运动的计算
        weizhix = weizhix + speedX;
        weizhiy = weizhiy + speedY + gravity;

        // The hit test runs on every tick while the particle overlaps an enemy; a hit does not
        // kill the particle.
        setAttack();
    }

    public void setValue() {
        //设置初速度与方向，朝向目标
        float dx = this.emitter.gameObject.target.weizhix - weizhix;
        float dy = this.emitter.gameObject.target.weizhiy - weizhiy;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        // Unit direction times emitterSpeed, e.g. dx = 30 and dy = 40 give a distance of 50 and
        // speeds of 0.6 and 0.8 times emitterSpeed.
        speedX = this.emitter.emitterSpeed * dx / distance;
        speedY = this.emitter.emitterSpeed * dy / distance;
        // Only the vertical component is jittered, by up to half of emitterSpeed in either
        // direction, which fans the stream out vertically.
        if (Math.random() > 0.5)
            speedY = (float) (speedY + Math.random() * this.emitter.emitterSpeed / 2);
        else
            speedY = (float) (speedY - Math.random() * this.emitter.emitterSpeed / 2);
        lifeSpan = (float) (lifeSpan + Math.random() * lifeSpanRandom);
        rotate = (float) (Math.random() * 360);
        // Overrides the field's start value so the starting size follows the device adapt scale.
        currentScale = 1.5f * MainActivity.gameObjectAdaptScale;
        speedScale = 0.2f;
        // Taken from the current alpha, so the particle fades out after about lifeSpan ticks.
        speedAlpha = currentAlpha / lifeSpan;
    }

    //对敌人进行攻击
    public void setAttack() {
        if (this.emitter.gameObject.gameObjectType == 0) {
            for (int i = 0; i < emitter.gameObject.gameView.enemy.list_enemy.size(); i++) {
                // Strict point-in-box test of the particle's center against each enemy's bounds;
                // touching an edge does not count.
                if (weizhix + width / 2 > emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhix && (weizhix + width / 2) < (emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhix + emitter.gameObject.gameView.enemy.list_enemy.get(i).width)) {
                    if (weizhiy + height / 2 > emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhiy && (weizhiy + height / 2) < (emitter.gameObject.gameView.enemy.list_enemy.get(i).weizhiy + emitter.gameObject.gameView.enemy.list_enemy.get(i).height)) {
                        //建立在相交的情况下受到攻击
                        //击中之后，根据不同的属性获得 buff加成
                        switch (emitter.type) {
                            case 3:
                                // Water: adds a buff using the skill level and the owner's water
                                // attack, plus a 10% chance per overlapping tick of calling
                                // minusHp(1, 3).
                                emitter.gameObject.gameView.enemy.list_enemy.get(i).addBuff(GameObjectBuffList.type_shui, emitter.penShe.lv, emitter.gameObject.atk_shui);
                                if (Math.random() < 0.1)
                                    emitter.gameObject.gameView.enemy.list_enemy.get(i).minusHp(1, 3);
                                break;
                            case 4:
                                // Fire: adds a burn buff using the skill level and the owner's
                                // fire attack.
                                emitter.gameObject.gameView.enemy.list_enemy.get(i).addBuff(GameObjectBuffList.type_zhuoshao, emitter.penShe.lv, emitter.gameObject.atk_huo);
                                break;
                        }
                    }
                }
            }
        }
        //只能对活着的敌人进行攻击（即列表里的敌人）
    }
}
