/*
 * Holds the result of a QR code payment call. Its data is a QRCodePayEntity of text fields
 * covering order numbers, amount, payment type and trade status, with its own isOk check on code.
 * The outer class extends BaseRespModel and adds only data and a getter, with no setter; the
 * entity likewise exposes getters only.
 */
package com.melneria.merchantApp.entity.response;

import android.text.TextUtils;

public class QrCodePayRepModel extends BaseRespModel {

    /**
     * Package-private and without a setter, so outside this package it can only be read. It stays
     * null until assigned, and getData then returns null.
     */
    QRCodePayEntity data;

    public QRCodePayEntity getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance belongs to a QrCodePayRepModel, and creating one
     * needs an enclosing instance, as in model.new QRCodePayEntity().
     */
    public class QRCodePayEntity {
        private String code        = "";
        private String       msg           = "";
        private String       version       = "";
        private String       service       = "";
        private String       signData      = "";
        private String       merOrderNo    = "";
        private String       plaOrderNo    = "";
        private String       payType       = "";
        /**
         * amount is kept as text, so converting it to a number is left to the caller, and the
         * empty default fails a plain numeric parse.
         */
        private String       amount        = "";
        private String       tradeStatus   = "";
        private String       tradeMsg      = "";
        private String       settleType    = "";
        private String       outOrderNo    = "";
        private String       bankType      = "";
        private String       payTime       = "";
        private String       buyerId       = "";


        /**
         * Checks only this entity's code for an exact "00"; a null code gives false. It does not
         * look at the outer response.
         */
        public boolean isOk() {
            return TextUtils.equals("00", code);
        }

        /**
         * Every field appears quoted, including signData, so empty values print as ''.
         */
        @Override
        public String toString() {
            return "QRCodePayEntity{" +
                    "code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    ", version='" + version + '\'' +
                    ", service='" + service + '\'' +
                    ", signData='" + signData + '\'' +
                    ", merOrderNo='" + merOrderNo + '\'' +
                    ", plaOrderNo='" + plaOrderNo + '\'' +
                    ", payType='" + payType + '\'' +
                    ", amount='" + amount + '\'' +
                    ", tradeStatus='" + tradeStatus + '\'' +
                    ", tradeMsg='" + tradeMsg + '\'' +
                    ", settleType='" + settleType + '\'' +
                    ", outOrderNo='" + outOrderNo + '\'' +
                    ", bankType='" + bankType + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", buyerId='" + buyerId + '\'' +
                    '}';
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getVersion() {
            return version;
        }

        public String getService() {
            return service;
        }

        public String getSignData() {
            return signData;
        }

        public String getMerOrderNo() {
            return merOrderNo;
        }

        public String getPlaOrderNo() {
            return plaOrderNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getAmount() {
            return amount;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public String getTradeMsg() {
            return tradeMsg;
        }

        public String getSettleType() {
            return settleType;
        }

        public String getOutOrderNo() {
            return outOrderNo;
        }

        public String getBankType() {
            return bankType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getBuyerId() {
            return buyerId;
        }
    }
}
