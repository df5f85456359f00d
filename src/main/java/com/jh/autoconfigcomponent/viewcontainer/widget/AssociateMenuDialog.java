package com.jh.autoconfigcomponent.viewcontainer.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;

import java.util.List;

/**
 * Lets the user pick one of a referenced form's fields for the item; the item keeps the field's
 * name as its value and the listener refreshes the row.
 */
public class AssociateMenuDialog {
    private final Context mContext;
    private final ExamineSubitemBean.DataBean mBean;
    private final OnAssociateListetner mListener;

    public interface OnAssociateListetner {
        void onRefreshLayout();
    }

    public AssociateMenuDialog(Context context, ExamineSubitemBean.DataBean bean, OnAssociateListetner listener) {
        mContext = context;
        mBean = bean;
        mListener = listener;
    }

    public void show() {
        if (mBean.getFormObj() == null || mBean.getFormObj().getSelFieldList() == null) {
            return;
        }
        final List<ExamineSubitemBean.DataBean.FormObjBean.SelFieldListBean> fields = mBean.getFormObj().getSelFieldList();
        String[] names = new String[fields.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fields.get(i).getFieldName();
        }
        new AlertDialog.Builder(mContext).setTitle(mBean.getLabel()).setItems(names, (dialog, which) -> {
            mBean.setValue(names[which]);
            mListener.onRefreshLayout();
        }).show();
    }
}
