/*
 * Shows a RecyclerView list of elevator video tiles and drives one live player for each online
 * item. convert builds a fresh ILiveView inside each bound row, ending and detaching any player
 * already there, and records both the row's holder on the item and the player in liveViews.
 * Callers then work by data position: setLoadingState and playUrl reach the row through the holder
 * stored on the item, pauseAllUrl and stopAllUrl sweep liveViews, and changScreen resizes every
 * holder in holderList to show one item full screen or to restore the normal list. isFullScreen is
 * shared with onCreateViewHolder, so rows created while one item is full screen start out hidden.
 */
package com.jh.elevator.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.application.PublicApplication;
import com.jh.component.getImpl.ImplerControl;
import com.jh.elevator.bean.ElevatorListContent;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.businterface.IDemandPlayCallBack;
import com.jh.liveinterface.businterface.ILiveView;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.netstate.NetStateUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.ArrayList;
import java.util.List;

public class ElevatorListAdapter extends BaseQuickAdapter<ElevatorListContent, BaseViewHolder> {
    /**
     * onCreateViewHolder appends every holder it creates here, so changScreen can resize rows that
     * are off screen or waiting for reuse as well as visible ones.
     */
    private List<BaseViewHolder> holderList = new ArrayList<>();
    /**
     * Players to pause or end in bulk. Offline binds append null, which pauseAllUrl and stopAllUrl
     * skip.
     */
    private List<ILiveView> liveViews = new ArrayList<>();
    /**
     * True while one item fills the screen. Only changScreen sets it, and onCreateViewHolder reads
     * it.
     */
    private boolean isFullScreen = false;
    /**
     * Player implementation looked up once per adapter. When the lookup yields null, convert still
     * sets up an online row's controls but creates no player.
     */
    private IBusinessLive tencent = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, "IBusinessLive", null);
    private int currentPosition;
    private int screenWidth;
    private int screenHeight;
    private int itemWidth;
    private int itemHeight;
    /**
     * Size of the player area in the normal list: the screen width less 24dp, at 16:9.
     */
    private int playViewWidht;
    private int playViewHeight;
    private List<String> warningDevices;

    /**
     * Sizes are read from the display once, here. Example at 1080px wide where 1dp is 3px:
     * itemHeight = 1080*9/16 + 111 = 607 + 111 = 718, because integer division drops the .5.
     * playViewWidht = 1080 - 72 = 1008, and playViewHeight = 1008*9/16 = 567.
     */
    public ElevatorListAdapter(List<ElevatorListContent> data) {
        super(R.layout.item_elevator_list_layout, data);
        screenWidth = PublicApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        screenHeight = PublicApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
        itemWidth = screenWidth;
        //16:9
        itemHeight = itemWidth * 9 / 16 + TextUtil.dp2px(PublicApplication.getInstance(), 37);
        playViewWidht = screenWidth - TextUtil.dp2px(PublicApplication.getInstance(), 24);
        playViewHeight = playViewWidht * 9 / 16;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // A row created while an item is full screen is collapsed to 0x0 and GONE so it doesn't
        // appear beside that item. Otherwise the row gets the fixed list-item size.
        if (!isFullScreen) {
            ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            baseViewHolder.itemView.setLayoutParams(layoutParams);
            baseViewHolder.itemView.setVisibility(View.GONE);
        }
        holderList.add(baseViewHolder);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElevatorListContent item) {
        // Stores the holder on the item so changScreen, setLoadingState, playUrl and pauseAllUrl
        // can later reach this row's views by data position.
        item.setHelper(helper);
        TextView elevatorNum = helper.getView(R.id.elevator_img_code);
        elevatorNum.setText(item.getDeviceName());
        ImageView state = helper.getView(R.id.elevator_img_state);
        ImageView imgLiveCover = helper.getView(R.id.img_live_cover);
        // Only the string "1" counts as online. Any other value, including null, takes the offline
        // branch.
        if ("1".equals(item.getOnlineState())) {
            // An online device whose id is in the list from setViolationqu gets the red indicator
            // and any other gets green. A null list means no device is red.
            if (warningDevices != null && warningDevices.contains(item.getId())) {
                state.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_state_red));
            } else {
                state.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_state_green));
            }
            // An online row starts with the default cover and the play control visible and the
            // loading view hidden. The callbacks and the autoplay check below change these.
            imgLiveCover.setVisibility(View.VISIBLE);
            imgLiveCover.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_default_live_cover));
            View rlControl = helper.getView(R.id.elevator_play_control);
            rlControl.setVisibility(View.VISIBLE);
            View rlLoading = helper.getView(R.id.elevator_loading);
            rlLoading.setVisibility(View.GONE);
            if (tencent != null) {
                // A new player is made on every bind, so removeOldPlayer first ends and detaches
                // the player that a reused row still holds.
                ILiveView liveView = tencent.getLiveView(mContext);
                RelativeLayout rlRoot = helper.getView(R.id.rl_root);
                removeOldPlayer(rlRoot);
                // -1 is MATCH_PARENT, so the player fills rl_root. It is child 0, which playUrl
                // and removeOldPlayer rely on.
                rlRoot.addView((View) liveView, new FrameLayout.LayoutParams(-1, -1));
                // One entry is added per bind, and a replaced player's entry is dropped. Its
                // indexes don't match positions.
                liveViews.add(liveView);
                liveView.setPlayResultCallBack(new IDemandPlayCallBack() {
                    @Override
                    public void playCompletion() {
                        Log.e("playView", "status:playCompletion");
                    }

                    @Override
                    public void playCarlton() {
                        Log.e("playView", "status:playCarlton");
                    }

                    @Override
                    public void screenCompletion() {
                        Log.e("playView", "status:screenCompletion");
                    }

                    @Override
                    public void playSuccess() {
                        // On success the loading view and the cover are hidden so the video shows.
                        // A short toast comes first when mobile data is enabled.
                        if (NetStateUtils.isMobileDataEnable(mContext)) {
                            JHToastUtils.showShortToast("您正在使用非wifi网络，观看会产生流量资费...");
                        }
                        Log.e("playView", "status:playSuccess");
                        View loadingView = helper.getView(R.id.elevator_loading);
                        loadingView.setVisibility(View.GONE);
                        imgLiveCover.setVisibility(View.GONE);
                    }

                    @Override
                    public void playFail(String errorInfo) {
                        // On failure the play control comes back so playback can be started again,
                        // and the player's error text is shown as a toast.
                        View loadingView = helper.getView(R.id.elevator_loading);
                        loadingView.setVisibility(View.GONE);
                        View rlControl = helper.getView(R.id.elevator_play_control);
                        rlControl.setVisibility(View.VISIBLE);
                        JHToastUtils.showShortToast(errorInfo);
                    }
                });
                // Ends any playback on the new player before it may be started, so the row stays
                // idle unless the item asks to play now.
                liveView.endLive();
                // Autoplay needs both a non-empty stream URL and playNow. The play control is
                // hidden because playback is starting.
                if (!TextUtils.isEmpty(item.getRtmpUrl()) && item.getPlayNow()) {
                    View rlControl1 = helper.getView(R.id.elevator_play_control);
                    rlControl1.setVisibility(View.GONE);
                    liveView.setVideoPath(item.getRtmpUrl());
                    liveView.startLive();
                }
            }
        } else {
            state.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_state_gray));
            imgLiveCover.setVisibility(View.VISIBLE);
            imgLiveCover.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_default_live_cover_off_line));
            View rlControl = helper.getView(R.id.elevator_play_control);
            rlControl.setVisibility(View.GONE);
            // An offline row keeps no player. null is appended so an offline bind still adds one
            // entry to liveViews, as an online bind does.
            removeOldPlayer((RelativeLayout) helper.getView(R.id.rl_root));
            liveViews.add(null);
        }
        // Taps on these three views are delivered through BaseQuickAdapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.elevator_img_setting)
                .addOnClickListener(R.id.elevator_play_control)
                .addOnClickListener(R.id.img_elevator_full_screen);
    }

    /**
     * Switches between the normal list and one item filling the screen. Position -1 restores every
     * row. Any other position enlarges that item's row and collapses all the others, and that item
     * must already have been bound so its holder is stored.
     */
    public void changScreen(boolean isNormalScreen, int position) {
        isFullScreen = !isNormalScreen;
        if (position == -1) {
            // RecyclerView adds up the offsets of all its decorations. This one adds a 10dp bottom
            // gap per item, and each restoring call adds another decoration.
            getRecyclerView().addItemDecoration(new IntelligentDecoration());
            for (BaseViewHolder baseViewHolder : holderList) {
                View title = baseViewHolder.getView(R.id.elevator_top_bar);
                title.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                baseViewHolder.itemView.setLayoutParams(layoutParams);
                baseViewHolder.itemView.setVisibility(View.VISIBLE);

                // In the normal list the live layout gets 12dp side margins and a 10dp bottom
                // margin, with no top margin.
                View liveView = baseViewHolder.itemView.findViewById(R.id.intelligent_live_layout);
                ConstraintSet set = new ConstraintSet();
                set.clone((ConstraintLayout) liveView.getParent());
                set.setMargin(R.id.intelligent_live_layout, ConstraintSet.LEFT, TextUtil.dp2px(PublicApplication.getInstance(), 12));
                set.setMargin(R.id.intelligent_live_layout, ConstraintSet.RIGHT, TextUtil.dp2px(PublicApplication.getInstance(), 12));
                set.setMargin(R.id.intelligent_live_layout, ConstraintSet.START, TextUtil.dp2px(PublicApplication.getInstance(), 12));
                set.setMargin(R.id.intelligent_live_layout, ConstraintSet.END, TextUtil.dp2px(PublicApplication.getInstance(), 12));
                set.setMargin(R.id.intelligent_live_layout, ConstraintSet.BOTTOM, TextUtil.dp2px(PublicApplication.getInstance(), 10));
                set.setMargin(R.id.intelligent_live_layout, ConstraintSet.TOP, 0);
                set.applyTo((ConstraintLayout) liveView.getParent());

                ImageView img = baseViewHolder.getView(R.id.img_elevator_full_screen);
                img.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_play_full_screen));
                // The player container returns to the normal player size computed in the
                // constructor.
                View rlRoot = baseViewHolder.itemView.findViewById(R.id.rl_root);
                ConstraintLayout root = (ConstraintLayout) rlRoot.getParent();
                ConstraintSet set1 = new ConstraintSet();
                set1.clone(root);
                set1.constrainHeight(R.id.rl_root, playViewHeight);
                set1.constrainWidth(R.id.rl_root, playViewWidht);
                set1.applyTo(root);
            }
        } else {
            // The target row is found through the holder convert stored on the item, then matched
            // by identity against holderList.
            BaseViewHolder holder = (BaseViewHolder) getData().get(position).getHelper();
            currentPosition = position;
            for (BaseViewHolder baseViewHolder : holderList) {
                if (baseViewHolder == holder) {
                    View title = holder.getView(R.id.elevator_top_bar);
                    title.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    //横屏之后的高度是 宽度，宽度是高度（竖屏的高度）
                    layoutParams.width = screenHeight;
                    layoutParams.height = screenWidth;
                    holder.itemView.setLayoutParams(layoutParams);

                    // All margins are removed so the live layout fills the item.
                    View liveView = holder.itemView.findViewById(R.id.intelligent_live_layout);
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) liveView.getLayoutParams();
                    ConstraintSet set = new ConstraintSet();
                    set.clone((ConstraintLayout) liveView.getParent());
                    set.setMargin(R.id.intelligent_live_layout, ConstraintSet.LEFT, 0);
                    set.setMargin(R.id.intelligent_live_layout, ConstraintSet.RIGHT, 0);
                    set.setMargin(R.id.intelligent_live_layout, ConstraintSet.START, 0);
                    set.setMargin(R.id.intelligent_live_layout, ConstraintSet.END, 0);
                    set.setMargin(R.id.intelligent_live_layout, ConstraintSet.BOTTOM, 0);
                    set.setMargin(R.id.intelligent_live_layout, ConstraintSet.TOP, 0);
                    set.applyTo((ConstraintLayout) liveView.getParent());
                    // Its -10dp bottom offset adds to the 10dp of an IntelligentDecoration, so
                    // with one of each the gap between items is zero.
                    getRecyclerView().addItemDecoration(new IntelligentDecorationReverse());

                    ImageView img = baseViewHolder.getView(R.id.img_elevator_full_screen);
                    img.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.elevator_play_full_screen_close));

                    // The player is sized from current measurements: its height is the display
                    // width, and its width is the root view height less the status bar. Example: a
                    // 1080px display width and a 2340px root with a 72px status bar give rl_root
                    // 2268 wide by 1080 high.
                    int width = PublicApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
                    int height = getRecyclerView().getRootView().getHeight() - getStatusBarHeight();

                    View rlRoot = baseViewHolder.itemView.findViewById(R.id.rl_root);
                    ConstraintLayout root = (ConstraintLayout) rlRoot.getParent();
                    ConstraintSet set1 = new ConstraintSet();
                    set1.clone(root);
                    set1.constrainHeight(R.id.rl_root, width);
                    set1.constrainWidth(R.id.rl_root, height);
                    set1.applyTo(root);
                } else {
                    // Every other row shrinks to 0x0 and is hidden, so only the chosen row takes
                    // space.
                    ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                    baseViewHolder.itemView.setLayoutParams(layoutParams);
                    baseViewHolder.itemView.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Shows the loading view in place of the play control for one row. The item must have been
     * bound so its holder is stored.
     */
    public void setLoadingState(int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) getData().get(position).getHelper();
        View rlControl = viewHolder.getView(R.id.elevator_play_control);
        rlControl.setVisibility(View.GONE);
        View rlLoading = viewHolder.getView(R.id.elevator_loading);
        rlLoading.setVisibility(View.VISIBLE);
    }

    public void playUrl(int position) {
        // The player is child 0 of rl_root, added by convert. The row must therefore be online and
        // bound with a player, and its playSuccess and playFail callbacks then update the row.
        ViewGroup rlRoot = ((BaseViewHolder) getData().get(position).getHelper()).getView(R.id.rl_root);
        ILiveView liveView = (ILiveView) rlRoot.getChildAt(0);
        ElevatorListContent item = getData().get(position);
        liveView.setVideoPath(item.getRtmpUrl());
        liveView.startLive();

    }

    /**
     * Pauses every stored player, then shows the play control on each online row that has a holder
     * so playback can be started again. Offline rows keep the control hidden.
     */
    public void pauseAllUrl() {
        for (int i = 0; i < liveViews.size(); i++) {
            ILiveView liveView = liveViews.get(i);
            if (liveView != null) {
                liveView.pauseLive();
            }
        }
        for (int i = 0; i < getData().size(); i++) {
            boolean isOnlineState = "1".equals(getData().get(i).getOnlineState());
            if (isOnlineState) {
                Object holder = getData().get(i).getHelper();
                if (holder != null) {
                    View rlControl = ((BaseViewHolder) holder).getView(R.id.elevator_play_control);
                    rlControl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Ends every stored player. The row controls are left as they are.
     */
    public void stopAllUrl() {
        for (int i = 0; i < liveViews.size(); i++) {
            ILiveView liveView = liveViews.get(i);
            if (liveView != null) {
                liveView.endLive();
            }
        }
    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    /**
     * Ends the player in child 0, removes its first matching entry from liveViews and clears the
     * container. An empty container is left as is. Child 0 is cast to ILiveView, so only a player
     * may sit there.
     */
    private void removeOldPlayer(RelativeLayout rlRoot) {
        if ((rlRoot.getChildAt(0)) != null) {
            ILiveView oldView = (ILiveView) rlRoot.getChildAt(0);
            oldView.endLive();
            liveViews.remove(oldView);
            rlRoot.removeAllViews();
        }
    }

    /**
     * Reads the platform status_bar_height dimension. getIdentifier returns 0 when the dimension
     * is not found, and 0 is then returned.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sets the ids that convert shows with the red indicator. It doesn't refresh the list, so rows
     * change on their next bind.
     */
    public void setViolationqu(List<String> list) {
        this.warningDevices = list;
    }
}
