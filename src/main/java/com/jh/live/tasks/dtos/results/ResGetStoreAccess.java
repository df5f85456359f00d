package com.jh.live.tasks.dtos.results;

public class ResGetStoreAccess {
    public static class DataBean {
    }
}
