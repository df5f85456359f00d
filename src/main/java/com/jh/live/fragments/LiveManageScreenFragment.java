/*
 * Builds a drop-down filter in which the user drills down through a chain of stores one level at a
 * time and confirms a set of store IDs. The first level holds only the current store. Selecting an
 * item in any level appends a new level, filled by an HTTP request for that store's children.
 * Deselecting removes every level below it. Each level's view sits in storeNodeListRoot and its
 * adapter in chainAdapter at the same index. On confirm, the selection of the deepest level that
 * has one is sent to the listener with a flag for whether lower nodes are included.
 */
package com.jh.live.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.jh.app.util.BaseToastV;
import com.jh.common.application.PublicApplication;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.adapters.FilterLiveManageStoreNodeAdapter;
import com.jh.live.governance.view.FilterGridView;
import com.jh.live.tasks.dtos.requests.AIFollowNodeRequest;
import com.jh.live.tasks.dtos.results.AIFollowNodeResponse;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.InspectSelfDialogUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播筛选
 *
 */

public class LiveManageScreenFragment extends Fragment implements View.OnClickListener {
    /**
     * Background area outside the panel; tapping it fires onClickCancel. The local variable in
     * onCreateView shadows this field.
     */
    private View view; // 点击返回view
    /**
     * Reassigned on every createFirstNode call, so after a reset it points at the switch inside
     * the newly built first level.
     */
    private ImageView imgRelatedFollowNodes;
    private TextView tvReset;  //重置
    private TextView tvSure;  //确定
    /**
     * Holds one inflated level per child. Child 0 is always the first level while the fragment has
     * a view.
     */
    private LinearLayout storeNodeListRoot;   // 动态加载root

    private OnClickListener myOnClickListener;

    /**
     * Looked up lazily in getStoreInfo and kept once found, so the lookup runs again only while it
     * stays null.
     */
    private ISelectStoreCallback iSelectStoreCallback;


    /**
     * Cleared and refilled on each confirm, and the same list instance is handed to the listener.
     */
    private List<String> list = new ArrayList<>(); //选中的店铺ID
    /**
     * Kept parallel to storeNodeListRoot: each level adds its view and its adapter together, and
     * removals take the same index from both, so adapter i always belongs to child view i.
     */
    private List<FilterLiveManageStoreNodeAdapter> chainAdapter = new ArrayList<>(); //存放动态子Item Adapter
    /**
     * Passed to each adapter created in createNewNode, and reported to the listener as 1 when true
     * and 2 when false.
     */
    private boolean isSearchNext = true; //是否关联下节点校验 默认关联下节点校验 true 关联 false不关联
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_manage_screen_layout, container, false);
        // Must run before createFirstNode, because it assigns storeNodeListRoot, which that method
        // adds the first level to.
        initView(view);
        //  创建第一层节点
        createFirstNode();
        return view;
    }

    private void initView(View view) {
        storeNodeListRoot = view.findViewById(R.id.store_node_list_root);
        this.view = view.findViewById(R.id.view_screen_bg);
        tvReset = view.findViewById(R.id.tv_bottom_reset);
        tvSure = view.findViewById(R.id.tv_bottom_sure);
        this.view.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        initAdapter();
        initEvent();
    }

    /**
     * 创建第一层节点
     */
    private void createFirstNode() {
        // Inflated without a parent so it can be added to storeNodeListRoot below as a new child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_manage_node_layout, null);
        LinearLayout llFirstNode = view.findViewById(R.id.ll_first_node);  // 第一层节点显示关联下节点开关
        llFirstNode.setVisibility(View.VISIBLE);
        imgRelatedFollowNodes = view.findViewById(R.id.img_related_follow_nodes); // 点击是否关联下节点
        imgRelatedFollowNodes.setOnClickListener(this);
        final ImageView imgCloseOpen = view.findViewById(R.id.img_close_open);
        RelativeLayout rlTip = view.findViewById(R.id.rl_store_list_node_tip);  //选择提醒关闭
        // The "select the next level of ..." tip is hidden here. Only levels built by
        // createNewNode fill it in.
        rlTip.setVisibility(View.GONE);
        FilterGridView storeListNode = view.findViewById(R.id.store_list_node);
        storeListNode.setNumColumns(3);
        // A one-element array so the anonymous click listener can flip the expanded state. A
        // captured local would have to be effectively final.
        final boolean[] isOpen = {true};
        imgCloseOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen[0]) { // 关闭
                    Drawable drawable =  AppCompatResources.getDrawable(PublicApplication.getInstance(), R.drawable.ai_b_down_icon);
                    imgCloseOpen.setImageDrawable(drawable);
                    storeListNode.setVisibility(View.GONE);
                    isOpen[0] = false;
                } else { // 打开
                    Drawable drawable = AppCompatResources.getDrawable(PublicApplication.getInstance(), R.drawable.ai_b_up_icon);
                    imgCloseOpen.setImageDrawable(drawable);
                    isOpen[0] = true;
                    storeListNode.setVisibility(View.VISIBLE);
                }
            }
        });
        // Created with no data. The single current-store entry is added a few lines below.
        FilterLiveManageStoreNodeAdapter mAdapter = new FilterLiveManageStoreNodeAdapter(getContext(), null, R.layout.item_live_manage_filter_adapter_layout);
        storeListNode.setAdapter(mAdapter);   // 将第一个GirdView设置为可以点击选择
        chainAdapter.add(mAdapter);  // 将第一个Adapter存到集合中
        // Becomes child 0 and adapter 0, matching chainAdapter.add just above.
        storeNodeListRoot.addView(view);

        // 创建第一层节点数据
        List<AIFollowNodeResponse.DataDTO> list = new ArrayList<>();
        AIFollowNodeResponse.DataDTO dataBean = new AIFollowNodeResponse.DataDTO();
        dataBean.setCheck(false);
        StoreBaseInfo storeBaseInfo = getStoreInfo();  // 获取当前店铺信息
        // With no store callback available, the single entry keeps a null name and storeId. That
        // null storeId is then sent if it is selected.
        if (storeBaseInfo != null) {
            dataBean.name = storeBaseInfo.getCompanyName();
            dataBean.storeId = storeBaseInfo.getStoreId();
        }
        list.add(dataBean);
        mAdapter.addData(list);
        mAdapter.setOnItemLinstener(new FilterLiveManageStoreNodeAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(AIFollowNodeResponse.DataDTO dataBean, boolean isSelect) {
                if (isSelect) {// 选中
                    // 创建一个新的节点
                    createNewNode(dataBean.storeId,dataBean.name);
                } else { // 取消选中  将子节点数据全部删除

                    // 从第二层节点开始倒序删除
                    for (int i = storeNodeListRoot.getChildCount() - 1; i > 0; i--) {
                        // Removes from the end so the remaining indexes stay valid, and stops
                        // before index 0. With 3 levels, index 2 is removed, then index 1, leaving
                        // only the first level.
                        chainAdapter.remove(i);
                        storeNodeListRoot.removeViewAt(i);
                    }
                }
            }
            @Override
            public void dataSize(int size) {
            }
        });
    }

    /**
     * Returns null when no ISelectStoreCallback implementation can be obtained, or when it has no
     * store.
     */
    public StoreBaseInfo getStoreInfo() {
        StoreBaseInfo info = null;
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        if (iSelectStoreCallback != null) {
            info = iSelectStoreCallback.getStoreInfo();
        }
        return info;
    }

    /**
     * 创建出所需要的View
     */
    private void createNewNode(String storeId, String name) {
        // Appends a level for the given store at once, then fills it asynchronously. A level can
        // therefore exist empty until the request answers.
        final View viewV = LayoutInflater.from(getContext()).inflate(R.layout.live_manage_node_layout, null);
        TextView storeListNodeTip = viewV.findViewById(R.id.store_list_node_tip);  // 店铺 tip
        ImageView imgCloseOpen = viewV.findViewById(R.id.img_close_open2); // 关闭打开
        FilterGridView storeListNode = viewV.findViewById(R.id.store_list_node);
        storeListNode.setNumColumns(3);
        final boolean[] isOpen = {true}; //  false 关闭, true 打开
        // 对控件进行点击事件操作
        imgCloseOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen[0]) { // 关闭
                    Drawable drawable =  AppCompatResources.getDrawable(PublicApplication.getInstance(), R.drawable.ai_b_down_icon);
                    imgCloseOpen.setImageDrawable(drawable);
                    storeListNode.setVisibility(View.GONE);
                    isOpen[0] = false;
                } else { // 打开
                    Drawable drawable = AppCompatResources.getDrawable(PublicApplication.getInstance(), R.drawable.ai_b_up_icon);
                    imgCloseOpen.setImageDrawable(drawable);
                    storeListNode.setVisibility(View.VISIBLE);
                    isOpen[0] = true;
                }
            }
        });

        // 设置adapter
        FilterLiveManageStoreNodeAdapter mAdapter = new FilterLiveManageStoreNodeAdapter(getContext(), null, R.layout.item_live_manage_filter_adapter_layout);
        //设置是否关联下节点
        mAdapter.setSearchNext(isSearchNext);
        storeListNode.setAdapter(mAdapter);
        // Added at the same moment as the view two lines below, keeping the two lists
        // index-aligned.
        chainAdapter.add(mAdapter);  // 将Adapter存到集合中
        storeNodeListRoot.addView(viewV); //将创建的View显示出来
        // 进行网络请求
        AIFollowNodeRequest aiFollowNodeRequest = new AIFollowNodeRequest();
        aiFollowNodeRequest.state = 2;
        aiFollowNodeRequest.storeId = storeId;
        // Both the success and the failure paths call hideLoading, so the dialog closes whatever
        // the outcome.
        showLoading();
        HttpRequestUtils.postHttpData(aiFollowNodeRequest, HttpUtils.GetEnterChainListById(), new ICallBack<AIFollowNodeResponse>() {
            @Override
            public void success(AIFollowNodeResponse response) {
                hideLoading();
                if (response.isSuccess) {
                    if (response.data != null && response.data.size() > 0) {
                        // Names the parent store in the tip only when there are children to show.
                        storeListNodeTip.setText(Html.fromHtml(String.format("选择<font color=\"#1377E3\">%s</font>下一级", name)));
                        mAdapter.addData(response.data);
                    } else { // 隐藏
                        // Hidden rather than removed, so the view and its adapter keep their
                        // matching indexes in both lists.
                        viewV.setVisibility(View.GONE);
                    }
                } else { // 隐藏
                    viewV.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                hideLoading();
                viewV.setVisibility(View.GONE);  //失败后隐藏
            }
        }, AIFollowNodeResponse.class);

        // 此处主要是对二层创建网络请求后面创建监听
        mAdapter.setOnItemLinstener(new FilterLiveManageStoreNodeAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(AIFollowNodeResponse.DataDTO dataBean, boolean isSelect) {
                if (isSelect) {// 选中
                    // 创建一个新的节点
                    createNewNode(dataBean.storeId,dataBean.name);
                } else { // 取消选中  将子节点数据全部删除

                    // 倒序删除当前节点之后的节点(从第三层开始)
                    for (int i = storeNodeListRoot.getChildCount() - 1; i > 1; i--) {
                        // Deletes levels from the end back to, but not including, this level
                        // (viewV). With levels 0–3, deselecting in level 2 removes level 3 and
                        // then breaks at level 2. Deselecting in level 1 removes levels 3 and 2,
                        // then exits because the loop never reaches index 1.
                        View lastView = storeNodeListRoot.getChildAt(i);
                        if (lastView == viewV) {
                            break;
                        }
                        chainAdapter.remove(i);
                        storeNodeListRoot.removeViewAt(i);
                    }
                }
            }

            @Override
            public void dataSize(int size) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a progress dialog with a loading message on the hosting activity. Each network request
     * opens it and closes it again.
     */
    public void showLoading() {
        InspectSelfDialogUtils.getInstance().showDialogProgress(getActivity(), "加载中...");
    }

    public void hideLoading() {
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view ID. The background cancels, reset rebuilds the levels, confirm
        // delivers the selection, and the switch toggles whether lower nodes are included.
        if (v.getId() == R.id.view_screen_bg) { // 点击屏幕意外关闭
            if (myOnClickListener != null) {
                myOnClickListener.onClickCancel();
            }
        } else if (v.getId() == R.id.tv_bottom_reset) {
            resetData();
        } else if (v.getId() == R.id.tv_bottom_sure) { //确定
            sureDate();
        } else if (v.getId() == R.id.img_related_follow_nodes) { // 是否关联下节点
            // Reset runs first: it rebuilds the first level and repoints imgRelatedFollowNodes.
            // The toggle below then updates the icon on that new view, and any adapters built
            // later get the new setting.
            resetData();
            if (isSearchNext) {
                isSearchNext = false;
                imgRelatedFollowNodes.setBackgroundResource(R.drawable.ai_brelated_follow_icon_unselect);
            } else {
                isSearchNext = true;
                imgRelatedFollowNodes.setBackgroundResource(R.drawable.ai_brelated_follow_icon);
            }

        }
    }


    /**
     * 重置数据
     */
    public void resetData() {
        // Clears selections and levels, then rebuilds the first level from scratch. Any request
        // still in flight then targets a detached, hidden view.
        if (list != null) {
            list.clear();
        }
        if (chainAdapter != null) {
            chainAdapter.clear();
        }
        // Removing all views while chainAdapter was cleared just above keeps both lists empty.
        // createFirstNode then adds the new pair at index 0.
        storeNodeListRoot.removeAllViews();
        createFirstNode(); // 创建一个新的View
        // Resyncs the switch icon on the newly inflated first level with the current isSearchNext
        // value.
        imgRelatedFollowNodes.setBackgroundResource(isSearchNext ? R.drawable.ai_brelated_follow_icon : R.drawable.ai_brelated_follow_icon_unselect);

    }

    /**
     * 点击确定后传递选中数据
     */
    private void sureDate() {
        if (list != null) {
            list.clear();
        }
        if (chainAdapter != null && chainAdapter.size() > 0) {
            List<AIFollowNodeResponse.DataDTO> mChainList = new ArrayList<>();
            // 遍历所获得的对象
            for (int i = 0; i < chainAdapter.size(); i++) {
                if (chainAdapter.get(i).getSelectData() != null && chainAdapter.get(i).getSelectData().size() > 0) {
                    // Each later level with a selection overwrites the earlier one, so the deepest
                    // selected level wins. If level 0 has A and level 1 has B and C, the result is
                    // [B, C]. With nothing selected, an empty list is sent.
                    mChainList = chainAdapter.get(i).getSelectData();
                }
            }
            for(int j = 0;j < mChainList.size();j++) {
                list.add(mChainList.get(j).storeId);
            }
        }

        // Without a listener the collected IDs are only kept in list.
        if (myOnClickListener != null) {
            if (isSearchNext) {
                myOnClickListener.onClickSure(list, 1);
            } else {
                myOnClickListener.onClickSure(list, 2);
            }
        }
    }


    /**
     * Uses the application context for the toast. A null context shows nothing.
     */
    public void showMessage(Context mContext, String content) {
        if (mContext != null) {
            BaseToastV.getInstance(mContext.getApplicationContext())
                    .showToastShort(content);
        }
    }

    /**
     * Replaces any earlier listener. Passing null disables both the cancel and the confirm
     * callbacks.
     */
    public void setOnClickListener(OnClickListener listener) {
        myOnClickListener = listener;
    }

    /**
     * Implemented by the host to close the panel, or to receive the chosen store IDs together with
     * the 1/2 related-nodes flag.
     */
    public interface OnClickListener {

        /**
         * 点击关闭回调
         */
        void onClickCancel();

        /**
         * 点击确定后拿选中的店铺ID以及是否关联下节点(1:关联,2:不关联)
         * @param storeIds 选中的店铺ID
         * @param isRelateNext 1:关联,2:不关联
         */
        void onClickSure(List<String> storeIds, int isRelateNext);

    }

    private void initAdapter() {

    }

    private void initEvent() {

    }
}
