/*
 * Wraps the goods list template's ScreenGoodViewDialog. getPopupWindow shows the shared background
 * view, opens the dialog, and hides the background again when the dialog is dismissed. A chosen
 * filter is forwarded to the callback as a QueryActCommodityCDTO built from the stock flag and the
 * two price bounds.
 */
package com.jh.qgp.goods.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.jh.goodslisttemplate.common.view.ScreenGoodViewDialog;
import com.jh.qgp.goods.callback.IChooseConditionViewCallback;
import com.jh.qgp.goods.dto.common.QueryActCommodityCDTO;

/**
 * The filter of a goods list (in stock only, price range) over a dimmed background.
 */
public class ChooseConditionView {
    public static final int SHOP = 1;
    private final Activity activity;
    private final View background;
    private IChooseConditionViewCallback callback;

    public ChooseConditionView(Activity activity, View titlebar, View background, int type) {
        this.activity = activity;
        this.background = background;
    }

    public void setCallback(IChooseConditionViewCallback callback) {
        this.callback = callback;
    }

    /** Shows the filter; a choice is told to the callback. */
    public void getPopupWindow() {
        ScreenGoodViewDialog dialog = new ScreenGoodViewDialog(activity, new ScreenGoodViewDialog.CallBack() {
            @Override
            public void callBackState(boolean hasStock, double minPrice, double maxPrice) {
                // With no callback set, the choice is dropped; setCallback can come after
                // construction but has to come before a choice for that choice to be heard.
                if (callback != null) {
                    callback.chooseConditionMessage(null, hasStock, new QueryActCommodityCDTO(hasStock, minPrice, maxPrice));
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                background.setVisibility(View.GONE);
            }
        });
        // The background is shown before the dialog, and the dismiss listener is the only place
        // that hides it, so every dismissal restores it.
        background.setVisibility(View.VISIBLE);
        dialog.show();
    }
}
