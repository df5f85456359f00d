/*
 * Drives the home screen: banner ads, layout floors, cart count, account authentication,
 * interactive messages, voucher balances, location and a pop-up ad, each fetched through the model
 * and delivered to the view. Most callbacks check the shared isDestroy flag first, so results that
 * arrive after the view is destroyed are dropped. Location first shows the stored area at once,
 * then asks for permission, takes one location fix, resolves it to a parent area on a background
 * thread, and back on the main thread offers to switch if the area differs. The pop-up ad either
 * shows an in-app overlay or opens the ad directly, and both routes report through visitAd.
 */
package com.jh.smartecommercehomecomponent.mvp.presenterimpl;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.basic.BasePresenter;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qgp.utils.SmartLBSUtils;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.view.TipDialog;
import com.jh.smartecommercehomecomponent.adapter.AdAdapter;
import com.jh.smartecommercehomecomponent.bean.AdBean;
import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;
import com.jh.smartecommercehomecomponent.bean.SmartECommShopCartNumBean;
import com.jh.smartecommercehomecomponent.bean.SmartECommUserAuthBean;
import com.jh.smartecommercehomecomponent.bean.SmartProfileBean;
import com.jh.smartecommercehomecomponent.mvp.imodel.SmartECommerceHomeModel;
import com.jh.smartecommercehomecomponent.mvp.iview.SmartECommerceHomeView;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SmartECommerceHomePresenterImpl extends BasePresenter<SmartECommerceHomeModel, SmartECommerceHomeView> {
    /**
     * Built once on the first non-empty banner result and handed to the view; later results refill
     * this same instance.
     */
    private AdAdapter adAdapter;
    private boolean isDestroy = false;
    /**
     * Written by the background area lookup and read on the main thread and in the confirm dialog.
     * They hold the most recently resolved area, not the stored one.
     */
    private String adCode = null;
    private String adName = null;

    @Override
    protected void onViewDestroy() {
        if (model != null) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * 获取首页banner
     */
    public void getAdMet(Context mContext) {
        model.getAdMet(new ICallBack<List<AdBean>>() {
            @Override
            public void success(List<AdBean> adBeans) {
                if (!isDestroy) {
                    // An empty list still counts as success: the view gets null with true, which
                    // tells "no banners" apart from a failed request (null with false).
                    if (adBeans.size() > 0) {
                        if (adAdapter == null) {
                            adAdapter = new AdAdapter(adBeans, mContext);
                            getView().handleAdMet(adAdapter, true);
                        } else {
                            // The view already holds this adapter, so only its data is replaced
                            // and handleAdMet is not called again.
                            adAdapter.setNewData(adBeans);
                        }
                    } else {
                        getView().handleAdMet(null, true);
                    }
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (!isDestroy) {
                    getView().handleAdMet(null, false);
                }
            }
        });
    }

    /**
     * 获取首页楼层
     */
    public void getLayout() {
        model.getLayout(new ICallBack<ShowLayoutBean>() {
            @Override
            public void success(ShowLayoutBean showLayoutBean) {
                if (!isDestroy) {
                    getView().handleShowLayout(showLayoutBean, true);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (!isDestroy) {
                    getView().handleShowLayout(null, false);
                }
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getShopCart() {
        // A logged-out user sends no request, and the view is not notified at all.
        if (!ILoginService.getIntance().isUserLogin()) {
            return;
        }
        if (isDestroy) {
            return;
        }
        model.getShopCartNum(new ICallBack<SmartECommShopCartNumBean>() {
            @Override
            public void success(SmartECommShopCartNumBean smartECommShopCartNumBean) {
                if (!isDestroy && null != smartECommShopCartNumBean) {
                    getView().handleShopCartNum(smartECommShopCartNumBean.getCount(), true);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (!isDestroy) {
                    // Failure only hides the progress indicator, so the count the view last showed
                    // stays unchanged.
                    getView().hideProgress();
                }
            }
        });
    }

    /**
     * 判断一帐通认证
     */
    public void getUserAuth() {
        if (isDestroy) return;
        model.getUserAuth(new ICallBack<SmartECommUserAuthBean>() {
            @Override
            public void success(SmartECommUserAuthBean smartECommUserAuthBean) {
                if (isDestroy) return;
                // A null response or a response with no data sends nothing to the view.
                if (smartECommUserAuthBean != null &&
                        smartECommUserAuthBean.getData() != null) {
                    getView().handleUserAuth(smartECommUserAuthBean.getData().getEnabled(),smartECommUserAuthBean.getData().getDescription());
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                // Failure is ignored, so the view keeps whatever authentication state it had.
                if (isDestroy) return;

            }
        });
    }

    /**
     * 获取交互信息
     */
    public void getInteractiveMessage(String bigMenuId) {
        model.getInteractiveMessage(bigMenuId, new ICallBack<List<String>>() {
            @Override
            public void success(List<String> strings) {
                if (isDestroy) return;
                // A null or empty list from a successful call sends nothing, whereas a failure
                // passes null so the view can react.
                if (strings != null && strings.size() > 0) {
                    getView().handleInteractiveMessage(strings);
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (isDestroy) return;
                getView().handleInteractiveMessage(null);
            }
        });
    }

    /**
     * 获取我的兑换券和消费券
     */
    public void getProfile() {
        if (isDestroy) return;
        // When logged out, no request is made and both balance fields show the same login prompt
        // text.
        if (!ILoginService.getIntance().isUserLogin()) {
            getView().handleProfile("登录后查看", "登录后查看");
            return;
        }
        model.getProfile(new ICallBack<SmartProfileBean>() {
            @Override
            public void success(SmartProfileBean smartUserProfileBean) {
                if (isDestroy) return;
                getView().handleProfile(smartUserProfileBean.getExchangeBalance(), smartUserProfileBean.getConsumptionBalance());
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (isDestroy) return;
            }
        });
    }

    /**
     * 处理定位
     */
    public void handleLocation(Context mContext) {
        // A stored code that is missing or shorter than six characters is replaced by a fixed
        // default code and name. The view therefore always gets an area name at once, before any
        // location fix.
        if (TextUtils.isEmpty(SmartLBSUtils.getInstance().getSmartAdCode()) ||
                SmartLBSUtils.getInstance().getSmartAdCode().length() < 6) {
            SmartLBSUtils.getInstance().setSmartAdCode("110100");
            SmartLBSUtils.getInstance().setSmartAdName("北京市");
            getView().handleLocationSuccess("北京市");
        } else {
            getView().handleLocationSuccess(SmartLBSUtils.getInstance().getSmartAdName());
        }
        PermissionOptions.Builder builder = new PermissionOptions.Builder();
        // Both coarse and fine location permissions are requested, and tracking starts only if
        // they are granted.
        PermissionOptions option = builder.setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).build();
        JHPermission.getInstance(mContext).request(option, new PermissionListener() {
            @Override
            public void onGranted() {
                LocationService.getInstance().registerListener(mContext, 0, new JHLocationListener() {
                    @Override
                    public void onLocationChanged(LocationInfo locationInfo, boolean changed) {
                        // A null fix keeps the listener registered, so a later update can still
                        // arrive and be handled.
                        if (locationInfo == null) {
                            JHToastUtils.showShortToast("定位失败");
                            return;
                        }
                        // Unregistering on the first non-null fix makes this a one-shot lookup, so
                        // the area dialog is offered at most once per call.
                        LocationService.getInstance().unregisterListener(this);
                        handleSelectAreaCode(mContext,locationInfo);
                    }

                    @Override
                    public void onError(String errCode, String errorMsg) {
                        JHToastUtils.showShortToast("定位权限未开启");
                        LocationService.getInstance().unregisterListener(this);
                    }

                    @Override
                    public void onComponentNotExisted() {
                        JHToastUtils.showShortToast("定位组件未集成");
                        LocationService.getInstance().unregisterListener(this);
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                JHToastUtils.showShortToast("无定位权限");
            }
        });
    }

    /**
     * 选择区域码
     */
    private void handleSelectAreaCode(Context mContext,LocationInfo locationInfo) {
        // A new daemon thread is used for each call, so the area lookup stays off the main thread
        // and the thread does not keep the process alive.
        ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A parent area from the live component is preferred; if that component or its
                // result is missing, the raw location code and city name are used.
                IStartChangeAreaInterface impl = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                if (impl != null) {
                    AreaDto areaDto = impl.getParentArea(locationInfo.getAdCode());
                    if (areaDto != null) {
                        adCode = areaDto.getCode();
                        adName = areaDto.getName();
                    } else {
                        adCode = locationInfo.getAdCode();
                        adName = locationInfo.getCity();
                    }
                } else {
                    adCode = locationInfo.getAdCode();
                    adName = locationInfo.getCity();
                }

                // Posting to the main looper is needed because the view and the dialog must be
                // touched on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroy) {
                            return;
                        }
                        // The dialog appears only when the resolved code differs from the stored
                        // one. For example, a stored default code and a located code that differs
                        // from it trigger the prompt. Confirm stores both values and updates the
                        // view; cancel leaves the stored area as it was.
                        if (!adCode.equals(SmartLBSUtils.getInstance().getSmartAdCode())) {
                            TipDialog cartDialog = new TipDialog(mContext, "取消", "确定") {
                                @Override
                                public void onSureClick() {
                                    SmartLBSUtils.getInstance().setSmartAdCode(adCode);
                                    SmartLBSUtils.getInstance().setSmartAdName(adName);
                                    getView().handleLocationSuccess(adName);
                                }

                                @Override
                                public void setMsgToTip(TextView tv_tip) {
                                    SpanUtils.with(tv_tip).append("  定位城市发生了变化  ").setBold().setForegroundColor(Color.parseColor("#333333")).setFontSize(15, true)
                                            .append("\n是否需要切换到" + adName).setForegroundColor(Color.parseColor("#333333")).setFontSize(12, true).create();
                                }
                            };
                            cartDialog.show();
                        }
                    }
                });
            }
        });
        // shutdown after execute lets the one queued task finish before the thread ends; this
        // executor takes no further work.
        executor.shutdown();
    }

    /**
     * 获取营运平台营销广告
     */
    public void getPositiveEnergyAd(Context mContext, RelativeLayout rl_cha_ping, ImageView img_cha_ping, ImageView img_cha_ping_close) {
        model.getPositiveEnergyAd(mContext, new ICallBack<AdvertiseResponseBean>() {
            @Override
            public void success(AdvertiseResponseBean advertiseResponseBean) {
                if (isDestroy) return;
                // Only the first element of the response data is used; any later entries are
                // ignored.
                if (advertiseResponseBean != null && advertiseResponseBean.getData() != null && advertiseResponseBean.getData().size()>0) {
                    // Platform type 0 shows an in-app overlay, type 1 opens the ad at once with no
                    // overlay, and any other value shows nothing.
                    if (advertiseResponseBean.getData().get(0).getPlatformType() == 0) {
                        //聚合广告平台图片
                        rl_cha_ping.setVisibility(View.VISIBLE);
                        // Clearing the container's listener means that only the image and the
                        // close button respond to taps.
                        rl_cha_ping.setOnClickListener(null);
                        JHImageLoader.with(mContext).rectRoundCorner(10).url(advertiseResponseBean.getData().get(0).getImageUrl()).into(img_cha_ping);
                        img_cha_ping_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rl_cha_ping.setVisibility(View.GONE);
                                // Closing always hides the overlay, but it reports a visit only
                                // when the ad is flagged for that on close.
                                if(advertiseResponseBean.getData().get(0).isCloseAd()) {
                                    visitAd(mContext, advertiseResponseBean.getData().get(0), 86,0);
                                }
                            }
                        });
                        img_cha_ping.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the image both hides the overlay and reports the visit,
                                // using scene 86 and isEnd 0 as the close path does.
                                rl_cha_ping.setVisibility(View.GONE);
                                visitAd(mContext, advertiseResponseBean.getData().get(0), 86,0);
                            }
                        });
                    } else if (advertiseResponseBean.getData().get(0).getPlatformType() == 1) {
                        //第三方广告平台图片 跳转到第三方广告页面后就不需要继续展示插屏
                        visitAd(mContext, advertiseResponseBean.getData().get(0), 86,0);
                    }
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {

            }
        });
    }

    /**
     * 用户点击广告
     *
     * @param context        上下文
     * @param adData         广告数据
     * @param advertiseScene 广告场景
     */
    public void visitAd(Context context, AdvertiseResponseDTO adData, int advertiseScene,int isEnd) {
        // The advertisement component is looked up by string keys on each call. Platform type 1
        // goes to openThirdAd and every other type to visitAd2, with the same scene and isEnd
        // values. If no component is found, the user sees a short toast instead.
        ISubmitAdvertise iSubmitAdvertiseImpl = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (iSubmitAdvertiseImpl != null) {
            if (adData.getPlatformType() == 1) {
                iSubmitAdvertiseImpl.openThirdAd(context, adData, advertiseScene,isEnd,null);
            } else {
                iSubmitAdvertiseImpl.visitAd2(context, adData, advertiseScene,isEnd,null);
            }
        } else {
            Toast.makeText(context, "暂未开通此功能", Toast.LENGTH_SHORT).show();
        }
    }
}
