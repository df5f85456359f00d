package com.jh.jhwebview.controller.charge;

/**
 * 创建门店传递门店信息返回
 */
public class SettleDataSaveResponse {
}
