/*
 * Drives the story from the main menu's Start button through the GameTest helpers, checking that
 * pages advance by time or tap, cross-fade at their speeds, and that Skip exits at once.
 */
package sr.hwcq.door;

import org.junit.Test;

import sr.ysdl.view.MainSurfaceView;
import sr.ysdl.view.storyView.StoryView;
import sr.ysdl.view.storyView.StoryViewBackGround;

import static org.junit.Assert.assertEquals;

/** The story shown on the first Start: three pages, then the level select. */
public class StoryTest extends GameTest {
	private StoryView startStory() {
		press(view.mainView.button_kaishi);
		return view.storyView;
	}

	@Test
	public void pagesAdvanceByTimeAndTapThenTheLevelsShow() {
		StoryView story = startStory();
		// Only the first page shows after 140 ticks; the 141st tick adds the second.
		tick(140);
		assertEquals(1, story.list_background.size());
		tick(1);
		assertEquals(2, story.list_background.size());
		tap(400, 240);
		assertEquals(3, story.list_background.size());
		tap(400, 240);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
	}

	@Test
	public void skipLeavesAtOnceAndPagesFadeOverEachOther() {
		StoryView story = startStory();
		StoryViewBackGround first = story.list_background.get(0);
		tick(20);
		// Alpha rises by speed_start each tick, so 20 ticks give 20 times it.
		assertEquals(20 * first.speed_start, first.alphaCurrent);
		tap(400, 240);
		StoryViewBackGround second = story.list_background.get(1);
		tick(2);
		// After the tap the first page fades by speed_end per tick while the second rises by
		// speed_start.
		assertEquals(20 * first.speed_start - 2 * first.speed_end, first.alphaCurrent);
		assertEquals(2 * second.speed_start, second.alphaCurrent);
		tick(1);
		assertEquals(0, first.alphaCurrent);
		// the Skip button answers a little beyond its picture
		tap(story.weizhix_skip - story.width_skip * 0.4f, story.weizhiy_skip + story.height_skip * 1.4f);
		assertEquals(MainSurfaceView.VIEW_CHECKPOINTS, MainSurfaceView.currentView);
		// Skipping added no third page.
		assertEquals(2, story.list_background.size());
	}
}
