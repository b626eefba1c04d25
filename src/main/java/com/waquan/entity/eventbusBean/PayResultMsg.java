/*
 * Event object carrying a pay result code and its message, both fixed at construction and read
 * through getters.
 */
package com.waquan.entity.eventbusBean;

/**
 * 支付结果：1 成功，-1 取消，0 失败
 */
public class PayResultMsg {

    private int payResult;
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }

}
