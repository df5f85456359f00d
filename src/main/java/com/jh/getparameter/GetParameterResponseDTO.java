package com.jh.getparameter;

public class GetParameterResponseDTO {
    private String AppId;

    public String getAppId() {
        return AppId;
    }
}
