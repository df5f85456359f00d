package com.jh.common.bean;

public class ExtralContent {
    private String FlagSt;

    public String getFlagSt() {
        return FlagSt;
    }
    private Context Context;

    public Context getContext() {
        return Context;
    }
    public static class Context {
    }
}
