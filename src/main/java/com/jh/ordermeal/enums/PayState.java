/*
 * Lists the payment states, each pairing a numeric code with a display title, and maps code
 * strings back to states. The codes are spaced in steps of ten, from 0 to 60.
 */
package com.jh.ordermeal.enums;

public enum PayState {
//    支付状态,0：未付款,10：支付中，20：已付款,30:退款中,40:退款失败,50:已退款,60:反结账
    UNPAY(0,"未付款"),
    PAYING(10,"支付中"),
    PAYED(20,"已付款"),
    REFUNDING(30,"退款中"),
    REFUND_FAIL(40,"退款失败"),
    REFUNDED(50,"已退款"),
    ANTI_SETTLEMENT(60,"反结账");

    private int state;
    private String title;

    PayState(int state, String title) {
        this.state = state;
        this.title = title;
    }
    public int getState(){
        return state;
    }
    public String getTitle(){
        return title;
    }
    /**
     * Only exact strings such as "20" match. Null, padded text and unknown codes all fall back to
     * UNPAY.
     */
    public static PayState getPayStateWithState(String state){
        if("0".equals(state)){
            return PayState.UNPAY;
        }
        if("10".equals(state)){
            return PayState.PAYING;
        }
        if("20".equals(state)){
            return PayState.PAYED;
        }
        if("30".equals(state)){
            return PayState.REFUNDING;
        }
        if("40".equals(state)){
            return PayState.REFUND_FAIL;
        }
        if("50".equals(state)){
            return PayState.REFUNDED;
        }
        if("60".equals(state)){
            return PayState.ANTI_SETTLEMENT;
        }
        return PayState.UNPAY;
    }

}
