/*
 * Holds app-wide settings as mutable static fields that any code can read or overwrite. It also
 * has two helpers: one builds a multi-line report of app, device and network details, and the
 * other decides whether a price string is a usable amount. The nested types carry a named colour
 * and the user's last known location. None of the methods here writes the static fields.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 当前项目app常量类
 */
public class AppConstants extends CommonConstants {

    /**
     * 是否调试模式
     */
    public static boolean isDebug = true;
    public static String appKey = "";// App标识

    public static boolean isReleaseChannel = false; // App发布渠道
    public static String channelName = ""; // 渠道名称
    public static boolean isOfflineMode = false;

    /**
     * 颜色信息(名称与色值)
     */
    public static class ColorInfo {

        /**
         * Immutable once built, since both fields are set only by the constructor and read through
         * getters.
         */
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }

    }

    /**
     * 记录用户当前位置信息
     */
    public static class UserLocation {
        /**
         * Shared static holder that needs no instance. Readers see empty names and 0,0 coordinates
         * until some code stores a location.
         */
        public static String cityName = "";//城市名称
        public static String address = "";//地理位置详细描述
        public static double latitude = 0;//纬度
        public static double longitude = 0;//经度
    }

    /**
     * Adds one line per item, each ending in a newline except the final WeChat line. The API
     * domain line appears only when showApiHost is true.
     */
    public static String buildAppInfo(Context mContext, boolean showApiHost) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("应用名称：" + CommonUtils.getAppName(mContext));
        stringBuilder.append("\n");
        stringBuilder.append("后台版本：" + "v2.0.1.20200418");
        stringBuilder.append("\n");
        stringBuilder.append("版本名称：2.0.1");
        stringBuilder.append("\n");
        stringBuilder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        stringBuilder.append("\n");
        stringBuilder.append("手机型号：" + CommonUtils.getPhoneModel());
        stringBuilder.append("\n");
        stringBuilder.append("设备编号：" + CommonConstant.FLAG + CommonConstant.UUID);
        stringBuilder.append("\n");
        stringBuilder.append("系统版本：" + CommonUtils.getSystemVersion());
        stringBuilder.append("\n");
        if (showApiHost) {
            stringBuilder.append("线上域名：https://api.example");
            stringBuilder.append("\n");
        }

        stringBuilder.append("包名：" + CommonUtils.getPackageName(mContext));
        stringBuilder.append("\n");
        stringBuilder.append("网络状态：" + CommonUtils.getNetworkState(mContext));
        stringBuilder.append("\n");


        String hasSetQQ;

        // The QQ label reads 未配置 when either QQ value is empty or equals Unconfigured.
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID") || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY") || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            hasSetQQ = "未配置";
        } else {
            hasSetQQ = "已配置";
        }

        // 微信未配置时，QQ分享同样显示未配置
        if (TextUtils.isEmpty("YOUR_WECHAT_APP_ID") || TextUtils.equals("YOUR_WECHAT_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WECHAT_APP_SECRET") || TextUtils.equals("YOUR_WECHAT_APP_SECRET", "Unconfigured")) {
            // The WeChat check can only turn the QQ label into 未配置, never back. It does not affect
            // the fixed WeChat line below.
            hasSetQQ = "未配置";
        }
        stringBuilder.append("QQ分享Key：" + hasSetQQ);
        stringBuilder.append("\n");
        stringBuilder.append("微信Key：" + "已配置");
        return stringBuilder.toString();

    }

    /**
     * 是否有效金额
     */
    public static boolean isValidPrice(String price) {
        // Null becomes empty and surrounding spaces are dropped, then the match is textual. " 0.00
        // " gives false, while "0.0" or "0.000" match none of the three strings and give true.
        price = StringUtils.nullToEmpty(price).trim();
        boolean isValid = true;
        if (price.equals("") || price.equals("0") || price.equals("0.00")) {
            isValid = false;
        }
        return isValid;
    }

}
