/*
 * A BaseAdapter over the chosen dimension's incident items. Each row shows the item's name, and
 * its isSelect flag sets both the row's selected state and its text colour. The list is held by
 * reference, so toggling a flag and calling notifyDataSetChanged redraws the marks.
 */
package com.jh.supervisecom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jh.supervisecom.R;
import com.jh.supervisecom.databinding.ItemDirectBossBinding;
import com.jh.supervisecom.entity.resp.GetReportConfigByOperIdRes;

import java.util.List;

/**
 * The items of the chosen dimension, as tags of the flow layout; chosen tags are marked.
 */
public class DirectBossAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetReportConfigByOperIdRes.DataBean.IncidListBean> mData;

    public DirectBossAdapter(Context context, List<GetReportConfigByOperIdRes.DataBean.IncidListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView index the list directly and are only
        // reached for positions below this count.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so no earlier row's
        // selection state carries over.
        ItemDirectBossBinding binding = ItemDirectBossBinding.inflate(LayoutInflater.from(mContext), parent, false);
        GetReportConfigByOperIdRes.DataBean.IncidListBean bean = mData.get(position);
        binding.problemSuggest.setText(bean.getIncidName());
        binding.problemSuggest.setSelected(bean.isSelect());
        binding.problemSuggest.setTextColor(mContext.getResources().getColor(bean.isSelect() ? R.color.integral_direct_commit : R.color.color_2D2F32));
        return binding.getRoot();
    }
}
