/*
 * Lets the user pick notification recipients from a list of people loaded from the server, and
 * every loaded row is chosen after each successful load. A right-side dialog fetches user groups
 * and communities. Its confirm button turns their chosen flags into id lists, which getUserList
 * sends as filters to reload the people. Search text narrows the shown rows to those whose user
 * catalogue text contains it, then runs select-all again. The bottom confirm button posts the
 * chosen rows shown in the list through EventControler and closes the screen, while the
 * choosePerson count, the shared data beans and the two id lists tie these handlers together.
 */
package com.jh.intelligentcommunicate.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.adapter.ProperAdapter1;
import com.jh.intelligentcommunicate.adapter.ProperAdapter2;
import com.jh.intelligentcommunicate.adapter.PropertyPersonListAdapter;
import com.jh.intelligentcommunicate.layoutmanager.FlowLayoutManager3;
import com.jh.intelligentcommunicate.model.ChosenPersonBean;
import com.jh.intelligentcommunicate.pojo.CreateNotificationRequest;
import com.jh.intelligentcommunicate.pojo.GetGroupOrCommunityRequest;
import com.jh.intelligentcommunicate.pojo.GetGroupOrCommunityResponse;
import com.jh.intelligentcommunicate.pojo.HttpUrlsProperty;
import com.jh.intelligentcommunicate.pojo.QueryCommunityRequest;
import com.jh.intelligentcommunicate.pojo.QueryCommunityResponse;
import com.jh.intelligentcommunicate.pojo.UserGroupRequest;
import com.jh.intelligentcommunicate.pojo.UserGroupResponse;
import com.jh.intelligentcommunicate.views.FlowDividerItemDecoration;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PropertyNotificationPersonListActivity extends JHFragmentActivity implements View.OnClickListener {


    RecyclerView list_recycler;
    JHTitleBar title;
    ImageView img_filter;
    private LinearLayout ll_choose_all;

    private TextView tv_ensure_choose_person_info;

    /**
     * Adapters for the filter dialog's group and community lists; each is created only when its
     * request succeeds, in the same callback that stores the matching response.
     */
    private ProperAdapter1 properAdapter1;
    private ProperAdapter2 properAdapter2;
    /**
     * Last group and community responses; their beans carry the choose flag (1 chosen, 0 not) that
     * the dialog's buttons read and reset, so choices survive closing and reopening the dialog.
     */
    private UserGroupResponse userGroupObj;
    private QueryCommunityResponse communityObj;

    /**
     * Ids picked in the filter dialog, rebuilt by its confirm button and cleared by reset;
     * getUserList hands these same list objects to the request as group and community filters.
     */
    private ArrayList<String> userGroupList = new ArrayList<>();
    private ArrayList<String> communityList = new ArrayList<>();
    /**
     * Full result of the last person load; search filters from this list, while the adapter may
     * hold only a subset of its beans.
     */
    private GetGroupOrCommunityResponse personListObj;
    private PropertyPersonListAdapter personListAdapter;
    /**
     * Number of chosen rows in the adapter's current list; select-all compares it with the list
     * size to decide whether to choose or clear every row, so each path that replaces the list
     * sets it to 0 first.
     */
    private int choosePerson = 0;
    private ImageView img_all;
    private TextView tv_how_many_person;
    EditText et_search;
    ChosenPersonBean alreadyChoosePerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps run in this order because initEvent attaches a listener to the adapter made in
        // setRecyclerView, and the intent extra is read before initData starts the request whose
        // callback checks it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_nofitication_person_list);
        initView();
        setRecyclerView();
        initEvent();
        Intent intent = getIntent();
        alreadyChoosePerson = (ChosenPersonBean) intent.getSerializableExtra("choosePerson");
        initData();
    }

    private void initView() {
        list_recycler = findViewById(R.id.list_recycler);
        title = findViewById(R.id.title);
        img_filter = findViewById(R.id.img_filter);
        ll_choose_all = findViewById(R.id.ll_choose_all);
        tv_how_many_person = findViewById(R.id.tv_how_many_person);
        img_all = findViewById(R.id.img_all);
        tv_ensure_choose_person_info = findViewById(R.id.tv_ensure_choose_person_info);
        et_search = findViewById(R.id.et_search);

    }

    private void setRecyclerView() {
        list_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list_recycler.addItemDecoration(new FlowDividerItemDecoration(this, R.drawable.divider_line_property));

        // 人员列表
        personListAdapter = new PropertyPersonListAdapter(new ArrayList<>());
        // The adapter shows this view whenever its list is empty, such as after a load with no
        // data or a search with no match.
        View emptyView = View.inflate(getApplicationContext(), R.layout.person_empty_view, null);
        personListAdapter.setEmptyView(emptyView);
        list_recycler.setAdapter(personListAdapter);
    }

    private void initData() {
        title.setTitleText("选择接收对象");
        getUserList();
    }

    /**
     * Loads the people for the current filters in one request, with paging off and the page size
     * set to Integer.MAX_VALUE; it runs on first open and after each confirm in the filter dialog.
     */
    private void getUserList() {
        showLoading();
        GetGroupOrCommunityRequest request = new GetGroupOrCommunityRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setBelongType(2);
        // The belong id comes from shared preferences under PageStoreId and goes with belong type
        // 2; the filter dialog's requests use the same pair.
        String belongId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
        request.setBelongId(belongId);
        request.setIsPaging(false);
        request.setPageIndex(1);
        request.setPageSize(Integer.MAX_VALUE);
        request.setGroupIdList(userGroupList);
        request.setXiaoQuList(communityList);
        HttpRequestUtils.postHttpData(request, HttpUrlsProperty.ByFilter(), new ICallBack<GetGroupOrCommunityResponse>() {
            @Override
            public void success(GetGroupOrCommunityResponse obj) {
                hideLoading();
                // A null response leaves the previous list and count as they were.
                if (obj != null) {
                    // A missing list is replaced with an empty one, so the adapter and later
                    // searches get a list rather than null.
                    if (obj.getData() == null) {
                        obj.setData(new ArrayList());
                    }
                    personListObj = obj;
                    personListAdapter.setNewData(obj.getData());
                    if (alreadyChoosePerson != null && alreadyChoosePerson.getArrayList() != null) {
                        int size = alreadyChoosePerson.getArrayList().size();
                    }
                    // The count is reset first, so select-all chooses every loaded row; five
                    // loaded rows end up chosen with a count of 5.
                    choosePerson = 0;
                    // With no rows loaded, 0 equals the size 0, so select-all takes its clear
                    // branch instead and shows the chosen icon with a count of 0.
                    ll_choose_all.performClick();
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                // On failure only the loading indicator is hidden; the list keeps what it showed
                // before.
                hideLoading();
            }
        }, GetGroupOrCommunityResponse.class);
    }

    /**
     * The title bar's left button closes the screen; the filter icon, select-all row and bottom
     * confirm button go through onClick, while list taps and search edits have their own
     * listeners.
     */
    private void initEvent() {
        title.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        img_filter.setOnClickListener(this);
        personListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is the same object held in personListObj, so toggling it changes
                // the flag in the full list too.
                GetGroupOrCommunityResponse.DataBean dataBean = personListAdapter.getData().get(position);
                GetGroupOrCommunityResponse.DataBean item = dataBean;
                if (item.isChoose() == true) {
                    item.setChoose(false);
                } else {
                    item.setChoose(true);
                }
                personListAdapter.notifyItemChanged(position);
                // The count is rebuilt by scanning every row rather than adding or subtracting
                // one. Example: with 3 of 4 rows chosen, choosing the fourth gives 4, which equals
                // the size, so the select-all icon shows as chosen.
                choosePerson = 0;
                List<GetGroupOrCommunityResponse.DataBean> data = personListAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChoose()) {
                        choosePerson++;
                    }
                }
                tv_how_many_person.setText("已选择" + choosePerson + "个");
                if (choosePerson == data.size()) {
                    img_all.setImageResource(R.drawable.person_property_is_choose_ic);
                } else {
                    img_all.setImageResource(R.drawable.person_property_no_choose_ic);
                }
            }
        });
        ll_choose_all.setOnClickListener(this);
        tv_ensure_choose_person_info.setOnClickListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets the count to 0 before select-all runs, so each edit leaves all
                // shown rows chosen.
                String key = s.toString();
                choosePerson = 0;
                // Clearing the box puts back the full list from the last load and chooses every
                // row in it again.
                if (TextUtils.isEmpty(key)) {
                    if (personListObj != null) {
                        List<GetGroupOrCommunityResponse.DataBean> data = personListObj.getData();
                        personListAdapter.setNewData(data);
                        ll_choose_all.performClick();
                    }
                } else {
                    if (personListObj != null) {
                        List<GetGroupOrCommunityResponse.DataBean> data = personListObj.getData();
                        List<GetGroupOrCommunityResponse.DataBean> dataResult = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            // Matching uses String.contains on the user catalogue text, so it is
                            // case-sensitive and a row with no catalogue never matches. The result
                            // holds the same bean objects as personListObj, so rows hidden by the
                            // search keep whatever chosen flag they had.
                            if (data.get(i).getUserDetail().getUserCatalogue() != null&&data.get(i).getUserDetail().getUserCatalogue().toString().contains(key)) {
                                dataResult.add(data.get(i));
                            }
                        }
                        personListAdapter.setNewData(dataResult);
                        // Runs select-all over only the rows that match the search, so every
                        // matching row ends up chosen.
                        ll_choose_all.performClick();
                    }
                }
            }
        });
    }

    /**
     * Views and dialog built in filterDialog, kept so onClick can tell the reset and confirm
     * buttons apart and so the dialog can be dismissed or reopened.
     */
    TextView tv_reset;
    TextView tv_ensure;
    Dialog dialog;

    @Override
    public void onClick(View v) {
        // One handler serves the filter icon, the dialog's reset and confirm buttons, the
        // select-all row and the bottom confirm button, told apart by view id.
        if (v.getId() == R.id.img_filter) {
            filterDialog();
        } else if (v.getId() == R.id.tv_reset) {
            // 重置
            if (userGroupObj != null) {
                // Reset clears every group and community flag and empties both id lists, but the
                // dialog stays open and the person list is not reloaded until confirm is tapped.
                List<UserGroupResponse.DataBean> data = userGroupObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        UserGroupResponse.DataBean dataBean = data.get(i);
                        dataBean.setChoose(0);
                        properAdapter1.notifyDataSetChanged();
                    }
                }
            }
            if (communityObj != null) {
                List<QueryCommunityResponse.DataBean> data = communityObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        QueryCommunityResponse.DataBean dataBean = data.get(i);
                        dataBean.setChoose(0);
                        properAdapter2.notifyDataSetChanged();
                    }
                }
            }
            userGroupList.clear();
            communityList.clear();
        } else if (v.getId() == R.id.tv_ensure) {
            // 确定
            if (dialog != null) {
                dialog.dismiss();
            }
            // The id lists are rebuilt from scratch from flags equal to 1, so choices undone since
            // the last confirm drop out of the filter. Example: groups A and C chosen give a list
            // of their two ids for getUserList.
            userGroupList.clear();
            communityList.clear();
            if (userGroupObj != null) {
                List<UserGroupResponse.DataBean> data = userGroupObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        UserGroupResponse.DataBean dataBean = data.get(i);
                        if (dataBean.getChoose() == 1) {
                            userGroupList.add(data.get(i).getId());
                        }
                    }
                }
            }
            if (communityObj != null) {
                List<QueryCommunityResponse.DataBean> data = communityObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        QueryCommunityResponse.DataBean dataBean = data.get(i);
                        if (dataBean.getChoose() == 1) {
                            communityList.add(data.get(i).getId());
                        }
                    }
                }
            }
            // Reloading the people resets the count and chooses every row of the new result.
            getUserList();
        } else if (v.getId() == R.id.ll_choose_all) {
            // Toggles all rows: if every row is chosen they are all cleared, otherwise all are
            // chosen. Example: with 2 of 5 chosen, the else branch runs and all 5 become chosen
            // with a count of 5; tapping again clears them to 0.
            List<GetGroupOrCommunityResponse.DataBean> data = personListAdapter.getData();
            if (data == null) {
                return;
            }
            if (choosePerson == data.size()) {
                choosePerson = 0;
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoose(false);
                }
                personListAdapter.notifyDataSetChanged();
                tv_how_many_person.setText("已选择" + choosePerson + "个");
                // After clearing, the count equals the size only when the list is empty.
                if (choosePerson == data.size()) {
                    img_all.setImageResource(R.drawable.person_property_is_choose_ic);
                } else {
                    img_all.setImageResource(R.drawable.person_property_no_choose_ic);
                }
            } else {
                choosePerson = 0;
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChoose(true);
                    choosePerson++;
                }
                personListAdapter.notifyDataSetChanged();
                tv_how_many_person.setText("已选择" + data.size() + "个");
                if (choosePerson == data.size()) {
                    img_all.setImageResource(R.drawable.person_property_is_choose_ic);
                } else {
                    img_all.setImageResource(R.drawable.person_property_no_choose_ic);
                }
            }
        } else if (v.getId() == R.id.tv_ensure_choose_person_info) {
            // Only chosen rows in the adapter's current list are sent, so while a search is
            // active, chosen rows hidden by it are left out.
            ArrayList<CreateNotificationRequest.ReceiveUserListBean> ReceiveUserListBeans = new ArrayList<>();
            List<GetGroupOrCommunityResponse.DataBean> data1 = personListAdapter.getData();
            if (data1 != null) {
                for (int i = 0; i < data1.size(); i++) {
                    if (data1.get(i).isChoose()) {
                        CreateNotificationRequest.ReceiveUserListBean ReceiveUserListBean = new CreateNotificationRequest.ReceiveUserListBean();
                        ReceiveUserListBean.setUserId(data1.get(i).getUserId());
                        ReceiveUserListBean.setUserName(data1.get(i).getUserName());
                        ReceiveUserListBean.setUserMobile(data1.get(i).getUserMobile());
                        ReceiveUserListBeans.add(ReceiveUserListBean);
                    }
                }
            }
            // The list is posted even when nothing is chosen, and the screen closes right after.
            EventControler.getDefault().post(ReceiveUserListBeans);
            finish();
        }
    }

    private void filterDialog() {
        // The dialog is built once both lists have loaded. Later taps reopen it with its earlier
        // choices and do not fetch the groups or communities again.
        if (dialog != null && userGroupObj != null && communityObj != null) {
            dialog.show();
            return;
        }
        // A new dialog is built when none exists or when either list response was not stored,
        // which requests both lists again.
        dialog = new Dialog(this, R.style.commonDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_property_filter, null);
        dialog.setContentView(view);

        // These fields always point at the views of the most recently built dialog, which onClick
        // matches by id.
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        tv_reset.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);

        RecyclerView recycle_1 = view.findViewById(R.id.recycle_1);
        RecyclerView recycle_2 = view.findViewById(R.id.recycle_2);

        recycle_1.setLayoutManager(new FlowLayoutManager3());
        recycle_2.setLayoutManager(new FlowLayoutManager3());

        recycle_1.addItemDecoration(new FlowDividerItemDecoration(this, R.drawable.divider_line_property_single_one_use));
        recycle_2.addItemDecoration(new FlowDividerItemDecoration(this, R.drawable.divider_line_property_single_one_use));


        // The dialog sits at the end edge and fills the height, with a width of the screen width
        // less the pixel value dip2px returns for 72.
        Window window = dialog.getWindow();
        //设置显示位置
        window.setGravity(Gravity.END);

        //设置宽高
        WindowManager.LayoutParams attributes = window.getAttributes();

        int mScreenWidth = DensityUtil.getScreenWidth(this);

        attributes.width = mScreenWidth - DensityUtil.dip2px(this, 72);
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        // Both requests are started here, each with its own showLoading, and each success handler
        // builds its recycler's adapter from its own response.
        UserGroupRequest request = new UserGroupRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setBelongType(2);
        String belongId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
        request.setBelongId(belongId);
        request.setPageIndex(1);
        request.setPageSize(Integer.MAX_VALUE);
        showLoading();
        HttpRequestUtils.postHttpData(request, HttpUrlsProperty.Paging(), new ICallBack<UserGroupResponse>() {
            @Override
            public void success(UserGroupResponse obj) {
                hideLoading();
                userGroupObj = obj;
                properAdapter1 = new ProperAdapter1(obj.getData());
                recycle_1.setAdapter(properAdapter1);
                properAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a group flips its flag between 1 and 0; any value other than 0
                        // becomes 0.
                        if (obj.getData().get(position).getChoose() == 0) {
                            obj.getData().get(position).setChoose(1);
                        } else {
                            obj.getData().get(position).setChoose(0);
                        }
                        properAdapter1.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                hideLoading();
            }
        }, UserGroupResponse.class);

        showLoading();
        QueryCommunityRequest request1 = new QueryCommunityRequest();
        request1.setAppId(AppSystem.getInstance().getAppId());
        request1.setBelongType(2);
        request1.setBelongId(belongId);
        // Communities are requested as catalogue type 1 whose parent is the same belong id.
        request1.setCatalogueType(1);
        request1.setCatalogueParentId(belongId);
        request1.setPageIndex(1);
        request1.setPageSize(Integer.MAX_VALUE);
        HttpRequestUtils.postHttpData(request1, HttpUrlsProperty.Paging2(), new ICallBack<QueryCommunityResponse>() {
            @Override
            public void success(QueryCommunityResponse obj) {
                hideLoading();
                communityObj = obj;
                properAdapter2 = new ProperAdapter2(obj.getData());
                recycle_2.setAdapter(properAdapter2);
                properAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Community taps flip the same 0 and 1 flag that the confirm button reads
                        // to build communityList.
                        if (obj.getData().get(position).getChoose() == 0) {
                            obj.getData().get(position).setChoose(1);
                        } else {
                            obj.getData().get(position).setChoose(0);
                        }
                        properAdapter2.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                hideLoading();
            }
        }, QueryCommunityResponse.class);

        // Shown at the end of the first build; later opens with both lists loaded take the early
        // return above.
        dialog.show();
    }
}
