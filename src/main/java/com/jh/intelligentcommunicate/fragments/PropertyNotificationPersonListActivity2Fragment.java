/*
 * Shows the people a property notification can go to, lets the user tick recipients, and posts the
 * ticked ones as a list of receive-user beans on the event bus before hiding itself. When the view
 * is created it loads everyone for the store id kept in shared preferences, narrowed by the
 * current user-group and community id lists, and then ticks them all by simulating a click on the
 * select-all row. A side filter dialog loads user groups and communities, and its confirm button
 * rebuilds the two id lists and reloads the people. The search box filters the last loaded list by
 * user catalogue text. The counter choosePerson is shared by item clicks, select-all, search and
 * reload, and each of them resets it before recounting.
 */
package com.jh.intelligentcommunicate.fragments;

import android.app.Dialog;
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.eventControler.EventControler;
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
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业通知 -选择人员
 */

public class PropertyNotificationPersonListActivity2Fragment extends  BaseFragment implements View.OnClickListener {
    RecyclerView list_recycler;
    private PropertyPersonListAdapter personListAdapter;

    JHTitleBar title;

    /**
     * 筛选
     */
    ImageView img_filter;
    private LinearLayout ll_choose_all;
    private TextView tv_how_many_person;
    private ImageView img_all;
    /**
     * 人数
     */
    private int choosePerson = 0;
    private TextView tv_ensure_choose_person_info;
    EditText et_search;

    /**
     * Ids of the user groups ticked in the filter dialog, sent with every person query; the reset
     * button clears it and the confirm button rebuilds it.
     */
    private ArrayList<String> userGroupList = new ArrayList<>();
    /**
     * Ids of the communities ticked in the filter dialog, kept the same way as userGroupList and
     * sent alongside it.
     */
    private ArrayList<String> communityList = new ArrayList<>();
    /**
     * Last user-group response. The 0/1 choose flags on its beans are the dialog's group
     * selection, so they last across dialog openings until reset.
     */
    private UserGroupResponse userGroupObj;
    /**
     * Last community response; its beans carry the community selection in the same 0/1 way as
     * userGroupObj.
     */
    private QueryCommunityResponse communityObj;
    private ProperAdapter1 properAdapter1;
    private View tvGroup1;
    private View tvGroup2;
    private ProperAdapter2 properAdapter2;
    Dialog dialog;
    TextView tv_reset;
    TextView tv_ensure;


    ChosenPersonBean alreadyChoosePerson;

    /**
     * One progress dialog shared by the person request and both filter requests.
     */
    private ProgressDialog progressDialog;

    /**
     * 该页面的所有人员集合
     */
    private GetGroupOrCommunityResponse personListObj;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused when the view is created again. It is first
        // detached from any old parent, because Android rejects adding a view that already has a
        // parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.activity_property_nofitication_person_list, null);
        }
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading cannot be dismissed by back or an outside touch, so the user waits for each
        // request to finish.
        progressDialog = ProgressDialogUtils.getDialog(getContext(), "加载中...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // The order matters: views are looked up first, setRecyclerView creates personListAdapter
        // before initEvent attaches its item listener, and the request starts last, once every
        // callback target exists.
        initView();
        setRecyclerView();
        initEvent();
        initData();
    }

    /**
     * The isShowing check lets the two concurrent filter requests both call this without trying to
     * show the dialog twice.
     */
    public void showLoading() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }

    }

    public void hideLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void initView() {
        list_recycler = rootView.findViewById(R.id.list_recycler);
        title = rootView.findViewById(R.id.title);
        img_filter = rootView.findViewById(R.id.img_filter);
        ll_choose_all = rootView.findViewById(R.id.ll_choose_all);
        tv_how_many_person = rootView.findViewById(R.id.tv_how_many_person);
        img_all = rootView.findViewById(R.id.img_all);
        tv_ensure_choose_person_info = rootView.findViewById(R.id.tv_ensure_choose_person_info);
        et_search = rootView.findViewById(R.id.et_search);
    }

    private void setRecyclerView() {
        list_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        list_recycler.addItemDecoration(new FlowDividerItemDecoration(getActivity(), R.drawable.divider_line_property));
        // The adapter starts with an empty list, so the empty view stays visible until data
        // arrives, or whenever a search matches nobody.
        personListAdapter = new PropertyPersonListAdapter(new ArrayList<>());
        //添加空页面
        View inflate = View.inflate(getActivity(), R.layout.person_empty_view, null);
        personListAdapter.setEmptyView(inflate);

        list_recycler.setAdapter(personListAdapter);
    }

    private void initData() {

        title.setTitleText("选择接收对象");

        getUserList();
    }

    /**
     * Posts a non-paged query (belong type 2, page 1, page size Integer.MAX_VALUE) for the stored
     * store id and the current group and community id lists, then replaces the list with the
     * result and selects all of it.
     */
    private void getUserList() {
        showLoading();
        GetGroupOrCommunityRequest request = new GetGroupOrCommunityRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setBelongType(2);
        String pageStoreId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
        request.setBelongId(pageStoreId);
        //默认全部
        request.setIsPaging(false);
        request.setPageIndex(1);
        request.setPageSize(Integer.MAX_VALUE);
        request.setGroupIdList(userGroupList);
        request.setXiaoQuList(communityList);
        HttpRequestUtils.postHttpData(request, HttpUrlsProperty.ByFilter(), new ICallBack<GetGroupOrCommunityResponse>() {
            @Override
            public void success(final GetGroupOrCommunityResponse obj) {
                hideLoading();
                if (obj != null) {
                    // A null list is replaced with an empty one, so the adapter, the search loop
                    // and select-all never iterate null.
                    if (obj.getData() == null) {
                        obj.setData(new ArrayList<>());
                    }
                    personListObj = obj;
                    personListAdapter.setNewData(obj.getData());
                    if (alreadyChoosePerson != null && alreadyChoosePerson.getArrayList() != null) {
                        alreadyChoosePerson.getArrayList().size();
                    }
                    //默认全选
                    choosePerson = 0;
                    ll_choose_all.performClick();
                }
            }

            @Override
            public void fail(String errMessage, boolean isNetError) {
                hideLoading();
            }
        }, GetGroupOrCommunityResponse.class);
    }

    private void initEvent() {
        title.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // The title bar's back button hides the fragment without sending anything.
                hideThisFragment();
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
                //1.选中改变图标、
                //1.1 当图标已是选中状态，点击后变为未选中
                GetGroupOrCommunityResponse.DataBean dataBean = (GetGroupOrCommunityResponse.DataBean) personListAdapter.getData().get(position);
                boolean choose = dataBean.isChoose();
                if (choose) {
                    dataBean.setChoose(false);
                } else {
                    dataBean.setChoose(true);
                }
                personListAdapter.notifyItemChanged(position);
                //2.统计选中人数
                choosePerson = 0;
                List data = personListAdapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    GetGroupOrCommunityResponse.DataBean mydata = (GetGroupOrCommunityResponse.DataBean) data.get(i);
                    boolean choose1 = mydata.isChoose();
                    if (choose1) {
                        choosePerson++;
                    }

                }
                tv_how_many_person.setText("已选择" + choosePerson + "个");
                //3.选中人数与页面人数相同，则全选改变为已选中图标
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
                // Runs after every edit, so each keystroke refilters and reselects.
                String search = s.toString();
                // Zeroing the counter makes the following select-all click tick every row now
                // shown, including rows the user had unticked before the edit.
                choosePerson = 0;
                //如果为空搜全部，
                if (TextUtils.isEmpty(search)) {
                    if (personListObj != null) {
                        List<GetGroupOrCommunityResponse.DataBean> data = personListObj.getData();
                        personListAdapter.setNewData(data);
                        ll_choose_all.performClick();
                    }
                } else {
                    //不为空 按用户目录包含筛选
                    if (personListObj != null) {
                        List<GetGroupOrCommunityResponse.DataBean> data = personListObj.getData();
                        List<GetGroupOrCommunityResponse.DataBean> dataList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            // Matching is a case-sensitive substring test on the catalogue's
                            // string form; for example a search for "12" matches "1203". People
                            // without a catalogue never match a non-empty search.
                            if (data.get(i).getUserDetail().getUserCatalogue() != null) {
                                if (data.get(i).getUserDetail().getUserCatalogue().toString().contains(search)) {
                                    dataList.add(data.get(i));
                                }
                            }
                        }
                        // Only the adapter gets the filtered list; personListObj keeps the full
                        // list, so a later edit searches all people again.
                        personListAdapter.setNewData(dataList);

                        ll_choose_all.performClick();
                    }
                }
            }
        });
    }

    /**
     * The fragment is hidden, not removed, so its view, lists and ticks remain when it is shown
     * again. getActivity() must be non-null when this runs.
     */
    private void hideThisFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_animation, R.anim.exit_animation);
        ft.hide(PropertyNotificationPersonListActivity2Fragment.this);
        ft.commit();
    }

    /**
     * One listener handles five views by id: the filter icon, the dialog's reset and confirm
     * buttons, the select-all row and the final confirm button.
     */
    @Override
    public void onClick(View v) {
        //1.筛选
        if (v.getId() == R.id.img_filter) {
            filterDialog();
        } else if (v.getId() == R.id.tv_reset) {
            //1.1清空已选中集合
            if (userGroupObj != null) {
                List<UserGroupResponse.DataBean> data = userGroupObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChoose(0);
                        properAdapter1.notifyDataSetChanged();
                    }
                }
            }
            if (communityObj != null) {
                List<QueryCommunityResponse.DataBean> data = communityObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChoose(0);
                        properAdapter2.notifyDataSetChanged();
                    }
                }
            }
            userGroupList.clear();
            communityList.clear();
        } else if (v.getId() == R.id.tv_ensure) {
            // Confirm closes the dialog, collects the ids whose flag is 1 into the two lists, and
            // reloads the people with them.
            if (dialog != null) {
                dialog.dismiss();
            }
            //1.1 从adapter选中集合中找出选中id存入list，发起查询
            userGroupList.clear();
            communityList.clear();
            if (userGroupObj != null) {
                List<UserGroupResponse.DataBean> data = userGroupObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getChoose() == 1) {
                            userGroupList.add(data.get(i).getId());
                        }
                    }
                }
            }
            if (communityObj != null) {
                List<QueryCommunityResponse.DataBean> data = communityObj.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getChoose() == 1) {
                            communityList.add(data.get(i).getId());
                        }
                    }
                }
            }
            // The reload ends by selecting every returned person, so ticks made before filtering
            // are not carried over.
            getUserList();
        } else if (v.getId() == R.id.ll_choose_all) {
            /**
             * 1.判断全选，未选择是状态，提前全部选中，显示正确人员数目
             */
            List data = personListAdapter.getData();
            if (data != null) {
                // Select-all toggles. If every shown row is ticked, it unticks them all; otherwise
                // it ticks them all, whatever mix was there before.
                if (choosePerson == data.size()) {
                    choosePerson = 0;
                    for (int i = 0; i < data.size(); i++) {
                        GetGroupOrCommunityResponse.DataBean dataBean = (GetGroupOrCommunityResponse.DataBean) data.get(i);
                        dataBean.setChoose(false);
                    }
                    personListAdapter.notifyDataSetChanged();
                    tv_how_many_person.setText("已选择" + choosePerson + "个");
                    // After unticking, the counter is 0, so this shows the chosen icon only when
                    // the list is empty.
                    if (choosePerson == data.size()) {
                        //显示全部选中图标
                        img_all.setImageResource(R.drawable.person_property_is_choose_ic);
                    } else {
                        img_all.setImageResource(R.drawable.person_property_no_choose_ic);
                    }
                } else {
                    choosePerson = 0;
                    for (int i = 0; i < data.size(); i++) {
                        GetGroupOrCommunityResponse.DataBean dataBean = (GetGroupOrCommunityResponse.DataBean) data.get(i);
                        dataBean.setChoose(true);
                        choosePerson++;
                    }
                    personListAdapter.notifyDataSetChanged();
                    // Here data.size() equals choosePerson, because the loop counted one per row.
                    tv_how_many_person.setText("已选择" + data.size() + "个");

                    if (choosePerson == data.size()) {
                        //显示全部选中图标
                        img_all.setImageResource(R.drawable.person_property_is_choose_ic);
                    } else {
                        img_all.setImageResource(R.drawable.person_property_no_choose_ic);
                    }
                }
            }
        } else if (v.getId() == R.id.tv_ensure_choose_person_info) {
            //回传数据
            ArrayList<CreateNotificationRequest.ReceiveUserListBean> receiveUserListBeans = new ArrayList<>();
            List<GetGroupOrCommunityResponse.DataBean> data = personListAdapter.getData();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    boolean choose = data.get(i).isChoose();
                    if (choose) {
                        CreateNotificationRequest.ReceiveUserListBean receiveUserListBean = new CreateNotificationRequest.ReceiveUserListBean();
                        receiveUserListBean.setUserId(data.get(i).getUserId());
                        receiveUserListBean.setUserName(data.get(i).getUserName());
                        receiveUserListBean.setUserMobile(data.get(i).getUserMobile());
                        receiveUserListBeans.add(receiveUserListBean);
                    }
                }
            }
            // The whole list is posted as a single object, even when nobody is ticked, and then
            // the fragment hides.
            EventControler.getDefault().post(receiveUserListBeans);
            hideThisFragment();
        }
    }

    /**
     * 筛选
     */
    private void filterDialog() {
        // The dialog, its adapters and the group and community lists are built and fetched on the
        // first open, and again while either list has not loaded. Later opens reuse them.
        if (dialog != null && userGroupObj != null && communityObj != null) {
            dialog.show();
            return;
        }
        // The dialog, its two recycler views and their flow layouts are built here; the tv_reset,
        // tv_ensure and header fields are reassigned each time the dialog is rebuilt.
        dialog = new Dialog(getActivity(), R.style.commonDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_property_filter, null);
        dialog.setContentView(view);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        tvGroup1 = view.findViewById(R.id.tv_group_1);
        tvGroup2 = view.findViewById(R.id.tv_group_2);
        tv_reset.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);

        final RecyclerView recycle_1 = view.findViewById(R.id.recycle_1);
        final RecyclerView recycle_2 = view.findViewById(R.id.recycle_2);
        FlowLayoutManager3 flowLayoutManager3 = new FlowLayoutManager3();
        FlowLayoutManager3 flowLayoutManager4 = new FlowLayoutManager3();
        recycle_1.setLayoutManager(flowLayoutManager3);
        recycle_2.setLayoutManager(flowLayoutManager4);
        recycle_1.addItemDecoration(new FlowDividerItemDecoration(getActivity(), R.drawable.divider_line_property_single_one_use));
        recycle_2.addItemDecoration(new FlowDividerItemDecoration(getActivity(), R.drawable.divider_line_property_single_one_use));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.END);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The panel is the screen width minus 72dp, full height (-1 is match-parent), and sits at
        // the end edge, leaving a 72dp strip of the page visible.
        lp.width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 72);
        lp.height = -1;
        dialogWindow.setAttributes(lp);
        //1.发起查询
        UserGroupRequest request = new UserGroupRequest();
        request.setAppId(AppSystem.getInstance().getAppConfigAppId());
        request.setBelongType(2);
        String pageStoreId = JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).getString("PageStoreId");
        request.setBelongId(pageStoreId);
        request.setPageIndex(1);
        request.setPageSize(Integer.MAX_VALUE);
        showLoading();
        HttpRequestUtils.postHttpData(request, HttpUrlsProperty.Paging(), new ICallBack<UserGroupResponse>() {
            @Override
            public void success(final UserGroupResponse obj) {
                hideLoading();
                List<UserGroupResponse.DataBean> data = obj.getData();
                // The group header is hidden when there are no groups to show.
                if (data == null || data.isEmpty()) {
                    tvGroup1.setVisibility(View.GONE);
                } else {
                    tvGroup1.setVisibility(View.VISIBLE);
                }
                userGroupObj = obj;
                properAdapter1 = new ProperAdapter1(obj.getData());
                recycle_1.setAdapter(properAdapter1);
                // A tap flips the bean's choose flag between 0 and 1 on the response object
                // itself, the same object stored in userGroupObj, so confirm and reset act on
                // exactly these flags.
                properAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
            public void fail(String errMessage, boolean isNetError) {
                hideLoading();
            }
        }, UserGroupResponse.class);

        //2.发起查询客户划分请求
        showLoading();
        QueryCommunityRequest request1 = new QueryCommunityRequest();
        request1.setAppId(AppSystem.getInstance().getAppId());
        request1.setBelongType(2);
        request1.setBelongId(pageStoreId);
        // The request uses catalogue type 1 with the store id as both belong id and catalogue
        // parent id.
        request1.setCatalogueType(1);
        request1.setCatalogueParentId(pageStoreId);
        request1.setPageIndex(1);
        request1.setPageSize(Integer.MAX_VALUE);
        HttpRequestUtils.postHttpData(request1, HttpUrlsProperty.Paging2(), new ICallBack<QueryCommunityResponse>() {
            @Override
            public void success(final QueryCommunityResponse obj) {
                hideLoading();
                List<QueryCommunityResponse.DataBean> data = obj.getData();
                // The community header is hidden when the response has no communities.
                if (data == null || data.isEmpty()) {
                    tvGroup2.setVisibility(View.GONE);
                } else {
                    tvGroup2.setVisibility(View.VISIBLE);
                }
                communityObj = obj;
                properAdapter2 = new ProperAdapter2(obj.getData());
                recycle_2.setAdapter(properAdapter2);
                // Community taps flip the same 0/1 flags on communityObj's beans that confirm
                // later reads.
                properAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
            public void fail(String errMessage, boolean isNetError) {
                hideLoading();
            }
        }, QueryCommunityResponse.class);


        // The dialog opens at once; each list fills in when its response arrives.
        dialog.show();
    }


}
