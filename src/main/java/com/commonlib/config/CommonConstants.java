/*
 * Holds device identifiers as mutable public static fields that any code can set.
 */
package com.commonlib.config;

/**
 * 公共常量类
 */
public class CommonConstants {

    /**
     * 设备标识
     */
    public static class CommonConstant {
        public static String FLAG = "";// 设备标识前缀
        public static String UUID = "";// 设备唯一编号
    }

}
