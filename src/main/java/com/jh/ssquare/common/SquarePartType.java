/*
 * Names the square's content sections and gives each a fixed integer code, 1 to 6, read through
 * value().
 */
package com.jh.ssquare.common;

public enum SquarePartType {
    recommend(1), topicDetail(2), activityDetailHottest(3), activityDetailNewest(4), personalShare(5), newMessage(6);
    int typeValue;

    private SquarePartType(int type){
        typeValue = type;
    }
    public int value(){
        return typeValue;
    }
}
