/*
 * A store-search screen that finds nearby stores by typed text or by a scanned store name, and
 * reports the chosen store to the host through OnSearchCommonCallBack. Each text change starts its
 * own query, whose reply reaches getNearStoreList or getNearStoreError only while searchText still
 * matches it. The search button and the scan result query through the shared presenter field
 * instead. When the text is empty, the history list loaded by mPresenter is shown. Every selection
 * ends in closKeybraod, which saves the keyword, hides the keyboard and notifies the host 100 ms
 * later.
 */
package com.jh.live.win.fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.supermap.database.MapSearchHistoryDB;
import com.jh.amapcomponent.supermap.database.SearchHistoryBean;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.ChangeMapRequest;
import com.jh.amapcomponent.supermap.mode.response.ResGetConfigMapKeywords;
import com.jh.amapcomponent.supermap.mvpbase.MVPBaseFragment;
import com.jh.amapcomponent.supermap.presenter.MapSearchCommonContract;
import com.jh.amapcomponent.supermap.presenter.MapSearchCommonPresenter;
import com.jh.amapcomponent.supermap.ui.adapter.MapSearchAdapter;
import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.amapcomponent.supermap.widget.EditSearchPublicView;
import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.win.adapter.WinScanSearchResultAdapter;
import com.jh.live.win.callback.IWinLiveCallback;
import com.jh.live.win.data.ResLiveStreaming;
import com.jh.live.win.data.ResSendChatContent;
import com.jh.live.win.data.WinLiveList;
import com.jh.live.win.presenter.WinLivePresenter;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.utils.ViewUtils;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 门店搜索页面，支持扫码识别门店
 */
public class WinScanSearchFragment extends MVPBaseFragment<MapSearchCommonContract.View, MapSearchCommonPresenter> implements MapSearchCommonContract.View, View.OnClickListener, IWinLiveCallback {


    /**
     * Set in onAttach and used for dp conversion and the error toast.
     */
    private Context mContext;
    private View ll_content;
    private EditSearchPublicView searchContent;
    private ImageView img_search_scan;
    private RecyclerView rcyList, rcy_seach_result_list;
    private CardView cv_container_search, cv_container_no_data, cv_container_search_result;
    private MapProjectDataList mapProjectDataList;
    private View mSearchContentClear;
    private MapSearchAdapter mSearchAdapter;
    private WinScanSearchResultAdapter mSearchResultAdapter;
    /**
     * The last history list delivered to showSearchHistoryBean. The history item click treats its
     * final entry as the clear-all row.
     */
    List<SearchHistoryBean> mSearchHistoryBeans;
    private OnSearchCommonCallBack mOnSearchCommonCallBack;
    private ChangeMapRequest mChangeMapRequest;
    /**
     * True from a tap on the scan icon until a scan-driven search resolves. While it is true,
     * getNearStoreList picks a single match by itself instead of listing it.
     */
    private boolean isScan = false;
    private String mHintText = "请输入搜索关键字";
    private WinLivePresenter presenter;
    /**
     * Mirrors the latest text in the box. Query callbacks compare against it to drop stale
     * replies, and getFocus writes it back into the box on resume.
     */
    String searchText = "";
    private LatLng mStartSelfLocation, sreenCenter, northeast, southwest;
    private int type;
    private String uuid;
    /**
     * Request code that onActivityResult matches to recognise the scanner's reply.
     */
    public static final int QR_REQUEST_QRCODE = 1001;
    private ProgressDialog progressDialog;


    /**
     * Stores the request in the arguments under the key that onCreateView reads back, so the
     * request survives the fragment being recreated.
     */
    public static WinScanSearchFragment create(ChangeMapRequest request) {
        WinScanSearchFragment winLiveSearchFragment = new WinScanSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChangeMapRequest", request);
        winLiveSearchFragment.setArguments(bundle);
        return winLiveSearchFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the arguments set by create.
        mChangeMapRequest = (ChangeMapRequest) getArguments().getSerializable("ChangeMapRequest");
        return inflater.inflate(R.layout.fragment_win_live_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception during setup is printed and the remaining steps are skipped. The null
        // checks on views elsewhere cover fields left unset this way.
        try {
            rcyList = view.findViewById(R.id.rcy_seach_list);
            rcy_seach_result_list = view.findViewById(R.id.rcy_seach_result_list);
            mSearchContentClear = view.findViewById(R.id.img_search_delete);
            searchContent = view.findViewById(R.id.edit_search_content);
            searchContent.initView(mSearchContentClear);
            searchContent.setHintText(mHintText);
            cv_container_search = view.findViewById(R.id.cv_container_search);
            cv_container_no_data = view.findViewById(R.id.cv_container_no_data);
            cv_container_search_result = view.findViewById(R.id.cv_container_search_result);
            ll_content = view.findViewById(R.id.ll_content);
            img_search_scan = view.findViewById(R.id.img_search_scan);
            View llSearchArea = view.findViewById(R.id.llayout_search_search_area);
            view.findViewById(R.id.btn_search_gover_back).setOnClickListener(this);
            view.findViewById(R.id.btn_search).setOnClickListener(this);
            showKeyboard(searchContent);
            initData();
            // Each new view starts outside scan mode.
            isScan = false;
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
                        }
                    }, 200);
                }
            });
            // 拦截搜索区域的点击，避免穿透
            llSearchArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            img_search_scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before launching, so the result path knows this search came
                    // from a scan.
                    isScan = true;
                    toScanActivity();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * A null hint falls back to the default. If the view is not built yet, the hint is only
     * stored, and onViewCreated applies it.
     */
    public void setSearchHint(String hint) {
        this.mHintText = hint;
        if (mHintText == null) {
            mHintText = "请输入搜索关键字";
        }
        if (searchContent != null)
            searchContent.setHintText(mHintText);
    }

    public void setUUid(String uuid, LatLng mStartSelfLocation, LatLng sreenCenter, LatLng northeast, LatLng southwest) {
        this.uuid = uuid;
        this.mStartSelfLocation = mStartSelfLocation;
        this.sreenCenter = sreenCenter;
        this.northeast = northeast;
        this.southwest = southwest;
    }

    /**
     * Focus is requested first so the input method has this view as its target. Nothing happens if
     * the service is unavailable.
     */
    public static void showKeyboard(View target) {
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            target.requestFocus();
            imm.showSoftInput(target, 0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hides the keyboard when the fragment is hidden, using the root view's window token.
        if (hidden) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    public void toScanActivity() {
        // Looks up an implementation registered under "qrcode" by the interface's simple name. A
        // null result means no scanner is available, and the user sees a toast instead.
        IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", IStartQRcodeActivity.class.getSimpleName(), null);

        if (null != impl) {
            impl.startQRcodeActivityForResult(this, QR_REQUEST_QRCODE, 2, "ocr");
            return;
        } else {
            BaseToastV.getInstance(getContext()).showToastShort("未集成二维码扫描功能！");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the scanner's request code is handled here.
        if (QR_REQUEST_QRCODE == requestCode) {
            if (intent != null) {
                //识别直接进行搜索
                String ocrStoreName = intent.getStringExtra("result_qrcode_ocr");
                if (!TextUtils.isEmpty(ocrStoreName)) {
                    searchContent.setText(ocrStoreName);
                    presenter.getNearStore(ocrStoreName, 1);
                } else {
                    intent.getStringExtra("result_qrcode");
                    // With no recognised name, scan mode is cleared so later typed searches list
                    // their results normally.
                    isScan = false;
                }
            } else {
                isScan = false;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded on every resume. The presenter delivers it to showSearchHistoryBean.
        mPresenter.getAllSearchHistoryBean(getContext());
        getFocus();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 开启进度条
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtils.getDialog(getActivity(), "搜索中...");
        }
        progressDialog.show();
    }

    /**
     * 关闭进度条
     */
    public void disMiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void initData() {
        //初始化创建

        presenter = new WinLivePresenter(getContext(), this);
        mapProjectDataList = MapProjectDataList.getInstance();

        // The keyboard's search action saves the text as a history keyword and notifies the host.
        // Back only closes.
        searchContent.setOnEditSearchListener(new EditSearchPublicView.OnEditSearchListener() {
            @Override
            public void onSearchTextChanded(String text) {
                //点击搜索按钮
                closKeybraod(text, "");
            }

            @Override
            public void onBack() {
                //点击返回按钮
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
                // Runs after every edit, including the programmatic setText calls elsewhere in
                // this class.
                searchText = s.toString();
                if (searchText.length() >= 1) {
                    if (cv_container_no_data != null) {
                        cv_container_no_data.setVisibility(View.GONE);
                    }
                    if (cv_container_search != null) {
                        cv_container_search.setVisibility(View.GONE);
                    }
                    if (mSearchResultAdapter != null) {
                        mSearchResultAdapter.setSearchText(searchText);
                    }

                    // Each keystroke gets its own presenter and a callback that captures this
                    // text. For example, typing "a" then "ab" sends two queries. If the reply for
                    // "a" arrives after searchText became "ab", it is dropped, so only the "ab"
                    // results reach the list.
                    final String requestText = searchText;
                    new WinLivePresenter(getContext(), new IWinLiveCallback() {
                        @Override
                        public void locationCallBack(boolean isSuccess) {
                        }

                        @Override
                        public void getNearStoreList(List<WinLiveList.LiveStoreDataBean> storeListBean) {
                            if (requestText.equals(searchText)) {
                                WinScanSearchFragment.this.getNearStoreList(storeListBean);
                            }
                        }

                        @Override
                        public void getNearStoreError(String error) {
                            if (requestText.equals(searchText)) {
                                WinScanSearchFragment.this.getNearStoreError(error);
                            }
                        }

                        @Override
                        public void getLiveStreamingSuccess(ResLiveStreaming resLiveStreaming) {
                        }

                        @Override
                        public void getLiveStreamingError(String error) {
                        }

                        @Override
                        public void sendLiveChatSuccess(ResSendChatContent resSendChatContent) {
                        }

                        @Override
                        public void sendLiveChatError(String error) {
                        }
                    }).getNearStore(searchText, 1);

                } else {
                    //搜索关键字为空的情况
                    if (mSearchResultAdapter != null) {
                        mSearchResultAdapter.setData(null);
                    }

                    if (cv_container_search_result != null) {
                        cv_container_search_result.setVisibility(View.GONE);
                    }

                    disPlaySearchHistory();
                }
            }
        });

        mSearchAdapter = new MapSearchAdapter(getActivity(), null, R.layout.item_rcy_map_search);
        mSearchAdapter.setOnItemClick(new MapSearchAdapter.OnItemClick() {
            @Override
            public void onClick(SearchHistoryBean searchHistoryBean, int position) {
                // Tapping the final entry of the history list deletes all history and reloads it.
                // For example, with 4 entries, position 3 clears everything.
                if (position == mSearchHistoryBeans.size() - 1) {
                    //删除所有的历史记录
                    MapSearchHistoryDB.getInstance(getContext()).deleteAll();
                    mPresenter.getAllSearchHistoryBean(getContext());
                } else {
                    // Filling the box fires the text watcher, which runs the search. The cursor is
                    // then placed at the end of the keyword.
                    searchContent.setText(searchHistoryBean.getKeyWord());
                    searchContent.setSelection(searchHistoryBean.getKeyWord().length());
                    MapCommonViewUtils.hideSoftInputFromWindow(searchContent);
                }

            }
        });
        rcyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcyList.setAdapter(mSearchAdapter);

        mSearchResultAdapter = new WinScanSearchResultAdapter(getActivity(), null, R.layout.item_rcy_map_result_search);
        mSearchResultAdapter.setOnItemClick(new WinScanSearchResultAdapter.OnItemClick() {
            @Override
            public void onClick(WinLiveList.LiveStoreDataBean storeStoreName, int position) {
                // Picking a result saves its name to history and hands the store to the host right
                // away. The host's empty-string callback follows 100 ms later.
                closKeybraod(storeStoreName.getStoreName(), storeStoreName.getStoreId());
                if (mOnSearchCommonCallBack != null) {
                    mOnSearchCommonCallBack.onSearchStoreCallBack(storeStoreName);
                }

            }
        });
        rcy_seach_result_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcy_seach_result_list.setAdapter(mSearchResultAdapter);
        searchContent.requestFocus();
    }


    /**
     * Paints a white background with a shadow on the view, with corners of the given radius in dp.
     */
    public void setViewShape(View view, int radius, int shadowColor) {
        if (view != null) {
            ViewUtils.setShadowDrawable(view, Color.parseColor("#FFFFFF"), DisplayUtils.dip2px(mContext, 6.0f),
                    Color.parseColor("#1A000000"), DisplayUtils.dip2px(mContext, 1.5f), 0,
                    TextUtil.dp2px(getActivity(), radius));


        }
    }

    /**
     * Makes the root view focusable so it receives key events. Back is handled on key release, so
     * one press closes the screen once, and returning true consumes the event.
     */
    private void getFocus() {  //设置返回键监听
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    closKeybraod("", "");
                    return true;
                }
                return false;

            }
        });
        if (searchContent != null) {
            searchContent.requestFocus();
            // Restoring the text fires the text watcher. A non-empty value re-runs its search, and
            // an empty one redraws the history.
            searchContent.setText(searchText);
            if (!TextUtils.isEmpty(searchContent.getText())) {
                searchContent.setSelection(searchText.length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the back button and the search button, which are the two views given this
        // listener in onViewCreated.
        if (v.getId() == R.id.btn_search_gover_back) {
            closKeybraod("", "");
        } else if (v.getId() == R.id.btn_search) {
            //点击搜索按钮
            searchText = searchContent.getTextString();
            // Empty input only shows a toast. Any non-empty text hides the history and no-data
            // cards before querying.
            if (searchText.length() >= 1) {
                if (cv_container_no_data != null) {
                    cv_container_no_data.setVisibility(View.GONE);
                }
                if (cv_container_search != null) {
                    cv_container_search.setVisibility(View.GONE);
                }
                if (mSearchResultAdapter != null) {
                    mSearchResultAdapter.setSearchText(searchText);
                }

                // Unlike the text-watcher path, this reply comes straight to this fragment without
                // being compared to searchText.
                presenter.getNearStore(searchText, 1);

            } else {
                Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void closKeybraod(String storeName, String storeId) {
        // The keyword is saved only when it is non-empty and differs from the literal checked
        // here. The host's callback is posted 100 ms after the keyboard is hidden.
        if (!TextUtils.isEmpty(storeName) && !"xx**XX".equals(storeName)) {
            SearchHistoryBean bean = new SearchHistoryBean();
            bean.setKeyWord(storeName);
            mPresenter.add(getContext(), bean);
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

    /**
     * Updates the box, which fires the text watcher, and searchText. If the view is not built yet,
     * only searchText is set, and getFocus puts it into the box on the next resume.
     */
    public void setSearchContent(String s) {
        if (searchContent != null) {
            searchContent.setText(s);
            searchContent.setSelection(s.length());
        }
        searchText = s;
    }


    @Override
    public void showMapCommon(List<ResGetConfigMapKeywords.ContentDTO> mContentDTOList) {

    }

    @Override
    public void showMapCommonFail(String msg, boolean netWorkErr) {

    }

    @Override
    public void getLiveStreamingSuccess(ResLiveStreaming resLiveStreaming) {

    }

    @Override
    public void getLiveStreamingError(String error) {

    }

    @Override
    public void locationCallBack(boolean islocated) {

    }

    @Override
    public void sendLiveChatSuccess(ResSendChatContent resSendChatContent) {

    }

    @Override
    public void sendLiveChatError(String error) {

    }

    @Override
    public void getNearStoreList(List<WinLiveList.LiveStoreDataBean> storeListBean) {
        if (cv_container_search_result != null) {
            cv_container_search_result.setVisibility(View.VISIBLE);
        }
        if (isScan && storeListBean.size() == 1) {
            //扫码识别成功
            WinLiveList.LiveStoreDataBean bean = storeListBean.get(storeListBean.size() - 1);
            closKeybraod(bean.getStoreName(), bean.getStoreId());
            if (mOnSearchCommonCallBack != null) {
                mOnSearchCommonCallBack.onSearchStoreCallBack(bean);
            }
            isScan = false;
        } else {
            mSearchResultAdapter.setData(storeListBean);
        }

    }

    @Override
    public void getNearStoreError(String error) {
        if (cv_container_search_result != null) {
            cv_container_search_result.setVisibility(View.GONE);
        }
        if (isScan) {
            closKeybraod("", "");
        }
        BaseToastV.getInstance(mContext).showToastShort("未识别到相关门店，请重试");
        isScan = false;
    }


    /**
     * Implemented by the host. onSearchCommonCallBack receives an empty string from closKeybraod,
     * and onSearchStoreCallBack receives the chosen store.
     */
    public interface OnSearchCommonCallBack {
        void onSearchCommonCallBack(String result);

        void onSearchStoreCallBack(WinLiveList.LiveStoreDataBean storeListBean);
    }

    public void setOnSearchCommonCallBack(OnSearchCommonCallBack onSearchCommonCallBack) {
        mOnSearchCommonCallBack = onSearchCommonCallBack;
    }


    @Override
    public void showSearchHistoryBean(List<SearchHistoryBean> mSearchHistoryBeans) {
        this.mSearchHistoryBeans = mSearchHistoryBeans;

        disPlaySearchHistory();
    }

    /**
     * 展示搜索历史数据
     */
    private void disPlaySearchHistory() {
        if (mSearchHistoryBeans != null && mSearchHistoryBeans.size() > 0 && mSearchAdapter != null) {
            //更新历史搜索数据
            mSearchAdapter.setData(mSearchHistoryBeans);
            if (cv_container_no_data != null) {
                cv_container_no_data.setVisibility(View.GONE);
            }
            if (cv_container_search != null) {
                cv_container_search.setVisibility(View.VISIBLE);
            }
        } else {
            //无历史搜索数据。
            if (cv_container_no_data != null) {
                cv_container_no_data.setVisibility(View.VISIBLE);
            }
            if (cv_container_search != null) {
                cv_container_search.setVisibility(View.GONE);
            }
        }
    }

}
