/*
 * Drives the address screens end to end through AppHost and asserts on the screen texts after each
 * step. The servers start once for the class and the app is closed after each test, so every test
 * first starts a member with SeedMember.start. The first test adds an address at the map centre,
 * edits it, makes it default and deletes it. The second checks the add screen's toasts for an
 * empty name and a malformed phone number. The third checks that an address outside every delivery
 * range is flagged, both from the list and when the add screen is opened for goods with a
 * storehouse.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.bean.request.V3.Goods;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressActivity;
import com.lanrovio.chsfrontclient.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

import apphost.AppHost;

/** The member's delivery addresses: list, add on the map, edit, default, delete, and where they can be delivered to. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @BeforeClass
    public static void servers() throws IOException {
        // Runs once before any test of the class; close runs after each test, so no test can rely
        // on another's open screens.
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    /** The add screen with the place under the map's centre picked */
    private static void addWithMapCentre() {
        // The clicks must come in this order: open the add screen from the list's bottom bar, open
        // the map picker, then confirm the place under the centre, which fills the district text
        // checked afterwards.
        AppHost.act("click:ll_bottom");
        AppHost.act("click:rl_select_address");
        AppHost.act("click:确定");
    }

    @Test
    public void anAddressIsAddedEditedMadeDefaultAndDeleted() {
        // A mobile of its own, so the name-and-phone line asserted below can only be this test's
        // new address.
        SeedMember.start("13900006661");
        AppHost.act("click:我的");
        assertTrue(AppHost.act("click:收货地址") instanceof MineAddressListActivity);
        addWithMapCentre();
        // The map-centre place fills in this district, which is also the start of the full address
        // text clicked later.
        assertTrue(AppHost.texts().contains("上海市黄浦区"));
        AppHost.act("type:edit_user_name=李小葱");
        AppHost.act("type:edit_user_address=5号楼101室");
        // Saving returns to the list; an address saved without tapping iv_default carries no
        // default mark, as the next assert checks.
        assertTrue(AppHost.act("click:tv_sure") instanceof MineAddressListActivity);
        assertTrue(AppHost.texts().contains("李小葱  13900006661"));
        assertFalse(AppHost.texts().contains("默认"));

        // Rows are found by district plus detail, so after this edit the row text changes to the
        // 202 form used below.
        AppHost.act("click:上海市黄浦区5号楼101室");
        AppHost.act("type:edit_user_address=5号楼202室");
        // The default flag is set in the same save as the new detail, so one save must change both
        // texts.
        AppHost.act("click:iv_default");
        AppHost.act("click:tv_sure");
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("上海市黄浦区5号楼202室"));
        assertTrue(AppHost.texts().contains("默认"));

        AppHost.act("click:上海市黄浦区5号楼202室");
        // Deleting from the edit screen returns to the list, where the member's name-and-phone
        // line must be gone.
        assertTrue(AppHost.act("click:tv_delete") instanceof MineAddressListActivity);
        assertFalse(AppHost.texts().contains("李小葱  13900006661"));
    }

    @Test
    public void theScreenRefusesAnEmptyNameAndAWrongPhoneNumber() {
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:收货地址");
        addWithMapCentre();
        // Only the detail is filled, so the empty name is what brings up the first toast.
        AppHost.act("type:edit_user_address=1室");
        AppHost.act("click:tv_sure");
        assertEquals("请填写收货人地址信息", AppHost.toast());
        AppHost.act("type:edit_user_name=王小菜");
        // An 11-digit number beginning with 2 is refused as a phone, and the screen stays open
        // instead of saving, as the last assert checks.
        AppHost.act("type:edit_user_phone=23900001111");
        AppHost.act("click:tv_sure");
        assertEquals("请输入正确的手机号", AppHost.toast());
        assertTrue(AppHost.top() instanceof UpdateAddressActivity);
    }

    @Test
    public void anAddressOutsideEveryRangeIsFlaggedUndeliverable() {
        SeedMember.start();
        AppHost.act("click:我的");
        AppHost.act("click:收货地址");
        // A seeded address outside every delivery range; opening it and saving unchanged shows the
        // undeliverable notice in the list.
        AppHost.act("click:北京市东城区王府井大街1号101室");
        AppHost.act("click:tv_sure");
        assertTrue(AppHost.texts().contains("商品暂不支持配送"));

        // a new address for goods being bought, checked against their storehouse
        SharedPreferencesHelper.getInstance().putString("latitude", "39.9288");
        SharedPreferencesHelper.getInstance().putString("longitude", "116.4164");
        // One goods item from storehouse 2101 forms the list the picked address is checked
        // against.
        Goods goods = new Goods();
        goods.setGoodsId(1001);
        goods.setStorehouseCode(2101);
        ArrayList<Goods> selectList = new ArrayList<>();
        selectList.add(goods);
        // Type 4 with selectList opens the add screen for goods being bought, so the map picker is
        // opened directly and no list bottom bar is clicked.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), UpdateAddressActivity.class)
                .putExtra("type", 4).putExtra("selectList", selectList));
        AppHost.act("click:rl_select_address");
        AppHost.act("click:确定");
        AppHost.act("type:edit_user_name=王小菜");
        AppHost.act("type:edit_user_address=101室");
        AppHost.act("click:tv_sure");
        // On failure the message lists every text on screen.
        assertTrue(AppHost.texts().toString(), AppHost.texts().contains("商品暂不支持配送"));
    }
}
