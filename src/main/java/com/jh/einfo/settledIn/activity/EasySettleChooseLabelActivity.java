/*
 * Lets the user pick secondary business labels from a two-level list and returns the chosen child
 * labels to the caller. A caller starts it through startForResult with the place app id, operId,
 * storeId and any labels already chosen. onCreate either looks up an operId from the store first
 * or asks the presenter for labels directly. The presenter answers through onSuccess or onFail.
 * onSuccess turns the flat response into parent labels that hold their children, in the shared
 * labels list; the adapter draws that list, and getCheckedLabel reads it when confirm is tapped.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.adapter.EasySettleChooseLabelAdapter;
import com.jh.einfo.settledIn.interfaces.EasySettleChooseScopeView;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.settledIn.presenter.EasySettleChooseLabelPresenter;
import com.jh.einfo.utils.HttpUtils;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.views.PbStateView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 易入驻兼营范围选择页面
 */
public class EasySettleChooseLabelActivity extends JHBaseSkinActivity implements EasySettleChooseScopeView {

    public static final String intent_string_place_appid = "intent_string_place_appid";
    public static final String intent_string_operid = "intent_string_operid";
    public static final String intent_string_storeId = "intent_string_storeId";
    public static final String intent_parcelable_list_label = "intent_parcelable_list_label";
    /**
     * Result extra key. It holds an ArrayList of child ResBusinessLabel.
     * EasySettleChooseScopeActivity uses the same key string but puts Tuple entries under it, so
     * the receiver must know which activity it started.
     */
    public static final String intent_result_list_choosed_label = "intent_result_list_choosed_label";//返回list  ResBusinessLabel

    private JHTitleBar titlebar;
    private TextView tv_confirm;
    private RecyclerView rcv_label;
    private PbStateView no_data;
    private EasySettleChooseLabelAdapter adapter;
    private ProgressDialog loading;

    /**
     * Root (level 1) labels. The same instance is handed to the adapter in initView, so it is
     * filled in place and never reassigned.
     */
    private List<ResBusinessLabel> labels;
    private String placeAppId;
    private String operId;
    private String storeId;
    private EasySettleChooseLabelPresenter presenter;

    public static void startForResult(Activity activity, int requestCode, ArrayList<ResBusinessLabel> datas, String placeAppId, String operId,String storeId) {
        Intent intent = new Intent(activity, EasySettleChooseLabelActivity.class);
        intent.putExtra(intent_string_place_appid, placeAppId);
        intent.putExtra(intent_string_operid, operId);
        intent.putExtra(intent_string_storeId, storeId);
        // The preselected list is attached only when it is non-empty. For null or empty input the
        // extra is absent, and handleLabels reads null, which it checks before use.
        if (datas != null && datas.size() > 0) {
            intent.putParcelableArrayListExtra(intent_parcelable_list_label, datas);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_choose_label);
        placeAppId = getIntent().getStringExtra(intent_string_place_appid);
        operId = getIntent().getStringExtra(intent_string_operid);
        storeId = getIntent().getStringExtra(intent_string_storeId);
        initView();

        presenter = new EasySettleChooseLabelPresenter(this);

        // An empty operId, or one equal to this fixed GUID, is treated as missing. The operId is
        // then looked up by storeId, and the label request is sent from that callback. Otherwise
        // labels are requested right away.
        if (TextUtils.isEmpty(operId) || "00000000-0000-0000-0000-000000000000".equals(operId)) {
            getOneOperId();
        } else {
            presenter.getLabelList(placeAppId, operId);
        }
        // loading is created in initView, so initView must run before this line.
        loading.show();
    }

    private void initView() {
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        rcv_label = (RecyclerView) findViewById(R.id.rcv_label);
        no_data = (PbStateView) findViewById(R.id.no_data);

        titlebar.setTitleText("兼营范围");
        labels = new ArrayList<>();
        rcv_label.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the labels list, so handleLabels only has to mutate it and then
        // notify.
        rcv_label.setAdapter(adapter = new EasySettleChooseLabelAdapter(this, labels));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ResBusinessLabel> choosedLabels = getCheckedLabel();
                if (choosedLabels.size() == 0) {
                    BaseToastV.getInstance(EasySettleChooseLabelActivity.this).showToastShort("请选择兼营范围");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(intent_result_list_choosed_label, choosedLabels);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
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
        applySkin();
        loading = new ProgressDialog(this, "加载中");
    }

    /**
     * 获取选择的
     */
    private ArrayList<ResBusinessLabel> getCheckedLabel() {
        // Only checked children of checked parents are collected; parents themselves are never
        // returned. Example: parent A is checked with child a1 checked and a2 not, and parent B is
        // unchecked with b1 checked. The result is [a1].
        ArrayList<ResBusinessLabel> choosedLabels = new ArrayList<>();
        for (ResBusinessLabel label : labels) {
            if (label.isChecked()) {
                for (ResBusinessLabel child : label.getLabels()) {
                    if (child.isChecked()) {
                        choosedLabels.add(child);
                    }
                }
            }
        }
        return choosedLabels;
    }

    @Override
    public <T> void onSuccess(List<T> datas) {
        dismissLoading();
        no_data.setVisibility(View.GONE);
        // Each element is cast to ResBusinessLabel inside handleLabels. The tree is then redrawn
        // as a whole.
        handleLabels(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String url, boolean isCache) {
        dismissLoading();
        // A failed load shows the "no secondary scope bound" hint in place of the list.
        no_data.setPlaceHint("此业态暂未绑定兼营范围");
        no_data.setVisibility(View.VISIBLE);
        no_data.setNoDataShow(true);
    }

    /**
     * 将返回的数据转为树结构，依靠level，给个ResBusinessLabel添加ResBusinessLabel内部list
     */
    private <T> void handleLabels(List<T> source) {
        // Sorts ascending by level so that every level-1 parent is already in labels before any
        // child searches for it.
        Collections.sort(source, new Comparator<T>() {
            @Override
            public int compare(T v1, T v2) {
                return ((ResBusinessLabel) v1).getLevel() - ((ResBusinessLabel) v2).getLevel();
            }
        });
        // Labels the caller had chosen before, or null when none were passed.
        ArrayList<ResBusinessLabel> choosedLabels = getIntent().getParcelableArrayListExtra(intent_parcelable_list_label);
        for (T data : source) {
            ResBusinessLabel src = (ResBusinessLabel) data;
            // Only level-1 entries become roots. Any other entry attaches only to a root whose id
            // equals its pid, so an entry whose pid matches no root is dropped.
            if (src.getLevel() == 1) {
                labels.add(src);
            } else {
                for (ResBusinessLabel label : labels) {
                    if (TextUtils.equals(label.getId(), src.getPid())) {
                        label.addChildLabel(src);

                        // A child flagged checked by the server checks its parent. Otherwise, a
                        // child that ResBusinessLabel.equals one passed in by the caller is
                        // checked, together with its parent.
                        if (src.isChecked()) {//接口默认的选择
                            label.setCheck(true);
                        } else if (choosedLabels != null && choosedLabels.contains(src)) {//传递进来原已选择的
                            src.setCheck(true);
                            label.setCheck(true);
                        }
                        // Stops at the first matching root, so a child is attached at most once.
                        break;
                    }


                }
            }
        }
        //剔除其中没有二级选项的，防止遍历界面展示的是空数据
        for (Iterator<ResBusinessLabel> iterator = labels.iterator(); iterator.hasNext(); ) {
            ResBusinessLabel value = iterator.next();
            if (value.getLabels() == null || value.getLabels().size() == 0) {
                iterator.remove();
            }
        }


    }

    /**
     * 获取一个operId
     */
    public void getOneOperId() {
        JsonObject object = new JsonObject();
        String appId = AppSystem.getInstance().getAppId();
        object.addProperty("appId", appId);
        object.addProperty("storeId", storeId);
        // Posts appId and storeId to the store service to get an operId for this store.
        HttpRequestUtils.postHttpData(object.toString(), HttpUtils.getTVDeviceAddress() + "Store/GetOperParentIdByStoreId", new ICallBack<String>() {
            @Override
            public void success(String json) {
                // The parsed value replaces operId only when it is non-null. Either way the label
                // request is sent, so a lookup that returns nothing falls back to the operId taken
                // from the intent.
                String operId = GsonUtils.parseMessage(json, String.class);
                if (operId != null) {
                    EasySettleChooseLabelActivity.this.operId = operId;
                }
                presenter.getLabelList(placeAppId, EasySettleChooseLabelActivity.this.operId);
            }

            @Override
            public void fail(String errorCode, boolean isNetworkError) {

                // A failed lookup still loads labels, using the operId from the intent.
                presenter.getLabelList(placeAppId, EasySettleChooseLabelActivity.this.operId);

            }
        }, String.class);
    }

    private void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it is not left attached to the window of a destroyed activity.
        dismissLoading();
    }


    @Override
    public void applySkin() {
        super.applySkin();
        // titlebar stays null until initView has run, so a skin refresh before then only does the
        // base handling.
        if (titlebar != null) {
            titlebar.refrushSkinView(EasySettleChooseLabelActivity.this);
        }
    }
}
