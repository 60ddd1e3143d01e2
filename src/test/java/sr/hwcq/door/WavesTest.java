package sr.hwcq.door;

import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.Test;

import sr.ysdl.tool.MathCustom;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.checkPointView.CheckPointViewDiTuXiaoDitu;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.Skill.SkillGongJian;
import sr.ysdl.view.gameView.enemy.Enemy;
import sr.ysdl.view.gameView.jinbi.GameViewJinBi;
import sr.ysdl.view.gameView.stateView.juQing.GameViewJuQingView;
import sr.ysdl.view.gameView.ui.GameViewGUISkillButton;

import static org.junit.Assert.*;

/** The levels' waves, their enemies, talks, tutorial and coins, reached from the main menu by taps. */
public class WavesTest extends LevelTest {

	@Test
	public void enemiesDropCoinsThatThePlayerCollects() throws Exception {
		enterLevel(1);
		playTo(3, 1); // two puppets, at a quarter and three quarters of the screen
		Enemy puppet = game.enemy.list_enemy.get(1);
		assertTrue(puppet.weizhix_center < game.enemy.list_enemy.get(0).weizhix_center);
		tap(MainActivity.screenW / 2, (game.player.getBorderTop() + game.player.getBorderBottom()) / 2); // the player walks off between them
		play(50);
		int gold = game.player.playerGoldCount, stored = saved("playerGoldCount");
		int coins = game.jinbi.list_jinb.size(); // those of the puppets before, out of reach
		puppet.beAttacked(puppet.hp, 4);
		assertEquals(coins + 1, game.jinbi.list_jinb.size());
		GameViewJinBi coin = game.jinbi.list_jinb.get(coins);
		assertEquals(puppet.gold, coin.goldCount);
		assertTrue(coin.goldCount > 0);
		play(30);
		assertFalse(puppet.islive);
		assertEquals(1, game.enemy.list_enemy.size());
		assertEquals(gold, game.player.playerGoldCount);

		tap(coin.weizhix + coin.width / 2, coin.weizhiy + coin.height / 2);
		for (int i = 0; i < 200 && !coin.isXiaoShi; i++) {
			play(1);
		}
		play(20); // the vanishing coin still touches the player: it pays once
		assertFalse(game.jinbi.list_jinb.contains(coin));
		assertEquals(gold + coin.goldCount, game.player.playerGoldCount);
		assertEquals(stored + coin.goldCount, saved("playerGoldCount"));
		assertArrayEquals(MathCustom.splitNumer("" + game.player.playerGoldCount), game.GUI.jinbiJiShu.int_everyNumber);
	}

	@Test
	public void aTalkShowsItsLinesOneByOneThenPlayGoesOn() throws Exception {
		enterLevel(1);
		tap(700, 250);
		for (int i = 0; i < 100 && game.currentState != GameView.STATE_TALK; i++) {
			play(1);
		}
		assertEquals(1, game.player.playerAction); // the talk caught the player walking
		GameViewJuQingView talk = game.juqingView;
		assertEquals(6, talk.list_duihua.size());
		assertEquals(talk.list_duihua.get(0), talk.neiRong_current);
		tap(400, 100); // the box is still growing: the line stays
		assertEquals(talk.list_duihua.get(0), talk.neiRong_current);
		play(12);
		float bg = game.background.weizhix;
		for (int i = 1; i < 6; i++) {
			tap(400, 100);
			assertEquals(talk.list_duihua.get(i), talk.neiRong_current);
			play(5);
			assertEquals(GameView.STATE_TALK, game.currentState);
		}
		assertEquals(0, game.currentArea);
		tap(400, 100);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertEquals(0, game.player.playerAction);
		float x = game.player.weizhix_center;
		play(10);
		assertEquals(x, game.player.weizhix_center, 0);
		assertNull(game.juqingView);
		assertEquals(1, game.currentArea);
		assertTrue(game.background.weizhix < bg);
	}

	@Test
	public void theFirstLevelTeachesTheElements() throws Exception {
		enterLevel(1);
		playTo(1, 1);
		play(1);
		assertTrue(game.jiaoXue.neirong.contains("火"));
		GameViewGUISkillButton huo = game.GUI.button_huo;
		assertEquals(huo.weizhix + huo.width / 2, game.jiaoXue.weizhix, 0.01);
		playTo(1, 3);
		play(1);
		assertTrue(game.jiaoXue.neirong.contains("水"));
		playTo(2, 0);
		play(1);
		assertTrue(game.jiaoXue.neirong.contains("心灵祷言"));
		playTo(3, 1);
		play(1);
		assertNotNull(game.wuXingTu);
		playTo(5, 1);
		play(1);
		assertTrue(game.jiaoXue.neirong.contains("炼狱火海"));
		assertNull(game.GUI.tishijiantou); // the first level shows no next-area arrow
	}

	@Test
	public void everyLevelSpawnsItsWavesAreaByAreaAndIsCleared() throws Exception {
		save("scene01", 7);
		toLevelSelect();
		// Beyond the trial's levels, the licence answered as paid opens level 4 of the map shown
		pay("30000899194101");
		tick(10);
		clearLevel(1, 4);
		// each win opens the next level; the last of a scene opens the next map
		for (int scene = 1; scene <= 3; scene++) {
			for (int point = 1; point <= (scene == 1 ? 7 : 6); point++) {
				if (scene != 1 || point != 4) {
					chooseMap(scene);
					pickLevel(point);
					clearLevel(scene, point);
				}
			}
		}
	}

	@Test
	public void elitesTakeDoubleFromTheirCounterAndNothingFromTheirOwnElement() throws Exception {
		enterLevel(1);
		playTo(1, 1);
		int[] counter = { 0, 4, 1, 5, 3, 2 }; // 火克金 金克木 土克水 水克火 木克土
		for (int element = 1; element <= 5; element++) {
			Enemy elite = spawn(6, element);
			int hp = elite.hp;
			elite.beAttacked(10, element);
			elite.minusHp(10, element);
			assertEquals(hp, elite.hp);
			elite.beAttacked(10, counter[element]);
			assertEquals(hp - 20, elite.hp);
			elite.beAttacked(10, element % 5 + 1);
			assertEquals(hp - 30, elite.hp);
		}
		Enemy plain = spawn(6, 0);
		int hp = plain.hp;
		for (int element = 1; element <= 5; element++) {
			plain.beAttacked(10, element);
		}
		plain.beAttacked(10, 6); // the prayer harms only the undead
		assertEquals(hp - 50, plain.hp);
		Enemy undead = spawn(4, 0);
		undead.beAttacked(10, 6);
		assertEquals(undead.hpMax - 10, undead.hp);

		int coins = game.jinbi.list_jinb.size();
		undead.beAttacked(undead.hp, 0);
		undead.beAttacked(10, 0);
		assertEquals(0, undead.hp);
		assertEquals(coins + 1, game.jinbi.list_jinb.size());
		assertEquals(undead.gold, game.jinbi.list_jinb.get(coins).goldCount);
	}

	@Test
	public void enemiesFightBackWithTheirSkills() throws Exception {
		enterLevel(1);
		playTo(1, 1);
		for (int type = 4; type <= 19; type++) {
			game.player.buffList.list_buff.clear();
			game.player.hp = game.player.hpMax;
			Enemy enemy = spawn(type, 0);
			for (int i = 0; i < 800 && game.player.hp == game.player.hpMax; i++) {
				play(1);
			}
			assertTrue("type " + type, game.player.hp < game.player.hpMax);
			game.enemy.list_enemy.remove(enemy);
			game.skillList.list_skill.clear();
		}
		// an arrow is used up by its first hit, however slowly it crosses the player
		game.player.buffList.list_buff.clear();
		game.player.hp = game.player.hpMax;
		Enemy archer = spawn(4, 0);
		game.enemy.list_enemy.remove(archer);
		SkillGongJian arrow = new SkillGongJian(archer, game.player.weizhix + 1, game.player.weizhiy + game.player.height / 2, 0);
		arrow.moveSpeedX = 1;
		arrow.moveSpeedY = 0;
		archer.addSkill(arrow);
		play(5);
		assertEquals(game.player.hpMax - (arrow.atk - game.player.fangyu_jin), game.player.hp);
		assertFalse(game.skillList.list_skill.contains(arrow));
	}

	// ---- steps

	/** Level select: the map button, then the scene's small map. */
	private void chooseMap(int scene) {
		if (MainActivity.sceneView_current != scene) {
			tapButton(view.checkPonitView.button_ditu);
			tick(10);
			CheckPointViewDiTuXiaoDitu[] maps = { view.checkPonitView.ditu.xiaoditu_01,
					view.checkPonitView.ditu.xiaoditu_02, view.checkPonitView.ditu.xiaoditu_03 };
			tap(maps[scene - 1].weizhix_center, maps[scene - 1].weizhiy_center);
			tick(10);
		}
		assertEquals(scene, MainActivity.sceneView_current);
	}

	private Enemy spawn(int type, int element) {
		game.enemy.createEnemy(type, 0, element);
		return game.enemy.list_enemy.get(game.enemy.list_enemy.size() - 1);
	}

	/**
	 * Plays the level to its win, striking the enemies every tenth tick, and checks the waves on
	 * the way: a batch ends only when its enemies are down, areas follow in order, each batch of a
	 * new area spawns once the background has moved on to it, and each entry of the spawn table
	 * brought its enemy, talk, NPC, trap or quest item.
	 */
	private void clearLevel(int scene, int point) throws InterruptedException {
		String level = scene + "-" + point;
		joinGame();
		assertEquals(level, MainActivity.sceneView_current + "-" + MainActivity.checkPoint_current);
		int[][][][] table = game.enemy.int_enemy;
		Map<Enemy, Boolean> enemies = new IdentityHashMap<>();
		int area = 0, batch = 0, talks = 0;
		boolean arrow = false;
		String item = null;
		for (int i = 0; i < 5000 && game.currentState != GameView.STATE_WIN; i++) {
			boolean alive = false;
			for (Enemy enemy : game.enemy.list_enemy) {
				alive |= enemy.hp > 0;
			}
			play(1);
			if (game.currentArea != area || game.currentBatch != batch) {
				assertFalse(level, alive);
				if (game.currentArea != area) {
					assertEquals(level, area + 1, game.currentArea);
				} else {
					assertEquals(level, batch + 1, game.currentBatch);
					assertEquals(level, -area * MainActivity.screenW, game.background.weizhix, 0.01);
				}
				area = game.currentArea;
				batch = game.currentBatch;
			}
			for (Enemy enemy : game.enemy.list_enemy) {
				enemies.put(enemy, true);
			}
			if (i % 10 == 0) {
				strike();
			}
			talks += readTalk();
			arrow |= game.GUI.tishijiantou != null;
			if (game.GUI.renwuObject != null) {
				item = game.GUI.renwuObject.neirong;
			}
		}
		assertEquals(level, GameView.STATE_WIN, game.currentState);
		assertEquals(level, table.length - 1, game.currentArea);
		assertEquals(level, table[area].length - 1, game.currentBatch);
		int[] count = new int[5];
		for (int[][][] a : table) {
			for (int[][] b : a) {
				for (int[] entry : b) {
					count[entry[0] / 100]++;
				}
			}
		}
		assertEquals(level, count[0], enemies.size());
		assertEquals(level, count[1], talks);
		assertEquals(level, count[2], game.npc.list_npc.size());
		assertEquals(level, count[3], game.trap.list_trap.size());
		assertEquals(level, count[4] > 0, item != null && item.startsWith("得到"));
		assertEquals(level, !level.equals("1-1"), arrow);
		play(10);
		tapButton(game.winView.button_jixu);
		tick(10);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}
}
