/*
 * Runs per-frame control for the game view. In the normal state it counts down a shared delay once
 * the player dies or the enemy finishes, then switches to the lose or win state. Each call then
 * runs tutorial control, which acts only in the first scene's first checkpoint. There it creates,
 * advances or drops the tutorial object and the five-element chart by area and batch. The static
 * currentPoint on GameViewJiaoXue carries tutorial progress from one area to the next.
 * unLockNextCheckPoint writes each scene's unlocked checkpoint to preferences.
 */
package sr.ysdl.view.gameView;

import sr.hwcq.door.MainActivity;
import sr.ysdl.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.ysdl.view.gameView.jiaoXue.GameViewJiaoXue_WuxingTu;

public class GameViewControl {
	public GameView gameView;

	/**
	 * Frames left before the win or lose switch; from 30 the switch happens on the 30th call after
	 * the trigger, then the counter is reset to freezenTimeMax.
	 */
	public int freezenTime = 30;
	public int freezenTimeMax = 30;

	public GameViewControl(GameView gameView) {
		this.gameView = gameView;
	}

	public void logic() {
		switch (gameView.currentState) {
		case GameView.STATE_NORMAL:
			if (!gameView.player.isLive) {
				freezenTime--;
				if (freezenTime <= 0) {
					gameView.gotoLoseState();
					freezenTime = freezenTimeMax;
				}
			}
			if (gameView.enemy.isFinished) {
				// Shares freezenTime with the death branch above, so if both hold in one frame the
				// counter drops twice.
				freezenTime--;
				if (freezenTime <= 0) {
					gameView.gotoWinState();
					freezenTime = freezenTimeMax;
				}
			}
			break;
		}

		jiaoXueControl();
	}

	
	public int playerDeathTime = 0;

	public void jiaoXueControl() {
		
		if (MainActivity.sceneView_current == MainActivity.sceneView_01
				&& MainActivity.checkPoint_current == MainActivity.checkPoint_01) {

			if (gameView.currentArea == 1) {
				if (gameView.currentBatch == 1) {
					if (gameView.jiaoXue == null) {
						gameView.jiaoXue = new GameViewJiaoXue(gameView);
					}
				} else if (gameView.currentBatch == 3) {
					if (gameView.jiaoXue == null) {
						gameView.jiaoXue = new GameViewJiaoXue(gameView);
					}
				} else {
					// Resetting currentPoint to 1 lets the area 2 check below create the tutorial
					// again.
					if (gameView.jiaoXue != null) {
						gameView.jiaoXue = null;
						GameViewJiaoXue.currentPoint = 1;
					}
				}
			} else if (gameView.currentArea == 2) {
				if (gameView.jiaoXue == null && GameViewJiaoXue.currentPoint==1) {
					gameView.jiaoXue = new GameViewJiaoXue(gameView);
				}
			} else if (gameView.currentArea == 3) {
				// Entering area 3 advances progress from 1 to 2, so the area 2 tutorial is not
				// shown again.
				if (GameViewJiaoXue.currentPoint == 1) {
					GameViewJiaoXue.currentPoint = 2;
				}
				if (GameViewJiaoXue.currentPoint == 2) {
					if (gameView.jiaoXue == null) {
						gameView.jiaoXue = new GameViewJiaoXue(gameView);
					}
				}
				if (gameView.currentBatch == 1) {
					// The flag keeps the chart from being rebuilt after wuXingTu is cleared, since
					// nothing here resets it.
					if (gameView.wuXingTu == null && !isCreatWuXingTu) {
						gameView.wuXingTu = new GameViewJiaoXue_WuxingTu(
								gameView);
						isCreatWuXingTu = true;
					}
				}
			} else if (gameView.currentArea == 5) {
				if (gameView.currentBatch == 1) {
					// Raises progress to 3 but never lowers a higher value.
					if (GameViewJiaoXue.currentPoint < 3) {
						GameViewJiaoXue.currentPoint = 3;
					}
					if (GameViewJiaoXue.currentPoint == 3) {
						if (gameView.jiaoXue == null) {
							gameView.jiaoXue = new GameViewJiaoXue(gameView);
						}
					}
				}
			} else {
				if (gameView.jiaoXue != null) {
					gameView.jiaoXue = null;
				}
			}
			// A tutorial whose islive has gone false is dropped; a later call may create a fresh
			// one if the branch above still asks for it.
			if (gameView.jiaoXue != null) {
				if (gameView.jiaoXue.islive == false) {
					gameView.jiaoXue = null;
				}
			}

		}
	}

	public boolean isCreatWuXingTu = false;

	public void deFenControl() {

	}

	public void unLockNextCheckPoint() {
		switch (MainActivity.sceneView_current) {
		case MainActivity.sceneView_01:
			// The last checkpoint of a scene unlocks nothing more.
			if (MainActivity.checkPoint_current != MainActivity.checkPoint_07) {
				if (MainActivity.checkPoint_current == MainActivity.checkPoint_06) {
					MainActivity.editor.putInt("scene01", 7);
					MainActivity.editor.commit();
					// Using max keeps any progress already stored for the next scene instead of
					// resetting it to 1.
					MainActivity.editor.putInt("scene02", Math.max(1, MainActivity.preferences.getInt("scene02", 0)));
					MainActivity.editor.commit();
				} else {
					// Advances only when the stored value is not above the current checkpoint:
					// stored 3 with current 3 becomes 4, while replaying with current 2 leaves 3.
					if (MainActivity.preferences.getInt(
							"scene01", 1) <= MainActivity.checkPoint_current) {
						MainActivity.editor.putInt(
								"scene01",
								MainActivity.preferences.getInt(
										"scene01", 1) + 1);
						MainActivity.editor.commit();
					}
				}
			}

			break;
		case MainActivity.sceneView_02:
			if (MainActivity.checkPoint_current != MainActivity.checkPoint_06) {
				if (MainActivity.checkPoint_current == MainActivity.checkPoint_05) {
					MainActivity.editor.putInt("scene02", 6);
					MainActivity.editor.commit();
					MainActivity.editor.putInt("scene03", Math.max(1, MainActivity.preferences.getInt("scene03", 0)));
					MainActivity.editor.commit();
				} else {
					if (MainActivity.preferences.getInt(
							"scene02", 1) <= MainActivity.checkPoint_current) {
						MainActivity.editor.putInt(
								"scene02",
								MainActivity.preferences.getInt(
										"scene02", 0) + 1);
						MainActivity.editor.commit();
					}
				}
			}
			break;
		case MainActivity.sceneView_03:
			if (MainActivity.checkPoint_current != MainActivity.checkPoint_06) {
				if (MainActivity.checkPoint_current == MainActivity.checkPoint_05) {
					MainActivity.editor.putInt("scene03", 6);
					MainActivity.editor.commit();

				} else {
					if (MainActivity.preferences.getInt(
							"scene03", 1) <= MainActivity.checkPoint_current) {
						MainActivity.editor.putInt(
								"scene03",
								MainActivity.preferences.getInt(
										"scene03", 0) + 1);
						MainActivity.editor.commit();
					}
				}
			}
			break;
		// Scenes 4 and 5 store no progress here.
		case 4:
			break;
		case 5:
			break;
		}
	}

}
