/*
 * Binds each store in a health-certificate list to a row with its name, an optional operation-type
 * tag, business status, address and counts of valid and invalid certificates, and makes the two
 * count areas clickable. Here businessStatus arrives as display text: it is shown as-is and
 * matched by that text to pick the background.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.employeefiles.R;
import com.jh.employeefiles.tasks.res.ResGetGStoreHealthList;
import com.jh.employeefiles.utils.DeviceUtils;

import java.util.List;

public class HealthCertCheckAdapter extends BaseQuickAdapter<ResGetGStoreHealthList.DataBean.HealthListBean, BaseViewHolder> {
    private Context context;

    public HealthCertCheckAdapter(Context context, List<ResGetGStoreHealthList.DataBean.HealthListBean> data) {
        super(R.layout.item_health_cert_check, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResGetGStoreHealthList.DataBean.HealthListBean item) {
        helper.setText(R.id.tv_health_cert_name, item.getStoreName());
        TextView tvOper = helper.getView(R.id.tv_health_cert_oper);
        // Hidden when the operation type is null or empty; the width is capped at screen width
        // minus 80 dp.
        tvOper.setVisibility(TextUtils.isEmpty(item.getOperTypeTwoName()) ? View.GONE : View.VISIBLE);
        tvOper.setMaxWidth(DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2px(context, 80f));
        tvOper.setText(item.getOperTypeTwoName());
        TextView tvStatus = helper.getView(R.id.tv_health_cert_status);
        tvStatus.setText(item.getBusinessStatus());
        switch (String.valueOf(item.getBusinessStatus())) {
            case "正常营业":
                tvStatus.setBackgroundResource(R.drawable.shape_health_cert_status_green);
                break;
            case "关闭歇业":
                tvStatus.setBackgroundResource(R.drawable.shape_health_cert_status_red);
                break;
            case "暂时停业":
                tvStatus.setBackgroundResource(R.drawable.shape_health_cert_status_gray);
                break;
            // Any other text, including "null" from a null status, clears the background with
            // resource 0.
            default:
                tvStatus.setBackgroundResource(0);
                break;
        }
        helper.setText(R.id.tv_health_cert_address, item.getAddress());
        // Concatenating with "" turns the count into a String, so setText shows it as text.
        helper.setText(R.id.tv_valid, "" + item.getValidCount());
        helper.setText(R.id.tv_invalid, "" + item.getInValidCount());
        // Clicks on rl_valid and rl_invalid go to the adapter's item-child click listener, not to
        // the row's item click.
        helper.addOnClickListener(R.id.rl_valid).addOnClickListener(R.id.rl_invalid);
    }
}
