/*
 * Binds each store's paper entry to a certificate-check row through BaseQuickAdapter: store name,
 * an optional operation-type tag, a business-status label, the address and a badge for the license
 * condition. The status label's text and its background are set by two separate lookups on the
 * same businessStatus code. The badge is driven by the integer PaperTag, and the stored context
 * serves screen measurements and drawables during binding.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.employeefiles.R;
import com.jh.employeefiles.tasks.res.CerCardListRes;
import com.jh.employeefiles.utils.DeviceUtils;

import java.util.List;

public class CerCardAdapter extends BaseQuickAdapter<CerCardListRes.DataBean.PaperListBean, BaseViewHolder> {
    /**
     * Held for convert, which needs it for the screen width, dp conversion and loading the badge
     * drawables.
     */
    private Context context;
    public CerCardAdapter(Context context, List<CerCardListRes.DataBean.PaperListBean> data) {
        super(R.layout.item_cert_card_check, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CerCardListRes.DataBean.PaperListBean item) {
        helper.setText(R.id.tv_health_cert_name, item.storeName);
        TextView tvOper = helper.getView(R.id.tv_health_cert_oper);
        // The tag is hidden when operTypeTwoName is null or empty, so rows without an operation
        // type take no space.
        tvOper.setVisibility(TextUtils.isEmpty(item.operTypeTwoName)?View.GONE:View.VISIBLE);
        // Caps the tag at screen width minus 80 dp; for example, on a 1080-pixel screen where 80
        // dp converts to 240 pixels, the tag can be at most 840 pixels wide.
        tvOper.setMaxWidth(DeviceUtils.getScreenWidth(context)-DeviceUtils.dip2px(context,80f));
        tvOper.setText(item.operTypeTwoName);
        TextView tvStatus = helper.getView(R.id.tv_health_cert_status);
        TextView tv_cert_card_status = helper.getView(R.id.tv_cert_card_status);
        // businessStatus is compared as a string: "0" shows normal business, "1" closed, "5"
        // temporarily suspended, and any other code leaves the text unchanged.
        if ("0".equals(item.businessStatus)) {
            tvStatus.setText("正常营业");
        }
        if ("1".equals(item.businessStatus)) {
            tvStatus.setText("关闭歇业");
        }
        if ("5".equals(item.businessStatus)) {
            tvStatus.setText("暂停营业");
        }
        // The background is chosen separately from the text: green for "0", red for "1", gray for
        // "2" and "5". Other codes get no background.
        switch (String.valueOf(item.businessStatus)) {
            case "0":
                tvStatus.setBackgroundResource(R.drawable.shape_health_cert_status_green);
                break;
            case "1":
                tvStatus.setBackgroundResource(R.drawable.shape_health_cert_status_red);
                break;
            case "2":
            case "5":
                tvStatus.setBackgroundResource(R.drawable.shape_health_cert_status_gray);
                break;
            // A null status becomes "null" through String.valueOf and lands here, where resource 0
            // removes any background.
            default:
                tvStatus.setBackgroundResource(0);
                break;
        }
        helper.setText(R.id.tv_health_cert_address, item.address);
        // PaperTag 0 hides the badge; 1 means expired, 2 near expiry, 3 license not uploaded and 4
        // business license not uploaded.
        tv_cert_card_status.setVisibility(item.PaperTag != 0?View.VISIBLE:View.GONE);
        switch (item.PaperTag) {
            case 1:
                tv_cert_card_status.setText("许可证已过期");
                tv_cert_card_status.setBackground(context.getDrawable(R.drawable.shape_cert_card_overdue));
                break;
            case 2:
                tv_cert_card_status.setText("许可证已临期");
                tv_cert_card_status.setBackground(context.getDrawable(R.drawable.shape_cert_card_imminent));
                break;
            case 3:
                tv_cert_card_status.setText("许可证未上传");
                tv_cert_card_status.setBackground(context.getDrawable(R.drawable.shape_cert_card_unupload));
                break;
            case 4:
                tv_cert_card_status.setText("营业执照未上传");
                tv_cert_card_status.setBackground(context.getDrawable(R.drawable.shape_cert_card_unupload));
                break;
            default:
                break;
        }
    }
}
