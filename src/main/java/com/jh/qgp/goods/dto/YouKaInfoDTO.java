/*
 * The YouKa voucher's amount, title and message, read-only.
 */
package com.jh.qgp.goods.dto;

/**
 * 油卡兑换券
 */
public class YouKaInfoDTO {
    private double GiveMoney;
    private String Title;
    private String Message;

    public double getGiveMoney() {
        return GiveMoney;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }
}
