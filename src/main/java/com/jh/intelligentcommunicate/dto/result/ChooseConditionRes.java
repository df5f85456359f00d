package com.jh.intelligentcommunicate.dto.result;

/**
 * The conditions a notice's receivers are chosen by.
 */
public class ChooseConditionRes {

    /**
     * A block of buildings a notice can go to.
     */
    public static class BookBlockList {
    }
}
