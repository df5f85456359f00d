package com.jh.hardware.bluetooth.model;

//{
//        "Code": null,
//        "Data": "安全退出成功",
//        "Detail": null,
//        "IsSuccess": true,
//        "Message": "执行成功",
//}
public class BleBlueToothDisconnectResponseBean {
}
