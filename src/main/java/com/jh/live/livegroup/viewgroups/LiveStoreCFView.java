/*
 * Builds a vertical store page from a list of section views, sending each one by its numeric type
 * to a pinned top area, a scrolling header, a video slot, a tab strip or a body list. The
 * scrolling part is built lazily by createScollView, which inflates one of two layouts depending
 * on isNew and puts an overlay layout above the scroll view. As the scroll view reports offsets to
 * onScroll, the single tab strip is moved between its in-flow container and that overlay so it
 * sticks at the top, and fade and offset values go to the listeners bound through bingTitleView
 * and bingTabView. For certain apps, play-area sections are first checked over the network, and
 * layout waits until every check has answered.
 */
package com.jh.live.livegroup.viewgroups;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jh.common.app.application.AppSystem;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.impl.ILiveStoreViewGroup;
import com.jh.live.livegroup.model.LiveStoreAllVideoModel;
import com.jh.live.livegroup.model.LiveStoreAllVideoParams;
import com.jh.live.livegroup.singleview.FamilyDynamicsView;
import com.jh.live.livegroup.singleview.LiveStoreAllPlayAreaAndListView;
import com.jh.live.livegroup.singleview.LiveStoreAllTPPlayVideoAndListView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.interfaces.ILiveDetailViewCallback;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.livecom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveStoreCFView extends ILiveStoreViewGroup implements MyScrollView.OnScrollListener {
    /**
     * Header container inside the scroll content; in the new layout it receives only the grouped
     * containers from linearLayouts at the end of showViews, otherwise views are added to it
     * directly.
     */
    private LinearLayout mHeadView;
    private LinearLayout mBodyView;
    /**
     * Holds the tab view; onScroll moves this one instance between mTabViewLayout (in the content)
     * and mFalseViewLayout (overlay), so it has at most one parent at a time.
     */
    private LinearLayout mChangeTabView;
    private LinearLayout mTabViewLayout;
    /**
     * Overlay added to frameLayout after the inflated scroll view, so it draws on top; its top
     * offset is treated by onScroll and setMyScrollTo as the height of whatever covers the top of
     * the list.
     */
    private LinearLayout mFalseViewLayout;
    private MyScrollView myScrollView;
    /**
     * Vertical list inside topFramelayout that stacks type-0 views in the order they are added.
     */
    private LinearLayout fixLayout;
    /**
     * Root of the scrolling area; stays null until the first add method that needs it calls
     * createScollView.
     */
    private RelativeLayout frameLayout;
    private FrameLayout topFramelayout;
    private View videoView;
    /**
     * Height last given to addVideoView; changeFullScreen restores it when leaving full screen.
     */
    private int videoHeight;
    private RelativeLayout mVideoView;
    /**
     * Placeholder in the new layout, kept the same height as the video slot; null in the old
     * layout.
     */
    private View mPlaceView;
    private LiveStoreHeaderViewGroup.HeadScrollListener headScrollListener;
    private LiveStoreHeaderViewGroup.HeadScrollListener headScrollListenerTab;
    /**
     * Set only on the network-check branch of the constructor; used by onScroll to toggle
     * add_top_view and by the outer date label to forward clicks.
     */
    private FamilyDynamicsView familyDynamicsView = null;
    /**
     * Becomes true once a play-area view is found; if it stays false no request is sent, so the
     * constructor must call showViews itself.
     */
    private boolean isHasLiveView = false;
    private ConstraintLayout add_top_view;
    /**
     * Measured once in the pre-draw listener before the bar is hidden; zero until the first draw.
     */
    private int add_top_view_height;
    private TextView outTvFamilyDynamicsChooseTime;
    /**
     * Requests still awaiting a reply; both callbacks decrement it and the one that brings it to
     * zero runs showViews.
     */
    private int pendingVideoRequests;

    /**
     * Leaves linearLayouts, layoutParams1 and views unset, so the add methods rely on the
     * four-argument constructor having run.
     */
    public LiveStoreCFView(Context context) {
        super(context, null, 0);
    }

    /**
     * Stores the inputs, then lays out at once or after the network checks; when views is null it
     * returns before setting orientation, so no child is added.
     */
    public LiveStoreCFView(Context context, List<ALiveStoreView> views, boolean isNew, ILiveDetailViewCallback iLiveDetailOrderCallback) {
        this(context);
        this.context = context;
        this.views = views;
        this.isNew = isNew;
        this.iLiveDetailOrderCallback = iLiveDetailOrderCallback;

        // One container per header position for the new layout, all sharing layoutParams1.
        linearLayouts = new ArrayList<>();
        layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, 0, 0, DisplayUtils.dip2px(context, 0));
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        if (views == null) {
            return;
        }
        setOrientation(LinearLayout.VERTICAL);
        // For these app ids, or this operator id, play-area views are checked over the network
        // before layout. showViews runs once, from the last request callback, after each view with no
        // material, or whose request failed, has been removed from the same list.
        if("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppId())
                || "820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(AppSystem.getInstance().getAppId())
                || "3952cf92-9d2a-4d57-b09a-dd090e1033c3".equals(AppSystem.getInstance().getAppId())
                || Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6")){//特定应用定制化
            // familyDynamicsView is recorded here, before any showViews call, so the type -3
            // routing and createScollView can see it.
            for (int i = 0; i < views.size(); i++) {
                ALiveStoreView singview = views.get(i);
                if (singview instanceof FamilyDynamicsView) {
                    familyDynamicsView = (FamilyDynamicsView) singview;
                }
                if (singview instanceof LiveStoreAllPlayAreaAndListView) {
                    isHasLiveView = true;
                    LiveStoreDetailModel model = ((LiveStoreAllPlayAreaAndListView) singview).getmModel();
                    LiveStoreAllVideoParams params = new LiveStoreAllVideoParams();
                    params.setStoreId(model.getStoreId());
                    params.setEquipmentStatus(model.getmStatus());
                    // The two play-area kinds go to the same endpoint and are told apart only by
                    // this model code.
                    params.setModelCode("playAreaCorner");
                    // Incremented before the post; each request is decremented once, in either
                    // success or fail.
                    pendingVideoRequests++;
                    HttpRequestUtils.postHttpData(params, HttpUtils.getStoreMaterArea(),
                            new ICallBack<LiveStoreAllVideoModel>() {
                                @Override
                                public void success(LiveStoreAllVideoModel model) {
                                    // Only a successful reply with a null or empty data list
                                    // removes the view; a reply whose success flag is false keeps
                                    // it.
                                    if (model.getIsSuccess()) {
                                        if (model.getDatas() == null || model.getDatas().size() == 0) {
                                            views.remove(singview);
                                        }
                                    }
                                    // Example: two play-area views set the count to 2; the first
                                    // reply brings it to 1 and does nothing, the second brings it
                                    // to 0 and lays out whatever is left in views.
                                    if (--pendingVideoRequests == 0) {
                                        showViews(views, isNew);
                                    }
                                }

                                @Override
                                public void fail(String s, boolean b) {
                                    // A failed request always drops the view, unlike an
                                    // unsuccessful reply, which keeps it.
                                    views.remove(singview);
                                    if (--pendingVideoRequests == 0) {
                                        showViews(views, isNew);
                                    }
                                }
                            }, LiveStoreAllVideoModel.class);
                } else if (singview instanceof LiveStoreAllTPPlayVideoAndListView) {
                    isHasLiveView = true;
                    LiveStoreDetailModel model = ((LiveStoreAllTPPlayVideoAndListView) singview).getmModel();
                    LiveStoreAllVideoParams params = new LiveStoreAllVideoParams();
                    params.setStoreId(model.getStoreId());
                    params.setEquipmentStatus(model.getmStatus());
                    params.setModelCode("playTPLinkeCorner");
                    pendingVideoRequests++;
                    HttpRequestUtils.postHttpData(params, HttpUtils.getStoreMaterArea(),
                            new ICallBack<LiveStoreAllVideoModel>() {
                                @Override
                                public void success(LiveStoreAllVideoModel model) {
                                    if (model.getIsSuccess()) {
                                        if (model.getDatas() == null || model.getDatas().size() == 0) {
                                            views.remove(singview);
                                        }
                                    }
                                    if (--pendingVideoRequests == 0) {
                                        showViews(views, isNew);
                                    }
                                }

                                @Override
                                public void fail(String s, boolean b) {
                                    views.remove(singview);
                                    if (--pendingVideoRequests == 0) {
                                        showViews(views, isNew);
                                    }
                                }
                            }, LiveStoreAllVideoModel.class);
                }
            }
            // No play-area view means no callback will ever call showViews, so layout happens
            // here.
            if (!isHasLiveView) {
                showViews(views, isNew);
            }
        }else{
            showViews(views, isNew);
        }
    }

    /**
     * 根据view类型显示view
     * @param list view集合
     * @param isNew 是否是新布局
     */
    private void showViews(List<ALiveStoreView> list, boolean isNew) {
        // Views are routed in list order, so sections that share a container keep their list
        // order.
        for (int i = 0; i < list.size(); i++) {///根据控件类型添加view
            ALiveStoreView singview = list.get(i);
            // In Android layout params -1 is MATCH_PARENT, so a -1 height is rewritten to
            // WRAP_CONTENT (-2) to keep a section from filling its parent.
            if (singview.hight == -1) {
                singview.hight = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // Type 4 is the video in the new layout but a plain header section in the old one; -1
            // and -2 use addTitleChangeView with way 2 and 0, 0 is fixed, 1 is header, 2 is tab,
            // anything else goes to the body.
            if (singview.type == 4) {//新布局放入视频区域，否则放入头部
                if (isNew) {
                    addVideoView(singview, singview.hight, singview.getPosition());
                } else {
                    addHeaderView(singview, singview.hight, singview.getPosition());
                }
            } else if (singview.type == -1) {
                // Way 2 appends the view as a plain child of this vertical group, after anything
                // added so far, such as the scroll area.
                addTitleChangeView(singview, singview.hight, 2);
            } else if (singview.type == -2) {//固定在顶部
                addTitleChangeView(singview, singview.hight, 0);
            } else if (singview.type == -3) {

                // For these apps, or when a family view exists under the given operator id, the
                // view is appended below as a plain child; otherwise it covers the top of the
                // scroll area and pushes the tab overlay down by its height.
                if ("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppId())
                        || "820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(AppSystem.getInstance().getAppId())
                        || "3952cf92-9d2a-4d57-b09a-dd090e1033c3".equals(AppSystem.getInstance().getAppId())){//特定应用定制化
                    addTitleChangeView(singview, singview.hight, 2);
                }else if(familyDynamicsView != null && Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6")){//特定应用定制化
                    addTitleChangeView(singview, singview.hight, 2);
                }else{
                    addTitleChangeView(singview, singview.hight, 1);
                }
            } else if (singview.type == 0) { //固定在顶部
                addFixdView(singview, singview.hight);
            } else if (singview.type == 1) { //在tab上面
                addHeaderView(singview, singview.hight, singview.getPosition());
            } else if (singview.type == 2) {//tab栏
                // In the new layout type-2 views are not added anywhere.
                if (!isNew){
                    addTabView(singview, singview.hight);
                }
            } else {//其余类型
                addBodyView(singview, singview.hight);
            }
        }
        // Containers are attached only after all views are routed, so each already holds its
        // sections; they go in creation order, not by position value.
        if (isNew){
            for (LinearLayout linearLayout : linearLayouts) {
                mHeadView.addView(linearLayout);
            }
        }
    }

    /**
     * Scrolls so the content at tabHeight lands just below the pinned tab. Example: tabHeight 900,
     * tab strip 120, overlay top 0 gives 780. Setting tabflag stops onScroll from reporting to
     * headScrollListenerTab during this programmatic scroll until a drag clears it.
     */
    public void setMyScrollTo(int tabHeight) {
        if (myScrollView != null) {
            tabflag = true;
            myScrollView.smoothScrollTo(0, tabHeight - mTabViewLayout.getHeight() - mFalseViewLayout.getTop());
        }
    }

    /**
     * True after setMyScrollTo until the next ACTION_MOVE seen by the touch listener set in
     * createScollView.
     */
    private boolean tabflag = false;
    /**
     * True while the tab strip sits in its in-flow container, false while it is pinned in the
     * overlay.
     */
    private boolean flag = true;
    /**
     * Reused buffer for getLocationInWindow, so scrolling allocates no array.
     */
    int []location = new int[2];
    @Override
    public void onScroll(int scrollY) {
        // The bar is shown once the family view's window y is at or above 44dp plus the bar's
        // height. Example: density 3 and bar 150 px give a threshold of 282; y 300 hides it, y 282
        // shows it.
        if(null != familyDynamicsView && null != add_top_view){
            familyDynamicsView.getLocationInWindow(location);
            if(location[1] > (44 * (context.getResources().getDisplayMetrics().density)+add_top_view_height)){
                add_top_view.setVisibility(View.GONE);
            }else{
                add_top_view.setVisibility(View.VISIBLE);
            }
        }

 // Scroll offset at which the tab strip reaches the overlay: the tab container's top minus the
 // overlay's top.
 int mHeight=mTabViewLayout.getTop()-mFalseViewLayout.getTop();
 LogUtil.println("onScroll--"+scrollY+"---"+mHeight);
        if (scrollY < 0) {//负值按0处理
            scrollY = 0;
        }
        // Pins past mHeight and, at exactly mHeight, keeps whatever state it has, so the strip
        // does not flip back and forth at the boundary. Example with mHeight 400: 401 pins; 400
        // leaves it as it is.
        if (scrollY >= 0 && (scrollY > mHeight || ( !flag && scrollY ==mHeight) )) {
            // The parent checks keep the strip from being added to a layout while it still has a
            // parent, which Android rejects with an exception.
            if (flag && mChangeTabView.getParent() != mFalseViewLayout) {
                flag = false;
                mTabViewLayout.removeView(mChangeTabView);
                if (mChangeTabView.getParent() == null) {
                    mFalseViewLayout.addView(mChangeTabView);
                }
            }
        } else {
            if (!flag && mChangeTabView.getParent() != mTabViewLayout) {
                flag = true;
                mFalseViewLayout.removeView(mChangeTabView);
                if (mChangeTabView.getParent() == null) {
                    mTabViewLayout.addView(mChangeTabView);
                }
            }
        }

        // For these apps, when a play-area view exists, scrolling only moves the tab strip and the
        // fade and tab callbacks are skipped.
        if("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppId())
                || "820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(AppSystem.getInstance().getAppId())
                || "3952cf92-9d2a-4d57-b09a-dd090e1033c3".equals(AppSystem.getInstance().getAppId())){//特定应用定制化
            if (isHasLiveView) {
                return;
            }
        }

        if (mFalseViewLayout.getTop() >= 0) {
            // videoView and headScrollListener come from bingTitleView; fade values are sent only
            // while that view is visible.
            if (headScrollListener != null && videoView.getVisibility() == View.VISIBLE) {
                // Fade runs from 0 to 255 over totalHeight. Example: video 600, overlay top 100
                // gives 500; scrollY 250 sends 127 and scrollY 750 sends 382, since values past
                // 255 are not clamped.
                int totalHeight = videoView.getHeight() - mFalseViewLayout.getTop();
                if (scrollY >=0 && scrollY <= totalHeight && totalHeight!=0) {

                    int transY = scrollY * 255 / totalHeight;

                    headScrollListener.onScrollListener(transY, 0);
                } else if (scrollY > totalHeight) {
                    if (totalHeight!=0){
                        int transY = scrollY * 255 / totalHeight;
                        headScrollListener.onScrollListener(transY, 0);
                    }
                } else if (scrollY <= 0) {
                    // Reached when totalHeight is 0 and scrollY is 0, after the other branches
                    // fail.
                    headScrollListener.onScrollListener(0, 0);
                }
            }
            // Sends the content offset just below the pinned tab, the same sum that setMyScrollTo
            // subtracts, so a listener can match it against a tab's position.
            if (!tabflag && headScrollListenerTab != null)
                headScrollListenerTab.onScrollListener(0, scrollY + mTabViewLayout.getHeight() + mFalseViewLayout.getTop());
        }
    }

    private ILiveDetailViewCallback iLiveDetailOrderCallback;

    /**
     * Hides the caller's animation while scrolling; onScrollEnd shows it again.
     */
    @Override
    public void onScrollStart() {
        if (null != iLiveDetailOrderCallback) {
            iLiveDetailOrderCallback.hideAnimation();
        }
    }

    @Override
    public void onScrollEnd() {
        if (null != iLiveDetailOrderCallback) {
            iLiveDetailOrderCallback.displayAnimation();
        }
    }

    private boolean isNew;
    private List<LinearLayout> linearLayouts;
    /**
     * The same list the network callbacks remove sections from before layout.
     */
    private List<ALiveStoreView> views;
    private int screenHeight;
    private LinearLayout.LayoutParams layoutParams1;
    private Context context;

    @Override
    public void addHeaderView(View view, int highet, int position) {
        if (frameLayout == null) {
            createScollView();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                highet);
        view.setLayoutParams(params);
        if (isNew) {
            if (linearLayouts.size() < position + 1) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setBackgroundColor(Color.parseColor("#00000000"));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setLayoutParams(layoutParams1);

                linearLayout.addView(view);

                linearLayouts.add(linearLayout);
            } else {
                linearLayouts.get(position).addView(view);
            }
        } else {
            mHeadView.addView(view);
        }
    }

    /**
     * Builds the scroll area once; each caller checks frameLayout for null first. It must run
     * before anything that uses mTabViewLayout, mBodyView, mChangeTabView or mFalseViewLayout.
     */
    public void createScollView() {
        frameLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(layoutParams);

        if (isNew) {
            View view = LayoutInflater.from(context).inflate(R.layout.livestore_viewgroup_new, null);
            add_top_view = (ConstraintLayout) view.findViewById(R.id.add_top_view);
            // On first draw, records the bar's height, removes itself and hides the bar, leaving
            // onScroll to show it again.
            add_top_view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    add_top_view.getViewTreeObserver().removeOnPreDrawListener(this);
                    add_top_view_height = add_top_view.getHeight();
                    add_top_view.setVisibility(View.GONE);
                    return true;
                }
            });
            outTvFamilyDynamicsChooseTime = view.findViewById(R.id.tv_family_dynamics_choose_time);
            // The outer date label forwards taps to the family view's own label when one exists.
            outTvFamilyDynamicsChooseTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != familyDynamicsView){
                        familyDynamicsView.getTvFamilyDynamicsChooseTime().performClick();
                    }
                }
            });
            // familyDynamicsView is set only on the constructor's network-check branch, so
            // elsewhere the outer label is not linked.
            if (null != familyDynamicsView) {
                familyDynamicsView.setOutTextView(outTvFamilyDynamicsChooseTime);
            }
            // The label starts with the current date in yyyy-MM-dd form.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time = simpleDateFormat.format(new Date(System.currentTimeMillis())); // 当前日期
            outTvFamilyDynamicsChooseTime.setText(time);
            myScrollView = view.findViewById(R.id.my_scrollview);
            mVideoView = view.findViewById(R.id.rl_video);
            mTabViewLayout = view.findViewById(R.id.ll_tabView);
            mHeadView = view.findViewById(R.id.tv_headerView);
            mBodyView = view.findViewById(R.id.tv_contentView);
            mChangeTabView = view.findViewById(R.id.tv_topView);
            mPlaceView = view.findViewById(R.id.view_place);
            frameLayout.addView(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.livestore_viewgroup, null);
            // In the old layout the inflated root is itself the scroll view.
            myScrollView = (MyScrollView) view;
            mTabViewLayout = view.findViewById(R.id.ll_tabView);
            mHeadView = view.findViewById(R.id.tv_headerView);
            mBodyView = view.findViewById(R.id.tv_contentView);
            mChangeTabView = view.findViewById(R.id.tv_topView);
            frameLayout.addView(view);
        }

        RelativeLayout.LayoutParams parames = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        myScrollView.setLayoutParams(parames);
        myScrollView.setVerticalScrollBarEnabled(false);
        // Returning false leaves the event to the scroll view; any drag clears tabflag so tab
        // callbacks resume after setMyScrollTo.
        myScrollView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    tabflag = false;
                }
                return false;
            }
        });
        // The overlay starts empty at top 0; a way-1 title view later gives it a top margin.
        mFalseViewLayout = new LinearLayout(context);
        if (isNew) {
            mFalseViewLayout.setPadding(DisplayUtils.dip2px(context, 0), 0,DisplayUtils.dip2px(context, 0), 0);
            mFalseViewLayout.setBackgroundColor(Color.WHITE);
            mBodyView.setBackgroundResource(R.drawable.shape_live_detail_gray_bg);
        } else {
            mFalseViewLayout.setPadding(0, 0,0, 0);
            mFalseViewLayout.setBackgroundColor(Color.WHITE);
            mBodyView.setBackgroundColor(Color.WHITE);
        }
        RelativeLayout.LayoutParams layoutParams0 =new RelativeLayout. LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mFalseViewLayout.setLayoutParams(layoutParams0);
        frameLayout.addView(mFalseViewLayout);
        addView(frameLayout);
        // Registered last, so onScroll never runs before the containers it reads are set.
        myScrollView.setOnScrollListener(this);
    }

    /**
     * Switches only between VISIBLE and INVISIBLE, leaving a GONE overlay alone; createScollView
     * must have run first.
     */
    public void setTabVisibility(boolean b) {
        if (b) {
            if (mFalseViewLayout.getVisibility() == View.INVISIBLE) {
                mFalseViewLayout.setVisibility(VISIBLE);
            }
        } else {
            if (mFalseViewLayout.getVisibility() == View.VISIBLE) {
                mFalseViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void addTabView(View view, int highet) {
        if (frameLayout == null) {
            createScollView();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                highet);
        view.setLayoutParams(params);
        mTabViewLayout.setLayoutParams(params);
        mChangeTabView.addView(view);
    }

    @Override
    public void addVideoView(View view, int highet, int position) {
        if (frameLayout == null) {
            createScollView();
        }
        videoHeight = highet;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                highet);
        mVideoView.setLayoutParams(params);
        mPlaceView.setLayoutParams(params);
        LinearLayout.LayoutParams video = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                highet);
        view.setLayoutParams(video);
        mVideoView.addView(view);
        mVideoView.setVisibility(View.VISIBLE);
        mPlaceView.setVisibility(View.VISIBLE);
        myScrollView.setNoScroollView(view, mPlaceView);
    }

    @Override
    public void addBodyView(View view, int highet) {
        if (frameLayout == null) {
            createScollView();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                highet);
        view.setLayoutParams(params);
        mBodyView.addView(view);
    }

    @Override
    public void bingTitleView(View view, LiveStoreHeaderViewGroup.HeadScrollListener headScrollListener) {
        this.videoView = view;
        this.headScrollListener = headScrollListener;
    }

    /**
     * Only the listener is kept; it receives the offset computed at the end of onScroll.
     */
    public void bingTabView(View view, LiveStoreHeaderViewGroup.HeadScrollListener headScrollListenerTab) {
        this.headScrollListenerTab = headScrollListenerTab;
    }

    @Override
    public void addFixdView(View view, int height) {
        if (topFramelayout == null) {
            creatFixView();
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        view.setLayoutParams(param);
        fixLayout.addView(view);
    }

    @Override
    public void addTitleChangeView(View view, int height, int way) {
        if (way == 0) {
            if (topFramelayout == null) {
                creatFixView();
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    height);
            view.setLayoutParams(params);
            topFramelayout.addView(view);
        } else if (way == 1) {
            if (frameLayout == null) {
                createScollView();
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    height);
            view.setLayoutParams(params);
            frameLayout.addView(view);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = height;
            mFalseViewLayout.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    height);
            view.setLayoutParams(params);
            addView(view);
        }
    }

    /**
     * fixLayout is the frame's first child, so way-0 views added later draw over it.
     */
    public void creatFixView() {
        topFramelayout = new FrameLayout(context);
        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        topFramelayout.setLayoutParams(par);
        addView(topFramelayout);

        fixLayout = new LinearLayout(context);
        fixLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fixLayout.setLayoutParams(params0);
        topFramelayout.addView(fixLayout);
    }

    /**
     * Replaces the touch listener set in createScollView, so drags no longer clear tabflag.
     */
    public void setScrollOnTouchListener(View.OnTouchListener listener) {
        if (myScrollView != null) {
            myScrollView.setOnTouchListener(listener);
        }
    }

    public void setScrollable(boolean scrollable) {
        if (myScrollView != null)
            myScrollView.setScollAble(scrollable);
    }

    /**
     * FOCUS_UP makes fullScroll jump to the top of the content.
     */
    public void setScrollToTop() {
        if (myScrollView != null) {
            myScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setTabFalse(int state) {
        if (mTabViewLayout != null) {
            mTabViewLayout.setVisibility(state);
        }
    }

    /**
     * Null until createScollView has run.
     */
    public NestedScrollView getScrollView() {
        return myScrollView;
    }

    /**
     * Full screen sizes the video slot and placeholder to the display's current pixel width;
     * otherwise both return to videoHeight. Each call builds fresh params shared by both views.
     */
    public void changeFullScreen(boolean isFullScreen) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (isFullScreen) {
            params.height = context.getResources().getDisplayMetrics().widthPixels;
        } else {
            params.height = videoHeight;
        }
        if (mPlaceView != null)
            mPlaceView.setLayoutParams(params);
        if (mVideoView != null) {
            mVideoView.setLayoutParams(params);
        }
    }

}
