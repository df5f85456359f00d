package com.jh.intelligentcommunicate.dto.result;

/**
 * The kinds of people a notice can go to.
 */
public class ChoosePeopleListRes {

    /**
     * A kind of people.
     */
    public static class DataBean {
    }
}
