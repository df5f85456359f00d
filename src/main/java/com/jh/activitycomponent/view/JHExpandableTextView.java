/*
 * Shows a block of text that collapses to a line limit (8 by default), with a footer button and
 * label to expand it, and animates the change in height. setText or setConvertText flags a
 * relayout; onMeasure then measures the text without a limit, shows the footer only when the text
 * runs past the limit, and records the full text height and the collapsed height. onClick flips
 * the state, stores it by list position in the SparseBooleanArray given to setConvertText, and
 * runs ExpandCollapseAnimation. That animation resizes this view each frame while capping the text
 * height, and the IJHExpandListener hears the new state when it ends.
 */
package com.jh.activitycomponent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.activitycomponentinterface.callback.IJHExpandListener;
import com.pelmedor.commonlib.activitycommonponent.R;

public class JHExpandableTextView extends LinearLayout implements
        View.OnClickListener {
	
	/**
	 * Values of the clickListenerType attribute: with ClickAll the button, text, footer and whole
	 * view all toggle; with ClickFooter only the button and footer do.
	 */
	public final static int ClickAll = 0;
	public final static int ClickFooter = 1;

    private static final String TAG = "ExpandableTextView";
    /* The default number of lines */
    private static final int MAX_COLLAPSED_LINES = 8;
    /* The default animation duration */
    private static final int DEFAULT_ANIM_DURATION = 300;
    /* The default alpha value when the animation starts */
    private static final float DEFAULT_ANIM_ALPHA_START = 0.7f;

    /* The original view，has the TextView */
    protected TextView mTv;
    /**
     * Label beside the button; it reads activity_open while collapsed and activity_close while
     * expanded.
     */
    protected TextView buttonDes;
    private View mExpandFootView;	// 用于在图标部分，增加点击查看更多事件监听
    /* The expand collapse toggle button */
    protected ImageButton mButton;
    /**
     * mExpandDrawable shows while collapsed and mCollapseDrawable while expanded; init falls back
     * to arrow resources when the attributes give none.
     */
    private Drawable mCollapseDrawable;
    private Drawable mExpandDrawable;

    /* Maximum number of lines shown while collapsed */
    private int mMaxCollapsedLines;
    /*Callback to let the creator know the expand state of the text/button changed */
    private IJHExpandListener mListener;
    /* To indicate whether the text is currently collapsed */
    private boolean mCollapsed = true;
    /* To indicate that a measure is needed, when new text was set */
    private boolean mRelayout;
    /* The height of the content when the text is collapsed */
    private int mCollapsedHeight;
    /* The height for the textView when the text is expanded */
	private int mMaxTextHeight;
	/* The duration of the expand/collapse animation */
    private int mAnimationDuration;
    /* The alpha of the views, during animation */
    private float mAnimAlphaStart;
    /**
     * 按ListView中的位置记录每个Item是否处于收缩状态（默认收缩），
     * 以便Item重用时恢复正确的展开/收缩状态。
     */
    private SparseBooleanArray mConvertTextCollapsedStatus ;
    /**
     * 当前展示的位置
     */
    private int mPosition;

    /**
     * 本控件高度与文本高度之差，动画过程中据此调整文本的最大高度。
     */
    private	int mMarginBetweenTxtAndBottom;
    
    public JHExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public JHExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * init is called without attributes, so the line limit, the duration and the drawables take
     * their default values.
     */
    public JHExpandableTextView(Context context) {
        super(context);
        init(null);
    }
    
    /**
     * Read once in init and applied in findViews, which sets the click listeners.
     */
    private int mClickType;
    
    /**
     * View.setAlpha needs API 11, so applyAlphaAnimation checks this first.
     */
    private static boolean isPostHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Values come from the ExpandableTextView styleable, and unset ones keep their defaults, such
     * as 8 collapsed lines and 300 ms.
     */
    private void init(AttributeSet attrs) {
        //读取自定义属性值
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.ExpandableTextView);
        this.mMaxCollapsedLines = ta.getInt(
                R.styleable.ExpandableTextView_maxCollapsedLines,
                MAX_COLLAPSED_LINES);
        this.mAnimationDuration = ta.getInt(
                R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);
        this.mAnimAlphaStart = ta.getFloat(
                R.styleable.ExpandableTextView_animAlphaStart, DEFAULT_ANIM_ALPHA_START);
        this.mExpandDrawable = ta.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        this.mCollapseDrawable = ta.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);
        mClickType = ta.getInt(R.styleable.ExpandableTextView_clickListenerType, ClickAll);
        
        // Missing drawables are loaded from resources so the button gets an arrow even when the
        // layout names none.
        if (mExpandDrawable == null) {
            mExpandDrawable = getResources().getDrawable(R.drawable.arrow_up);
        }

        if (mCollapseDrawable == null) {
            mCollapseDrawable = getResources().getDrawable(R.drawable.arrow_down);
        }

        // The TypedArray is recycled after its last read; values already copied into fields stay
        // valid.
        ta.recycle();
    }

    /**
     * Called lazily from the first setText, so the child views must already be inflated into this
     * layout by then; mTv and mButton are null until it runs.
     */
    private void findViews() {
        mTv = (TextView) findViewById(R.id.expandable_text);
        mButton = (ImageButton) findViewById(R.id.expand_collapse);
        buttonDes = (TextView) findViewById(R.id.activity_opendes);
        mButton.setImageDrawable(mCollapsed ? mExpandDrawable : mCollapseDrawable);
        mExpandFootView = (View) findViewById(R.id.expand_footer);
        // Any other clickListenerType value sets no listener, so nothing toggles.
        if(mClickType == ClickAll){
	        mButton.setOnClickListener(this);
	        this.setOnClickListener(this);
	        mTv.setOnClickListener(this);
	        mExpandFootView.setOnClickListener(this);
        }else if(mClickType == ClickFooter){
        	mButton.setOnClickListener(this);
	    	mTv.setClickable(false);
	        this.setClickable(false);
	        mExpandFootView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    	// The footer is visible only when onMeasure found more lines than the limit, so short text
    	// ignores clicks.
    	if(mExpandFootView.getVisibility() != View.VISIBLE){
    		return;
    	}

    	// The new state is stored under mPosition before animating, so a recycled row gets it back
    	// in setConvertText.
    	mCollapsed = !mCollapsed;
    	if (this.mConvertTextCollapsedStatus != null) {
            this.mConvertTextCollapsedStatus.put(mPosition, mCollapsed);
			 
		}
    	Log.i(TAG, " put postion "+mPosition+" "+mCollapsed+" this "+this);
        mButton.setImageDrawable(mCollapsed ? mExpandDrawable : mCollapseDrawable);
        buttonDes.setText(mCollapsed?R.string.activity_open:R.string.activity_close);


		Log.i(TAG, "click on position " + mPosition + " collapsed " + mCollapsed);

		// Collapsing returns to the recorded mCollapsedHeight. Expanding adds the text height
		// still hidden: with this view at 300, the text at 200 and a full text height of 500, the
		// target is 300 + 500 - 200 = 600.
		Animation animation ;
		if(mCollapsed){
	        animation = new ExpandCollapseAnimation(this,
	                this.getHeight(),mCollapsedHeight);
		}else{
			// 调整内容的高度。
			animation = new ExpandCollapseAnimation(this,
	                this.getHeight(), this.getHeight() + mMaxTextHeight - mTv.getHeight() );
		}

        // fillAfter holds the last frame until onAnimationEnd clears it; by then
        // applyTransformation has written the final height into the layout params, so clearing
        // keeps the new size.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Clearing the filled-after animation stops it from holding the final frame. The
				// listener receives the current position.
				clearAnimation();
                if (mListener != null) {
                    // Receives true when the view is now expanded.
                    mListener.onExpandStateChanged(!mCollapsed, mPosition);
                }
			}
		});

        // Stops any toggle still running, so the new animation starts from the current height.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	Log.d(TAG, " onMeasure ");
        // If no change, measure and return
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        mExpandFootView.setVisibility(View.GONE);
        mTv.setMaxLines(Integer.MAX_VALUE);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text within the limit stops here with the footer hidden, which leaves onClick inert.
        if (mTv.getLineCount() <= mMaxCollapsedLines) {
            return;
        }
        
        // The full height is read from the unlimited layout before setMaxLines shortens it;
        // onClick uses it as the expansion target.
        mMaxTextHeight = getTextViewRealHeight(mTv);
        Log.i(TAG," mMaxTextHeight"+mMaxTextHeight);
        // Doesn't fit in collapsed mode. Collapse text view as needed. Show
        // button.
    	if (mCollapsed) {
            // An expanded row keeps unlimited lines and only gains the footer.
            mTv.setMaxLines(mMaxCollapsedLines);
        }
        mExpandFootView.setVisibility(View.VISIBLE);
        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Heights are final only after layout, so the gap between this view and its text is read
        // in a posted runnable. mCollapsedHeight is refreshed only while collapsed, so a row
        // measured while expanded keeps the earlier value.
        if (mCollapsed) {
    		// 记录本控件与文本的高度差，供动画过程中调整文本高度。
			mTv.post(new Runnable() {
				@Override
				public void run() {
					mMarginBetweenTxtAndBottom = getHeight() - mTv.getHeight();
				}
			});

            // This will be the actual size of the collapsed text
            mCollapsedHeight = getMeasuredHeight();
        }

    }

    /**
     * Holds the view at a fixed alpha: directly on API 11 and up, and otherwise through a
     * zero-length AlphaAnimation kept with fillAfter.
     */
    private static void applyAlphaAnimation(View view, float alpha) {
        if (isPostHoneycomb()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            // make it instant
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Null or empty text becomes "" and hides the view; every call marks the next measure as a
     * full relayout.
     */
    public void setText(String text) {
    	if(TextUtils.isEmpty(text)){
    		text = "";
    	} 
    	
        mRelayout = true;

        if(mTv == null){
        	findViews();
        }
        
        mTv.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Entry point for adapters that reuse this view: the state is looked up by position in an
     * array shared across rows, and positions not yet stored default to collapsed (true).
     */
    public void setConvertText(SparseBooleanArray collapsedStatus, int position,String text) {
        this.mConvertTextCollapsedStatus = collapsedStatus;
        mCollapsed = collapsedStatus.get(position, true);
         
		Log.i(TAG,"setConvertText is collapsed "+mCollapsed+" position"+position+" this "+this);
        this.mPosition = position;
        clearAnimation();
        if (mButton != null) {
            mButton.setImageDrawable(mCollapsed ? mExpandDrawable : mCollapseDrawable);
            buttonDes.setText(mCollapsed?R.string.activity_open:R.string.activity_close);
        }
        clearAnimation();
        // Setting the line limit now makes the first measure after reuse match the restored state;
        // mTv is null before the first setText.
        if (mCollapsed) {
            if (mTv != null) {
				mTv.setMaxLines(mMaxCollapsedLines);
			}
        }else {
            if (mTv != null) {
            	mTv.setMaxLines(Integer.MAX_VALUE);
            }
        }

		// The animation writes a fixed pixel height into the layout params, and resetting to
		// WRAP_CONTENT stops a recycled view from keeping another row's height. This needs layout
		// params, so the view must already sit in a parent.
		getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setText(text);
        requestLayout();	// 触发 onMeasure，见上面逻辑处理。
    }

    /**
     * Returns empty text before the first setText.
     */
    public CharSequence getText() {
    	if(mTv == null){
    		return "";
    	}
        return mTv.getText();
    }
    
    /**
     * Example: 12 lines of 20 px give getLineTop(12) = 240, and with 8 px of compound padding
     * above and below the result is 256. It needs a layout, which super.onMeasure has built by the
     * time onMeasure calls this.
     */
    private int getTextViewRealHeight(TextView textView) {
       	Layout layout = textView.getLayout();
       	int desired = layout.getLineTop(textView.getLineCount());
       	int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
       	return desired + padding;
	}

	/**
     * Set a callback to be invoked when the expand/collapse state changes.
     *
     * @param listener Callback to invoke when the expand/collapse state changes.
     */
    public void setExpandListener(IJHExpandListener listener) {
        mListener = listener;
    }

    /**
     * This is an inner class so it can read the outer mTv, mMarginBetweenTxtAndBottom and
     * mAnimationDuration; the duration is fixed when the animation is built.
     */
    protected class ExpandCollapseAnimation extends Animation {
        private final View mTargetView;
        private final int mStartHeight;
        private final int mEndHeight;

        public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            mTargetView = view;
            mStartHeight = startHeight;
            mEndHeight = endHeight;
            setDuration(mAnimationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
        	// Height moves linearly between the two ends: from 300 to 600 at time 0.5 it is 450,
        	// and with a margin of 100 the text is capped at 350, so the text grows along with the
        	// container.
        	int height = (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
        	mTv.setMaxHeight(height - mMarginBetweenTxtAndBottom);
            mTargetView.getLayoutParams().height = height;
            mTargetView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework that this animation changes the view's size, not only its
            // drawing.
            return true;
        }
    }
}
