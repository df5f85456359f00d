/*
 * Shows one of three map filter panels, area, risk level or event type, as a full-width dialog
 * anchored to the screen bottom. The type set at construction chooses which layout onCreateView
 * inflates and which panel view it attaches. The same type decides in onStart how tall the window
 * is. Each panel reports through OnRoleFilterDialogListener: close only dismisses. Confirm and
 * reset both ask the optional OnFliterRefreshMap listener to refresh the map and then dismiss.
 */
package com.jh.amapcomponent.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jh.amapcomponent.dialog.view.EventTypeView;
import com.jh.amapcomponent.dialog.view.RiskLevelView;
import com.jh.amapcomponent.dialog.view.SelectAreaView;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.pelmedor.commonlib.amapcomponent.R;

public class RoleAdminBottomDialog extends DialogFragment {

    /**
     * Dialog type: 1 area, 2 risk level, 3 or any other value event type; read from the arguments
     * in onCreate.
     */
    private int mType = 0;
    /**
     * Optional; every use is null-checked, so confirm and reset still dismiss without it.
     */
    private OnFliterRefreshMap mListener;

    /**
     * Needed by the fragment framework; used on its own it sets no arguments, and requireArguments
     * in onCreate then throws.
     */
    public RoleAdminBottomDialog() {
    }

    /**
     * dialog 类型
     */
    public RoleAdminBottomDialog(int type, OnFliterRefreshMap listener) {
        mListener = listener;
        // The type rides in the arguments, which the system hands back when it re-creates the
        // dialog through the constructor without parameters (then without a listener).
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Called after a panel confirms or resets, just before the dialog dismisses.
     */
    public interface OnFliterRefreshMap {
        public void onRefreshMap();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onCreateView and onStart use it; a missing key reads as 0, which falls
        // through to the event-type panel.
        mType = requireArguments().getInt("type");
        // Window size and gravity are applied later in onStart, once the dialog and its window
        // exist.
        setStyle(STYLE_NO_FRAME, R.style.Dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 设置mDialog的宽度大小
        if (mType == 1) {
            // The area panel gets a fixed height from a dimension resource; the other panels wrap
            // their content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.amap_area_dialog_height));
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (mType == 1) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_select_area, container);
            initAreaView(view);
        } else if (mType == 2) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_level, container);
            initRiskLevelView(view);
        } else if (mType == 3) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_event_type, container);
            initRiskEventView(view);
        } else {
            // Any type outside 1 to 3, including a missing type read as 0, falls back to the
            // event-type panel.
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_event_type, container);
            initRiskEventView(view);
        }
        return view;
    }

    /**
     * 区域弹框
     */
    private void initAreaView(View view) {
        // The area panel is attached only when the isInitCacades flag is set; otherwise the layout
        // shows with no panel wired to it, so none of these callbacks can dismiss it.
        if (AmapRoleAdminUtils.isInitCacades) {
            new SelectAreaView(view, getContext(), new OnRoleFilterDialogListener() {
                @Override
                public void onCloseDialog() {
                    dismiss();
                }

                @Override
                public void onSure() {
                    // Confirm and reset behave alike: refresh the map when a listener exists, then
                    // dismiss.
                    if (mListener != null) {
                        mListener.onRefreshMap();
                    }
                    dismiss();
                }

                @Override
                public void onReset() {
                    if (mListener != null) {
                        mListener.onRefreshMap();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * 风险等级弹框
     */
    private void initRiskLevelView(View view) {
        // Same callback contract as the area panel, but attached unconditionally.
        new RiskLevelView(view, getContext(), new OnRoleFilterDialogListener() {
            @Override
            public void onCloseDialog() {
                dismiss();
            }

            @Override
            public void onSure() {
                if (mListener != null) {
                    mListener.onRefreshMap();
                }
                dismiss();
            }

            @Override
            public void onReset() {
                if (mListener != null) {
                    mListener.onRefreshMap();
                }
                dismiss();
            }
        });
    }

    /**
     * 风险事件类型
     */
    private void initRiskEventView(View view) {
        // Also serves the fallback type, so its callbacks cover every type other than 1 and 2.
        new EventTypeView(view, getContext(), new OnRoleFilterDialogListener() {
            @Override
            public void onCloseDialog() {
                dismiss();
            }

            @Override
            public void onSure() {
                if (mListener != null) {
                    mListener.onRefreshMap();
                }
                dismiss();
            }

            @Override
            public void onReset() {
                if (mListener != null) {
                    mListener.onRefreshMap();
                }
                dismiss();
            }
        });
    }
}
