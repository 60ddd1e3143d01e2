/*
 * Spawns and manages a cloud of short-lived particles centred on a game object. Each logic call
 * re-centres the emitter on its object and adds new SkillEmitterParticle instances, which read the
 * emitter's position, speed and bitmap. It then advances every particle and drops the dead ones,
 * and myDraw paints the survivors. The owner must call logic and myDraw every frame.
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

public class SkillEmitter {
	public GameObject gameObject;
	public float weizhix;
	public float weizhiy;
	public float  emitterRate = 50;//每秒释放的粒子数
	public float emitterSpeed = 3*MainActivity.gameObjectAdaptScale;
	public List<SkillEmitterParticle> list_particles = new ArrayList<>();
	public List<SkillEmitterParticle> list_dete_particles = new ArrayList<>();

	public Bitmap bmp;
	public int type;//特效类型，负责图片资源加载
	public SkillEmitter(GameObject gameobject,int type) {
		this.gameObject = gameobject;
		this.type = type;
		// The emitter point is the centre of the object's bounding box; each particle subtracts
		// half its own size from it to centre itself there.
		weizhix = gameObject.weizhix + gameObject.width / 2f;
		weizhiy = gameObject.weizhiy + gameObject.height/2f;

		// Only types 1 to 5 load a bitmap; any other type leaves bmp null, and every particle
		// reads its size, so other types cannot emit.
		switch (type) {
			case 1:
				bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_jin);
				break;
			case 2:
				bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_mu);
				break;
			case 3:
				bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_shui);
				break;
			case 4:
				bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_huo);
				break;
			case 5:
				bmp = LoadImage.getImageById(gameObject.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_tu);

				break;
		
			default:
				break;
		}
	}
	
	public void myDraw(Canvas canvas,Paint paint ) {
		for (int i = 0; i < list_particles.size(); i++) {
			list_particles.get(i).myDraw(canvas, paint);
			
		}
	}
	public void logic() {
		// Re-centred on every call so the cloud follows a moving object.
		weizhix = gameObject.weizhix + gameObject.width / 2f;
		weizhiy = gameObject.weizhiy + gameObject.height/2f;
		emitterParticle();
		for (int i = 0; i < list_particles.size(); i++) {
			list_particles.get(i).logic();
			if(!list_particles.get(i).islive){
				list_dete_particles.add(list_particles.get(i));
				
			}
		}
		// Dead particles are gathered first and removed afterwards, so the index loop never shifts
		// elements while it walks them.
		list_particles.removeAll(list_dete_particles);
		list_dete_particles.clear();
	}
	public void emitterParticle() {
		// With emitterRate 50 this is (int)(50/20) = 2 new particles per logic call.
		int number= (int) (emitterRate/20f);
		for (int i = 0; i < number; i++) {
			list_particles.add(new SkillEmitterParticle(this));
		}
	}
	

}
