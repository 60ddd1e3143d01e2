package sr.ysdl.view.gameView.player;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Health bar following the player's centre.
 */
public class PlayerHpLine {
	public Player player;  // 所属人物

	public PlayerHpLine(Player player){ // 构造函数，获得所属人
		this.player=player; // 获得所属人
		width=this.player.width_real; // 血条的宽为人物的宽
		height=this.player.height_real/10; // 血条的高为人物高的十分之一
		weizhix=this.player.weizhix_center-width/2; // 获得血条所在位置x
		weizhiy=this.player.weizhiy_center; // 获得血条所在位置y
		// The inner bar has a 5% margin on each side and 20% above and below. For example, an 80
		// px wide frame gives a 72 px bar starting 4 px in.
		width_hp_current=width_hp=width*0.9f; // 获取血量长度，为血条宽度的0.9倍
		height_hp=height*0.6f; // 获得血量高度
		weizhix_hp=weizhix+width*0.05f; // 获得血量起点开始绘制的位置x
		weizhiy_hp=weizhiy+height*0.2f; // 获得血量起点开始绘制的位置y
	}
	
	public float width; // 血条的宽
	public float height; // 血条的高
	public float weizhix; // 血条所在位置x
	public float weizhiy; // 血条所在位置y
	public float width_hp; // 血量的宽
	public float height_hp; // 血量的高
	public float width_hp_current; // 当前血量的宽
	public float weizhix_hp;  // 血量所在位置x
	public float weizhiy_hp; // 血量所在位置y

	// 将血条绘制处理
	public void myDraw(Canvas canvas, Paint p) { // 绘图函数
		// Order matters: frame first, then the dark track, then red current health painted over
		// it.
		p.setColor(Color.GRAY); // 将画笔颜色设为灰色
		canvas.drawRect(weizhix,weizhiy,weizhix+width,weizhiy+height,p); // 根据血条的属性来绘制图形
		p.setColor(Color.BLACK); // 将画笔颜色设为黑色
		canvas.drawRect(weizhix_hp,weizhiy_hp,weizhix_hp+width_hp,weizhiy_hp+height_hp,p); // 根据血条中的血量属性来绘制图形
		p.setColor(Color.RED);  // 将画笔颜色设为红色，作为血量在原血量基础上绘制新图形
		canvas.drawRect(weizhix_hp,weizhiy_hp,weizhix_hp+width_hp_current,weizhiy_hp+height_hp,p); // 根据血条的新属性来绘制图形
	}

	public void logic() { // 血条运算
		weizhix=player.weizhix_center-width/2; // 更新血条位置x
		weizhiy=player.weizhiy_center; // 更新血条位置y
		weizhix_hp=weizhix+width*0.05f; // 更新血量位置x
		weizhiy_hp=weizhiy+height*0.2f; // 更新血量位置y
		// width_hp is a float and is multiplied first, so an int hp never truncates. For example,
		// 50/100 of 72 gives 36.
		width_hp_current=width_hp*player.hp/player.hpMax; // 更新血量长度
	}
	
}
