/*
 * Shows one tab of a store-list filter bar: a label plus an arrow that switch between a selected
 * style and a normal style. setData picks a sub-view class by filter type, fills it with the group
 * items and keeps it in a container that is not yet attached. Clicking the tab hands that
 * container to the shared LiveStoreListFilterSubView panel and shows the panel, and a second click
 * hides it again. The sub-view reports choices back through the IOnFilterItemClickListener methods
 * here, which hide the panel, log an analytics event and pass the choice to the outer listener.
 */
package com.jh.live.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.live.contants.LiveComContants;
import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.interfaces.IOnFilterTabItemClickListener;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.umeng.UmengConstant;
import com.pelmedor.umeng.UmengUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveStoreListFilterItemView extends LinearLayout implements IOnFilterItemClickListener{

    private ImageView iv_arrow;
    private TextView tv_name;
    private View mView;
    /**
     * Tracks whether the panel was opened by this tab, so a click on the tab knows whether to open
     * the panel or close it.
     */
    private boolean mIsSelected = false;

    private int mSelectedColor;
    private int mNormalColor;
    private Drawable mSelectedArrow;
    private Drawable mNormalArrow;

    /**
     * Set only by a setData call that passes its checks, so when it is non-null it holds at least
     * one item and mSubView holds the matching sub-view.
     */
    private List<LiveStoreFilterGroupItemDto> mData;
    /**
     * Left at the int default of 0 until setData accepts a type. reload uses it to choose which
     * class to cast the sub-view to.
     */
    private int mType;

    /**
     * Told when this tab becomes selected. It receives the tab itself, so the container can tell
     * which tab was clicked.
     */
    private IOnFilterTabItemClickListener mClickListener;
    private IOnFilterItemClickListener mItemClickListener;
    /**
     * Shared panel that displays whichever tab's content is open. Its height also sets the height
     * of each sub-view.
     */
    private LiveStoreListFilterSubView mSubViewParent;
    private LayoutInflater mInflater;
    /**
     * Inflated with no parent and reused across opens. Each click that opens the tab passes it to
     * the panel again.
     */
    private LinearLayout mSubView;

    public LiveStoreListFilterItemView(Context context) {
        super(context);
        initView(context);
    }

    public LiveStoreListFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveStoreListFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns the root, so mView is this view itself,
        // and the click listener below covers the whole tab.
        mView = mInflater.inflate(R.layout.view_live_store_list_filter_item, this, true);
        mSubView = (LinearLayout)mInflater.inflate(R.layout.view_live_store_list_filter_sub_content, null);
        tv_name = (TextView) mView.findViewById(R.id.tv_name);
        // Deferred with post because the width is 0 before the first layout pass. For example, a
        // measured width of 400 caps the label at 320 pixels.
        mView.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = mView.getMeasuredWidth();
                tv_name.setMaxWidth(viewWidth - 80);
                Log.e("dev_one", "width" + viewWidth);
            }
        });
        iv_arrow = (ImageView) mView.findViewById(R.id.iv_arrow);

        mSelectedColor = getResources().getColor(R.color.color_1377E3);
        mNormalColor = getResources().getColor(R.color.color_353638);
        mSelectedArrow = getResources().getDrawable(R.drawable.icon_livecom_store_list_fiflter_arrow_up);
        mNormalArrow = getResources().getDrawable(R.drawable.icon_livecom_store_list_fiflter_arrow_down);

        // Toggles the tab. When it is selected, it restores the normal style and hides the panel.
        // Otherwise it logs an event, applies the selected style, notifies the tab listener and
        // puts this tab's content into the panel.
        mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIsSelected){
                    setUnSelected();

                    if(mSubViewParent != null){
                        mSubViewParent.setVisibility(GONE);
                    }
                }else{
                    Log.e("dev_two", "tag:" + mView.getTag());
                    // The tag is set from outside. Only the values "1", "2" and "3" log an
                    // analytics event, and any other tag, or none, skips this step.
                    if(mView.getTag() != null){
                        if(mView.getTag().toString().equals("1")){
                            UmengUtils.onEvent(getContext(), UmengConstant.hdygcy_task,
                                    UmengConstant.hdygcy_store_list_type);
                        }else if(mView.getTag().toString().equals("2")){
                            UmengUtils.onEvent(getContext(), UmengConstant.hdygcy_task,
                                    UmengConstant.hdygcy_store_list_area);
                        }else if(mView.getTag().toString().equals("3")){
                            UmengUtils.onEvent(getContext(), UmengConstant.hdygcy_task,
                                    UmengConstant.hdygcy_store_list_business);
                        }
                    }
                    mIsSelected = true;
                    tv_name.setTextColor(mSelectedColor);
                    iv_arrow.setImageDrawable(mSelectedArrow);

                    // Runs after mIsSelected is set, so the listener already sees this tab as
                    // selected.
                    if(mClickListener != null){
                        mClickListener.onFilterTabItemClick(LiveStoreListFilterItemView.this);
                    }

                    // Content is attached again on every open, which makes the panel show the
                    // content of the most recently clicked tab.
                    if(mSubViewParent != null){
                        mSubViewParent.addSubView(mSubView);
                        mSubViewParent.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    public void setLiveStoreListFilterSubView(LiveStoreListFilterSubView subView){
        mSubViewParent = subView;
    }

    public void setOnFilterTabItemClickListener(IOnFilterTabItemClickListener listener){
        mClickListener = listener;
    }

    public void setOnFilterItemClickListener(IOnFilterItemClickListener listener){
        mItemClickListener = listener;
    }


    /**
     * 设置未选中
     */
    public void setUnSelected(){
        // Changes only the text colour and the arrow. Callers that also need the panel hidden do
        // that themselves, as the click handler does.
        mIsSelected = false;
        tv_name.setTextColor(mNormalColor);
        iv_arrow.setImageDrawable(mNormalArrow);
    }


    /**
     * 修改菜单项的title
     * @param title 菜单项title
     */
    public void changeTabName(String title){

        // An unselected tab keeps its label, so a title is applied only to the tab whose panel is
        // open, and that tab then returns to the normal style.
        if(mIsSelected){
            tv_name.setText(title);

            setUnSelected();
        }
    }

    /**
     * Restores the label to the first item's name and asks the current sub-view to reload. It does
     * nothing until setData has succeeded.
     */
    public void reload(){

        if(mData == null){
            return;
        }
        LiveStoreFilterGroupItemDto item0 = mData.get(0);
        tv_name.setText(item0.getName());


        if(mType == LiveComContants.FILTER_TYPE_CATEGORY){
            // Index 0 is safe because setData clears mSubView before it adds exactly one view, of
            // the class that mType selects here.
            StoreFilterGategorySubView v = (StoreFilterGategorySubView)mSubView.getChildAt(0);
            v.reload();

        }else if(mType == LiveComContants.FILTER_TYPE_AREA_NEARBY){
            StoreFilterAreaNearbySubView v = (StoreFilterAreaNearbySubView)mSubView.getChildAt(0);
            v.reload();

        }else if(mType == LiveComContants.FILTER_TYPE_TRADE_MARKET){
            StoreFilterTradeMarketSubView v = (StoreFilterTradeMarketSubView)mSubView.getChildAt(0);
            v.reload();

        }else if(mType == LiveComContants.FILTER_TYPE_GRADE){

            StoreFilterGradeSubView v = (StoreFilterGradeSubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_BUSINESS_STATE){

            StoreFilterGategorySubView v = (StoreFilterGategorySubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_FOOD_INDEX){

            StoreFilterGategorySubView v = (StoreFilterGategorySubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_FEATURES_RELAT){

            StoreFilterFeaturesRelatSubView v = (StoreFilterFeaturesRelatSubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_OPERATE){

            StoreFilterFeaturesBussinessTypeRelatSubView v = (StoreFilterFeaturesBussinessTypeRelatSubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_OPERATE_80001){

            StoreFilterFeaturesBussinessTypeRelatSubView v = (StoreFilterFeaturesBussinessTypeRelatSubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_LABEL){

            StoreFilterFeaturesRelatSubView v = (StoreFilterFeaturesRelatSubView)mSubView.getChildAt(0);
            v.reload();
        }else if(mType == LiveComContants.FILTER_TYPE_RISK_LEVEL){

            StoreFilterGategorySubView v = (StoreFilterGategorySubView)mSubView.getChildAt(0);
            v.reload();
        }
    }

    /**
     * Rebuilds the tab for a new group list. It labels the tab with the first item's name and
     * creates one sub-view, which gets this view as its click callback.
     */
    public void setData(List<LiveStoreFilterGroupItemDto> data, int type){

        // Null data, an empty list or a type rejected by isSupportFilterType returns at once. The
        // previous data, type and sub-view stay in place.
        if(data == null || data.size() == 0 || !isSupportFilterType(type)){
            return;
        }

        mData = data;
        mType = type;
        // Clearing first keeps exactly one child, so reload's getChildAt(0) finds the view created
        // by this call.
        mSubView.removeAllViews();
        LiveStoreFilterGroupItemDto item0 = data.get(0);
        tv_name.setText(item0.getName());

        if(type == LiveComContants.FILTER_TYPE_CATEGORY){

            StoreFilterGategorySubView v = new StoreFilterGategorySubView(getContext());
            // Registered before the view is attached. The height is applied when the view is first
            // drawn inside the panel.
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);

        }else if(type == LiveComContants.FILTER_TYPE_AREA_NEARBY){

            StoreFilterAreaNearbySubView v = new StoreFilterAreaNearbySubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);

        }else if(type == LiveComContants.FILTER_TYPE_TRADE_MARKET){

            StoreFilterTradeMarketSubView v = new StoreFilterTradeMarketSubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);

        }else if(type == LiveComContants.FILTER_TYPE_GRADE){

            StoreFilterGradeSubView v = new StoreFilterGradeSubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_BUSINESS_STATE){

            StoreFilterGategorySubView v = new StoreFilterGategorySubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_FOOD_INDEX){

            StoreFilterGategorySubView v = new StoreFilterGategorySubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_FEATURES_RELAT){

            StoreFilterFeaturesRelatSubView v = new StoreFilterFeaturesRelatSubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_OPERATE){

            StoreFilterFeaturesBussinessTypeRelatSubView v = new StoreFilterFeaturesBussinessTypeRelatSubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_OPERATE_80001){

            StoreFilterFeaturesBussinessTypeRelatSubView v = new StoreFilterFeaturesBussinessTypeRelatSubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_LABEL){

            StoreFilterFeaturesRelatSubView v = new StoreFilterFeaturesRelatSubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }else if(type == LiveComContants.FILTER_TYPE_RISK_LEVEL){

            StoreFilterGategorySubView v = new StoreFilterGategorySubView(getContext());
            resetViewHight(v);
            v.setData(data, this);
            mSubView.addView(v);
        }
    }

    /**
     * Sizes the sub-view to fill the panel on its first draw. It reads the panel's current height,
     * so it relies on mSubViewParent having been set by then.
     */
    private void resetViewHight(final View v){

        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once, so the height is applied only on the first draw and later
                // layouts of the panel do not resize the view.
                v.getViewTreeObserver().removeOnPreDrawListener(this);
                // For example, a panel 600 pixels high with 40 pixels of bottom padding gives a
                // height of 560.
                int inableHeight = mSubViewParent.getHeight() - mSubViewParent.getPaddingBottom();
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = inableHeight;
                v.requestLayout();
                // Returning false cancels this frame, so the view is not drawn at its old size
                // before the layout request with the new height takes effect.
                return false;
            }
        };
        v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }


    /**
     * Called by the sub-view when an item is chosen. The panel closes in every case, even when no
     * outer listener is set.
     */
    @Override
    public void onFilterItemClick(String menuType, String value, int type) {

        if(mSubViewParent != null){
            mSubViewParent.setVisibility(GONE);
        }

        // A value of "-1" closes the panel without logging an event or notifying the outer
        // listener.
        if("-1".equals(value)){
            return;
        }

        // The analytics event is sent only when a listener exists, so with no listener the choice
        // only closes the panel.
        if(mItemClickListener != null){
            HashMap<String, String> newMap = new HashMap<String, String>();
            newMap.put("menu_type",menuType);
            UmengUtils.onEvenObject(getContext(), UmengConstant.hdygcy_task, newMap);

            mItemClickListener.onFilterItemClick(menuType, value, type);
        }
    }

    /**
     * Street variant of the callback. Unlike the other overload, it has no "-1" check, so every
     * choice it receives is logged and forwarded when a listener exists.
     */
    @Override
    public void onFilterItemClick(String menuType, ArrayList<ResLiveStoreStreet> streets) {

        if(mSubViewParent != null){
            mSubViewParent.setVisibility(GONE);
        }

        if(mItemClickListener != null){
            HashMap<String, String> newMap = new HashMap<String, String>();
            newMap.put("menu_type",menuType);
            UmengUtils.onEvenObject(getContext(), UmengConstant.hdygcy_task, newMap);
            mItemClickListener.onFilterItemClick(menuType, streets);
        }
    }

    /**
     * Whitelist that setData checks before it builds anything. A type missing from this list never
     * reaches the branches in setData or reload.
     */
    private boolean isSupportFilterType(int type){

        if(type == LiveComContants.FILTER_TYPE_CATEGORY
                || type == LiveComContants.FILTER_TYPE_AREA_NEARBY
                || type == LiveComContants.FILTER_TYPE_TRADE_MARKET
                || type == LiveComContants.FILTER_TYPE_GRADE
                || type == LiveComContants.FILTER_TYPE_BUSINESS_STATE
                || type == LiveComContants.FILTER_TYPE_FOOD_INDEX
                || type == LiveComContants.FILTER_TYPE_FEATURES_RELAT
                || type == LiveComContants.FILTER_TYPE_OPERATE
                || type == LiveComContants.FILTER_TYPE_LABEL
                || type == LiveComContants.FILTER_TYPE_RISK_LEVEL){
            return true;
        }


        return false;
    }
}
