/*
 * Shows goods search results for the search text, and optionally the shop id, passed in the
 * launching Intent. onCreate builds the model (keyed by that text) and the controller that makes
 * the search request. getViews later uses both to have the nested factory build a template list
 * fragment and add it to the layout. The factory picks a template implementation and registers it
 * on the event bus so it receives results, and onDestroy unregisters it. The title view the
 * template hands back through the listener is kept so the align button can forward clicks to it.
 */
package com.syvimex.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jh.common.app.util.CommonUtils;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseFragmentActivity;
import com.jh.framework.base.IBaseModel;
import com.jh.goodslisttemplate.BaseTemplateFragment;
import com.jh.goodslisttemplate.common.fragment.CommonTempYJSearchFragment;
import com.jh.goodslisttemplate.constants.TemplateConstants;
import com.jh.goodslisttemplate.dto.BussinessInfo;
import com.jh.goodslisttemplate.interfaces.IGetTemplateView;
import com.jh.goodslisttemplate.interfaces.ITemplateImplInit;
import com.jh.goodslisttemplate.interfaces.ITemplateTitleChanged;
import com.jh.goodslisttemplate.parse.TemplateParseXmlUtils;
import com.jh.qgp.goods.factory.shop.QGPShopGoodsSortActivity;
import com.jh.qgp.utils.YJViewUtils;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;
import com.syvimex.search.control.SearchMallFragmentController;
import com.syvimex.search.model.SearchMallModel;

/**
 * Header buttons close the screen, clear the shown text, open sorting, or toggle the list display
 * mode. The results list itself lives in the template fragment.
 */
public class GoodsSearchResultActivity extends IBaseFragmentActivity implements View.OnClickListener{
	private TextView tv_goods_search_result;
	private ImageView iv_goods_search_result_textDelete;//删除按钮
	private ImageView iv_goods_search_result_align;//切换展示样式按钮
	private ImageView iv_goods_search_result_returnFirst;
	private TextView tv_goods_search_result_sort;//分类按钮
	/**
	 * 网络请求关联的Controller
	 */
	private SearchMallFragmentController mController;
	/**
	 * 搜索结果模板Fragment工厂
	 */
    private SearchGoodsListFactory searchGoodsListFactory = new SearchGoodsListFactory();
	/**
	 * 网络请求关联的Model
	 */
	private SearchMallModel mModel;
	/**
	 * Null or empty means no shop id was passed. In that case the align button is shown and the
	 * sort button is hidden; a non-empty id does the reverse.
	 */
	private String shopid;
	private String searchText;
	/**
	 * Stays null when no template is configured or no template view provider is found. In that
	 * case onClick's instanceof check fails and the align click goes to tempView instead.
	 */
	Fragment fragment;
	/**
	 * Title view supplied through listener.addView. Its Boolean tag sets the align button's
	 * starting selected state, and the align button clicks it when the fragment is not a
	 * CommonTempYJSearchFragment.
	 */
	private View tempView;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mModel = new SearchMallModel();
		Intent intent=getIntent();
		shopid=intent.getStringExtra("shopId");
		searchText=intent.getStringExtra("searchText");
		// The key must be on the model before the controller takes it, since the controller sends
		// the request from this model.
		mModel.setKey(searchText);
		mController=new SearchMallFragmentController(this);
		mController.setmIBaseModel(mModel);
		setContentView(R.layout.activity_goods_search_result);
	}

	@Override
	public EventControler getEventControler() {
		return null;
	}

	@Override
	public IBaseActivityController getIBaseController() {
		return null;
	}

	@Override
	public IBaseModel getIBaseModel() {
		return null;
	}

	@Override
	public void getViews() {
		tv_goods_search_result=(TextView) findViewById(R.id.tv_goods_search_result);
		iv_goods_search_result_textDelete=(ImageView) findViewById(R.id.iv_goods_search_result_textDelete);
		iv_goods_search_result_align=(ImageView) findViewById(R.id.iv_goods_search_result_align);
		iv_goods_search_result_returnFirst=(ImageView) findViewById(R.id.iv_goods_search_result_returnFirst);
		tv_goods_search_result_sort=(TextView) findViewById(R.id.tv_goods_search_result_sort);
		// Example: shopid null gives align VISIBLE and sort GONE, while shopid "12" gives align
		// GONE and sort VISIBLE.
		iv_goods_search_result_align.setVisibility(TextUtils.isEmpty(shopid)?View.VISIBLE:View.GONE);
		tv_goods_search_result_sort.setVisibility(TextUtils.isEmpty(shopid)?View.GONE:View.VISIBLE);
        initTemplateFragemnt();
	}

	private void initTemplateFragemnt() {
		// Needs mModel and mController from onCreate. A null result adds nothing to
		// fl_goods_search_result.
		fragment = searchGoodsListFactory.getFragment(mController, mModel, listener);

		if (fragment != null) {
			FragmentManager childFragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = childFragmentManager
					.beginTransaction();
			fragmentTransaction.add(R.id.fl_goods_search_result, fragment);
			// Lets the add go through even after the activity state was saved, at the cost of the
			// fragment not being restored from that state.
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	/**
	 * Callbacks the template fragment uses to get title height and business options and to hand
	 * over its title view.
	 */
	ITemplateTitleChanged listener = new ITemplateTitleChanged() {
		@Override
		public void removeView(View view) {
		}

		@Override
		public void addView(View view) {
			// 保存标题布局视图
			tempView = view;
			// Tag true leaves align unselected and tag false selects it. A missing or non-Boolean
			// tag leaves the button unchanged.
			if(tempView != null && tempView.getTag() !=null && tempView.getTag() instanceof Boolean){
				if((Boolean) tempView.getTag()){
					iv_goods_search_result_align.setSelected(false);
				}else{
					iv_goods_search_result_align.setSelected(true);
				}
			}
		}

		@Override
		public int getTitleHeight() {
			// A 46dp title height converted to pixels for this device's density.
			return CommonUtils.dp2px(GoodsSearchResultActivity.this, 46.0F);
		}

		@Override
		public BussinessInfo getBussinessInfo() {
			BussinessInfo mBussinessInfo = new BussinessInfo();
			mBussinessInfo.setAutoLoad(true);
			return mBussinessInfo;
		}

	};

	@Override
	public void setViews() {
		tv_goods_search_result.setText(searchText);
	}

	@Override
	public void setListeners() {
		tv_goods_search_result.setOnClickListener(this);
		iv_goods_search_result_textDelete.setOnClickListener(this);
		iv_goods_search_result_returnFirst.setOnClickListener(this);
		tv_goods_search_result_sort.setOnClickListener(this);
		iv_goods_search_result_align.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int id=view.getId();
		// Tapping the search text also closes the screen, returning the user to the search input.
		if(id == R.id.tv_goods_search_result||id == R.id.iv_goods_search_result_returnFirst){
			finish();
		}else if(id ==R.id.iv_goods_search_result_textDelete){
			// Only the shown text is cleared; searchText and the model key keep their values.
			tv_goods_search_result.setText("");
		}else if(id == R.id.tv_goods_search_result_sort){
			startActivity(new Intent(GoodsSearchResultActivity.this, QGPShopGoodsSortActivity.class));
		}else if(id == R.id.iv_goods_search_result_align){
			// The toggle happens first and is then forwarded. The YJ fragment switches its own
			// mode, while other templates get a click on their title view so that view's handler
			// switches.
			iv_goods_search_result_align.setSelected(!iv_goods_search_result_align.isSelected());
			if(fragment instanceof CommonTempYJSearchFragment){
				((CommonTempYJSearchFragment) fragment).setShowMode();
			}else {

				if (tempView != null) {
					tempView.performClick();
				}
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if(searchGoodsListFactory != null) {
			// Stops the registered template implementation from receiving further search events
			// after this activity is gone.
			searchGoodsListFactory.unRegister();
		}
	}

	/**
	 * Chooses the template implementation, registers it for events and builds the fragment that
	 * pairs with it.
	 */
	private class SearchGoodsListFactory {

		private ITemplateImplInit iTemplateImpl = null;

		public Fragment getFragment(SearchMallFragmentController mController, SearchMallModel mModel, ITemplateTitleChanged listener) {
			// Template value for the search goods list business. An empty value means no fragment
			// is built.
			String parseTemple = new TemplateParseXmlUtils().getTmeplateByBussiness(TemplateConstants.SEARCHGOODSLIST);
			if(! TextUtils.isEmpty(parseTemple)) {
				// 注册控制接口
				if (YJViewUtils.isYJComponent() ){
					iTemplateImpl = new SearchGoodsListTemplateYJImpl(mController, mModel);
				} else if ("1".equalsIgnoreCase(parseTemple)) {
					iTemplateImpl = new SearchGoodsListTemplateImpl(mController, mModel);
				} else if ("2".equalsIgnoreCase(parseTemple)) {
					iTemplateImpl = new SearchGoodsListByCarTemplateImpl(mController, mModel);
				}
				// Registration is what lets the implementation's onEventMainThread get
				// QGPSearchEvent results.
				EventControler.getDefault().register(iTemplateImpl);
				IGetTemplateView mIGetTemplate = (IGetTemplateView) ImplerControl
						.getInstance().getImpl(
								TemplateConstants.COMPONENT_NAME,
								"IGetTemplateView", null);
				if (mIGetTemplate != null) {
					BaseTemplateFragment	fragment = TemplateParseXmlUtils.getTemplete(mIGetTemplate,
							parseTemple, TemplateConstants.SEARCHGOODSLIST, listener, iTemplateImpl);
					// Links the implementation back to the fragment so its show and clear calls
					// reach the template.
					iTemplateImpl.setTemplate(fragment);
					return fragment;
				}
			}
			return null;
		}

		public void unRegister() {
			if(iTemplateImpl !=null) {
				EventControler.getDefault().unregister(iTemplateImpl);
			}
		}
	}
}
