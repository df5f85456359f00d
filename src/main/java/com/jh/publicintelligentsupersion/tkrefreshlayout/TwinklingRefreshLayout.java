/*
 * Keeps a header container just above the top edge and a footer container just below the bottom
 * edge. It moves them together with the content through translationY, all driven by one offset.
 * Touch handling is a small state machine. A vertical move past the touch slop, where the content
 * can scroll no further, enters PULL_DOWN or PULL_UP. Moves then set the offset to half the
 * finger's travel. Release starts REFRESHING or LOADING, or animates back through SETTLING to
 * IDLE. The listener hears when loading starts and ends, and only finishRefreshing or
 * finishLoadmore bring a load back to IDLE.
 */
package com.jh.publicintelligentsupersion.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.BallPulseView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.Footer.LoadNonDataView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * Holds one scrolling view (its first child). Pulled down where that view is at its top, it shows
 * the header and, released past the header's height, refreshes; pulled up at its end, it shows the
 * footer and loads more. The screen ends each with finishRefreshing() or finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {
    /**
     * Only IDLE allows a new pull or startRefresh. SETTLING covers the slide back to 0 and blocks
     * pulls until the slide's end action sets IDLE.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    private static final int SETTLING = 5;
    /**
     * The offset moves half as far as the finger: a 200 px drag gives a 100 px offset.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * attachParts adds these after the content, so they draw above it. setHeaderView and
     * setBottomView swap the views inside them.
     */
    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private final int touchSlop;
    private View content;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private float headHeight;
    private float maxHeadHeight;
    private float bottomHeight;
    private float maxBottomHeight;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean overScrollRefreshShow = true;
    private int state = IDLE;
    /** Above 0 the header shows by that much, below 0 the footer. */
    private float offset;
    private float downX;
    private float downY;
    /**
     * Y at which the pull state was entered. pull measures from here, not from downY, so the slop
     * distance is not added to the offset.
     */
    private float pullStartY;
    /**
     * The single animation of offset. Each animateTo or accepted pull cancels the one before, and
     * a cancelled animation never runs its end action.
     */
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = dp(60);
        maxHeadHeight = dp(150);
        bottomHeight = dp(60);
        maxBottomHeight = dp(120);
        headerContainer = new FrameLayout(context);
        footerContainer = new FrameLayout(context);
        // These defaults exist before inflation. A child added from XML becomes the content later,
        // in attachParts.
        setHeaderView(new ProgressLayout(context));
        setBottomView(new BallPulseView(context));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachParts();
    }

    /**
     * Called from both onFinishInflate and onAttachedToWindow. The parent check makes the second
     * call return at once, so the containers are added only once. The content must already be the
     * first child when this first runs.
     */
    private void attachParts() {
        if (headerContainer.getParent() != null) {
            return;
        }
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        addView(footerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        // Offset 0 puts the header at -headHeight and the footer at +bottomHeight, so both start
        // just out of sight.
        setOffset(0);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        this.headerView = headerView;
        headerContainer.removeAllViews();
        headerContainer.addView(headerView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottomView == null) {
            return;
        }
        this.bottomView = bottomView;
        footerContainer.removeAllViews();
        footerContainer.addView(bottomView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public IHeaderView getHeaderView() {
        return headerView;
    }

    public IBottomView getBottomView() {
        return bottomView;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /**
     * Whether the header may show when a fling runs past the top. Flings here stop at the ends of
     * the list, so the header shows on a pull only, whatever this is.
     */
    public void setOverScrollRefreshShow(boolean overScrollRefreshShow) {
        this.overScrollRefreshShow = overScrollRefreshShow;
    }

    /** The header's height in dp: pulled past it, a release refreshes. */
    public void setHeaderHeight(float headHeightDp) {
        headHeight = dp(headHeightDp);
        if (headerContainer.getLayoutParams() != null) {
            headerContainer.getLayoutParams().height = (int) headHeight;
            headerContainer.requestLayout();
        }
        // Applies the current offset again, so the header's translation of offset - headHeight
        // uses the new height.
        setOffset(offset);
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoadingMore() {
        return state == LOADING;
    }

    /** Shows the header and refreshes, as a pull would. */
    public void startRefresh() {
        // Runs on a later pass of the main thread's queue. The IDLE check inside the posted code
        // decides, so a pull that starts in the meantime wins.
        post(() -> {
            if (state == IDLE) {
                beginRefresh();
            }
        });
    }

    public void finishRefreshing() {
        if (state != REFRESHING) {
            return;
        }
        // The header is told first, so it stops spinning while it slides away. The listener hears
        // onFinishRefresh only after the 250 ms slide back has ended.
        headerView.onFinish();
        state = SETTLING;
        animateTo(0, () -> {
            state = IDLE;
            headerView.reset();
            if (listener != null) {
                listener.onFinishRefresh();
            }
        });
    }

    public void finishLoadmore() {
        if (state != LOADING) {
            return;
        }
        bottomView.onFinish();
        state = SETTLING;
        animateTo(0, () -> {
            state = IDLE;
            bottomView.reset();
            if (listener != null) {
                listener.onFinishLoadMore();
            }
        });
    }

    private void beginRefresh() {
        state = REFRESHING;
        // Goes to exactly headHeight whatever the pull reached, so a pull to maxHeadHeight settles
        // back to the header's height while refreshing.
        animateTo(headHeight, null);
        headerView.startAnim(maxHeadHeight, headHeight);
        onRefreshStart();
    }

    private void beginLoadMore() {
        state = LOADING;
        // A negative offset raises the content and brings the footer into view.
        animateTo(-bottomHeight, null);
        bottomView.startAnim(maxBottomHeight, bottomHeight);
        onLoadMoreStart();
    }

    /** A refresh has started: the listener loads. */
    protected void onRefreshStart() {
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Loading more has started: the listener loads. */
    protected void onLoadMoreStart() {
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Whether a pull up loads more; a footer telling that there is no more does not. */
    protected boolean canLoadMore() {
        return !(bottomView instanceof LoadNonDataView);
    }

    /** The header or footer moved (offset above 0: the header shows, below 0: the footer). */
    protected void onOffsetChanged(float offset, boolean dragging, float bottomHeight, float maxBottomHeight) {
    }

    /**
     * Worked numbers: headHeight 60 dp at density 2 is 120 px. Offset 0 puts the header at -120
     * px, fully hidden. Offset 120 puts it at 0 and pushes the content down 120 px. The footer
     * goes to bottomHeight + value, so a negative offset lifts it into view.
     */
    private void setOffset(float value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        headerContainer.setTranslationY(value - headHeight);
        footerContainer.setTranslationY(bottomHeight + value);
        // dragging is true only during PULL_DOWN or PULL_UP, so animated moves report false.
        onOffsetChanged(value, state == PULL_DOWN || state == PULL_UP, bottomHeight, maxBottomHeight);
    }

    private void animateTo(float target, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so an interrupted move carries on from where it stopped.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel as well. This flag keeps
            // a cancelled move from running its end action, for example setting IDLE while a new
            // pull runs.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This layout takes the gesture away from the children only once startPull accepts a move;
        // after that the events go to onTouchEvent. ACTION_DOWN just records where the touch
        // began.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Reached when no child took the down. It claims the gesture if either pull is
                // enabled; returning false means later moves are not delivered here.
                return enableRefresh || enableLoadmore;
            case MotionEvent.ACTION_MOVE:
                // When events come here without interception, the first move past the slop starts
                // the pull. pull ignores moves while no pull state is set.
                if (state == IDLE) {
                    startPull(ev);
                }
                pull(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like release, so an interrupted pull still refreshes if it had
                // passed the header's height.
                release();
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the move is vertical and the content is at the end it moves away from. */
    private boolean startPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // Needs more than touchSlop of vertical travel, and more vertical than horizontal travel.
        // For example, dy 30 with dx 40 is refused as a sideways swipe.
        if (state != IDLE || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return false;
        }
        float x = downX;
        float y = downY;
        if (content != null) {
            x -= content.getLeft();
            // Turns the down point into the content's own coordinates, counting the content's
            // current translation.
            y -= content.getTop() + content.getTranslationY();
        }
        // dy > 0 is a downward drag. canScroll with -1 is false once the content under the finger
        // is at its top, and only then does the pull start.
        if (dy > 0 && enableRefresh && !canScroll(content, -1, x, y)) {
            state = PULL_DOWN;
        } else if (dy < 0 && enableLoadmore && !canScroll(content, 1, x, y)) {
            state = PULL_UP;
        } else {
            return false;
        }
        // Stops any animated move of offset before the finger takes over.
        if (animator != null) {
            animator.cancel();
        }
        pullStartY = ev.getY();
        return true;
    }

    private void pull(float y) {
        if (state == PULL_DOWN) {
            // Clamped to the range 0 to maxHeadHeight. Dragging back past the start stops at 0 and
            // stays in PULL_DOWN. Example: with maxHeadHeight 300 px, a 700 px drag gives min(300,
            // 350) = 300.
            setOffset(Math.min(maxHeadHeight, Math.max(0, (y - pullStartY) * DRAG_RATE)));
            // A fraction of 1 means the offset equals headHeight, the release threshold. It can
            // reach maxHeadHeight / headHeight, which is 2.5 with the defaults.
            headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
        } else if (state == PULL_UP) {
            // Mirror of the pull down, with offset kept at or below 0 and no lower than
            // -maxBottomHeight.
            setOffset(-Math.min(maxBottomHeight, Math.max(0, (pullStartY - y) * DRAG_RATE)));
            bottomView.onPullingUp(-offset / bottomHeight, maxBottomHeight, bottomHeight);
        }
    }

    private void release() {
        if (state == PULL_DOWN) {
            headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
            // Releasing at or past the header height refreshes; anything shorter slides back and
            // resets the header.
            if (offset >= headHeight) {
                beginRefresh();
            } else {
                state = SETTLING;
                animateTo(0, () -> {
                    state = IDLE;
                    headerView.reset();
                });
            }
        } else if (state == PULL_UP) {
            bottomView.onPullReleasing(-offset / bottomHeight, maxBottomHeight, bottomHeight);
            // Passing the footer height is not enough when canLoadMore is false. The footer then
            // slides away without calling the listener.
            if (-offset >= bottomHeight && canLoadMore()) {
                beginLoadMore();
            } else {
                state = SETTLING;
                animateTo(0, () -> {
                    state = IDLE;
                    bottomView.reset();
                });
            }
        }
    }

    /** Whether the view, or the view under the point inside it, can scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction, float x, float y) {
        // A null, invisible or gone view counts as not scrollable, so the pull may start.
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Checks children from last to first, so the topmost drawn child comes first. Only a
            // child under the point is checked further, down through its own children.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Maps the point into the child's coordinates: add the group's scroll, then
                // subtract the child's position and translation.
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
