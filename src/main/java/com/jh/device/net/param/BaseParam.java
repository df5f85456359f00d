package com.jh.device.net.param;

/**
 * A request body that wraps its parameters: {"param": ...}.
 */
public class BaseParam<T> {
    private T param;

    public BaseParam(T param) {
        this.param = param;
    }

    public T getParam() {
        return param;
    }
}
