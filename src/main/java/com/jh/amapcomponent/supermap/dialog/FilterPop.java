/*
 * Shows a full-screen filter popup for store tags: a horizontal strip of group titles led by a
 * total-count entry, and a four-column grid holding the sub-tags of whichever group is open. The
 * constructor creates and shows the window first, then adds titles from the StoreCountsResponse,
 * and can pre-open the group at the given index. Picks made in the grid collect in selectFilter.
 * Confirming copies them into the static AmapRoleAdminUtils.TagBasisList, which also seeds the
 * preselected tags whenever a group opens, so the selection carries over between popups. The
 * isOpen flags on the response objects, mSelectMenu and the last* view fields together track which
 * title is open.
 */
package com.jh.amapcomponent.supermap.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.adapters.AmapSubjectAdapter;
import com.jh.amapcomponent.supermap.mode.response.StoreCountsResponse;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.app.util.BaseToastV;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class FilterPop {
    private Context mContext;
    private PopupWindow popWindow;
    private OnPopListener mListener;
    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private FrameLayout fllRightFliter;
    private RecyclerView rvItem;
    private LinearLayout llItem;
    private Button bnReset;
    private Button bnSure;

    private HorizontalScrollView hsvScroll;
    private FrameLayout flRoot;


    /**
     * Top-level tag groups, in the same order as the title views that follow the total entry;
     * onTitleClick indexes into it with mSelectMenu. It stays null when the response fails the
     * checks in initDatas.
     */
    private List<StoreCountsResponse.ContentDTO.SubBindListDTO> mSubBindList;
    /**
     * Index of the open group, or -1 for none. The value passed to the constructor is a request to
     * pre-open that group, and generateView consumes it.
     */
    private int mSelectMenu = -1;
    /**
     * Views of the currently open title, kept so their highlight can be reset when another title
     * opens. They stay null until the first title opens.
     */
    private TextView lastTvNick;
    private TextView lastTvNum;
    private ImageView lastIvDirection;
    /**
     * Set true once a grid has been shown and never reset in this class, so tapping the open title
     * a second time returns early.
     */
    private boolean isShowItem = false;
    /**
     * Sub-tags picked in this popup. contains and remove depend on the DTO's equality.
     */
    private List<StoreCountsResponse.ContentDTO.SubBindListDTO> selectFilter;
    private StoreCountsResponse storeCountsResponse;
    /**
     * Last horizontal offset of the title strip, updated by the scroll listener and reported
     * through onReSet, onSure and onPopDis.
     */
    private int mScrollX;

    public FilterPop(Context context, OnPopListener listener, StoreCountsResponse storeCountsResponse,int selectMenu) {
        mContext = context;
        mListener = listener;
        mSelectMenu = selectMenu;
        selectFilter = new ArrayList<>();
        this.storeCountsResponse = storeCountsResponse;
        // initDatas adds titles to llRoot, so the views have to exist first. The window is
        // therefore created and shown before it is filled.
        initPopWindow();

        initDatas();
    }

    private void initPopWindow() {
        // 获取自定义布局文件item_popup.xml的视图
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null, false);
        llRoot = popupView.findViewById(R.id.ll_root);
        llTitle = popupView.findViewById(R.id.ll_title);
        fllRightFliter = popupView.findViewById(R.id.fl_fliter);
        rvItem = popupView.findViewById(R.id.rv_item);
        llItem = popupView.findViewById(R.id.ll_item);
        bnReset = popupView.findViewById(R.id.bn_reset);
        bnSure = popupView.findViewById(R.id.bn_sure);
        hsvScroll = popupView.findViewById(R.id.hsv_scroll);

        flRoot = popupView.findViewById(R.id.fl_root);
        // Sub-tags are laid out four per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 4);
        rvItem.setLayoutManager(mGridLayoutManager);


        // Full-size and focusable. A tap on flRoot is handled by the listener set in initListener.
        popWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,  // 匹配父窗口宽度
                ViewGroup.LayoutParams.MATCH_PARENT, // 匹配父窗口高度
                true // 可获取焦点，使PopupWindow可点击
        );
        initListener();
        popWindow.showAsDropDown(llRoot, 0, 0);
    }

    private void initDatas() {
        // Every check has to pass for any title to be built. Otherwise the strip stays empty,
        // without even the total entry.
        if (storeCountsResponse != null && storeCountsResponse.getIsSuccess()&&
                storeCountsResponse.getContent()!=null&&storeCountsResponse.getContent().getSubBindList()!=null){
            mSubBindList = storeCountsResponse.getContent().getSubBindList();
            generateViews(mSubBindList,storeCountsResponse.getContent().getBindStoreNum());
        }
    }


    private void generateViews(List<StoreCountsResponse.ContentDTO.SubBindListDTO> subBindList,int bindStoreNum) {
        // The total entry goes first, so title i sits at child position i + 1 in the strip while
        // its index still matches mSubBindList.
        View viewAll = generateAllView(bindStoreNum);
        llRoot.addView(viewAll);
        for (int i = 0; i < subBindList.size(); i++) {
            View view = generateView(subBindList.get(i), i);
            llRoot.addView(view);
        }
    }

    private View generateAllView(int bindStoreNum) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_title_item, llRoot, false);
        TextView tvName = view.findViewById(R.id.tv_name_num);
        ImageView ivDirection = view.findViewById(R.id.iv_direction);

        // Only the count is shown: the name view is left untouched and the arrow is hidden. For
        // example, bindStoreNum 12 shows "(12)". Tapping this entry calls onSelectGrid and leaves
        // the selection as it is.
        tvName.setText("(" + bindStoreNum + ")");
        ivDirection.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSelectGrid();
                }
            }
        });
        return view;
    }

    private View generateView(StoreCountsResponse.ContentDTO.SubBindListDTO subBindList, int index) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_title_item, llRoot, false);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvNum = view.findViewById(R.id.tv_name_num);
        ImageView ivDirection = view.findViewById(R.id.iv_direction);
        tvName.setText(subBindList.getTagName());
        tvNum.setText("(" + subBindList.getBindNum() + ")");
        // Pre-open path. mSelectMenu is reset first because onTitleClick treats a matching index
        // as an already open title and would skip opening it. For example, selectMenu 2 opens the
        // third group while its title is being built, and later titles no longer match.
        if (mSelectMenu == index) {
            mSelectMenu = -1;
            onTitleClick(tvName, tvNum, ivDirection, subBindList, index);

        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleClick(tvName, tvNum, ivDirection, subBindList, index);

            }
        });
        return view;
    }


    //标题的点击
    private void onTitleClick(TextView tvName, TextView tvNum, ImageView ivDirection,
                              StoreCountsResponse.ContentDTO.SubBindListDTO subBindList, int index) {
        // A group with no sub-list only shows a toast; no flags, views or indexes change.
        if (subBindList.getSubBindList() == null) {
            BaseToastV.getInstance(mContext).showToastShort("无数据");
            return;
        }
        List<StoreCountsResponse.ContentDTO.SubBindListDTO> selectSubBindList;
        if (mSelectMenu != index) {
            //记录重置上次点击
            // lastTvNick stays null until a title has been opened, so the first selection skips
            // restoring the previous title's style.
            if (lastTvNick != null) {
                lastTvNick.setTextColor(Color.parseColor("#2D2F32"));
                lastTvNum.setTextColor(Color.parseColor("#2D2F32"));
                lastIvDirection.setImageResource(R.drawable.ic_amap_role_area_up);
                // Clears the old group's flag and, through clearSelect, its sub-tags' flags. Both
                // read the old index, so this has to happen before mSelectMenu is overwritten
                // below. Items already in selectFilter are kept.
                if (mSelectMenu >= 0) {
                    mSubBindList.get(mSelectMenu).setOpen(false);
                }
                clearSelect();
            }
            // Highlights the new title, then remembers its views and index for the next switch.
            subBindList.setOpen(true);
            foldTitle(tvName, tvNum, ivDirection, subBindList);
            lastTvNick = tvName;
            lastTvNum = tvNum;
            mSelectMenu = index;
            lastIvDirection = ivDirection;
        } else {
            // The same title was tapped again; once a grid has been shown, nothing more happens.
            if (isShowItem) {
                return;
            }
        }
        isShowItem = true;
        selectSubBindList = subBindList.getSubBindList();
        // This must run before initAdapter so that tags already in TagBasisList are flagged open
        // and present in selectFilter when the grid binds. Matching is by tag code, which must be
        // non-null. An item already in selectFilter is not added again.
        initMenuSelect(selectSubBindList);
        initAdapter(selectSubBindList);
        subBindList.setOpen(true);

    }

    /**
     * For example, with sub-tags A and B and a TagBasisList entry whose code equals B's, B is
     * flagged open and added to selectFilter while A is left as it was. A null list does nothing.
     */
    private void initMenuSelect(List<StoreCountsResponse.ContentDTO.SubBindListDTO> selectSubBindList) {
        if (selectSubBindList != null) {
            for (int i = 0; i < selectSubBindList.size(); i++) {
                StoreCountsResponse.ContentDTO.SubBindListDTO menu = selectSubBindList.get(i);
                for (int j = 0; j < AmapRoleAdminUtils.TagBasisList.size(); j++) {
                    if (menu.getTagCode().equals(AmapRoleAdminUtils.TagBasisList.get(j).getTagCode())) {
                        menu.setOpen(true);
                        if (!selectFilter.contains(menu)) {
                            selectFilter.add(menu);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets only the isOpen flags of the open group's sub-tags; selectFilter and TagBasisList are
     * untouched.
     */
    private void clearSelect() {
        // 未选中任何标题时不清除
        if (storeCountsResponse != null && storeCountsResponse.getContent() != null
                && storeCountsResponse.getContent().getSubBindList() != null
                && mSelectMenu >= 0
                && storeCountsResponse.getContent().getSubBindList().get(mSelectMenu).getSubBindList() != null
        ) {
            for (int i = 0; i < storeCountsResponse.getContent().getSubBindList().get(mSelectMenu).getSubBindList().size(); i++) {
                StoreCountsResponse.ContentDTO.SubBindListDTO menu = storeCountsResponse.getContent().getSubBindList().get(mSelectMenu).getSubBindList().get(i);
                menu.setOpen(false);
            }
        }
    }

    // 显示 PopupWindow 的方法
    public void show(View anchor) {
        // Does nothing while the window is already showing, and the constructor has already shown
        // it once.
        if (popWindow != null && !popWindow.isShowing()) {
            popWindow.showAsDropDown(anchor);
        }
    }

    private void initListener() {
        // Reset empties the local picks, the flags and the shared TagBasisList, then rebuilds
        // every title. mSelectMenu still holds the open index, so the rebuild reopens that group
        // with nothing preselected. The old views held in last* are restyled first, although they
        // are no longer in the strip.
        bnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFilter.clear();
                clearSelect();
                AmapRoleAdminUtils.TagBasisList.clear();
                llRoot.removeAllViews();
                initDatas();
                if (mListener != null) {
                    mListener.onReSet(mScrollX);
                }
            }
        });
        // Confirm acts only when a listener is set. TagBasisList is replaced with selectFilter
        // before onSure runs, so the listener sees the new tags there.
        bnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    AmapRoleAdminUtils.TagBasisList.clear();
                    AmapRoleAdminUtils.TagBasisList.addAll(selectFilter);
                    Log.e("FilterPop", "selectMenu:" + mSelectMenu + ",AmapRoleAdminUtils.TagBasisList:" + AmapRoleAdminUtils.TagBasisList.size());
                    clearSelect();
                    mListener.onSure(mScrollX);
                }
            }
        });
        // View.setOnScrollChangeListener needs API level 23 or higher.
        hsvScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollX = scrollX;
            }
        });
        // Dismissing by tapping flRoot does not copy selectFilter, so TagBasisList keeps its
        // previous contents.
        flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    clearSelect();
                    mListener.onPopDis(mScrollX);
                }
            }
        });
    }


    /**
     * @param tvName       标签名称
     * @param tvNum        后方数值
     * @param ivDirection  方向图标
     * @param subBindInfos 标题对应的数据
     */

    private void foldTitle(TextView tvName, TextView tvNum, ImageView ivDirection,
                           StoreCountsResponse.ContentDTO.SubBindListDTO subBindInfos) {
        // An open group gets the highlight color and the down arrow; a closed one gets the default
        // color and the up arrow.
        if (subBindInfos.isOpen()) {
            tvName.setTextColor(Color.parseColor("#1377E3"));
            tvNum.setTextColor(Color.parseColor("#1377E3"));
            ivDirection.setImageResource(R.drawable.ic_amap_role_area_down);

        } else {
            tvName.setTextColor(Color.parseColor("#2D2F32"));
            tvNum.setTextColor(Color.parseColor("#2D2F32"));
            ivDirection.setImageResource(R.drawable.ic_amap_role_area_up);
        }

    }

    /**
     * @param selectSubBindInfos 二级门店信息列表
     */
    private void initAdapter(List<StoreCountsResponse.ContentDTO.SubBindListDTO> selectSubBindInfos) {
        // A new adapter is built each time a group opens. The callback chooses between add and
        // remove from bean.isOpen(), so the flag must already reflect the tap when onItemClick
        // fires.
        AmapSubjectAdapter amapSubjectAdapter = new AmapSubjectAdapter(mContext, selectSubBindInfos, new AmapSubjectAdapter.OnSubjectListener() {
            @Override
            public void onItemClick(StoreCountsResponse.ContentDTO.SubBindListDTO bean) {
                if (bean.isOpen()) {
                    selectFilter.add(bean);
                } else {
                    selectFilter.remove(bean);
                }
            }
        });

        rvItem.setAdapter(amapSubjectAdapter);
    }


    /**
     * Callbacks from the popup's buttons and title strip. onSelectGrid is the only one that does
     * not receive the scroll offset.
     */
    public interface OnPopListener {
        void onReSet(int mScrollX);

        void onSure(int mScrollX);

        void onSelectGrid();

        void onPopDis( int mScrollX);
    }
}
