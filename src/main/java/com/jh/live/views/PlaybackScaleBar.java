/*
 * Draws a horizontally scrollable 24-hour timeline in which each minute takes mScaleMargin pixels.
 * A blue band on top gets lighter fills over the spans lying outside the supplied start/end pairs,
 * and minute ticks with hour and five-minute labels run below it. The constructor derives all
 * geometry from the display width, so minute 0 sits at the screen centre when the scroll is 0.
 * Drags feed a Scroller, and each draw recomputes mCountScale from the Scroller's final X. On
 * release the position is clamped, snapped to a whole minute and reported to the listener.
 */
package com.jh.live.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.utils.JHDimensUtils;

import java.util.ArrayList;

public class PlaybackScaleBar extends View {

    /**
     * Receives the snapped position on finger release; the minute under the screen centre is
     * centerScale minus halfCountScale, since both scale counts come from the same display width.
     */
    public interface OnScrollListener {
        void onScrollScale(int centerScale, int halfCountScale);
    }

    /**
     * Timeline length in minutes; tick i is drawn at startX + i * mScaleMargin.
     */
    private int max = 24*60 ;   // 最大时间
    /**
     * Set in the constructor to max plus one screen of ticks, e.g. 1440 + 18 = 1458 on a 720 px
     * display; it bounds both the drawn width and the clamp on release.
     */
    private int realMax = 0 ;   // 最大时间加一屏的刻度
    private int screenWidth = 720 ;   // 屏幕宽度
    private int mScaleMargin = 40;                            // 刻度之间的间隔
    private int mScaleHeight = 30;                            // 表格的高度
    private int mScaleHeight_small = 15;                            // 表格的高度
    private int mScaleMaxHeight = 2 * mScaleHeight;           // 平均值的表格高度

    private Rect mRect ;        //画布大小
    private int mRectWidth = 0 ;//画布的宽度
    /**
     * Height of the blue band; ticks and labels are drawn below it, offset by this value.
     */
    private int mRectHeight = JHDimensUtils.dp2px(AppSystem.getInstance().getContext(),20);//画布的高度

    private int mScrollLastX;       // 上一次滚动到位置x（处理抖动）
    private int mCountScale;        // 当前刻度
    /**
     * Holds the mCountScale seen at the previous move so the next move can tell whether the scale
     * is rising or falling.
     */
    private int mTempScale = screenWidth / mScaleMargin / 2;
    private int mScreenMidCountScale = screenWidth / mScaleMargin / 2;        // 屏幕中间的刻度
    private int mScreenCountScale;        // 一屏的刻度
    private int mHalfCountScale;    // 一半的刻度
    /**
     * Content x of minute 0, half the display width, so with scrollX 0 minute 0 lies under the
     * screen centre.
     */
    private int startX;             // 表格开始x

    private Scroller mScroller;
    private OnScrollListener onScrollListener;
    private Canvas mCanvas ;
    private Context mContext ;
    private ArrayList<Integer> timeStartList = new ArrayList<>();
    private ArrayList<Integer> timeEndtList  = new ArrayList<>();
    /**
     * A value of 2 suppresses the light span fills in both drawing methods.
     */
    private int transDeviceType = 1 ;
    private String tag = PlaybackScaleBar.class.getSimpleName();
    /**
     * 1 selects the drawing path that treats list values as seconds; only the three-argument
     * setNoVideoTime changes it.
     */
    private int type ;

    /**
     * Passing 2 hides the span fills on the next draw.
     */
    public void setTransDeviceType(int transDeviceType){
        this.transDeviceType = transDeviceType ;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        mCanvas = canvas ;
        int mHalfScreenSize =  getWidth() >> 1;
        // Resizes the view on every draw to the full timeline width and band height, so the
        // content can be scrolled across.
        setLayoutParams(new RelativeLayout.LayoutParams(mRectWidth,mRectHeight));
        // Starts half a screen left of 0 so the band also covers the area shown before minute 0
        // when scrolled to the start.
        mRect = new Rect(-mHalfScreenSize, 0,mRectWidth,mRectHeight);
        Paint rect = new Paint();
        rect.setColor(Color.parseColor("#ff3083f5"));
        rect.setAntiAlias(true);
        rect.setDither(true);
        rect.setStyle(Paint.Style.FILL);
        canvas.drawRect(mRect,rect);
        // Chooses seconds-based (type 1) or minute-based span values; ticks are drawn after the
        // fills so they stay visible.
        if(type==1){
            onDrawNoTimeMovie_trancoders(canvas) ;
        }else{
            onDrawNoTimeMovie(canvas) ;
        }
        rect.setStyle(Paint.Style.STROKE);
        onDrawScale(canvas);
        onDrawPointer(canvas);
        super.onDraw(canvas);
    }

    /**
     * 标记缺失时间
     */

    public void setNoVideoTime(ArrayList<Integer> timeStartList, ArrayList<Integer> timeEndtList) {
        // Keeps the list references as given, without copying, and leaves type unchanged; both
        // lists must be the same length and in ascending order for the fills to line up.
        this.timeStartList = timeStartList ;
        this.timeEndtList  = timeEndtList ;
        invalidate();
    }

    public void setNoVideoTime(int type, ArrayList<Integer> timeStartList, ArrayList<Integer> timeEndtList) {
        this.type = type ;
        this.timeStartList = timeStartList ;
        this.timeEndtList  = timeEndtList ;
        invalidate();
    }

    /**
     * 标记有视频时间
     */

    private void  onDrawNoTimeMovie(Canvas canvas){
        // Each fill is a vertical line whose stroke width equals the span width, centred at the
        // span's midpoint, so it paints a solid rectangle across the band.
        if(transDeviceType==2){
            return;
        }
        Paint paint =new Paint();
        paint.setColor(Color.parseColor("#FFD5E6FD"));
        paint.setAntiAlias(true);    //设置画笔的锯齿效果
        paint.setDither(true);
        int startTimeClose;
        int endTimeCLose;
        int endTimeClose_next;
        int nowDrawWidth ;
        // With no pairs, the whole day from minute 0 to max is filled.
        if(timeStartList.size()==0){
            nowDrawWidth =  mScaleMargin*max ;

            paint.setStrokeWidth(nowDrawWidth);
            mCanvas.drawLine(startX+nowDrawWidth/2,0,startX+nowDrawWidth/2, mRectHeight, paint);
        }else{
            for(int i = 0; i< timeStartList.size(); i++) {
                startTimeClose = timeStartList.get(i);
                endTimeCLose = timeEndtList.get(i);
                // A next start of 0 stands for "no following pair", so the span from this end runs
                // to max instead.
                if (i <= timeStartList.size() - 2) {
                    endTimeClose_next = timeStartList.get(i + 1);
                } else {
                    endTimeClose_next = 0;
                }
                // The first pair also fills the lead-in from minute 0 up to its start, unless it
                // starts at 0. Example: start 30, end 90, next start 120 fills minutes 0–30 and
                // 90–120.
                if (i == 0) {//处理0值
                    if (startTimeClose == 0) {
                        if (endTimeClose_next != 0) {
                            nowDrawWidth = (endTimeClose_next - endTimeCLose) * mScaleMargin;
                        } else {
                            nowDrawWidth = (max - endTimeCLose) * mScaleMargin;
                        }
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine(startX +endTimeCLose* mScaleMargin+nowDrawWidth/2,0,startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    } else {
                        nowDrawWidth = startTimeClose * mScaleMargin;
                        paint.setStrokeWidth(nowDrawWidth);
                        mCanvas.drawLine(startX + nowDrawWidth/2, 0, startX + nowDrawWidth/2, mRectHeight, paint);
                        if (endTimeClose_next != 0) {
                           nowDrawWidth = (endTimeClose_next - endTimeCLose) * mScaleMargin;
                        } else {
                           nowDrawWidth = (max - endTimeCLose) * mScaleMargin;
                        }
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine((startX + endTimeCLose * mScaleMargin)+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    }
                } else if (i == timeStartList.size() - 1) {
                    // For the last pair, fills from its end to minute 1440 when it ends before the
                    // day does.
                    if (endTimeCLose != 1440 && endTimeCLose  < 1440) {
                        nowDrawWidth = (1440 - endTimeCLose) * mScaleMargin;
                        paint.setStrokeWidth(nowDrawWidth);
                        mCanvas.drawLine((startX + endTimeCLose * mScaleMargin)+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                        nowDrawWidth = (1440 - endTimeCLose) * mScaleMargin;
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine((startX + endTimeCLose * mScaleMargin)+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    }
                } else {
                    // A middle pair fills the gap from its end to the next pair's start; a
                    // zero-width gap is skipped.
                    nowDrawWidth =  (endTimeClose_next - endTimeCLose) * mScaleMargin ;
                    if(nowDrawWidth!=0){
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine(startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    }
                }
            }
        }

    }

    /**
     * 标记有视频时间
     */

    private void  onDrawNoTimeMovie_trancoders(Canvas canvas){
        if(transDeviceType==2){
            return;
        }
        Paint paint =new Paint();
        paint.setColor(Color.parseColor("#FFD5E6FD"));
        paint.setAntiAlias(true);    //设置画笔的锯齿效果
        paint.setDither(true);
        int startTimeClose;
        int endTimeCLose;
        int endTimeClose_next;
        int nowDrawWidth ;
        if(timeStartList.size()==0){
            nowDrawWidth =  mScaleMargin*max ;

            paint.setStrokeWidth(nowDrawWidth);
            mCanvas.drawLine(startX+nowDrawWidth/2,0,startX+nowDrawWidth/2, mRectHeight, paint);
        }else{
            for(int i = 0; i< timeStartList.size(); i++) {
                // Values are seconds here; integer division floors them to minutes, e.g. 3725
                // becomes 62, and the span logic then follows the minute-based method.
                startTimeClose = timeStartList.get(i)/60;
                endTimeCLose = timeEndtList.get(i)/60;
                if (i <= timeStartList.size() - 2) {
                    endTimeClose_next = timeStartList.get(i + 1)/60;
                } else {
                    endTimeClose_next = 0;
                }
                if (i == 0) {//处理0值
                    if (startTimeClose == 0) {
                        if (endTimeClose_next == 0) {
                            nowDrawWidth = (max - endTimeCLose) * mScaleMargin;
                        } else {
                            nowDrawWidth = (endTimeClose_next - endTimeCLose) * mScaleMargin;
                        }
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine(startX +endTimeCLose* mScaleMargin+nowDrawWidth/2,0,startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    } else {
                        nowDrawWidth = startTimeClose * mScaleMargin;
                        paint.setStrokeWidth(nowDrawWidth);
                        mCanvas.drawLine(startX + nowDrawWidth/2, 0, startX + nowDrawWidth/2, mRectHeight, paint);
                        if (endTimeClose_next != 0) {
                            nowDrawWidth = (endTimeClose_next - endTimeCLose) * mScaleMargin;
                        } else {
                            nowDrawWidth = (max - endTimeCLose) * mScaleMargin;
                        }
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine((startX + endTimeCLose * mScaleMargin)+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    }
                } else if (i == timeStartList.size() - 1) {
                    if (endTimeCLose != 1440 && endTimeCLose  < 1440) {
                        nowDrawWidth = (1440 - endTimeCLose) * mScaleMargin;
                        paint.setStrokeWidth(nowDrawWidth);
                        mCanvas.drawLine((startX + endTimeCLose * mScaleMargin)+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                        nowDrawWidth = (1440 - endTimeCLose) * mScaleMargin;
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine((startX + endTimeCLose * mScaleMargin)+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    }
                } else {
                    nowDrawWidth =  (endTimeClose_next - endTimeCLose) * mScaleMargin ;
                    if(nowDrawWidth!=0){
                        paint.setStrokeWidth(nowDrawWidth);
                        canvas.drawLine(startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, 0, startX + endTimeCLose * mScaleMargin+nowDrawWidth/2, mRectHeight, paint);
                    }
                }
            }
        }

    }
    public  PlaybackScaleBar(Context context) {
        this(context, null);
    }

    public  PlaybackScaleBar(Context context, AttributeSet attrs) {
        // Passes -1 as the default style to the three-argument constructor, which does all the
        // setup.
        this(context, attrs, -1);
    }
    public  PlaybackScaleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext =context ;
        // All scale counts below derive from this width. Example at 720 px: 18 ticks per screen, 9
        // per half, startX 360, realMax 1458, band width 58320 px.
        screenWidth = getPhoneW(context);
        mTempScale   = screenWidth/mScaleMargin/2 ;
        mScreenMidCountScale =  screenWidth/mScaleMargin/2;
        startX = screenWidth / 2;                                 // 表格开始x
        mScreenCountScale =  screenWidth/mScaleMargin;
        mHalfCountScale =  mScreenCountScale / 2;
        realMax = max+mScreenCountScale ;
        mRectWidth =realMax*mScaleMargin ;
        mScroller = new Scroller(mContext);        //初始化数据
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly 72 dp regardless of the parent's constraints; the width
        // spec passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) JHDimensUtils.dp2px(getContext(),72), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 画时间刻度及文字
     *
     * @param canvas 画板
     */
    private void onDrawScale(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setStrokeWidth((float) 4);
        paint.setColor(Color.parseColor("#2F3856"));
        paint.setTextAlign(Paint.Align.CENTER);
        // The dark paint draws hour and five-minute ticks and all labels; paint2 draws the shorter
        // grey one-minute ticks.
        paint.setTextSize(JHDimensUtils.sp2px(getContext(),13));
        Paint paint2 = new Paint();
        paint2.setStrokeWidth((float) 3);
        paint2.setColor(Color.parseColor("#989A9C"));
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTextSize(JHDimensUtils.sp2px(getContext(),13));
        int lineHeight = JHDimensUtils.dp2px(getContext(),13+3 ) ;
        // Inclusive bound, so minute 1440 gets a tick and, being a multiple of 60, the label
        // "24:00".
        for (int i = 0; i <= max; i++) {
            if (i == 0) {
                canvas.drawText("0:00", startX + 1, lineHeight+mRectHeight+mScaleHeight+20, paint);
            } else {
                int hour = i / 60;
                if (i % 60 == 0) {//每1小时画实线
                    canvas.drawLine(startX + i * mScaleMargin, 0+mRectHeight+20, startX + mScaleMargin * i, mRectHeight+20+mScaleHeight, paint);
                    canvas.drawText(hour + ":00", startX + mScaleMargin * i, mRectHeight+lineHeight+mScaleHeight+20, paint);
                } else if (i%5==0) {//每5分钟画一个刻度
                    canvas.drawLine(startX + i * mScaleMargin, 0+mRectHeight+20, startX + mScaleMargin * i, mRectHeight+20+mScaleHeight, paint);
                    int deftime = i/5;
                    // Minutes are not zero-padded: i = 25 gives deftime 5 and "0:25", while i = 65
                    // gives deftime 13 and "1:5".
                    String time_min=deftime<12?"0:"+deftime*5:(deftime/12)+":"+(deftime%12)*5;
                    canvas.drawText(time_min, startX + mScaleMargin * i, mRectHeight+lineHeight+mScaleHeight+20, paint);
                } else {//每1分钟画一个刻度
                    canvas.drawLine(startX + i * mScaleMargin,  0+mRectHeight+20, startX + mScaleMargin * i,mRectHeight+20+mScaleHeight_small, paint2);
                }
            }
        }


    }

    public void restoredOriginal(int countScale){
        // Minute c sits at content x startX + c * mScaleMargin, so scrolling to c * mScaleMargin
        // brings minute c under the screen centre.
        int scrollX = countScale * mScaleMargin;
        smoothScrollTo(scrollX, 0);
        this.invalidate();
    }
    public void smoothScrollBy(int dx, int dy) {
        // Starts from the Scroller's final position rather than its current one, so rapid
        // successive drags add up instead of restarting from a mid-animation point.
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
    }
    public void smoothScrollTo(int fx, int fy) {
        // Converts an absolute target into a delta from where the current animation will end.
        int dx = fx - mScroller.getFinalX();
        int dy = fy - mScroller.getFinalY();
        smoothScrollBy(dx, dy);
    }

    private void onDrawPointer(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Recomputed on every draw: half-screen ticks plus the final scroll offset rounded to the
        // nearest minute. Example: finalX 2420 with 40 px ticks gives 9 + 61 = 70, i.e. minute 61
        // centred.
        int countScale = (int) ((screenWidth/mScaleMargin/2) + Math.rint((mScroller.getFinalX() / (double) mScaleMargin)));
        mCountScale = countScale;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Advances the animation one step; y stays 0 since the timeline scrolls only
            // horizontally, and postInvalidate keeps it going until the Scroller finishes.
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }

        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int scrollX = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //Abort any active scroll animations and invalidate.
                if (mScroller != null && !mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Returning true on down is required to receive the move and up events that
                // follow.
                mScrollLastX = scrollX;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which scrolls toward later minutes.
                int deltaX = mScrollLastX - scrollX;
                // mCountScale comes from the last draw and mTempScale from the previous move, so
                // their difference gives the direction. Moves past 0 going back, or past realMax
                // going forward, are passed on unhandled.
                if (mCountScale - mTempScale < 0) {
                    if (mCountScale < 0 && deltaX < 0) {//最小只能滑到0
                        return super.onTouchEvent(event);
                    }
                } else if (mCountScale - mTempScale > 0) {
                    if (mCountScale > realMax && deltaX > 0) {//最大只能滑到realMax
                        return super.onTouchEvent(event);
                    }
                }
                smoothScrollBy(deltaX, 0);
                mScrollLastX = scrollX;
                postInvalidate();
                mTempScale = mCountScale ;
                return true;
            case MotionEvent.ACTION_UP:
                // Clamps so the centred minute stays within 0 and the end; at 720 px the range is
                // 9 to 1449, i.e. minutes 0 to 1440.
                if (mCountScale < mHalfCountScale) {
                    mCountScale = mHalfCountScale;//中间时间的移动，最多只能是当前屏幕一半，即保证中间时间刻度始终在屏幕中间
                }
                if (mCountScale > realMax-mHalfCountScale) {
                    mCountScale = realMax-mHalfCountScale;
                }
                int mValue = (mCountScale - mScreenMidCountScale) * mScaleMargin;
                // Redirects the end of any running animation to the snapped whole-minute offset,
                // e.g. mCountScale 70 gives (70 − 9) * 40 = 2440.
                mScroller.setFinalX(mValue);
                postInvalidate();
                if(onScrollListener != null){
                    onScrollListener.onScrollScale(mCountScale, mHalfCountScale);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public static int getPhoneW(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

}
