/*
 * Shows a one-line tutorial hint and an arrow that bobs above each target named in buzhou in turn:
 * element buttons 1..5, the player (0) or the first listed enemy (6). The constructor picks the
 * text and the step list from the area, the batch and the static currentPoint. Each logic call
 * counts down freezenTime, moves to the next step when it runs out and re-aims the arrow through
 * upDataPosition. Area-1 lessons (point 0) loop until the game leaves area 1. Numbered lessons end
 * after lunShu rounds and raise currentPoint, so the next instance built shows the following
 * lesson.
 */
package sr.ysdl.view.gameView.jiaoXue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.DrawCustom;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.ui.GameViewGUISkillButton;

/**
 * 第一场景第一关的教学：一行提示文字，箭头依次指向要点的按钮和对象。
 * 区域1的两课一直循环，换批时由 GameViewControl 移除，离开区域1时结束；其余按 currentPoint 播几轮后结束，currentPoint 前进
 */
public class GameViewJiaoXue {
	//1心灵祷言 2五行相克 3炼狱火海
	public static int currentPoint = 1;
	public GameView gameView;
	public boolean islive = true;
	public Bitmap bmp_jiantou;
	public float width, height;
	public String neirong;
	//箭头依次指向：1..5 元素按钮，0 玩家，6 第一个敌人
	public int[] buzhou;
	public int buzhouIndex = 0;
	public int freezenTime = 20, freezenTimeMax = 20;//每一步停留帧数
	public int lunShu = 3;//播放轮数
	public int point;//本课的 currentPoint，区域1的课为0
	public float weizhix, weizhiy;//箭头尖
	public int tiaoDong = 0;//箭头上下跳动

	public GameViewJiaoXue(GameView gameView) {
		this.gameView = gameView;
		bmp_jiantou = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gameview_tishi_jiantou);
		width = bmp_jiantou.getWidth();
		height = bmp_jiantou.getHeight();
		if (gameView.currentArea == 1) {
			if (gameView.currentBatch == 1) {
				neirong = "点击火按钮多次，然后按住傀儡直至将其击毁";
				buzhou = new int[] { 4, 4, 6 };
			} else {
				neirong = "闯过火焰后，点击水按钮，然后点击自己解除灼烧";
				buzhou = new int[] { 3, 0 };
			}
		} else {
			// Any currentPoint other than 1 or 2 gets the third lesson.
			point = currentPoint;
			if (point == 1) {
				neirong = "心灵祷言：点击水、风按钮，然后点击自己";
				buzhou = new int[] { 3, 2, 0 };
			} else if (point == 2) {
				neirong = "相克的元素不能一起施法，例如金克木";
				buzhou = new int[] { 1, 2 };
			} else {
				neirong = "炼狱火海：依次点击火、地、地、火，然后按住敌人";
				buzhou = new int[] { 4, 5, 5, 4, 6 };
			}
		}
		// Aims the arrow before the first draw; without this it would sit at 0,0 until logic first
		// runs.
		upDataPosition();
	}

	public void myDraw(Canvas canvas, Paint paint) {
		DrawCustom.drawText(neirong, (int) (20 * MainActivity.gameObjectAdaptScale), MainActivity.screenW * 0.2f,
				MainActivity.screenH * 0.12f, (int) (MainActivity.screenW * 0.6f), canvas);
		//箭头图片朝右，转成朝下，尖端在 weizhix, weizhiy
		canvas.save();
		// tiaoDong cycles 0..9, so |tiaoDong-5| runs 5,4,…,0,…,4 and the arrow rises by up to 10
		// scaled pixels and drops back once every 10 frames.
		canvas.translate(0, -Math.abs(tiaoDong - 5) * MainActivity.gameObjectAdaptScale * 2);
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix, weizhiy);
		canvas.rotate(90, weizhix, weizhiy);
		canvas.drawBitmap(bmp_jiantou, weizhix - width, weizhiy - height / 2, paint);
		canvas.restore();
	}

	public void logic() {
		// Area-1 lessons never use up their rounds, so leaving the area is the only thing that
		// ends them.
		if (point == 0 && gameView.currentArea != 1) {
			islive = false;
		}
		tiaoDong = (tiaoDong + 1) % 10;
		freezenTime--;
		if (freezenTime <= 0) {
			freezenTime = freezenTimeMax;
			buzhouIndex++;
			// Each step shows for 20 frames, so the third lesson's five steps make a 100-frame
			// round and three rounds make 300 frames.
			if (buzhouIndex >= buzhou.length) {
				buzhouIndex = 0;
				lunShu--;
				if (lunShu <= 0 && point != 0) {
					islive = false;
					// max keeps currentPoint from moving back when an earlier lesson finishes
					// after a later one.
					currentPoint = Math.max(currentPoint, point + 1);
				}
			}
		}
		upDataPosition();
	}

	//箭头尖对准当前一步的对象顶部中间
	public void upDataPosition() {
		switch (buzhou[buzhouIndex]) {
		case 0:
			weizhix = gameView.player.weizhix_center;
			weizhiy = gameView.player.weizhiy;
			break;
		case 6:
			// With no enemy listed, the arrow keeps its last position.
			if (!gameView.enemy.list_enemy.isEmpty()) {
				GameObject enemy = gameView.enemy.list_enemy.get(0);
				weizhix = enemy.weizhix + enemy.width / 2;
				weizhiy = enemy.weizhiy;
			}
			break;
		default:
			GameViewGUISkillButton[] buttons = { gameView.GUI.button_jin, gameView.GUI.button_mu,
					gameView.GUI.button_shui, gameView.GUI.button_huo, gameView.GUI.button_tu };
			// Step values 1..5 index the five element buttons in order; for example, 4 gives
			// buttons[3], the fire button.
			GameViewGUISkillButton button = buttons[buzhou[buzhouIndex] - 1];
			weizhix = button.weizhix + button.width / 2;
			weizhiy = button.weizhiy;
			break;
		}
	}
}
