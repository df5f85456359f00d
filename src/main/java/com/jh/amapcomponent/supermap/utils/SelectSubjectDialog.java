/*
 * Bottom dialog that lets the user pick one string from a wheel and reports the chosen index.
 * setData turns the strings into wheel entries and preselects the middle one. The wheel's
 * selecting and endSelect callbacks keep mSelect current while the user scrolls. Confirm dismisses
 * the dialog and passes mSelect to the listener; cancel only dismisses.
 */
package com.jh.amapcomponent.supermap.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.views.PbWheelView;
import com.jh.publicintelligentsupersion.views.dto.DataModel;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class SelectSubjectDialog extends Dialog implements  View.OnClickListener, PbWheelView.OnSelectListener {

    private Context mContext;
    private PbWheelView wheelView;
    private int mSelect;

    private TextView tvCancel, tvSure;
    private OnSelectListener mSelectListener;


    public void setmSelectListener(OnSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to full screen width; its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public SelectSubjectDialog(Context context) {
        super(context, R.style.RoleWheelDialogStyle);
        // The layout is set in the constructor, so setData can be called before show.
        getWindow().setGravity(Gravity.BOTTOM);

        this.mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_select_sbuject);

        wheelView = (PbWheelView) findViewById(R.id.wheelview);
        tvCancel = (TextView) findViewById(R.id.btn_cancel);
        tvSure = (TextView) findViewById(R.id.btn_confirm);

        if (tvCancel != null) {
            tvCancel.setOnClickListener(this);
        }
        if (tvSure != null) {
            tvSure.setOnClickListener(this);
        }
        if (wheelView != null) {
            wheelView.setOnSelectListener(this);
        }
    }

    public void setData(List<String> dataList) {

        // A null list leaves the previous entries and selection unchanged.
        if (dataList == null) {
            return;
        }
        ArrayList<DataModel> dataModels = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String s = dataList.get(i);
            DataModel model = new DataModel();
            model.setCode(s);
            model.setName(s);

            dataModels.add(model);
        }
        // Preselects the middle entry: 5 items give index 2, 4 items also 2, and an empty list
        // gives 0.
        mSelect = dataModels.size() / 2;
        if (wheelView != null) {
            wheelView.setData(dataModels);
            wheelView.setDefault(mSelect);
            wheelView.invalidate();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {

            dismiss();
        } else if (view.getId() == R.id.btn_confirm) {
            // Confirm reports mSelect even if the wheel was never moved, in which case it is the
            // preselected middle index.
            dismiss();
            if (mSelectListener != null) {
                mSelectListener.onSelectCallback(mSelect);
            }
        }
    }

    @Override
    public void endSelect(int id, String text) {
        // Both wheel callbacks update mSelect, so confirming mid-scroll reports the entry the
        // wheel last reported.
        mSelect = id;
    }

    @Override
    public void selecting(int id, String text) {
        mSelect = id;
    }

    public interface OnSelectListener {
        void onSelectCallback(int index);
    }
}
