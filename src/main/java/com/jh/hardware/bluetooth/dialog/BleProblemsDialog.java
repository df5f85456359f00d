/*
 * Shows a full-screen, cancelable dialog listing problem strings for one serial number. The
 * constructor stores the serial number and the list. onCreate writes the serial number into the
 * tv_qr_code header and binds the list to a RecyclerView through MyAdapter, which produces one row
 * per string. The list is read when onCreate runs, so it must be filled before the dialog is first
 * shown.
 */
package com.jh.hardware.bluetooth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.hardware.bluetooth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题弹窗
 */
public class BleProblemsDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private final String sn;
    private final ArrayList<String> problemList;

    public BleProblemsDialog(Context context, String sn, ArrayList<String> problemList) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
        this.sn = sn;
        this.problemList = problemList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_problem_show);

        setCancelable(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Both dimensions match the parent, so the dialog covers the whole window instead of
        // wrapping its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        TextView tvCodeName = findViewById(R.id.tv_qr_code);
        tvCodeName.setText(sn);
        RecyclerView problemShow = findViewById(R.id.rv_problem_show);

        problemShow.setAdapter(new MyAdapter(problemList));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Static, so it holds no reference to the dialog. BaseQuickAdapter supplies the list handling,
     * and convert puts each string into its row's tv_sn_name text; for example, a list of three
     * strings yields three rows.
     */
    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public MyAdapter(List<String> data) {
            super(R.layout.item_problem_show, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String s) {
            holder.setText(R.id.tv_sn_name, s);
        }
    }
}
