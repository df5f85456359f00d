/*
 * Card view that inflates its layout into itself, shows an optional title, hides the description,
 * and opens the safety index web page when the card line is tapped. All setup happens in the
 * constructor through initView. The view therefore needs an Activity context: initView casts it to
 * Activity to read the screen width. The page URL is built on each tap from the current user,
 * organisation and app ids, so it always reflects the values in force at that moment.
 */
package com.jh.device.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.deviceinterface.SafetyIndexLayout;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.intelligentdevice.R;

public class SafetyIndexViewFragment extends SafetyIndexLayout implements View.OnClickListener {

    /**
     * Stored from the constructor but not read by any code shown here.
     */
    private String storeId = "";
    private TextView device_title;
    private TextView device_des;
    private Context mContext;
    private String title = "";
    LinearLayout safety_index_line;


    public SafetyIndexViewFragment(Context context, String storeId, String title) {
        super(context);
        this.storeId = storeId;
        mContext = context;
        this.title = title;
        mContext = context;
        initView(mContext);

    }

    /**
     * With a null context every view field stays null and no layout is inflated. Inflating with
     * this as root attaches the layout directly to this view. The layout is then sized to the full
     * screen width with wrap-content height.
     */
    private void initView(Context context) {
        if (context == null) return;
        View mView = LayoutInflater.from(context).inflate(R.layout.fragment_device_safety_index_view, this);
        mView.setLayoutParams(new ViewGroup.LayoutParams(((Activity) context).getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        device_title = (TextView) mView.findViewById(R.id.device_title);
        device_des = (TextView) mView.findViewById(R.id.device_des);
        safety_index_line = (LinearLayout) mView.findViewById(R.id.safety_index_line);
        safety_index_line.setOnClickListener(this);
        device_des.setVisibility(View.GONE);
        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title))
            device_title.setText(title);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.safety_index_line) {
            gotoSafetyIndexInfo();

        }
    }

    /**
     * The URL is the configured PatrolBusinessAddress base plus a fixed path, with userId, orgId
     * and appId query parameters appended in that order. It opens in the in-app web view under a
     * fixed title.
     */
    private void gotoSafetyIndexInfo() {
        String storeLevelUrl = AddressConfig.getInstance().getAddress("PatrolBusinessAddress")
                + "Navigation/SafetyIndex?userId=" + ContextDTO.getCurrentUserId()
                + "&orgId=" + AppCommonParamUtils.getOrgId()
                + "&appId=" + AppSystem.getInstance().getAppId();
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setTitle("安全指数详情");
        jhWebViewData.setUrl(storeLevelUrl);
        JHWebReflection.startJHWebview(getContext(), jhWebViewData);
    }

}
