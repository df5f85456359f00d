/*
 * A two-level filter panel: the left list shows the entries of the first group passed to setData,
 * and the right list shows the sub-items of the left entry tapped last. Tapping a left entry
 * selects or clears all of its sub-items at once. It also records that entry in dto and its
 * position in currentIndex, which the right list and the ensure button read later. The ensure
 * button reports what is chosen: the selected sub-items, or the entry alone when it has none, or
 * ("", "-1", -1) when nothing was tapped. Cancel, or ensure with nothing selected, clears all
 * flags and sends a reload key. setData must run before any tap, since the handlers use the
 * adapters it creates.
 */
package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jh.live.adapters.StoreFilterFeaturesRelatLeftAdapter;
import com.jh.live.adapters.StoreFilterFeaturesRelatRightAdapter;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterFeaturesBussinessTypeRelatSubView extends LinearLayout {

    private LayoutInflater mInflater;
    private View mView;
    private ListView ll_left;
    private ListView ll_right;
    /**
     * The left entry tapped last; it stays null until the first tap, and ensure uses that to
     * report "no choice".
     */
    private ResLiveStoreFilterKeyValue dto;
    private IOnFilterItemClickListener mItemClickListener;
    private Button btn_click_ensure;
    private Button btn_click_cancel;
    private StoreFilterFeaturesRelatRightAdapter mRightAdapter;
    private StoreFilterFeaturesRelatLeftAdapter mLeftAdapter;
    /**
     * Sub-item list of the previously tapped left entry, kept so its flags can be cleared when
     * another entry is tapped.
     */
    private List<ResLiveStoreStreet> mLastRightData;

    public StoreFilterFeaturesBussinessTypeRelatSubView(Context context, AttributeSet attrs,
                                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StoreFilterFeaturesBussinessTypeRelatSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StoreFilterFeaturesBussinessTypeRelatSubView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the whole inflated tree.
        mView = mInflater.inflate(R.layout.view_store_filter_features_relat_bussiness_type, this, true);
        ll_left = (ListView) mView.findViewById(R.id.ll_left);
        ll_right = (ListView) mView.findViewById(R.id.ll_right);
        btn_click_ensure = (Button) mView.findViewById(R.id.btn_click_ensure);
        btn_click_cancel = (Button) mView.findViewById(R.id.btn_click_cancel);
        initListener();
    }

    private void initListener() {
        ll_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreFilterFeaturesRelatLeftAdapter adapter = (StoreFilterFeaturesRelatLeftAdapter) parent.getAdapter();
                ResLiveStoreFilterKeyValue value = adapter.getmDatas().get(position);
                // The tapped entry's data is compared by reference. When a different list is shown, the
                // flags of the list shown before are cleared, so only one entry's sub-items stay
                // selected at a time.
                if (mLastRightData != value.getData()) {
                    //由于对应的adapter会改变，所以需要先清空上次的选中状态
                    if (mLastRightData != null) {
                        for (ResLiveStoreStreet te : mLastRightData) {
                            te.setSelected(false);
                        }
                    }
                    mLastRightData = value.getData();
                }
                dto = adapter.getItem(position);
                // An entry without sub-items is reported at once, and the right list is emptied,
                // but only when a listener is set.
                if (dto.getData() == null || dto.getData().size() == 0) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onFilterItemClick(dto.getName(), dto.getValue(), dto.getType());
                        mRightAdapter.replaceData(null);
                    }
                } else {
                    List<ResLiveStoreStreet> ad = dto.getData();
                    // The first sub-item decides the toggle: [A selected, B not] clears both,
                    // while [A not, B selected] selects both.
                    if (ad.get(0) != null && ad.get(0).isSelected()) {
                        for (ResLiveStoreStreet te : ad) {
                            te.setSelected(false);
                        }
                    } else {
                        for (ResLiveStoreStreet te : ad) {
                            te.setSelected(true);
                        }
                    }
                    mRightAdapter.replaceData(dto.getData());
                }
                // The left entry is marked as having selected sub-items when the right adapter
                // holds any selected rows. currentIndex lets later right-row taps update this same
                // entry.
                StoreFilterFeaturesRelatRightAdapter rightAdapter = (StoreFilterFeaturesRelatRightAdapter) ll_right.getAdapter();
                value.setHasSubSelected(rightAdapter.hasSelected());
                adapter.setSelected(position);
                currentIndex = position;

            }
        });

        ll_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreFilterFeaturesRelatRightAdapter adapter = (StoreFilterFeaturesRelatRightAdapter) parent.getAdapter();
                // Right rows exist only after a left tap has filled the list, so currentIndex is a
                // valid left position here. After the row changes, the left entry's sub-selected
                // marker is recomputed and the left list redrawn.
                adapter.setSelected(position);
                StoreFilterFeaturesRelatLeftAdapter leftAdapter = (StoreFilterFeaturesRelatLeftAdapter) ll_left.getAdapter();
                ResLiveStoreFilterKeyValue value = leftAdapter.getmDatas().get(currentIndex);
                value.setHasSubSelected(adapter.hasSelected());
                leftAdapter.notifyDataSetChanged();
            }
        });
        btn_click_ensure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing is reported when no listener was given to setData.
                if (mItemClickListener != null) {
                    if (dto == null) {
                        mItemClickListener.onFilterItemClick("", "-1", -1);
                    } else if (mRightAdapter.getData() == null) {
                        mItemClickListener.onFilterItemClick(dto.getName(), dto.getValue(), dto.getType());
                    } else {
                        // Only the sub-items flagged selected are sent, together with the entry
                        // name.
                        ArrayList<ResLiveStoreStreet> ad = (ArrayList<ResLiveStoreStreet>) mRightAdapter.getData();
                        ArrayList<ResLiveStoreStreet> result = new ArrayList<>();
                        for (ResLiveStoreStreet te : ad) {
                            if (te.isSelected()) {
                                result.add(te);
                            }
                        }
                        if (result.size() > 0) {
                            mItemClickListener.onFilterItemClick(dto.getName(), result);
                        }else{
                            // Confirming with no sub-item selected behaves like cancel.
                            reset();
                        }
                    }

                }
            }
        });
        btn_click_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                reset();
            }
        });

    }

    /**
     * Clears every sub-item flag and left-row marker, empties the right list and sends the reload
     * key with an empty list. Does nothing before setData has supplied the adapters.
     */
    private void reset() {
        StoreFilterFeaturesRelatLeftAdapter adapter = (StoreFilterFeaturesRelatLeftAdapter) ll_left.getAdapter();
        if (adapter == null || mRightAdapter == null) {
            return;
        }
        for (ResLiveStoreFilterKeyValue te : adapter.getmDatas()) {
            // 没有二级数据的条目跳过
            if (te.getData() != null) {
                for (ResLiveStoreStreet d : te.getData()) {
                    d.setSelected(false);
                }
            }
            te.setHasSubSelected(false);
        }
        mRightAdapter.replaceData(null);
        if (mItemClickListener != null) {
            mItemClickListener.onFilterItemClick("business_status_reload", new ArrayList<ResLiveStoreStreet>());
        }
    }

    /**
     * Position of the last tapped left row, or -1 before any tap.
     */
    int currentIndex = -1;

    /**
     * Asks each adapter that exists to clear its selection; the sub-item flags, dto and
     * currentIndex are not touched.
     */
    public void reload() {
        if (mLeftAdapter != null) {
            mLeftAdapter.clearSelected();
        }
        if (mRightAdapter != null) {
            mRightAdapter.clearSelected();
        }
    }


    /**
     * Only the first group is used; null or empty input returns early and leaves the adapters and
     * the listener as they were. The right list starts with no data.
     */
    public void setData(List<LiveStoreFilterGroupItemDto> dto, IOnFilterItemClickListener onFilterItemClickListener) {
        if (dto == null || dto.size() == 0) {
            return;
        }
        this.mItemClickListener = onFilterItemClickListener;
        //初始化一级数据
        LiveStoreFilterGroupItemDto parent = dto.get(0);
        mLeftAdapter = new StoreFilterFeaturesRelatLeftAdapter(getContext(), parent.getDataKeyValue());
        ll_left.setAdapter(mLeftAdapter);
        mRightAdapter = new StoreFilterFeaturesRelatRightAdapter(getContext(), null);
        ll_right.setAdapter(mRightAdapter);
    }

}
