/*
 * Keeps the active traps and steps them: logic() and myDraw() loop over list_trap in order.
 * addTrapByType() builds a trap of the requested type, loading its bitmap on first use and caching
 * it in the matching field.
 */
package sr.ysdl.view.gameView.trap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

public class TrapList {
	public GameView gameView;
	public Bitmap bmp_huo;
	public Bitmap bmp_shu;
	public Bitmap bmp_du;
	public Bitmap bmp_ci;

	public List<Trap> list_trap = new ArrayList<Trap>();

	public TrapList(GameView gameView) {
		super();
		this.gameView = gameView;
	}

	// 绘制方法
	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_trap.size(); i++) {
			list_trap.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		for (int i = 0; i < list_trap.size(); i++) {
			list_trap.get(i).logic();
		}
	}

	public void addTrap(int type) {
		switch (type) {
		case 0:

			break;
		default:
			break;
		}

	}

	public void addTrapByRandom() {

	}

	public void addTrapByType(int type) {

		switch (type) {
		case Trap.typeTrap_huo: {
			if (bmp_huo == null) {
				// Loaded once; later fire traps reuse this bitmap.
				bmp_huo = LoadImage.getImageById(
						gameView.mainSurfaceView.mainActivity,
						R.drawable.gameview_trap_huoyan);
			}
			Trap_huo trap = new Trap_huo(MainActivity.screenW / 2.0f,
					MainActivity.screenH / 2.0f, bmp_huo, gameView);
			// Replaces the constructor position: the trap's centre goes on the right screen edge
			// at mid-height.
			trap.setPositionByCenter(MainActivity.screenW,
					MainActivity.screenH / 2.0f);
			list_trap.add(trap);
		}
			break;
		case Trap.typeTrap_shui:
			break;
		case Trap.typeTrap_du:
			break;
		case Trap.typeTrap_jianCi:
			break;
		default:
			break;
		}
	}
}
