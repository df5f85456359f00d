/*
 * Supplies a ListView with the rows of an employee file list, built from FileListModel items. The
 * flag given at construction decides whether the second line shows the store or the ID number.
 * setHealthType picks the status rule: type 1 reads the claim qualification, and any other type
 * reads the remaining valid days. setData replaces the list and redraws, and each row reuses a
 * recycled view and rebinds every field.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.employeefiles.R;
import com.jh.employeefiles.model.FileListModel;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the employee file list: the certificate picture, the name, the store (supervisor's list)
 * or ID number, and the certificate's validity, or for health type 1 the claim qualification.
 */
public class FileListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Fixed at construction: true shows the store name, false shows the ID number.
     */
    private boolean isGover;
    /**
     * Defaults to 0, which means the validity rule, until setHealthType is called; the change
     * shows only on the next redraw, since that call does not notify.
     */
    private int healthType;
    private List<FileListModel> data = new ArrayList<>();

    public FileListAdapter(Context context, boolean isGover) {
        this.context = context;
        this.isGover = isGover;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public void setData(List<FileListModel> data) {
        // Kept by reference; it must not be null, because getCount reads its size.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FileListModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData reorders the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no recycled view is given; every field below is set on each call, so
        // a recycled row shows no stale data.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_health_cert_manage, parent, false);
        }
        FileListModel item = data.get(position);
        JHImageLoader.with(context).rectRoundCorner(6).url(item.getExamImg()).into((ImageView) convertView.findViewById(R.id.iv_health_cert));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_barnum_tip)).setText(isGover ? "门店：" : "身份证号：");
        ((TextView) convertView.findViewById(R.id.tv_barnum)).setText(isGover ? item.getStoreName() : item.getIdyNum());
        TextView tvStatus = convertView.findViewById(R.id.tv_status);
        boolean good;
        if (healthType == 1) {
            // Claim rule: a row that is not qualified and has claim result R shows 不可领用 R; with a
            // null result it shows 不可领用 followed by a trailing space.
            good = item.getIsQualified();
            tvStatus.setText(good ? "可领用" : "不可领用 " + (item.getClaimResult() == null ? "" : item.getClaimResult()));
        } else {
            // Validity rule: a day count of 0 or less counts as expired, so 0 days reads 已失效 and 1
            // day reads 有效.
            good = item.getHealDays() > 0;
            tvStatus.setText(good ? "有效" : "已失效");
        }
        // Both rules share one pair of colors: one color for good rows and one for bad rows.
        tvStatus.setTextColor(context.getResources().getColor(good ? R.color.emp_ff04a174 : R.color.emp_EA3149));
        return convertView;
    }
}
