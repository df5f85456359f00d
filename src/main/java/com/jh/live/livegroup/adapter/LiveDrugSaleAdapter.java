/*
 * Lists drugs through a BaseAdapter, one row per drug with its name and a detail line. setData
 * replaces the list and redraws it. A row is inflated only when the list view has none to hand
 * back for reuse.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jh.live.tasks.dtos.results.ResStoreGoodsInfoDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A pharmacy's drugs on sale: name, specification and quantity.
 */
public class LiveDrugSaleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so the list shows no rows before setData. data must not be null, because
     * getCount reads its size.
     */
    private List<ResStoreGoodsInfoDto.DrugsInfoBean> data = new ArrayList<>();

    public LiveDrugSaleAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ResStoreGoodsInfoDto.DrugsInfoBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_store_drug, parent, false);
        }
        ResStoreGoodsInfoDto.DrugsInfoBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_drug_name)).setText(bean.getDrugName());
        ((TextView) convertView.findViewById(R.id.tv_drug_detail)).setText(detail(bean));
        return convertView;
    }

    /**
     * Protected, so a subclass can change the detail line.
     */
    protected String detail(ResStoreGoodsInfoDto.DrugsInfoBean bean) {
        // Missing parts become empty strings: specs 10mg with no quantity gives 规格：10mg  数量：.
        return "规格：" + nonNull(bean.getSpecs()) + "  数量：" + nonNull(bean.getNum());
    }

    static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
