/*
 * Carries the merchant detail response: a status code, a message and a DataBean of 33 text fields
 * describing one merchant, with isOk deciding success from the code. Both the envelope and
 * DataBean implement Parcelable, so a whole response can travel in an Intent or Bundle and be
 * rebuilt on the other side. Each writeToParcel and its Parcel constructor must list the same
 * fields in the same order, because a Parcel holds values by position, not by name. The outer
 * writeToParcel passes its flags and the nested DataBean to writeParcelable, and the outer
 * constructor reads it back with readParcelable.
 */
package com.melneria.merchantApp.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 商户详情返回
 */
public class MerDetailRepModel implements Parcelable, Serializable {
    /**
     * The response envelope for the merchant detail call. returnCode, returnMsg and data go
     * through a Parcel. Java serialization carries data too, because the field is not transient
     * and DataBean is Serializable.
     */
    private String     returnCode;
    private String     returnMsg;
    private DataBean data;

    /**
     * The only constructor, and it is protected, so outside code gets instances through CREATOR.
     * It reads returnCode, returnMsg, then data, mirroring writeToParcel. Swapping the two
     * readString calls would exchange the code and message without any error, and isOk would then
     * test the message text.
     */
    protected MerDetailRepModel(Parcel in) {
        returnCode = in.readString();
        returnMsg = in.readString();
        // readParcelable first reads the class name that writeParcelable stored and resolves it
        // with DataBean's class loader. A null data written on the other side comes back as null
        // here.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by its exact name CREATOR when unparceling, for
     * example from an Intent extra. Renaming or removing it breaks every read of this type.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<MerDetailRepModel> CREATOR = new Creator<MerDetailRepModel>() {
        @Override
        public MerDetailRepModel createFromParcel(Parcel in) {
            return new MerDetailRepModel(in);
        }

        @Override
        public MerDetailRepModel[] newArray(int size) {
            return new MerDetailRepModel[size];
        }
    };

    public String getReturnCode() {
        return returnCode;
    }

    /**
     * There is no validation: any string, including null, is stored, and isOk then decides success
     * from it.
     */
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
     * Null is allowed. writeParcelable then writes a null marker and the Parcel constructor reads
     * data back as null, so getData can return null after a round trip.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Zero means the parceled content holds no file descriptors; every field here is a string or a
     * nested Parcelable of strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads, so any new field must be added at the same
     * position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnCode);
        dest.writeString(returnMsg);
        // flags is passed on unchanged, so DataBean receives the same write flags as this
        // envelope.
        dest.writeParcelable(data, flags);
    }

    /**
     * TextUtils.equals treats null against text as unequal without throwing, so a null returnCode
     * gives false. The match is exact: "00" passes, while "0", "000" or " 00" fail.
     */
    public boolean isOk() {
        return TextUtils.equals("00", returnCode);
    }

    /**
     * Every value is held as text, including counts such as fixedMachineQuantity and the fee
     * rates. A quantity therefore arrives as "2" rather than 2, and any arithmetic needs parsing
     * first. The only constructor reads from a Parcel.
     */
    public static class DataBean implements Parcelable, Serializable {
        /**
         * The "" initializers run before the Parcel constructor body, which then overwrites every
         * field. A null written with writeString is read back as null, so these defaults do not
         * guarantee non-null values after unparceling.
         */
        private String settleFee             = "";  //结算费率和固定费用
        private String settlePeriod          = "";  //结算周期
        private String merchantArea          = "";
        private String contactInfo           = "";  // 联系方式,前两位区号,后面是电话号码
        private String legalRepresent        = "";  //法人
        private String bizCode               = "";  //办理编号
        private String projectType           = "";  //项目归属
        private String contactPerson         = "";  //联系人
        private String bankName              = "";  //银行名称
        private String remark                = "";
        private String subStep               = "";  //步骤编号 3 -- 资质附件上传  4--结算资料完善  5--补录商户信息  6--提交审核  7--已通过
        private String merchantName          = "";  //商户名称
        private String mobileMachineType     = "";  //智能pos机选择方案
        private String settleAccountType     = "";  //结算账户信息2
        private String merchantId            = "";  //商户号
        private String bizMsg                = "";
        private String hasBizLicense         = "";  //有无营业执照 0--有 1 -无
        private String bankSubBranch         = "";  //银行支行
        private String debitCardFeeRate      = "";  //费用-借记卡
        private String fixedMachineType      = "";  //定刷pos机选择方案
        private String bankCode              = "";  //银行编码
        private String images                = "";  //图片url
        private String fixedMachineQuantity  = "";  //定刷pos机数量
        private String settleAccountName     = "";  //结算账户信息1
        private String creditCardFeeRate     = "";  //信用卡费率
        private String bankAddress           = "";  //银行地址
        private String bizLicenseNo          = "";  //营业执照编号
        private String debitCardTopFee       = "";  //借记卡判断最大费用
        private String isReturn98            = "";  //费用-借记卡--是否封顶
        private String merchantAddress       = "";  //商户地址
        private String settleAccount         = "";  //结算账户信息3
        private String mobileMachineQuantity = "";  //智能POS机数量
        private String merchantType          = "";   //经营类型


        /**
         * Returns the step code as raw text with no parsing or range check, so a comparison
         * against a step value must match the exact string, for example "7" but not "07".
         */
        public String getSubStep() {
            return subStep;
        }

        /**
         * Stores any string, including one outside the listed step codes.
         */
        public void setSubStep(String subStep) {
            this.subStep = subStep;
        }

        /**
         * Reads 33 strings in exactly the order writeToParcel writes them. If one extra read were
         * added before merchantName without a matching write, that read would take merchantName's
         * value, merchantName would receive the text written for mobileMachineType, and each later
         * field would likewise get the value of the field after it.
         */
        protected DataBean(Parcel in) {
            settleFee = in.readString();
            settlePeriod = in.readString();
            merchantArea = in.readString();
            contactInfo = in.readString();
            legalRepresent = in.readString();
            bizCode = in.readString();
            projectType = in.readString();
            contactPerson = in.readString();
            bankName = in.readString();
            remark = in.readString();
            subStep = in.readString();
            merchantName = in.readString();
            mobileMachineType = in.readString();
            settleAccountType = in.readString();
            merchantId = in.readString();
            bizMsg = in.readString();
            hasBizLicense = in.readString();
            bankSubBranch = in.readString();
            debitCardFeeRate = in.readString();
            fixedMachineType = in.readString();
            bankCode = in.readString();
            images = in.readString();
            fixedMachineQuantity = in.readString();
            settleAccountName = in.readString();
            creditCardFeeRate = in.readString();
            bankAddress = in.readString();
            bizLicenseNo = in.readString();
            debitCardTopFee = in.readString();
            isReturn98 = in.readString();
            merchantAddress = in.readString();
            settleAccount = in.readString();
            mobileMachineQuantity = in.readString();
            merchantType = in.readString();
        }

        /**
         * Lets a DataBean travel in a Bundle or Intent, by itself or inside the outer class.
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

        public String getSettleFee() {
            return settleFee;
        }

        public void setSettleFee(String settleFee) {
            this.settleFee = settleFee;
        }

        public String getSettlePeriod() {
            return settlePeriod;
        }

        public void setSettlePeriod(String settlePeriod) {
            this.settlePeriod = settlePeriod;
        }

        public String getMerchantArea() {
            return merchantArea;
        }

        public void setMerchantArea(String merchantArea) {
            this.merchantArea = merchantArea;
        }

        public String getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
        }

        public String getLegalRepresent() {
            return legalRepresent;
        }

        public void setLegalRepresent(String legalRepresent) {
            this.legalRepresent = legalRepresent;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMobileMachineType() {
            return mobileMachineType;
        }

        public void setMobileMachineType(String mobileMachineType) {
            this.mobileMachineType = mobileMachineType;
        }

        public String getSettleAccountType() {
            return settleAccountType;
        }

        public void setSettleAccountType(String settleAccountType) {
            this.settleAccountType = settleAccountType;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getBizMsg() {
            return bizMsg;
        }

        public void setBizMsg(String bizMsg) {
            this.bizMsg = bizMsg;
        }

        public String getHasBizLicense() {
            return hasBizLicense;
        }

        /**
         * Stored as given; nothing here restricts the value to the two codes listed on the field.
         */
        public void setHasBizLicense(String hasBizLicense) {
            this.hasBizLicense = hasBizLicense;
        }

        public String getBankSubBranch() {
            return bankSubBranch;
        }

        public void setBankSubBranch(String bankSubBranch) {
            this.bankSubBranch = bankSubBranch;
        }

        public String getDebitCardFeeRate() {
            return debitCardFeeRate;
        }

        public void setDebitCardFeeRate(String debitCardFeeRate) {
            this.debitCardFeeRate = debitCardFeeRate;
        }

        public String getFixedMachineType() {
            return fixedMachineType;
        }

        public void setFixedMachineType(String fixedMachineType) {
            this.fixedMachineType = fixedMachineType;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        /**
         * Returns the single string as received; this class does no splitting and no URL checking.
         */
        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * This count is text, and passing the empty default to Integer.parseInt throws
         * NumberFormatException, so check for empty text before converting.
         */
        public String getFixedMachineQuantity() {
            return fixedMachineQuantity;
        }

        public void setFixedMachineQuantity(String fixedMachineQuantity) {
            this.fixedMachineQuantity = fixedMachineQuantity;
        }

        public String getSettleAccountName() {
            return settleAccountName;
        }

        public void setSettleAccountName(String settleAccountName) {
            this.settleAccountName = settleAccountName;
        }

        public String getCreditCardFeeRate() {
            return creditCardFeeRate;
        }

        public void setCreditCardFeeRate(String creditCardFeeRate) {
            this.creditCardFeeRate = creditCardFeeRate;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getBizLicenseNo() {
            return bizLicenseNo;
        }

        public void setBizLicenseNo(String bizLicenseNo) {
            this.bizLicenseNo = bizLicenseNo;
        }

        public String getDebitCardTopFee() {
            return debitCardTopFee;
        }

        public void setDebitCardTopFee(String debitCardTopFee) {
            this.debitCardTopFee = debitCardTopFee;
        }

        public String getIsReturn98() {
            return isReturn98;
        }

        public void setIsReturn98(String isReturn98) {
            this.isReturn98 = isReturn98;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getSettleAccount() {
            return settleAccount;
        }

        public void setSettleAccount(String settleAccount) {
            this.settleAccount = settleAccount;
        }

        public String getMobileMachineQuantity() {
            return mobileMachineQuantity;
        }

        public void setMobileMachineQuantity(String mobileMachineQuantity) {
            this.mobileMachineQuantity = mobileMachineQuantity;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        /**
         * Zero: these string fields carry no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 33 fields in the Parcel constructor's order. flags is unused, because strings
         * need no write flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(settleFee);
            dest.writeString(settlePeriod);
            dest.writeString(merchantArea);
            dest.writeString(contactInfo);
            dest.writeString(legalRepresent);
            dest.writeString(bizCode);
            dest.writeString(projectType);
            dest.writeString(contactPerson);
            dest.writeString(bankName);
            dest.writeString(remark);
            dest.writeString(subStep);
            dest.writeString(merchantName);
            dest.writeString(mobileMachineType);
            dest.writeString(settleAccountType);
            dest.writeString(merchantId);
            dest.writeString(bizMsg);
            dest.writeString(hasBizLicense);
            dest.writeString(bankSubBranch);
            dest.writeString(debitCardFeeRate);
            dest.writeString(fixedMachineType);
            dest.writeString(bankCode);
            dest.writeString(images);
            dest.writeString(fixedMachineQuantity);
            dest.writeString(settleAccountName);
            dest.writeString(creditCardFeeRate);
            dest.writeString(bankAddress);
            dest.writeString(bizLicenseNo);
            dest.writeString(debitCardTopFee);
            dest.writeString(isReturn98);
            dest.writeString(merchantAddress);
            dest.writeString(settleAccount);
            dest.writeString(mobileMachineQuantity);
            // merchantType is the last value in both lists. A field appended after it here must
            // also be read after merchantType in the constructor.
            dest.writeString(merchantType);
        }
    }
}
