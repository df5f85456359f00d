/*
 * Shows one self-check report task from a single DataBean. The row shows the submission date, the
 * covered date range, a signature status line and a button that opens the report page in the app's
 * web view. The adapter always reports exactly one row, and the bind ignores the position, so the
 * bean decides everything shown. The optional callback is told about a tap before the web view
 * starts, and the page URL is rebuilt from the bean on every tap.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.utils.DateUtils;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.Date;

/**
 * 自查报告任务适配器
 */
public class SelfCheckReportTaskAdapter extends RecyclerView.Adapter<SelfCheckReportTaskAdapter.SelfCheckViewHolder> {

    /**
     * The callback may be null; the click handler checks for that before calling it.
     */
    private SelfCheckReportCallBack mCallBack;
    private Context mContext;
    /**
     * The one record that the single row displays; it is read again at click time, not copied.
     */
    private ResponseWorkList.DataBean mDataBean;

    public SelfCheckReportTaskAdapter(Context context, ResponseWorkList.DataBean dataBean, SelfCheckReportCallBack callBack) {
        mContext = context;
        mDataBean = dataBean;
        mCallBack = callBack;
    }

    class SelfCheckViewHolder extends RecyclerView.ViewHolder {
        //自查提交时间
        TextView tvSelfCheckReportCreateTime;
        //自查报告时间范围
        TextView tvSelfCheckReportDataRange;
        //自查报告签字状态
        TextView tvSelfReportTaskStatus;
        //前往查看报告内容
        TextView tvSelfReportTaskStatusToLookContent;
        //自查提交时间标题
        TextView tv_self_check_report_create_time_reminder;
        //自查报告时间范围标题
        TextView tv_self_check_report_data_range_reminder;

        public SelfCheckViewHolder(View itemView) {
            super(itemView);
            tvSelfCheckReportCreateTime = itemView.findViewById(R.id.tv_self_check_report_create_time);
            tvSelfCheckReportDataRange = itemView.findViewById(R.id.tv_self_check_report_data_range);
            tvSelfReportTaskStatus = itemView.findViewById(R.id.tv_self_report_task_status);
            tvSelfReportTaskStatusToLookContent = itemView.findViewById(R.id.tv_self_report_task_status_to_look_content);

            tv_self_check_report_create_time_reminder = itemView.findViewById(R.id.tv_self_check_report_create_time_reminder);
            tv_self_check_report_data_range_reminder = itemView.findViewById(R.id.tv_self_check_report_data_range_reminder);

            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tvSelfCheckReportCreateTime,tvSelfCheckReportDataRange,
                    tvSelfReportTaskStatus, tvSelfReportTaskStatusToLookContent});
            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tv_self_check_report_create_time_reminder,
                    tv_self_check_report_data_range_reminder});
        }
    }

    @Override
    public SelfCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_self_check_task, parent, false);
        return new SelfCheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelfCheckViewHolder holder, final int position) {
        // Start and end dates are parsed as "yyyy-MM-dd HH:mm:ss" and the sort date as
        // "yyyy.MM.dd". All three are then reformatted as year-month-day with Chinese unit
        // characters for display.
        Date stateDate = DateUtils.dealString2Date(mDataBean.getStartDate(), "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateUtils.dealString2Date(mDataBean.getEndDate(), "yyyy-MM-dd HH:mm:ss");
        Date sortDate = DateUtils.dealString2Date(mDataBean.getSortDate(), "yyyy.MM.dd");

        holder.tvSelfCheckReportCreateTime.setText(DateUtils.dealDate2String(sortDate, "yyyy年MM月dd日"));
        holder.tvSelfCheckReportDataRange.setText(String.format("%s—%s",
                DateUtils.dealDate2String(stateDate, "yyyy年MM月dd日"),
                DateUtils.dealDate2String(endDate, "yyyy年MM月dd日")));

        // A workStatus of 0 shows the prompt to view and sign the report; any other value shows
        // the already-signed text.
        if (mDataBean.getWorkStatus() == 0) {
            holder.tvSelfReportTaskStatus.setText("请查看报告并签字");
        } else {
            holder.tvSelfReportTaskStatus.setText("报告已签字");
        }

        holder.tvSelfReportTaskStatusToLookContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack != null){
                    mCallBack.onGoToLookReportContent();
                }
                // The web root comes from AddressConfig under a fixed key and is prefixed to the
                // page path when the URL is assembled.
                String webRoot = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");
                StringBuilder urlBuilder = new StringBuilder();
                // The path and fixed flags end with "&", so the query built below can be appended
                // directly.
                String url = "ui/moblie/#/SelfCheckReport?hidjhnavigation=1&jhWebView=1&isX5=1&hideShare=1&chooseStore=1&jhParams=[userId|sessionId|appId|account|curChangeOrg|changeOrg|orgId]&";

                // The name is URI-encoded. Start and end are parsed again with a null pattern and
                // written as "yyyy-MM-dd". isBusiness is always 1 and the report id comes last.
                urlBuilder.append("checkText=").append(Uri.encode(mDataBean.getName()))
                        .append(("&startDate="))
                        .append(DateUtils.dealDate2String(DateUtils.dealString2Date(mDataBean.getStartDate(),null),"yyyy-MM-dd"))
                        .append("&endDate=")
                        .append(DateUtils.dealDate2String(DateUtils.dealString2Date(mDataBean.getEndDate(),null),"yyyy-MM-dd"))
                        .append("&isBusiness=").append(1)
                        .append("&InspectReportRecordId=")
                        .append(mDataBean.getReportId());

                JHWebViewData reportjhWebData = new JHWebViewData();
                reportjhWebData.setTitle("自查报告");
                // The final address is the web root, then the fixed path, then the built query, in
                // that order.
                reportjhWebData.setUrl(webRoot+url+urlBuilder.toString());
                JHWebReflection.startJHWebview(mContext,reportjhWebData);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Always one row, whatever the bean contains.
        return 1;
    }


    /**
     * 接口回调
     */
    public interface SelfCheckReportCallBack {
        /**
         * 去查看报告内容
         */
        public void onGoToLookReportContent();
    }
}
