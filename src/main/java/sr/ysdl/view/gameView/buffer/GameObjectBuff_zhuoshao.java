/*
 * Burning buff. It deals fire damage (typeAttr 4) through the base logic's periodic tick, and is
 * drawn as a looping flame at the owner's feet instead of particles. The seven flame images are
 * loaded once into a static array shared by every instance. Each logic call advances the frame
 * index by one, wrapping at the array length.
 */
package sr.ysdl.view.gameView.buffer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.publicClass.GameObject;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.MainSurfaceView;

/**
 * 灼烧：每秒受到 atk*lv 点火焰伤害，脚下燃烧火焰
 */
public class GameObjectBuff_zhuoshao extends GameObjectBuff {
	public static Bitmap[] bmpzu;//所有灼烧共用
	public int bmpIndex;

	public GameObjectBuff_zhuoshao(GameObject gameObject, int lv, int atk) {
		// Effect type 0 makes the base create no emitter; the myDraw override replaces particle
		// drawing entirely.
		super(gameObject, GameObjectBuffList.type_zhuoshao, lv, atk, 200, 0);
		typeAttr = 4;
		// Built in a local array and assigned last, so bmpzu is either null or fully filled.
		if (bmpzu == null) {
			int[] int_bmp = { R.drawable.player_buff_zhuoshao01, R.drawable.player_buff_zhuoshao02,
					R.drawable.player_buff_zhuoshao03, R.drawable.player_buff_zhuoshao04,
					R.drawable.player_buff_zhuoshao05, R.drawable.player_buff_zhuoshao06,
					R.drawable.player_buff_zhuoshao07 };
			Bitmap[] bmps = new Bitmap[int_bmp.length];
			for (int i = 0; i < int_bmp.length; i++) {
				bmps[i] = LoadImage.getImageById(MainSurfaceView.mainActivity, int_bmp[i]);
			}
			bmpzu = bmps;
		}
	}

	@Override
	public void logic() {
		super.logic();
		// With seven images, the flame loops every seven logic calls.
		bmpIndex = (bmpIndex + 1) % bmpzu.length;
	}

	@Override
	public void myDraw(Canvas canvas, Paint paint) {
		Bitmap bmp = bmpzu[bmpIndex];
		//火焰底边对齐物体底边，水平居中
		float x = gameObject.weizhix + gameObject.width / 2;
		float y = gameObject.weizhiy + gameObject.height;
		canvas.save();
		// Scaling about the feet point keeps the bottom-centre anchor fixed, so the bitmap is
		// offset by its raw, unscaled size.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, x, y);
		canvas.drawBitmap(bmp, x - bmp.getWidth() / 2f, y - bmp.getHeight(), paint);
		canvas.restore();
	}
}
