/*
 * Shows a "got item" banner: a background panel with an item picture and a caption chosen by the
 * current scene and checkpoint. Once built, logic slides it down from above the screen until its
 * top reaches 0, and then holds it there. After 30 logic ticks it marks itself dead. myDraw draws
 * the panel, picture and text scaled around the panel's top centre.
 */
package sr.ysdl.view.gameView.renwuOjbect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import sr.hwcq.door.MainActivity;
import sr.hwcq.door.R;
import sr.ysdl.tool.LoadImage;
import sr.ysdl.view.gameView.GameView;

public class GameObjectRenWuObject
{

	public GameView gameView;

	public Bitmap bmp_object;

	public String neirong;

	public Bitmap bmp_bg;


	public float width_bg;

	public float height_bg;
	public float width_object;
	public float height_object;

	public float weizhix_bg;

	public float weizhiy_bg;

	public float weizhix_object;

	public float weizhiy_object;
	public float weizhiy_wenzi;
	public float weizhix_wenzi;

	/**
	 * Pixels the banner descends per logic tick, scaled to the screen.
	 */
	public float moveSpeed = 10 * MainActivity.gameObjectAdaptScale;

	public boolean islive = true;
	/**
	 * Counted in logic calls, not in time.
	 */
	public int lifeSpan = 30;

	public GameObjectRenWuObject(GameView gameView)
	{
		this.gameView = gameView;

		bmp_bg = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity, R.drawable.gemview_ui_tishiview);
		
		// This must run before the object size is read below, since that reads bmp_object.
		loadObjectImage();

		width_bg = bmp_bg.getWidth();
		height_bg = bmp_bg.getHeight();
		
		width_object= bmp_object.getWidth();
		height_object= bmp_object.getHeight();

		// Centred on the unscaled width. myDraw scales about the panel's horizontal centre, so the
		// scaled panel stays centred.
		weizhix_bg = MainActivity.screenW / 2.0f - width_bg / 2;
		// The start is one scaled panel height above the top edge, so the panel begins fully off
		// screen.
		weizhiy_bg = -height_bg * MainActivity.gameObjectAdaptScale;
		
		weizhix_object = weizhix_bg +width_bg*0.2f;
		weizhiy_object = weizhiy_bg;

		weizhiy_wenzi = weizhiy_bg + height_bg * 0.4f;
		weizhix_wenzi = weizhix_bg + width_bg * 0.4f;

	}

	private void loadObjectImage()
	{
		// The image and caption are chosen only by scene plus checkpoint; each scene handles only
		// the checkpoints listed.
		switch (MainActivity.sceneView_current)
		{
			case MainActivity.sceneView_01:

				switch (MainActivity.checkPoint_current)
				{
					case MainActivity.checkPoint_04:
						bmp_object = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
								R.drawable.gameview_daoju_limuzhiyan);
						neirong = "得到：艾莉卡的言语";
						break;
					case MainActivity.checkPoint_05:
						bmp_object = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
								R.drawable.gameview_daoju_limuzhiqu);
						neirong = "得到：艾莉卡的思考";
						break;
					case MainActivity.checkPoint_06:
						bmp_object = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
								R.drawable.gameview_daoju_limuzhixin);
						neirong = "得到：艾莉卡的意念";
						break;

				}

				break;


			case MainActivity.sceneView_02:

				switch (MainActivity.checkPoint_current)
				{
					case MainActivity.checkPoint_01:
						bmp_object = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
								R.drawable.gameview_daoju_limuzhixue);
						neirong = "得到：艾莉卡的牵挂";
						break;

				}

				break;
			case MainActivity.sceneView_03:

				switch (MainActivity.checkPoint_current)
				{
					case MainActivity.checkPoint_03:
						bmp_object = LoadImage.getImageById(gameView.mainSurfaceView.mainActivity,
								R.drawable.gameview_daoju_caihongcao);
						neirong = "得到：苍穹之光";
						break;

				}

				break;

		}
	}

	public void myDraw(Canvas canvas, Paint paint)
	{
		paint.reset();
		// After the reset, the size is 1.5 times the default paint text size, not a size left over
		// from an earlier draw. The canvas scale below adapts it to the screen.
		paint.setTextSize(paint.getTextSize()*1.5f);
		paint.setColor(Color.WHITE);
		
		canvas.save();

		// The pivot is the panel's top centre, so scaling keeps it centred and keeps its top edge
		// at weizhiy_bg.
		canvas.scale(MainActivity.gameObjectAdaptScale, MainActivity.gameObjectAdaptScale, weizhix_bg+width_bg/2,weizhiy_bg);
		canvas.drawBitmap(bmp_bg, weizhix_bg, weizhiy_bg, paint);
		canvas.drawBitmap(bmp_object, weizhix_object, weizhiy_object, paint);
		canvas.drawText(neirong, weizhix_wenzi, weizhiy_wenzi,paint);

		canvas.restore();
		// Resetting again leaves no text size or colour on the shared paint for later draws.
		paint.reset();
	}

	public void logic()
	{

		// This clamps at 0 instead of overshooting. Example with speed 10: -25 goes to -15, then
		// -5, and then -5+10 ≥ 0 snaps to 0.
		if (weizhiy_bg + moveSpeed >= 0)
		{
			weizhiy_bg = 0;
		} else
		{
			weizhiy_bg += moveSpeed;
		}

		// Only the y values follow the panel; the x positions were fixed in the constructor.
		weizhiy_object = weizhiy_bg;
		weizhiy_wenzi = weizhiy_bg + height_bg * 0.4f;

		lifeSpan--;
		// islive going false tells the owner the banner can be dropped.
		if (lifeSpan <= 0)
		{
			islive = false;
		}
	}

}
