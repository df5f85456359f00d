/*
 * Wraps one RequestSignDto, which the setter stores by reference and the getter returns as is.
 */
package com.jh.autoconfigcomponent.network.requestbody;

public class RequestSign {
    private RequestSignDto RequestDto;

    public RequestSignDto getRequestDto() {
        return RequestDto;
    }

    public void setRequestDto(RequestSignDto requestDto) {
        this.RequestDto = requestDto;
    }
}
