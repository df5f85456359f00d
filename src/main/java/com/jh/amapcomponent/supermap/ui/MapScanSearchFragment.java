/*
 * Runs a store search screen: while the box is empty it lists saved search history, and each
 * non-empty edit sends a by-name store query near the caller's location, whose results fill a
 * second list. The text watcher builds the request for GetScanStoreListPresenter, drops any reply
 * whose text is no longer current, and hands the rest to getStoreListSuccess or getStoreListError,
 * which drive the result card. History flows through mPresenter: add stores keywords, and
 * getAllSearchHistoryBean answers through showSearchHistoryBean, which picks between the history
 * card and the no-data card. Callers must pass a location through setUUid before text is typed,
 * and can register OnSearchCommonCallBack to learn when the screen asks to close.
 */
package com.jh.amapcomponent.supermap.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.supermap.database.MapSearchHistoryDB;
import com.jh.amapcomponent.supermap.database.SearchHistoryBean;
import com.jh.amapcomponent.supermap.interfaces.IGetScanSearchStoreListCallBack;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amapcomponent.supermap.mode.requset.ReqGetScanStoreList;
import com.jh.amapcomponent.supermap.mode.response.ResGetConfigMapKeywords;
import com.jh.amapcomponent.supermap.mode.response.ResGetScanStoreList;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.GetScanStoreListPresenter;
import com.jh.amapcomponent.supermap.presenter.MapSearchCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapSearchCommonPresenter;
import com.jh.amapcomponent.supermap.ui.adapter.MapScanSearchResultAdapter;
import com.jh.amapcomponent.supermap.ui.adapter.MapSearchAdapter;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.EditSearchPublicView;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.utils.ViewUtils;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.List;
import java.util.UUID;

public class MapScanSearchFragment extends MVPBaseFragment<MapSearchCommonContract.View, MapSearchCommonPresenter>
        implements MapSearchCommonContract.View, View.OnClickListener, IGetScanSearchStoreListCallBack {

    private Context mContext;
    private ChangeMapRequest mChangeMapRequest;
    private RecyclerView rcyList;
    private RecyclerView rcy_seach_result_list;
    private MapSearchAdapter mSearchAdapter;
    private MapScanSearchResultAdapter mSearchResultAdapter;
    private View ll_content;
    private OnSearchCommonCallBack mOnSearchCommonCallBack;
    private CardView cv_container_search;
    private CardView cv_container_no_data;
    private CardView cv_container_search_result;
    private LatLng mStartSelfLocation;
    private LatLng sreenCenter;
    private LatLng northeast;
    private LatLng southwest;

    /**
     * The request is stored as a Serializable argument under the key that onCreateView reads back.
     */
    public static MapScanSearchFragment create(ChangeMapRequest mChangeMapRequest) {
        MapScanSearchFragment fragment = new MapScanSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChangeMapRequest", mChangeMapRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            rcyList = view.findViewById(R.id.rcy_seach_list);
            rcy_seach_result_list = view.findViewById(R.id.rcy_seach_result_list);
            mSearchContentClear = view.findViewById(R.id.img_search_delete);
            searchContent = view.findViewById(R.id.edit_search_content);
            // The clear button is wired into the search view before the hint is applied; mHintText
            // may already have been changed by setSearchHint before the view existed.
            searchContent.initView(mSearchContentClear);
            searchContent.setHintText(mHintText);
            cv_container_search = view.findViewById(R.id.cv_container_search);
            cv_container_no_data = view.findViewById(R.id.cv_container_no_data);
            cv_container_search_result = view.findViewById(R.id.cv_container_search_result);
            ll_content = view.findViewById(R.id.ll_content);
            View llayout_search_search_area = view.findViewById(R.id.llayout_search_search_area);
            view.findViewById(R.id.btn_search_gover_back).setOnClickListener(MapScanSearchFragment.this);
            view.findViewById(R.id.btn_search).setOnClickListener(MapScanSearchFragment.this);
            //打开软键盘
            showKeyboard(searchContent);
            initData();
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard at once and again 200 ms later, so a tap on the
                    // background area leaves it closed.
                    MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
                        }
                    }, 200);
                }
            });
            // 拦截搜索区域的点击，不向下传递
            llayout_search_search_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String mHintText = "请输入搜索关键字";

    /**
     * A null hint falls back to the default text, and the view is updated only when it already
     * exists; otherwise onViewCreated applies the stored value.
     */
    public void setSearchHint(String searchHint) {
        mHintText = searchHint;
        if (mHintText == null) {
            mHintText = "请输入搜索关键字";
        }
        if (searchContent != null) {
            searchContent.setHintText(mHintText);
        }
    }


    private String uuid;

    /**
     * Only mStartSelfLocation is read in this class, by the text watcher; it must be set before
     * any non-empty text arrives, because its latitude and longitude are copied into each store
     * request.
     */
    public void setUUid(String uuid, LatLng mStartSelfLocation, LatLng sreenCenter, LatLng northeast, LatLng southwest) {
        this.uuid = uuid;
        this.mStartSelfLocation = mStartSelfLocation;
        this.sreenCenter = sreenCenter;
        this.northeast = northeast;
        this.southwest = southwest;
    }

    private EditSearchPublicView searchContent;


    /**
     * 打开软键盘
     *
     * @param et 输入框
     */
    public static void showKeyboard(View et) {
        // The view takes focus before showSoftInput, since the input method only opens for the
        // focused view; if the service is missing nothing happens.
        InputMethodManager imm = (InputMethodManager) et.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            et.requestFocus();
            imm.showSoftInput(et, 0);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment also closes the keyboard, using the window token of this fragment's
        // root view.
        if (hidden) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getFocus();
        // A new actionId is made on each resume, so the load event sent here and the unload event
        // sent in onPause share one id for one visible span.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    private String actionId = "";

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    private void collectPageData(boolean isOnLoad) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setActionid(actionId);
        dto.setSys_name("module_shouye");
        dto.setService_type("page_sousuo");
        dto.setOper_type(isOnLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(dto);
    }

    /**
     * Sends a single named action, such as the search button click, without setting an actionId.
     */
    private void collectPageData(String oper_type) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_shouye");
        dto.setService_type("page_sousuo");
        dto.setOper_type(oper_type);
        JHCollectUtils.collectData(dto);
    }

    private ProgressDialog progressDialog;

    /**
     * The dialog is created once and reused on later calls.
     */
    public void showProgress() {
        if (progressDialog == null)
            progressDialog = ProgressDialogUtils.getDialog(getActivity(), "搜索中...");
        progressDialog.show();
    }

    public void disMiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void initData() {
        mapProjectDataList = MapProjectDataList.getInstance();
        searchContent.setOnEditSearchListener(new EditSearchPublicView.OnEditSearchListener() {
            @Override
            public void onSearchTextChanded(String searchText) {
                // Both a submitted search and the view's own back action go through closKeybraod;
                // only the submitted text is saved to history.
                closKeybraod(searchText, "");
            }

            @Override
            public void onBack() {
                closKeybraod("", "");
            }
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String s1 = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // searchText always holds the latest box content, and the reply filters below
                // compare against it.
                searchText = s.toString();
                if (searchText.length() >= 1) {
                    if (cv_container_no_data != null)
                        cv_container_no_data.setVisibility(View.GONE);
                    if (cv_container_search != null)
                        cv_container_search.setVisibility(View.GONE);
                    if (mSearchResultAdapter != null)
                        mSearchResultAdapter.setSearchText(searchText);
                    ReqGetScanStoreList reqGetScanStoreList = new ReqGetScanStoreList();
                    // A null mStartSelfLocation would throw here, so setUUid must have been called
                    // first.
                    reqGetScanStoreList.setLatitude(mStartSelfLocation.latitude + "");
                    reqGetScanStoreList.setLongitude(mStartSelfLocation.longitude + "");
                    reqGetScanStoreList.setName(searchText);
                    final String requestText = searchText;
                    new GetScanStoreListPresenter(mContext, new IGetScanSearchStoreListCallBack() {
                        @Override
                        public void getStoreListSuccess(List<ResGetScanStoreList.ContentBean> resGetStoreLists) {
                            // Drops stale replies: if the user types "a" then "ab", a reply for
                            // "a" that comes after the second edit no longer matches searchText
                            // and is ignored.
                            if (requestText.equals(searchText)) {
                                MapScanSearchFragment.this.getStoreListSuccess(resGetStoreLists);
                            }
                        }

                        @Override
                        public void getStoreListError(String msg) {
                            if (requestText.equals(searchText)) {
                                MapScanSearchFragment.this.getStoreListError(msg);
                            }
                        }
                    }).getScanStoreList(reqGetScanStoreList);
                } else {
                    // Empty text clears the results, hides their card and shows the saved history
                    // again.
                    if (mSearchResultAdapter != null) mSearchResultAdapter.setData(null);
                    if (cv_container_search_result != null)
                        cv_container_search_result.setVisibility(View.GONE);
                    disPlaySearchHistory();
                }
            }
        });
        mSearchAdapter = new MapSearchAdapter(getActivity(), null, R.layout.item_rcy_map_search);
        mSearchAdapter.setOnItemClick(new MapSearchAdapter.OnItemClick() {
            @Override
            public void onClick(SearchHistoryBean searchHistoryBean, int position) {
                // The last entry of the history list works as a clear row: tapping it deletes
                // every stored keyword and reloads the list through the presenter, which then
                // calls showSearchHistoryBean.
                if (position == mSearchHistoryBeans.size() - 1) {//删除
                    MapSearchHistoryDB.getInstance(getContext()).deleteAll();
                    mPresenter.getAllSearchHistoryBean(getContext());
                } else {
                    // Setting the text fires the text watcher, so picking a history entry starts a
                    // store search for that keyword.
                    searchContent.setText(searchHistoryBean.getKeyWord());
                    //设置输入光标在EditText的最后面
                    searchContent.setSelection(searchHistoryBean.getKeyWord().length());
                    MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
                }
            }
        });

        rcyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rcyList.setAdapter(mSearchAdapter);
        mSearchResultAdapter = new MapScanSearchResultAdapter(getActivity(), null, R.layout.item_rcy_map_result_search);
        mSearchResultAdapter.setOnItemClick(new MapScanSearchResultAdapter.OnItemClick() {
            @Override
            public void onClick(ResGetScanStoreList.ContentBean bean, int position) {

                // The store name is saved to history and the close callback fires, then the store
                // detail page opens only if an IStartLiveInterface implementation is registered.
                closKeybraod(bean.getStorename(), bean.getId());
                IStartLiveInterface impl = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                if (impl != null) {
                    impl.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(),
                            bean.getId(), bean.getAppid(),
                            bean.getLatitude() + "",
                            bean.getLongitude() + "", "",
                            1, bean.getStorename(), 3, "");
                }
            }
        });

        rcy_seach_result_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rcy_seach_result_list.setAdapter(mSearchResultAdapter);
        searchContent.requestFocus();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the request that create placed in the arguments; a fragment built without create
        // would have no arguments here.
        mChangeMapRequest = (ChangeMapRequest) getArguments().getSerializable("ChangeMapRequest");
        return inflater.inflate(R.layout.fragment_map_search, container, false);
    }

    /* 设置view的阴影背景，roudis 为圆角大小(dp) */
    public void setViewShape(View view, int roudis, int shadow) {
        if (view != null) {
            String shadowColor = "#1A000000";
            ViewUtils.setShadowDrawable(view, Color.parseColor("#FFFFFF"),
                    DisplayUtils.dip2px(mContext, 6.0f), Color.parseColor(shadowColor),
                    DisplayUtils.dip2px(mContext, 1.5f), 0, TextUtil.dp2px(getActivity(), roudis));
        }
    }


    @Override
    public void showMapCommon(List<ResGetConfigMapKeywords.ContentDTO> mapKeyWord) {

    }

    @Override
    public void showMapCommonFail(String msg, boolean isNet) {

    }


    private void getFocus() {
        // The root view must be focusable in touch mode and focused, or its key listener would not
        // receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is handled, and returning true stops the
                // activity from also acting on it.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    //键盘返回键按下
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closKeybraod("", "");
                        return true;
                    }
                }
                return false;
            }
        });
        if (searchContent != null) {
            searchContent.requestFocus();
            // Puts the last search text back into the box on resume; this fires the text watcher
            // again, and the cursor moves to the end only when there is text.
            searchContent.setText(searchText);
            //设置输入光标在EditText的最后面
            if (!TextUtils.isEmpty(searchContent.getText())) {
                searchContent.setSelection(searchText.length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search_gover_back) {
            closKeybraod("", "");
        } else if (v.getId() == R.id.btn_search) {
            searchContent.requestFocus();
            // The view receives focus before goToSearch runs, and a click event is then logged.
            searchContent.goToSearch(true);
            collectPageData("clk_btn_sousuo");
        }
    }

    /**
     * A keyword is saved to history unless it is empty or equals the literal "xx**XX"; the
     * keyboard is then hidden, and the host callback runs 100 ms later with an empty string.
     */
    public void closKeybraod(String keyWord, String id) {
        if (!TextUtils.isEmpty(keyWord) && !"xx**XX".equals(keyWord)) {
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
            searchHistoryBean.setKeyWord(keyWord);
            mPresenter.add(getContext(), searchHistoryBean);
        }
        MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOnSearchCommonCallBack != null) {
                    mOnSearchCommonCallBack.onSearchCommonCallBack("");
                }
            }
        }, 100);
    }

    private View mSearchContentClear;
    String searchText = "";

    /**
     * Setting the text fires the text watcher, so a non-empty value starts a search; when the view
     * does not exist yet, only searchText is kept, and getFocus applies it on resume.
     */
    public void setSearchContent(String text) {
        if (searchContent != null) {
            searchContent.setText(text);
            searchContent.setSelection(text.length());
        }
        searchText = text;
    }

    private MapProjectDataList mapProjectDataList;

    /**
     * Shows the result card and passes the list to the adapter, which was already given the
     * current search text.
     */
    @Override
    public void getStoreListSuccess(List<ResGetScanStoreList.ContentBean> resGetStoreLists) {
        if (cv_container_search_result != null) {
            cv_container_search_result.setVisibility(View.VISIBLE);
        }
        mSearchResultAdapter.setData(resGetStoreLists);
    }

    @Override
    public void getStoreListError(String msg) {
        // A failed search hides the result card and shows a toast instead of an empty list.
        if (cv_container_search_result != null) {
            cv_container_search_result.setVisibility(View.GONE);
        }
        BaseToastV.getInstance(mContext).showToastShort("未识别到相关门店，请重试");
    }

    private boolean isFristInto = true;

    public void setOnSearchCommonCallBack(OnSearchCommonCallBack onSearchCommonCallBack) {
        mOnSearchCommonCallBack = onSearchCommonCallBack;
    }

    @Override
    public void showSearchHistoryBean(List<SearchHistoryBean> mSearchHistoryBeans) {

        this.mSearchHistoryBeans = mSearchHistoryBeans;
        disPlaySearchHistory();
    }

    List<SearchHistoryBean> mSearchHistoryBeans;

    private void disPlaySearchHistory() {
        // With at least one history entry and an adapter in place, the history card is shown;
        // otherwise the no-data card takes its place.
        if (mSearchHistoryBeans != null && mSearchHistoryBeans.size() > 0 && mSearchAdapter != null) {
            mSearchAdapter.setData(mSearchHistoryBeans);
            if (cv_container_no_data != null) {
                cv_container_no_data.setVisibility(View.GONE);
            }
            if (cv_container_search != null) {
                cv_container_search.setVisibility(View.VISIBLE);
            }
        } else {
            if (cv_container_no_data != null) {
                cv_container_no_data.setVisibility(View.VISIBLE);

            }
            if (cv_container_search != null) {
                cv_container_search.setVisibility(View.GONE);

            }
        }
    }

    /**
     * closKeybraod calls onSearchCommonCallBack with an empty string when the screen asks to
     * close.
     */
    public interface OnSearchCommonCallBack {
        public void onSearchCommonCallBack(String searchText);

        public void onSearchCommonIdCallBack(String id);
    }

}
