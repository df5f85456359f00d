/*
 * Fills a census point's card from a MapDataSourceBean and makes its button open the point's web
 * page in the app's web view. The constructor inflates the layout and binds the four text views
 * once. setData then fills them on each call, and takes the button label from reportText, so a
 * subclass can change only the label. The click handler builds the page URL from the bean's open
 * URL, its annotation id and, when given, the user's position.
 */
package com.jh.amapcomponent.supermap.ui.layout.bottomgroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * The card of a census point (types 72 and 80): its name, address and remark, and the button that
 * opens its report page with the user's position.
 */
public class ReprotBottomView extends LinearLayout {

    private final TextView tvName;
    private final TextView tvAddress;
    private final TextView tvRemark;
    private final TextView tvReport;

    public ReprotBottomView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_amap_bottom_report, this);
        tvName = findViewById(R.id.tv_report_name);
        tvAddress = findViewById(R.id.tv_report_address);
        tvRemark = findViewById(R.id.tv_report_remark);
        tvReport = findViewById(R.id.tv_report_go);
    }

    /** The button's text. */
    protected String reportText() {
        return "汇报";
    }

    /**
     * Each call sets a new click listener, so the click uses the bean and position from the latest
     * call.
     */
    public void setData(final LatLng latLng, final MapDataSourceBean bean) {
        TextUtil.setTextViewValue(tvName, bean.getName(), "");
        TextUtil.setTextViewValue(tvAddress, bean.getAddress(), "暂无地址");
        TextUtil.setTextViewValue(tvRemark, bean.getRemark(), "");
        // A null or empty remark hides the remark line, so the card shows no blank row.
        tvRemark.setVisibility(TextUtils.isEmpty(bean.getRemark()) ? GONE : VISIBLE);
        tvReport.setText(reportText());
        tvReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no open URL there is no page to open, so a short toast shows instead.
                if (TextUtils.isEmpty(bean.getOpenUrl())) {
                    JHToastUtils.showShortToast("暂不支持此功能");
                    return;
                }
                // The query separator depends on the URL: "page?x=1" gets "&storeId=5", while
                // "page" gets "?storeId=5". A null latLng leaves the lat and lng parameters off.
                String url = bean.getOpenUrl() + (bean.getOpenUrl().contains("?") ? "&" : "?") + "storeId=" + bean.getAnnotationId()
                        + (latLng == null ? "" : "&lat=" + latLng.latitude + "&lng=" + latLng.longitude);
                JHWebViewData data = new JHWebViewData();
                // The web view's title is the point's name.
                data.setTitle(bean.getName());
                data.setUrl(url);
                JHWebReflection.startJHWebview(getContext(), data);
            }
        });
    }
}
