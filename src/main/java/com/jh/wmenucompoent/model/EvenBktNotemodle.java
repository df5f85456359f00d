/*
 * Pairs a count, kept as a string, with an int code naming which note category the count belongs
 * to, and prints both through toString.
 */
package com.jh.wmenucompoent.model;

public class EvenBktNotemodle {
    /**
     * Both defaults are overwritten by the only constructor, so they apply only through
     * reflection-style creation.
     */
    private String num ="";
    private int tyclass =0; //0消息轮询 1已读 2关注

    public EvenBktNotemodle(String num, int tyclass) {
        this.num = num;
        this.tyclass = tyclass;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getTyclass() {
        return tyclass;
    }

    public void setTyclass(int tyclass) {
        this.tyclass = tyclass;
    }

    @Override
    public String toString() {
        return "EvenBktNotemodle{" +
                "num='" + num + '\'' +
                ", tyclass=" + tyclass +
                '}';
    }
}
