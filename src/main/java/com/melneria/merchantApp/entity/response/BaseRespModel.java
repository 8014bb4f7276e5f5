/*
 * Holds the status fields that every server reply shares. Gson fills them by field name, and
 * callers test isOk before they read a subclass's data. The comparison is exact, so "0" or " 00"
 * count as failures just as "01" does.
 */
package com.melneria.merchantApp.entity.response;

import android.text.TextUtils;

/**
 * The response envelope: returnCode and returnMsg. Subclasses add their own data.
 */
public class BaseRespModel {
    private String returnCode;
    private String returnMsg;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    /**
     * True only for returnCode "00". A null returnCode gives false.
     */
    public boolean isOk() {
        return TextUtils.equals("00", returnCode);
    }
}
