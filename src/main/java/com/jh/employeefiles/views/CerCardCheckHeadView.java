package com.jh.employeefiles.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jh.employeefiles.databinding.CerCardHeadViewBinding;
import com.jh.employeefiles.tasks.res.ResGetGCertCardListNum;

import java.util.List;

/**
 * The counts above the licence check list. Each count the server sends goes to the tile of its key
 * (alexpire expired, monthexpire expiring within a month, hav... uploaded, any other not
 * uploaded), with the server's label and colour.
 */
public class CerCardCheckHeadView extends FrameLayout {
    private final CerCardHeadViewBinding binding;

    public CerCardCheckHeadView(Context context) {
        super(context);
        binding = CerCardHeadViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(List<ResGetGCertCardListNum.DataBean.TotalListBean> totalList, int filterType) {
        if (totalList == null) {
            return;
        }
        for (ResGetGCertCardListNum.DataBean.TotalListBean item : totalList) {
            String key = item.key == null ? "" : item.key;
            if ("alexpire".equals(key)) {
                show(binding.tvHealthCertOverdue, binding.tvHealthCertOverdueContent, item);
            } else if ("monthexpire".equals(key)) {
                show(binding.tvHealthCertOverdue30, binding.tvHealthCertOverdue30Content, item);
            } else if (key.startsWith("hav")) {
                show(binding.tvHealthCertUploadedStore, binding.tvHealthCertUploadedStoreContent, item);
            } else {
                show(binding.tvHealthCertUploadedUser, binding.tvHealthCertUploadedUserContent, item);
            }
        }
    }

    private static void show(TextView value, TextView label, ResGetGCertCardListNum.DataBean.TotalListBean item) {
        value.setText(String.valueOf(item.value));
        label.setText(item.text);
        if (!TextUtils.isEmpty(item.color)) {
            try {
                value.setTextColor(Color.parseColor(item.color));
            } catch (IllegalArgumentException e) {
                // a colour the server names wrongly keeps the layout's colour
            }
        }
    }
}
