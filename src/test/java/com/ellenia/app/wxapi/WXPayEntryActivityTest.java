/*
 * Robolectric tests of the WeChat pay callback page. Each test builds the intent that WeChat's pay
 * response would bring and starts the page with it, or feeds it to the page. It then checks that
 * the page finishes and that exactly one PayResultMsg reaches EventBus. The test object registers
 * as a subscriber before each test and unregisters after, so posted results collect in a list that
 * assertPosted drains.
 */
package com.ellenia.app.wxapi;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Filled by onPayResult. Default EventBus delivery runs in the posting thread, so a result is
     * here as soon as the page posts it.
     */
    private final List<PayResultMsg> received = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** The intent that WeChat's pay response brings the app. */
    static Intent fromWeChat(int errCode, String errStr) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        // The response fields go into the bundle beside a token entry, and MMessageActV2 sends
        // them to this app's pay page.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the started activity instead of launching it, so its intent is read
        // back from the shadow application.
        return shadowOf(app).getNextStartedActivity();
    }

    private ActivityController<WXPayEntryActivity> start(int errCode, String errStr) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(errCode, errStr)).setup();
    }

    private void assertPosted(int payResult, String resultMsg) {
        PayResultMsg msg = received.remove(0);
        // Code and message are compared as one string, e.g. 1 and 支付成功 give 1支付成功. The list must
        // then be empty, which proves that exactly one result was posted.
        assertEquals(payResult + resultMsg, msg.getPayResult() + msg.getResultMsg());
        assertTrue(received.isEmpty());
    }

    @Test
    public void paidResultReachesThePayingPageAndCloses() {
        assertTrue(start(0, null).get().isFinishing());
        assertPosted(1, "支付成功");
    }

    @Test
    public void cancelAndErrorsPostTheirResultsAndClose() {
        // Expected mapping: code -2 gives -1 with 支付取消, while -1 and -4 give 0 with WeChat's own
        // error text.
        assertTrue(start(-2, null).get().isFinishing());
        assertPosted(-1, "支付取消");
        assertTrue(start(-1, "签名错误").get().isFinishing());
        assertPosted(0, "签名错误");
        assertTrue(start(-4, "授权被拒").get().isFinishing());
        assertPosted(0, "授权被拒");
    }

    @Test
    public void aLaterCallbackIsHandled() {
        // Started with no WeChat intent, the page stays open until newIntent hands it the
        // callback.
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        controller.newIntent(fromWeChat(0, null));
        assertTrue(controller.get().isFinishing());
        assertPosted(1, "支付成功");
    }
}
