/*
 * Renders the sender's notice list, where each row shows the title, submit date, a fixed no-SMS
 * label and four recipient counts taken from the item's statistics. Tapping the content area opens
 * the notice detail screen with the notice id and a feedback flag.
 */
package com.jh.intelligentcommunicate.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.activitys.PropertyNotifyDetailActivity;
import com.jh.intelligentcommunicate.model.PropertyMessageListResponse;
import com.jh.intelligentcommunicate.utils.NumberUtils;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.List;

public class PropertySenderNotifyListAdapter extends BaseQuickAdapter<PropertyMessageListResponse.DataBean, BaseViewHolder> {

    public PropertySenderNotifyListAdapter(@Nullable List<PropertyMessageListResponse.DataBean> data) {
        super(R.layout.item_sender_notify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyMessageListResponse.DataBean item) {
        // BaseQuickAdapter's setGone with false hides these two sections. The cooperate container
        // is emptied because rows are reused and could still hold views added for another item.
        helper.setGone(R.id.ll_notify, false)
                .setGone(R.id.rl_notify_cooperate, false);

        ((LinearLayout) helper.getView(R.id.ll_cooperate_item)).removeAllViews();

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        int screenDiv = screenWidth / 3;
        float density = mContext.getResources().getDisplayMetrics().density;

        // Each count is formatted by NumberUtils.formatNumber and wrapped in HTML, so the number
        // shows in bold followed by a small "人" unit. The total, confirmed, read and unread counts
        // each fill their own TextView.
        helper.setText(R.id.tv_notice_name, item.getNotifyTitle())
                .setText(R.id.tv_notice_time, item.getSubDate())
                .setText(R.id.tv_is_use_msg, "未用短信")

                .setText(R.id.tv_notice_all,
                        Html.fromHtml("<strong><font >" +
                                NumberUtils.formatNumber(item.getStatisticalResultInfo().getAllUserNum().toString())
                                + "</font></strong><font> <small>人</small></font>"))
                .setText(R.id.tv_notice_sure,
                        Html.fromHtml(("<strong><font >" + NumberUtils.formatNumber(item.getStatisticalResultInfo().getConfrimUserNum().toString()) +
                                "</font></strong><font> <small>人</small></font>")))

                .setText(R.id.tv_notice_no_sure,
                        Html.fromHtml("<strong><font >" + NumberUtils.formatNumber(item.getStatisticalResultInfo().getReadUserNum().toString()) +
                                "</font></strong><font> <small>人</small></font>"))

                .setText(R.id.tv_notice_no_read,
                        Html.fromHtml("<strong><font >" + NumberUtils.formatNumber(item.getStatisticalResultInfo().getUnReadUserNum().toString()) +
                                "</font></strong><font> <small>人</small></font>"))
                .setOnClickListener(R.id.iv_arrow_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setImageResource(R.id.iv_arrow_right, UniversalImageUtils.getInstance().getIconRightArrowDark())
                .setOnClickListener(R.id.ll_notify_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The feedback flag is passed as a string, "1" when the item requires
                        // feedback and "0" otherwise.
                        PropertyNotifyDetailActivity.startActivity(mContext, item.getId(), item.isIsFeedback() ? "1" : "0");
                    }
                });
    }


}
