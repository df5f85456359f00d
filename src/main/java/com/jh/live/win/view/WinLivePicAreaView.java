/*
 * Shows a store's images in a zoomable pager that fills this layout, and passes on page changes
 * and taps. The four-argument constructor creates the pager, builds the adapter from the image
 * list, then registers the page listener, in that order because each step uses the pager. The
 * image URLs gathered in list are shared by the full-view and find callbacks, which look them up
 * by the index the adapter reports. The model is updated in place when the find request succeeds.
 * A selected page is reported to both the optional OnPicScroll listener and the play-list object
 * passed in.
 */
package com.jh.live.win.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jh.app.util.BaseToastV;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ILiveStorePlayList;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.requests.AppIdByStoreIdRequest;
import com.jh.live.tasks.dtos.results.AppIdByStoreIdResponse;
import com.jh.live.utils.HttpUtils;
import com.jh.live.viewpager.ViewPager;
import com.jh.live.views.ZoomViewPager;
import com.jh.live.win.adapter.WInPicScrollerAdapter;
import com.jh.live.win.data.ResImageList;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class WinLivePicAreaView extends RelativeLayout {
    private ZoomViewPager mViewPager;
    private int lastPositionVideo = 0;
    private ArrayList<ImageView> videoViews;
    private List<ResImageList.DataBean.R0Bean> imageListBeanList;
    private LinearLayout ovalLayout;
    private ILiveStorePlayList iLiveStorePlayList;
    private List<String> list;
    /**
     * Public, but also set through setOnPicScroll; it may stay null, which onPageSelected checks.
     */
    public OnPicScroll onPicScroll;
    /**
     * Shared with the caller; a successful find request writes the store and shop app ids into it.
     */
    private LiveStoreDetailModel mModel;

    /**
     * Only calls super and creates no pager, so the members that use mViewPager need the
     * four-argument constructor.
     */
    public WinLivePicAreaView(Context context) {
        super(context);
    }

    public WinLivePicAreaView(Context context,List<ResImageList.DataBean.R0Bean> imageListBeanList,
                              ILiveStorePlayList iLiveStorePlayList, LiveStoreDetailModel model){
        this(context);
        this.imageListBeanList = imageListBeanList;
        this.iLiveStorePlayList = iLiveStorePlayList;
        mModel = model;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mViewPager = new ZoomViewPager(getContext(),null);
        addView(mViewPager,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    private void initData() {
        videoViews = new ArrayList<>();
        list = new ArrayList<>();
        // One ImageView per bean, with each URL appended in the same order, so list index i is the
        // URL of image i; an empty bean list leaves list empty.
        for (int i = 0; i < imageListBeanList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);//ScaleType图片在垂直和水平方向填满容器，可能会被拉伸或者挤压
            JHImageLoader.with(getContext())
                    .url(imageListBeanList.get(i).getUrl())
                    .placeHolder(R.drawable.ic_entity_placeholder)
                    .error(R.drawable.ic_entity_placeholder)
                    .scale(2)
                    .into(imageView);
            list.add(imageListBeanList.get(i).getUrl());
            // Copied into a final local so the anonymous listener captures this iteration's index
            // rather than the loop variable.
            final int finalI = i;
            imageView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageShowActivity.startViewPic(getContext(),list,finalI);
                }
            });
            videoViews.add(imageView);
        }

        // The adapter is built from the bean list, and its tap callbacks report an image index
        // that is looked up in list.
        WInPicScrollerAdapter adapter = new WInPicScrollerAdapter(getContext(), imageListBeanList);
        adapter.setOnPicClickListener(new WInPicScrollerAdapter.onPicClickListener() {
            @Override
            public void onFullClick(int index) {
                // Guards the URL lookup: with three images, index 3 or higher returns without
                // opening the viewer.
                if(index >= list.size()){
                    return;
                }
                ImageShowActivity.startViewPic(getContext(),list,index);
            }

            @Override
            public void onFindClick(final int index) {
                if(index >= list.size()){
                    return;
                }
                // Asks the server for the app ids of the model's store before opening the
                // supervise screen; index is final so the async callback can still read
                // list.get(index).
                HttpRequestUtils.postHttpData(new AppIdByStoreIdRequest(mModel.getStoreId()),
                        HttpUtils.getAppIdByStoreId(), new ICallBack<AppIdByStoreIdResponse>() {
                    @Override
                    public void success(AppIdByStoreIdResponse response) {
                        if(response.isSuccess()){
                            // The returned content becomes the store app id and the data becomes
                            // the shop app id, both stored on the shared model and read back for
                            // the activity call.
                            mModel.setStoreAppId(response.getContent());
                            mModel.setShopAppId(response.getData());
                            // The supervise component is looked up by its constant and interface
                            // name; when no implementation is found, nothing opens and no toast is
                            // shown.
                            ISuperviseInterfacce impl = (ISuperviseInterfacce) ImplerControl.getInstance().getImpl(
                                    SuperviseContants.SUPERVISECONTANTS,
                                    "ISuperviseInterfacce", null);
                            if(impl != null){
                                impl.startDirectBossActivity(getContext(),
                                        mModel.getAppId(), mModel.getStoreId(), mModel.getShopAppId(),
                                        mModel.getLatitude(), mModel.getLongitude(), list.get(index),true);
                            }
                        }else {
                            BaseToastV.getInstance(getContext()).showToastShort("获取相关数据失败，请重试");
                        }
                    }

                    @Override
                    public void fail(String erroeCode, boolean isNetworkError) {
                        // A failed request shows the same short retry toast as an unsuccessful
                        // response.
                        BaseToastV.getInstance(getContext()).showToastShort("获取相关数据失败，请重试");
                    }
                }, AppIdByStoreIdResponse.class);
            }
        });

        mViewPager.setAdapter(adapter);
    }

    private void initEvent() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The listener is optional; the new position goes to it first, then is recorded
                // and forwarded to the play list.
                if(onPicScroll != null){
                    onPicScroll.onScroll(position);
                }
                lastPositionVideo = position;
                if(iLiveStorePlayList != null){
                    iLiveStorePlayList.setPicIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Lets outside code move the pager to a page; the value goes straight to setCurrentItem with
     * no range check here.
     */
    public void setPicIndex(int index){
        mViewPager.setCurrentItem(index);
    }

    public void setOnPicScroll(OnPicScroll onPicScroll){
        this.onPicScroll = onPicScroll;
    }

    /**
     * Callback for page changes; currentIndex is the newly selected pager position.
     */
    public interface OnPicScroll{
        void onScroll(int currentIndex);
    }
}
