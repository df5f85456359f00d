package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A page of the EZ cloud account's live channels: code "200", the page and its channels.
 */
public class ResEZiveDeviceDto {
    private String code;
    private String msg;
    private ResEZiveDevicePageDto page;
    private List<ResEZiveDeviceDataDto> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResEZiveDevicePageDto getPage() {
        return page;
    }

    public List<ResEZiveDeviceDataDto> getData() {
        return data;
    }
}
