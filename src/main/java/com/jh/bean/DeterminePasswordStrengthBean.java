package com.jh.bean;

/**
 * The answer to GetUserBeforeSep: IsSuccess when the user's password is weak (set before the
 * password rules) and should be changed.
 */
public class DeterminePasswordStrengthBean {
    private boolean IsSuccess;

    public boolean getIsSuccess() {
        return IsSuccess;
    }
}
