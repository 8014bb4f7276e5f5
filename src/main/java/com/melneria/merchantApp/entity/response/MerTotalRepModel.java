/*
 * Holds the merchant statistics response: a status code, a message and a DataBean of integer
 * counts, with isOk deciding success from the code. Unlike the detail models it is neither
 * Parcelable nor Serializable, so it cannot be put into an Intent as it is.
 */
package com.melneria.merchantApp.entity.response;

import android.text.TextUtils;

public class MerTotalRepModel {
    /**
     * returnCode and returnMsg have no initializers and stay null until set.
     */
    private String  returnCode;
    private String  returnMsg;
    private DataBean data;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Success holds only when returnCode is exactly "00". A null code gives false, because
     * TextUtils.equals handles null without throwing.
     */
    public boolean isOk() {
        return TextUtils.equals("00", returnCode);
    }

    /**
     * Counts are primitive ints, so a count that is never set stays at 0 and cannot be told apart
     * from a real zero.
     */
    public static class DataBean {
        private int total;                //累计拓展
        private int todayIncreased;       //24小时内
        private int thisWeekIncreased;    //本周拓展
        private int currentMonthIncreased;//本月拓展
        private int approvedMerchant;     //已经审核通过的商户
        private int approvingMerchant;    //审核中的商户
        private int rejectedMerchant;     //被拒的商户
        private int submittingForApproval;//提交审核中

        /**
         * Each count is stored and returned as given. Nothing here sums the counts, checks them
         * against total or rejects negative values.
         */
        public int getSubmittingForApproval() {
            return submittingForApproval;
        }

        public void setSubmittingForApproval(int submittingForApproval) {
            this.submittingForApproval = submittingForApproval;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTodayIncreased() {
            return todayIncreased;
        }

        public void setTodayIncreased(int todayIncreased) {
            this.todayIncreased = todayIncreased;
        }

        public int getThisWeekIncreased() {
            return thisWeekIncreased;
        }

        public void setThisWeekIncreased(int thisWeekIncreased) {
            this.thisWeekIncreased = thisWeekIncreased;
        }

        public int getCurrentMonthIncreased() {
            return currentMonthIncreased;
        }

        public void setCurrentMonthIncreased(int currentMonthIncreased) {
            this.currentMonthIncreased = currentMonthIncreased;
        }

        public int getApprovedMerchant() {
            return approvedMerchant;
        }

        public void setApprovedMerchant(int approvedMerchant) {
            this.approvedMerchant = approvedMerchant;
        }


        public int getApprovingMerchant() {
            return approvingMerchant;
        }

        public void setApprovingMerchant(int approvingMerchant) {
            this.approvingMerchant = approvingMerchant;
        }

        public int getRejectedMerchant() {
            return rejectedMerchant;
        }

        public void setRejectedMerchant(int rejectedMerchant) {
            this.rejectedMerchant = rejectedMerchant;
        }
    }
}
