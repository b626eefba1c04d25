/*
 * Robolectric tests for AppConstants. They check the multi-line app info text, with and without
 * the online domain line, and the price check. Each case first sets the shared network state or
 * the static identifiers.
 */
package com;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Taken from the test application so the tests can change the network that Robolectric
     * reports.
     */
    private final ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void appInfoListsAppAndDevice() {
        // Robolectric's default network is mobile but carries no type name.
        ReflectionHelpers.setField(network.getActiveNetworkInfo(), "mTypeName", "MOBILE");
        // The device number line is expected to join FLAG and UUID, so "A-" and "42" give A-42.
        // These static fields keep their values after the test.
        AppConstants.CommonConstant.FLAG = "A-";
        AppConstants.CommonConstant.UUID = "42";
        String info = AppConstants.buildAppInfo(context, false);
        assertEquals("应用名称：Ellenia\n后台版本：v2.0.1.20200418\n版本名称：2.0.1\n手机品牌：" + Build.BRAND
                + "\n手机型号：" + Build.MODEL + "\n设备编号：A-42\n系统版本：" + Build.VERSION.RELEASE
                + "\n包名：com.ellenia.app\n网络状态：MOBILE\nQQ分享Key：已配置\n微信Key：已配置", info);
        // Passing true is expected to add only the online domain line, placed just before the
        // package name line.
        assertEquals(info.replace("\n包名", "\n线上域名：https://api.example\n包名"),
                AppConstants.buildAppInfo(context, true));
    }

    @Test
    public void appInfoSaysWhenThereIsNoNetwork() {
        shadowOf(network).setActiveNetworkInfo(null);
        // The surrounding newlines make sure the network value fills a whole line in the middle of
        // the text.
        assertTrue(AppConstants.buildAppInfo(context, false).contains("\n网络状态：无网络\n"));
    }

    @Test
    public void priceCheckRejectsEmptyAndZero() {
        assertFalse(AppConstants.isValidPrice(null));
        assertFalse(AppConstants.isValidPrice(""));
        // A padded zero must also be rejected, so surrounding spaces are expected to be ignored
        // before the value is checked.
        assertFalse(AppConstants.isValidPrice(" 0 "));
        assertFalse(AppConstants.isValidPrice("0.00"));
        assertTrue(AppConstants.isValidPrice("12.50"));
        assertTrue(AppConstants.isValidPrice("0.0"));
    }
}
