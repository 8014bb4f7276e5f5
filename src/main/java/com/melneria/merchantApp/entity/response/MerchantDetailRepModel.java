/*
 * Carries a merchant detail response whose DataBean holds 25 text fields, including its own code
 * and msg, all read through getters only. As in MerDetailRepModel, the envelope and DataBean are
 * Parcelable, and each writeToParcel must match its Parcel constructor field for field. isOk looks
 * only at the outer returnCode, so data's code and msg form a separate status that this class
 * never inspects. getSubStep returns a fixed value, so this model reports the same step for every
 * merchant.
 */
package com.melneria.merchantApp.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 商户详情返回
 */
public class MerchantDetailRepModel implements Parcelable, Serializable {
    /**
     * Same envelope shape as MerDetailRepModel. Both the Parcel and Java serialization carry
     * returnCode, returnMsg and data.
     */
    private String     returnCode;
    /**
     * returnMsg has no initializer and stays null unless it is set or unparceled.
     */
    private String     returnMsg;
    private DataBean data;

    /**
     * Must read in the order writeToParcel writes: returnCode, returnMsg, then data.
     */
    protected MerchantDetailRepModel(Parcel in) {
        returnCode = in.readString();
        returnMsg = in.readString();
        // Resolves DataBean's class name with DataBean's class loader. A null data written by
        // writeToParcel is read back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by the exact name CREATOR to rebuild the response from a Parcel.
     * newArray returns an array of nulls.
     */
    public static final Creator<MerchantDetailRepModel> CREATOR = new Creator<MerchantDetailRepModel>() {
        @Override
        public MerchantDetailRepModel createFromParcel(Parcel in) {
            return new MerchantDetailRepModel(in);
        }

        @Override
        public MerchantDetailRepModel[] newArray(int size) {
            return new MerchantDetailRepModel[size];
        }
    };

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

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null. writeParcelable records the null and the constructor restores it, so getData
     * can return null after a round trip.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags on to DataBean through writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnCode);
        dest.writeString(returnMsg);
        dest.writeParcelable(data, flags);
    }

    /**
     * An exact comparison of returnCode with "00" that handles null without throwing, so null, "0"
     * and " 00" all give false. data.getCode() is not consulted, so a true result says nothing
     * about data's own code.
     */
    public boolean isOk() {
        return TextUtils.equals("00", returnCode);
    }

    /**
     * Has getters but no setters; its one constructor fills every field from a Parcel.
     */
    public static class DataBean implements Parcelable, Serializable {

        private String merchantId        = "";
        private String merchantName      = "";
        private String merchantArea      = "";
        private String merchantAddress   = "";
        private String hasBizLicense     = "";
        private String bizLicenseNo      = "";
        private String legalRepresent    = "";
        private String settleAccountName = "";
        private String settleAccountType = "";
        private String settleAccount     = "";
        private String bankName          = "";
        private String bankAddress       = "";
        private String bankSubBranch     = "";
        private String debitCardFeeRate  = "";
        private String debitCardTopFee   = "";
        private String creditCardFeeRate = "";
        private String settleFee         = "";
        private String settlePeriod      = "";
        private String isReturn98        = "";
        private String projectType       = "";
        private String contactPerson     = "";
        private String contactInfo       = "";
        /**
         * code and msg sit inside data, apart from the envelope's returnCode and returnMsg.
         * Nothing in this class reads them except their getters and toString.
         */
        private String code = "";
        private String msg = "";

        /**
         * Unlike the other fields, images has no "" initializer, so getImages may return null.
         * toString prints it unquoted, for example images=null.
         */
        private String images;

        /**
         * Always returns "1". This DataBean has no subStep field, so the result never depends on
         * the merchant data, unlike the field-backed getSubStep of MerDetailRepModel.DataBean.
         */
        public String getSubStep() {
            return "1";
        }

        /**
         * Reads the 25 fields in writeToParcel's order, which is not the declaration order: images
         * is read eighth, between legalRepresent and settleAccountName. Put any new field in the
         * same slot on both sides rather than following the declaration list.
         */
        protected DataBean(Parcel in) {
            merchantId = in.readString();
            merchantName = in.readString();
            merchantArea = in.readString();
            merchantAddress = in.readString();
            hasBizLicense = in.readString();
            bizLicenseNo = in.readString();
            legalRepresent = in.readString();
            images = in.readString();
            settleAccountName = in.readString();
            settleAccountType = in.readString();
            settleAccount = in.readString();
            bankName = in.readString();
            bankAddress = in.readString();
            bankSubBranch = in.readString();
            debitCardFeeRate = in.readString();
            debitCardTopFee = in.readString();
            creditCardFeeRate = in.readString();
            settleFee = in.readString();
            settlePeriod = in.readString();
            isReturn98 = in.readString();
            projectType = in.readString();
            contactPerson = in.readString();
            contactInfo = in.readString();
            code = in.readString();
            msg = in.readString();

        }

        /**
         * Lets a DataBean be parceled by itself or inside the enclosing class.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Quotes every value except images, which is printed raw. An empty string shows as
         * merchantId='' and a null images as images=null. Every field appears in the output,
         * including settleAccount and bizLicenseNo.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "merchantId='" + merchantId + '\'' +
                    ", merchantName='" + merchantName + '\'' +
                    ", merchantArea='" + merchantArea + '\'' +
                    ", merchantAddress='" + merchantAddress + '\'' +
                    ", hasBizLicense='" + hasBizLicense + '\'' +
                    ", bizLicenseNo='" + bizLicenseNo + '\'' +
                    ", legalRepresent='" + legalRepresent + '\'' +
                    ", images=" + images +
                    ", settleAccountName='" + settleAccountName + '\'' +
                    ", settleAccountType='" + settleAccountType + '\'' +
                    ", settleAccount='" + settleAccount + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bankAddress='" + bankAddress + '\'' +
                    ", bankSubBranch='" + bankSubBranch + '\'' +
                    ", debitCardFeeRate='" + debitCardFeeRate + '\'' +
                    ", debitCardTopFee='" + debitCardTopFee + '\'' +
                    ", creditCardFeeRate='" + creditCardFeeRate + '\'' +
                    ", settleFee='" + settleFee + '\'' +
                    ", settlePeriod='" + settlePeriod + '\'' +
                    ", isReturn98='" + isReturn98 + '\'' +
                    ", projectType='" + projectType + '\'' +
                    ", contactPerson='" + contactPerson + '\'' +
                    ", contactInfo='" + contactInfo + '\'' +
                    ", code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantArea() {
            return merchantArea;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public String getHasBizLicense() {
            return hasBizLicense;
        }

        public String getBizLicenseNo() {
            return bizLicenseNo;
        }

        public String getLegalRepresent() {
            return legalRepresent;
        }

        public String getImages() {
            return images;
        }

        public String getSettleAccountName() {
            return settleAccountName;
        }

        public String getSettleAccountType() {
            return settleAccountType;
        }

        public String getSettleAccount() {
            return settleAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public String getBankSubBranch() {
            return bankSubBranch;
        }

        public String getDebitCardFeeRate() {
            return debitCardFeeRate;
        }

        public String getDebitCardTopFee() {
            return debitCardTopFee;
        }

        public String getCreditCardFeeRate() {
            return creditCardFeeRate;
        }

        public String getSettleFee() {
            return settleFee;
        }

        public String getSettlePeriod() {
            return settlePeriod;
        }

        public String getIsReturn98() {
            return isReturn98;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactInfo() {
            return contactInfo;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Zero: the content holds only strings, no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 25 strings, with images right after legalRepresent to match the constructor.
         * flags is not used, because strings need no write flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(merchantId);
            dest.writeString(merchantName);
            dest.writeString(merchantArea);
            dest.writeString(merchantAddress);
            dest.writeString(hasBizLicense);
            dest.writeString(bizLicenseNo);
            dest.writeString(legalRepresent);
            dest.writeString(images);
            dest.writeString(settleAccountName);
            dest.writeString(settleAccountType);
            dest.writeString(settleAccount);
            dest.writeString(bankName);
            dest.writeString(bankAddress);
            dest.writeString(bankSubBranch);
            dest.writeString(debitCardFeeRate);
            dest.writeString(debitCardTopFee);
            dest.writeString(creditCardFeeRate);
            dest.writeString(settleFee);
            dest.writeString(settlePeriod);
            dest.writeString(isReturn98);
            dest.writeString(projectType);
            dest.writeString(contactPerson);
            dest.writeString(contactInfo);
            dest.writeString(code);
            dest.writeString(msg);
        }
    }
}
