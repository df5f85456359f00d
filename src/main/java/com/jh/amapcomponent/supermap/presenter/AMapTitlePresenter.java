/*
 * Builds one of four title bar implementations for a map screen, chosen by an integer type, and
 * then forwards title calls to whichever one was built. The type and ViewStub from setmGroupView,
 * and any callbacks from the callback setters, are passed to the constructor inside initTitleView,
 * so all of them must be set before that call; setting them afterwards does not reach the built
 * title. Most forwarding methods branch on mType and handle only some types, doing nothing for the
 * rest. Area clicks from the detail title go through an inner listener that reads onAreaClick at
 * click time, so setAreaClick works before or after initTitleView.
 */
package com.jh.amapcomponent.supermap.presenter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;

import com.jh.amapcomponent.supermap.impl.AMapDetailTitleImp;
import com.jh.amapcomponent.supermap.impl.AMapSeachTitleImp;
import com.jh.amapcomponent.supermap.impl.AmapRiskTitleImp;
import com.jh.amapcomponent.supermap.impl.AmapSubjectTitleImp;
import com.jh.amapcomponent.supermap.interfaces.AMapTitleView;
import com.jh.util.LogUtil;

import java.util.List;

public class AMapTitlePresenter implements AMapTitleView{

	private ViewStub mGroupView;
	private int mType;
	private AMapDetailTitleImp mAmapDetailTitle;
	private AMapSeachTitleImp mAmapSacTitle;
	private AmapRiskTitleImp mAmapRiskTitle;
	private AmapSubjectTitleImp mAmapSubjectTitle;
    private Context mContext;
    private AMapSeachTitleImp.OnSeachCallBack mOnSeachCallBack;
    private AmapRiskTitleImp.OnRiskListener mOnRiskCallBack;
    private AmapSubjectTitleImp.OnSubjectTitleListener mSubjectCallBack;
    /**
     * Type codes compared against mType: 1 is detail, 2 is search, 3 is risk and 4 is subject. Any
     * other value makes initTitleView build nothing.
     */
    private int detailTitle = 1;
    int sacTitle = 2;
    int riskTitle = 3;
    int subjectTitle = 4;

	public AMapTitlePresenter(Context context){
		mContext = context;
	}

	public void setmGroupView(int type, ViewStub groupView) {
		mGroupView = groupView;
		mType = type;
	}
	
	public void setmOnSeachCallBack(AMapSeachTitleImp.OnSeachCallBack mOnSeachCallBack) {
		this.mOnSeachCallBack = mOnSeachCallBack;
	}

	public void setmOnRiskCallBack(AmapRiskTitleImp.OnRiskListener listener) {
		this.mOnRiskCallBack = listener;
	}

	public void setmSubjectCallBack(AmapSubjectTitleImp.OnSubjectTitleListener subjectCallBack) {
		this.mSubjectCallBack = subjectCallBack;
	}

	@Override
	public void initTitleView() {
		// With no context, no title is built, and every field holding a title implementation stays
		// null.
		if(mContext == null){
			return;
		}
		if(mType == detailTitle){
			mAmapDetailTitle = new AMapDetailTitleImp(mGroupView, mContext);
			// The detail title gets this wrapper instead of onAreaClick itself, so a listener set
			// later through setAreaClick still takes effect.
			AreaViewClick AreaViewClick = new AreaViewClick();
			mAmapDetailTitle.setAreaClick(AreaViewClick);
			mAmapDetailTitle.setCityArrowDown();
		}else if(mType == sacTitle){
			if(mContext == null){
				return;
			}
			mAmapSacTitle = new AMapSeachTitleImp(mGroupView, mOnSeachCallBack, mContext);
		}else if(mType == riskTitle){
			if(mContext == null){
				return;
			}
			mAmapRiskTitle = new AmapRiskTitleImp(mGroupView, mOnRiskCallBack, mContext);
		}else if(mType == subjectTitle){
			if(mContext == null){
				return;
			}
			mAmapSubjectTitle = new AmapSubjectTitleImp(mGroupView, mSubjectCallBack, mContext);
		}
	}

	/**
	 * The lists are passed on only when a risk title was built; for other types they are dropped.
	 */
	public void refreshRiskDatas(List<String> districtDatas, List<String> rangeDatas) {
		if(mAmapRiskTitle != null){
			mAmapRiskTitle.requestDatas(districtDatas, rangeDatas);
		}
	}
	
	/**
	 * [隐藏可进入真实测量小组]
	 */
	public void hideRealSearchGroup() {
		if(mAmapDetailTitle != null){
			mAmapDetailTitle.hideRealSearchGroup();
		}
		if(mAmapSacTitle != null){
			mAmapSacTitle.hideRealSearchGroup();
		}
	}

	@Override
	public void registerTitleLeftListener(OnClickListener titleLeftClick) {
		// Only the detail and search titles take a left listener; for the risk and subject types
		// this does nothing.
		if(mType == detailTitle){
			mAmapDetailTitle.registerTitleLeftListener(titleLeftClick);
		}else if(mType == sacTitle){
			mAmapSacTitle.registerTitleLeftListener(titleLeftClick);
		}
	}
	
	public AMapSeachTitleImp getAMapSeachTitleImp() {
		return mAmapSacTitle;
	}

	/**
	 * Like the left listener, this handles only the detail and search types.
	 */
	public void setTitleRightRes(String title, int resid) {
		if(mType == detailTitle){
			mAmapDetailTitle.setTitleRightRes(title, resid);
		}else if(mType == sacTitle){
			mAmapSacTitle.setTitleRightRes(title, resid);
		}
	}

	public void showMapChange(boolean isShow) {
		if(mType == detailTitle){
			mAmapDetailTitle.showChangeMap(isShow);
		}else if(mType == sacTitle){
			mAmapSacTitle.showChangeMap(isShow);
		}
	}

	@Override
	public void registerTitleRightListener(OnClickListener titleRightClick) {
		if(mType == detailTitle){
			mAmapDetailTitle.registerTitleRightListener(titleRightClick);
		}else if(mType == sacTitle){
			mAmapSacTitle.registerTitleRightListener(titleRightClick);
		}else if(mType == riskTitle){
			mAmapRiskTitle.registerTitleRightListener(titleRightClick);
		}else if(mType == subjectTitle){
			mAmapSubjectTitle.registerTitleRightListener(titleRightClick);
		}
	}

	@Override
	public void hintLeftView(int color) {
		LogUtil.println("zjh_hintLeftView:"+color);
		if(mType == detailTitle){
			mAmapDetailTitle.hintLeftView(color);
		}else if(mType == sacTitle){
			mAmapSacTitle.hintLeftView(color);
		}
	}
	
	public void setAreaViewText() {

	}
	
	@Override
	public void setAreaText(String text) {
		// The area text and visibility exist only on the detail title, so other types ignore these
		// calls.
		if(mType == detailTitle){
			mAmapDetailTitle.setAreaText(text);
		}
	}

	@Override
	public void setAreaVisiblty(int visibilty) {
		if(mType == detailTitle){
			mAmapDetailTitle.setAreaVisiblty(visibilty);
		}
	}
	
	
    private OnClickListener onAreaClick;

    @Override
    public void setAreaClick(OnClickListener areaClick) {
        onAreaClick = areaClick;
    }
    
    /**
     * Forwards clicks to whatever onAreaClick holds at the moment of the click, and ignores the
     * click while none is set.
     */
    private class AreaViewClick implements OnClickListener{
    	
    	@Override
    	public void onClick(View v) {
    		if(onAreaClick == null){
    			return;
    		}
    		onAreaClick.onClick(v);
    	}
    }
	
	@Override
	public void hintRightView(int color) {
		if(mType == detailTitle){
			mAmapDetailTitle.hintRightView(color);
		}else if(mType == sacTitle){
			mAmapSacTitle.hintRightView(color);
		}
	}

	/**
	 * Checks whether the detail title exists, not mType, so it works whenever a detail title was
	 * built.
	 */
	public void setTitleView(String name) {
		if(mAmapDetailTitle != null){
			mAmapDetailTitle.setTitleView(name);
		}
	}

	/**
	 * Calls the search title with no null check, so initTitleView must already have run with type
	 * 2.
	 */
	public void setTitleCityView(OnClickListener listener) {
		mAmapSacTitle.setCityArrowDown();
		mAmapSacTitle.setCityClickListener(listener);
	}
    
    
    public void setTitleSeachHint(String hint){
    	mAmapSacTitle.setSeachHint(hint);
    }


	/**
	 * Does nothing when no search title was built.
	 */
	public void setSeachTitleCity(String city) {
		if(mAmapSacTitle != null){
			mAmapSacTitle.setCityText(city);
		}
	}
	
	public void setDisSeachTitleCity(boolean isDis){
		if(mAmapSacTitle != null){
			mAmapSacTitle.setDisCity(isDis);
		}
	}

}
