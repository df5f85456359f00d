/*
 * Inflates the menu layout into a popup sized to its content, wires four rows to one click
 * handler, and on a tap closes the popup before passing the tapped row view to a single listener.
 * The listener tells the rows apart by the view's id. If no listener has been set, a tap only
 * closes the popup.
 */
package com.jh.einfo.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jh.einfo.R;

/**
 * The store's more-actions menu: export the file, export history, edit the store, business
 * status. A tap closes the menu and hands the tapped row to the listener.
 */
public class LiveEnterPopupWindow extends PopupWindow implements View.OnClickListener {
    private OnItemClickListener listener;

    public LiveEnterPopupWindow(Context context) {
        // The last argument, true, makes the popup focusable, so it takes key input such as the
        // back key while it is shown.
        super(LayoutInflater.from(context).inflate(R.layout.live_operate_pop_layout_enter, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Colour 0 is fully transparent, so the popup has a background drawable but shows none of
        // it. Together with setOutsideTouchable, a touch outside the popup can close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        // All four rows share this one handler.
        view.findViewById(R.id.rl_export).setOnClickListener(this);
        view.findViewById(R.id.rl_export_histroy).setOnClickListener(this);
        view.findViewById(R.id.rl_export_edite).setOnClickListener(this);
        view.findViewById(R.id.rl_store_status).setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the callback runs, so anything the listener opens appears after
        // this window is gone.
        dismiss();
        if (listener != null) {
            // The row's view is passed, not an index, so the listener switches on v.getId().
            listener.setOnItemClick(v);
        }
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }
}
