/*
 * Implements the menu-manager interface by starting MenuManagerActivity with the type and store id
 * as extras.
 */
package com.jh.live.menuManager.imp;

import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;
import com.jh.live.menuManager.MenuManagerActivity;
import com.jh.liveinterface.menuinterface.ImenuManagerInterface;

/**
 * Opens the store's menu management (its dishes).
 */
public class ImenuManagerImp implements ImenuManagerInterface {
    @Override
    public void toMenuManagerActivity(int type, String storeId) {
        Context context = AppSystem.getInstance().getContext();
        Intent intent = new Intent(context, MenuManagerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("storeId", storeId);
        // Needed because the start comes from the application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
