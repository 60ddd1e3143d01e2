/*
 * Plays scene 1 from the main menu through helpers inherited from LevelTest: enterLevel and playTo
 * reach a level, play(n) runs n game ticks, tap/touch/tapButton send input, and save/saved read
 * and write stored values. Besides real input, many tests call player methods directly
 * (beAttacked, addSkillEffect, castSkill, addBuffByAppoint) to set up a state in one step. The
 * element numbers used with addSkillEffect follow from the button taps here: 1 metal, 2 wood, 3
 * water, 4 fire, 5 earth. At 20 ticks per second, burning at level 10 takes 10 hp every play(20).
 * The tests cover walking, casting element queues, scrolls, the book and shop during play, pause,
 * winning, losing with revive, damage rules, screen scaling and the unlocking of levels.
 */
package sr.hwcq.door;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sr.ysdl.publicClass.TanKuangViewListElement;
import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.gameView.GameView;
import sr.ysdl.view.gameView.Skill.Skill;
import sr.ysdl.view.gameView.Skill.SkillBingJian;
import sr.ysdl.view.gameView.Skill.SkillDiLei;
import sr.ysdl.view.gameView.Skill.SkillFeiShi;
import sr.ysdl.view.gameView.Skill.SkillFengJuanCanYun;
import sr.ysdl.view.gameView.Skill.SkillFu;
import sr.ysdl.view.gameView.Skill.SkillGuangShu;
import sr.ysdl.view.gameView.Skill.SkillLeiDian;
import sr.ysdl.view.gameView.Skill.SkillLiuXingHuoYu;
import sr.ysdl.view.gameView.Skill.SkillPenShe;
import sr.ysdl.view.gameView.Skill.SkillTaiShanYaDing;
import sr.ysdl.view.gameView.Skill.SkillTuCi;
import sr.ysdl.view.gameView.buffer.GameObjectBuffList;
import sr.ysdl.view.gameView.buffer.GameObjectBuff_wudi;
import sr.ysdl.view.gameView.enemy.Enemy;
import sr.ysdl.view.gameView.player.playerState.PlayerStateDeath;
import sr.ysdl.view.gameView.player.playerState.PlayerStateHurt;
import sr.ysdl.view.gameView.player.playerState.PlayerStateSkillPrepare;
import sr.ysdl.view.gameView.player.playerState.PlayerStateStand;
import sr.ysdl.view.gameView.renwuOjbect.GameObjectRenWuObject;
import sr.ysdl.view.gameView.stateView.loseView.GameViewLoseView;
import sr.ysdl.view.gameView.stateView.pause.GameViewPauseView;
import sr.ysdl.view.gameView.stateView.winView.GameViewWinView;
import sr.ysdl.view.gameView.ui.GameViewGUIFuZhouButton;
import sr.ysdl.view.gameView.ui.GameViewGUIFuZhouList;
import sr.ysdl.view.gameView.ui.GameViewGUISkillButton;
import sr.ysdl.view.publicView.shopView.ShopView;
import sr.ysdl.view.publicView.shopView.ShopViewIntroduction;
import sr.ysdl.view.publicView.shopView.ShopViewIntroductionButton;

import static org.junit.Assert.*;

/** The in-game play of scene 1 level 1, reached from the main menu by taps. */
public class GamePlayTest extends LevelTest {

	@Test
	public void touchAboveTheSkillRowWalksThePlayerThere() throws InterruptedException {
		enterLevel(1);
		// the opening: the player has walked in, the game shows and plays
		assertTrue(game.isDisplay);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		// After the walk-in, the player's centre stands at a fifth of the screen width and idles
		// (action 0).
		assertEquals(MainActivity.screenW / 5f, player.weizhix_center, 0.01);
		assertEquals(0, player.playerAction);
		playTo(1, 1);
		GameViewGUISkillButton jin = game.GUI.button_jin;
		float x = player.weizhix_center;
		// a tap in the gap of the skill row is below the play band: nothing moves
		tap(jin.weizhix + jin.width + jin.space / 2, jin.weizhiy + jin.height / 2);
		play(10);
		assertEquals(x, player.weizhix_center, 0);
		assertTrue(game.touchPoint.list_touchePoint.isEmpty());

		// Inside the play band, the tap queues one touch point. The player walks (action 1) until
		// it reaches the exact point, then idles and the touch point is consumed.
		tap(400, 250);
		assertEquals(1, game.touchPoint.list_touchePoint.size());
		play(1);
		assertEquals(1, player.playerAction);
		play(60);
		assertEquals(0, player.playerAction);
		assertEquals(400, player.weizhix_center, 0.01);
		assertEquals(250, player.weizhiy_center, 0.01);
		assertEquals(1, player.faceTo);
		assertTrue(game.touchPoint.list_touchePoint.isEmpty());
	}

	@Test
	public void elementsCastAtAnEnemyOrOnOneself() throws InterruptedException {
		enterLevel(1);
		playTo(1, 1);
		tap(400, 250);
		play(30);
		// countering elements (fire, metal) cast nothing and are used up
		tapButton(game.GUI.button_huo);
		tapButton(game.GUI.button_jin);
		// Holding for 2 ticks and releasing, with a countering queue, casts nothing and empties
		// the queue.
		touch(MotionEvent.ACTION_DOWN, 300, 200);
		play(2);
		touch(MotionEvent.ACTION_UP, 300, 200);
		play(1);
		assertTrue(game.skillList.list_skill.isEmpty());
		assertTrue(player.list_skillEffect.isEmpty());
		assertEquals("五行相克，无法施法", game.GUI.tiShiView.neirong);
		// metal, water, wood on oneself: 疾行术
		tapButton(game.GUI.button_jin);
		tapButton(game.GUI.button_shui);
		tapButton(game.GUI.button_mu);
		// A tap on the player's own centre casts the queue on the player as a buff, not as a
		// skill.
		tap(player.weizhix + player.width / 2, player.weizhiy + player.height / 2);
		assertTrue(player.buffList.isHave(GameObjectBuffList.type_jisu));
		assertTrue(player.list_skillEffect.isEmpty());
		// fire three times, held on the puppet: a flame that burns it down
		Enemy puppet = game.enemy.list_enemy.get(0);
		for (int i = 0; i < 3; i++) {
			tapButton(game.GUI.button_huo);
		}
		assertEquals(3, player.list_skillEffect.size());
		float px = puppet.weizhix + puppet.width / 2, py = puppet.weizhiy + puppet.height / 2;
		touch(MotionEvent.ACTION_DOWN, px, py);
		play(20);
		// Holding on the puppet with three fire elements enters the cast action (4) with a
		// SkillPenShe that sets the puppet burning. Release ends the cast.
		assertEquals(4, player.playerAction);
		assertTrue(player.list_skillEffect.isEmpty());
		assertTrue(player.skill_current instanceof SkillPenShe);
		assertTrue(puppet.buffList.isHave(GameObjectBuffList.type_zhuoshao));
		touch(MotionEvent.ACTION_UP, px, py);
		play(1);
		assertEquals(0, player.playerAction);
		assertNull(player.skill_current);
		// Another 100 ticks of burning kill the puppet, and it is removed from the enemy list.
		play(100);
		assertFalse(puppet.islive);
		assertFalse(game.enemy.list_enemy.contains(puppet));
	}

	@Test
	public void aScrollFromTheListFiresAndIsUsedUp() throws InterruptedException {
		save("type_mingGui", 2);
		save("type_tiangang", 1);
		enterLevel(1);
		playTo(1, 1);
		// 300 damage first, so the full heal is visible.
		player.beAttacked(300, 0);
		tapButton(game.GUI.button_fuzhou);
		play(10);
		GameViewGUIFuZhouList list = game.GUI.fuzhouList;
		// After 10 ticks the scroll list has slid fully in, to y 0. It lists the seeded scrolls as
		// types 1 and 4.
		assertEquals(0, list.weizhiy_bg, 0);
		assertEquals(2, list.list_fuzhou.size());
		assertEquals(1, list.list_fuzhou.get(0).type);
		assertEquals(4, list.list_fuzhou.get(1).type);
		tapButton(list.list_fuzhou.get(0));
		play(5);
		// Using the type 1 scroll heals fully, lowers its stored count from 2 to 1 and closes the
		// list.
		assertEquals(player.hpMax, player.hp);
		assertEquals(1, saved("type_mingGui"));
		assertNull(game.GUI.fuzhouList);
	}

	@Test
	public void scrollsGiveBuffsAndCallATimedStorm() throws InterruptedException {
		for (String scroll : new String[] { "type_shenSu", "type_sanqing", "type_tiangang", "type_dadijinglei" }) {
			save(scroll, 1);
		}
		enterLevel(1);
		playTo(1, 1);
		useScroll(2);
		assertTrue(player.buffList.isHave(GameObjectBuffList.type_jisu));
		// Type 2 gives haste with a speed rate of 1.5.
		assertEquals(1.5f, player.buffList.speedRate, 0);
		// Burning is added so that type 3 can be seen to remove it.
		player.addBuffByAppoint(GameObjectBuffList.type_zhuoshao, 10);
		useScroll(3);
		assertFalse(player.buffList.isHave(GameObjectBuffList.type_zhuoshao));
		useScroll(4);
		assertTrue(player.buffList.isHave(GameObjectBuffList.type_wudi));
		// thunder strikes every enemy, about once a second for 20 seconds
		Enemy puppet = game.enemy.list_enemy.get(0);
		useScroll(9);
		assertTrue(player.fuzhou.isCreateDaDiJingLei);
		// 400 ticks at 20 per second are the 20 seconds of thunder.
		for (int i = 0; i < 400; i++) {
			play(1);
			readTalk();
		}
		assertFalse(player.fuzhou.isCreateDaDiJingLei);
		assertFalse(puppet.islive);
		// all used up: the list is empty now
		tapButton(game.GUI.button_fuzhou);
		play(3);
		// Each seeded count was 1, so every scroll used is gone from the list.
		assertTrue(game.GUI.fuzhouList.list_fuzhou.isEmpty());
	}

	@Test
	public void bookAndShopOpenDuringPlay() throws InterruptedException {
		save("playerGoldCount", 600);
		enterLevel(1);
		playTo(1, 1);
		tapButton(game.GUI.button_jineng);
		play(4);
		assertEquals(GameView.STATE_JINENG, game.currentState);
		assertNotNull(game.jiNengView);
		// A tap at (1, 1) lies outside the book and closes it.
		tap(1, 1);
		tick(1);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertNull(game.jiNengView);

		tapButton(game.GUI.button_shop);
		play(3);
		assertEquals(GameView.STATE_SHOP, game.currentState);
		ShopView shop = game.shopView;
		TanKuangViewListElement first = shop.listView.list_element.get(0);
		tap(first.weizhix + first.width_real / 2, first.weizhiy + first.height_real / 2);
		ShopViewIntroductionButton buy = ((ShopViewIntroduction) shop.shuoMing).button;
		tap(buy.weizhix_bg + buy.width_bg / 2, buy.weizhiy_bg + buy.height_bg / 2);
		// After two taps on the buy button, atk_jin still reads 20 while the shop is open. It
		// becomes 30 only once the shop closes, and gold falls from 600 to 100.
		tap(buy.weizhix_bg + buy.width_bg / 2, buy.weizhiy_bg + buy.height_bg / 2);
		assertEquals(20, player.atk_jin);
		tap(1, 1);
		play(1);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertEquals(30, player.atk_jin);
		assertEquals(100, player.playerGoldCount);
	}

	@Test
	public void pauseResumesMutesAndQuitsToTheMenu() throws InterruptedException {
		enterLevel(1);
		playTo(1, 1);
		assertTrue(game.mediaPlayer.isPlaying());
		tapButton(game.GUI.button_zanting);
		play(3);
		assertEquals(GameView.STATE_PAUSE, game.currentState);
		GameViewPauseView pause = game.pauseView;
		// Pausing stops the music. After mute, resuming leaves it stopped.
		assertFalse(game.mediaPlayer.isPlaying());
		tapButton(pause.button_yinxiao);
		play(3);
		assertTrue(MainActivity.isMute);
		tapButton(pause.button_huifu);
		play(4);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertNull(game.pauseView);
		assertFalse(game.mediaPlayer.isPlaying());

		tapButton(game.GUI.button_zanting);
		play(3);
		tapButton(game.pauseView.button_tuichu);
		play(3);
		assertEquals(GameView.STATE_FANHUIXUNWEN, game.currentState);
		// "no" goes back to the pause menu, "yes" to the main menu
		tap(600, 240);
		assertEquals(GameView.STATE_PAUSE, game.currentState);
		tapButton(game.pauseView.button_tuichu);
		play(3);
		tap(200, 240);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
		assertNull(view.gameView);
		assertNotNull(view.mainView);
	}

	@Test
	public void clearingALevelWinsRatesRewardsAndOpensTheNext() throws InterruptedException {
		enterLevel(1);
		clearLevel();
		GameViewWinView win = game.winView;
		assertEquals(GameView.STATE_WIN, game.currentState);
		// Clearing level 1 raises scene 1's stored progress from 1 to 2.
		assertEquals(2, saved("scene01"));
		// Zero deaths give the shen rating image.
		assertTrue(win.pingjia.bmp_pingjia.sameAs(image(R.drawable.gameview_winview_pingjia_shen)));
		assertEquals("炼狱火海", win.xinJiNeng.mingcheng);
		// Continue: level select, where level 2 is open now
		tapButton(win.button_jixu);
		tick(3);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		assertTrue(view.checkPonitView.backGround.pointButton.button02.isAbleTouch);

		pickLevel(2);
		clearLevel();
		win = game.winView;
		assertEquals(50, win.jiangli.goldNumber);
		// The stored gold is the in-game count plus the 50 reward.
		assertEquals(player.playerGoldCount + 50, saved("playerGoldCount"));
		assertEquals(3, saved("scene01"));
		tapButton(win.button_zhucaidan);
		tick(3);
		assertEquals(MainSurfaceView.VIEW_MAIN, MainSurfaceView.currentView);
	}

	@Test
	public void deathLosesThenRetryLevelsOrAPaidRevive() throws InterruptedException {
		enterLevel(1);
		playTo(1, 1);
		die();
		GameViewLoseView lose = game.loseView;
		assertEquals(GameView.STATE_LOSE, game.currentState);
		assertNotNull(lose);
		// revive: the order comes back unpaid, then a paid answer revives the player
		tapButton(lose.button_fuhuo);
		play(3);
		assertEquals("你已死亡，是否花费1元复活?", confirm().toString());
		assertEquals("取消复活角色", ShadowToast.getTextOfLatestToast());
		assertEquals(GameView.STATE_LOSE, game.currentState);
		assertFalse(player.isLive);
		// The second, paid answer revives the player on the next tick: full hp, standing state,
		// and no lose view.
		pay("30000899194105");
		assertEquals("复活角色成功", ShadowToast.getTextOfLatestToast());
		play(1);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		assertNull(game.loseView);
		assertTrue(player.isLive);
		assertEquals(player.hpMax, player.hp);
		assertTrue(player.playerState instanceof PlayerStateStand);
		// retry: the same level again
		die();
		tapButton(game.loseView.button_chonglai);
		play(3);
		// Retry builds a new GameView on the same level.
		assertNotSame(game, view.gameView);
		assertEquals(MainSurfaceView.VIEW_GAME, MainSurfaceView.currentView);
		assertEquals(1, MainActivity.checkPoint_current);
		// level select
		joinGame();
		playTo(1, 1);
		die();
		tapButton(game.loseView.button_xuanguan);
		play(3);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}

	@Test
	public void eachElementQueueCastsItsSpellAndCountersCastNothing() throws InterruptedException {
		enterLevel(1);
		playTo(1, 1);
		Enemy puppet = game.enemy.list_enemy.get(0);
		float x = puppet.weizhix + puppet.width / 2, y = puppet.weizhiy + puppet.height / 2;
		assertEquals(Arrays.asList(SkillLeiDian.class), castAt(x, y, 1));
		assertEquals(Arrays.asList(SkillTuCi.class), castAt(x, y, 2, 2));
		assertEquals(Arrays.asList(SkillPenShe.class), castAt(x, y, 3));
		assertEquals(Arrays.asList(SkillPenShe.class), castAt(x, y, 4, 4, 4));
		assertEquals(Arrays.asList(SkillFeiShi.class), castAt(x, y, 5));
		// Some recipes emit several skill objects: metal then water gives four SkillBingJian, and
		// water, metal, metal, water gives twelve.
		assertEquals(Collections.nCopies(4, SkillBingJian.class), castAt(x, y, 1, 3));
		assertEquals(Arrays.asList(SkillGuangShu.class), castAt(x, y, 3, 2));
		assertEquals(Arrays.asList(SkillTuCi.class), castAt(x, y, 2, 4));
		assertEquals(Arrays.asList(SkillFeiShi.class), castAt(x, y, 4, 5));
		assertEquals(Collections.nCopies(4, SkillDiLei.class), castAt(x, y, 5, 1));
		assertEquals(Arrays.asList(SkillFu.class), castAt(x, y, 2, 3));
		assertEquals(Collections.nCopies(12, SkillBingJian.class), castAt(x, y, 3, 1, 1, 3));
		assertEquals(Arrays.asList(SkillTaiShanYaDing.class), castAt(x, y, 5, 1, 1, 5));
		assertEquals(Arrays.asList(SkillFengJuanCanYun.class), castAt(x, y, 2, 4, 4, 2));
		assertEquals(Arrays.asList(SkillLeiDian.class), castAt(x, y, 1, 5, 5, 1));
		assertEquals(Collections.nCopies(5, SkillLiuXingHuoYu.class), castAt(x, y, 4, 5, 5, 4));
		// Earth, metal, water creates no Skill object but leaves one harmful buff on the puppet.
		assertEquals(Collections.emptyList(), castAt(x, y, 5, 1, 3));
		assertTrue(puppet.buffList.list_buff.size() == 1 && puppet.buffList.list_buff.get(0).isBad);
		// Fire, earth, metal at an empty point creates no skill, and the player ends centred on
		// that point.
		assertEquals(Collections.emptyList(), castAt(300, 200, 4, 5, 1));
		assertEquals(300, player.weizhix_center, 0.01);
		assertEquals(200, player.weizhiy_center, 0.01);
		// countering neighbours, in either order, cast nothing; apart they do not counter
		int[][] counters = { { 1, 2 }, { 2, 1 }, { 2, 5 }, { 5, 3 }, { 3, 4 }, { 4, 1 }, { 3, 1, 2, 1 } };
		for (int[] queue : counters) {
			// tiShiView is reset so that each iteration must raise its own prompt.
			game.GUI.tiShiView = null;
			assertEquals(Collections.emptyList(), castAt(x, y, queue));
			assertTrue(player.list_skillEffect.isEmpty());
			assertEquals("五行相克，无法施法", game.GUI.tiShiView.neirong);
		}
		// the queue holds four elements, the oldest goes first
		for (int e = 1; e <= 5; e++) {
			// Five elements go into a four-slot queue, so element 1 is dropped, leaving 2,3,4,5
			// with one emitter each.
			player.addSkillEffect(e);
		}
		assertEquals(Arrays.asList(2, 3, 4, 5), player.list_skillEffect);
		assertEquals(4, player.list_effectEmitter.size());
		player.clearSkillEffect();
		// on oneself: shields, cleansing, haste, healing, putting out fire; other queues stay
		castOnSelf(2, 4, 5);
		assertTrue(player.buffList.isHave(GameObjectBuffList.type_huti));
		castOnSelf(1, 3, 2);
		assertTrue(player.buffList.isHave(GameObjectBuffList.type_jisu));
		player.addBuffByAppoint(GameObjectBuffList.type_zhuoshao, 10);
		castOnSelf(3);
		assertFalse(player.buffList.isHave(GameObjectBuffList.type_zhuoshao));
		player.addBuffByAppoint(GameObjectBuffList.type_zhuoshao, 10);
		castOnSelf(3, 2, 4);
		assertTrue(player.buffList.isHave(GameObjectBuffList.type_jiedu));
		assertFalse(player.buffList.isHave(GameObjectBuffList.type_zhuoshao));
		player.beAttacked(300, 0);
		castOnSelf(3, 2);
		// The hp was 500 before the hit, so 200 is left. The heal adds (atk_shui + atk_mu) * 5.
		assertEquals(200 + (player.atk_shui + player.atk_mu) * 5, player.hp);
		// A single fire on oneself does nothing: it stays queued and no skill appears.
		castOnSelf(4);
		assertEquals(Arrays.asList(4), player.list_skillEffect);
		assertTrue(game.skillList.list_skill.isEmpty());
	}

	@Test
	public void damageFollowsDefenceInvincibilityAndBurning() throws InterruptedException {
		save("useChongWu", 3);
		enterLevel(1);
		playTo(1, 1);
		// the griffin takes 15 off each element's damage
		assertEquals(15, player.fangyu_huo);
		// Fire 40 minus defence 15 is 25, so 500 - 25 = 475. Metal 15 minus 15 is 0.
		player.beAttacked(40, 4);
		assertEquals(475, player.hp);
		player.beAttacked(15, 1);
		assertEquals(475, player.hp);
		// the earth shield halves spell damage after defence
		player.addBuffByAppoint(GameObjectBuffList.type_huti, 0);
		// Water 55 minus 15 is 40, and the shield halves it to 20, so 475 - 20 = 455.
		player.beAttacked(55, 3);
		assertEquals(455, player.hp);
		// invincible: nothing hurts, not even a flinch
		player.addBuffByAppoint(new GameObjectBuff_wudi(player, 1, 0));
		play(5);
		player.beAttacked(100, 0);
		player.minusHp(100, 4);
		assertEquals(455, player.hp);
		assertEquals(0, player.playerAction);
		// After 160 more ticks the invincibility has run out.
		play(160);
		assertFalse(player.buffList.isHave(GameObjectBuffList.type_wudi));
		// burning: atk x lv every second, past defence and shield
		player.addBuffByAppoint(GameObjectBuffList.type_zhuoshao, 10);
		play(20);
		// Burning at level 10 takes 10 hp per 20 ticks: 455 to 445 to 435.
		assertEquals(445, player.hp);
		play(20);
		assertEquals(435, player.hp);
	}

	@Test
	@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
	public void onALargerScreenTheMountainAndTheItemBannerScaleOnce() throws InterruptedException {
		enterLevel(1);
		playTo(1, 1);
		// At 1280x720 mdpi the object scale is 1.5.
		assertEquals(1.5f, MainActivity.gameObjectAdaptScale, 0);
		// the mountain hits what stands above the line where it lands, not below it
		Enemy puppet = game.enemy.list_enemy.get(0);
		for (int above : new int[] { 1, -1 }) {
			player.upDataTarget(puppet.weizhix_center, puppet.weizhiy + puppet.height / 2);
			// The mountain is built directly against the puppet's position, then driven by up to
			// 20 logic() calls until its attack finishes.
			SkillTaiShanYaDing mountain = new SkillTaiShanYaDing(player);
			joinThreadsOf(SkillTaiShanYaDing.class);
			// The puppet's centre is put 1 pixel above or below the landing line, and only the one
			// above loses hp.
			puppet.weizhiy_center = mountain.weizhiy_target - above;
			int hp = puppet.hp;
			for (int i = 0; i < 20 && !mountain.isAttackFinished; i++) {
				mountain.logic();
			}
			assertEquals(above > 0, puppet.hp < hp);
		}
		// the banner's text is scaled by the canvas alone
		MainActivity.checkPoint_current = 4;
		float[] shown = new float[1];
		Canvas screen = new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				// mapRadius of the text size through the canvas matrix gives the size as shown on
				// screen.
				shown[0] = getMatrix().mapRadius(paint.getTextSize());
			}
		};
		new GameObjectRenWuObject(game).myDraw(screen, new Paint());
		// Shown size is the default text size times 2.25.
		assertEquals(new Paint().getTextSize() * 1.5f * 1.5f, shown[0], 0.01);
	}

	@Test
	public void hurtInterruptsStandingNotCastingAndDeathEndsAll() throws InterruptedException {
		enterLevel(1);
		playTo(1, 1);
		player.beAttacked(10, 0);
		// A hit sets action 2, the hurt state follows one tick later, and standing returns 4 ticks
		// after that.
		assertEquals(2, player.playerAction);
		play(1);
		assertTrue(player.playerState instanceof PlayerStateHurt);
		play(4);
		assertTrue(player.playerState instanceof PlayerStateStand);
		// a cast cuts the hurt short, a hit does not stop the cast
		player.beAttacked(10, 0);
		play(1);
		player.addSkillEffect(4);
		touch(MotionEvent.ACTION_DOWN, 300, 200);
		play(1);
		assertTrue(player.playerState instanceof PlayerStateSkillPrepare);
		// A hit during the cast leaves the prepare state and the held skill in place.
		player.beAttacked(10, 0);
		play(1);
		assertTrue(player.playerState instanceof PlayerStateSkillPrepare);
		assertNotNull(player.skill_current);
		// death: the held skill goes, the queue and the buffs too; the dead take no orders
		player.addSkillEffect(1);
		player.addBuffByAppoint(GameObjectBuffList.type_huti, 0);
		// A lethal blow brings hp to 0 even with the earth shield on.
		player.beAttacked(player.hp, 0);
		assertEquals(0, player.hp);
		play(1);
		assertTrue(player.playerState instanceof PlayerStateDeath);
		assertFalse(player.isLive);
		assertNull(player.skill_current);
		assertTrue(player.list_skillEffect.isEmpty());
		assertTrue(player.buffList.list_buff.isEmpty());
		assertEquals(1, game.gameViewControl.playerDeathTime);
		player.addSkillEffect(2);
		// Orders after death are ignored: the queue stays empty, the action stays 5 and hp stays
		// 0.
		player.moveOrCastSkill(500, 300);
		player.addHp(100);
		assertTrue(player.list_skillEffect.isEmpty());
		assertEquals(5, player.playerAction);
		assertEquals(0, player.hp);
		play(29);
		assertEquals(GameView.STATE_NORMAL, game.currentState);
		// The lose state comes 30 ticks after the death tick, the same count die() waits.
		play(1);
		assertEquals(GameView.STATE_LOSE, game.currentState);
		assertFalse(player.chongwu.islive);
	}

	@Test
	public void theMermaidAndTheKingsHeartReviveOnceEach() throws InterruptedException {
		save("useChongWu", 2);
		save("useFaShi", 6);
		enterLevel(1);
		playTo(1, 1);
		// The first death is undone by a revive with full hp, and the pet is gone afterwards. The
		// second death is also undone, and the third one stays, making three counted deaths.
		player.beAttacked(player.hp, 0);
		play(15);
		assertTrue(player.isLive);
		assertEquals(player.hpMax, player.hp);
		assertFalse(player.chongwu.islive);
		player.beAttacked(player.hp, 0);
		play(15);
		assertTrue(player.isLive);
		player.beAttacked(player.hp, 0);
		play(15);
		assertFalse(player.isLive);
		assertEquals(3, game.gameViewControl.playerDeathTime);
	}

	@Test
	public void ratingFollowsDeathsAndAWinOpensOnlyTheNextLevel() throws InterruptedException {
		enterLevel(1);
		int[] rating = { R.drawable.gameview_winview_pingjia_shen, R.drawable.gameview_winview_pingjia_jue,
				R.drawable.gameview_winview_pingjia_liang, R.drawable.gameview_winview_pingjia_liang };
		for (int deaths = 0; deaths < rating.length; deaths++) {
			// Zero deaths give shen, one gives jue, and two or three give liang.
			game.gameViewControl.playerDeathTime = deaths;
			assertTrue(new GameViewWinView(game).pingjia.bmp_pingjia.sameAs(image(rating[deaths])));
		}
		// {scene, level, scene01, scene02, scene03 before} -> {scene01, scene02, scene03 after}
		int[][][] unlocks = {
				{ { 1, 1, 1, 0, 0 }, { 2, 0, 0 } },
				{ { 1, 1, 3, 0, 0 }, { 3, 0, 0 } },
				{ { 1, 6, 6, 0, 0 }, { 7, 1, 0 } },
				{ { 1, 6, 7, 4, 0 }, { 7, 4, 0 } },
				{ { 1, 7, 7, 1, 0 }, { 7, 1, 0 } },
				{ { 2, 3, 7, 3, 0 }, { 7, 4, 0 } },
				{ { 2, 5, 7, 5, 0 }, { 7, 6, 1 } },
				{ { 2, 5, 7, 6, 3 }, { 7, 6, 3 } },
				{ { 3, 2, 7, 6, 2 }, { 7, 6, 3 } },
				{ { 3, 5, 7, 6, 5 }, { 7, 6, 6 } },
				{ { 3, 6, 7, 6, 6 }, { 7, 6, 6 } } };
		// For example, clearing scene 1 level 6 with progress 6 sets scene01 to 7 and opens scene
		// 2 at 1. A cleared level below the stored progress changes nothing.
		for (int[][] unlock : unlocks) {
			MainActivity.sceneView_current = unlock[0][0];
			MainActivity.checkPoint_current = unlock[0][1];
			save("scene01", unlock[0][2]);
			save("scene02", unlock[0][3]);
			save("scene03", unlock[0][4]);
			game.gameViewControl.unLockNextCheckPoint();
			assertArrayEquals(unlock[1], new int[] { saved("scene01"), saved("scene02"), saved("scene03") });
		}
	}

	// ---- helpers ----

	/** Plays on, striking down every enemy that comes, until the level is won. */
	private void clearLevel() throws InterruptedException {
		// The loop is capped at 3000 ticks, and each tick clears dialogue and strikes enemies.
		for (int i = 0; i < 3000 && game.currentState != GameView.STATE_WIN; i++) {
			play(1);
			readTalk();
			strike();
		}
	}

	/** Opens the scroll list and taps the scroll of the given type. */
	private void useScroll(int type) throws InterruptedException {
		tapButton(game.GUI.button_fuzhou);
		play(10);
		for (GameViewGUIFuZhouButton button : game.GUI.fuzhouList.list_fuzhou) {
			// Every button of the matching type is tapped, and then 5 ticks let the scroll take
			// effect.
			if (button.type == type) {
				tapButton(button);
			}
		}
		play(5);
	}

	/** Queues the elements and casts them at (x, y); gives the kinds of skill that came out. */
	private List<Class<?>> castAt(float x, float y, int... elements) {
		// The list is cleared before the cast and again after it, so the kinds returned come only
		// from this cast and the next test starts empty.
		game.skillList.list_skill.clear();
		for (int element : elements) {
			player.addSkillEffect(element);
		}
		player.upDataTarget(x, y);
		player.castSkill(false);
		List<Class<?>> kinds = new ArrayList<>();
		for (Skill skill : game.skillList.list_skill) {
			kinds.add(skill.getClass());
		}
		game.skillList.list_skill.clear();
		return kinds;
	}

	private void castOnSelf(int... elements) {
		for (int element : elements) {
			player.addSkillEffect(element);
		}
		// addBuffBySkill applies the queued elements to the player instead of creating a Skill.
		player.addBuffBySkill();
	}

	/** A lethal blow, then the 30 ticks the game waits before the lose view. */
	private void die() throws InterruptedException {
		player.beAttacked(player.hp, 0);
		// 31 ticks cover the death tick plus the 30 that pass before the lose view.
		play(31);
	}
}
