/*
 * Shows a non-cancelable renewal dialog driven by a risk-check state response. The title is cut
 * before its first digit, and the day count is shown in its own view. Cancel dismisses. The
 * confirm view resolves the web view component through ImplerControl and opens a shop page whose
 * URL is built from the configured ShopH5Address and the app's config app ID.
 */
package com.jh.autoconfigcomponent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckStateResponse;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RenewDialog extends Dialog implements android.view.View.OnClickListener{
    private  final Context context;
    private final ZPCRiskCheckStateResponse response;
    /**
     * id_day shows the day count, while tvQualityTitleContent shows the title with its numeric
     * tail removed.
     */
    TextView alreadyUseIKnow,tvQualityTitleContent,id_day;

    public RenewDialog(@NonNull Context context, ZPCRiskCheckStateResponse response) {
        super(context, R.style.commonDialogStyle);
        this.context = context;
        this.response= response;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_layout_renew);
        alreadyUseIKnow = findViewById(R.id.already_use_i_know);
        tvQualityTitleContent = findViewById(R.id.tv_quality_title_content);
        id_day = findViewById(R.id.id_day);
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alreadyUseIKnow.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        if (!TextUtils.isEmpty(response.getData().getTitle())){
            // The digit-led tail of the title is dropped here because the day count is shown
            // separately in id_day. The isEmpty guard also keeps null away from removeAfterDigits,
            // whose matcher call would throw on null.
            tvQualityTitleContent.setText(removeAfterDigits(response.getData().getTitle()));
        }
        // The day count is converted to text, because an int passed straight to setText is treated
        // as a string resource ID.
        id_day.setText(String.valueOf(response.getData().getDays()));
    }

    /**
     * Returns the part of input before its first digit, or input unchanged when it contains no
     * digit. Examples: "left 15 days" gives "left ", "abc" gives "abc", and "7 days" gives "".
     * Only the start of the match matters; the captured group is not used.
     */
    public static String removeAfterDigits(String input) {
        Pattern pattern = Pattern.compile("\\d(.*)");
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return input.substring(0, matcher.start());
        }
        return input;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel){
            this.dismiss();
        }else if (view.getId() == R.id.already_use_i_know){
            // The web view starter is looked up by component name on every click. The cast assumes
            // the returned object implements IStartJHWebViewActivity.
            IStartJHWebViewActivity webViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            JHWebViewData data = new JHWebViewData();
            // Both shopAppId and shopId are filled from getAppConfigAppId. Unlike the cancel
            // branch, this branch does not dismiss, so the dialog remains after the web view
            // opens, launched with the context stored by the constructor.
            data.setUrl(AddressConfig.getInstance().getAddress("ShopH5Address")+"other/zcb?appId=YOUR_APP_ID&shopAppId="+ AppSystem.getInstance().getAppConfigAppId()+"&shopId="+AppSystem.getInstance().getAppConfigAppId());
            webViewActivity.startJHWebViewActivity(context, data,false);
        }
    }
}
