/*
 * Reads the chosen pet type from saved preferences, loads that pet's animation frames, and keeps
 * the pet drawn next to its player while giving the player a bonus. The constructor fills bmp_zu
 * and the size and offset fields. logic then advances one frame per tick, re-anchors the position
 * to the player and calls setEffect, and myDraw paints the current frame mirrored to match the
 * player's facing. If the stored type matches no case, bmp_zu stays null and all three methods do
 * nothing.
 */
package sr.ysdl.view.gameView.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.publicView.shopView.ChongWuIntroduction;

public class PlayerChongWu {
	// 玩家跟随的宠物，给玩家带来一系列效果
	public Player player; // 所属用户
	public int type; // 宠物的类型
	
	public PlayerChongWu(Player player){ // 构造函数，获得需要的参数
		this.player=player; // 获得所属用户
		// The key defaults to 0 when it was never saved. Field initializers such as moveRate=50
		// have already run before this constructor body, so they are safe to use below.
		type=MainActivity.preferences.getInt("useChongWu", 0); // 获得当前使用宠物的类型
		switch(type){ // 根据当前使用宠物的类型，获得相关的图片
		case ChongWuIntroduction.type_mengdie: // 当前宠物为梦蝶，给予玩家回血效果
			int[] int_mengdie=new int[]{R.drawable.player_chongwu_mengdie_01,R.drawable.player_chongwu_mengdie_02,R.drawable.player_chongwu_mengdie_03,
					R.drawable.player_chongwu_mengdie_04}; // 图片集合
			bmp_zu=new Bitmap[int_mengdie.length]; // 将这些图片加入图片集合作为当前宠物的动画效果
			for(int i=0;i<int_mengdie.length;i++){
				bmp_zu[i]=LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_mengdie[i]);
			}
			break;
		case ChongWuIntroduction.type_huakui: // 当前宠物为花魁
			int[] int_huakui=new int[]{R.drawable.player_chongwu_huakui_01,R.drawable.player_chongwu_huakui_02,R.drawable.player_chongwu_huakui_03,
					R.drawable.player_chongwu_huakui_04}; // 图片集合
			bmp_zu=new Bitmap[int_huakui.length];  // 将这些图片加入图片集合作为当前宠物的动画效果
			for(int i=0;i<int_huakui.length;i++){
				bmp_zu[i]=LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_huakui[i]);
			}
			break;
		case ChongWuIntroduction.type_tianlong: // 当前宠物为天龙，给予玩家更高攻击。
			int[] int_tianlong=new int[]{R.drawable.player_chongwu_tianlong_01,R.drawable.player_chongwu_tianlong_02,R.drawable.player_chongwu_tianlong_03,
					R.drawable.player_chongwu_tianlong_04}; // 图片集合
			bmp_zu=new Bitmap[int_tianlong.length];  // 将这些图片加入图片集合作为当前宠物的动画效果
			for(int i=0;i<int_tianlong.length;i++){
				bmp_zu[i]=LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_tianlong[i]);
			}
			break;
		case ChongWuIntroduction.type_jinwu: // 当前宠物为金乌，给予玩家更高防御。
			int[] int_jinwu=new int[]{R.drawable.player_chongwu_jinwu_01,R.drawable.player_chongwu_jinwu_02,R.drawable.player_chongwu_jinwu_03,
					R.drawable.player_chongwu_jinwu_04,R.drawable.player_chongwu_jinwu_05}; // 图片集合
			bmp_zu=new Bitmap[int_jinwu.length];  // 将这些图片加入图片集合作为当前宠物的动画效果
			for(int i=0;i<int_jinwu.length;i++){
				bmp_zu[i]=LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_jinwu[i]);
			}
			break;
		case ChongWuIntroduction.type_qingluan: // 当前宠物为青鸾，给予玩家更高攻击。
			int[] int_qingluan=new int[]{R.drawable.player_chongwu_qingluan_01,R.drawable.player_chongwu_qingluan_02,R.drawable.player_chongwu_qingluan_03,
					R.drawable.player_chongwu_qingluan_04}; // 图片集合
			bmp_zu=new Bitmap[int_qingluan.length]; // 将这些图片加入图片集合作为当前宠物的动画效果
			for(int i=0;i<int_qingluan.length;i++){
				bmp_zu[i]=LoadImage.getImageById(this.player.gameView.mainSurfaceView.mainActivity, int_qingluan[i]);
			}
			break;
		}
		// Only a matched type leaves bmp_zu non-null. Frame 0 supplies the size that every later
		// offset is derived from.
		if(bmp_zu!=null){ // 不为空，进入下一步
			bmp_current=bmp_zu[0]; // 获得第一帧的宠物图片给bmp_current用于绘图
			widht=bmp_current.getWidth(); // 获得当前宠物的宽
			height=bmp_current.getHeight(); // 获得当前宠物的高
			// The pet sits a fifth of its own height above the player's real y; for example, an
			// 80-pixel-high frame gives a juli of 16.
			juli=height/5;
			weizhix=this.player.weizhix-widht; // 相对于玩家身上偏移所绘图片的起点位置x
			weizhiy=this.player.weizhiy_real-juli; // 相对于玩家身上偏移所绘图片的起点位置y
			// widht is a float, so this divides without truncation: a width of 100 over 50 gives
			// 2, which is then multiplied by the adapt scale.
			moveSpeed=widht/moveRate*MainActivity.gameObjectAdaptScale; // 宠物的移动速度
		}
	}
	
	// 宠物绘图需要的参数
	public Bitmap[] bmp_zu; // 图片集
	public Bitmap bmp_current; // 当前DrawImage使用的图片
	public int bmpIndex; // 获得图片集中当前需要画的图片的下标
	public float weizhix; // 要绘制的图片所在的位置x
	public float weizhiy; // 要绘制的图片所在的位置y
	public float widht; // 宠物的宽
	public float height; // 宠物的高
	public float juli; // 要显示的宠物距离玩家的高度
	
	// 宠物状态与移动相关的参数
	public boolean islive=true; // 宠物是否存活
	public float moveSpeed=0.0f; // 宠物的移动速度
	public int moveRate=50; // 宠物移动速度的换算系数
	public int moveRateMax=50; // 宠物移动速度换算系数的上限
	public int scaleDir=1; // 宠物的缩放方向
	public float moveDirection=0.0f; // 宠物的移动方向
	
	public void myDraw(Canvas canvas, Paint p) {
		if(bmp_zu!=null){ // 不为空，绘制宠物的效果
			// A horizontal factor of -1 mirrors the frame about the player's center; only faceTo 1
			// leaves it unmirrored.
			int dir=-1;
			if (player.faceTo==1) { // 朝右时，宠物也跟着朝右
				dir=1;
			}
			canvas.save();
			// Scaling about the player's center shrinks the drawing to 70% of the adapted size, so
			// weizhix and weizhiy are given before that transform and end up pulled toward the
			// pivot.
			canvas.scale(dir*0.7f*MainActivity.gameObjectAdaptScale, 0.7f*MainActivity.gameObjectAdaptScale, player.weizhix_center, player.weizhiy_center); // 绘制的宠物图片大小适配
			canvas.drawBitmap(bmp_current, weizhix, weizhiy, p);
			// restore undoes the scale and mirror, so later drawing on the same canvas is not
			// affected.
			canvas.restore();
		}
	} 

	public void logic() {
		if(bmp_zu!=null){ // 不为空，进入下一步逻辑运算
			// On the tick that bmpIndex reaches the length, it only resets and keeps the previous
			// frame. With 4 frames, a full cycle takes 5 ticks and the last frame is shown twice.
			if(bmpIndex>=bmp_zu.length){ // 动画循环播放的效果
				bmpIndex=0;
			}else{
				bmp_current=bmp_zu[bmpIndex]; // 使bmp_current变量成为一个动态的来反复选取
				bmpIndex++; // 迭代宠物图片下标以完成动画效果
			}
			weizhix=this.player.weizhix-widht; // 宠物所要画的图片的起点位置x，偏移玩家所在位置
			weizhiy=this.player.weizhiy_real-juli; // 宠物所要画的图片的起点位置y，偏移玩家所在位置
			// This runs every tick, and the one-shot bonuses guard themselves with isAbleUse.
			setEffect(); // 调用宠物所对应的玩家技能
		}
	}

	/**
	 * The counter starts at the max, so the first mengdie tick heals at once. After that it takes
	 * 20 increments before the next heal, which is 5 HP every 21 ticks.
	 */
	public int freezenRate=20; // 梦蝶恢复玩家血量的计数
	public int freezenRateMax=20; // 梦蝶恢复玩家血量的计数上限
	public boolean isAbleUse=true; // 是否能使用某些宠物的技能例如属性加成
	/**
	 * type_huakui has no case here, so that pet only animates. Each stat case adds its bonus once
	 * and then clears isAbleUse so that later ticks do not stack it.
	 */
	public void setEffect() {
		if(isAbleUse){ // 当允许使用此类宠物的技能时，获得技能效果
			switch (type) {
			case ChongWuIntroduction.type_mengdie: // 宠物为梦蝶，计数满后提升一次玩家的血量
				if(freezenRate<freezenRateMax){
					freezenRate++;
				}else{
					freezenRate=0;
					player.addHp(5);
				}
				break;
			case ChongWuIntroduction.type_tianlong: // 宠物为天龙，玩家攻击全系都提高
				player.atk_huo+=20;
				player.atk_jin+=20;
				player.atk_mu+=20;
				player.atk_shui+=20;
				player.atk_tu+=20;
				// Because the flag is cleared, the +20 applies once per pet instance, and this
				// class never subtracts it.
				isAbleUse=false;
				break;
			case ChongWuIntroduction.type_jinwu: // 宠物为金乌，玩家防御全系都提高
				player.fangyu_huo+=15;
				player.fangyu_jin+=15;
				player.fangyu_mu+=15;
				player.fangyu_shui+=15;
				player.fangyu_tu+=15;
				isAbleUse=false;
				break;
			case ChongWuIntroduction.type_qingluan: // 宠物为青鸾，玩家攻击全系稍微提高
				player.atk_huo+=15;
				player.atk_jin+=15;
				player.atk_mu+=15;
				player.atk_shui+=15;
				player.atk_tu+=15;
				isAbleUse=false;
				break;
			}
		}
	}
	
}
