/*
 * Builds a full-width dialog at the bottom of the screen with one 48dp row per number in the given
 * list, plus a cancel button. Tapping a row dismisses the dialog and hands the number to
 * callMethods, which callers can also use without the dialog. The list is read once, during
 * construction, so later changes to it are not shown.
 */
package com.jh.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * Lists a store's phone numbers at the bottom of the screen; tapping one opens the dialler with it.
 */
public class PhoneDialog extends Dialog {

    private final List<String> phones;

    public PhoneDialog(Context context, List<String> phones, boolean cancelOutside) {
        super(context);
        this.phones = phones;
        // This has to come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.live_phone_dialog);
        setCanceledOnTouchOutside(cancelOutside);
        // Bottom gravity and match-parent width make the dialog span the bottom of the screen.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    private void initView() {
        LinearLayout list = findViewById(R.id.live_phone_dialog_list);
        // Converts 48dp to pixels for this screen's density, for example 144px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getContext().getResources().getDisplayMetrics());
        // phones must not be null. An empty list shows only the cancel button.
        for (final String phone : phones) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(0xFF1A8CFF);
            item.setText(phone);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the dialler opens, using the dialog's context
                    // for the intent.
                    dismiss();
                    callMethods(getContext(), phone);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        findViewById(R.id.live_phone_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Opens the dialler with the number; an empty number only shows a toast.
     */
    public static void callMethods(Context context, String phone) {
        // A null, empty or all-blank number only shows a toast. Otherwise the trimmed number is
        // used, so " 12 " opens the dialler with tel:12.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            BaseToastV.getInstance(context).showToastShort(context.getString(R.string.live_phone_empty));
            return;
        }
        // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
