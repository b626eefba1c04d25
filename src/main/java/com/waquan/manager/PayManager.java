/*
 * Holds the WeChat AppId in a public static field that can be reassigned.
 */
package com.waquan.manager;

public class PayManager {

    public static String weChatAppId = "YOUR_WECHAT_APP_ID";// 微信AppId

}
