package com.jh.ordermeal.DependencyManage;

import android.content.Context;
import android.content.Intent;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.ordermeal.activity.OrderManagerActivity;

/**
 *
 * 启动云餐饮订单管理-- 酒店订单主界面
 *
 */
public class StartIQRestaurantOrderManager {
    public void viewActivity(Context context) {

        // A user who is not logged in is sent to LoginActivity only. The order screen is not
        // opened afterwards by this method.
        if (ILoginService.getIntance().isUserLogin()) {
            OrderManagerActivity.startOrderManagerActivity(context);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
