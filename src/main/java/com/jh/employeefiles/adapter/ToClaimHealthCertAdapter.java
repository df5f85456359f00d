/*
 * Binds each certificate row to its name, its number and a claim label whose text and background
 * show whether the certificate is already claimed.
 */
package com.jh.employeefiles.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.employeefiles.R;
import com.jh.employeefiles.model.HealthCertificateModel;

import java.util.List;

/**
 * @Description: 待认领的健康证适配器
 */
public class ToClaimHealthCertAdapter extends BaseQuickAdapter<HealthCertificateModel.CertificateFront, BaseViewHolder> {
   /**
    * Every row uses the item_to_claim_health_cert layout.
    */
   public ToClaimHealthCertAdapter(List<HealthCertificateModel.CertificateFront> data) {
        super(R.layout.item_to_claim_health_cert, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthCertificateModel.CertificateFront item) {
        helper.setText(R.id.tv_name, item.getExamName());
        helper.setText(R.id.tv_num, item.getIdyNum());
        TextView tvClaim = helper.getView(R.id.tv_claim);
        // Status 5 alone counts as claimed and gets the grey background; every other status shows
        // the blue claim label.
        if (item.getStatus() == 5) {
            tvClaim.setText("已认领");
            tvClaim.setBackgroundResource(R.drawable.shape_bfc0c2_r_6);
        } else {
            tvClaim.setText("认领");
            tvClaim.setBackgroundResource(R.drawable.shape_1377e3_r_6);
        }
    }

}
