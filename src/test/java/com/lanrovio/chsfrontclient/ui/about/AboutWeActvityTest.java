/*
 * Walks from the member's 我的 tab into About and checks where each entry leads. Help and privacy
 * open the H5 page, and AppHost.web() gives the address each one loaded. The hotline, once
 * confirmed, records a dial request in AppHost.notes() and stays on About.
 */
package com.lanrovio.chsfrontclient.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrovio.chsfrontclient.SeedMember;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;

import apphost.AppHost;

/** About, its agreements and the hotline. */
@RunWith(RobolectricTestRunner.class)
public class AboutWeActvityTest {

    @BeforeClass
    public static void servers() throws IOException {
        AppHost.startServers();
    }

    @After
    public void tearDown() {
        AppHost.close();
    }

    @Test
    public void agreementsOpenTheirPagesAndTheHotlineTheDialler() {
        SeedMember.start();
        AppHost.act("click:我的");
        assertTrue(AppHost.act("click:关于我们") instanceof AboutWeActvity);

        assertTrue(AppHost.act("click:使用帮助") instanceof OtherH5Activity);
        // web() is the address the H5 page loaded. Only its end is checked.
        assertTrue(AppHost.web(), AppHost.web().endsWith("help.html"));
        AppHost.act("back");
        // Back returns to About, so the second agreement opens from the same screen.
        AppHost.act("click:隐私协议");
        assertTrue(AppHost.web(), AppHost.web().endsWith("privacy.html"));
        AppHost.act("back");

        AppHost.act("click:客服热线");
        // Confirming the hotline dialog stays on About, with no new screen opened.
        assertTrue(AppHost.act("click:确定") instanceof AboutWeActvity);
        // The dial request is the only note recorded, and it carries the hotline number.
        assertEquals(Collections.singletonList("dial: 4001234567"), AppHost.notes());
    }
}
