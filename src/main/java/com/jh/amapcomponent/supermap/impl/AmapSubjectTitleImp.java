/*
 * Builds a horizontal bar of subject (tag) entries inside a view inflated from a ViewStub.
 * Construction inflates the stub, finds the child views and posts a store-count request filtered
 * by the selected cascade codes held in AmapRoleAdminUtils.CASCADECODE. On success it adds an
 * "all" entry with the total bound store count, then one entry per sub-bind item. Tapping an item
 * opens a FilterPop for its position; confirming there scrolls the bar, recolors the previously
 * chosen entry and the new one, then notifies the listener. Of the title-view interface methods,
 * only registerTitleRightListener does any work here.
 */
package com.jh.amapcomponent.supermap.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.dialog.FilterPop;
import com.jh.amapcomponent.supermap.interfaces.AMapTitleView;
import com.jh.amapcomponent.supermap.mode.requset.StoreCountsRequest;
import com.jh.amapcomponent.supermap.mode.response.StoreCountsResponse;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.system.application.AppSystem;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AmapSubjectTitleImp implements AMapTitleView {
    private View mView;
    private Context mContext;
    private OnSubjectTitleListener mListener;
    /**
     * Name and count views of the entry last confirmed in a FilterPop, kept so onSure can return
     * that entry to the plain color before coloring the new one; both are null until the first
     * confirmation.
     */
    private TextView lastTvNick;
    private TextView lastTvNum;
    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private HorizontalScrollView scrollview;
    /**
     * The whole last successful response, handed with an item position to each FilterPop. It is
     * set in the same success branch that builds the entries, so it is present before any entry
     * can be tapped.
     */
    private StoreCountsResponse storeCountsResponse;
    private List<StoreCountsResponse.ContentDTO.SubBindListDTO> selectFilter;
    private List<StoreCountsResponse.ContentDTO.SubBindListDTO> mSubBindList;
    private FrameLayout fllRightFliter;

    public AmapSubjectTitleImp(ViewStub viewStub, OnSubjectTitleListener listener, Context context) {
        // Inflating a ViewStub replaces it in its parent, so one stub can back only one instance;
        // every findViewById below searches this inflated view.
        mView = viewStub.inflate();
        mContext = context;
        mListener = listener;
        selectFilter = new ArrayList<>();
        // initTitleView also starts the network request, which is why mListener is assigned first.
        initTitleView();
    }


    @Override
    public void setAreaVisiblty(int visiblty) {

    }

    @Override
    public void initTitleView() {
        llRoot = mView.findViewById(R.id.ll_root);
        llTitle = mView.findViewById(R.id.ll_title);
        scrollview = mView.findViewById(R.id.scrollview);
        fllRightFliter = mView.findViewById(R.id.fl_fliter);

        // Loading starts as soon as the views are found; the bar holds no entries until the
        // success callback adds them.
        requestSubjectDatas();
    }

    @Override
    public void setAreaClick(View.OnClickListener onClickListener) {

    }

    // 加载专题数据
    private void requestSubjectDatas() {
        StoreCountsRequest request = new StoreCountsRequest(AppSystem.getInstance().getAppId());
        request.setUserId(ILoginService.getIntance().getLastUserId());
        // CASCADECODE is shared static state and only keys whose AreaStateBean is selected are
        // sent. A null map sends no cascade list at all, while a map with nothing selected sends
        // an empty list.
        if (AmapRoleAdminUtils.CASCADECODE != null) {
            List<String> cascadeCodeList = new ArrayList<>();
            for (Map.Entry<String, AreaStateBean> entry : AmapRoleAdminUtils.CASCADECODE.entrySet()) {
                if (entry.getValue().isSelect()) {
                    cascadeCodeList.add(entry.getKey());
                }
            }
            request.setCascadeCodeList(cascadeCodeList);
        }
        HttpRequestUtils.postHttpData(request, HttpUrls.getStoreCounts(), new ICallBack<StoreCountsResponse>() {
            @Override
            public void success(StoreCountsResponse response) {
                // Entries are built only when the call succeeds and both content and its sub-bind
                // list are non-null; an empty list still shows the bar with just the all entry.
                // fail leaves the bar as it was, with no message.
                if (null != response && response.getIsSuccess()) {
                    if (response.getContent() != null && response.getContent().getSubBindList() != null) {
                        llTitle.setVisibility(View.VISIBLE);
                        storeCountsResponse = response;
                        mSubBindList = response.getContent().getSubBindList();
                        generateViews(mSubBindList, response.getContent().getBindStoreNum());
                    }
                }
            }

            @Override
            public void fail(String errMsg, boolean isRetry) {

            }
        }, StoreCountsResponse.class);

    }


    /**
     * Appends to llRoot without clearing it, so every successful response adds another full set.
     * The all entry goes first, so item i sits at child index i+1 while it is given position i;
     * with three items, the third is child 3 and position 2.
     */
    private void generateViews(List<StoreCountsResponse.ContentDTO.SubBindListDTO> mSubBindList, int bindStoreNum) {
        llRoot.addView(generateAllView(bindStoreNum));
        for (int i = 0; i < mSubBindList.size(); i++) {
            View view = generateView(mSubBindList.get(i), i);
            llRoot.addView(view);
        }
    }

    private View generateAllView(int bindStoreNum) {
        View allView = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_title_item, llRoot, false);
        TextView tvNum = allView.findViewById(R.id.tv_name_num);
        ImageView ivDirection = allView.findViewById(R.id.iv_direction);
        // For bindStoreNum 12 the count reads "(12)". tv_name is not set, so the name keeps
        // whatever text the layout gives it, and the direction arrow is hidden.
        tvNum.setText("(" + bindStoreNum + ")");
        ivDirection.setVisibility(View.GONE);
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes straight to the listener passed to the constructor.
                mListener.selectGrid();
            }
        });

        return allView;
    }

    private View generateView(StoreCountsResponse.ContentDTO.SubBindListDTO contentDTO, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_title_item, llRoot, false);
        TextView tvNick = view.findViewById(R.id.tv_name);
        TextView tvNum = view.findViewById(R.id.tv_name_num);
        tvNick.setText(contentDTO.getTagName());
        tvNum.setText("(" + contentDTO.getBindNum() + ")");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item with a null nested sub-bind list only shows a short toast. Otherwise it
                // is marked open and a pop is shown for its position.
                if (contentDTO.getSubBindList() != null) {
                    contentDTO.setOpen(true);
                    showPop(position, tvNick, tvNum);
                } else {
                    BaseToastV.getInstance(mContext).showToastShort("无数据");
                }

            }
        });

        return view;
    }

    /**
     * A new FilterPop is built on every tap, keyed by the stored response and the item position,
     * and shown against the inflated root view. Each scroll callback moves the bar to the
     * horizontal offset the pop reports.
     */
    private void showPop(int position, TextView tvNick, TextView tvNum) {

        FilterPop mFilterPop = new FilterPop(mContext, new FilterPop.OnPopListener() {
            @Override
            public void onPopDis(int width) {
                scrollview.scrollTo(width, 0);
            }

            @Override
            public void onSure(int width) {
                scrollview.scrollTo(width, 0);
                // Reset first, then highlight. If the same entry is confirmed twice, it is reset
                // and then highlighted again, so it still ends up highlighted.
                if (lastTvNick != null) {
                    foldTitle(lastTvNick, lastTvNum, false);
                }
                foldTitle(tvNick, tvNum, true);
                lastTvNick = tvNick;
                lastTvNum = tvNum;

                if (mListener != null) {
                    mListener.onSure();
                }
            }

            @Override
            public void onReSet(int width) {
                scrollview.scrollTo(width, 0);
            }

            @Override
            public void onSelectGrid() {
                if (mListener != null) {
                    mListener.selectGrid();
                }
            }
        }, storeCountsResponse, position);
        mFilterPop.show(mView);

    }

    private void foldTitle(TextView tvNick, TextView tvNum, Boolean isSelect) {
        // Blue only when selected and the shared TagBasisList holds at least one tag. Confirming
        // while TagBasisList is empty paints the entry dark, the same as deselecting it.
        if (isSelect && AmapRoleAdminUtils.TagBasisList.size() > 0) {
            tvNick.setTextColor(Color.parseColor("#1377E3"));
            tvNum.setTextColor(Color.parseColor("#1377E3"));
        } else {
            tvNick.setTextColor(Color.parseColor("#2D2F32"));
            tvNum.setTextColor(Color.parseColor("#2D2F32"));
        }
    }


    @Override
    public void hintLeftView(int visible) {

    }

    @Override
    public void hintRightView(int visible) {

    }

    @Override
    public void registerTitleLeftListener(View.OnClickListener onClickListener) {

    }

    @Override
    public void registerTitleRightListener(View.OnClickListener onClickListener) {
        // fl_fliter receives the caller's click listener directly, replacing any listener set
        // before.
        fllRightFliter.setOnClickListener(onClickListener);

    }

    @Override
    public void setAreaText(String text) {

    }

    /**
     * Implemented by the host: onSure is called after a pop confirmation, and selectGrid from the
     * all entry or from the pop's grid option.
     */
    public interface OnSubjectTitleListener {
        void onSure();

        void onReset();

        void selectGrid();
    }
}
