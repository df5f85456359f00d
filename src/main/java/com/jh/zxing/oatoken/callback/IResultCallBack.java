package com.jh.zxing.oatoken.callback;

public interface IResultCallBack {
    void success(String result);

    void fail(String message);
}
