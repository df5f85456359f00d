/*
 * A filter section for a map screen: an optional title and "choose" text above a three-column grid
 * of selectable field items, which a FilterAdapter renders. The constructor must run first: it
 * builds the views and the adapter, and only then applies the flags that show the title, allow
 * selection and enable choosing. setData keeps the column bean as parent and its items as list,
 * then waits until the grid has been laid out before it sizes the cells and binds the data.
 * Keyword search, reset and the choose click all work from that stored parent and list.
 */
package com.jh.amapcomponent.supermap.filter.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.adapters.FilterAdapter;
import com.jh.amapcomponent.supermap.filter.inter.AFilterView;
import com.jh.amapcomponent.supermap.filter.inter.OnSelectMostListener;
import com.jh.amapcomponent.supermap.filter.view.FilterGridView;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

public class RectSelectView extends AFilterView implements View.OnClickListener {
    /**
     * The adapter receives this listener through setOnSelectItemListener and decides when to call
     * it.
     */
    public interface OnItemLinstener {
        void onSelectState(ResMapFilterData.DataFieldItemBean bean, boolean isDelete);
    }
    private TextView mTitle;
    private TextView mChoose;
    private FilterGridView mGridView;
    private FilterAdapter mAdapter;
    private boolean isShowtitle = true;
    private boolean isCanSelect = false;
    private boolean isCanChoose;
    /**
     * The full item list from parent. Search filters from it, and reset replaces or clears it.
     */
    List<ResMapFilterData.DataFieldItemBean> list;

    private Context mContext;
    protected String mRoleName;

    private ResMapFilterData.ColumnItemsBean parent;

    private OnSelectMostListener onSelectMost;
    /**
     * Picks the cell aspect ratio in setData and is passed on to the adapter together with type.
     */
    private int lines;

    private int type;

    public RectSelectView(Context context) {
        super(context);
        initView(context);
    }

    public RectSelectView(Context context, boolean isTitle, boolean ifCanSelect, boolean ifCanChoose, int lines, int type) {
        // Delegating first builds mChoose and mAdapter, which the setters below touch.
        this(context);
        this.lines = lines;
        this.type =type;
        setCanChoose(ifCanChoose);
        setShowTitle(isTitle);
        setCanSelect(ifCanSelect);
    }

    @Override
    public void resetView() {
        if (mAdapter != null) {
            // Reset with isOnlyGrid true, so every item outside the role-driven RiskPointStatus
            // cases becomes selected.
            resetThisData(true);
        }
    }

    @Override
    public void setOnSelectMost(OnSelectMostListener onSelectMost) {
        this.onSelectMost = onSelectMost;
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(inflater.inflate(R.layout.layout_filter_left_select_other,null), params);

        mTitle = findViewById(R.id.text_title);
        mChoose = findViewById(R.id.text_select);
        mGridView = findViewById(R.id.gridview_filter);
        mAdapter = new FilterAdapter(mContext, null, R.layout.item_filter_adapter_layout);
        // isCanSelect still holds its field default here, because the constructor flags are
        // applied later. setCanSelect pushes the real value.
        mAdapter.setIsCanSelect(isCanSelect);//默认不可以点击
        // Three columns, which matches the divide by 3 in setData's width calculation.
        mGridView.setNumColumns(3);

        mGridView.setAdapter(mAdapter);
    }

    public void setShowTitle(boolean showTitle) {
        isShowtitle = showTitle;
    }

    public void setCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
        mAdapter.setIsCanSelect(isCanSelect);
    }

    @Override
    public void setData(ResMapFilterData.ColumnItemsBean data) {
        this.parent = data;
        // The flag is read only here, so setShowTitle must be called before setData to take
        // effect.
        if (isShowtitle) {
            TextUtil.setTextViewValue(mTitle,data.getColumn_Name(),"选择筛选项");

            if(data!=null && !TextUtils.isEmpty(data.chooseName)){
                mChoose.setText(data.chooseName);

            }


        }else {
            mTitle.setVisibility(GONE);
            mChoose.setVisibility(GONE);
        }
        list = data.getData_FieldItem();
        // Posting delays the work until after layout, so getWidth returns the real width instead
        // of zero.
        mGridView.post(new Runnable() {
            @Override
            public void run() {
                // Example: width 1080 px, with 18 dp = 54 px at density 3, gives (1080 - 54) / 3 =
                // 342 px per cell.
                int item_wid = (int) (mGridView.getWidth()-TextUtil.dp2px(mContext,18))/3;
                 // With a cell width of 342, one line gives a height of 342*40/96 = 142; any other
                 // value gives 342*60/96 = 213.
                 if(lines == 1){
                     mAdapter.setItemSize(item_wid, item_wid *40/96);//等比缩放
                 }else {
                     mAdapter.setItemSize(item_wid, item_wid *60/96);//等比缩放
                 }

                mAdapter.setLines(lines,type);
                // In choose mode the grid is filled only when the initial item list exists.
                // Otherwise it keeps its previous contents.
                if(isCanChoose){
                    if(data.getData_FieldItemInit() != null){
                        mAdapter.setData(list);
                    }
                }else {
                    mAdapter.setData(list);
                }

            }
        });


    }


    /**
     * 搜索关键字，替换展示数据
     *
     * @param keyWord
     */
    public void setSearchDataList(String keyWord) {
        // A non-empty keyword keeps items whose value contains it (case-sensitive); items with an
        // empty value never match. If list is null or empty, the grid is left unchanged. An empty
        // keyword restores the full list.
        if(!TextUtils.isEmpty(keyWord)){
            if(list != null && list.size() > 0){
                List<ResMapFilterData.DataFieldItemBean> adapterList = new ArrayList<>();
                for(ResMapFilterData.DataFieldItemBean bean : list){
                    if(!TextUtils.isEmpty(bean.getValue()) && bean.getValue().contains(keyWord)){
                        adapterList.add(bean);
                    }
                }
                mAdapter.setData(adapterList);
            }
        }else {
            mAdapter.setData(list);
        }
    }

    /**
     * In choose mode, the parent's items and the grid are cleared, but only when the initial list
     * exists. Otherwise the items are re-read from parent and each item's selected flag is set to
     * isOnlyGrid, except in the role cases below.
     */
    public void resetThisData(boolean isOnlyGrid) {
        if(parent != null){
            if(isCanChoose){
                if(parent.getData_FieldItemInit() != null){
                    parent.setData_FieldItem(null);
                    mAdapter.setData(null);
                    list = null;
                }
            }else {
                List<ResMapFilterData.DataFieldItemBean> lisDatas = parent.getData_FieldItem();
                list = lisDatas;
                if(list != null){
                    for(ResMapFilterData.DataFieldItemBean bean : list) {
                        // For the RiskPointStatus field the static role name sets the defaults.
                        // "网格长" selects only key "1", "网格管理员" selects keys "22" and "3", and any
                        // other role falls back to isOnlyGrid.
                        if("RiskPointStatus".equals(parent.getData_FieldName())){
                            if("网格长".equals(AmapRoleAdminUtils.roleName)){
                                if("1".equals(bean.getKey())){
                                    bean.setIsSelected(true);
                                }else {
                                    bean.setIsSelected(false);
                                }

                            }else if("网格管理员".equals(AmapRoleAdminUtils.roleName)){
                                if("22".equals(bean.getKey())||"3".equals(bean.getKey())){
                                    bean.setIsSelected(true);
                                }else {
                                    bean.setIsSelected(false);
                                }
                            }else {
                                bean.setIsSelected(isOnlyGrid);
                            }
                        }else {
                            bean.setIsSelected(isOnlyGrid);
                        }
                    }
                }
                mAdapter.setData(list);
            }

        }
    }

    public void setCanChoose(boolean canChoose) {
        isCanChoose = canChoose;
        mChoose.setVisibility(isCanChoose ? VISIBLE : GONE);
        // The click listener is attached only when enabling. Disabling hides the text but keeps
        // any listener already set.
        if(isCanChoose){
            mChoose.setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View view) {
        // Only the choose text registers this class as its click listener.
        if(view.getId() == R.id.text_select){
            if(onSelectMost != null){
                onSelectMost.onSelct(parent,this);
            }

        }
    }

    public void setOnSelectItemListener(OnItemLinstener linstener) {
        mAdapter.setOnItemLinstener(linstener);
    }



}
