/*
 * Tests the knowledge-book popup opened from level select, driving it only through taps, drags,
 * Back and frame ticks inherited from LevelSelectTest. Opening moves the level view into
 * State_JiNeng, and closing it in either way returns to State_Normal and drops jiNengView. The two
 * tabs swap the popup's listView between a skill list and an enemy list. A row tap fills shuoMing
 * with an introduction, and switching tabs clears it. Drags scroll the rows with a clamp at both
 * ends, and a drag shorter than a row still counts as a tap.
 */
package sr.hwcq.door;

import org.junit.Test;

import sr.ysdl.publicClass.TanKuangView;
import sr.ysdl.publicClass.TanKuangViewList;
import sr.ysdl.publicClass.TanKuangViewListElement;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.publicView.ZhiShiZhiShu.ElementIntroduction;
import sr.ysdl.view.publicView.ZhiShiZhiShu.EnemyList;
import sr.ysdl.view.publicView.ZhiShiZhiShu.JiNengIntroduction;
import sr.ysdl.view.publicView.ZhiShiZhiShu.JiNengList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The knowledge book, opened from the level select. */
public class BookTest extends LevelSelectTest {

	@Test
	public void bookOpensAndClosesByTapOutsideOrBack() throws Exception {
		level = toLevelSelect();
		TanKuangView book = open(level.button_jineng);
		assertEquals(CheckPointView.State_JiNeng, level.state_current);
		assertTrue(book.listView instanceof JiNengList);
		// Half the popup's own offset is a point between the screen corner and the popup, so this
		// tap lands outside it and closes it.
		tap(book.weizhix / 2, book.weizhiy / 2);
		// One frame is ticked before the state is checked.
		tick(1);
		assertNull(level.jiNengView);
		assertEquals(CheckPointView.State_Normal, level.state_current);
		open(level.button_jineng);
		back();
		tick(1);
		assertNull(level.jiNengView);
		assertEquals(CheckPointView.State_Normal, level.state_current);
	}

	@Test
	public void tabsListSkillsAndEnemiesAndEntriesOpenIntroductions() throws Exception {
		level = toLevelSelect();
		TanKuangView book = open(level.button_jineng);
		JiNengList skills = (JiNengList) book.listView;
		assertEquals(10, skills.list_element.size());
		// each skill: its picture, then its element recipe
		TanKuangViewListElement first = skills.list_element.get(0);
		assertEquals(4, first.list_neirong.size());
		assertSame(skills.bmp_tianshihuti, first.list_neirong.get(0).bmp);
		assertSame(skills.bmp_mu, first.list_neirong.get(1).bmp);
		// The tenth skill has one more recipe element than the first: its picture plus four
		// elements, against the first one's picture plus three.
		assertEquals(5, skills.list_element.get(9).list_neirong.size());
		tapRow(book, 1);
		assertEquals(JiNengIntroduction.type_xingwenshu, ((JiNengIntroduction) book.shuoMing).type);
		tapTab(book, 1);
		assertTrue(book.listView instanceof EnemyList);
		assertEquals(16, book.listView.list_element.size());
		// Switching tabs drops the open introduction, so the enemy tab starts with none.
		assertNull(book.shuoMing);
		tapRow(book, 2);
		assertEquals(ElementIntroduction.type_hulijing, ((ElementIntroduction) book.shuoMing).type);
		tapTab(book, 0);
		assertTrue(book.listView instanceof JiNengList);
		assertNull(book.shuoMing);
	}

	@Test
	public void dragScrollsListWithinItsBoundsAndIsNoTap() throws Exception {
		level = toLevelSelect();
		TanKuangView book = open(level.button_jineng);
		TanKuangViewList list = book.listView;
		TanKuangViewListElement first = list.list_element.get(0);
		TanKuangViewListElement last = list.list_element.get(list.list_element.size() - 1);
		float top = first.weizhiy;
		drag(book, -100);
		// The row moves by exactly the drag distance while it is still inside the scroll range.
		assertEquals(top - 100, first.weizhiy, 0.01f);
		assertNull(book.shuoMing);
		// past the end: the last row stops at the bottom of the view
		drag(book, -250);
		drag(book, -250);
		drag(book, -250);
		// When clamped, the last row's bottom edge (weizhiy + height_real) sits on the view's
		// bottom edge (clip top + height).
		assertEquals(list.weizhiy_clipRect + list.heigth, last.weizhiy + last.height_real, 0.01f);
		// past the start: the first row stops at the top
		for (int i = 0; i < 4; i++) {
			drag(book, 250);
		}
		assertEquals(top, first.weizhiy, 0.01f);
		// a move shorter than a row is still a tap
		drag(book, 10);
		assertTrue(book.shuoMing instanceof JiNengIntroduction);
	}
}
