/*
 * Process-wide static values, empty until a screen sets them; the last write wins for every
 * reader.
 */
package com.melneria.merchantApp.ui.activity.credentials.entity;

/**
 * The payee data that the credential screens collect; the bank card picture is stamped with it.
 */
public class IdCardObject {
    public static String settleAccountName = "";
    public static String phoneNum = "";
    public static String bankCardNo = "";
}
