/*
 * Tests the shop panel opened from the level select. Each test seeds preferences with save(),
 * opens the shop, and taps rows and the introduction's button in the panel's own coordinates
 * through tapIn. It then reads the results back with saved() and each row's currentState, which
 * the asserts treat as 0 not owned, 1 owned and 2 in use. Items sold for money open a confirmation
 * dialog; confirming alone only shows a cancellation toast, and pay() then delivers the billing
 * answer that grants the item.
 */
package sr.hwcq.door;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sr.ysdl.publicClass.TanKuangViewListElement;
import sr.ysdl.publicClass.ViewButton;
import sr.ysdl.view.checkPointView.CheckPointView;
import sr.ysdl.view.publicView.shopView.ChongWuList;
import sr.ysdl.view.publicView.shopView.FaShiIntroduction;
import sr.ysdl.view.publicView.shopView.FaShiList;
import sr.ysdl.view.publicView.shopView.FuZhouList;
import sr.ysdl.view.publicView.shopView.ShopView;
import sr.ysdl.view.publicView.shopView.ShopViewIntroduction;
import sr.ysdl.view.publicView.shopView.ShopViewIntroductionButton;
import sr.ysdl.view.publicView.shopView.WuQiIntroduction;
import sr.ysdl.view.publicView.shopView.WuQiList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop, opened from the level select. */
public class ShopTest extends LevelSelectTest {
	private ShopView shop;

	private void openShop() throws InterruptedException {
		level = toLevelSelect();
		// open returns jiNengView only in the book state, so after the shop button it gives
		// shopView.
		shop = (ShopView) open(level.button_shangdian);
	}

	/** Taps the buy/use button of the open introduction. */
	private void tapBuy() {
		// shuoMing is the introduction that tapRow opened; it is null before any row is tapped.
		ShopViewIntroductionButton button = ((ShopViewIntroduction) shop.shuoMing).button;
		tapIn(shop, button.weizhix_bg + button.width_bg / 2, button.weizhiy_bg + button.height_bg / 2);
	}

	private int rowState(int index) {
		return shop.listView.list_element.get(index).currentState;
	}

	/** Confirms a paid item's dialog; the stand-in leaves it unpaid, then the test pays. */
	private void buyWithMoney(String title, String unpaidToast, String payCode) {
		// confirm() returns the dialog's title, which carries the item's name and price.
		assertEquals(title, confirm());
		assertEquals(unpaidToast, ShadowToast.getTextOfLatestToast());
		pay(payCode);
	}

	@Test
	public void shopOpensAndClosesByTapOutsideOrBack() throws Exception {
		openShop();
		assertEquals(CheckPointView.State_ShangDian, level.state_current);
		assertEquals(ShopView.type_wuQi, shop.type_shop);
		assertTrue(shop.listView instanceof WuQiList);
		// Half the panel's top edge lies above the panel, so this tap falls outside it.
		tap(shop.weizhix + shop.width / 2, shop.weizhiy / 2);
		tick(1);
		assertNull(level.shopView);
		assertEquals(CheckPointView.State_Normal, level.state_current);
		open(level.button_shangdian);
		back();
		tick(1);
		assertNull(level.shopView);
		assertEquals(CheckPointView.State_Normal, level.state_current);
	}

	@Test
	public void fourTabsScrollingListsAndIntroductions() throws Exception {
		openShop();
		// Rows per tab, in tab order: 7, 6, 9 and 5.
		assertEquals(7, shop.listView.list_element.size());
		tapTab(shop, 1);
		assertTrue(shop.listView instanceof FaShiList);
		assertEquals(6, shop.listView.list_element.size());
		tapTab(shop, 2);
		assertTrue(shop.listView instanceof FuZhouList);
		assertEquals(9, shop.listView.list_element.size());
		tapTab(shop, 3);
		assertTrue(shop.listView instanceof ChongWuList);
		assertEquals(5, shop.listView.list_element.size());
		tapTab(shop, 0);
		assertEquals(ShopView.type_wuQi, shop.type_shop);
		TanKuangViewListElement first = shop.listView.list_element.get(0);
		float top = first.weizhiy;
		drag(shop, -120);
		// Each row moves by the drag distance in panel units, checked here on the first row's top.
		assertEquals(top - 120, first.weizhiy, 0.01f);
		assertNull(shop.shuoMing);
		tapRow(shop, 3);
		assertEquals(WuQiIntroduction.type_pixiejian, ((WuQiIntroduction) shop.shuoMing).type);
	}

	@Test
	public void weaponBoughtWithGoldThenEquipped() throws Exception {
		// 1200 gold: the first weapon costs 500, leaving 700; the second tap on the same button
		// equips it and charges nothing.
		save("playerGoldCount", 1200);
		openShop();
		tapRow(shop, 0);
		tapBuy();
		assertEquals(1, saved("type_zhaodanjian"));
		assertEquals(700, saved("playerGoldCount"));
		assertEquals(1, rowState(0));
		tapBuy();
		assertEquals(WuQiIntroduction.type_zhaodanjian, saved("useWuQi"));
		assertEquals(2, rowState(0));
		assertEquals(700, saved("playerGoldCount"));
		// 1500 is more than is left
		tapRow(shop, 2);
		// The refused buy leaves ownership at 0 and gold at 700.
		tapBuy();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved("type_qiushuijian"));
		assertEquals(700, saved("playerGoldCount"));
	}

	@Test
	public void scrollsStack() throws Exception {
		// 250 gold at 100 a scroll: 250 → 150 → 50, so the third buy is refused; scrolls stack and
		// are counted both in the preference and in the row's number.
		save("playerGoldCount", 250);
		openShop();
		tapTab(shop, 2);
		tapRow(shop, 0);
		tapBuy();
		tapBuy();
		assertEquals(2, saved("type_mingGui"));
		assertEquals(50, saved("playerGoldCount"));
		assertEquals(2, shop.listView.list_element.get(0).number);
		tapBuy();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertEquals(2, saved("type_mingGui"));
	}

	@Test
	public void paidItemsGoThroughBilling() throws Exception {
		openShop();
		// Two 250-unit drags scroll the seventh weapon into view, as tapRow needs.
		drag(shop, -250);
		drag(shop, -250);
		tapRow(shop, 6);
		tapBuy();
		buyWithMoney("获得创世权杖，需要2元，是否购买？", "取消购买武器创世权杖", "30000899194102");
		assertEquals(1, saved("type_bahuangliuhe"));
		// After payment the shop stays on the same tab and the row shows as owned.
		assertEquals(ShopView.type_wuQi, shop.type_shop);
		assertEquals(1, rowState(6));

		tapTab(shop, 1);
		drag(shop, -250);
		tapRow(shop, 5);
		tapBuy();
		buyWithMoney("获得王者之心，需要6元，是否购买?", "取消购买王者之心", "30000899194103");
		assertEquals(1, saved("type_xuanyuan"));
		assertEquals(ShopView.type_faShi, shop.type_shop);
		assertEquals(1, rowState(5));

		tapTab(shop, 3);
		ViewButton unlock = ((ChongWuList) shop.listView).jieFengButton;
		tapIn(shop, unlock.weizhix + unlock.width / 2, unlock.weizhiy + unlock.height / 2);
		// Three ticks let the unlock button's press run out before its dialog is read.
		tick(3);
		buyWithMoney("解封所有宠物，需要4元，是否购买?", "取消一次性解封宠物", "30000899194104");
		assertTrue(MainActivity.preferences.getBoolean("isChongWuJieFeng", false));
		assertEquals(ShopView.type_chongwu, shop.type_shop);
		// Paying removes the unlock button and marks all five pets owned.
		assertNull(((ChongWuList) shop.listView).jieFengButton);
		for (int i = 0; i < 5; i++) {
			assertEquals(1, rowState(i));
		}
	}

	@Test
	public void ownedItemsAreEquippedOneAtATimeAndPriceIsChecked() throws Exception {
		// Seeds two owned spells with the first in use, so the rows read 2, 1, 0 before any tap.
		save("type_haoran", 1);
		save("type_leizhujie", 1);
		save("useFaShi", FaShiIntroduction.type_haoran);
		save("playerGoldCount", 300);
		openShop();
		tapTab(shop, 1);
		assertEquals(2, rowState(0));
		assertEquals(1, rowState(1));
		assertEquals(0, rowState(2));
		tapRow(shop, 1);
		tapBuy();
		// Equipping an owned spell moves the in-use mark to it and leaves gold unchanged.
		assertEquals(FaShiIntroduction.type_leizhujie, saved("useFaShi"));
		assertEquals(1, rowState(0));
		assertEquals(2, rowState(1));
		assertEquals(300, saved("playerGoldCount"));
		// a pet at exactly the gold there is, then one more than is left
		tapTab(shop, 3);
		tapRow(shop, 0);
		// The first pet costs exactly the 300 gold there is, which is allowed and leaves 0.
		tapBuy();
		assertEquals(1, saved("type_mengdie"));
		assertEquals(0, saved("playerGoldCount"));
		tapBuy();
		assertEquals(1, saved("useChongWu"));
		assertEquals(2, rowState(0));
		tapRow(shop, 1);
		tapBuy();
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertEquals(0, saved("type_huakui"));
		assertEquals(0, rowState(1));
	}
}
