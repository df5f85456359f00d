/*
 * Builds and fills the basic-information header of a store detail page: name, price or type badge,
 * address with distance, watch and praise counts, rating, menu tags and drug labels. The
 * constructor inflates the layout, wires clicks, builds the praise animation and starts the first
 * detail request, which a Handler repeats every 60 seconds through refrushData. A successful
 * response may first trigger one location fix and a re-request; then setNetData fills the views
 * and chains a level-icon request, a points-switch request and setListMenu, in that order.
 * onViewDestory stops the request, the timer and the location listener.
 */
package com.jh.live.livegroup.singleview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.collect.manager.DataCollectManager;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreCommentListActivity;
import com.jh.live.livegroup.OriginalAppIdByModule;
import com.jh.live.livegroup.adapter.LiveStoreDetailAddressMenuAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.GetStoreIsWithPointsModel;
import com.jh.live.livegroup.model.GetStoreIsWithPointsParams;
import com.jh.live.livegroup.model.GetStoreLevelIconReq;
import com.jh.live.livegroup.model.GetStoreLevelIconRes;
import com.jh.live.livegroup.model.LiveStoreDetailNewModel;
import com.jh.live.models.LiveOperateNewModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.personals.callbacks.ILiveStorePraiseCallback;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.TransformationUtils;
import com.jh.live.views.MaxRecyclerView;
import com.jh.live.views.PhoneDialog;
import com.jh.live.views.StarBarNew;
import com.jh.locationcomponentinterface.constants.NameConstans;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.storescomponentinterface.interfaces.IShowMapView;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.livecom.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Header view for one store. hight and type are not declared here; the constructor assigns
 * inherited fields of ALiveStoreView.
 */
public class LiveStoreDetailBasicView extends ALiveStoreView implements View.OnClickListener {
    /**
     * Replaced by the application context in setLevel when it is null or a finishing Activity, so
     * later Glide loads use that instead.
     */
    private Context context;
    /**
     * Scale animation for the praise count text, built once in initAnimation, started by startAni
     * and cancelled in praiseFailed.
     */
    private AnimatorSet set;
    /**
     * Model passed to the constructor; supplies the initial id, coordinates, status, check map
     * type and comment-list arguments. It is separate from obj, which holds the server response.
     */
    private LiveStoreDetailModel data;

    public String storeid;

    /**
     * Status from data, sent unchanged with every detail request.
     */
    private int state;

    private TextView lsd_tv_title, tv_live_store_source,tv_source_left;
    private ImageView lsd_iv_level_gov;
    private ImageView lsd_iv_level_gov_two;
    /**
     * True when a level icon is showing; setListMenu reads it to decide whether ll_price stays
     * visible, so setLevel must run before setListMenu.
     */
    private boolean lsd_iv_level_gov_show;
    private LinearLayout ll_source;
    private TextView lsd_tv_watch, lsd_tv_praise;
    private ImageView lsd_iv_phone, lsd_iv_navigation;
    private LottieAnimationView lsd_iv_praise;
    private LinearLayout ll_watch;
    /**
     * Position sent with each detail request; starts as the coordinates in data and is replaced by
     * a location fix in getData's listener.
     */
    private double lat;
    private double lng;
    /**
     * Set before the one location request so later responses, including periodic refreshes, skip
     * relocation.
     */
    private boolean relocated;
    private JHLocationListener locationListener;
    /**
     * Written from each successful detail response; getDoubleLocation makes them 0.0 when the
     * field is empty or unparsable.
     */
    public static double lngStore;
    public static double latStore;
    private TextView lsd_tv_address;
    private RelativeLayout rlt_address;
    private TextView text_price;
    /**
     * Set by setData when text_price is shown; setListMenu reads it for ll_price visibility.
     */
    private boolean text_price_show = false;
    private MaxRecyclerView recyclerView;
    private LiveStoreDetailAddressMenuAdapter adapter;
    private TextView text_menu;
    /**
     * True only when the single-tag text view is showing; set in setListMenu.
     */
    private boolean text_menu_show = false;
    private StarBarNew sb_live_store_detail_source;
    private RelativeLayout rv_livestore_navigation;
    private TextView tv_comment_count;
    private TextView tv_store_status;
    private LinearLayout ll_price;
    /**
     * Background code read by initView, so the constructor must assign it before calling initView.
     */
    private String titleBg;
    private String titleIcon;


    private TextView tv_drug_type;

    private TextView tv_drug_risk;

    /**
     * Only stores the context; used alone it neither inflates the layout nor starts loading.
     */
    public LiveStoreDetailBasicView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The order of steps matters: fields come first because initView reads titleBg and initEvent
     * reads storeid; initView must precede initAnimation and initEvent, which use the found views;
     * initData needs recyclerView and starts the request and refresh timer. data must not be null.
     */
    public LiveStoreDetailBasicView(Context context, int hight, int type, LiveStoreDetailModel data, String titleBg, String titleIcon) {
        this(context);
        this.storeid = data.getStoreId();
        this.lng = data.getLongitude();
        this.lat = data.getLatitude();
        this.data = data;
        this.state = data.getmStatus();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initEvent();
        initAnimation();
        initData();
    }

    /**
     * Grows the praise count text to 1.3 times and back, so the whole effect takes a 400 ms delay
     * plus two 200 ms steps.
     */
    private void initAnimation() {
        ObjectAnimator scaleX0 = ObjectAnimator.ofFloat(lsd_tv_praise, "scaleX", 1F, 1.3F);
        ObjectAnimator scaleY0 = ObjectAnimator.ofFloat(lsd_tv_praise, "scaleY", 1F, 1.3F);
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(lsd_tv_praise, "scaleX", 1.3F, 1F);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(lsd_tv_praise, "scaleY", 1.3F, 1F);
        scaleX0.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The text turns blue when the grow starts; pauseAni sets it back to grey.
                lsd_tv_praise.setTextColor(Color.parseColor("#146FD1"));
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set = new AnimatorSet();
        // after is called twice, so the shrink pair waits for both grow animators, which run
        // together; setDuration applies 200 ms to each child.
        set.play(scaleX1).with(scaleY1).after(scaleX0).after(scaleY0);
        set.setDuration(200);
        set.setStartDelay(400);
    }



    /**
     * Registers address and navigation clicks, creates the praise model whose callback updates the
     * count and animation, then sets the heart to match the stored praise state.
     */
    private void initEvent() {
        rv_livestore_navigation.setOnClickListener(this);
        lsd_tv_address.setOnClickListener(this);
        praiseModel = new LiveOperateNewModel(new ILiveStorePraiseCallback() {
            @Override
            public void praiseSuccessed(boolean isPraise) {
                // Clicking was disabled in goToPraise so repeated taps cannot send another request
                // while one is pending.
                lsd_iv_praise.setClickable(true);
                // After an unpraise the heart animation returns to its first frame and grey text
                // before the count is lowered by one.
                if(!isPraise){
                    pauseAni();
                }
                setPraiseNum(isPraise);
            }

            @Override
            public void praiseFailed(String string, boolean isNetworkOk) {
                lsd_iv_praise.setClickable(true);
                // With isNetworkOk true the no-network message is used; otherwise the text depends
                // on whether the store is currently recorded as praised.
                if(isNetworkOk){
                    string = "无网络";
                }else{
                  boolean isPraise =  praiseModel.checkStoreIsPraise(storeid);
                  if(isPraise){
                      string = "取消赞失败";
                  }else{
                      string = "赞失败";
                  }
                }
                // If the store is not recorded as praised, the animation started by startAni is
                // stopped and the scale reset to 1 so the text is not left enlarged.
                if (!praiseModel.checkStoreIsPraise(storeid)) {
                    set.cancel();
                    lsd_tv_praise.setScaleX(1F);
                    lsd_tv_praise.setScaleY(1F);
                    pauseAni();
                }
                BaseToastV.getInstance(context).showToastShort(string);
            }
        });
        // A praised store shows the heart's last frame (progress 1) without playing; any other
        // case, including a null id, shows the first frame.
        if (storeid != null && praiseModel.checkStoreIsPraise(storeid)) {
            lsd_iv_praise.pauseAnimation();
            lsd_iv_praise.setProgress(1);
        } else {
            pauseAni();
        }
    }

    /**
     * 0, 1 or 2, chosen in getData from the check map type; selects the request variant and how
     * setData fills text_price and the distance.
     */
    private int fromIn = 0;

    /**
     * The adapter is created once and shares listMenu; the layout manager is set again on each
     * call. Each call also sends a detail request and queues a delayed message 1.
     */
    private void initData() {
        if (adapter == null) {
            adapter = new LiveStoreDetailAddressMenuAdapter(context, listMenu);
        }
        LinearLayoutManager mLinearlayoutmanager = new LinearLayoutManager(context);
        mLinearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearlayoutmanager);
        recyclerView.setAdapter(adapter);
        getData(storeid, lng + "", lat + "", state);
        // time is 60 000 ms, so the first periodic reload comes one minute after loading starts.
        handler.sendEmptyMessageDelayed(1, time);
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child before the
     * findViewById calls.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(
                R.layout.livestore_detail_basic, this, true);
        ll_source = (LinearLayout) findViewById(R.id.ll_source);
        tv_live_store_source = (TextView) findViewById(R.id.tv_live_store_source);
        tv_source_left = (TextView) findViewById(R.id.tv_source_left);
        tv_comment_count = (TextView) findViewById(R.id.tv_comment_count);
        sb_live_store_detail_source = (StarBarNew) findViewById(R.id.sb_live_store_detail_source);
        // The rating bar gets rectangular empty, full and half star drawables.
        sb_live_store_detail_source.setStarEmptyDrawable(getResources().getDrawable(R.drawable.start_rect_empty));
        sb_live_store_detail_source.setStarFillDrawable(getResources().getDrawable(R.drawable.start_rect_full));
        sb_live_store_detail_source.setStarHalfDrawable(getResources().getDrawable(R.drawable.start_rect_half));
        this.lsd_tv_title = (TextView) findViewById(R.id.lsd_tv_title);
        this.lsd_iv_level_gov = (ImageView) findViewById(R.id.lsd_iv_level_gov);
        lsd_iv_level_gov_two = (ImageView) this.findViewById(R.id.lsd_iv_level_gov_two);
        this.text_price = (TextView) findViewById(R.id.text_price);
        this.lsd_tv_address = (TextView) this.findViewById(R.id.lsd_tv_address);
        this.text_menu = (TextView) this.findViewById(R.id.text_menu);
        this.tv_store_status = (TextView) this.findViewById(R.id.tv_store_status);
        this.lsd_iv_navigation = (ImageView) this.findViewById(R.id.lsd_iv_navigation);
        this.lsd_tv_watch = (TextView) this.findViewById(R.id.lsd_tv_watch);
        this.lsd_tv_praise = (TextView) this.findViewById(R.id.lsd_tv_praise);
        this.lsd_iv_phone = (ImageView) this.findViewById(R.id.lsd_iv_phone);
        this.lsd_iv_praise = (LottieAnimationView) this.findViewById(R.id.lsd_iv_praise);
        this.ll_watch = (LinearLayout) this.findViewById(R.id.ll_watch);
        this.rlt_address = (RelativeLayout) this.findViewById(R.id.rlt_address);
        this.recyclerView = (MaxRecyclerView) this.findViewById(R.id.recyclerView);
        this.rv_livestore_navigation = (RelativeLayout) findViewById(R.id.rv_livestore_navigation);
        this.ll_price = (LinearLayout) findViewById(R.id.ll_price);
        this.tv_drug_type = (TextView) findViewById(R.id.tv_drug_type);
        this.tv_drug_risk = (TextView) findViewById(R.id.tv_drug_risk);

        RelativeLayout rl_store_basic_bg = (RelativeLayout) findViewById(R.id.rl_store_basic_bg);
        String titleBg1 = titleBg;

        // An empty titleBg leaves the layout's own background; "1" to "5" pick a coloured drawable
        // and any other value sets plain white.
        if (!TextUtils.isEmpty(titleBg1)) {
          if ("1".equals(titleBg1)) {
              rl_store_basic_bg.setBackground(context.getDrawable(R.drawable.ic_store_detail_basic_bg_cyan));
          } else if ("2".equals(titleBg1)) {
              rl_store_basic_bg.setBackground(context.getDrawable(R.drawable.ic_store_detail_basic_bg_green));
          } else if ("3".equals(titleBg1)) {
              rl_store_basic_bg.setBackground(context.getDrawable(R.drawable.ic_store_detail_basic_bg_blue));
          } else  if ("4".equals(titleBg1)) {
              rl_store_basic_bg.setBackground(context.getDrawable(R.drawable.ic_store_detail_basic_bg_red));
          } else if ("5".equals(titleBg1)) {
              rl_store_basic_bg.setBackground(context.getDrawable(R.drawable.ic_store_detail_basic_bg_yellow));
          } else {
              rl_store_basic_bg.setBackgroundColor(Color.parseColor("#ffffff"));
          }
      }

    }

    /**
     * Sends one analytics record with fixed system and service names; operType tells which button
     * was clicked.
     */
    private void collectPageData(String operType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_mendianxiangqing");
        collectLocationDto.setOper_type(operType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Set from the points-switch response; 1 puts a points entry at the front of the menu list. It
     * keeps its old value when the response has no data.
     */
    private int isPay = 0;
    /**
     * Same list instance given to the adapter; setListMenu clears and refills it.
     */
    private List<LiveStoreDetailNewModel.SpecialCuisine> listMenu = new ArrayList<LiveStoreDetailNewModel.SpecialCuisine>();


    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    /**
     * Removing message 1 ends the self-requeuing refresh loop; without it the handler keeps
     * calling refrushData after the view is gone.
     */
    @Override
    public void onViewDestory() {
        if (task != null) {
            task.cancleTask();
        }
        handler.removeMessages(1);
        if (locationListener != null) {
            LocationUtils.getInstance().unregisterListener(locationListener);
        }
    }

    /**
     * Latest detail request; replaced on each getData call, so onViewDestory cancels only the most
     * recent one.
     */
    private CommonHttpTask task;
    private boolean isRaise = false;
    /**
     * 60 * 1000 ms, the refresh interval.
     */
    private long time = 60 * 1000;
    /**
     * Created in initEvent; stores each store's praise state and sends the praise toggle.
     */
    private LiveOperateNewModel praiseModel;
    /**
     * Last successful detail response; null until then, and the phone and navigation clicks return
     * early while it is null.
     */
    private LiveStoreDetailNewModel obj;

    // Reloads the store data periodically
    private Handler handler = new Handler() {
        // Each message reloads the data and queues the next message, so the cycle runs until
        // onViewDestory removes message 1.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refrushData();
            handler.sendEmptyMessageDelayed(1, time);
        }
    };

    /**
     * lng and lat arrive as text built from doubles, such as "120.2" or "0.0". For example a check
     * map type of 25 gives fromIn 2 and a request tagged "2", 35 gives fromIn 1 and "1", and 19 or
     * 40 gives fromIn 0 and the four-argument request.
     */
    public void getData(String storeID, String lng, String lat, int state) {

        // The check map type range selects the detail variant sent to the server
        if (data.getCheckMapType() >= 20 && data.getCheckMapType() < 30) {
            fromIn = 2;
        } else if (data.getCheckMapType() >= 30 && data.getCheckMapType() < 40) {
            fromIn = 1;
        } else {
            fromIn = 0;
        }
        HttpUtil.Requst req;
        if (fromIn == 1) {
            req = new HttpUtil.Requst(storeID, lng, lat, state, "1");
        } else if (fromIn == 2) {
            req = new HttpUtil.Requst(storeID, lng, lat, state, "2");
        } else {
            req = new HttpUtil.Requst(storeID, lng, lat, state);
        }
        // App and user ids are attached after construction, the same for every variant.
        req.appId = AppSystem.getInstance().getAppId();
        req.userId = ContextDTO.getCurrentUserId();
        // The returned task is kept so onViewDestory can cancel it.
        task = HttpUtil.getHttpDatas(req, HttpUtils.getLiveStoreDetail(), new ICallBack<LiveStoreDetailNewModel>() {
            @Override
            public void success(LiveStoreDetailNewModel obj) {
                // The store's coordinates go into the static latStore and lngStore, so every
                // instance shares them and the last successful load wins. If this view already has
                // a position and it differs from the store's on both axes, the data is shown at
                // once. Otherwise one location fix is requested before anything is shown, once per
                // view.
                if (obj != null && obj.getIsSuccess()) {
                    // Stored before any display so click handlers and setListMenu read this
                    // response.
                    LiveStoreDetailBasicView.this.obj = obj;
                    latStore = getDoubleLocation(obj.getOrdinateLat());
                    lngStore = getDoubleLocation(obj.getOrdinateLon());

                    // Example: view at 30.1, 120.2 and store at 30.5, 120.6 shows at once; a view
                    // position of 0 on either axis, or one equal axis, falls through.
                    if (LiveStoreDetailBasicView.this.lng != 0 && LiveStoreDetailBasicView.this.lat != 0) {
                        if (getDoubleLocation(obj.getOrdinateLat()) != LiveStoreDetailBasicView.this.lat &&
                                getDoubleLocation(obj.getOrdinateLon()) != LiveStoreDetailBasicView.this.lng) {
                            setNetData(obj);
                            return;
                        }
                    }
                    // After one relocation every later response is shown directly.
                    if (relocated) {
                        setNetData(obj);
                        return;
                    }
                    relocated = true;
                    // The listener is kept in locationListener so onViewDestory can unregister it.
                    LocationUtils.getInstance().registerListenerWithTimeInterva(context, 1, locationListener = new
                            JHLocationListener() {
                                @Override
                                public void onLocationChanged(LocationInfo locationInfo, boolean isCollect) {
                                    LocationUtils.getInstance().unregisterDistanceListener();
                                    Log.i("aaaaaaaaaa", "定位的结果为：" + locationInfo.getAddress() + ";" +
                                            locationInfo.getLatitude() + ";" + locationInfo.getLongitude());
                                    // The fix replaces the view's position and initData sends a
                                    // new request with it; relocated is already true, so that
                                    // second response is displayed. initData also queues another
                                    // refresh message.
                                    LiveStoreDetailBasicView.this.lng = locationInfo.getLongitude();
                                    LiveStoreDetailBasicView.this.lat = locationInfo.getLatitude();
                                    initData();
                                }

                                @Override
                                public void onError(String type, String message) {
                                    LocationUtils.getInstance().unregisterDistanceListener();
                                    // On a location error the response already received is shown
                                    // without a new position.
                                    setNetData(obj);
                                }

                                @Override
                                public void onComponentNotExisted() {
                                    LocationUtils.getInstance().unregisterDistanceListener();
                                    setNetData(obj);
                                }
                            });
                } else {
                    // A null or unsuccessful response hides the whole view.
                    setNoData();
                }
            }

            @Override
            public void fail(String e, boolean isNetWorkError) {
                // A failed request hides the whole view, the same as an unsuccessful response.
                setNoData();
            }
        }, LiveStoreDetailNewModel.class);
    }

    /**
     * setData runs first because setListMenu, reached at the end of the request chain, reads
     * text_price_show set there.
     */
    private void setNetData(LiveStoreDetailNewModel obj) {
        setData(obj);
        getStoreLevelIcon(obj);
    }


    /**
     * The app id is the first entry of OriginalAppIdByModule.appList when that list is non-empty,
     * else the current app id. Success and failure both continue to getStoreIsWithPoints, so the
     * menu row is built either way.
     */
    private void getStoreLevelIcon(LiveStoreDetailNewModel obj) {
        String appId = OriginalAppIdByModule.appList != null && OriginalAppIdByModule.appList.size() > 0 ? OriginalAppIdByModule.appList.get(0)
                : AppSystem.getInstance().getAppId();
        GetStoreLevelIconReq paramModel = new GetStoreLevelIconReq();
        paramModel.setAppId(appId);
        paramModel.setStoreId(storeid);
        HttpRequestUtils.postHttpData(paramModel, HttpUtils.GetStoreLevelIcon(), new ICallBack<GetStoreLevelIconRes>() {

            @Override
            public void success(GetStoreLevelIconRes res) {
                setLevel(obj, res);
                getStoreIsWithPoints(storeid);
            }

            @Override
            public void fail(String arg0, boolean arg1) {
                setLevel(obj, null);
                getStoreIsWithPoints(storeid);
            }
        }, GetStoreLevelIconRes.class);
    }

    /**
     * Icons from the server take priority when iconOne is non-empty; otherwise the local drawable
     * from getGovGradeImg is used, and 0 hides the icon.
     */
    private void setLevel(LiveStoreDetailNewModel obj, GetStoreLevelIconRes res) {
        if (res != null && res.isIsSuccess() && res.getData() != null
                && !TextUtils.isEmpty(res.getData().getIconOne())) {
            lsd_iv_level_gov_show = true;
            // A null or finishing Activity is swapped for the application context before it is
            // handed to Glide.
            if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
                context = AppSystem.getInstance().getContext();
            }
            if (!TextUtils.isEmpty(res.getData().getIconOne())) {
                // The image is loaded as a bitmap into a TransformationUtils target wrapping the
                // level image view.
                Glide.with(context).load(res.getData().getIconOne()).asBitmap().into(new TransformationUtils(lsd_iv_level_gov));
                lsd_iv_level_gov.setVisibility(View.VISIBLE);
            } else {
                lsd_iv_level_gov.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(res.getData().getIconTwo())) {
                Glide.with(context).load(res.getData().getIconTwo()).asBitmap().into(new TransformationUtils(lsd_iv_level_gov_two));
                lsd_iv_level_gov_two.setVisibility(View.VISIBLE);
            } else {
                lsd_iv_level_gov_two.setVisibility(View.GONE);
            }
        } else {
            int level = getGovGradeImg(obj.getGovGrade());
            if (level == 0) {
                lsd_iv_level_gov.setVisibility(View.GONE);
                lsd_iv_level_gov_show = false;
            } else {
                lsd_iv_level_gov.setVisibility(View.VISIBLE);
                lsd_iv_level_gov_show = true;
                lsd_iv_level_gov.setImageResource(level);
            }
        }
    }

    /**
     * isPay stays unchanged when the response or its data is null; setListMenu runs after success
     * or failure.
     */
    private void getStoreIsWithPoints(String storeId) {
        GetStoreIsWithPointsParams paramModel = new GetStoreIsWithPointsParams();
        paramModel.setAppId(AppSystem.getInstance().getAppId());
        paramModel.setStoreId(storeId);
        HttpRequestUtils.postHttpData(paramModel, HttpUtils.getStoreInitialSwitchRes(),
                new ICallBack<GetStoreIsWithPointsModel>() {
                    @Override
                    public void success(GetStoreIsWithPointsModel obj) {
                        if (obj != null && obj.getData() != null) {
                            isPay = obj.getData().getIsPay();
                        }
                        setListMenu();
                    }

                    @Override
                    public void fail(String arg0, boolean arg1) {
                        setListMenu();
                    }

                }, GetStoreIsWithPointsModel.class);
    }

    /**
     * Adjusts the count held in obj by one. A parse failure, including a null obj, starts from 0.
     * Example: "9999" praised gives 10000, shown as "1.0万"; unpraising 0 stays 0. The new value is
     * written back so the next toggle starts from it.
     */
    public void setPraiseNum(boolean isPraise) {
        LogUtil.println(data.getPraiseNum() + "");
        int degree = 0;
        try {
            degree = Integer.parseInt(obj.getPraiseNum());
        } catch (Exception e) {
        }
        if (isPraise) {
            degree++;
        } else {
            if (degree > 0) {
                degree--;
            }
        }
        if (obj != null) {
            obj.setPraiseNum(degree + "");
        }

        lsd_tv_praise.setText(toNumber(degree));
    }



    /**
     * Returns 0.0 for an empty string and also when parsing fails. A 0.0 result takes part in the
     * position comparison in getData.
     */
    private double getDoubleLocation(String location) {
        double coordinate = 0.0d;
        if (TextUtils.isEmpty(location)) {
            return coordinate;
        }
        try {
            coordinate = Double.parseDouble(location);
        } catch (Exception e) {
        }
        return coordinate;
    }

    /**
     * Counts of 0 or less give an empty string; below 10000 the plain number; otherwise tens of
     * thousands rounded half up to one decimal. Example: 12345 gives 1.2345, rounded to 1.2, shown
     * as "1.2万".
     */
    private String toNumber(int number) {
        String praise = "";
        if (number > 0) {
            if (number < 10000) {
                praise = number + "";
            } else {
                double praise1 = number / 10000.0d;
                BigDecimal bd = new BigDecimal(praise1);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                praise = bd.doubleValue() + "万";
            }
        }
        return praise;
    }

    /**
     * Rebuilds tags in a fixed order: points entry when isPay is 1, then special cuisine, then
     * operation mode. More than one tag uses the horizontal list; exactly one uses text_menu; none
     * hides both. obj must already be set, which holds because only setNetData starts this chain.
     */
    public void setListMenu() {
        listMenu.clear();
        if (1 == isPay) {
            LiveStoreDetailNewModel.SpecialCuisine keyongjifen = new LiveStoreDetailNewModel.SpecialCuisine();
            keyongjifen.setName("可用积分");
            listMenu.add(keyongjifen);
        }

        if (obj.getSpecialCuisine() != null) {
            listMenu.addAll(obj.getSpecialCuisine());
        }

        if (!TextUtils.isEmpty(obj.getOperationMode())) {
            LiveStoreDetailNewModel.SpecialCuisine zhuyingfanwiess = new LiveStoreDetailNewModel.SpecialCuisine();
            zhuyingfanwiess.setName(obj.getOperationMode());
            listMenu.add(zhuyingfanwiess);
        }
        if (listMenu != null && listMenu.size() > 0) {
            if (listMenu.size() > 1) {
                adapter.setData(listMenu);
                recyclerView.setVisibility(VISIBLE);
                text_menu.setVisibility(GONE);
                text_menu_show = false;
            } else {
                recyclerView.setVisibility(GONE);
                text_menu.setVisibility(VISIBLE);
                text_menu_show = true;
                text_menu.setText(listMenu.get(0).getName());
                // A lone points entry gets its own colour and red background; any other lone tag
                // gets the default style.
                if ("可用积分".equals(listMenu.get(0).getName())) {
                    text_menu.setTextColor(Color.parseColor("#9D6953"));
                    text_menu.setBackgroundResource(R.drawable.shape_live_detail_menu_red);
                } else {
                    text_menu.setTextColor(Color.parseColor("#787349"));
                    text_menu.setBackgroundResource(R.drawable.shape_live_detail_menu);
                }
            }

        } else {
            recyclerView.setVisibility(GONE);
            text_menu.setVisibility(GONE);
            text_menu_show = false;
        }
        // The row is shown if any tag, price, level icon or store status exists. Status "1" and
        // "5" set the status label; other non-empty values leave the label as it was.
        if (text_menu_show || text_price_show || lsd_iv_level_gov_show || !TextUtils.isEmpty(obj.getStoreStatus())) {
            ll_price.setVisibility(View.VISIBLE);
            if ("1".equals(obj.getStoreStatus())) {
                tv_store_status.setText("正常营业");
                tv_store_status.setBackgroundResource(R.drawable.shape_live_store_detail_status_business);
            } else if ("5".equals(obj.getStoreStatus())) {
                tv_store_status.setText("暂时停业");
                tv_store_status.setBackgroundResource(R.drawable.shape_live_store_detail_status_closed);
            }
        } else {
            ll_price.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the views from a response. Example: consume "35.6" rounds to 36 in the price text. For
     * fromIn 1 and 2 the same text_price view is reused for the years-in-service badge or the
     * qualification badge.
     */
    public void setData(LiveStoreDetailNewModel obj) {
        lsd_tv_title.setText(obj.getStoreName());
        if (!TextUtils.isEmpty(obj.getConsume())) {
            Double cost = 0.0d;
            try {
                cost = Double.parseDouble(obj.getConsume());
                if (cost > 0) {
                    text_price.setText("人均￥" + (int) Math.round(cost));
                    text_price.setVisibility(View.VISIBLE);
                    text_price_show = true;
                }
            } catch (Exception e) {
            }
        }
        if (fromIn == 1) {
            if (obj.getEleAge() != null && obj.getEleAge().length() > 0) {
                // Example: eleAge "3" shows the years badge in blue; "0" hides the view.
                if (Integer.valueOf(obj.getEleAge()) >= 1) {
                    text_price.setVisibility(View.VISIBLE);
                    text_price_show = true;
                    text_price.setText("梯龄" + obj.getEleAge() + "年");
                    text_price.setTextColor(this.getResources().getColor(R.color.color_428BFE));
                    text_price.setBackgroundResource(R.drawable.entity_blue_bg);
                } else {
                    text_price.setVisibility(View.GONE);
                    text_price_show = false;
                }
            } else {
                text_price.setVisibility(View.GONE);
                text_price_show = false;
            }
        } else if (fromIn == 2) {
            if (obj.getDrugIsQua() != null && obj.getDrugIsQua().equals("1")) {
                this.text_price.setText(this.getResources().getString(R.string.entity_rule));
                this.text_price.setTextColor(this.getResources().getColor(R.color.color_2CD773));
                this.text_price.setBackgroundResource(R.drawable.entity_green_bg);
            } else {
                this.text_price.setText(this.getResources().getString(R.string.entity_non_rule));
                this.text_price.setTextColor(this.getResources().getColor(R.color.color_FF6A34));
                this.text_price.setBackgroundResource(R.drawable.entity_red_bg);
            }
            text_price.setVisibility(View.VISIBLE);
            text_price_show = true;
        }
        // Example: "850" becomes "850m"; "1234.5" becomes 1.2345 and, through "#.00", "1.23km". A
        // non-numeric value is shown as given, and null as empty.
        String distance = "";
        try {
            float dis = Float.parseFloat(obj.getDistance());

            if (dis <= 1000) {
                int dis1 = (int) dis;
                distance = dis1 + "m";
            } else {
                DecimalFormat df = new DecimalFormat("#.00");
                float dis1 = dis / 1000.0f;
                distance = df.format(dis1) + "km";
            }
        } catch (Exception e) {
            distance = obj.getDistance() == null ? "" : obj.getDistance();
        }
        // Only fromIn 0 shows the distance with its prefix; other variants replace it with a
        // single space.
        if (fromIn == 0) {
            distance = "  距您" + distance;
        } else {
            distance = " ";
        }
        // Uses the status from data, not from the response: 5 hides the watch row.
        if (data.getmStatus() != 5) {
            ll_watch.setVisibility(VISIBLE);
        } else {
            ll_watch.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(obj.getStoreAddress())) {
            rlt_address.setVisibility(GONE);
        } else {
            rlt_address.setVisibility(VISIBLE);
            // The address part gets a darker 13 dp style and the appended distance a lighter 12 dp
            // style; span bounds come from the address length, so the distance span starts right
            // after it.
            SpannableString address = new SpannableString(obj.getStoreAddress() + distance);
            address.setSpan(new ForegroundColorSpan(Color.parseColor("#5E637B")), 0, obj.getStoreAddress().length(), Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            address.setSpan(new ForegroundColorSpan(Color.parseColor("#99A0B6")), obj.getStoreAddress().length(), obj
                    .getStoreAddress().length() + distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            address.setSpan(new AbsoluteSizeSpan(13, true), 0, obj.getStoreAddress().length(), Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            address.setSpan(new AbsoluteSizeSpan(12, true), obj.getStoreAddress().length(), obj.getStoreAddress()
                    .length() + distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            lsd_tv_address.setText(address);
        }
        // An empty count shows "0"; a numeric one is formatted by toNumber.
        if (TextUtils.isEmpty(obj.getWatchNum())) {
            lsd_tv_watch.setText("0");
        } else {
            lsd_tv_watch.setText(toNumber(Integer.parseInt(obj.getWatchNum())));
        }
        int degree = 0;
        String watchNum = obj.getPraiseNum();
        if (!TextUtils.isEmpty(watchNum)) {
            degree = Integer.parseInt(watchNum);
        }
        lsd_tv_praise.setText(toNumber(degree));

        // The score row is hidden when the score is empty or exactly "0.0".
        if(TextUtils.isEmpty(obj.getCommentScore()) || obj.getCommentScore().equals("0.0")){
            ll_source.setVisibility(View.GONE);
        }else{
            ll_source.setVisibility(View.VISIBLE);
        }
        // A count above 0 shows the count with the score; otherwise the placeholder text is shown
        // and the score hidden.
        if(!TextUtils.isEmpty(obj.getCommentNum()) && Double.parseDouble(obj.getCommentNum()) > 0){
            tv_comment_count.setText("评价 "+obj.getCommentNum());
            tv_live_store_source.setVisibility(View.VISIBLE);
            tv_source_left.setVisibility(View.VISIBLE);
            tv_live_store_source.setText(obj.getCommentScore());
        }else{
            tv_comment_count.setText("暂无评论");
            tv_live_store_source.setVisibility(View.GONE);
            tv_source_left.setVisibility(View.GONE);
        }
        // Phone, praise and comment clicks are registered here, so they take effect only after the
        // first successful load.
        lsd_iv_phone.setOnClickListener(this);
        lsd_iv_praise.setOnClickListener(this);
        tv_comment_count.setOnClickListener(this);

        // "0" hides the label and "1" to "3" set text and background; any other non-empty value
        // makes it visible without changing its text.
        if (!TextUtils.isEmpty(obj.getDrugLvl())) {
            tv_drug_type.setVisibility("0".equals(obj.getDrugLvl()) ? GONE:VISIBLE);
            switch (obj.getDrugLvl()) {
                case "1":
                    tv_drug_type.setText("一类药店");
                    tv_drug_type.setBackgroundResource(R.drawable.shape_drug_risk_d);
                    break;
                case "2":
                    tv_drug_type.setText("二类药店");
                    tv_drug_type.setBackgroundResource(R.drawable.shape_drug_risk_c);
                    break;
                case "3":
                    tv_drug_type.setText("三类药店");
                    tv_drug_type.setBackgroundResource(R.drawable.shape_drug_risk_b);
                    break;
                default:
                    break;
            }
        }
        // Same pattern as the drug level, with "1" to "4" mapped to risk grades.
        if (!TextUtils.isEmpty(obj.getDrugRiskLvl())) {
            tv_drug_risk.setVisibility("0".equals(obj.getDrugRiskLvl())?GONE:VISIBLE);
            switch (obj.getDrugRiskLvl()) {
                case "1":
                    tv_drug_risk.setText("A级风险");
                    tv_drug_risk.setBackgroundResource(R.drawable.shape_drug_risk_a);
                    break;
                case "2":
                    tv_drug_risk.setText("B级风险");
                    tv_drug_risk.setBackgroundResource(R.drawable.shape_drug_risk_b);
                    break;
                case "3":
                    tv_drug_risk.setText("C级风险");
                    tv_drug_risk.setBackgroundResource(R.drawable.shape_drug_risk_c);
                    break;
                case "4":
                    tv_drug_risk.setText("D级风险");
                    tv_drug_risk.setBackgroundResource(R.drawable.shape_drug_risk_d);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Maps grade strings such as "A|1", "C|B" or "3" to drawable ids; a null or unmatched value
     * returns 0, which setLevel treats as no icon.
     */
    public static int getGovGradeImg(String gov) {
        int level = 0;
        if ("A|1".equals(gov)) {
            level = R.drawable.icon_star_a1_new;
        } else if ("A|2".equals(gov)) {
            level = R.drawable.icon_star_a2_new;
        } else if ("A|3".equals(gov)) {
            level = R.drawable.icon_star_a3_new;
        } else if ("B|1".equals(gov)) {
            level = R.drawable.icon_star_b1_new;
        } else if ("B|2".equals(gov)) {
            level = R.drawable.icon_star_b2_new;
        } else if ("B|3".equals(gov)) {
            level = R.drawable.icon_star_b3_new;
        } else if ("C|1".equals(gov)) {
            level = R.drawable.icon_star_c1_new;
        } else if ("C|2".equals(gov)) {
            level = R.drawable.icon_star_c2_new;
        } else if ("C|3".equals(gov)) {
            level = R.drawable.icon_star_c3_new;
        } else if ("D|1".equals(gov)) {
            level = R.drawable.icon_star_d1_new;
        } else if ("D|2".equals(gov)) {
            level = R.drawable.icon_star_d2_new;
        } else if ("D|3".equals(gov)) {
            level = R.drawable.icon_star_d3_new;
        } else if ("E|1".equals(gov)) {
            level = R.drawable.icon_star_e1_new;
        } else if ("E|2".equals(gov)) {
            level = R.drawable.icon_star_e2_new;
        } else if ("E|3".equals(gov)) {
            level = R.drawable.icon_star_e3_new;
        } else if ("A|A".equals(gov)) {
            level = R.drawable.icon_face_a_smile_new;
        } else if ("A|B".equals(gov)) {
            level = R.drawable.icon_face_a_normal_new;
        } else if ("A|C".equals(gov)) {
            level = R.drawable.icon_face_a_cry_new;
        } else if ("B|A".equals(gov)) {
            level = R.drawable.icon_face_b_smile_new;
        } else if ("B|B".equals(gov)) {
            level = R.drawable.icon_face_b_normal_new;
        } else if ("B|C".equals(gov)) {
            level = R.drawable.icon_face_b_cry_new;
        } else if ("C|A".equals(gov)) {
            level = R.drawable.icon_face_c_smile_new;
        } else if ("C|B".equals(gov)) {
            level = R.drawable.icon_face_c_normal_new;
        } else if ("C|C".equals(gov)) {
            level = R.drawable.icon_face_c_cry_new;
        } else if ("D|A".equals(gov)) {
            level = R.drawable.icon_face_d_smile_new;
        } else if ("D|B".equals(gov)) {
            level = R.drawable.icon_face_d_normal_new;
        } else if ("D|C".equals(gov)) {
            level = R.drawable.icon_face_d_cry_new;
        } else if ("E|A".equals(gov)) {
            level = R.drawable.icon_face_e_smile_new;
        } else if ("E|B".equals(gov)) {
            level = R.drawable.icon_face_e_normal_new;
        } else if ("E|C".equals(gov)) {
            level = R.drawable.icon_face_e_cry_new;
        } else if ("D|A".equals(gov)) {
            level = R.drawable.icon_face_d_smile;
        } else if ("D|B".equals(gov)) {
            level = R.drawable.icon_face_d_normal;
        } else if ("D|C".equals(gov)) {
            level = R.drawable.icon_face_d_cry;
        } else if ("1".equals(gov)) {
            level = R.drawable.icon_star_one_new;
        } else if ("2".equals(gov)) {
            level = R.drawable.icon_star_two_new;
        } else if ("3".equals(gov)) {
            level = R.drawable.icon_star_three_new;
        } else if ("4".equals(gov)) {
            level = R.drawable.icon_star_four_new;
        } else if ("5".equals(gov)) {
            level = R.drawable.icon_star_five_new;
        }
        return level;
    }

    /**
     * Hides the whole header instead of showing partial data.
     */
    public void setNoData() {
        setThisVisibility(View.GONE);
    }

    /**
     * Navigation needs a loaded response and the map component; coordinates from obj pass through
     * data's converters with data's city and province. The navigation analytics record is sent
     * even without the component.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lsd_tv_address || v.getId() == R.id.rv_livestore_navigation) {
            if (obj == null) {
                return;
            }
            if (Components.hasComponent(NameConstans.AMAP_COMPONENT_NAME)) {
                DataCollectManager.collectData(
                        "0x0022", "0x0053", null);

                IShowMapView showMapView = (IShowMapView) ImplerControl.getInstance()
                        .getImpl("StoreInfo", "IShowMapView", null);
                if (null != showMapView) {
                    showMapView.showNaviView(context, data.getOrdinateLon(obj.getOrdinateLon())
                            , data.getOrdinateLat(obj.getOrdinateLat()), data.getCity(), data.getProvince());
                }
            }
            collectPageData("clk_btn_daohangkaiqi");
        } else if (v.getId() == R.id.lsd_iv_phone) {
            if (obj == null) {
                return;
            }
            List<String> phones = new ArrayList<String>();
            String phoneString = obj.getStoreTel();
            if (TextUtils.isEmpty(phoneString)) {
                BaseToastV.getInstance(context).showToastShort("该单位没有录入电话");
                return;
            }
            // Numbers are comma-separated: "a,b" opens a chooser dialog, a single number is called
            // directly.
            String[] pList = phoneString.split(",");
            for (int i = 0; i < pList.length; i++) {
                String phone = pList[i];
                phones.add(phone);
            }
            DataCollectManager.collectData("0x0022", "0x0054", null);
            if (phones.size() > 1) {
                PhoneDialog phoneDialog = new PhoneDialog(context, phones, true);
                phoneDialog.show();
            } else {
                PhoneDialog.callMethods(context, phones.get(0));
            }

            collectPageData("clk_btn_huanqidianhua");
        } else if (v.getId() == R.id.lsd_iv_praise) {
            goToPraise();
        } else if (v.getId() == R.id.tv_comment_count) {
            // Opens the comment list with ids from data and fixed list arguments.
            LiveStoreCommentListActivity.startActivity(context, data.getAppId(),
                    storeid, data.getShopAppId(), data.getStoreName(),
                    data.getStoreIcon(), "all", null,36,true,true);
        }
    }

    /**
     * Disables the heart until the praise callback re-enables it. A praised store sends the
     * unpraise event without animation; otherwise the praise event is sent and the animations
     * start before the toggle request.
     */
    public void goToPraise() {
        lsd_iv_praise.setClickable(false);
        if (praiseModel.checkStoreIsPraise(storeid)) {
            DataCollectManager.collectData(
                    "0x0022", "0x0049", null);
        } else {
            DataCollectManager.collectData(
                    "0x0022", "0x0048", null);
            startAni();
        }
        praiseModel.liveStorePraise(storeid);
    }

    /**
     * Plays the heart animation and starts the count text's grow-and-shrink.
     */
    private void startAni() {
        lsd_iv_praise.resumeAnimation();
        set.start();
    }

    /**
     * Puts the heart on its first frame and the count text back to grey.
     */
    private void pauseAni() {
        lsd_iv_praise.pauseAnimation();
        lsd_iv_praise.setProgress(0);
        lsd_tv_praise.setTextColor(Color.parseColor("#979797"));
    }


    @Override
    public void onViewCreate() {

    }


    /**
     * Reloads with the current lat and lng, which may already be the located position.
     */
    @Override
    public void refrushData() {
        super.refrushData();
        getData(storeid, lng + "", lat + "", state);
    }
}
