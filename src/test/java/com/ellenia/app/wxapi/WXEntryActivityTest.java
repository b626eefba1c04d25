/*
 * Robolectric tests that the WeChat share and pay callback pages each log their own on-screen time
 * through StatisticsManager, and that a page end with no matching start logs nothing.
 */
package com.ellenia.app.wxapi;

import android.app.Activity;
import android.os.Looper;

import com.waquan.manager.StatisticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Sets the activity up, idles the main looper for three seconds, which advances the emulated
     * clock, then pauses it. It returns the newest message logged under the LogUtils tag and
     * throws if nothing was logged.
     */
    private String shownFor(ActivityController<? extends Activity> controller) {
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtils");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void shareCallbackLogsTheTimeItWasShown() {
        // The pattern accepts 3000 to 3999 ms around the three idled seconds.
        assertTrue(shownFor(Robolectric.buildActivity(WXEntryActivity.class)).matches("page WXEntryActivity shown 3\\d{3}ms"));
    }

    @Test
    public void payCallbackLogsItsOwnPage() {
        // Starts the pay page with a WeChat response intent that has code -4, built by the pay
        // test's helper.
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(
                WXPayEntryActivity.class, WXPayEntryActivityTest.fromWeChat(-4, null));
        assertTrue(shownFor(controller).matches("page WXPayEntryActivity shown 3\\d{3}ms"));
    }

    @Test
    public void pageEndWithoutStartLogsNothing() {
        StatisticsManager.onPageEnd(RuntimeEnvironment.getApplication(), "NeverStarted");
        assertTrue(ShadowLog.getLogsForTag("LogUtils").isEmpty());
    }
}
