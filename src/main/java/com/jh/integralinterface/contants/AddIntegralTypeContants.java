package com.jh.integralinterface.contants;

/**
 * The user actions that earn the user points.
 */
public enum AddIntegralTypeContants {
    PictureReview,
    StoreComment
}
