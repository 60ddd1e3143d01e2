/*
 * Keeps the scene's coins and loads the two frame sets once, handing the same arrays to every coin
 * it creates. logic updates each coin and then removes those whose islive went false. myDraw draws
 * the remaining coins in insertion order.
 */
package sr.ysdl.view.gameView.jinbi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

/**
 * 游戏场景中金币的集合
 *
 */
public class GameViewJinBiList {
	/**
	 * Coins currently on the scene, updated and drawn in insertion order.
	 */
	public List<GameViewJinBi> list_jinb = new ArrayList<GameViewJinBi>();
	
	//消失了的金币
	public List<GameViewJinBi>list_dete_jinbi=new ArrayList<GameViewJinBi>();
	/**
	 * Frame arrays shared by reference with every coin; a coin's pickup reassigns its own field,
	 * not these arrays.
	 */
	public Bitmap[] bmp_zu_normal;
	public Bitmap[] bmp_zu_xiaoshi;

	public GameView gameView;

	public GameViewJinBiList(GameView gameView) {
		this.gameView = gameView;
		
		// Nine idle frames are looped; the five vanish frames are played once after pickup.
		int[] int_zu = { R.drawable.gameview_jinbi_001,
				R.drawable.gameview_jinbi_002, R.drawable.gameview_jinbi_003,
				R.drawable.gameview_jinbi_004, R.drawable.gameview_jinbi_005,
				R.drawable.gameview_jinbi_006, R.drawable.gameview_jinbi_007,
				R.drawable.gameview_jinbi_008, R.drawable.gameview_jinbi_009 };
		int[] int_zu_xiaoshi = { R.drawable.gameview_jinbi_xiaoshi_001,
				R.drawable.gameview_jinbi_xiaoshi_002,
				R.drawable.gameview_jinbi_xiaoshi_003,
				R.drawable.gameview_jinbi_xiaoshi_004,
				R.drawable.gameview_jinbi_xiaoshi_005 };
		bmp_zu_normal = new Bitmap[int_zu.length];
		for (int i = 0; i < int_zu.length; i++) {
			bmp_zu_normal[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,int_zu[i]);
		}

		bmp_zu_xiaoshi = new Bitmap[int_zu_xiaoshi.length];
		for (int i = 0; i < int_zu_xiaoshi.length; i++) {
			bmp_zu_xiaoshi[i] = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,int_zu_xiaoshi[i]);
		}
	}

	public void myDraw(Canvas canvas, Paint paint) {
		for (int i = 0; i < list_jinb.size(); i++) {
			list_jinb.get(i).myDraw(canvas, paint);
		}
	}

	public void logic() {
		// Dead coins are gathered into a side list and removed after the loop, because removing
		// inside it would shift later elements and skip one.
		for (int i = 0; i < list_jinb.size(); i++) {
			list_jinb.get(i).logic();
			if(!list_jinb.get(i).islive){
				list_dete_jinbi.add(list_jinb.get(i));
			}
		}
		
		list_jinb.removeAll(list_dete_jinbi);
		// Cleared so the scratch list is empty at the start of the next tick.
		list_dete_jinbi.clear();
	}
	/**
	 * count becomes the gold given on pickup; weizhix and weizhiy become the coin's bottom-centre
	 * point.
	 */
	public void addJinbi(int count,float weizhix,float weizhiy){
		list_jinb.add(new GameViewJinBi(gameView, count, this.bmp_zu_normal, this.bmp_zu_xiaoshi, weizhix, weizhiy));
	}
}
