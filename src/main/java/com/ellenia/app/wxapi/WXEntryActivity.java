/*
 * Handles WeChat callbacks through Umeng's WXCallbackActivity base, reporting page start to
 * statistics on resume and page end on pause.
 */
package com.ellenia.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageStart(this, "WXEntryActivity");
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPageEnd(this, "WXEntryActivity");
    }
}
