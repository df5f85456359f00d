/*
 * Shows a survey statistics panel for the current user. Creating it resets the shared project
 * selection in AmapRoleAdminUtils, then fetches the user's projects. When that call succeeds, it
 * fetches statistics for the selected project and builds one menu cell per statistic type. Picking
 * a project from the dialog stores the index, fetches the statistics again and calls refreshMap.
 * Tapping a cell highlights it and reports its type id through onSurverRefreshMap. requestDatas
 * reads its project and leader values from AmapRoleAdminUtils rather than from this instance.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.requset.GetUserProjectReq;
import com.jh.amapcomponent.supermap.mode.requset.SurveyRequest;
import com.jh.amapcomponent.supermap.mode.response.GetUserProjectReponse;
import com.jh.amapcomponent.supermap.mode.response.SurveyReponse;
import com.jh.amapcomponent.supermap.utils.SelectSubjectDialog;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GenralSurvey extends FrameLayout {

    private TextView tvNick;

    private TextView tvSelectTitle;
    private TextView tvSelectCount;

    /**
     * Holds the index of the highlighted menu cell, or -1 when none is highlighted.
     */
    private int select = -1;
    private TextView tvStatisticsNum;
    private LinearLayout llMenus;
    private LinearLayout root;
    /**
     * The field is static, so each new instance replaces the listener for every instance in the
     * process.
     */
    private static OnGenralSurveyListener mOnGenralSurveyListener;

    private int menuWidths;

    /**
     * Only this constructor inflates the layout and starts the requests; the other constructors
     * leave the views null.
     */
    public GenralSurvey(Context context, OnGenralSurveyListener onGenralSurveyListener) {
        super(context);
        mOnGenralSurveyListener = onGenralSurveyListener;
        // The index is reset to 0 before the project request goes out, so it indexes the fresh
        // project list that the callback stores.
        AmapRoleAdminUtils.subjectSelect = 0;
        AmapRoleAdminUtils.subject = null;
        initView();
    }

    public GenralSurvey(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenralSurvey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_genral_survey, null);
        tvNick = view.findViewById(R.id.tv_nick);
        tvStatisticsNum = view.findViewById(R.id.tv_statistics_num);
        llMenus = view.findViewById(R.id.ll_menus);
        root = view.findViewById(R.id.root);

        // The timestamp is taken once when the view is built; later statistics reloads do not
        // update it.
        tvStatisticsNum.setText("数据截至统计时间：" + getNowDate());

        tvNick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectSubjectDialog selectSubjectDialog = new SelectSubjectDialog(getContext());
                List<String> data = new ArrayList<>();
                // The names are built in mSubjects order, so the dialog position indexes both
                // mSubjects and AmapRoleAdminUtils.subject, which hold the same list.
                for (int i = 0; i < mSubjects.size(); i++) {
                    data.add(mSubjects.get(i).getProjectName());
                }
                selectSubjectDialog.setData(data);
                selectSubjectDialog.setmSelectListener(new SelectSubjectDialog.OnSelectListener() {
                    @Override
                    public void onSelectCallback(int position) {
                        AmapRoleAdminUtils.subjectSelect = position;
                        tvNick.setText(mSubjects.get(position).getProjectName());
                        // The statistics are fetched again with the new subjectSelect, then the
                        // map is told to refresh.
                        requestDatas();
                        mOnGenralSurveyListener.refreshMap();
                    }
                });
                selectSubjectDialog.show();


            }
        });
        getUserProject();
        addView(view);
    }

    public interface OnGenralSurveyListener {
        void refreshMap();

        void onSurverRefreshMap(int type);
    }

    public String getNowDate() {
        // The pattern gives year, month and day with Chinese unit characters, then a 24-hour
        // hour:minute.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    private List<GetUserProjectReponse.ContentDTO> mSubjects;

    private void calulateMenuWidth(int size) {
        if (size > 0) {
            // At most five columns share the width. For example, on a 1080px screen with 70dp at
            // density 3 (210px), 870 / 5 gives 174px each; with 3 items each gets 290px.
            if (size >= 5) {
                size = 5;
            }
            int screenWidth = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 70f);
            menuWidths = screenWidth / size;
        }

    }

    /**
     * 获取用户所属项目
     */
    public void getUserProject() {
        // The request carries the app id and the last logged-in user id.
        GetUserProjectReq req = new GetUserProjectReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLastUserId());
        HttpRequestUtils.postHttpData(req, HttpUrls.GetUserProject(), new ICallBack<GetUserProjectReponse>() {
            @Override
            public void success(GetUserProjectReponse getUserProjectReponse) {
                if (getUserProjectReponse.getIsSuccess()) {
                    if (getUserProjectReponse.getContent() != null) {
                        // The list is stored both here and in the shared
                        // AmapRoleAdminUtils.subject, which requestDatas reads.
                        AmapRoleAdminUtils.subject = getUserProjectReponse.getContent();
                        mSubjects = getUserProjectReponse.getContent();
                        AmapRoleAdminUtils.projectLeader = getUserProjectReponse.getData();
                        if (mSubjects != null && mSubjects.size() > 0) {
                            tvNick.setVisibility(View.VISIBLE);
                            // The project name is shown only when at least one project came back,
                            // using the current subjectSelect (0 after construction).
                            tvNick.setText(mSubjects.get(AmapRoleAdminUtils.subjectSelect).getProjectName());
                        }
                    }
                }
                // The statistics request runs after any successful response, even when isSuccess
                // is false or the content is null. In those cases AmapRoleAdminUtils.subject
                // remains as left earlier, null after construction, so the request carries no
                // project filter.
                requestDatas();
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, GetUserProjectReponse.class);
    }

    /**
     * Builds a statistics request from the app, user and organization ids, plus at most one
     * project id and the shared leader flag. On success with a non-empty list, it rebuilds the
     * menu row.
     */
    private void requestDatas() {
        SurveyRequest surveyRequest = new SurveyRequest();
        surveyRequest.setAppId(AppSystem.getInstance().getAppId());
        surveyRequest.setUserId(ILoginService.getIntance().getLastUserId());
        surveyRequest.setOrgId(AppCommonParamUtils.getOrgId());

        if (AmapRoleAdminUtils.subject != null && AmapRoleAdminUtils.subject.size() > 0) {
            List<String> list = new ArrayList<>();
            // Only the single selected project is sent, looked up by subjectSelect in the shared
            // list.
            list.add(AmapRoleAdminUtils.subject.get(AmapRoleAdminUtils.subjectSelect).getProjectId());
            surveyRequest.setProjectIds(list);
        }

        surveyRequest.setIsProjectLeader(AmapRoleAdminUtils.projectLeader);
        HttpRequestUtils.postHttpData(surveyRequest, HttpUrls.GetPuChaStatistics(), new ICallBack<SurveyReponse>() {
            @Override
            public void success(SurveyReponse surveyReponse) {
                // An empty or failed response leaves the existing cells and the root visibility as
                // they were.
                if (surveyReponse.getIsSuccess() && surveyReponse.getContent() != null && surveyReponse.getContent().size() > 0) {
                    calulateMenuWidth(surveyReponse.getContent().size());
                    llMenus.removeAllViews();
                    // The old cells are removed, so the selection is cleared. Otherwise the
                    // highlight references would point at detached views, and a click on the old
                    // index would be ignored.
                    select = -1;
                    tvSelectTitle = null;
                    tvSelectCount = null;
                    addMneus(surveyReponse.getContent());
                    root.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(String s, boolean b) {
            }
        }, SurveyReponse.class);
    }

    /**
     * Adds one cell per statistic with width menuWidths and stores each cell's index as its tag.
     * The click handler compares that tag with select to move the blue highlight.
     */
    private void addMneus(List<SurveyReponse.ContentDTO> contentDTOS) {
        for (int i = 0; i < contentDTOS.size(); i++) {
            SurveyReponse.ContentDTO contentDTO = contentDTOS.get(i);
            // Passing the parent with attachToRoot false makes the inflater give the view layout
            // params, so getLayoutParams does not return null when the width is set.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_survey_menu, this, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = menuWidths;
            view.setLayoutParams(layoutParams);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvCount = view.findViewById(R.id.tv_count);
            View lineView = view.findViewById(R.id.line);
            tvTitle.setText(contentDTO.getTypeRemark());
            tvCount.setText(contentDTO.getTypeNumber() + "");
            llMenus.addView(view);

            // The last cell hides its divider line.
            if (i == contentDTOS.size() - 1) {
                lineView.setVisibility(View.GONE);
            }


            view.setTag(i);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.valueOf(v.getTag().toString());
                    // Tapping the cell that is already selected does nothing, so a cell cannot be
                    // deselected.
                    if (position != select) {
                        if (tvSelectTitle != null) {
                            tvSelectTitle.setTextColor(Color.parseColor("#2D2F32"));
                            tvSelectCount.setTextColor(Color.parseColor("#2D2F32"));
                        }

                        tvSelectTitle = tvTitle;
                        tvSelectCount = tvCount;
                        tvSelectTitle.setTextColor(Color.parseColor("#1377E3"));
                        tvSelectCount.setTextColor(Color.parseColor("#1377E3"));
                        select = position;

                        if (mOnGenralSurveyListener != null) {
                            // contentDTO is captured per iteration, so each cell reports its own
                            // type id.
                            mOnGenralSurveyListener.onSurverRefreshMap(contentDTO.getTypeId());
                        }
                    }
                }
            });
        }
    }

}
