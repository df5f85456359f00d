/*
 * The verdict of a goods check; only canBuy can be read back, while errMsg and showDialog are
 * set-only.
 */
package com.jh.qgp.goods.dto;

/**
 * 检查结果：能否购买、提示、是否要确认新价格
 */
public class CompareRestultInfo {
    private boolean canBuy;
    private String errMsg;
    private boolean showDialog;

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
