/*
 * Carries one flash-sale reminder's fields, which match the columns of the SettingNotify table in
 * SettingNotifyDao, where flashSaleId is the key.
 */
package com.jh.qgp.goods.secondskill.db;

/**
 * 秒杀开始的提醒
 */
public class SettingNotifyDTO {
    private String appId;
    private String comdtyId;
    private String comdtyName;
    private String flashSaleId;
    /**
     * Start and end times are held as longs, matching the table's INTEGER columns; this code does
     * not fix their unit.
     */
    private long flashSaleStarttime;
    private long flashSaleEndtime;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setComdtyId(String comdtyId) {
        this.comdtyId = comdtyId;
    }

    public void setComdtyName(String comdtyName) {
        this.comdtyName = comdtyName;
    }

    public void setFlashSaleId(String flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public void setFlashSaleStarttime(long flashSaleStarttime) {
        this.flashSaleStarttime = flashSaleStarttime;
    }

    public void setFlashSaleEndtime(long flashSaleEndtime) {
        this.flashSaleEndtime = flashSaleEndtime;
    }
}
