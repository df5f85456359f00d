/*
 * Shows scope or label options as toggleable chips in a flow layout and returns the selected ones
 * as (name, key) tuples. The choose type from the intent sets the title and decides whether the
 * presenter loads scopes for an operId or business labels. Both answers arrive in onSuccess, which
 * inflates one chip per item. Each chip's tag is also its selection state: a non-empty tag holds
 * the item's key and means selected, and an empty tag means not selected. Chips whose key matches
 * a tuple passed in by the caller start selected. Confirm collects every selected chip into the
 * result, under a key chosen by the choose type.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.R;
import com.jh.einfo.displayInfo.livegroup.views.FlowLinearLayout;
import com.jh.einfo.settledIn.interfaces.EasySettleChooseScopeView;
import com.jh.einfo.settledIn.net.resp.ChooseScopeResult;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.settledIn.presenter.EasySettleChooseScopePresent;
import com.jh.einfo.utils.Tuple;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.publicintelligentsupersion.views.PbStateView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 易入驻经营范围选择页面
 */
public class EasySettleChooseScopeActivity extends JHBaseSkinActivity implements EasySettleChooseScopeView {

    public static final String intent_string_operId = "intent_string_operId";
    /**
     * The caller's earlier selection, sent as a Serializable list of tuples. match compares only
     * each tuple's second element against item keys.
     */
    public static final String intent_list_choosed_scope = "intent_choosed_scope";//已选择的 ArrayList<Tuple<String,String>>

    /**
     * Selects which list is loaded and which result key is used. When the extra is absent it
     * defaults to choose_type_scope.
     */
    public static final String intent_int_choose_type = "intent_int_choose_type";
    public static final int choose_type_scope = 0;
    public static final int choose_type_label = 1;

    public static final String intent_result_list_choosed_scope = "intent_result_list_choosed_scope";//ArrayList<Tuple<String,String>>//经营范围
    /**
     * Same key string as the label activity's result, but here the payload is a tuple list.
     */
    public static final String intent_result_list_choosed_label = "intent_result_list_choosed_label";
    /**
     * Joins id and pid into one key for label items. For example, id "12" and pid "3" give
     * "12====3". This key goes back to the caller as the tuple's second element.
     */
    public static final String separator = "====";
    private JHTitleBar titlebar;
    private FlowLinearLayout flow_scope;
    private TextView tv_confirm;
    private ProgressDialog loading;
    private PbStateView no_data;

    private EasySettleChooseScopePresent present;
    /**
     * Null when the caller passed no earlier selection. match handles that by matching nothing.
     */
    private ArrayList<Tuple<String, String>> fromDatas;

    private int chooseType;


    public static void startForResult(Activity activity, int requestCode, String operId) {
        startForResult(activity, requestCode, operId, choose_type_scope, null);
    }

    /**
     * No operId is passed, so the extra is never put, and a scope load would read null.
     */
    public static void startForResult(Activity activity, int requestCode, int chooseType) {
        startForResult(activity, requestCode, null, chooseType, null);
    }

    public static void startForResult(Activity activity, int requestCode, String operId, int chooseType, ArrayList<Tuple<String, String>> choosedScope) {
        Intent intent = new Intent(activity, EasySettleChooseScopeActivity.class);
        if (!TextUtils.isEmpty(operId)) {
            intent.putExtra(intent_string_operId, operId);
        }
        // A null list is still put. getSerializableExtra then returns null, which match tolerates.
        intent.putExtra(intent_list_choosed_scope, choosedScope);
        intent.putExtra(intent_int_choose_type, chooseType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_choose_scope);
        initView();
        initData();
        loading.show();
    }

    private void initData() {
        fromDatas = (ArrayList<Tuple<String, String>>) getIntent().getSerializableExtra(intent_list_choosed_scope);
        chooseType = getIntent().getIntExtra(intent_int_choose_type, choose_type_scope);
        present = new EasySettleChooseScopePresent(this);
        switch (chooseType) {
            case choose_type_scope:
                titlebar.setTitleText("经营范围选择");
                // Scopes are loaded for the operId from the intent. Labels need no argument.
                present.getScopeData(getIntent().getStringExtra(intent_string_operId));
                break;
            case choose_type_label:
                titlebar.setTitleText("兼营范围");
                present.getLabelData();
                break;
        }


    }

    private void initView() {
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        flow_scope = (FlowLinearLayout) findViewById(R.id.flow_scope);
        // 10 is passed to the flow layout together with this context as its row spacing.
        flow_scope.setRowSpace(this, 10.0F);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        no_data = (PbStateView) findViewById(R.id.no_data);

        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {


            }

            @Override
            public void onRightClick() {

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Tuple<String, String>> choosedDatas = getChoosedData();
                // The same collected tuples go under the scope or the label result key, depending
                // on the type. Either branch refuses an empty selection with a toast.
                switch (chooseType) {
                    case choose_type_scope:
                        if (choosedDatas.size() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra(intent_result_list_choosed_scope, choosedDatas);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            BaseToastV.getInstance(EasySettleChooseScopeActivity.this).showToastShort("请选择经营范围");
                        }
                        break;
                    case choose_type_label:
                        if (choosedDatas.size() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra(intent_result_list_choosed_label, choosedDatas);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            BaseToastV.getInstance(EasySettleChooseScopeActivity.this).showToastShort("请选择兼营范围");
                        }
                        break;
                }

            }
        });
        applySkin();
        loading = new ProgressDialog(this, "加载中");
    }

    /**
     * 获取选择的
     */
    private ArrayList<Tuple<String, String>> getChoosedData() {
        ArrayList<Tuple<String, String>> choosedData = new ArrayList<>();
        // Walks every chip in the flow layout and reads its inner text view.
        for (int i = 0; i < flow_scope.getChildCount(); i++) {
            View child = flow_scope.getChildAt(i).findViewById(R.id.text);
            // A chip counts as selected only when its tag string is non-empty. onSuccess sets each
            // chip's tag either to its key or to an empty string.
            if (child instanceof TextView && !TextUtils.isEmpty(child.getTag().toString())) {
                // Chips whose trimmed name is blank are skipped even when selected.
                String value = (((TextView) child).getText().toString()).trim();
                if (!TextUtils.isEmpty(value)) {
                    // Tuple of (visible name, key), so first is the name and second is the key
                    // that match compares.
                    choosedData.add(Tuple.create(value, child.getTag().toString()));
                }
            }
        }
        return choosedData;
    }

    /**
     * 是否是之前选择过的
     */
    private boolean match(String key) {
        // True when any earlier tuple's second element equals key. For example, a tuple ("Retail",
        // "12====3") preselects the label chip with id 12 and pid 3.
        if (fromDatas != null && fromDatas.size() > 0) {
            Iterator<Tuple<String, String>> iterator = fromDatas.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(key, iterator.next().second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public <T> void onSuccess(List<T> datas) {
        dismissLoading();
        no_data.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.VISIBLE);
        for (int i = 0; i < datas.size(); i++) {
            String value = null;
            String key = null;
            T data = datas.get(i);
            // Scope items use their id as the key. Label items use id + separator + pid.
            if (data instanceof ChooseScopeResult.Data) {
                value = ((ChooseScopeResult.Data) data).getName();
                key = ((ChooseScopeResult.Data) data).getId();
            } else if (data instanceof ResBusinessLabel) {
                value = ((ResBusinessLabel) data).getName();
                key = ((ResBusinessLabel) data).getId() + separator + ((ResBusinessLabel) data).getPid();
            } else {
                // An item of any other type ends the loop. Chips already added stay, and later
                // items are not shown.
                return;
            }

            View view = View.inflate(EasySettleChooseScopeActivity.this, R.layout.view_easy_settle_scope, null);

            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(value);
            // Preselected chips get their key as tag and the highlighted style. All others get an
            // empty tag and the plain style.
            if (match(key)) {
                textView.setTag(key);
                textView.setTextColor(Color.parseColor("#1377E3"));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_1_1377e3_solid_e4effa_corners_4));
            } else {
                textView.setTag("");
                textView.setTextColor(Color.parseColor("#2D2F32"));
                textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_1_bfc0c2_corners_4));
            }
            // Captured for the click listener, which restores the key into the tag when the chip
            // is selected again.
            final String finalKey = key;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the chip: a non-empty tag is cleared and restyled plain, and an
                    // empty tag receives the key and is highlighted.
                    if (!TextUtils.isEmpty((String) textView.getTag())) {
                        textView.setTag("");
                        textView.setTextColor(Color.parseColor("#2D2F32"));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_1_bfc0c2_corners_4));
                    } else {
                        textView.setTag(finalKey);
                        textView.setTextColor(Color.parseColor("#1377E3"));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_1_1377e3_solid_e4effa_corners_4));
                    }
                }
            });
            // Chips are appended, so a second onSuccess would add its chips after the existing
            // ones.
            flow_scope.addView(view);
        }


    }

    @Override
    public void onFail(String url, boolean isCache) {
        dismissLoading();
        // Shows the no-data view. The confirm button is made visible only in onSuccess.
        no_data.setVisibility(View.VISIBLE);
        no_data.setNoDataShow(true);
    }

    private void dismissLoading() {
        // loading is null only if initView has not run yet.
        if (loading != null) {
            loading.dismiss();
        }
    }


    @Override
    public void applySkin() {
        super.applySkin();
        // titlebar stays null until initView has run, so an earlier skin refresh only does the
        // base handling.
        if (titlebar != null) {
            titlebar.refrushSkinView(EasySettleChooseScopeActivity.this);
        }
    }
}
