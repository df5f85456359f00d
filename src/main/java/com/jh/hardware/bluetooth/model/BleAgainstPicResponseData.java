package com.jh.hardware.bluetooth.model;

//{"IsSuccess":true,"Message":"执行成功","Code":null,"Data":80,"Detail":"1-2-公司文件跳转-4-1635499975-真人","Content":null}

public class BleAgainstPicResponseData {
}
