package com.jh.common.login.contants;

public class PublicContants {
    /** The business type of a login asked for by the shopping cart. */
    public static final int SHOPPINGCART_REQUSETCODE = 1001;
}
