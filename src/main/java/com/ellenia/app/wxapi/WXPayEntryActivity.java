/*
 * Receives WeChat payment results and turns them into app events. onCreate builds the IWXAPI with
 * PayManager's app id and passes it the launching intent, and onNewIntent does the same for later
 * intents. The API then calls back onResp, which posts a PayResultMsg on the event bus and closes
 * the screen. Page start and end are reported to statistics on resume and pause.
 */
package com.ellenia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate, so onNewIntent relies on onCreate having run first.
     */
    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, PayManager.weChatAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the new one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only responses of the pay command type are handled, and any other type is ignored.
        String result = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + result + ",," + resp.transaction + ",," + resp.errCode);

        // 5 为支付结果类型
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Success posts 1, user cancel posts -1, and ERR_COMM or any other code posts 0 with
            // WeChat's error text as the message.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: //成功
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM://一般错误
                default:
                    EventBusManager.getInstance().post(new PayResultMsg(0, result));
                    finish();
                    break;
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageStart(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPageEnd(this, "WXPayEntryActivity");
    }

}
