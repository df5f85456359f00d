/*
 * Shows the inspection and rectification details of one store in a map bottom panel.
 * setBottomView_riskPersion fills in the name and address, wires the close button, and posts a
 * request built from the store id and the current app, user and org ids. On a usable response,
 * initView fills counts, remark, check time and person, result badge, phone and two photo strips.
 * Unless checkResult is null or "1", loadMore also shows the "more" row and installs a touch
 * listener. That listener opens fromUri in a web view when the user swipes upward on the panel.
 */
package com.jh.amapcomponent.supermap.ui.layout.bottomgroup;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.adapters.SurveyImgsAdapter;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.requset.AmapBottomSurveyRequest;
import com.jh.amapcomponent.supermap.mode.response.AmapSurveyReponse;
import com.jh.amapcomponent.supermap.ui.layout.MapBottomComLayout;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * 巡检
 */
public class SurveyBottomControl {
    /**
     * Kept so the close button's click handler can dismiss the panel later.
     */
    private MapBottomComLayout mBottomView;
    /**
     * Y of the last ACTION_DOWN; each MOVE is compared against this point, not against the
     * previous MOVE.
     */
    float startY=0f;
    /**
     * Count of consecutive upward moves in the current gesture. It is shared only by the touch
     * listener.
     */
    int num=0;
    /**
     * Form URL from the response. It is set just before initView runs, so it is in place before
     * loadMore installs the listener that opens it.
     */
    private String fromUri;
    /**
     * 巡检和整改
     * @param storeId
     * @param storeNick
     * @param storeLocation
     * @param mBottomView
     */
    public void setBottomView_riskPersion(View root, String storeId, String storeNick, String storeLocation, String checkResult, MapBottomComLayout mBottomView) {
        this.mBottomView = mBottomView;
        // Name and address are filled at once from the arguments; the rest waits for the network
        // response.
        if (storeNick != null) {
            ((TextView) root.findViewById(R.id.tv_store_nick)).setText(storeNick);
        }
        if (storeLocation != null) {
            ((TextView) root.findViewById(R.id.tv_store_location)).setText(storeLocation);
        }
        FrameLayout fl_close = root.findViewById(R.id.fl_close);
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SurveyBottomControl.this.mBottomView != null) {
                    SurveyBottomControl.this.mBottomView.dismisBottomView2();
                }
            }
        });

        AmapBottomSurveyRequest bottomrequest=new AmapBottomSurveyRequest();
        bottomrequest.setStoreId(storeId);
        bottomrequest.setAppId(AppSystem.getInstance().getAppId());
        bottomrequest.setUserId(ILoginService.getIntance().getLastUserId());
        bottomrequest.setOrgId(AppCommonParamUtils.getOrgId());

        // The panel is only filled in success, and only when the response is non-null, reports
        // success and has content. In every other case the views keep whatever they showed before.
        HttpRequestUtils.postHttpData(bottomrequest, HttpUrls.GetReformDetail(), new ICallBack<AmapSurveyReponse>() {
            @Override
            public void success(AmapSurveyReponse surveyReponse) {
                if (surveyReponse!=null){
                    if (surveyReponse.getIsSuccess()){
                        if (surveyReponse.getContent()!=null){
                            fromUri=surveyReponse.getContent().getFormurl();
                            initView(root,surveyReponse.getContent(),checkResult);
                        }
                    }
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        },AmapSurveyReponse.class);
    }

    private void initView(View root, AmapSurveyReponse.ContentDTO contentDTO, String checkResult) {
        FrameLayout fl_inspect=root.findViewById(R.id.fl_inspect);
        TextView tv_inspect_date=root.findViewById(R.id.tv_inspect_date);
        TextView tv_inspect_persion=root.findViewById(R.id.tv_inspect_persion);
        TextView tv_survey_state=root.findViewById(R.id.tv_survey_state);
        TextView tv_contact_phone=root.findViewById(R.id.tv_contact_phone);
        LinearLayout ll_inspect_content=root.findViewById(R.id.ll_inspect_content);
        TextView tv_inspect_describe=root.findViewById(R.id.tv_inspect_describe);
        TextView tv_inspect_value=root.findViewById(R.id.tv_inspect_value);
        RecyclerView rv_inspect_photo=root.findViewById(R.id.rv_inspect_photo);
        RecyclerView rv_retctification_photo=root.findViewById(R.id.rv_retctification_photo);
        LinearLayout ll_inpsect_photos=root.findViewById(R.id.ll_inpsect_photos);
        LinearLayout ll_inrectification_photos=root.findViewById(R.id.ll_inrectification_photos);
        LinearLayout ll_inpsect_group=root.findViewById(R.id.ll_inpsect_group);
        TextView tv_points_num=root.findViewById(R.id.tv_points_num);
        TextView tv_normal_points_num=root.findViewById(R.id.tv_normal_points_num);
        TextView tv_error_points_num=root.findViewById(R.id.tv_error_points_num);
        LinearLayout ll_more=root.findViewById(R.id.ll_more);

        // The total is the sum of both counts, e.g. 3 passed and 2 failed shows 5, 3 and 2.
        tv_points_num.setText(""+(contentDTO.getPointnopasscount()+contentDTO.getPointpasscount()));
        tv_normal_points_num.setText(""+contentDTO.getPointpasscount());
        tv_error_points_num.setText(""+contentDTO.getPointnopasscount());
        // With null or "1" the "more" row stays hidden and no swipe listener is attached. Any
        // other value shows it and enables the swipe.
        if (checkResult==null||"1".equals(checkResult)){
            ll_more.setVisibility(View.GONE);
        }else {
            loadMore(root);
        }

        // A remark that is null, the literal text "null" or empty hides the whole group.
        // Otherwise, escaped "\n" sequences (backslash plus n) are turned into real line breaks.
        if (contentDTO.getRectificationremark() == null || "null".equals(contentDTO.getRectificationremark()) || contentDTO.getRectificationremark().length() <= 0) {
            ll_inpsect_group.setVisibility(View.GONE);
        }else {
            tv_inspect_value.setText(contentDTO.getRectificationremark().replace("\\n","\n"));
        }

        // 巡检
        if (contentDTO.getChecktime() == null && contentDTO.getCheckuser() == null) {
            fl_inspect.setVisibility(View.GONE);
        } else {
            fl_inspect.setVisibility(View.VISIBLE);
            if (contentDTO.getChecktime() != null) {
                String substrtime = "";
                try {
                    // Keeps the first 16 characters, e.g. a 19-character value loses its last 3. A
                    // value shorter than 16 throws, and the catch shows it whole.
                    substrtime = contentDTO.getChecktime().substring(0, 16);
                } catch (StringIndexOutOfBoundsException e) {
                    substrtime = contentDTO.getChecktime();
                }
                tv_inspect_date.setText("检查日期：" + substrtime);
            }
            if (contentDTO.getCheckuser() != null) {
                tv_inspect_persion.setText("检 查 人 ：" + contentDTO.getCheckuser());
            }
        }

        ll_inspect_content.setVisibility(View.VISIBLE);
        tv_survey_state.setText(contentDTO.getCheckresult());
        // Only the exact text "不合格" gets the red unqualified style. Any other result, null
        // included, gets the green qualified style.
        if ("不合格".equals(contentDTO.getCheckresult())){
            tv_survey_state.setBackgroundResource(R.drawable.shape_survey_state_unqualified);
            tv_survey_state.setTextColor(Color.parseColor("#EA3149"));
        }else {
            tv_survey_state.setBackgroundResource(R.drawable.shape_survey_state_qualified);
            tv_survey_state.setTextColor(Color.parseColor("#04A174"));
        }
        // The literal text "null" is treated like a missing phone, and the view keeps its previous
        // text.
        if (contentDTO.getCheckuserphone()!=null&& !"null".equals(contentDTO.getCheckuserphone())){
            tv_contact_phone.setText(contentDTO.getCheckuserphone());
        }

        tv_inspect_describe.setText("");

        String checkphoto=contentDTO.getCheckphoto();
        if (checkphoto!=null&&checkphoto.length()>0){
            String[] pics = checkphoto.split(",");
            // split drops trailing empty strings, so a value made only of commas, e.g. ",,",
            // yields 0 entries and the strip stays as it was. "a,b" yields 2 images.
            if (pics.length > 0) {
                ll_inpsect_photos.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
                SurveyImgsAdapter surveyImgsAdapter = new SurveyImgsAdapter(root.getContext(), pics);
                rv_inspect_photo.setLayoutManager(manager);
                rv_inspect_photo.setAdapter(surveyImgsAdapter);
            }
        }

        String rectificationphoto=contentDTO.getRectificationphoto();
        if (rectificationphoto!=null&&rectificationphoto.length()>0){
            String[] pics = rectificationphoto.split(",");
            if (pics.length > 0) {
                ll_inrectification_photos.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
                SurveyImgsAdapter surveyImgsAdapter = new SurveyImgsAdapter(root.getContext(), pics);
                rv_retctification_photo.setLayoutManager(manager);
                rv_retctification_photo.setAdapter(surveyImgsAdapter);
            }
        }
    }

    /**
     * Called only from initView, after fromUri has been set by the same response.
     */
    private void loadMore(View root) {

        LinearLayout ll_more=root.findViewById(R.id.ll_more);
        ll_more.setVisibility(View.VISIBLE);
        ConstraintLayout root2=root.findViewById(R.id.root);
        // The listener sits on the whole panel and returns true, so it consumes every touch event
        // it receives.
        root2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN resets the count. Each MOVE above the start point adds one, and a MOVE at
                // or below it resets to zero. At the sixth upward move in a row the web view opens
                // with fromUri.
                if (event.getAction()==MotionEvent.ACTION_DOWN){
                    startY=event.getY();
                    num=0;
                }else if (event.getAction()==MotionEvent.ACTION_MOVE){
                    float endY=event.getY();
                    if (startY-endY>0){
                        num++;
                        // The test is ==, not >=, so a long swipe opens the page once. The count
                        // must be reset by a new DOWN or a non-upward move before it can fire
                        // again.
                        if (num==6){
                            JHWebViewData data = new JHWebViewData();
                            data.setUrl(fromUri);
                            // The web view launcher is looked up by component name and interface
                            // name. A null result means none is registered, and a short toast is
                            // shown instead.
                            IStartJHWebViewActivity startJHWebActivity = (IStartJHWebViewActivity)ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                            if (startJHWebActivity != null) {
                                startJHWebActivity.startJHWebViewActivity_btop(ll_more.getContext(), data, false);
                            } else {
                                BaseToastV.getInstance(ll_more.getContext()).showToastShort("未配置");
                            }

                        }
                    }else {
                        num=0;
                    }
                }
                return true;
            }
        });
    }
}
