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
 * A pharmacy's purchases: drug, supplier and date.
 */
public class LiveStoreGoodsInfoAdapter extends BaseAdapter {
    private Context context;
    private List<ResStoreGoodsInfoDto.DrugsInfoBean> data = new ArrayList<>();

    public LiveStoreGoodsInfoAdapter(Context context) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_store_drug, parent, false);
        }
        ResStoreGoodsInfoDto.DrugsInfoBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_drug_name)).setText(bean.getDrugName());
        ((TextView) convertView.findViewById(R.id.tv_drug_detail)).setText("供应商：" + nonNull(bean.getSupplier()) + "  " + nonNull(bean.getDate()));
        return convertView;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
