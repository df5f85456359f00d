/*
 * Shows a two-grid editor where the user picks which menu apps appear in a selected list, then
 * saves that choice to the server. Creation reads the request bean and the current default list
 * from the intent. It then asks MineManagePresenter for the source menu list, optionally waits for
 * an authority check, and fills both grids in filterGData. Taps move items between the grids, and
 * long presses reorder the selected grid. An MD5 of the selected list taken after loading is the
 * baseline that the save button, the cancel button and the exit dialog compare against. A save
 * posts the final list through EventControler before closing.
 */
package com.jh.autoconfigcomponent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.bean.SelectedMenuBean;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.bean.WorkBeachData;
import com.jh.autoconfigcomponent.find.ApplicationItemAdapter;
import com.jh.autoconfigcomponent.find.DividerGridItemDecoration;
import com.jh.autoconfigcomponent.find.FindAuthorityPresenter;
import com.jh.autoconfigcomponent.find.FindAuthorityView;
import com.jh.autoconfigcomponent.find.OnRecyclerItemClickListener;
import com.jh.autoconfigcomponent.find.RecyItemTouchHelperCallback2;
import com.jh.autoconfigcomponent.network.requestbody.RequestManagerItemSave;
import com.jh.autoconfigcomponent.network.requestbody.RequestManagerSave;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManage;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManageSrc;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.presenter.MineManagePresenter;
import com.jh.autoconfigcomponent.utils.ManageUtil;
import com.jh.autoconfigcomponent.utils.ManagerXMLUtil;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfigcomponent.view.ManageGetView;
import com.jh.autoconfigcomponent.weight.MaxRecyclerView;
import com.jh.autoconfigcomponent.weight.MenuSaveDialog;
import com.jh.common.app.util.Md5Util;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * 应用服务管理Activity
 */
public class ApplicationManageActivity extends Activity implements FindAuthorityView, View.OnClickListener, ApplicationItemAdapter.OnApplicationItemClickListener, ManageGetView {

    private ImageView cancelView;
    private TextView sureView;

    private View selectTopLineView;
    private View allTopLineView;

    private MaxRecyclerView selectedView;
    private ApplicationItemAdapter selectedAdapter;

    private MaxRecyclerView allView;
    private ApplicationItemAdapter allAdapter;

    /**
     * selectedList feeds the top (selected) grid and selectNotList feeds the bottom (all) grid;
     * both are filled only by filtterMenu during filterGData.
     */
    private List<MyPageMenuItem> selectedList = new ArrayList<>();
    private List<MyPageMenuItem> selectNotList = new ArrayList<>();

    private RequestManagerSave saveBean;
    private MineManagePresenter presenter;

    private UserInfoBean mUserInfo;
    private ManagerXMLUtil mManagerXMLUtil;
    private FindAuthorityPresenter authorityPresenter;
    private TextView tvFunctionManageTitle;
    private TextView tvFunctionManageCenterReminder;
    /**
     * newMd5Select is recomputed on every change or click, while oldMd5Select is set once at the
     * end of filterGData and serves as the unchanged baseline.
     */
    private String newMd5Select;
    private String oldMd5Select;
    private boolean removePartnerManage;//是否去掉partnermanage
    /**
     * Full menu list returned by the server; stays null until onGetMenuManageSrcSuccess receives
     * non-empty data.
     */
    private List<ManageItemBean> srcList;

    /**
     * Items that were selected before this screen opened, in their saved order; isChanged compares
     * the selected grid against it by index.
     */
    private ArrayList<ManageItemBean> defaultList;

    /**
     * Regenerated in onResume so the onload and unload page events of one visible period share the
     * same id.
     */
    private String actionId="";

    /**
     * Both extras go in as Serializable under the keys "saveBean" and "list", which onCreate reads
     * back with the same keys.
     */
    public static Intent getIntent(Context context, RequestManagerSave saveBean, ArrayList<ManageItemBean> list) {
        Intent intent = new Intent(context, ApplicationManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("saveBean", saveBean);
        bundle.putSerializable("list", list);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_manage);
        // Read before the lists are built, because filterGData uses it to strip partner-manager
        // entries from both grids.
        removePartnerManage = SharedPreferencesUtil.getInstance().getBoolean("removePartnerManage",false);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            saveBean = (RequestManagerSave) bundle.getSerializable("saveBean");
            defaultList = (ArrayList<ManageItemBean>) bundle.getSerializable("list");
        } else {
            saveBean = new RequestManagerSave();
        }
        // The presenter must exist before initDate, which starts the menu request through it.
        presenter = new MineManagePresenter(this,this);
        initView();
        initDate();
        setListener();
    }

    private void initView() {
        cancelView = (ImageView) findViewById(R.id.cancel_view);
        sureView = (TextView) findViewById(R.id.sure_view);
        tvFunctionManageTitle = (TextView) findViewById(R.id.tv_function_manange_title);
        tvFunctionManageCenterReminder = (TextView) findViewById(R.id.tv_function_manage_center_reminder);

        selectTopLineView = findViewById(R.id.select_top_line);
        allTopLineView = findViewById(R.id.all_top_line);

        selectedView = (MaxRecyclerView) findViewById(R.id.select_view);
        allView = (MaxRecyclerView) findViewById(R.id.all_view);

        String currentFontSetting = AppSetFontSizeUtils.getCurrentFontSetting(this);
        // Grid column count: 3 when the app font setting is "large", otherwise 4, so larger text
        // still fits in each cell.
        int rowCount = 4;
        if ("large".equals(currentFontSetting)) {
            rowCount = 3;
        } else {
            rowCount = 4;
        }

        selectedView.setLayoutManager(new GridLayoutManager(ApplicationManageActivity.this, rowCount));
        allView.setLayoutManager(new GridLayoutManager(ApplicationManageActivity.this, rowCount));

        selectedView.addItemDecoration(new DividerGridItemDecoration(getResources().getColor(R.color.rgbdddddd)));
        allView.addItemDecoration(new DividerGridItemDecoration(getResources().getColor(R.color.rgbdddddd)));

        // The selected adapter is created here but only attached to its RecyclerView inside
        // filterGData, once the data exists.
        selectedAdapter = new ApplicationItemAdapter(this, true);
        allAdapter = new ApplicationItemAdapter(this, false);
        allAdapter.setOnApplicationItemListener(this);

        allView.setAdapter(allAdapter);

        // Role type passed to ManagerXMLUtil defaults to "3" unless the request bean carries a
        // store role through its menu DTO.
        String roleType = "3";
        if (null != saveBean && null != saveBean.getMenuDto() && null != saveBean.getMenuDto().getStoreInfo() && null != saveBean.getMenuDto().getStoreInfo().getRole()) {
            roleType = saveBean.getMenuDto().getStoreInfo().getRole();
        }
        mManagerXMLUtil = new ManagerXMLUtil(this, roleType);
        //点击保存按钮默认为灰色
        sureView.setTextColor(Color.parseColor("#FFBFC0C2"));
        // The save button starts disabled; completeSet enables it only after the selection differs
        // from the loaded baseline.
        sureView.setEnabled(false);
        TextView[] fontViews = new TextView[] {tvFunctionManageTitle,sureView,tvFunctionManageCenterReminder};
        AppSetFontSizeUtils.fontSizeSetting(fontViews);
    }

    /**
     * 生成选中的md5
     *
     * @param isNew 是否新选中的md5
     */
    private void genretaSelectMd5(boolean isNew) {
        // The hash covers selectedList's string form, so a reorder or a move changes it whenever
        // that string changes; if hashing throws, the field keeps its previous value.
        try {
            if (isNew) {
                newMd5Select = Md5Util.toMD5(selectedList.toString());
            } else {
                oldMd5Select = Md5Util.toMD5(selectedList.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ProgressDialog progressDialog;

    private void initDate() {
        if (null == saveBean) {
            return;
        }
        // The dialog is only created here; it is shown later by saveData and dismissed by the
        // authority and save callbacks.
        progressDialog = ProgressDialogUtils.getDialog(this,"加载中");
        // The last default item is dropped when it is flagged as default, so it never appears in
        // either grid or in the isChanged count.
        if (defaultList != null && defaultList.size() > 0) {
            if (defaultList.get(defaultList.size() - 1).isDefault()) {
                defaultList.remove(defaultList.get(defaultList.size() - 1));
            }
        }
        String source = SharedPreferencesUtil.getInstance().getString("user_info");
        mUserInfo = new Gson().fromJson(source, UserInfoBean.class);
        // With workbench info, the menu request is scoped by role names; the first workbench
        // titled "常用" uses every role the user has, and any other workbench uses its own role
        // list.
        if (mUserInfo.getWorkBeachInfo() != null) {
            WorkBeachData mWorkBeachSelect = (WorkBeachData) mUserInfo.getWorkBeachInfo().getData().get(mUserInfo.getSelectWorkBeachPostion());
            if (mUserInfo.getSelectWorkBeachPostion() == 0 && "常用".equals(mWorkBeachSelect.getTitle())){
                ArrayList<RoleBean> mRoleBeanList = mUserInfo.getmRoleBean();
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < mRoleBeanList.size(); i++) {
                    strings.add(mRoleBeanList.get(i).getName());
                }
               presenter.getMenuSrcForWorkList(saveBean, strings);
            }else {
                List<String> workBeach = ((WorkBeachData) mUserInfo.getWorkBeachInfo().getData().get(mUserInfo.getSelectWorkBeachPostion())).getRoleList();
                presenter.getMenuSrcForWorkList(saveBean, workBeach);
            }

        } else {
            // Without workbench info the unscoped menu request is used.
            presenter.getMenuSrc(saveBean);
        }

    }

    private void setListener() {
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        // Dragging is attached only to the selected grid, so only the saved order can be
        // rearranged.
        RecyItemTouchHelperCallback2 callback = new RecyItemTouchHelperCallback2(this, selectedAdapter, false, false);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(selectedView);

        selectedView.addOnItemTouchListener(new OnRecyclerItemClickListener(selectedView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int adapterPosition) {
                // Tapping a selected item moves it to the end of the all grid, and then both
                // divider lines are refreshed for the new counts.
                changeData(selectedAdapter, allAdapter, adapterPosition);
                setLineViewState(selectedAdapter, selectTopLineView);
                setLineViewState(allAdapter, allTopLineView);
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // A long press starts a drag through the ItemTouchHelper created above, rather
                // than a move between grids.
                itemTouchHelper.startDrag(vh);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons decide by comparing the current hash against the baseline from filterGData.
        genretaSelectMd5(true);
        if (v.getId() == R.id.cancel_view) {
            if (!newMd5Select.equals(oldMd5Select)) {
                showRemindDialog();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.sure_view) {
            if (!newMd5Select.equals(oldMd5Select)) {
                saveData();
            } else {
                finish();
            }
            // The click event is recorded whether the data is saved or the screen just closes.
            collectPageData("clk_btn_wancheng");
        }
    }

    @Override
    public void onAuthoritySuccess() {
        // Authority results only decide when the grids are built; filterGData is always called
        // with true from here.
        filterGData(true);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAuthorityChangeStoreSuccess(StoreInfoForAuthority storeInfoForAuthority) {
        filterGData(true);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    public void onAuthorityChangeStoreFail(boolean show, String result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * An authority failure leaves the grids unbuilt; the dialog is not dismissed here.
     */
    @Override
    public void onAuthorityFail(boolean show, String result) {

    }
    /**
     * Builds both grids from srcList. With show false or no source data, only the baseline hash is
     * taken.
     */
    private void filterGData(boolean show) {
        if (show && srcList != null && srcList.size() > 0) {
            if (defaultList == null) {
                defaultList = new ArrayList<>();
            }
            // First pass: for each default item, in saved order, the matching source item by
            // component id is added to selectedList, so the selected grid keeps the saved order.
            for (int i = 0; i < defaultList.size(); i++) {
                ManageItemBean item = defaultList.get(i);
                String roleType = item.getRoleType();

                for (int j = 0;j < srcList.size();j++){
                    if (srcList.get(j).getAndroidComponentId().equals(item.getAndroidComponentId())) {
                        // The role type comes from the default item, while the menu item itself is
                        // built from the source entry.
                        filtterMenu(roleType, srcList.get(j), true);
                        break;
                    }
                }
            }

            for (int i = 0; i < srcList.size(); i++) {
                ManageItemBean item = srcList.get(i);
                // Second pass gate: IntelligentDecision and ManagerGov_new are kept only for user
                // type "G", and ManagerStore_new only for user type "B"; all other codes pass.
                if ((!"IntelligentDecision".equals(item.getACode()) && !"ManagerGov_new".equals(item.getACode()) || "G".equals(saveBean.getUserType()))
                        && (!"ManagerStore_new".equals(item.getACode()) || "B".equals(saveBean.getUserType()))) {

                    String roleType = item.getRoleType();
                    if (defaultList.size() <= 0) {
                        filtterMenu(roleType, item, false);
                    } else {
                        // A source item is added as unselected only when the loop reaches the last
                        // default without a match. Example: with defaults [A, B] and item C, j=0
                        // and j=1 both miss and the add runs at j=1; item B matches at j=1 and
                        // breaks without an add.
                        for (int j = 0; j < defaultList.size(); j++) {
                            if (!defaultList.get(j).getAndroidComponentId().equals(item.getAndroidComponentId())) {
                                if (j == defaultList.size() - 1) {
                                    filtterMenu(roleType, item, false);
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }

            // The adapter is attached only now, after selectedList is complete.
            selectedView.setAdapter(selectedAdapter);
            if (selectedList != null) {
                Iterator<MyPageMenuItem> iterator = selectedList.iterator();
                while(iterator.hasNext()){
                    MyPageMenuItem item = iterator.next();
                    String event = item.getEvent();
                    // An iterator is needed because matching entries are removed while the list is
                    // walked; removal happens only when the stored removePartnerManage flag is
                    // true.
                    if(event!=null&&event.contains("mobile.vendor.example/partnermanager")&&removePartnerManage){
                        iterator.remove();
                    }
                }
            }
            selectedAdapter.setList(selectedList);
            selectedAdapter.notifyDataSetChanged();
            setLineViewState(selectedAdapter, selectTopLineView);

            if (selectNotList != null) {
                Iterator<MyPageMenuItem> iterator = selectNotList.iterator();
                while(iterator.hasNext()){
                    MyPageMenuItem item = iterator.next();
                    String event = item.getEvent();
                    if(event!=null&&event.contains("mobile.vendor.example/partnermanager")&&removePartnerManage){
                        iterator.remove();
                    }
                }
            }
            setAdapterData(selectNotList);

        }

        // Taken after both lists are built, so this hash is the baseline for what counts as
        // unchanged.
        genretaSelectMd5(false);

    }

    @Override
    public void onGetMenuManageSrcSuccess(ResponseManageSrc responseManageSrc) {
        // An empty response returns before any list is built, so the grids stay empty and the
        // baseline hash is never set.
        if (null == responseManageSrc.getData() || responseManageSrc.getData().size() == 0) {
            return;
        }
        srcList = responseManageSrc.getData();

        if (srcList != null && srcList.size() > 0) {
            // User types "B" and "G" wait for an authority check before filterGData runs; any
            // other type builds the grids at once.
            if ("B".equals(saveBean.getUserType()) || "G".equals(saveBean.getUserType())){
                authorityPresenter = new FindAuthorityPresenter(this, this);
                if ("G".equals(saveBean.getUserType())){
                    // For "G", a cached value of "1" counts as granted without a request, any
                    // other non-empty value goes to the failure path, and an empty value triggers
                    // a network check.
                    String G_menu = SharedPreferencesUtil.getInstance().getString("g_menu_authority","");
                    if (!TextUtils.isEmpty(G_menu)){
                        if ("1".equals(G_menu)){
                            onAuthoritySuccess();
                        }else {
                            onAuthorityFail(false, "");
                        }
                    }else {
                        authorityPresenter.getAuthority();
                    }
                }
                if ("B".equals(saveBean.getUserType())){
                    // For "B", the store authority request runs only when a store id is present;
                    // otherwise no callback builds the grids.
                    if (!TextUtils.isEmpty(saveBean.getStoreId())){
                        authorityPresenter.getStoreInfoForAuthority(saveBean.getStoreId(),"1");
                    }
                }
            }else {
                filterGData(true);
            }

        } else {
            setAdapterData(selectNotList);
        }
    }


    @Override
    public void onGetMenuManageSuccess(ResponseManage responseManage) {
    }

    @Override
    public void onSaveMenuManageSuccess(ResponseManage responseManage) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
        // The saved selection is broadcast with the request's FWSID so other screens can refresh
        // without another request; the list comes from the adapter, in its dragged order.
        SelectedMenuBean bean=new SelectedMenuBean();
        bean.setFWSID(saveBean.getFWSID());
        bean.setList(selectedAdapter.getList());
        EventControler.getDefault().post(bean);

        finish();
    }

    @Override
    public void onManageFail(boolean show, String result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Role types "2" and "3" build a JHMenuItem that is added only if ManagerXMLUtil grants its
     * authority against the menu DTO; any other role type builds a plain page item with no
     * authority check.
     */
    private void filtterMenu(String roleType, ManageItemBean item, boolean selected) {
        if ("2".equals(roleType) || "3".equals(roleType)) {
            JHMenuItem menuItem = ManageUtil.createMyMenuItem(item);
            if (mManagerXMLUtil.checkJHMenuItemAuthority(menuItem.getMenuAuthority(),menuItem.isAuthorityHide(),saveBean.getMenuDto())) {
                if (selected)
                    selectedList.add(menuItem);
                else
                    selectNotList.add(menuItem);
            }
        } else {
            if (selected)
                selectedList.add(ManageUtil.createMyPageMenu(item));
            else
                selectNotList.add(ManageUtil.createMyPageMenu(item));
        }
    }

    /**
     * 设置全部应用列表的数据
     */
    private void setAdapterData(List<MyPageMenuItem> list) {
        // A null or empty list leaves the all grid and its divider line untouched.
        if (list != null && list.size() != 0) {
            allAdapter.setList(list);
            allAdapter.notifyDataSetChanged();
            setLineViewState(allAdapter, allTopLineView);
        }
    }

    @Override
    public void onApplicationItemClick(int pos) {
        // Tapping in the all grid moves the item to the end of the selected grid.
        changeData(allAdapter, selectedAdapter, pos);
        setLineViewState(selectedAdapter, selectTopLineView);
        setLineViewState(allAdapter, allTopLineView);
    }

    private void changeData(ApplicationItemAdapter fromAdapter, ApplicationItemAdapter toAdapter, int pos) {
        // An out-of-range position moves nothing, but completeSet still refreshes the save button.
        if (fromAdapter.getItemCount() > 0 && fromAdapter.getItemCount() > pos) {

            // Both branches remove the item at pos, append it to the end of the target list, and
            // refresh both adapters.
            if (fromAdapter.getItem(pos) instanceof JHMenuItem) {
                JHMenuItem deleteBean = (JHMenuItem) fromAdapter.getItem(pos);
                fromAdapter.getList().remove(pos);
                fromAdapter.notifyDataSetChanged();
                toAdapter.getList().add(deleteBean);
                toAdapter.notifyDataSetChanged();
            } else {
                MyPageMenuItem myPageMenuItem = fromAdapter.getItem(pos);
                fromAdapter.getList().remove(pos);
                fromAdapter.notifyDataSetChanged();
                toAdapter.getList().add(myPageMenuItem);
                toAdapter.notifyDataSetChanged();
            }
        }
        completeSet();
    }

    /**
     * 设置代转网格布局上边线的视觉状态
     */
    private void setLineViewState(ApplicationItemAdapter adapter, View lineView) {
        // The divider line above a grid is shown only while that grid has items.
        if (adapter.getItemCount() > 0) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * 是否修改
     */
    private boolean isChanged() {
        // Decides by comparing component ids by position with defaultList, unlike the buttons,
        // which compare hashes.
        if (defaultList == null && selectedAdapter.getItemCount() == 0) {
            return false;
        }

        // A count mismatch means changed. Example: 3 defaults and 4 selected items returns true
        // without comparing ids.
        if (selectedAdapter.getItemCount() != defaultList.size()) {
            return true;
        } else if (selectedAdapter.getList().size() == 0) {
            return false;
        }

        // Positions whose default id is empty are skipped, so they never count as a change.
        for (int i = 0; i < selectedAdapter.getItemCount() && defaultList.size() > i; i++) {
            String id = defaultList.get(i).getAndroidComponentId();
            if (!TextUtils.isEmpty(id)) {
                // JHMenuItem entries are compared through getId, and plain page items through
                // getComponentId.
                if (selectedAdapter.getItem(i) instanceof JHMenuItem) {
                    if (!id.equals(((JHMenuItem) selectedAdapter.getItem(i)).getId())) {
                        return true;
                    }
                } else {
                    if (!id.equals(selectedAdapter.getItem(i).getComponentId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // When the selected grid is empty, the request's assembly list is not replaced and keeps
        // whatever the intent supplied.
        if (selectedAdapter != null && selectedAdapter.getItemCount() > 0) {
            List<RequestManagerItemSave> assemblyList = new ArrayList<>();
            for (int i = 0; i < selectedAdapter.getItemCount(); i++) {
                RequestManagerItemSave itemSave = new RequestManagerItemSave();
                // The grid position becomes the saved order. Example: the third item gets midOrder
                // 2.
                itemSave.setMidOrder(i);
                if (selectedAdapter.getItem(i) instanceof JHMenuItem) {
                    // JHMenuItem entries send only their id, while page items also carry their own
                    // FWSID.
                    itemSave.setAID(((JHMenuItem) selectedAdapter.getItem(i)).getId());
                } else {
                    MyPageMenuItem item = selectedAdapter.getItem(i);
                    itemSave.setAID(item.getComponentId());
                    itemSave.setFWSID(item.getFWSID());
                }
                assemblyList.add(itemSave);
            }
            saveBean.setAssemblyList(assemblyList);
        }
        progressDialog.setMessage("正在保存...");
        progressDialog.show();
        // The result arrives in onSaveMenuManageSuccess, which closes the screen, or in
        // onManageFail, which only dismisses the dialog.
        presenter.saveMenu(saveBean);
    }

    /**
     * 显示保存对话框
     */
    private void showRemindDialog() {
        // The left button discards the edits and closes; the right button saves, and the screen
        // closes only after the save succeeds.
        MenuSaveDialog.createAlertDialog(this, new MenuSaveDialog.OnDiaLogClick() {
            @Override
            public void onLeft() {
                finish();
            }

            @Override
            public void onRight() {
                saveData();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key decides by comparing ids against defaultList, while the cancel button
        // compares hashes. Only the back key is consumed; other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChanged()) {
                showRemindDialog();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        actionId=UUID.randomUUID().toString();
        collectPageData(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        // The unload event reuses the actionId from the last onResume, pairing it with its onload
        // event.
        collectPageData(false);
    }

    private void collectPageData(boolean onLoad){
        CollectLocationDto dto = new CollectLocationDto();
        dto.setActionid(actionId);
        dto.setSys_name("module_wode");
        dto.setService_type("page_guanli");
        dto.setOper_type(onLoad?"onload_page":"unload_page");
        JHCollectUtils.collectData(dto);
    }

    /**
     * Button-click events carry no actionid, unlike the page load and unload events.
     */
    private void collectPageData(String operType){
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_wode");
        dto.setService_type("page_guanli");
        dto.setOper_type(operType);
        JHCollectUtils.collectData(dto);
    }


    /**
     * Called after every move between grids; the button is enabled in blue only while the current
     * hash differs from the baseline.
     */
    public void completeSet() {
        genretaSelectMd5(true);
        if (!newMd5Select.equals(oldMd5Select)) {
            sureView.setTextColor(Color.parseColor("#FF1377E3"));
            sureView.setEnabled(true);
        } else {
            sureView.setTextColor(Color.parseColor("#FFBFC0C2"));
            sureView.setEnabled(false);
        }
    }

}
