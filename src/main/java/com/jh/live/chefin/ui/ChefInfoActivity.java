/*
 * Shows one chef's profile from the StoreChefInfo parcelable passed to startActivity, and lets the
 * user like the chef, open the store's ordering page and share a chef page. onCreate copies the
 * ids out of that parcelable and asks ChefInfoPresenter to load details by archive id. The
 * presenter answers through the ChefInfoView callbacks loadChefInfoSuccess and
 * submitGiveLickSuccess. The like state lives in isLike and likeNum: it is seeded from the loaded
 * data and then flipped locally after each successful like request. The order button ignores taps
 * until details arrive, and sharing is wired up later, inside the success callback of the share
 * element check.
 */
package com.jh.live.chefin.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.BaseCollectFragmentActivity;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.utils.ElementJudgeUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.chefin.ChefInfoPresenter;
import com.jh.live.chefin.interfaces.ChefInfoView;
import com.jh.live.chefin.net.StoreChefInfo;
import com.jh.live.chefin.net.res.ResChefInfo;
import com.jh.live.chefin.view.ChefInfoGreenMenu;
import com.jh.live.chefin.view.ChefInfoShortVideoView;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ShareReflectionUtil;
import com.jh.publicshareinterface.callback.ShareContentEvent;
import com.jh.publicshareinterface.callback.cancleButton;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.HashMap;

/**
 * @description 名厨详情
 */
public class ChefInfoActivity extends BaseCollectFragmentActivity implements JHTitleBar.OnViewClickListener, View.OnClickListener, ChefInfoView {

    /**
     * Puts chefInfo under the "chefInfo" key, the same key onCreate reads back with
     * getParcelableExtra; passing null leaves every id field at its empty default.
     */
    public static void startActivity(Context context, StoreChefInfo chefInfo) {
        Intent intent = new Intent(context, ChefInfoActivity.class);
        intent.putExtra("chefInfo", chefInfo);
        context.startActivity(intent);
    }

    private JHTitleBar title_bar;
    private ImageView iv_photo_icon;//名厨头像
    private TextView info_name;//名厨姓名
    private TextView check_looknum;//浏览数
    private TextView check_lovenum;//点赞数
    private TextView chef_position;//入职岗位
    private TextView chef_grade;//名厨等级
    private TextView chef_storename;//所属门店
    private ImageView check_love;//喜欢按钮

    private StoreChefInfo chefInfo;
    private TextView tv_info_order;//马上去点菜
    private ChefInfoShortVideoView chef_video;//名厨视频
    private ChefInfoGreenMenu chef_menu;//名厨带过的经典菜品
    private ChefInfoPresenter presenter;
    /**
     * These ids default to empty strings and keep those values when no chefInfo extra was
     * supplied.
     */
    private String storeId = "";
    private String ArchivesId = "";//档案Id
    private String userName = "";
    private String shopAppId = "";
    private String storeAppId ="";
    /**
     * Whether the current user likes this chef; it decides which way the next successful like
     * request moves likeNum, and submitGiveLickSuccess inverts it each time.
     */
    boolean isLike = false;
    /**
     * Count shown in check_lovenum; after the first load it changes only by one up or down per
     * successful like request.
     */
    int likeNum = 0;
    private TextView tv_chef_des;//描述
    private TextView tv_chef_des_title;

    /**
     * Created lazily in initShareView's success callback, so it stays null, and the share button
     * does nothing, until that callback has run.
     */
    private IShareDialog shareDialog;
    private IshareView shareView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chef_info);
        // When the extra is missing, chefInfo stays null, the ids stay empty, and initShareView
        // skips all share setup.
        chefInfo = getIntent().getParcelableExtra("chefInfo");
        if (null != chefInfo) {
            storeId = chefInfo.getStoreId();
            ArchivesId = chefInfo.getArchivesId();
            shopAppId = chefInfo.getShopAppId();
            userName = chefInfo.getUserName();
            storeAppId = chefInfo.getStoreAppId();
        }
        // The presenter must exist before loadData runs, and initView must bind the views before
        // any presenter callback writes into them.
        presenter = new ChefInfoPresenter(this);
        initView();
        loadData();
        initShareView();
    }

    private void initView() {
        title_bar = findViewById(R.id.title_bar);
        title_bar.setTitleText("厨师详情");
        title_bar.setOnViewClick(this);
        title_bar.setRightImg(R.drawable.live_store_share_new, true);
        title_bar.setTitleTextColor(getResources().getColor(R.color.white));
        title_bar.setBottomLine(false);
        title_bar.setLeftImg(R.drawable.icon_store_back_white);
        title_bar.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_599199));
        iv_photo_icon = findViewById(R.id.iv_photo_icon);
        check_love = findViewById(R.id.check_love);
        chef_video = findViewById(R.id.chef_video);
        chef_menu = findViewById(R.id.chef_menu);
        info_name = findViewById(R.id.info_name);
        check_looknum = findViewById(R.id.check_looknum);
        check_lovenum = findViewById(R.id.check_lovenum);
        chef_position = findViewById(R.id.chef_position);
        chef_grade = findViewById(R.id.chef_grade);
        chef_storename = findViewById(R.id.chef_storename);
        tv_info_order = findViewById(R.id.tv_info_order);
        tv_chef_des = findViewById(R.id.tv_chef_des);
        tv_chef_des_title = findViewById(R.id.tv_chef_des_title);

        iv_photo_icon.setOnClickListener(this);
        check_love.setOnClickListener(this);
        check_lovenum.setOnClickListener(this);
        tv_info_order.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this line has to come after it;
        // loadChefInfoSuccess re-enables the button once details have loaded.
        tv_info_order.setClickable(false);
    }

    /**
     * Loading is asynchronous: results come back through loadChefInfoSuccess, and failures through
     * showMessage.
     */
    private void loadData() {
        //按档案Id加载名厨详情
        presenter.loadChefInfo(ArchivesId);
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onCenterClick() {

    }

    @Override
    public void onRightClick() {
        // Does nothing while shareDialog is null, that is, before the share setup callback has
        // created it, and also when the dialog is already showing.
        if (shareDialog!=null&& !shareDialog.isShowing()){
            shareDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the icon or the count sends the same request; neither the icon nor the count
        // changes until submitGiveLickSuccess reports success.
        if (v.getId() == R.id.check_love) {//喜欢按钮点击
            presenter.submitGiveLike(ArchivesId);
        } else if (v.getId() == R.id.check_lovenum) {//数量点击
            presenter.submitGiveLike(ArchivesId);
        } else if (v.getId() == R.id.tv_info_order) {//马上点菜点击
            checkUserAccess(ILoginService.getIntance().getLastUserId());
        }
    }

    /**
     * Opens the store's ordering page in the web view, using a URL built from storeAppId and the
     * current app id.
     */
    private void turnToMenu() {
        String url = HttpUtils.orderingFood(storeAppId,AppSystem.getInstance().getAppId());
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(getContext(),jhWebViewData);
    }

    /**
     * A logged-out user is sent to login and nothing else happens. Otherwise the access check
     * runs, and the menu opens only when the response reports success. A refusal shows the server
     * message as a toast; a request failure shows the failure code.
     */
    private void checkUserAccess(String userId){
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(ChefInfoActivity.this);
            return;
        }
        String host = HttpUtils.checkUserAccess()
                + "?actionCode=2003&userId="+userId+"&appId="+AppSystem.getInstance().getAppId();
        HttpRequestUtils.getHttpData(host, new ICallBack<CheckAccessBean>() {
            @Override
            public void success(CheckAccessBean bean) {
                if (bean.isIsSuccess()){
                    turnToMenu();
                }else {
                    BaseToast.getInstance(ChefInfoActivity.this,bean.getMessage()).show();
                }
            }

            @Override
            public void fail(String code, boolean isNetError) {
                BaseToast.getInstance(ChefInfoActivity.this,code).show();
            }
        }, CheckAccessBean.class);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Applies the like toggle locally instead of reloading. For example, with likeNum 5 and isLike
     * false, the count becomes 6, the icon turns checked and isLike becomes true; a second success
     * returns it to 5 and the normal icon.
     */
    @Override
    public void submitGiveLickSuccess() {
        if (isLike) {
            likeNum -= 1;
            check_love.setImageResource(R.drawable.icon_zan_normal);
        } else {
            likeNum += 1;
            check_love.setImageResource(R.drawable.icon_zan_checked);
        }
        // Adding "" turns the int into text; passing a bare int to setText would be read as a
        // string resource id.
        check_lovenum.setText(likeNum + "");
        isLike = !isLike;
    }

    @Override
    public void loadChefInfoSuccess(ResChefInfo.ChefInfo chefData) {
        // A null result leaves the default texts in place and the order button not clickable.
        if (null == chefData) {
            return;
        }

        if (!TextUtils.isEmpty(chefData.getUserIcon())) {
            showEmpImg(chefData.getUserIcon());
        }
        // Falls back to the user name carried in the launch extra when the server sends none.
        if (TextUtils.isEmpty(chefData.getUserName())) {
            info_name.setText(userName + "");
        } else {
            info_name.setText(chefData.getUserName());
        }

        // likeNum is seeded here so later toggles count from the server value rather than from
        // zero.
        likeNum = chefData.getLikeNum();
        check_looknum.setText(chefData.getBrowseNum() + "");
        check_lovenum.setText(chefData.getLikeNum() + "");
        chef_position.setText(chefData.getPositionName());
        chef_grade.setText(chefData.getGradeName());
        chef_storename.setText(chefData.getStoreName());
        // Hides both the description title and its body when there is no abstract, so no empty
        // section heading is left on screen.
        if (TextUtils.isEmpty(chefData.getAbstract())) {
            tv_chef_des_title.setVisibility(View.GONE);
            tv_chef_des.setVisibility(View.GONE);
        } else {
            tv_chef_des.setText(chefData.getAbstract());
        }

        if (chefData.isLike()) {
            isLike = true;
            check_love.setImageResource(R.drawable.icon_zan_checked);
        } else {
            isLike = false;
            check_love.setImageResource(R.drawable.icon_zan_normal);
        }

        // The video and dish child views load only after details arrive, because they need the
        // store name, user icon and user id from chefData.
        chef_video.initLoadData(this, storeId, chefData.getStoreName(), chefData.getUserIcon(), chefData.getUserId());
        chef_menu.initAndLoadData(this, storeId, shopAppId, storeAppId, ArchivesId);
        tv_info_order.setClickable(true);
    }

    /**
     * Loads the image as a circle with a placeholder avatar, and shows the view only for a
     * non-empty URL.
     */
    private void showEmpImg(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            JHImageLoader.with(this)
                    .url(imageUrl)
                    .placeHolder(R.drawable.icon_store_chef_headimg)
                    .asCircle().into(iv_photo_icon);
            iv_photo_icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return ChefInfoActivity.this;
    }

    /**
     * The null checks cover a destroy that happens before initView has bound these child views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != chef_video) {
            chef_video.onViewDestory();
        }
        if (null != chef_menu) {
            chef_menu.onViewDestory();
        }
    }


    /**
     * Share setup depends on chefInfo and runs asynchronously through ElementJudgeUtil. The dialog
     * and its share view are created on the first success. The view is then configured with a
     * cancel button, short-URL text and content built on demand. Failure of the element check only
     * shows its message as a toast.
     */
    public void initShareView() {
        if (chefInfo != null) {
            // The chef page URL combines the configured WapAddress with the archive id, user id,
            // user name and app id. It is never reassigned, so the anonymous callbacks below can
            // capture it.
            String url= AddressConfig.getInstance().getAddress("WapAddress")+ "Areas/AStroeH5/views/ChefDetailsViews.html" + "?archivesId="+chefInfo.getArchivesId()+"&userId="+chefInfo.getUserId()+"&username="+chefInfo.getUserName()+"&appId=" + AppSystem.getInstance().getAppId();
            final String shareContent = chefInfo.getStoreName()+"名厨推荐";
            ElementJudgeUtil.shareElement(new ElementJudgeUtil.IElementJudgeBack() {
                @Override
                public void success() {
                    // The check may answer after the activity has closed; building a dialog on a
                    // dead activity is avoided here.
                    if (isDestory() || isFinishing()) {
                        return;
                    }
                    // The share implementation is looked up at runtime; when none is registered,
                    // sharing stays unavailable and the share button does nothing.
                    IGetView getView = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView", null);
                    if (getView == null)
                        return;

                    // The dialog is created only once and reused if this callback runs again.
                    if (null == shareDialog) {
                        shareDialog = getView.getShareDialog(ChefInfoActivity.this);
                        shareView = shareDialog.getShareView();
                        if (null != shareView) {
                            shareView.setShareTopTitle("分享到");
                        }
                    }
                    if (null != shareView) {

                        // When the platform reports no share support, a toast is shown and setup
                        // stops before the cancel button and content handlers are attached.
                        if (!ShareReflectionUtil.executeCheckSupportShare(shareView)) {
                            BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(AppSystem.getInstance().getContext().getString(R.string.err_not_support_share));
                            return;
                        }

                        cancleButton cancleButton = new cancleButton() {
                            @Override
                            public void click() {
                                hideShareLayout();
                            }
                        };

                        ShareReflectionUtil.executeSetGridViewAndSetCancleButton(shareView, cancleButton);
                        if (shareDialog == null) {
                            return;
                        }

                        // Share text for short URLs uses the chef's name and the chef page URL,
                        // together with the values the share view passes in.
                        shareView.setGetShortUrlContent(new IshareView.IShareShortUrlContent() {
                            @Override
                            public String getShareShortUrlContent(String title, String content, String imageUrl, String shortUrl, String targetUrl, String channelCode, int shareType) {
                                return ShareReflectionUtil.getShareShortUrlContent(chefInfo.getUserName(), url, imageUrl, shortUrl, targetUrl, channelCode, shareType);
                            }
                        });

                        ShareReflectionUtil.setShareSquareUrl(shareView, "6");
                        // Share content is built only when the share view asks for it, from the
                        // page URL, the "名厨推荐" title, the store-based text and the chef's icon.
                        shareView.setShareContentEvent(new ShareContentEvent() {
                            @Override
                            public void getShareContent() {

                                HashMap<Integer, String> hashMap = ShareReflectionUtil.executeGetShareContent(url, "名厨推荐", shareContent, AppSystem.getInstance().getAPPName());
                                ShareReflectionUtil.executeSetShareContentMap(shareView, url, "名厨推荐", hashMap, chefInfo.getUserIcon(), "", AppSystem.getInstance().getAPPName(), 19, 10);
                                shareView.shareContentToOthers(true);
                            }
                        });
                    }
                }

                @Override
                public void faild(int code, String message) {
                    BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(message);
                }
            });
        }
    }

    /**
     * Treats shareView as a RelativeLayout. If it is visible, it is hidden at once and then plays
     * a 500 ms slide downward by its own height.
     */
    private void hideShareLayout() {
        if (shareView == null)
            return;

        if (null != shareView && ((RelativeLayout) shareView).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) shareView).setVisibility(View.GONE);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ((RelativeLayout) shareView).getHeight());
            animation.setDuration(500);
            ((RelativeLayout) shareView).startAnimation(animation);
        }
    }
}
