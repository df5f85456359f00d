/*
 * Holds the handwriting-recognition reply that RecognizeHandwritingTask parses. IsSuccess and a
 * non-empty Data decide success, Data becomes the callback text and Message the error text, and
 * the untyped Code is not read there.
 */
package com.jh.zxing.oatoken.dto;

public class RecognizeHandwritingDto {
    private String Data;
    private boolean IsSuccess;
    private Object Code;
    private String Message;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public Object getCode() {
        return Code;
    }

    public void setCode(Object code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
