/*
 * Shows a store page section of recommended chefs in a horizontal list, gated by a benefit check.
 * The full constructor sizes the chef cards, inflates the layout in initView, then calls
 * checkAccess. The access callback either unlocks the section and calls loadData, shows a locked
 * image, or hides the whole view. Chef data comes back through loadChefListSuccess, which builds
 * the adapter. Tapping the locked image asks whether the user is a store admin, and only a true
 * answer opens the benefit detail page built in goToBenefitDetail.
 */
package com.jh.live.chefin.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AddressConfig;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.chefin.ChefListPresenter;
import com.jh.live.chefin.adapter.StoreInfoChefListAdapter;
import com.jh.live.chefin.interfaces.ChefListDataBackListener;
import com.jh.live.chefin.interfaces.ChefListView;
import com.jh.live.chefin.net.res.ResChefList;
import com.jh.live.chefin.ui.ChefListActivity;
import com.jh.live.contants.IntegralExchangeTypeContants;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.GetStoreAccessPresenter;
import com.jh.live.personals.callbacks.GetStoreIsBuyAccessCallBack;
import com.jh.live.tasks.dtos.results.ResGetStoreAccess;
import com.jh.live.tasks.dtos.results.ResIsStoreAdmin;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.publicintelligentsupersion.views.FullyLinearLayoutManager;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 店铺模块：推荐名厨
 * */
public class LiveStoreChefView extends ALiveStoreView implements
        View.OnClickListener,
        ChefListDataBackListener,
        ChefListView,
        GetStoreIsBuyAccessCallBack {

    /**
     * Set only by the long constructor; the one-argument constructor leaves this and every other
     * field unset and never inflates the layout.
     */
    private Context context;

    private String title;   // 标题

    public String storeId;  // 店铺id
    public String storeName; // 店铺名称

    private LinearLayout chef_title;
    private TextView records_title;
    View view;

    private LiveStoreDetailModel mModel;

    private String shopAppId;
    private String storeAppId;
    private String titleBg;
    private String titleIcon;

    private GetStoreAccessPresenter accessPresenter; // 权益入口

    /**
     * Card size handed to the chef adapter, computed once in the constructor from the screen
     * width.
     */
    private int firstWidth;
    private int firstHeight;
    private LiveStoreDetailBaseTitle lt_chef;
    private ImageView ivUnaccess;
    private ImageView right_more;

    private RecyclerView mRecycleview;
    /**
     * Measured width of the RecyclerView, filled in by a posted runnable after layout; used to
     * scale the locked image and still 0 if the access result arrives before that runnable runs.
     */
    private int width;
    /**
     * Last isEnable value from the access result; 1 means unlocked, and the value is also sent as
     * BenefitStatus to the benefit detail page.
     */
    private int isEnable;
    /**
     * Benefit code of the recommended-chef entry as a string, set in initView and used both for
     * the access check and in the detail page query.
     */
    private String chef;

    public LiveStoreChefView(Context context) {
        super(context);
    }

    public LiveStoreChefView(Context context, String storeName, String storeId,
                             String title, LiveStoreDetailModel mModel,
                             int hight, int type, String titleBg, String titleIcon) {
        super(context);
        this.context = context;
        this.title = title;
        this.type = type;
        this.storeId = storeId;
        this.storeName = storeName;
        this.hight = hight;
        this.mModel = mModel;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        // Example: 1080 px screen at density 3 gives 1080 + 120 - 180 = 1020, so each card is 340
        // px wide and 340 * 144 / 114 = 429 px high; multiplying before dividing keeps the integer
        // result from losing precision.
        int width = context.getResources().getDisplayMetrics().widthPixels
                + DisplayUtils.dip2px(context, 40) - DisplayUtils.dip2px(context, 60);
        firstWidth = width/3;
        firstHeight = firstWidth * 144/114;
        // mModel is dereferenced here without a check, so the constructor needs a non-null model
        // even though later click handlers test it.
        shopAppId = mModel.getShopAppId();
        storeAppId = mModel.getAppId();
        // initView must come before checkAccess, because checkAccess sends the chef code set in
        // initView and its callbacks touch the views found there.
        initView(context);
        checkAccess();
    }

    private ChefListPresenter mPresenter;

    private void initView(Context context) {
        // Returning early leaves every view field null, so any later access callback would fail.
        if (context == null) {
            return;
        }
        view = LayoutInflater.from(context).inflate(R.layout.view_storeinfo_chef_list, this);
        // The cast requires an Activity context; the section width is set to the full display
        // width.
        Activity activity = (Activity) context;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                activity.getWindowManager().getDefaultDisplay().getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        chef_title = (LinearLayout) this.findViewById(R.id.chef_title);
        records_title = (TextView) this.findViewById(R.id.records_title);
        right_more = (ImageView) findViewById(R.id.right_more);
        ivUnaccess = (ImageView) findViewById(R.id.iv_chef_unaccess);
        if (!TextUtils.isEmpty(title)) {
            records_title.setText(title);
        }
        chef_title.setOnClickListener(this);
        lt_chef = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_chef_title);
        lt_chef.setTitleText(!TextUtils.isEmpty(title) ? title : "推荐名厨");
        lt_chef.setLeftImg(titleIcon);
        lt_chef.setTitleBackground(titleBg, true);
        lt_chef.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }

            // The right arrow of the title bar opens the same chef list screen as tapping
            // chef_title.
            @Override
            public void onRightClick() {
                if (mModel != null){
                    ChefListActivity.startActivity(context, storeId, mModel.getShopAppId(), mModel.getAppId());
                }
            }
        });

        mPresenter = new ChefListPresenter(this);
        mRecycleview = (RecyclerView) findViewById(R.id.mRecyclerView);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycleview.getItemAnimator().setChangeDuration(300);
        mRecycleview.setLayoutManager(linearLayoutManager);
        // Posting defers the read until after the layout pass, when getMeasuredWidth returns a
        // real size instead of 0.
        mRecycleview.post(new Runnable() {
            @Override
            public void run() {
                //获取recycleview的宽度
                width = mRecycleview.getMeasuredWidth();
            }
        });
        ivUnaccess.setOnClickListener(this);
        // The integer benefit value is turned into a string because the access request and the
        // page query take it as text.
        chef = IntegralExchangeTypeContants.RecommendChef.getValue() + "";
    }

    /**
     * 权益入口
     */
    private void checkAccess() {
        // The answer returns through getAccessSuccess or getAccessError on this view.
        accessPresenter = new GetStoreAccessPresenter(this);
        accessPresenter.getStoreIsBuyAccess(chef, storeId);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A new presenter replaces the one made in initView; results return through
        // loadChefListSuccess, isHaveList or showMessage.
        mPresenter = new ChefListPresenter(this);
        mPresenter.loadChefList(storeId, "0");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chef_title) {
            if (mModel != null) {
                ChefListActivity.startActivity(context, storeId, mModel.getShopAppId(), mModel.getAppId());
            }
        } else if (v.getId() == R.id.iv_chef_unaccess) {
            // Admin status comes back through getIsStoreAdiminSuccess; an error is ignored.
            accessPresenter.getIsStoreAdmin(storeId);
        }
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void isHaveList(boolean isNotData) {
        // The section is hidden only when the flag is false; true leaves visibility unchanged.
        if (!isNotData){
            setVisibility(GONE);
        }
    }

    @Override
    public void showMessage(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadChefListSuccess(List<ResChefList.Chef> mList) {
        // An empty list hides the section but still goes on to set an empty adapter; a null list
        // hides it and returns without touching the RecyclerView.
        if (mList == null || mList.size() == 0) {
            setVisibility(GONE);
        }

        if (mList == null) {
            return;
        }
        // Each call builds a fresh adapter, replacing any earlier one, with the card size from the
        // constructor.
        StoreInfoChefListAdapter mAdapter = new StoreInfoChefListAdapter(context, storeId, shopAppId, storeAppId, firstWidth, firstHeight);
        mRecycleview.setAdapter(mAdapter);
        mAdapter.setData(mList);
    }

    @Override
    public void hiddenLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * 权益控制
     * **/
    @Override
    public void getAccessSuccess(ResGetStoreAccess.DataBean data) {
        // Three outcomes: isEnable 1 unlocks and loads chefs; any other value shows the locked
        // image if one is supplied; with no image the whole section is hidden.
        isEnable = data.getIsEnable();
        if (isEnable == 1){
            ivUnaccess.setVisibility(GONE);
            chef_title.setEnabled(true);
            right_more.setVisibility(VISIBLE);
            lt_chef.setRightImg(R.drawable.detail_item_arrow_right, true);
            loadData();
        }else {
            if (!TextUtils.isEmpty(data.getImageUrl())){
                chef_title.setEnabled(false);
                ivUnaccess.setVisibility(VISIBLE);
                right_more.setVisibility(GONE);
                lt_chef.setRightImg(R.drawable.detail_item_arrow_right, false);
                // The image is scaled to the measured width, which may still be 0 if layout has
                // not finished.
                JHImageLoader.with(context).toAdaptWidth(width).url(data.getImageUrl()).into(ivUnaccess);
            }else {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void getAccessError(String error) {
        // Any access failure hides the whole section, so no chefs are loaded.
        setVisibility(GONE);
    }

    @Override
    public void getIsStoreAdiminSuccess(ResIsStoreAdmin admin) {
        // Only a true admin answer opens the detail page; for other users the tap does nothing.
        if (admin.isData()) {
            goToBenefitDetail();
        }
    }

    @Override
    public void getIsStoreAdminError(String error) {

    }

    private void goToBenefitDetail() {
        //权益详情页面
        String benefitDetailPath = "HMApp/OrgBenefit/StoreBenefitDetail?jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&isHD=false&isEncrypt=False&needLogin=1&jhWebView=1&hidjhnavigation=1&";
        // Example: storeId "s1" with isEnable 0 yields "storeId=s1&BenefitCode=" followed by the
        // chef code and "&BenefitStatus=0", appended after the trailing "&" of the path.
        String package_store = "storeId=" + storeId + "&BenefitCode=" + chef + "&BenefitStatus=" + isEnable;

        String urlStart = "";
        String webviewName = JHWebviewConstants.COMPONENTNAME;
        AddressConfig config = AddressConfig.getInstance();
        // The base address is read from the "SignAddress" configuration key and prefixed to the
        // path and query.
        String address = config.getAddress("SignAddress");

        String pathAndParams = benefitDetailPath + package_store;
        urlStart = address + pathAndParams;

        // The web view launcher is looked up by component name; when none is registered, a message
        // goes to stderr and no page opens.
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().
                getImpl(webviewName, "IStartJHWebViewActivity", null);
        if (iStartJHWebViewActivity != null) {
            iStartJHWebViewActivity.startJHWebViewActivity(context, new JHWebViewData(urlStart, ""), false);
        } else {
            System.err.println("start jhwebactivity error");
        }
    }

}
