/*
 * Holds three int counts, sumData, lateData and genneralData, each behind a plain getter and
 * setter.
 */
package com.jh.wmenucompoent.resp;

public class SubordinateWorkResult {

    /**
     * All three counts start at 0 and nothing here ties them together, so lateData plus
     * genneralData need not equal sumData.
     */
    private int sumData;
    private int lateData;
    private int genneralData;

    public int getSumData() {
        return sumData;
    }

    public void setSumData(int sumData) {
        this.sumData = sumData;
    }

    public int getLateData() {
        return lateData;
    }

    public void setLateData(int lateData) {
        this.lateData = lateData;
    }

    public int getGenneralData() {
        return genneralData;
    }

    public void setGenneralData(int genneralData) {
        this.genneralData = genneralData;
    }

}
