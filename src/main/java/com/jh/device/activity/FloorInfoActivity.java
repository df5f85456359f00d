/*
 * Shows and edits which community, building and unit a device, identified by the "sn" intent
 * extra, is linked to. initData fetches the current links and fills a list, and each delete or
 * save re-runs it so the list stays current. Adding goes through a bottom dialog whose three
 * labels are filled by wheel-picker dialogs. Each pick stores the chosen name in a label and its
 * code in one of the three id fields. Buildings are fetched under the stored community id and
 * units under the stored building id, so the picks are meant to be made in that order before
 * saving.
 */
package com.jh.device.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.device.adapter.FloorInfoAdapter;
import com.jh.device.model.DeleteSnAndUnitRequest;
import com.jh.device.model.DeleteSnAndUnitResponse;
import com.jh.device.model.GetCommunityListRequest;
import com.jh.device.model.GetCommunityListResponse;
import com.jh.device.model.GetSnAndUnitRequest;
import com.jh.device.model.GetSnAndUnitResponse;
import com.jh.device.model.SaveSnAndUnitRequest;
import com.jh.device.model.SaveSnAndUnitResponse;
import com.jh.device.net.PatrolManagerContants;
import com.jh.device.view.DividerItemDecoration;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.views.PbWheelView;
import com.jh.publicintelligentsupersion.views.dto.DataModel;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼栋信息
 */
public class FloorInfoActivity extends JHFragmentActivity {

    /**
     * Title bar whose left button closes the activity; its center and right clicks do nothing.
     */
    JHTitleBar jh_title_bar;

    RecyclerView list_recycler;
    TextView tv_add_new;

    ImageView img_close;
    /**
     * Reassigned every time showNewAddDialog runs, so they always point at the labels of the most
     * recently built add dialog; showChooseAddressDialog and saveFillInInfo read and write them,
     * so those must not run before an add dialog exists or they dereference null.
     */
    TextView tv_community_,tv_building_,tv_choose_unit_;
    TextView tv_save;

    FloorInfoAdapter adapter;
    /**
     * Set from the intent in initData and sent with both the list request and the save request;
     * null when the extra is absent.
     */
    String sn;

    /**
     * Codes of the picked community, building and unit; they start empty and nothing in this class
     * clears them, so they carry over between add dialogs and stay set until that level is picked
     * again.
     */
    String tv_community_id = "";
    String tv_building_id = "";
    String tv_choose_unit_id = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before setRecyclerView and initEvent because both dereference the
        // views it finds; initData runs last and attaches the adapter later, from its network
        // callback.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_info);
        initView();
        jh_title_bar.setTitleText("关联楼栋信息");
        setRecyclerView();
        initEvent();
        initData();
    }

    private void setRecyclerView() {
        // Vertical list with a drawable divider between rows.
        list_recycler.setLayoutManager(new LinearLayoutManager(this));
        list_recycler.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_line));
    }

    private void initView() {
        // Only the activity's own views are looked up here; the add-dialog and picker views are
        // found inside their dialogs when those are built.
        jh_title_bar = findViewById(R.id.jh_title_bar);
        list_recycler = findViewById(R.id.list_recycler);
        tv_add_new = findViewById(R.id.tv_add_new);
    }

    private void initEvent() {
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        tv_add_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加新地址
                showNewAddDialog();
            }
        });
    }

    private void initData() {
        // Read again on every call, since initData is also used as the refresh after a save or
        // delete.
        sn = getIntent().getStringExtra("sn");
        // 关联楼栋信息
        GetSnAndUnitRequest request = new GetSnAndUnitRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        // The store id comes from the shared-preferences key "PageStoreId", the same key the save
        // and picker requests use.
        request.setStoreId(JHSharedPreferencesUtils.init(getApplicationContext()).getString("PageStoreId"));
        request.setSn(sn);
        HttpRequestUtils.postHttpData(request, PatrolManagerContants.getSnAndUnit(), new ICallBack<GetSnAndUnitResponse>() {
            @Override
            public void success(GetSnAndUnitResponse response) {
                // A null response leaves the list unchanged, and so does a failure, whose callback
                // is empty.
                if (response != null) {
                    List<GetSnAndUnitResponse.DataBean> data = response.getData();
                    // The adapter is built once: the first successful response creates it with an
                    // empty-state view and the delete listener and attaches it, and later
                    // refreshes only swap its data with setNewData.
                    if (adapter == null) {
                        adapter = new FloorInfoAdapter(data);
                        View emptyView = View.inflate(getApplicationContext(), R.layout.address_empty_view, null);
                        adapter.setEmptyView(emptyView);
                        // 设置监听
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only the delete button among the row's child views is handled;
                                // the removal happens only after the confirmation dialog's
                                // positive button.
                                if (view.getId() == R.id.btn_delete) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(FloorInfoActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                                    builder.setMessage("确定删除");
                                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The row id is read from the adapter's data at
                                            // confirm time, using the position captured when the
                                            // delete button was tapped.
                                            delSnAndUnit_BtnClick(((GetSnAndUnitResponse.DataBean) FloorInfoActivity.this.adapter.getData().get(position)).getId());
                                        }
                                    });
                                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    builder.create().show();
                                }
                            }
                        });
                        list_recycler.setAdapter(adapter);
                    } else {
                        adapter.setNewData(data);
                    }
                }
            }

            @Override
            public void fail(String errorMessage, boolean tokenValid) {
                
            }
        }, GetSnAndUnitResponse.class);
    }

    private void delSnAndUnit_BtnClick(String id) {
        // 删除关联楼栋信息
        showLoading();
        // Only the link id is sent; no app, store or sn is needed to remove it.
        DeleteSnAndUnitRequest request = new DeleteSnAndUnitRequest();
        request.setId(id);
        HttpRequestUtils.postHttpData(request, PatrolManagerContants.delSnAndUnit(), new ICallBack<DeleteSnAndUnitResponse>() {
            @Override
            public void success(DeleteSnAndUnitResponse response) {
                // The loading indicator is hidden on both outcomes; success reloads the list
                // through initData without reading the response body.
                hideLoading();
                JHToastUtils.showLongToast("删除成功");
                initData();
            }

            @Override
            public void fail(String errorMessage, boolean tokenValid) {
                hideLoading();
                // Falls back to a fixed failure text when the server gives no message.
                JHToastUtils.showLongToast(TextUtils.isEmpty(errorMessage) ? "删除失败" : errorMessage);
            }
        }, DeleteSnAndUnitResponse.class);
    }


    /**
     * 添加信息
     *
     */
    private void showNewAddDialog() {
        // The dialog is built fresh on each tap of the add button, so each one starts with the
        // layout's default label texts.
        final Dialog dialog = new Dialog(FloorInfoActivity.this, R.style.commonDialogStyle);
        View view = View.inflate(FloorInfoActivity.this, R.layout.dialog_choose_ifo, null);
        dialog.setContentView(view);
        // Each label opens the picker with its own level: 1 for community, 2 for building, 3 for
        // unit.
        tv_community_ = view.findViewById(R.id.tv_community_);
        tv_community_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择小区
                showChooseAddressDialog(1);
            }
        });
        tv_building_ = view.findViewById(R.id.tv_building_);
        tv_building_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseAddressDialog(2);
            }
        });

        tv_choose_unit_ = view.findViewById(R.id.tv_choose_unit_);
        tv_choose_unit_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseAddressDialog(3);
            }
        });
        tv_save = view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确定添加
                saveFillInInfo(dialog);
            }
        });
        img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Anchors the dialog to the bottom of the screen and stretches it to full width; the
        // picker dialog uses the same setup.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * 保存填写的信息
     *
     * @param dialog
     */
    private void saveFillInInfo(Dialog dialog) {
        // A label counts as unset when it is empty or still shows the default "请选择" text; the
        // checks run community, building, unit, and the first unset one shows its toast and stops
        // before any request is made.
        if (TextUtils.isEmpty(tv_community_.getText().toString()) || "请选择".equals(tv_community_.getText().toString())) {
            JHToastUtils.showLongToast("请选择小区");
            return;
        }
        if (TextUtils.isEmpty(tv_building_.getText().toString()) || "请选择".equals(tv_building_.getText().toString())) {
            JHToastUtils.showLongToast("请选择楼栋");
            return;
        }
        if (TextUtils.isEmpty(tv_choose_unit_.getText().toString()) || "请选择".equals(tv_choose_unit_.getText().toString())) {
            JHToastUtils.showLongToast("请选择单元");
            return;
        }
        showLoading();
        // Names are taken from the label texts and ids from the fields the picker filled, so each
        // label and its id come from the same pick.
        SaveSnAndUnitRequest request = new SaveSnAndUnitRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setStoreId(JHSharedPreferencesUtils.init(getApplicationContext()).getString("PageStoreId"));
        request.setUserId(ContextDTO.getUserId());
        request.setSn(sn);
        request.setXiaoQuName(tv_community_.getText().toString());
        request.setXiaoQuId(tv_community_id);
        request.setLouDongName(tv_building_.getText().toString());
        request.setLouDongId(tv_building_id);
        request.setDanYuanName(tv_choose_unit_.getText().toString());
        request.setDanYuanId(tv_choose_unit_id);
        HttpRequestUtils.postHttpData(request, PatrolManagerContants.saveSnAndUnit(), new ICallBack<SaveSnAndUnitResponse>() {
            @Override
            public void success(SaveSnAndUnitResponse response) {
                hideLoading();
                JHToastUtils.showLongToast("添加成功");
                // On failure the dialog stays open with its picks intact, so the user can retry
                // the save.
                dialog.dismiss();
                initData();
            }

            @Override
            public void fail(String errorMessage, boolean tokenValid) {
                hideLoading();
                JHToastUtils.showLongToast(TextUtils.isEmpty(errorMessage) ? "添加失败" : errorMessage);
            }
        },SaveSnAndUnitResponse.class);
    }

    /**
     * 选择地址
     *
     */
    private void showChooseAddressDialog(int catalogueType) {
        // A new picker dialog is built on each tap; catalogueType decides which level is
        // requested, which title is shown and which label and id field the ensure button fills.
        final Dialog dialog = new Dialog(FloorInfoActivity.this, R.style.commonDialogStyle);
        View view = View.inflate(FloorInfoActivity.this, R.layout.dialog_address_list, null);
        dialog.setContentView(view);
        PbWheelView id_my_choices = view.findViewById(R.id.id_my_choices);
        TextView cancelText = view.findViewById(R.id.tv_cancel);
        TextView ensureText = view.findViewById(R.id.tv_ensure);
        TextView choiceNameText = view.findViewById(R.id.tv_choice_name);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // The dialog is shown before the request starts, so the wheel is empty until the response
        // arrives.
        dialog.show();
        // 请求接口，获取信息
        GetCommunityListRequest request = new GetCommunityListRequest();
        request.setAppId(AppSystem.getInstance().getAppId());
        // Page index 0 with a page size of Integer.MAX_VALUE asks for every entry of the level in
        // a single page.
        request.setPageIndex(0);
        request.setPageSize(Integer.MAX_VALUE);
        String pageStoreId = JHSharedPreferencesUtils.init(getApplicationContext()).getString("PageStoreId");
        request.setBelongId(pageStoreId);
        // Every level is requested with belong type 2 and the store id as owner; only
        // catalogueType and the parent id change between levels.
        request.setBelongType(2);
        request.setCatalogueType(catalogueType);
        // Communities are asked under the store, buildings under the chosen community and units
        // under the chosen building.
        if (catalogueType == 1){
            //查询小区
            request.setCatalogueParentId(pageStoreId);
            choiceNameText.setText("选择小区");
        }else if (catalogueType == 2){
            // If no community has been picked yet, the id is still "", so the request is sent with
            // an empty parent id.
            request.setCatalogueParentId(tv_community_id);
            choiceNameText.setText("选择楼栋");
        }else if (catalogueType == 3){
            request.setCatalogueParentId(tv_building_id);
            choiceNameText.setText("选择单元");
        }
        HttpRequestUtils.postHttpData(request, PatrolManagerContants.Paging(), new ICallBack<GetCommunityListResponse>() {
            @Override
            public void success(GetCommunityListResponse response) {
                // Each entry becomes a wheel item with its id as code and its catalogue name as
                // display name; a null response or null data leaves the wheel empty.
                if (response != null && response.getData() != null){
                    List<DataModel> dataList = new ArrayList<>();
                    for (int i = 0; i < response.getData().size(); i++) {
                        DataModel model = new DataModel();
                        model.setCode(response.getData().get(i).getId());
                        model.setName(response.getData().get(i).getCatalogueName());
                        dataList.add(model);
                    }
                    // The wheel starts on the middle entry by integer halving: 5 entries give
                    // index 2 (the third), 4 give index 2, and 0 give index 0.
                    int length= dataList.size()/2;
                    id_my_choices.setData(dataList);
                    id_my_choices.setDefault(length);
                    id_my_choices.invalidate();
                }
                
            }

            // A failed request leaves the wheel empty; the dialog stays open and can still be
            // cancelled.
            @Override
            public void fail(String errorMessage, boolean tokenValid) {

            }
        }, GetCommunityListResponse.class);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ensureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the selected name into the matching label, switches it to a fixed text
                // color, and stores the selected code in the matching id field that the next
                // level's request and the save request use.
                if (catalogueType == 1){
                    tv_community_.setText(id_my_choices.getSelectedText());
                    tv_community_.setTextColor(Color.parseColor("#FF2D2F32"));
                    tv_community_id = id_my_choices.getSelectedCode();
                }else if (catalogueType == 2){
                    tv_building_.setText(id_my_choices.getSelectedText());
                    tv_building_.setTextColor(Color.parseColor("#FF2D2F32"));
                    tv_building_id = id_my_choices.getSelectedCode();
                }else if (catalogueType == 3){
                    tv_choose_unit_.setText(id_my_choices.getSelectedText());
                    tv_choose_unit_.setTextColor(Color.parseColor("#FF2D2F32"));
                    tv_choose_unit_id = id_my_choices.getSelectedCode();
                }
                dialog.dismiss();
            }
        });
    }
}
