/*
 * Response for a single letter, reusing LetterRes.Letter as its Data.
 */
package com.jh.supervisecom.entity.resp;

public class LetterDetailRes extends IntegralBaseResp {
    private LetterRes.Letter Data;

    public LetterRes.Letter getData() {
        return Data;
    }
}
