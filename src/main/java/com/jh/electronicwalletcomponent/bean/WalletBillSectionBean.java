/*
 * One row of a sectioned bill list. A row is either a header carrying a section title with income
 * and expenditure texts, or a data row wrapping a bill item, which may also carry header text and
 * totals. getDataType turns the header flag into a row-type code.
 */
package com.jh.electronicwalletcomponent.bean;

public class WalletBillSectionBean {
    private boolean isHeader;
    private String header;
    private int dataType;

    private String income;
    private String expenditure;

    private MyWalletBillBean.ItemsBeanX.ItemsBean mItemBean;

    /**
     * 有头部
     *
     * @param isHeader
     * @param header
     */
    public WalletBillSectionBean(boolean isHeader, String header, String income, String expenditure) {
        // The header constructor leaves mItemBean null, so getmItemBean returns null for header
        // rows.
        this.isHeader = isHeader;
        this.header = header;

        this.expenditure = expenditure;
        this.income = income;
    }

    /**
     * 无头部
     *
     * @param mItemBean
     */
    public WalletBillSectionBean(MyWalletBillBean.ItemsBeanX.ItemsBean mItemBean) {
        // Header, income and expenditure stay null for rows built this way.
        this.isHeader = false;
        this.mItemBean = mItemBean;
    }

    public WalletBillSectionBean(MyWalletBillBean.ItemsBeanX.ItemsBean mItemBean, String header, String income, String expenditure) {
        // Although this constructor takes header text, the row is still marked as a non-header, so
        // getDataType returns 10 for it.
        this.isHeader = false;
        this.mItemBean = mItemBean;
        this.header = header;

        this.expenditure = expenditure;
        this.income = income;
    }

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getHeader() {
        return header;
    }

    public MyWalletBillBean.ItemsBeanX.ItemsBean getmItemBean() {
        return mItemBean;
    }

    public int getDataType() {
        // The code is recomputed from isHeader on each call: 11 for header rows, 10 otherwise. The
        // stored field only keeps the last answer.
        if (isHeader) {
            dataType = 11;
        } else {
            dataType = 10;
        }
        return dataType;
    }
}
