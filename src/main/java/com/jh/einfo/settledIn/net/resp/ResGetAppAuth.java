/*
 * Carries only a success flag, which isSuccess returns as it stands.
 */
package com.jh.einfo.settledIn.net.resp;

public class ResGetAppAuth {
    private boolean IsSuccess;

    public boolean isSuccess() {
        return IsSuccess;
    }
}
