package com.jh.live.tasks.dtos.results;

/**
 * A store's certificate pictures.
 */
public class ResLiveStoreCertifImgDto {

    public static class ContentBean {
    }
}
