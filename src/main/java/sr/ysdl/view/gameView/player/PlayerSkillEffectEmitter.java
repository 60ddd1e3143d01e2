/*
 * Moves an emitter point back and forth inside the player's bounding box and spawns skill-effect
 * particles from it each tick. The constructor picks a start point and a random diagonal
 * direction, and loads the particle image for the element type. logic emits, updates and prunes
 * particles, then moves the emitter, bouncing it off the box edges. myDraw only paints the
 * particles.
 */
package sr.ysdl.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;

public class PlayerSkillEffectEmitter extends GameObject{
	
	// 玩家能力粒子发射机
	public Player player; // 所属用户
	public int type; // 所属用户的技能类型
	public float weizhix; // 发射器开始运算的位置x
	public float weizhiy; // 发射器开始运算的位置y
	public float emitterRate=30; // 技能发射器的发射频率
	public float emitterSpeed=1.0f; // 技能发射器发射速度系数，用来控制技能粒子速度
	public PlayerSkillEffectEmitter(Player player,int type){ // 构造函数，获得相关参数
		this.player=player; // 获得所属用户
		this.type=type; // 获得所属用户的技能类型
		weizhix=this.player.weizhix_center; // 游戏物体开始运算的位置从所属用户中心开始
		// The emitter starts somewhere between the player's center y and one full player height
		// above it.
		weizhiy=(float)(this.player.weizhiy_center-Math.random()*this.player.height); // 在最高的y值与用户中心y值之间运算
		// The speedX and speedY initializers run before this body, so the random sign flip applies
		// to the already scaled speed.
		if(Math.random()>0.5){ // 使发射器粒子可以移动到左右两边
			speedX*=-1;
		}
		if(Math.random()>0.5){ // 使发射器粒子可以移动到上下区域
			speedY*=-1;
		}
		// A type outside 1 to 5 leaves bmp null.
		switch(type){ // 根据用户技能类型获得相应图片，形成不同效果
		case 1: // 金
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_jin);
			break;
		case 2: // 木
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_mu);
			break;
		case 3: // 水
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_shui);
			break;
		case 4: // 火
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_huo);
			break;
		case 5: // 土
			bmp=LoadImage.getImageById(player.gameView.mainSurfaceView.mainActivity, R.drawable.player_skilleffect_tu);
			break;
		}
	}
	
	public Bitmap bmp; // 绘制的粒子所需要的图片
	public List<PlayerSkillEffectParticle> list_particles=new ArrayList<>(); // 粒子集，由粒子发射机所发射出的粒子
	public List<PlayerSkillEffectParticle> list_dete_particles=new ArrayList<>(); // 要删除的粒子集
	public boolean isBeBack=false; // 粒子发射机是否处于返回状态，每次在x方向碰到边界时取反
	public float speedX=5f*MainActivity.gameObjectAdaptScale; // 粒子发射机在x轴上的移动速度
	public float speedY=5f*MainActivity.gameObjectAdaptScale; // 粒子发射机在y轴上的移动速度
	@Override
	public void myDraw(Canvas canvas, Paint p) {
		for(int i=0;i<list_particles.size();i++){ // 遍历粒子发射机所发射出的全部粒子，使所有粒子得到绘制
			list_particles.get(i).myDraw(canvas, p);
		}
	}

	@Override
	public void logic() {
		emitterParticle(); // 发射粒子
		for(int i=0;i<list_particles.size();i++){ // 遍历所有粒子进行逻辑运算
			list_particles.get(i).logic();
			// Dead particles are gathered in a second list and removed after the loop, so indices
			// do not shift during the iteration.
			if(!list_particles.get(i).islive){ // 收集已经失活的粒子
				list_dete_particles.add(list_particles.get(i)); // 将已经失活的粒子标记为准备删去的粒子
			}
		}
		list_particles.removeAll(list_dete_particles); // 从所有粒子集合中删去失活的粒子
		list_dete_particles.clear(); // 请空准备删除的粒子
		// The emitter moves only if the next step stays strictly inside the box; otherwise it
		// clamps to the edge and reverses. For example, with a box at x 100 and width 60, an
		// emitter at 158 with speed 5 would reach 163, which is at least 160, so it snaps to 160
		// and the speed becomes -5.
		if(weizhix+speedX>player.weizhix&&weizhix+speedX<player.weizhix+player.width){ // 发射器粒子判断x方向是否越界
			weizhix+=speedX;
		}else{
			if(weizhix+speedX>=player.weizhix+player.width){ // 右边越界了，复位
				weizhix=player.weizhix+player.width;
			}else if(weizhix+speedX<=player.weizhix){ // 左边越界了，复位
				weizhix=player.weizhix;
			}
			speedX*=-1; // 因为超过边界移动就要调转方向
			isBeBack=!isBeBack; // 因为从左边到右边，以及从右边回到左边，所以取相反值
		}
		// The same bounce applies vertically, but it does not toggle isBeBack.
		if(weizhiy+speedY>player.weizhiy&&weizhiy+speedY<player.weizhiy+player.height){ // 发射器粒子判断y方向是否越界
			weizhiy+=speedY;
		}else{
			if(weizhiy+speedY<player.weizhiy){ // 上边越界了，复位
				weizhiy=player.weizhiy;
			}else if(weizhiy+speedY>player.weizhiy+player.height){ // 下边越界了，复位
				weizhiy=player.weizhiy+player.height;
			}
			speedY*=-1;
		}
	}

	public void emitterParticle() { // 发射粒子
		// The int cast truncates: 30/20 = 1.5 gives one particle per tick, and a rate below 20
		// would emit none.
		int number=(int)(emitterRate/20);
		for(int i=0;i<number;i++){
			list_particles.add(new PlayerSkillEffectParticle(this)); // 添加一些粒子
		}
	}

}
