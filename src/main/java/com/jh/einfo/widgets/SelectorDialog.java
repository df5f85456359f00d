/*
 * Shows a bottom dialog with three wheel views, each paired with its own data list at the same
 * index. setCls hides the trailing wheels, and setFristWheelData fills the first wheel and turns
 * it to a chosen item. The confirm button reads each wheel's current item through selected(). cls
 * starts at 1, but the wheels keep the layout's own visibility until setCls is called. The width
 * set with setDisplayWidth is applied only when show() runs.
 */
package com.jh.einfo.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.publicintelligentsupersion.views.PbBottomDialog;
import com.jh.publicintelligentsupersion.views.PbWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks items from up to three wheels (setCls); confirming hands the item in the middle of each
 * shown wheel to the listener.
 */
public class SelectorDialog extends PbBottomDialog {
    private final TextView tvTitle;
    private final PbWheelView[] wheels = new PbWheelView[3];
    /**
     * Holds the DataModel items for each wheel, because the wheel itself gets a copied list of a
     * different type. Confirm needs the original items back.
     */
    private final List<List<? extends DataModel>> wheelData = new ArrayList<>();
    private int cls = 1;
    /**
     * The default is MATCH_PARENT, so the dialog spans the window's width unless another width is
     * set before show().
     */
    private int displayWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private OnAddressChangedListener listener;

    public SelectorDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.einfo_selector_dialog, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.selector_title);
        wheels[0] = view.findViewById(R.id.selector_wheel_first);
        wheels[1] = view.findViewById(R.id.selector_wheel_second);
        wheels[2] = view.findViewById(R.id.selector_wheel_third);
        // Seeds one empty list per wheel, so get and set on indexes 0 to 2 never go out of range,
        // and selected() sees an empty list for a wheel that has no data.
        for (int i = 0; i < wheels.length; i++) {
            wheelData.add(new ArrayList<>());
        }
        // When a listener is set, cancel does not close the dialog; the listener must call dismiss
        // itself.
        view.findViewById(R.id.selector_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCanceled();
            } else {
                dismiss();
            }
        });
        // As with cancel, a listener replaces the automatic dismiss. Wheels that are hidden or
        // empty pass null.
        view.findViewById(R.id.selector_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmed(selected(0), selected(1), selected(2));
            } else {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setDisplayWidth(int width) {
        displayWidth = width;
    }

    /** How many wheels show (1 to 3). */
    public void setCls(int cls) {
        // The value is clamped, so 0 or a negative number becomes 1 and 5 becomes 3.
        this.cls = Math.max(1, Math.min(3, cls));
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(i < this.cls ? View.VISIBLE : View.GONE);
        }
    }

    public int getCls() {
        return cls;
    }

    public void setOnAddressChangedListener(OnAddressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the first wheel and turns it to the item of that name (the first item when none has
     * it).
     */
    public void setFristWheelData(ArrayList<? extends DataModel> data, String selectedName) {
        // Null data counts as an empty list, which clears the wheel and makes selected(0) return
        // null.
        List<? extends DataModel> items = data == null ? new ArrayList<>() : data;
        wheelData.set(0, items);
        // This copy compiles only if the einfo DataModel is a subtype of the library's DataModel.
        wheels[0].setData(new ArrayList<com.jh.publicintelligentsupersion.views.dto.DataModel>(items));
        // The search stops at the first match, so with the names A, B, B and "B" selected the
        // index is 1. When nothing matches, the index stays at 0.
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getName(), selectedName)) {
                index = i;
                break;
            }
        }
        // setDefault is skipped for an empty list, because there is no position to turn to.
        if (!items.isEmpty()) {
            wheels[0].setDefault(index);
        }
    }

    /** Turns the first wheel back to its first item. */
    public void setFristWheelDefult() {
        // This checks the stored list, not the wheel, so it does nothing after the first wheel has
        // been set to empty or null data.
        if (!wheelData.get(0).isEmpty()) {
            wheels[0].setDefault(0);
        }
    }

    private DataModel selected(int wheel) {
        List<? extends DataModel> items = wheelData.get(wheel);
        // A wheel at or beyond cls gives null even when its list holds items.
        if (wheel >= cls || items.isEmpty()) {
            return null;
        }
        // The wheel's position is used as an index into the stored list. This works because both
        // were filled from the same items in the same order.
        return items.get(wheels[wheel].getCurrentItem());
    }

    @Override
    public void show() {
        // The width is applied on every show, so a call to setDisplayWidth between shows takes
        // effect at the next one.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnAddressChangedListener {
        void onCanceled();

        void onConfirmed(DataModel first, DataModel second, DataModel third);
    }
}
