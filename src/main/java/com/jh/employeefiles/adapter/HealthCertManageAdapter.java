/*
 * Binds each FileListModel to a health-certificate management row: an exam image with rounded
 * corners loaded from its URL, the user name, IdyNum, a validity label and a right arrow supplied
 * by the theme.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.employeefiles.R;
import com.jh.employeefiles.model.FileListModel;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.List;

public class HealthCertManageAdapter extends BaseQuickAdapter<FileListModel,BaseViewHolder> {
    private Context context;

    public HealthCertManageAdapter(Context context, List<FileListModel> data) {
        super( R.layout.item_health_cert_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileListModel item) {
        JHImageLoader.with(context).rectRoundCorner(6).url(item.getExamImg()).into(helper.getView(R.id.iv_health_cert));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_barnum, item.getIdyNum());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // HealDays above 0 shows the valid label; 0 or any negative value shows the expired one.
        // Example: 1 is valid, while 0 is expired.
        if (item.getHealDays() > 0){
            tvStatus.setText("有效");
            tvStatus.setTextColor(context.getResources().getColor(R.color.emp_ff04a174));
        } else {
            tvStatus.setText("已失效");
            tvStatus.setTextColor(context.getResources().getColor(R.color.emp_EA3149));
        }
        helper.setImageResource(R.id.iv_right_arrow, UniversalImageUtils.getInstance().getIconRightArrowDark());
    }
}
