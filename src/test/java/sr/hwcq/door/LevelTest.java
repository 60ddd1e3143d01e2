package sr.hwcq.door;

import java.util.ArrayList;

import org.junit.Before;

import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.enemy.Enemy;
import sr.ysdl.view.gameView.jiaoXue.GameViewJiaoXue;
import sr.ysdl.view.gameView.player.Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Steps shared by the tests that play a level: the in-game play and the waves. */
public abstract class LevelTest extends GameTest {
	protected GameView game;
	protected Player player;

	@Before
	public void resetTutorial() {
		GameViewJiaoXue.currentPoint = 1;
	}

	/** The game view past its opening, kept with its player for the steps and the tests. */
	@Override
	protected GameView joinGame() throws InterruptedException {
		game = super.joinGame();
		player = game.player;
		return game;
	}

	/** Plays on, reading the talks and striking down the enemies, until the batch of the area has spawned. */
	protected void playTo(int area, int batch) throws InterruptedException {
		for (int i = 0; i < 2000 && (game.currentArea != area || game.currentBatch != batch
				|| game.enemy.isAbleCreate || game.currentState != GameView.STATE_NORMAL); i++) {
			strike();
			play(1);
			readTalk();
		}
		assertEquals(area, game.currentArea);
		assertEquals(batch, game.currentBatch);
	}

	/** Strikes down every living enemy. */
	protected void strike() {
		for (Enemy enemy : new ArrayList<>(game.enemy.list_enemy)) {
			if (enemy.hp > 0) {
				enemy.beAttacked(enemy.hp, 0);
			}
		}
	}

	/** Taps through the talk shown, if any, to its end; gives the number of talks read (0 or 1). */
	protected int readTalk() throws InterruptedException {
		if (game.currentState != GameView.STATE_TALK) {
			return 0;
		}
		assertFalse(game.juqingView.list_duihua.isEmpty());
		for (int i = 0; i < 300 && game.currentState == GameView.STATE_TALK; i++) {
			tap(400, 100);
			play(1);
		}
		return 1;
	}
}
