package com.jh.wmenucompoent.resp;

/**
 * The access token answer of the token address.
 */
public class TokenResult {
    private String access_token;
    private String token_type;
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }
}
