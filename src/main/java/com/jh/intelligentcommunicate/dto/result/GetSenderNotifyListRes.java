package com.jh.intelligentcommunicate.dto.result;

/**
 * The sender's notice list.
 */
public class GetSenderNotifyListRes {

    /**
     * A row of the list.
     */
    public static class RelaList {
    }
}
