/*
 * Shows one product's detail page and drives buying from it. onCreate reads the product and SKU
 * ids from the intent and asks the presenter for the currency first; handleCurrencyMet then
 * requests the details, and handleProductDetails fills the banner, prices, tags, comments, shop
 * and web description. The fields tempProductDetailsBean, proNum, isUSDText and the presenter's
 * special map carry state between callbacks, SKU dialogs and the bottom bar, so setAllBottom and
 * setBottomButtonState only make sense after a bean has arrived. Buying fills mListOrderItem, goes
 * through presenter.checkPro, handleCheckPro and optionally handleRealPromotionInfo, then stores
 * the order JSON and opens the order page in a web view.
 */
package com.jh.smartecommproductdetailscomponent.ui.activitys;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jh.app.util.BaseToast;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.basic.BaseActivity;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.qgp.bussiness.BussinessInfoUtil;
import com.jh.qgp.dto.ShowPicDetailsBean;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.qgp.dto.SmartECommOrderItemsBean;
import com.jh.qgp.dto.SmartECommSkuBean;
import com.jh.qgp.dto.SmartECommSkuSpecsBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.dto.SmartSpecialBean;
import com.jh.qgp.event.HandleSmartShopCartNumEvent;
import com.jh.qgp.refelect.ContactReflection;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SmartBuriedPointHelperKt;
import com.jh.qgp.utils.SmartECommDataInfoUtils;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.BadgeView;
import com.jh.qgp.view.MoneyView;
import com.jh.qgp.view.NoScrollWebView;
import com.jh.qgp.view.SelectProSkuDialogImpl;
import com.jh.qgp.view.ShowPictureDetailsRightDialog;
import com.jh.qgp.view.SmartECommShareView;
import com.jh.qgp.view.VerticalTextview;
import com.jh.qgp.view.bgabanner.BGABanner;
import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.jh.smartecommproductdetailscomponent.R;
import com.jh.smartecommproductdetailscomponent.adapter.SmartECommCommentScoreAdapter1;
import com.jh.smartecommproductdetailscomponent.bean.CurrencyQuestBean;
import com.jh.smartecommproductdetailscomponent.bean.CurrencyResponseBean;
import com.jh.smartecommproductdetailscomponent.bean.ProductDetailsBean;
import com.jh.smartecommproductdetailscomponent.bean.RealPromotionBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProDetailsAreaBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartFreightBean;
import com.jh.smartecommproductdetailscomponent.bean.SmartPromotionDetailsBean;
import com.jh.smartecommproductdetailscomponent.bean.TabEntity;
import com.jh.smartecommproductdetailscomponent.mvp.imodel.SmartECommProductDetailsModel;
import com.jh.smartecommproductdetailscomponent.mvp.iview.SmartECommProductDetailsView;
import com.jh.smartecommproductdetailscomponent.mvp.modelimpl.SmartECommProductDetailsModelImpl;
import com.jh.smartecommproductdetailscomponent.mvp.presenterimpl.SmartECommProductDetailsPresenterImpl;
import com.jh.smartecommproductdetailscomponent.net.Conf;
import com.jh.smartecommproductdetailscomponent.util.ImgViewUtils;
import com.jh.smartecommproductdetailscomponent.view.SmartCouponDialog;
import com.jh.smartecommproductdetailscomponent.view.SmartSaleAreaDialog;
import com.jh.smartecommproductdetailscomponent.view.SmartServiceDialog;
import com.jh.smartecommshopcartcomponentinterface.Content;
import com.jh.smartecommshopcartcomponentinterface.callback.IOpenSmartECommShopCart;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;
import com.jh.system.application.AppSystem;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MVP view for the product page; the presenter field used throughout is inherited from
 * BaseActivity, and every handle* method below is a callback the presenter invokes with data it
 * fetched.
 */
public class SmartECommProductDetailsActivity extends BaseActivity<SmartECommProductDetailsModel, SmartECommProductDetailsView, SmartECommProductDetailsPresenterImpl>
    implements SmartECommProductDetailsView, View.OnClickListener {

    private BGABanner bga_details_banner;
    private RelativeLayout rl_top_tab;
    private ConsecutiveScrollerLayout csl_scroll;
    private CommonTabLayout tl_tab;
    private NoScrollWebView wv_pro_details;
    private TextView mv_good_price, tv_former_good_price, tv_monthly_sales, tv_good_des,tv_shop_name,
            tv_pro_state,tv_tip,tv_freight,tv_all_comment,tv_comment_score;
    private TextView tv_selected_info,tv_shop_cart_num,tv_add_cart,tv_buy_now;
    private TextView tv_sale_area,tv_kefu,tv_special_label_des,tv_limit_des,tv_special_right_des,tv_safe_archives_des,
        tv_partner,tv_is_up_to_standard;
    private LinearLayout ll_add_service_label,ll_service_interests,ll_selected,ll_comment,
        ll_bottom,ll_sale_area,ll_coupon_list,ll_add_coupon,ll_special_bottom_lay,ll_add_lay,ll_freight,
        ll_message, ll_partner_lay, ll_is_up_to_standard;
    private RelativeLayout ll_return,rl_shop,rl_price,rl_special_label_lay,rl_safe_archives;
    private ImageView iv_return1,iv_return2,iv_collect1,iv_collect2,iv_share1,iv_share2,iv_shop_pic,iv_special_right,
        iv_return_top;
    private ConstraintLayout cl_lay;
    private MoneyView mv_special_label_price;
    private RelativeLayout rl_banner;
    private View v_line1,v_line2,v_comment;
    private RecyclerView rv_comment;
    /**
     * width is the screen width from ViewUtils, used for the square banner, the shop icon and the
     * 60% budget of the tag rows; barHeight is the status bar height, or -1 when the platform does
     * not expose it.
     */
    private int width,barHeight;
    private String productId,skuId;
    /**
     * isHasDraw makes the offset measurement in onWindowFocusChanged run once; isTabClick is true
     * only while a tab tap is scrolling, so the scroll listener does not re-select tabs during
     * that call.
     */
    private boolean isHasDraw,isTabClick;
    /**
     * Scroll offsets at which the comment block and the web description reach the bottom of the
     * top bar; both stay 0 until onWindowFocusChanged measures them.
     */
    private int webY,commentY;
    private BadgeView badgeViewNum;
    /**
     * Latest product details; null until the first handleProductDetails call, yet most click
     * handlers dereference it directly.
     */
    private ProductDetailsBean tempProductDetailsBean;
    private final String TAG="ProductDetails";
    private SmartECommShareView smartECommShareView;
    /**
     * Quantity currently selected; reset to the minimum order quantity on each details callback
     * and replaced by whatever the SKU dialog returns.
     */
    private int proNum=0;
    private ProgressDialog mProgressDialog;
    /**
     * Cached promotion details for the current SKU and quantity; a null value makes the coupon row
     * fetch again, and every SKU change sets it back to null.
     */
    private SmartPromotionDetailsBean tempSmartPromotionDetailsBean;
    private List<String> mListDes = new ArrayList<>();
    private RealPromotionBean tempRealPromotionBean;
    /**
     * The first details callback builds the whole page; every later one, such as the refresh after
     * a role change, only updates prices, specials and the bottom bar.
     */
    private boolean isFirstLoadData=true;
    //合伙人默认比例百分之17
    private boolean isShowPartner = false;
    /**
     * Share of the discount price shown as partner earnings; replaced by the number in the partner
     * title divided by the discount price when the title has a number.
     */
    private double partnerRate = 0.17;
    /**
     * Set when any info row (freight, services, areas, coupons, spec) is shown; it decides whether
     * the divider and last-row cleanup run.
     */
    private boolean isHasTag = false;
    private boolean isFollowPro = false;
    /**
     * Currency symbol put in front of every price; "¥" until handleCurrencyMet sees a first entry
     * flagged as USD and switches it to "$".
     */
    String isUSDText="¥";

    /**
     * Order items for buy now: one store entry holding one product, rebuilt on each purchase;
     * handleCheckPro updates its prices and handleRealPromotionInfo reads its first product.
     */
    private List<SmartECommOrderItemsBean> mListOrderItem = new ArrayList<>();

    /**
     * Views and listeners are set up before any request, because the presenter's callbacks write
     * straight into these views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_ecomm_product_details);
        EventControler.getDefault().register(this);
        width = ViewUtils.getWidth(this);
        barHeight=getTitleHeight();
        productId = getIntent().getStringExtra("productId");
        skuId = getIntent().getStringExtra("skuId");
        initView();
        handleView();
        setOnListener();
        showProgress();

        // Only the currency is asked for here; product details are requested from
        // handleCurrencyMet, so prices are first rendered with the right symbol.
        List<CurrencyQuestBean.productItem> list = new ArrayList<>();
        CurrencyQuestBean.productItem bean = new CurrencyQuestBean.productItem();
        bean.setProductId(productId);
        list.add(bean);
        Log.e(TAG, "onCreate: ==================" );
        presenter.getCurrencyMet(list);
        //如果是美元，商品的价格和之前的不一致，所以要先调查询

        presenter.isFollowPro(productId, 2);
        // Cart count, freight and interactive messages are requested without waiting for the
        // currency, since their callbacks only touch their own views.
        presenter.getShopCart(false);
        presenter.getFreight(productId);
        presenter.getInteractiveMessage(productId);
    }

    /**
     * Binds every view field used by the other methods; it must run before handleView and
     * setOnListener, which dereference them.
     */
    @Override
    public void initView() {
        tl_tab = (CommonTabLayout)findViewById(R.id.tl_tab);
        rl_top_tab = (RelativeLayout)findViewById(R.id.rl_top_tab);
        csl_scroll = (ConsecutiveScrollerLayout)findViewById(R.id.csl_scroll);
        bga_details_banner = (BGABanner)findViewById(R.id.bga_details_banner);
        rl_banner = (RelativeLayout)findViewById(R.id.rl_banner);
        mv_good_price = (TextView) findViewById(R.id.mv_good_price);
        tv_former_good_price = (TextView)findViewById(R.id.tv_former_good_price);
        tv_monthly_sales = (TextView)findViewById(R.id.tv_monthly_sales);
        tv_good_des = (TextView) findViewById(R.id.tv_good_des);
        ll_add_service_label = (LinearLayout)findViewById(R.id.ll_add_service_label);
        ll_service_interests = (LinearLayout)findViewById(R.id.ll_service_interests);
        ll_selected = (LinearLayout)findViewById(R.id.ll_selected);
        iv_shop_pic = (ImageView)findViewById(R.id.iv_shop_pic);
        tv_shop_name = (TextView)findViewById(R.id.tv_shop_name);
        ll_comment = (LinearLayout)findViewById(R.id.ll_comment);
        wv_pro_details = (NoScrollWebView)findViewById(R.id.wv_pro_details);
        v_line1 = findViewById(R.id.v_line1);
        iv_return1 = (ImageView)findViewById(R.id.iv_return1);
        iv_return2 = (ImageView)findViewById(R.id.iv_return2);
        iv_collect1 = (ImageView) findViewById(R.id.iv_collect1);
        iv_collect2 = (ImageView)findViewById(R.id.iv_collect2);
        iv_share1 = (ImageView)findViewById(R.id.iv_share1);
        iv_share2 = (ImageView)findViewById(R.id.iv_share2);
        tv_selected_info = (TextView)findViewById(R.id.tv_selected_info);
        tv_shop_cart_num = (TextView)findViewById(R.id.tv_shop_cart_num);
        tv_add_cart = (TextView)findViewById(R.id.tv_add_cart);
        tv_buy_now = (TextView)findViewById(R.id.tv_buy_now);
        tv_pro_state = (TextView)findViewById(R.id.tv_pro_state);
        ll_bottom = (LinearLayout)findViewById(R.id.ll_bottom);
        ll_return = (RelativeLayout)findViewById(R.id.ll_return);
        rl_shop = (RelativeLayout)findViewById(R.id.rl_shop);
        cl_lay = (ConstraintLayout)findViewById(R.id.cl_lay);
        tv_kefu = (TextView)findViewById(R.id.tv_kefu);
        rl_safe_archives = (RelativeLayout)findViewById(R.id.rl_safe_archives);
        ll_add_lay = (LinearLayout)findViewById(R.id.ll_add_lay);
        ll_sale_area = (LinearLayout)findViewById(R.id.ll_sale_area);
        tv_sale_area = (TextView)findViewById(R.id.tv_sale_area);
        ll_coupon_list = (LinearLayout)findViewById(R.id.ll_coupon_list);
        ll_add_coupon = (LinearLayout)findViewById(R.id.ll_add_coupon);
        rl_special_label_lay = (RelativeLayout)findViewById(R.id.rl_special_label_lay);
        tv_special_label_des = (TextView)findViewById(R.id.tv_special_label_des);
        mv_special_label_price = (MoneyView)findViewById(R.id.mv_special_label_price);
        tv_limit_des = (TextView)findViewById(R.id.tv_limit_des);
        ll_special_bottom_lay = (LinearLayout)findViewById(R.id.ll_special_bottom_lay);
        iv_special_right = (ImageView) findViewById(R.id.iv_special_right);
        tv_special_right_des = (TextView)findViewById(R.id.tv_special_right_des);
        tv_tip = (TextView)findViewById(R.id.tv_tip);
        iv_return_top = (ImageView)findViewById(R.id.iv_return_top);
        v_line2 = findViewById(R.id.v_line2);
        tv_safe_archives_des = (TextView)findViewById(R.id.tv_safe_archives_des);
        v_comment = findViewById(R.id.v_comment);
        ll_freight = (LinearLayout)findViewById(R.id.ll_freight);
        tv_freight = (TextView)findViewById(R.id.tv_freight);
        rv_comment = (RecyclerView)findViewById(R.id.rv_comment);
        tv_all_comment = (TextView)findViewById(R.id.tv_all_comment);
        tv_comment_score = (TextView)findViewById(R.id.tv_comment_score);
        ll_message = (LinearLayout) findViewById(R.id.ll_message);
        ll_partner_lay = (LinearLayout) findViewById(R.id.ll_partner_lay);
        tv_partner = (TextView) findViewById(R.id.tv_partner);
        ll_is_up_to_standard =(LinearLayout)findViewById(R.id.ll_is_up_to_standard);
        tv_is_up_to_standard  =(TextView) findViewById(R.id.tv_is_up_to_standard);
        rl_price = (RelativeLayout) findViewById(R.id.rl_price);
        tv_all_price = findViewById(R.id.tv_all_price);
    }

    /**
     * Target of presenter.handleCouponPrice together with rl_price; it is bound in initView like
     * the other views.
     */
    private TextView tv_all_price;

    @Override
    public void handleView() {

        //顶部栏背景初始透明
        rl_top_tab.getBackground().mutate().setAlpha(0);
        // JavaScript, DOM storage and database are enabled for the description page; network
        // images stay blocked until onPageFinished unblocks them, so text renders before images
        // load.
        WebSettings settings = wv_pro_details.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(true);
        // Placeholder shown until handleProductDetails replaces it with the description URL.
        wv_pro_details.loadData("<p style='text-align:center;font-size:12px'>商品信息加载中...</p>", "text/html", "UTF-8");

        // The icons ending in 1 sit on the top bar and start invisible, while those ending in 2
        // stay opaque; the scroll listener cross-fades the two sets.
        iv_return1.setImageAlpha(0);
        iv_share1.setImageAlpha(0);
        iv_collect1.setImageAlpha(0);

        tl_tab.setAlpha(0);

        iv_return_top.setImageAlpha(0);

        tv_buy_now.setOnClickListener(this);
        tv_add_cart.setOnClickListener(this);
        tv_shop_cart_num.setOnClickListener(this);
        ll_return.setOnClickListener(this);
        rl_shop.setOnClickListener(this);
        iv_share1.setOnClickListener(this);
        iv_share2.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        rl_safe_archives.setOnClickListener(this);
        iv_collect1.setOnClickListener(this);
        iv_collect2.setOnClickListener(this);
        ll_comment.setOnClickListener(this);

        tv_pro_state.setAlpha(0.5f);
    }

    private void setOnListener(){
        iv_return_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                csl_scroll.scrollToChild(rl_banner);
            }
        });

        // Tab indices depend on whether the comment tab exists: with it 0 is the banner, 1 the
        // comments and 2 the description; without it 1 is the description. This must match the tab
        // list built in handleProductDetails, and the top bar height is passed as offset so the
        // target is not hidden under the overlaid bar.
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabClick =true;
                if(tempProductDetailsBean!=null && tempProductDetailsBean.isShowComment()){
                    switch (position) {
                        case 0:
                            csl_scroll.scrollToChild(rl_banner);
                            break;
                        case 1:
                            csl_scroll.scrollToChildWithOffset(ll_comment,rl_top_tab.getHeight());
                            break;
                        case 2:
                            csl_scroll.scrollToChildWithOffset(wv_pro_details,rl_top_tab.getHeight());
                            break;
                    }
                }else {
                    switch (position) {
                        case 0:
                            csl_scroll.scrollToChild(rl_banner);
                            break;
                        case 1:
                            csl_scroll.scrollToChildWithOffset(wv_pro_details,rl_top_tab.getHeight());
                            break;
                    }
                }
                isTabClick =false;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Maps scroll to fade: alpha = scrollY × 0.3, capped at 255, so scrollY 400 gives 120 and
        // anything from 850 up is fully opaque. Bar background, tab strip and the ending-1 icons
        // take alpha, the ending-2 icons take 255 − alpha, and the back-to-top icon peaks at 178.
        csl_scroll.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState) {
                int alpha = (int)(scrollY * 0.3);
                if(alpha>255){
                    alpha =255;
                }
                rl_top_tab.getBackground().mutate().setAlpha(alpha);
                iv_return1.setImageAlpha(alpha);
                iv_return2.setImageAlpha(255-alpha);
                iv_share1.setImageAlpha(alpha);
                iv_share2.setImageAlpha(255-alpha);
                iv_collect1.setImageAlpha(alpha);
                iv_collect2.setImageAlpha(255-alpha);
                tl_tab.setAlpha((float) OperationUtils.div(alpha,255));

                iv_return_top.setImageAlpha((int)(alpha*0.7));
                // Tab sync by range: below commentY is tab 0, up to webY tab 1, beyond that the
                // last tab. Before onWindowFocusChanged both offsets are 0, so every position
                // selects the last tab.
                if(!isTabClick){
                    if(tempProductDetailsBean!=null && tempProductDetailsBean.isShowComment()){
                        if(scrollY>=0 && scrollY<commentY){
                            if(tl_tab.getCurrentTab()!=0){
                                tl_tab.setCurrentTab(0);
                            }
                        }else if(scrollY>=commentY && scrollY<webY){
                            if(tl_tab.getCurrentTab()!=1){
                                tl_tab.setCurrentTab(1);
                            }
                        }else {
                            if(tl_tab.getCurrentTab()!=2){
                                tl_tab.setCurrentTab(2);
                            }
                        }
                    }else {
                        if(scrollY>=0 && scrollY<webY){
                            if(tl_tab.getCurrentTab()!=0){
                                tl_tab.setCurrentTab(0);
                            }
                        }else {
                            if(tl_tab!=null && tl_tab.getCurrentTab()!=1){
                                tl_tab.setCurrentTab(1);
                            }
                        }
                    }
                }
            }
        });

        // Returning true consumes touches that land on the bar itself, so they do not fall through
        // to the scrolling content drawn beneath it.
        rl_top_tab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 跳转到商品详情 
     *
     * @param context 上下文实体
     * @param productId 商品id
     * @param skuId SKU id
     *
     */
    public static void openSmartECommProductDetailsActivity(Context context,String productId,String skuId) {
        // The extra keys must match those read in onCreate; skuId may be null, and the details
        // request receives it unchanged.
        Intent intent = new Intent(context, SmartECommProductDetailsActivity.class);
        intent.putExtra("productId",productId);
        intent.putExtra("skuId",skuId);
        context.startActivity(intent);
    }

    @Override
    public SmartECommProductDetailsModel createModel() {
        return new SmartECommProductDetailsModelImpl();
    }

    @Override
    public SmartECommProductDetailsPresenterImpl createPresenter() {
        return new SmartECommProductDetailsPresenterImpl();
    }

    /**
     * The activity itself is the view the presenter calls back into.
     */
    @Override
    public SmartECommProductDetailsView createView() {
        return this;
    }

    @Override
    public void showToast(String str) {
        // Empty or null messages are dropped, so the presenter can pass through any message
        // without checking it.
        if(TextUtils.isEmpty(str)){
            return;
        }
        BaseToast.getInstance(this,str).show();
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused on later calls.
        if(mProgressDialog==null){
            mProgressDialog = new ProgressDialog(this,"加载中...",true);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Safe to call when the dialog was never created or is already closed; it then does
        // nothing.
        if(mProgressDialog!=null&&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * Handles a product bean in two modes chosen by isFirstLoadData: a full build of the page on
     * the first call, and a price, special and bottom-bar refresh afterwards.
     */
    @Override
    public void handleProductDetails(ProductDetailsBean bean, boolean isShowCache) {
        // A null bean leaves the previous page and tempProductDetailsBean untouched.
        if(bean==null){
            return;
        }
        tempProductDetailsBean = bean;
        //最小购买个数
        proNum =tempProductDetailsBean.getMiniOrderQuantity();
        // Refresh path: tabs, banner, tags and the web view stay as first built; only prices,
        // specials and the bottom bar are redrawn.
        if(!isFirstLoadData) {
            //只保留查询当前用户状态
            //多个规格处理价格
            if(bean.getIsMultiSku()){
                // The current SKU is found by id; if no SKU matches, the displayed price is left
                // as it was.
                for (int i = 0;i<bean.getSkus().size();i++){
                    if(bean.getSkuId().equals(bean.getSkus().get(i).getId())){
                        mv_good_price.setText(isUSDText+bean.getSkus().get(i).getDiscountPrice());
                        presenter.handleCouponPrice(tv_all_price,rl_price,bean.getSkus().get(i).getCouponPrice(), bean.getSkus().get(i).getCouponRemainPrice(),
                                bean.getSkus().get(i).getExchangePrice(), bean.getSkus().get(i).getDiscountPrice(), isUSDText);
                        break;
                    }
                }
            }else {
                mv_good_price.setText(isUSDText+tempProductDetailsBean.getDiscountPrice());
                Log.e(TAG, "handleProductDetails: "+mv_good_price.getText().toString());
                presenter.handleCouponPrice(tv_all_price,rl_price,tempProductDetailsBean.getCouponPrice(), tempProductDetailsBean.getCouponRemainPrice(),
                        tempProductDetailsBean.getExchangePrice(), tempProductDetailsBean.getDiscountPrice(), isUSDText);
            }
            // The special map is rebuilt before setAllBottom because setBottomButtonState reads
            // it.
            if (bean.getSpecial() != null && bean.getSpecial().getProducts().size() > 0) {
                presenter.handleSpecialMap(bean.getSpecial());
            }
            setAllBottom();
            return;
        }

        // Cleared before building, so every later call, including the one triggered by
        // UserTypeAndRoleEvent, takes the refresh path.
        isFirstLoadData = false;

        // Tab titles are products, optional reviews and details; their count and order must stay
        // in step with the index switches in setOnListener.
        ArrayList<CustomTabEntity> objects = new ArrayList<>();
        TabEntity tabEntity = new TabEntity("商品");
        objects.add(tabEntity);
        if(tempProductDetailsBean.isShowComment()){
            TabEntity tabEntity2 = new TabEntity("评价");
            objects.add(tabEntity2);
        }
        TabEntity tabEntity1 = new TabEntity("详情");
        objects.add(tabEntity1);
        tl_tab.setTabData(objects);

        // Viewer data for the full-screen dialog: the first picture becomes type 2 carrying the
        // video URL when a video exists, otherwise type 1; every other picture is type 1.
        List<ShowPicDetailsBean> mPicDetails = new ArrayList<>();
        //判断是否有视频，有视频的优先播放视频
        //在添加图片，否则播放视频后退出img也播放。
        if(bean.getPictures() !=null && bean.getPictures().size()>0){
            for(int i=0;i<bean.getPictures().size();i++){
                if(i==0){
                    //判断是否有视频
                    if(TextUtils.isEmpty(bean.getVideoUrl())){
                        mPicDetails.add(new ShowPicDetailsBean(1,bean.getPictures().get(i),""));
                    }else {
                        mPicDetails.add(new ShowPicDetailsBean(2,bean.getPictures().get(i),bean.getVideoUrl()));
                    }
                }else {
                    mPicDetails.add(new ShowPicDetailsBean(1,bean.getPictures().get(i),""));
                }
            }
        }

        // The banner and its container are made square, width by width.
        ViewUtils.setViewSize(bga_details_banner, ViewGroup.LayoutParams.MATCH_PARENT, width);
        ViewUtils.setViewSize(rl_banner, ViewGroup.LayoutParams.MATCH_PARENT, width);
        if(bean.getPictures() !=null && bean.getPictures().size()>0){
            // The delegate opens the picture viewer at the tapped position, which lines up with
            // mPicDetails because both come from the same picture list.
            bga_details_banner.setData(ImgViewUtils.getShowBannerPicView(this,bean.getPictures(),bean.getVideoUrl()));
            //设置点击事件，查看图片
            bga_details_banner.setDelegate(new BGABanner.Delegate<View, Object>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    new ShowPictureDetailsRightDialog(SmartECommProductDetailsActivity.this,mPicDetails,false).show(position);
                }
            });
        }
        //合伙人分享
        if(!TextUtils.isEmpty(bean.getPartnerShareTitle())){
            isShowPartner = true;
            ll_partner_lay.setVisibility(View.VISIBLE);
            // Example: a title containing 3.4 with discount price 20 gives partnerRate 3.4 / 20 =
            // 0.17; a title without a number keeps the default.
            String partnerNum = extractNumbers(bean.getPartnerShareTitle());
            if(!TextUtils.isEmpty(partnerNum)){
                partnerRate = Double.parseDouble(partnerNum)/Double.parseDouble(bean.getDiscountPrice());
            }

            // Splits on "." and sizes the integer part and the dot at 14 and the first fraction
            // part at 11; for "12.50" this gives "12" + "." + "50".
            if(tempProductDetailsBean.getPartnerShareTitle().contains(".")){
                String[] split = tempProductDetailsBean.getPartnerShareTitle().split("\\.");
                SpanUtils.with(tv_partner).append(split[0])
                        .setFontSize(14,true)
                        .append(".")
                        .setFontSize(14,true)
                        .append(split[1])
                        .setFontSize(11,true).create();
            }else {
                tv_partner.setText(tempProductDetailsBean.getPartnerShareTitle());
            }
            // Any "¥" in the shown title is swapped for the current symbol, so a USD product shows
            // "$".
            CharSequence text = tv_partner.getText();
            if(text.toString().contains("¥")){
                CharSequence replace = TextUtils.replace(text, new String[]{"¥"}, new CharSequence[]{isUSDText});
                tv_partner.setText(replace);
            }
            // The presenter checks partner status itself and handles what follows, using cl_lay as
            // the host layout.
            tv_partner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //合伙人标签校验，跳转到合伙人详情
                    presenter.getIsPartner(
                        SmartECommProductDetailsActivity.this,
                        cl_lay,
                        tempProductDetailsBean.getId(),tempProductDetailsBean.getName());
                    SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_hehuorenfenxiang");
                }
            });
        }else {
            isShowPartner = false;
            ll_partner_lay.setVisibility(View.GONE);
        }
        //商品描述
        tv_good_des.setText(bean.getName());
        // A missing monthly sales value shows as empty text instead of "null".
        String string ="";
        tv_monthly_sales.setText(!TextUtils.isEmpty(tempProductDetailsBean.getMonthlySales())?tempProductDetailsBean.getMonthlySales():string);

        //处理特价
        if(bean.getSpecial()!=null && bean.getSpecial().getProducts().size()>0){
            presenter.handleSpecialMap(bean.getSpecial());
        }
        //是否多规格商品
        if(bean.getIsMultiSku()){
            isHasTag = true;
            ll_selected.setVisibility(View.VISIBLE);
            for (int i = 0;i<bean.getSkus().size();i++){
                if(bean.getSkuId().equals(bean.getSkus().get(i).getId())){
                    tv_selected_info.setText(bean.getSkus().get(i).getName()+","+proNum+"件");
                    mv_good_price.setText(isUSDText+bean.getSkus().get(i).getDiscountPrice());
                    presenter.handleCouponPrice(tv_all_price,rl_price,bean.getSkus().get(i).getCouponPrice(), bean.getSkus().get(i).getCouponRemainPrice(),
                            bean.getSkus().get(i).getExchangePrice(), bean.getSkus().get(i).getDiscountPrice(), isUSDText);
                    break;
                }
            }

            // The dialog opens on the current SKU and quantity; a null UserAuthDto counts as
            // enabled here.
            ll_selected.setOnClickListener(v -> {
                List<SmartECommSkuBean> skus = tempProductDetailsBean.getSkus();
                List<SmartECommSkuSpecsBean> skuSpecs = tempProductDetailsBean.getSkuSpecs();
                String skuId = tempProductDetailsBean.getSkuId();
                int miniOrderQuantity = tempProductDetailsBean.getMiniOrderQuantity();
                int oldNum = proNum;
                ArrayMap<String, SmartSpecialBean.ProductsBean> specialMap = presenter.getSpecialMap();
                boolean enabled = true;
                //null 或者为true 可用
                if(tempProductDetailsBean.getUserAuthDto() !=null){
                    enabled = tempProductDetailsBean.getUserAuthDto().getEnabled();
                }
                new SelectProSkuDialogImpl(SmartECommProductDetailsActivity.this, skus, skuSpecs, skuId,
                    miniOrderQuantity, oldNum, specialMap, enabled,null, (bean3, num) -> {
                    // Partner estimate = discount price × quantity × partnerRate with two
                    // decimals, for example 20 × 2 × 0.17 = 6.80, shown as "预计赚¥6" + "." + "80"
                    // with the smaller fraction size.
                    if (isShowPartner) {
                        String result = "预计赚" + isUSDText + String.format(Locale.US, "%.2f", Double.parseDouble(bean3.getDiscountPrice()) * num * partnerRate);
                        if (result.contains(".")) {
                            String[] split = result.split("\\.");
                            SpanUtils.with(tv_partner).append(split[0])
                                .setFontSize(14, true)
                                .append(".")
                                .setFontSize(14, true)
                                .append(split[1])
                                .setFontSize(11, true).create();
                        } else {
                            tv_partner.setText(result);
                        }
                    }
                    //重置促销

                    tempSmartPromotionDetailsBean = null;
                    // The chosen SKU and quantity become page state, so the special info, bottom
                    // bar and coupon price that follow are computed for the new selection.
                    tv_selected_info.setText(bean3.getName() + "," + num + "件");
                    tempProductDetailsBean.setSkuId(bean3.getId());
                    proNum = num;
                    mv_good_price.setText(isUSDText + bean3.getDiscountPrice());
                    //处理特价
                    showSpecialInfo(true);
                    setAllBottom();
                    presenter.handleCouponPrice(tv_all_price, rl_price, bean3.getCouponPrice(), bean3.getCouponRemainPrice(),
                        bean3.getExchangePrice(), bean3.getDiscountPrice(), isUSDText);
                }, true
                ).show();
            });

            //处理特价
            showSpecialInfo(true);
        }else {
            Log.e(TAG, "handleProductDetails: "+tempProductDetailsBean.getDiscountPrice() );
            // Single-SKU price; the market price is shown struck through only when the bean has
            // one.
            mv_good_price.setText(isUSDText+tempProductDetailsBean.getDiscountPrice());
            if(!TextUtils.isEmpty(tempProductDetailsBean.getMarketPrice())){
                tv_former_good_price.setText(isUSDText+" "+tempProductDetailsBean.getMarketPrice());
                //中划线
                tv_former_good_price.setPaintFlags(tv_former_good_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            presenter.handleCouponPrice(tv_all_price,rl_price,tempProductDetailsBean.getCouponPrice(), tempProductDetailsBean.getCouponRemainPrice(),
                    tempProductDetailsBean.getExchangePrice(), tempProductDetailsBean.getDiscountPrice(), isUSDText);
            //处理特价
            showSpecialInfo(false);
        }

        //有运费
        isHasTag = true;
        ll_freight.setVisibility(View.VISIBLE);

        //有服务承诺
        if(bean.getServiceInterests() !=null && bean.getServiceInterests().size()>0){
            isHasTag = true;
            ll_service_interests.setVisibility(View.VISIBLE);
            int size = bean.getServiceInterests().size();
            int n = 0;
            for(int i = 0;i<size;i++){
                n = n + HandleStrHelper.getTextWidth(bean.getServiceInterests().get(i).getTitle(),dip2px(this,13))+dip2px(this,30);
                if(n >= width*0.6){
                    break;
                }
                TextView textView = new TextView(this);
                textView.setText(bean.getServiceInterests().get(i).getTitle());
                textView.setTextColor(Color.parseColor("#5E637B"));
                textView.setTextSize(13);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setCompoundDrawablePadding(dip2px(this,3));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_smart_ecomm_pro_details_service,0,0,0);
                //加入布局界面
                ll_add_service_label.addView(textView);
                ViewGroup.MarginLayoutParams mLayoutParams1 = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                mLayoutParams1.rightMargin = dip2px(this,15);
                textView.setLayoutParams(mLayoutParams1);
            }
            // The dialog lists every service, including labels that did not fit in the row.
            ll_service_interests.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SmartServiceDialog(SmartECommProductDetailsActivity.this,bean.getServiceInterests()).show();
                }
            });
        }

        //可售区域
        if(bean.getProductsArea()!=null && !TextUtils.isEmpty(bean.getProductsArea().getMAareJson()) && !"[]".equals(bean.getProductsArea().getMAareJson())){
            isHasTag = true;
            ll_sale_area.setVisibility(View.VISIBLE);
            List<SmartECommProDetailsAreaBean> mList =  GsonUtil.parseList(bean.getProductsArea().getMAareJson(),SmartECommProDetailsAreaBean.class);
            StringBuilder mstr = new StringBuilder();
            for(int i = 0;i<mList.size();i++){
                mstr.append(mList.get(i).getProvinceName());
                mstr.append("、");
            }
            mstr.deleteCharAt(mstr.length()-1);
            tv_sale_area.setText(mstr.toString());

            ll_sale_area.setOnClickListener(v -> new SmartSaleAreaDialog(SmartECommProductDetailsActivity.this,mList).show());
        }

        //有优惠券
        if(bean.getDiscountTags() !=null && bean.getDiscountTags().size()>0){
            isHasTag = true;
            ll_coupon_list.setVisibility(View.VISIBLE);

            int size = bean.getDiscountTags().size();
            int n = 0;
            for(int i = 0;i<size;i++){
                n = n + HandleStrHelper.getTextWidth(bean.getDiscountTags().get(i).getName(),dip2px(this,10))+dip2px(this,15);
                if(n >= width*0.6){
                    break;
                }
                TextView textView = new TextView(this);
                textView.setText(bean.getDiscountTags().get(i).getName());
                textView.setTextSize(10);
                textView.setSingleLine();
                textView.setPadding(dip2px(this,5),dip2px(this,2),dip2px(this,5),dip2px(this,2));
                if(bean.getDiscountTags().get(i).getType()==1){
                    textView.setTextColor(Color.parseColor("#FA5555"));
                    textView.setBackgroundResource(R.drawable.shape_solid_1afa5555_stroke1_fa5555_corner5);
                }else {
                    textView.setTextColor(Color.parseColor("#F76B2E"));
                    textView.setBackgroundResource(R.drawable.shape_solid_1af76b2e_stroke1_f76b2e_corner5);
                }
                textView.setGravity(Gravity.CENTER_VERTICAL);
                //加入布局界面
                ll_add_coupon.addView(textView);
                ViewGroup.MarginLayoutParams mLayoutParams1 = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                mLayoutParams1.rightMargin = dip2px(this,5);
                textView.setLayoutParams(mLayoutParams1);
            }
            // A cached promotion opens the dialog at once; otherwise it is fetched with
            // isShowDialog true and handlePromotionInfo opens it. An empty user id is sent when
            // nobody is logged in.
            ll_coupon_list.setOnClickListener(v -> {
                if(tempSmartPromotionDetailsBean==null){
                    //2.查询优惠券信息
                    presenter.getPromotionInfo(productId,tempProductDetailsBean.getSkuId(),
                            proNum,
                            ILoginService.getIntance().isUserLogin()? ILoginService.getIntance().getLoginUserId():"",true);
                }else {
                    new SmartCouponDialog(SmartECommProductDetailsActivity.this, tempSmartPromotionDetailsBean).show();
                }
            });
        }

        //有些显示有些不显示
        if(isHasTag){
            v_line1.setVisibility(View.VISIBLE);
            //处理最后一个虚线消失
            LinearLayout mLayout = null;
            for (int i = 0;i<ll_add_lay.getChildCount();i++){
                if(ll_add_lay.getChildAt(i).getVisibility()==View.VISIBLE){
                    mLayout = (LinearLayout) ll_add_lay.getChildAt(i);
                }
            }
            if(mLayout!=null){
                mLayout.getChildAt(1).setVisibility(View.GONE);
            }
        }

        //安全档案
        if(!TextUtils.isEmpty(tempProductDetailsBean.getSafetyArchiveDes())){
            v_line2.setVisibility(View.VISIBLE);
            rl_safe_archives.setVisibility(View.VISIBLE);
            tv_safe_archives_des.setText(tempProductDetailsBean.getSafetyArchiveDes());
        }else {
            v_line2.setVisibility(View.GONE);
            rl_safe_archives.setVisibility(View.GONE);
        }

        //是否展示评价
        if(tempProductDetailsBean.isShowComment()){
            v_comment.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
            rv_comment.setVisibility(View.VISIBLE);

            tv_all_comment.setText("商品评价("+tempProductDetailsBean.getCommentScore().getTotalCount()+")");
            if(tempProductDetailsBean.getCommentScore().getGoodCount()>0&&tempProductDetailsBean.getCommentScore().getTotalCount()>0){
                int v=(tempProductDetailsBean.getCommentScore().getGoodCount()*100)/tempProductDetailsBean.getCommentScore().getTotalCount();
                tv_comment_score.setText(v+"%好评");
            }
            rv_comment.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            SmartECommCommentScoreAdapter1 mCommentScoreAdapter = new SmartECommCommentScoreAdapter1(this, width, null);
            rv_comment.setAdapter(mCommentScoreAdapter);
            // With no comments the adapter gets null and a centred "no reviews yet" text as its
            // empty view.
            if(tempProductDetailsBean.getCommentScore().getComments()!=null && tempProductDetailsBean.getCommentScore().getComments().size()>0){
                mCommentScoreAdapter.setNewData(tempProductDetailsBean.getCommentScore().getComments());
            }else {
                //显示暂时没有评价
                mCommentScoreAdapter.setNewData(null);
                TextView tv = new TextView(this);
                tv.setPadding(0,0,0,dip2px(this,10));
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setText("暂时还没有评价哦");
                mCommentScoreAdapter.setEmptyView(tv);
            }
        }else {
            v_comment.setVisibility(View.GONE);
            ll_comment.setVisibility(View.GONE);
            rv_comment.setVisibility(View.GONE);
        }

        // Shop icon is a square of 13% of the screen width, set even when no shop info is present.
        ViewUtils.setViewSize(iv_shop_pic, (int) (width*0.13), (int) (width*0.13));
        if(bean.getShopInfo()!=null){
            JHImageLoader.with(this).url(bean.getShopInfo().getIcon()).rectRoundCorner(6).into(iv_shop_pic);
            tv_shop_name.setText(bean.getShopInfo().getName());
        }

        // Replaces the loading placeholder set in handleView.
        wv_pro_details.loadUrl(tempProductDetailsBean.getDescriptionUrl());

        wv_pro_details.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The scroller re-measures as the page loads, so its height follows the growing
                // content.
                csl_scroll.checkLayoutChange();
            }
        });
        wv_pro_details.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //关闭图片加载阻塞
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view1, String url) {
                // Links open inside the same web view instead of leaving the app.
                view1.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });
        // The bottom bar becomes visible only once details exist, since its buttons read
        // tempProductDetailsBean.
        ll_bottom.setVisibility(View.VISIBLE);

        //下架逻辑
        setAllBottom();
    }

    /**
     * The badge is created lazily on the cart button; with post true the count is also broadcast
     * with type "1", which on receipt here only sets the same count again and does not trigger
     * another fetch.
     */
    @Override
    public void handleShopCartNum(int num, boolean fromNet, boolean post) {
        if(badgeViewNum ==null){
            badgeViewNum = new BadgeView(this);
            badgeViewNum.setBackground(9, Color.parseColor("#F76B2D"));
            badgeViewNum.setTargetView(tv_shop_cart_num);
            badgeViewNum.setBadgeGravity(Gravity.TOP|Gravity.RIGHT);
        }
        badgeViewNum.setBadgeCount(num);
        if(post){
            EventControler.getDefault().post(new HandleSmartShopCartNumEvent(num,"1"));
        }
    }

    /**
     * 从字符串str中取出第一个数字；
     * 支持1、12、12.3这样的非负整数和小数，没有则返回空串
     *
     */
    public static String extractNumbers(String str) {
        // 定义正则表达式模式，匹配数字
        String regex = "\\d+(\\.\\d+)?";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 创建 Matcher 对象
        Matcher matcher = pattern.matcher(str);
        // 返回第一个匹配的数字
        while (matcher.find()) {
            // Returns on the first match, so "赚12.5元" gives "12.5" and "1.2.3" gives "1.2".
            return matcher.group();
        }
        return "";
    }

    /**
     * 商品校验
     *
     * @param isCanPurchase
     */
    @Override
    public void handleCheckPro(boolean isCanPurchase,List<SmartResponseBean.DataBean> mList) {
        // When the product cannot be bought nothing happens here. Otherwise the returned prices
        // are copied into mListOrderItem: entries with the same product id are updated, restricted
        // to the returned SKU when one is given.
        if (isCanPurchase) {
            //处理价格
            if(mList!=null && mList.size()>0){
                int size = mList.size();
                for(int i = 0;i<size;i++){
                    String proId = mList.get(i).getId();
                    String skuId;
                    if(TextUtils.isEmpty(mList.get(i).getSkuId())){
                        skuId = null;
                    }else {
                        skuId = mList.get(i).getSkuId();
                    }
                    String price = mList.get(i).getPrice();
                    String discountPrice = mList.get(i).getDiscountPrice();
                    int size2 = mListOrderItem.size();
                    for(int j =0;j<size2;j++){
                        int size3 = mListOrderItem.get(j).getProductList().size();
                        for(int k = 0;k<size3;k++){
                            if(proId.equals(mListOrderItem.get(j).getProductList().get(k).getProductId())){
                                if(!TextUtils.isEmpty(skuId)){
                                    if(skuId.equals(mListOrderItem.get(j).getProductList().get(k).getProductSkuId())){
                                        mListOrderItem.get(j).getProductList().get(k).setDiscountPrice(discountPrice);
                                        mListOrderItem.get(j).getProductList().get(k).setPrice(price);
                                    }
                                }else {
                                    mListOrderItem.get(j).getProductList().get(k).setDiscountPrice(discountPrice);
                                    mListOrderItem.get(j).getProductList().get(k).setPrice(price);
                                }
                            }
                        }

                    }
                }
            }
            //直接跳转到下单页面
            //下单还有个促销接口要查询，进入确认页面就查询，详情里就不去查询优惠券。
            //先要判断是否有真实优惠券
            boolean isHasRealPromotion = false;
            // Any discount tag whose type is not 3 counts as a real promotion; a product without
            // tags skips the extra promotion request.
            boolean isHasDiscountTags = tempProductDetailsBean.getDiscountTags() != null && tempProductDetailsBean.getDiscountTags().size() > 0;
            if (isHasDiscountTags) {
                for (int i = 0; i < tempProductDetailsBean.getDiscountTags().size(); i++) {
                    if (tempProductDetailsBean.getDiscountTags().get(i).getType() != 3) {
                        isHasRealPromotion = true;
                        break;
                    }
                }
            }
            if (isHasRealPromotion) {
                Log.e(TAG, "handleCheckPro111112222: ");
                // Uses the first product of the first store, the only one buy now puts in; the
                // quantity string was built from an int, so parsing it succeeds. The flow
                // continues in handleRealPromotionInfo.
                SmartECommOrderItemsBean.ProductListBean mBean = mListOrderItem.get(0).getProductList().get(0);
                presenter.getRealPromotionInfo(mBean.getProductId(),mBean.getProductSkuId(),Integer.parseInt(mBean.getProductNumber()));
            } else {
                //保存下单信息
                SmartECommDataInfoUtils.setSmartOrderItemJson(GsonUtil.toJson(mListOrderItem, false));
                StringBuilder mBuilder = new StringBuilder();
                // Without a product-specific order URL, the default is the H5 base URL plus
                // order/create with the app id and fromApp=1.
                if (TextUtils.isEmpty(tempProductDetailsBean.getCreateOrderUrl())) {
                    mBuilder.append(Conf.getH5MainUrl());
                    mBuilder.append("order/create?appId=");
                    mBuilder.append(AppSystem.getInstance().getAppId());
                    mBuilder.append("&fromApp=1");
                } else {
                    mBuilder.append(tempProductDetailsBean.getCreateOrderUrl());
                }
                Log.e(TAG, (isHasDiscountTags ? "handleCheckPro: " : "handleCheckPro11111: ")+mBuilder.toString() );
                GoToWebviewUtil.goToWebview(SmartECommProductDetailsActivity.this, mBuilder.toString(), "");
            }
        }
    }

    /**
     * Sets the collect state absolutely from the server answer and redraws both icon sets.
     */
    @Override
    public void handleFollowPro(boolean isFollow) {
        isFollowPro = isFollow;
        if (isFollowPro) {
            iv_collect1.setImageResource(R.drawable.icon_smart_collet1);
            iv_collect2.setImageResource(R.drawable.icon_smart_collet2);
        } else {
            iv_collect1.setImageResource(R.drawable.icon_smart_ecomm_uncollet1);
            iv_collect2.setImageResource(R.drawable.icon_smart_ecomm_uncollet2);
        }
    }

    //刷新收藏状态
    @Override
    public void handleFollowOrCancel(boolean toggle) {
        if(toggle){
            isFollowPro = !isFollowPro;
        }
        if (isFollowPro) {
            iv_collect1.setImageResource(R.drawable.icon_smart_collet1);
            iv_collect2.setImageResource(R.drawable.icon_smart_collet2);
        } else {
            iv_collect1.setImageResource(R.drawable.icon_smart_ecomm_uncollet1);
            iv_collect2.setImageResource(R.drawable.icon_smart_ecomm_uncollet2);
        }
    }

    @Override
    public void handleFreight(SmartFreightBean mBean) {
        // With a free-shipping condition the row reads a bold label followed by the condition in a
        // lighter colour; otherwise only the label.
        if(mBean!=null && !TextUtils.isEmpty(mBean.getFreeCondition())){
            SpanUtils.with(tv_freight).append("运费    ")
                .setBold()
                .setForegroundColor(Color.parseColor("#2f3856"))
                .append(mBean.getFreeCondition())
                .setForegroundColor(Color.parseColor("#5e637b")).create();
        }else {
            tv_freight.setText("运费");
        }
    }

    //互动消息轮播
    @Override
    public void handleInteractiveMessage(List<String> mList) {
        // Old views are removed first, so repeated callbacks do not stack marquees.
        ll_message.removeAllViews();
        if (mList != null && mList.size() > 0) {
            ll_message.setVisibility(View.VISIBLE);
            VerticalTextview mVerticalTextview = new VerticalTextview(this);
            ll_message.addView(mVerticalTextview);
            LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mVerticalTextview.getLayoutParams();
            // Width 0 with weight 1 lets the marquee take the space left beside the close icon.
            mLayoutParams.width = 0;
            mLayoutParams.weight = 1;
            ArrayList<String> mStringList = new ArrayList<>();
            mStringList.addAll(mList);
            mVerticalTextview.setTextList(mStringList);
            mVerticalTextview.setText(13, 5, Color.parseColor("#ffffff"));//设置属性
            mVerticalTextview.setTextStillTime(5000);//设置停留时长间隔
            mVerticalTextview.setAnimTime(600);//设置进入和退出的时间间隔
            mVerticalTextview.startAutoScroll();

            ImageView mImageView = new ImageView(this);
            mImageView.setImageResource(R.drawable.icon_smart_white_minor_close);
            mImageView.setPadding(DensityUtil.dip2px(this, 10), 0, 0, 0);
            ll_message.addView(mImageView);
            mImageView.setOnClickListener(v -> {
                mVerticalTextview.stopAutoScroll();
                // Closing stops the scroll and slides the row left by its own width over 500 ms;
                // the row is moved off-screen, not removed.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ll_message, "translationX", 0, -ll_message.getWidth());
                objectAnimator.setDuration(500);
                objectAnimator.start();
            });
        } else {
            // INVISIBLE instead of GONE keeps the row's space in the layout.
            ll_message.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void handlePromotionInfo(SmartPromotionDetailsBean data, boolean isShowDialog) {
        // The result is cached even when no dialog is wanted, so the refresh after a role change
        // primes the next coupon tap.
        tempSmartPromotionDetailsBean = data;
        if(tempSmartPromotionDetailsBean != null && isShowDialog){
            new SmartCouponDialog(this,tempSmartPromotionDetailsBean).show();
        }
    }

    @Override
    public void handleRealPromotionInfo(RealPromotionBean bean) {
        // Needs mListOrderItem built by buy now; the promotions go onto its first product, and a
        // null result clears them.
        tempRealPromotionBean = bean;
        //保存下单信息
        //加入优惠券
        SmartECommOrderItemsBean.ProductListBean productListBean = mListOrderItem.get(0).getProductList().get(0);
        if(tempRealPromotionBean ==null){
            productListBean.setPromotions(null);
        }else {
            productListBean.setPromotions(tempRealPromotionBean.getPromotions());
        }
        SmartECommDataInfoUtils.setSmartOrderItemJson(GsonUtil.toJson(mListOrderItem,false));
        StringBuilder mBuilder = new StringBuilder();
        if(TextUtils.isEmpty(tempProductDetailsBean.getCreateOrderUrl())){
            mBuilder.append(Conf.getH5MainUrl());
            mBuilder.append("order/create?appId=");
            mBuilder.append(AppSystem.getInstance().getAppId());
            mBuilder.append("&fromApp=1");
        }else {
            mBuilder.append(tempProductDetailsBean.getCreateOrderUrl());
        }
        GoToWebviewUtil.goToWebview(SmartECommProductDetailsActivity.this,mBuilder.toString(),"");
    }

    @Override
    public void handleCurrencyMet(List<CurrencyResponseBean> data, boolean isShowDialog) {
        // An empty list leaves the symbol as it was and requests no details.
        if(data.size() != 0){
            isUSDText = data.get(0).isIsUSD() ? "$" : "¥";
            presenter.getProductDetails(productId,skuId);
        }
    }

    /**
     * 主线程
     * 处理购物车数量
     */
    public void onEventMainThread(HandleSmartShopCartNumEvent event) {
        if(badgeViewNum ==null){
            badgeViewNum = new BadgeView(this);
            badgeViewNum.setBackground(9, Color.parseColor("#F76B2D"));
            badgeViewNum.setTargetView(tv_shop_cart_num);
            badgeViewNum.setBadgeGravity(Gravity.TOP|Gravity.RIGHT);
        }
        // Type "2" refetches the count from the presenter; any other type uses the count carried
        // by the event.
        if("2".equals(event.getUpdateType())){
            presenter.getShopCart(false);
        }else {
            badgeViewNum.setBadgeCount(event.getGoodNum());
        }
    }

    /**
     * Rounds to the nearest pixel: density 2.75 and 13 dp give 35.75 + 0.5, truncated to 36.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int getTitleHeight() {
        int result = -1;
        // Looks up the platform status bar height resource and returns -1 when it is missing.
        int resourceId = this.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * On first focus the window positions become scroll offsets: web view y 2000, status bar 80
     * and top bar 150 give webY 1770. If focus comes before the first details callback,
     * tempProductDetailsBean is null and commentY stays 0; isHasDraw stops any later measurement.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(isHasDraw){
            return;
        }
        int height = rl_top_tab.getHeight();
        int[] location = new int[2];
        wv_pro_details.getLocationInWindow(location);

        webY = location[1] - barHeight - height;
        if(tempProductDetailsBean!=null &&tempProductDetailsBean.isShowComment()){
            int[] location2 = new int[2];
            ll_comment.getLocationInWindow(location2);
            commentY = location2[1] - barHeight - height;
        }

        int height1 = ll_bottom.getHeight();
        ((ViewGroup.MarginLayoutParams) csl_scroll.getLayoutParams()).bottomMargin = height1;
        isHasDraw = true;
    }

    /**
     * A role change re-requests details with the current SKU, which takes the refresh path, plus
     * collect state, cart count and promotions without a dialog; before the first details only
     * collect and cart are refreshed.
     */
    public void onEventMainThread(UserTypeAndRoleEvent event){
        //刷新整个页面
        //刷新价格
        if(tempProductDetailsBean!=null){
            presenter.getProductDetails(productId,TextUtils.isEmpty(tempProductDetailsBean.getSkuId())?"":tempProductDetailsBean.getSkuId());
        }
        //刷新收藏
        presenter.isFollowPro(productId, 2);
        //刷新购物车
        presenter.getShopCart(false);
        //刷新优惠券
        if(tempProductDetailsBean!=null){
            presenter.getPromotionInfo(productId,tempProductDetailsBean.getSkuId(),
                proNum,
                ILoginService.getIntance().isUserLogin()? ILoginService.getIntance().getLoginUserId():"",false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so no events reach a destroyed activity.
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Adding to the cart needs a login; a guest is sent to the login screen and nothing else
        // happens.
        if (id == R.id.tv_add_cart) {
                //加入购物车
                if(!ILoginService.getIntance().isUserLogin()){
                    LoginActivity.startLogin(this);
                    return;
                }
                SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_jiaru");
                // Multi-SKU opens the dialog; its item callback adds the chosen SKU and quantity
                // to the cart, while its dismiss callback copies the selection back into the page
                // state, like the spec row.
                if(tempProductDetailsBean.getIsMultiSku()){
                    //多规格，弹框选择
                    new SelectProSkuDialogImpl(SmartECommProductDetailsActivity.this,
                            tempProductDetailsBean.getSkus(),
                            tempProductDetailsBean.getSkuSpecs(),
                            tempProductDetailsBean.getSkuId(),
                            tempProductDetailsBean.getMiniOrderQuantity(),
                            proNum,
                            presenter.getSpecialMap(),
                            tempProductDetailsBean.getUserAuthDto() == null ? true : tempProductDetailsBean.getUserAuthDto().getEnabled(),
                        new SelectProSkuDialogImpl.OnClickTagListener() {
                            @Override
                            public void onItemClick(SmartECommSkuBean bean, int num) {
                                List<SmartECommCheckProBean> mListCart = new ArrayList<>();
                                SmartECommCheckProBean mBean = new SmartECommCheckProBean();
                                mBean.setActivityType(tempProductDetailsBean.getActivityType());
                                mBean.setAppId(tempProductDetailsBean.getShopInfo().getId());
                                mBean.setDiscountPrice(bean.getDiscountPrice());
                                mBean.setId(tempProductDetailsBean.getId());
                                mBean.setName(tempProductDetailsBean.getName());
                                mBean.setNumber(num);
                                mBean.setPrice(bean.getPrice());
                                mBean.setSkuId(bean.getId());
                                mListCart.add(mBean);
                                presenter.addCartGoods(SmartECommProductDetailsActivity.this,tempProductDetailsBean.getId(),num,bean.getId(),bean.getPicture(),mListCart);
                            }
                        }, new SelectProSkuDialogImpl.OnDismissListener() {
                        @Override
                        public void onDismiss(SmartECommSkuBean bean, int num) {
                            //重置促销
                            tempSmartPromotionDetailsBean = null;
                            tv_selected_info.setText(bean.getName()+","+num+"件");
                            tempProductDetailsBean.setSkuId(bean.getId());
                            proNum = num;
                            mv_good_price.setText(isUSDText+bean.getDiscountPrice());
                            //处理特价
                            showSpecialInfo(true);
                            setAllBottom();
                            presenter.handleCouponPrice(tv_all_price,rl_price,bean.getCouponPrice(), bean.getCouponRemainPrice(),
                                    bean.getExchangePrice(), bean.getDiscountPrice(), isUSDText);
                        }
                    },true).show();
                }else {
                    // A single-SKU product is added with the minimum order quantity, not proNum,
                    // and with the first picture or "" when there are none.
                    List<SmartECommCheckProBean> mListCart = new ArrayList<>();
                    SmartECommCheckProBean mBean = new SmartECommCheckProBean();
                    mBean.setActivityType(tempProductDetailsBean.getActivityType());
                    mBean.setAppId(tempProductDetailsBean.getShopInfo().getId());
                    mBean.setDiscountPrice(tempProductDetailsBean.getDiscountPrice());
                    mBean.setId(tempProductDetailsBean.getId());
                    mBean.setName(tempProductDetailsBean.getName());
                    mBean.setNumber(tempProductDetailsBean.getMiniOrderQuantity());
                    mBean.setPrice(tempProductDetailsBean.getPrice());
                    mListCart.add(mBean);
                    presenter.addCartGoods(SmartECommProductDetailsActivity.this,tempProductDetailsBean.getId(),tempProductDetailsBean.getMiniOrderQuantity(),null,
                            (tempProductDetailsBean.getPictures()!=null && tempProductDetailsBean.getPictures().size()>0)?tempProductDetailsBean.getPictures().get(0):"",
                            mListCart);
                }
        } else if (id == R.id.tv_buy_now) {
                //立即购买
                if(!ILoginService.getIntance().isUserLogin()){
                    LoginActivity.startLogin(this);
                    return;
                }
                SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_lijikoumai");
                if(tempProductDetailsBean.getIsMultiSku()){
                    //多规格，弹框选择
                    new SelectProSkuDialogImpl(SmartECommProductDetailsActivity.this,
                            tempProductDetailsBean.getSkus(),
                            tempProductDetailsBean.getSkuSpecs(),
                            tempProductDetailsBean.getSkuId(),
                            tempProductDetailsBean.getMiniOrderQuantity(),
                            proNum,presenter.getSpecialMap(),
                            tempProductDetailsBean.getUserAuthDto() == null ? true : tempProductDetailsBean.getUserAuthDto().getEnabled(),
                        new SelectProSkuDialogImpl.OnClickTagListener() {
                            @Override
                            public void onItemClick(SmartECommSkuBean bean, int num) {
                                //保存下单信息
                                SmartECommOrderItemsBean smartECommOrderItemsBean = new SmartECommOrderItemsBean();
                                smartECommOrderItemsBean.setStoreName(tempProductDetailsBean.getShopInfo().getName());
                                smartECommOrderItemsBean.setStoreId(tempProductDetailsBean.getShopInfo().getId());
                                List<SmartECommOrderItemsBean.ProductListBean> mListProduct = new ArrayList<>();
                                SmartECommOrderItemsBean.ProductListBean productListBean = new SmartECommOrderItemsBean.ProductListBean();

                                productListBean.setAppId(tempProductDetailsBean.getShopInfo().getId());
                                productListBean.setDiscountPrice(bean.getDiscountPrice());
                                productListBean.setProductNumber(num+"");
                                productListBean.setPicture(bean.getPicture());
                                productListBean.setPrice(bean.getPrice());
                                productListBean.setProductId(tempProductDetailsBean.getId());
                                productListBean.setProductName(tempProductDetailsBean.getName());
                                productListBean.setProductSkuId(bean.getId());
                                productListBean.setProductSkuName(bean.getName());
                                productListBean.setType(tempProductDetailsBean.getType());
                                //优惠券和优惠金额
                                productListBean.setCouponPrice(bean.getCouponPrice());
                                productListBean.setCouponRemainPrice(bean.getCouponRemainPrice());
                                productListBean.setExchangePrice(bean.getExchangePrice());
                                //添加
                                mListProduct.add(productListBean);
                                smartECommOrderItemsBean.setProductList(mListProduct);
                                //先清空再加信息。避免影响其他地方。
                                mListOrderItem.clear();
                                mListOrderItem.add(smartECommOrderItemsBean);

                                List<SmartECommCheckProBean> mListCart = new ArrayList<>();
                                SmartECommCheckProBean mBean = new SmartECommCheckProBean();
                                mBean.setActivityType(tempProductDetailsBean.getActivityType());
                                mBean.setAppId(tempProductDetailsBean.getShopInfo().getId());
                                mBean.setDiscountPrice(bean.getDiscountPrice());
                                mBean.setId(tempProductDetailsBean.getId());
                                mBean.setName(tempProductDetailsBean.getName());
                                mBean.setNumber(num);
                                mBean.setPrice(bean.getPrice());
                                mBean.setSkuId(bean.getId());
                                mListCart.add(mBean);
                                presenter.checkPro(SmartECommProductDetailsActivity.this,mListCart);
                            }
                        }, new SelectProSkuDialogImpl.OnDismissListener() {
                        @Override
                        public void onDismiss(SmartECommSkuBean bean, int num) {
                            //重置促销
                            tempSmartPromotionDetailsBean = null;
                            tv_selected_info.setText(bean.getName()+","+num+"件");
                            tempProductDetailsBean.setSkuId(bean.getId());
                            proNum = num;
                            mv_good_price.setText(isUSDText+bean.getDiscountPrice());
                            //处理特价
                            showSpecialInfo(true);
                            setAllBottom();
                            presenter.handleCouponPrice(tv_all_price,rl_price,bean.getCouponPrice(), bean.getCouponRemainPrice(),
                                    bean.getExchangePrice(), bean.getDiscountPrice(), isUSDText);
                        }
                    },true).show();
                }else {
                    //保存下单信息
                    SmartECommOrderItemsBean smartECommOrderItemsBean = new SmartECommOrderItemsBean();
                    smartECommOrderItemsBean.setStoreName(tempProductDetailsBean.getShopInfo().getName());
                    smartECommOrderItemsBean.setStoreId(tempProductDetailsBean.getShopInfo().getId());
                    List<SmartECommOrderItemsBean.ProductListBean> mListProduct = new ArrayList<>();
                    SmartECommOrderItemsBean.ProductListBean productListBean = new SmartECommOrderItemsBean.ProductListBean();
                    productListBean.setAppId(tempProductDetailsBean.getShopInfo().getId());
                    productListBean.setDiscountPrice(tempProductDetailsBean.getDiscountPrice());
                    // As with the cart, a single-SKU purchase uses the minimum order quantity.
                    productListBean.setProductNumber(tempProductDetailsBean.getMiniOrderQuantity()+"");
                    productListBean.setPicture((tempProductDetailsBean.getPictures()!=null && tempProductDetailsBean.getPictures().size()>0)?tempProductDetailsBean.getPictures().get(0):"");
                    productListBean.setPrice(tempProductDetailsBean.getPrice());
                    productListBean.setProductId(tempProductDetailsBean.getId());
                    productListBean.setProductName(tempProductDetailsBean.getName());
                    //优惠券和优惠金额
                    productListBean.setCouponPrice(tempProductDetailsBean.getCouponPrice());
                    productListBean.setCouponRemainPrice(tempProductDetailsBean.getCouponRemainPrice());
                    productListBean.setExchangePrice(tempProductDetailsBean.getExchangePrice());

                    productListBean.setType(tempProductDetailsBean.getType());
                    //添加
                    mListProduct.add(productListBean);
                    smartECommOrderItemsBean.setProductList(mListProduct);

                    //先清空再加信息。避免影响其他地方。
                    mListOrderItem.clear();
                    mListOrderItem.add(smartECommOrderItemsBean);

                    List<SmartECommCheckProBean> mListCart = new ArrayList<>();
                    SmartECommCheckProBean mBean = new SmartECommCheckProBean();
                    mBean.setActivityType(tempProductDetailsBean.getActivityType());
                    mBean.setAppId(tempProductDetailsBean.getShopInfo().getId());
                    mBean.setDiscountPrice(tempProductDetailsBean.getDiscountPrice());
                    mBean.setId(tempProductDetailsBean.getId());
                    mBean.setName(tempProductDetailsBean.getName());
                    mBean.setNumber(tempProductDetailsBean.getMiniOrderQuantity());
                    mBean.setPrice(tempProductDetailsBean.getPrice());
                    mListCart.add(mBean);
                    presenter.checkPro(SmartECommProductDetailsActivity.this,mListCart);
                }
        } else if (id == R.id.tv_shop_cart_num) {
                //打开购物车页面
                IOpenSmartECommShopCart mIOpenSmartECommShopCart = (IOpenSmartECommShopCart) ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME,null);
                if (mIOpenSmartECommShopCart!=null){
                    mIOpenSmartECommShopCart.openSmartECommShopCartActivity(SmartECommProductDetailsActivity.this);
                }else {
                    BaseToast.getInstance(this, "暂不支持功能").show();
                }
        } else if (id == R.id.ll_return) {
                finish();
        } else if (id == R.id.rl_shop) {
                //进入店铺
                SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_guangguang");
                // Opening the shop needs the shop component, the details and shop info; if any is
                // missing a toast is shown.
                IOpenSmartECommShop mIOpenSmartECommShop = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop",null);
                if(mIOpenSmartECommShop!=null && tempProductDetailsBean!=null && tempProductDetailsBean.getShopInfo()!=null){
                    mIOpenSmartECommShop.openSmartECommShopHome(SmartECommProductDetailsActivity.this, tempProductDetailsBean.getShopInfo().getId());
                }else {
                    BaseToast.getInstance(this, "暂不支持功能").show();
                }
        } else if (id == R.id.iv_share1 || id == R.id.iv_share2) {
                // 分享
                if(!ILoginService.getIntance().isUserLogin()){
                    LoginActivity.startLogin(this);
                    return;
                }
                SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_fenxiang");
                // The share view is created once and reused for later taps.
                if(smartECommShareView==null){
                    smartECommShareView = new SmartECommShareView(this,cl_lay);
                }
                if(tempProductDetailsBean!=null){
                    smartECommShareView.getShareDTO(tempProductDetailsBean.getId(),tempProductDetailsBean.getName(), 3, 2);
                }
        } else if (id == R.id.tv_kefu) {
                //企业微信客服：配置齐全且微信版本支持时直接打开
                if(tempProductDetailsBean.getCustomerService() != null &&
                    tempProductDetailsBean.getCustomerService().getType() == 1 &&
                    !TextUtils.isEmpty(tempProductDetailsBean.getCustomerService().getCorpId()) &&
                    !TextUtils.isEmpty(tempProductDetailsBean.getCustomerService().getUrl()) &&
                    !TextUtils.isEmpty(tempProductDetailsBean.getCustomerService().getAppId())){
                    IWXAPI
                        api = WXAPIFactory.createWXAPI(this, tempProductDetailsBean.getCustomerService().getAppId());
                    if (api.getWXAppSupportAPI() >= 671090490){
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = tempProductDetailsBean.getCustomerService().getCorpId();
                        req.url = tempProductDetailsBean.getCustomerService().getUrl();
                        api.sendReq(req);
                        return;
                    }
                }
                //平台客服0  店铺客服1
                ContactReflection.startServiceList(this,
                    "0".equals(BussinessInfoUtil.getContactType()) ? AppSystem.getInstance().getAppId()
                        : tempProductDetailsBean.getShopInfo().getId(), null);
        } else if (id == R.id.rl_safe_archives) {
                SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_chakandangan");
                // The live component opens the store detail page for the shop's storeId; a toast
                // is shown when the component is missing.
                IStartLiveInterface mStartLiveInterface = (IStartLiveInterface)ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                if(mStartLiveInterface != null){
                    mStartLiveInterface.startLiveStoreDetailActivityNew(
                        AppSystem.getInstance().getAppId(),
                        tempProductDetailsBean.getShopInfo().getStoreId(),
                        AppSystem.getInstance().getAppId(),
                        "",
                        "",
                        "",
                        -1,
                        tempProductDetailsBean.getShopInfo().getName(),
                        0,
                        ""
                    );
                }else {
                    BaseToast.getInstance(this, "暂不支持功能").show();
                }
        } else if (id == R.id.iv_collect1 || id == R.id.iv_collect2) {
                SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_shoucang");
                // The result arrives in handleFollowOrCancel, which flips the icons.
                presenter.followOrCancel(SmartECommProductDetailsActivity.this, productId, 2);
        } else if (id == R.id.ll_comment) {
                SmartECommProductCommentActivity.openSmartECommProductCommentActivity(this,productId);
        }
    }

    /**
     * Bottom bar precedence: off shelf (status 0), then total stock ≤ 0, then stock below the
     * minimum order; multi-SKU products then repeat both stock checks for the current SKU. For
     * example stock 3 with minimum 5 shows the restock text instead of the buttons.
     */
    private void setAllBottom(){
        if(tempProductDetailsBean.getStatus()==0){
            //下架
            tv_add_cart.setVisibility(View.GONE);
            tv_buy_now.setVisibility(View.GONE);
            tv_pro_state.setVisibility(View.VISIBLE);
            tv_pro_state.setText("商品已下架");
        }else if(tempProductDetailsBean.getStock()<=0){
            //库存<=0 显示缺货
            tv_add_cart.setVisibility(View.GONE);
            tv_buy_now.setVisibility(View.GONE);
            tv_pro_state.setVisibility(View.VISIBLE);
            tv_pro_state.setText("缺货中，提醒补货");
        }else if(tempProductDetailsBean.getStock()<tempProductDetailsBean.getMiniOrderQuantity()){
            //库存不足最小购买数 显示缺货
            tv_add_cart.setVisibility(View.GONE);
            tv_buy_now.setVisibility(View.GONE);
            tv_pro_state.setVisibility(View.VISIBLE);
            tv_pro_state.setText("缺货中，提醒补货");
        }else {
            if(tempProductDetailsBean.getIsMultiSku()){
                // If no SKU matches the current id, nothing in the bar changes and the previous
                // state stays.
                for(int i=0;i<tempProductDetailsBean.getSkus().size();i++){
                    if(tempProductDetailsBean.getSkuId().equals(tempProductDetailsBean.getSkus().get(i).getId())){
                        SmartECommSkuBean mECommSkuBean = tempProductDetailsBean.getSkus().get(i);
                        //单独查看当前规格库存
                        if(mECommSkuBean.getStock()<=0){
                            //库存<=0 显示缺货
                            tv_add_cart.setVisibility(View.GONE);
                            tv_buy_now.setVisibility(View.GONE);
                            tv_pro_state.setVisibility(View.VISIBLE);
                            tv_pro_state.setText("缺货中，提醒补货");
                            return;
                        }else if(mECommSkuBean.getStock()<tempProductDetailsBean.getMiniOrderQuantity()){
                            //库存不足最小购买数 显示缺货
                            tv_add_cart.setVisibility(View.GONE);
                            tv_buy_now.setVisibility(View.GONE);
                            tv_pro_state.setVisibility(View.VISIBLE);
                            tv_pro_state.setText("缺货中，提醒补货");
                            return;
                        }
                        tv_pro_state.setVisibility(View.GONE);
                        tv_add_cart.setVisibility(View.VISIBLE);
                        tv_buy_now.setVisibility(View.VISIBLE);

                        setBottomButtonState();
                        break;
                    }
                }
            }else {
                tv_pro_state.setVisibility(View.GONE);
                tv_add_cart.setVisibility(View.VISIBLE);
                tv_buy_now.setVisibility(View.VISIBLE);
                setBottomButtonState();
            }
        }
    }

    /**
     * Both buttons are enabled only when UserAuthDto exists and is enabled; here a null
     * UserAuthDto disables both and shows "未达标". A special entry without buy permission disables
     * both, and otherwise the cart button also depends on isDisableCar.
     */
    private void setBottomButtonState() {
        if (tempProductDetailsBean.getUserAuthDto() != null && tempProductDetailsBean.getUserAuthDto().getEnabled()) {
            ll_is_up_to_standard.setVisibility(View.GONE);
            ArrayMap<String, SmartSpecialBean.ProductsBean> specialMap = presenter.getSpecialMap();
            if (specialMap.size() > 0) {
                SmartSpecialBean.ProductsBean bean;
                // An empty SKU id uses the fixed placeholder key that showSpecialInfo(false)
                // stores for single-SKU products.
                if (TextUtils.isEmpty(tempProductDetailsBean.getSkuId())) {
                    bean = specialMap.get("00000000-0000-0000-0000-000000000000");
                } else {
                    bean = specialMap.get(tempProductDetailsBean.getSkuId());
                }
                if (bean != null) {
                    if (bean.getBuyPermission()) {
                        tv_buy_now.setBackgroundResource(R.drawable.shape_solid_f76b2d_rightcorner35);
                        tv_buy_now.setEnabled(true);
                        if (tempProductDetailsBean.isDisableCar()) {
                            tv_add_cart.setBackgroundResource(R.drawable.shape_solid_dcdcdc_leftcorner35);
                            tv_add_cart.setEnabled(false);
                        } else {
                            tv_add_cart.setBackgroundResource(R.drawable.shape_solid_fcb91f_leftcorner35);
                            tv_add_cart.setEnabled(true);
                        }

                    } else {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_dcdcdc_leftcorner35);
                        tv_buy_now.setBackgroundResource(R.drawable.shape_solid_999999_rightcorner35);
                        tv_add_cart.setEnabled(false);
                        tv_buy_now.setEnabled(false);
                    }
                } else {
                    tv_buy_now.setBackgroundResource(R.drawable.shape_solid_f76b2d_rightcorner35);
                    tv_buy_now.setEnabled(true);
                    if (tempProductDetailsBean.isDisableCar()) {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_dcdcdc_leftcorner35);
                        tv_add_cart.setEnabled(false);
                    } else {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_fcb91f_leftcorner35);
                        tv_add_cart.setEnabled(true);
                    }
                }

            } else {
                tv_buy_now.setBackgroundResource(R.drawable.shape_solid_f76b2d_rightcorner35);
                tv_buy_now.setEnabled(true);
                if (tempProductDetailsBean.isDisableCar()) {
                    tv_add_cart.setBackgroundResource(R.drawable.shape_solid_dcdcdc_leftcorner35);
                    tv_add_cart.setEnabled(false);
                } else {
                    tv_add_cart.setBackgroundResource(R.drawable.shape_solid_fcb91f_leftcorner35);
                    tv_add_cart.setEnabled(true);
                }
            }
        } else {
            tv_add_cart.setBackgroundResource(R.drawable.shape_solid_dcdcdc_leftcorner35);
            tv_buy_now.setBackgroundResource(R.drawable.shape_solid_999999_rightcorner35);
            tv_add_cart.setEnabled(false);
            tv_buy_now.setEnabled(false);

            ll_is_up_to_standard.setVisibility(View.VISIBLE);
            if (tempProductDetailsBean.getUserAuthDto() != null) {
                tv_is_up_to_standard.setText(tempProductDetailsBean.getUserAuthDto().getDescription());
            } else {
                tv_is_up_to_standard.setText("未达标");
            }
        }
    }

    /**
     * With false the placeholder key is stored as the SKU id first. When the special map is empty
     * nothing changes; otherwise a matching entry shows the special label and hides the normal
     * prices, and no match shows the normal prices.
     */
    private void showSpecialInfo(boolean isHasSKU){
        if(!isHasSKU){
            tempProductDetailsBean.setSkuId("00000000-0000-0000-0000-000000000000");
        }
        ArrayMap<String, SmartSpecialBean.ProductsBean> specialMap = presenter.getSpecialMap();
        if(specialMap.size()>0){
            if(specialMap.containsKey(tempProductDetailsBean.getSkuId())){
                //显示特价信息
                rl_special_label_lay.setVisibility(View.VISIBLE);
                SmartSpecialBean.ProductsBean productsBean = specialMap.get(tempProductDetailsBean.getSkuId());
                tv_special_label_des.setText(productsBean.getTopTip());
                mv_special_label_price.setMoneyText(productsBean.getSpecialPrice());
                tv_limit_des.setText(productsBean.getLimitDescription());
                tv_special_right_des.setText(productsBean.getBottomRight());
                JHImageLoader.with(this).url(tempProductDetailsBean.getSpecial().getBottomRightImgUrl()).into(iv_special_right);
                // The bottom-right link of the special opens in the app's web view.
                ll_special_bottom_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开链接
                        GoToWebviewUtil.goToWebview(SmartECommProductDetailsActivity.this,tempProductDetailsBean.getSpecial().getBottomRightUrl(),"");
                    }
                });
                tempProductDetailsBean.setSkuId(tempProductDetailsBean.getSkuId());
                //隐藏原价信息
                tv_former_good_price.setVisibility(View.INVISIBLE);
                mv_good_price.setVisibility(View.INVISIBLE);
            }else {
                rl_special_label_lay.setVisibility(View.GONE);
                tv_former_good_price.setVisibility(View.VISIBLE);
                mv_good_price.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An enter event is recorded on every resume, including returns from other screens;
        // onPause records the matching leave event.
        SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "xiangqing_zhanshi_jinru");
    }

    @Override
    protected void onPause() {
        super.onPause();
        SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "xiangqing_zhanshi_likai");
    }
}
