/*
 * Renders ads into a RelativeLayout in two ways. FillDataByFirstPage draws one ad, either as a
 * full-size image or, for display type 2, as an image above a caption row with an optional icon
 * and styled text. FillDataByContentPage fills the inflated container with one
 * AdvertisementItemView per ad that has content. Both paths report display through the
 * AdvertiseShow callback, using the position given to setAdvertiseShow. The ad or list stored by
 * these fill calls is what the browse and click methods later forward to AdvertiseOperateManager,
 * so those methods act only after a fill; loading itself is handed to AdvertiseLoadManager.
 */
package com.jh.advertisement.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jh.advertisement.manager.AdvertiseLoadManager;
import com.jh.advertisement.manager.AdvertiseOperateManager;
import com.jh.advertisement.util.AdvertisementUtils;
import com.jh.advertisement.util.DisplayUtilsKt;
import com.jh.advertisement.util.SpanUtils;
import com.jh.interfaces.IAdListener;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.utils.ViewUtils;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.AdvertiseClick;
import com.norradex.publicAdvertisementInterface.interfaces.AdvertiseShow;
import com.norradex.publicAdvertisementInterface.interfaces.IAdvertisementView;
import com.pelmedor.commonlib.publicadvertisement.R;

import java.math.BigDecimal;
import java.util.List;

public class AdvertisementView extends RelativeLayout implements IAdvertisementView {
    private Context context;
    private View layout_2;
    private LayoutInflater inflater;
    /**
     * Last ad passed to FillDataByFirstPage, null included; the browse and click methods check it
     * before acting.
     */
    protected AdvertiseResponseDTO advertisebean;
    protected AdvertiseShow advertiseShow;
    /**
     * Passed back in every advertiseShowing call; it is -1 when the one-argument setAdvertiseShow
     * was used.
     */
    protected int position;
    /**
     * List from FillDataByContentPage; browseAdvertise sends it when advPageType is nonzero.
     */
    protected List<AdvertiseResponseDTO> advertisementInfos;
    private int duration = 50;
    private Animation animation;
    private AdvertiseClick advertiseClick;
    private LinearLayout adsContainerLL;

    public AdvertisementView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public AdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public AdvertisementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the params below set this
        // view's own size to full width and wrapped height.
        layout_2 = inflater.inflate(R.layout.advertisement_view, this, true);
        layout_2.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        adsContainerLL = findViewById(R.id.adsitem_container_ll);
    }

    private void setAnimationListener(Animation animation) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (advertiseShow != null) {
                    advertiseShow.advertiseShowing(AdvertisementView.this,
                            AdvertisementView.this.position);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void FillDataByFirstPage(AdvertiseResponseDTO adsbean, String authorId) {
        // Stored before the null check, so a null ad replaces the previous one and later browse
        // and click calls do nothing.
        this.advertisebean = adsbean;
        Log.e("adadadad", "判断填充");
        if (adsbean == null) {
            Log.e("adadadad", "数据为空----------------------");
            return;
        }
        Log.e("adadadad", "填充数据");
        // Draws only for a live Activity context; any other context, or a finishing or destroyed
        // activity, returns without drawing or notifying.
        if (!(context instanceof Activity) || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
            return;
        }
        Log.e("adadadad", "可以展示");
        if (adsbean.getDisplayType() == 2) {
            // Clears every child, including the inflated container that FillDataByContentPage
            // fills.
            removeAllViews();
            int screenWidth = DisplayUtilsKt.getScreenWidth(getContext());
            LinearLayout linearLayout =new LinearLayout(getContext());
            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(ll);
            linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            addView(linearLayout);

            ImageView adView = new ImageView(getContext());
            linearLayout.addView(adView);
            // addView has given the image LinearLayout params, so the cast holds; zero heights
            // with weights 4 and 1 split the height 4:1, e.g. 500 px gives 400 for the image and
            // 100 for the caption row.
            LinearLayout.LayoutParams adViewParams= (LinearLayout.LayoutParams) adView.getLayoutParams();
            adViewParams.width=screenWidth;
            adViewParams.height=0;
            adViewParams.weight=4f;
            Glide.with( this.context)
                    .load(adsbean.getImageUrl())
                    .skipMemoryCache(false)//使用内存缓存
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//表示既缓存原始图片，也缓存转换后的图片。
                    .into(adView);


            LinearLayout linearLayout2=new LinearLayout(getContext());
            linearLayout.addView(linearLayout2);
            LinearLayout.LayoutParams linearLayout2Params= (LinearLayout.LayoutParams) linearLayout2.getLayoutParams();
            linearLayout2Params.width= LinearLayout.LayoutParams.MATCH_PARENT;
            linearLayout2Params.height=0;
            linearLayout2Params.weight=1f;
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imageView=new ImageView(getContext());
            linearLayout2.addView(imageView);
            if (!TextUtils.isEmpty(adsbean.getDisplayADImage2())){
                imageView.setVisibility(VISIBLE);
                  LinearLayout.LayoutParams imageViewParams=(LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The icon is a square 13.5% of the screen width, e.g. 1080 px gives 145 px (145.8
                // truncated), with a 15 dp gap before the text.
                imageViewParams.width=imageViewParams.height= (int) (screenWidth*0.135);
                imageViewParams.rightMargin= AdvertisementUtils.dip2px(context,15);
                JHImageLoader.with(this.context)
                        .url(adsbean.getDisplayADImage2())
                        .into(imageView);
            }else {
                imageView.setVisibility(GONE);
            }

            TextView tv=new TextView(getContext());
            linearLayout2.addView(tv);
              // Defaults are written into adsbean itself, so the caller's object keeps them
              // afterwards.
              if (TextUtils.isEmpty(adsbean.getDisplayContent2())){
                  adsbean.setDisplayContent2("查安康");
              }
              // With no style model the caption is bold, colored #2f3856 and sized 18.
              if (adsbean.getDisplayContent2StyleModel()==null){
                  AdvertiseResponseDTO.DisplayContent2StyleModelBean displayContent2StyleModelBean= new AdvertiseResponseDTO.DisplayContent2StyleModelBean();
                  displayContent2StyleModelBean.setBold(true);
                  displayContent2StyleModelBean.setColor("#2f3856");
                  displayContent2StyleModelBean.setFontSize(18);
                  adsbean.setDisplayContent2StyleModel(displayContent2StyleModelBean);
              }else {
                  // Any color not starting with '#', or one that Color.parseColor cannot read,
                  // is replaced by the default before Color.parseColor reads it.
                  if (TextUtils.isEmpty(adsbean.getDisplayContent2StyleModel().getColor())||!adsbean.getDisplayContent2StyleModel().getColor().startsWith("#")){
                      adsbean.getDisplayContent2StyleModel().setColor("#2f3856");
                  }
                  try {
                      Color.parseColor(adsbean.getDisplayContent2StyleModel().getColor());
                  } catch (IllegalArgumentException e) {
                      adsbean.getDisplayContent2StyleModel().setColor("#2f3856");
                  }
                  // A size of zero or below falls back to 18.
                  if (adsbean.getDisplayContent2StyleModel().getFontSize()<=0){
                      adsbean.getDisplayContent2StyleModel().setFontSize(18);
                  }
              }
            // Scales the font against a 375-wide reference, e.g. a 1080 px screen gives 2.88, so
            // size 18 becomes 51 (51.84 truncated).
            double div = div(screenWidth, 375);
            SpanUtils spanUtils=  SpanUtils.with(tv)
                    .append(adsbean.getDisplayContent2())
                    .setForegroundColor(Color.parseColor(adsbean.getDisplayContent2StyleModel().getColor()))
                    .setFontSize((int) (div *adsbean.getDisplayContent2StyleModel().getFontSize()),false);
                    if (adsbean.getDisplayContent2StyleModel().isBold()){
                        spanUtils.setBold();
                    }
                    spanUtils.create();
            // Display type 2 always reports the ad as shown once the views are built.
            if (advertiseShow != null) {
                advertiseShow.advertiseShowing(AdvertisementView.this, position);
            }
        } else {
            // Other display types draw only when the image URL is set; with an empty URL the
            // current views stay and no show is reported.
            if (adsbean != null && !TextUtils.isEmpty(adsbean.getImageUrl())) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                removeAllViews();
                addView(imageView);
                Glide.with(this.context)
                        .load(adsbean.getImageUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//表示既缓存原始图片，也缓存转换后的图片。
                        .into(imageView);
                if (advertiseShow != null) {
                    advertiseShow.advertiseShowing(AdvertisementView.this, position);
                }
            }
        }
    }

    @Override
    public void FillDataByContentPage(List<AdvertiseResponseDTO> adsList) {
        // Content-page ads default to type 2, which is passed to click handling.
        FillDataByContentPage(adsList, 2);
    }

    public void FillDataByContentPage(List<AdvertiseResponseDTO> adsbean,
                                      final int type) {
        this.advertisementInfos = adsbean;
        // Removes earlier items so repeated calls do not stack.
        clearOldAdvertiseView();
        for (int i = 0; i < adsbean.size(); i++) {
            final AdvertiseResponseDTO adsResponseDTO = adsbean.get(i);
            AdvertisementItemView itemvIew = new AdvertisementItemView(context);
            // Ads with empty content are skipped and get no view.
            if (!TextUtils.isEmpty(adsResponseDTO.getContent())) {
                itemvIew.setAdvertiseTitle(adsResponseDTO.getContent());
                itemvIew.setAdvertiseImg(adsResponseDTO.getImageUrl());
                itemvIew.setAdvertiseName(adsResponseDTO.getName());
                itemvIew.setIsPublicAd(adsResponseDTO.isIsPublicAd());
                itemvIew.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A handler set through setAdvertiseClick takes precedence; otherwise the
                        // click goes to AdvertiseOperateManager with the same type.
                        if (advertiseClick != null) {
                            advertiseClick.advertiseOnClick(adsResponseDTO, type);
                        } else {
                            clickAdvertise(adsResponseDTO, type);
                        }
                    }
                });
                adsContainerLL.addView(itemvIew);
            }
        }
        // Reported even when no item view was added.
        if (advertiseShow != null) {
            advertiseShow.advertiseShowing(AdvertisementView.this, position);
        }
    }

    @Override
    public void setAdvertiseShow(AdvertiseShow advertiseShow, int position) {
        this.advertiseShow = advertiseShow;
        this.position = position;
    }

    public void setAdvertiseShow(AdvertiseShow advertiseShow) {
        // Uses -1 as the position.
        setAdvertiseShow(advertiseShow, -1);
    }

    @Override
    public void listenAdsInscreen() {
        // An already visible view loads site 2 at once.
        if (ViewUtils.isViewInScreen(AdvertisementView.this)) {
            startLoadAdvertise(2, null);
        } else {// 如果不是立即加载则要监听布局是否能展示广告
            // Otherwise visibility is checked before each frame; the listener removes itself after
            // the first load, so loading happens once, and returning true lets every frame draw.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    if (ViewUtils.isViewInScreen(AdvertisementView.this)) {
                        startLoadAdvertise(2, null);
                        AdvertisementView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }

    }

    @Override
    public void listenAdsInscreen(int pageType) {

    }

    @Override
    public void setAuthorId(String authorId) {

    }

    @Override
    public void browseAdvertise(int pageType) {
        if (advertisebean != null) {
            // advPageType 0 selects the single stored ad.
            browseAdvertise(pageType, 0);
        }
    }

    public void browseAdvertise(int pageType, int advPageType) {
        // Any nonzero advPageType sends the content-page list instead.
        if (advPageType == 0) {
            AdvertiseOperateManager.getInstance().browseAdvertise(context, advertisebean, pageType);
        } else {
            AdvertiseOperateManager.getInstance().browseAdvertise(context, advertisementInfos, pageType);
        }
    }

    @Override
    public void clickAdvertise(int pageType, boolean isPublish) {
        if (advertisebean != null) {
            // Forwards the stored single ad with 0 and the isPublish flag; without a stored ad
            // nothing happens.
            AdvertiseOperateManager.getInstance().clickAdvertiseNew(context, advertisebean, pageType, 0, isPublish);
        }
    }

    @Override
    public void clickAdvertise2(int pageType, boolean isPublish) {
        if (advertisebean != null) {
            // Same as clickAdvertise with isPublish, but through clickAdvertiseNew2 with null as
            // the last argument.
            AdvertiseOperateManager.getInstance().clickAdvertiseNew2(context, advertisebean, pageType, 0, isPublish,null);
        }
    }

    @Override
    public void clickAdvertise(int pageType) {
        if (advertisebean != null) {
            AdvertiseOperateManager.getInstance().clickAdvertise(context, advertisebean, pageType);
        }
    }

    @Override
    public void clickAdvertise(AdvertiseResponseDTO adsResponseDTO, int pageType) {
        // Used for list items: the tapped ad is passed directly rather than the stored one.
        if (adsResponseDTO != null) {
            AdvertiseOperateManager.getInstance().clickAdvertise(context, adsResponseDTO, pageType);
        }
    }

    public AdvertiseClick getAdvertiseClick() {
        return advertiseClick;
    }

    @Override
    public void setAdvertiseClick(AdvertiseClick advertiseClick) {
        this.advertiseClick = advertiseClick;
    }

    /**
     * 清空adsitem_container_ll里的广告控件
     */
    public void clearOldAdvertiseView() {
        // findViewById yields null if the layout has no adsitem_container_ll.
        if (adsContainerLL != null) {
            adsContainerLL.removeAllViews();
        }
    }

    @Override
    public void startLoadAdvertise(int advertSite, IAdListener listener) {
        // advertSite and listener pass straight through; listenAdsInscreen passes a null listener.
        AdvertiseLoadManager.loadAdvertise(context, advertSite, listener);
    }
    /**
     * Divides to 10 decimal places rounding half up, then converts to double, e.g. 1080 / 375
     * gives 2.88 and 720 / 375 gives 1.92.
     */
    private double div(double v1,double v2){
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2,10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
