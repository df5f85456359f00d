/*
 * Round dial view, sized from the screen width, with a circular centre child that shows a date and
 * a running clock, and with dots drawn at angles worked out from timestamps. startTime seeds a
 * seconds counter, and a Timer thread adds one to it each second and posts the new labels to the
 * UI thread. setPoint(long) turns a time into a position on an inner or outer ring, and onDraw
 * paints every stored dot. Taps are told apart from drags in onTouchEvent; a tap near a dot fires
 * onSmallClick, and a click on the centre child fires onCenterClick.
 */
package com.jh.wmenucompoent.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmedor.commonlib.wmenucompoent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 表盘控件：中心显示日期与走动的时间，表盘上绘制可点击的小圆点
 */
public class DialView extends RelativeLayout {

    /**
     * lastX/lastY hold the down position, and xLength/yLength the largest drift seen since it,
     * used to tell a tap from a drag.
     */
    private float lastX, lastY, xLength, yLength;
    private  Context context;
    private View centerViewGroup;
    private TextView timerView1;
    private TextView timerView2;
    private List<CirclePoint> points;
    private int mWidth;
    private int mScreenWidth;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Counter in whole seconds; the Timer thread adds to it and the UI thread reads it, hence
     * volatile.
     */
    private volatile long cnt;

    public void setCentClick(OnCircleClickListener mCenterClick) {
        this.mCenterClick = mCenterClick;
    }

    private OnCircleClickListener mCenterClick;
    private int mBigR;


    private int mNormalR;
    private int mSmallCircleR;

    public DialView(Context context) {
        super(context);
        this.context = context;
        initView();
        setClickable(true);
    }

    private void initView() {
        points = new ArrayList<>();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        setBackgroundResource(R.drawable.icon_wm_dial);
        // Dial edge in pixels: a 1080px-wide screen gives 1080*208/360 = 624.
        mWidth=mScreenWidth*208/360;
        Log.e("DialView","mWidth--1"+mWidth);
        // Integer math runs left to right: 624*84/2/208 = 126, so the centre circle is 252px
        // across.
        mNormalR=mWidth*84/2/208;
        // With mWidth 624: 624*572/2/626 = 285, the base radius that setPoints scales into its two
        // rings.
        mBigR=mWidth*572/2/626;
        // Dot radius: 624*10/2/208 = 15.
        mSmallCircleR=mWidth*10/2/208;
        centerViewGroup = LayoutInflater.from(context).inflate(R.layout.layout_dial_center,null);
        LayoutParams params=new LayoutParams(2 * mNormalR,2 * mNormalR);
        params.addRule(CENTER_IN_PARENT);
        centerViewGroup.setBackgroundResource(R.drawable.bg_aidl_circle);
        addView(centerViewGroup,params);
        centerViewGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCenterClick!=null){
                    mCenterClick.onCenterClick(centerViewGroup);
                }
            }
        });
        timerView2 = centerViewGroup.findViewById(R.id.timer2);
        timerView1 = centerViewGroup.findViewById(R.id.timer1);
        // The same square size is forced again in onMeasure, whatever the parent asks for.
        setLayoutParams(new ViewGroup.LayoutParams(mWidth,mWidth));
    }


    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        setClickable(true);
    }

    /**
     * 判断坐标是否在小区域
     * @param x down x
     * @param y down y
     * @param centerX point center x
     * @param centerY point center y
     * @return
     */
    public boolean getInstance(float x,float y,float centerX,float centerY){
        // Uses plain Euclidean distance, and the limit is strictly less than twice the dot radius;
        // with mSmallCircleR 15 a touch counts within 30px of a dot centre.
        return Math.sqrt(Math.pow(x-centerX,2)+Math.pow(y-centerY,2))<mSmallCircleR*2;
    }

    /**
     * Stops at the first dot hit and fires onSmallClick once, without saying which dot; it returns
     * false when there are no dots.
     */
    public boolean setAreaClick(float eventX,float eventY){
        if(points!=null&&points.size()>0){
            for(CirclePoint circlePoint:points){
                if(getInstance(eventX,eventY,circlePoint.x,circlePoint.y)){
                    if(mCenterClick!=null){
                        mCenterClick.onSmallClick();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        // Children are measured first, then the view's own size is set to mWidth square, ignoring
        // both specs.
        setMeasuredDimension(mWidth,mWidth);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout is not called, so only the centre child gets placed: with mWidth 624 and
        // mNormalR 126 its bounds are 186..438 on both axes.
        int left=mWidth/2-mNormalR;
        int top=left;
        centerViewGroup.layout(left,top,left+2*mNormalR,top+2*mNormalR);

    }

    /**
     * The context must be an Activity, because ticks reach the UI through runOnUiThread on a cast
     * context.
     */
    public synchronized void startTime(long timeLong) {
        // A zero time stops ticking and clears both labels.
        if (timeLong == 0) {
            endTime();
            timerView2.setText("");
            timerView1.setText("");
            return;
        }
        // Milliseconds are cut down to whole seconds: 12345678 gives 12345.
        cnt = timeLong / 1000;
        String time = dateToStamp(timeLong);
        String[] totalTime = time.split(":");
        try {
            // Any earlier timer and task are cancelled before new ones are made, so only one
            // sequence of ticks drives cnt.
            if (timer != null)
            {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null)
            {
                timerTask.cancel();
                timerTask = null;
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (DialView.this) {
                        // Under the same lock as startTime, a task that is no longer the current
                        // one returns before it can touch cnt.
                        if (timerTask != this) return;
                        cnt++;
                    }
                    ((Activity)context).runOnUiThread(new Runnable() {
                        public void run() {
                            timerView2.setText(getStringTime(cnt));
                            timerView1.setText(dateToStamp(cnt * 1000));
                        }
                    });
                }
            };
            // Delay 0 means the first run happens at once, so the first label shown is already one
            // second past timeLong.
            timer.schedule(timerTask, 0, 1000);
        } catch (Exception ex) {

        }

    }

    public long getcurrentTime() {

        // Result is in milliseconds but always a multiple of 1000.
        return cnt * 1000;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("DialView","mWidth--2"+getWidth());
    }

    /**
     * 添加坐标
     *
     * @param point
     */
    public void setPoint(CirclePoint point) {
        points.add(point);
        invalidate();
    }

    /**
     * Hour of day is the whole hours plus 8, mod 24, and one turn is 720 minutes, so the dial
     * covers 12 hours. For 1h30m after zero: hour 9, isAm true, angle (540+30)*360/720 = 285,
     * passed on as 360-285+90 = 165 degrees.
     */
    public void setPoint(long lTime) {

        long seconds = lTime / 1000;
        long hours = seconds / 3600;
        int minutes = (int) (seconds % 3600 / 60);

        int timeLong = (int) ((hours + 8) % 24);
        boolean isAm = timeLong < 12;
        int angle = (int) ((timeLong * 60 + minutes) * 360 / (float) (24 * 30) % 360);
        // Converts a clockwise angle from the top into the standard counter-clockwise angle from
        // the x axis that setPoints uses.
        setPoints(isAm, 360 - angle + 90);
    }

    public void resetPoint() {
        points.clear();
        invalidate();
    }

    /**
     * 触摸事件
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = (float) event.getX();
        float eventY = (float) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = eventX;
                lastY = eventY;
                xLength = 0f;
                yLength = 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (xLength < Math.abs(eventX - lastX))
                    xLength = Math.abs(eventX - lastX);
                if (yLength < Math.abs(eventY - lastY))
                    yLength = Math.abs(eventY - lastY);
                break;
            case MotionEvent.ACTION_UP:
                if (xLength < Math.abs(eventX - lastX))
                    xLength = Math.abs(eventX - lastX);
                if (yLength < Math.abs(eventY - lastY))
                    yLength = Math.abs(eventY - lastY);
                // Counts as a tap only when the finger drifted under 10px on both axes during the
                // whole gesture.
                if(xLength<10&&yLength<10){
                   // A tap on a dot is consumed; any other event goes on to the RelativeLayout
                   // handling.
                   if(setAreaClick(eventX,eventY)){
                        return true;
                   }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setPoints(boolean isAm, double angle) {

        // Hours under 12 use the inner ring and the rest the outer one. Multiplying before
        // dividing keeps precision: with mBigR 285, the radius is 201*285/286 = 200, or
        // 249*285/286 = 248.
        int l = isAm ? 201 * mBigR : 249 * mBigR;
        l = l / 286;
        int x = (int) (l * Math.cos(Math.toRadians(angle)));
        int y = (int) (l * Math.sin(Math.toRadians(angle)));
        // y is subtracted because canvas y grows downward; the offsets are measured from the dial
        // centre mWidth/2.
        setPoint(new CirclePoint(mWidth/2 + x, mWidth/2 - y));
    }

    public void setPoints(List<CirclePoint> points) {
        // Appends to the dots already present; resetPoint is the only method that clears them.
        this.points.addAll(points);
        invalidate();
    }

    /**
     * @param time
     * @return 返回时分秒的字符串表示
     */
    private String getStringTime(long time) {
        // The hour uses the same fixed +8 shift as setPoint: 3725 seconds give (8+1)%24 = 9, 2
        // minutes and 5 seconds, so "09:02:05".
        int hour = (int)((8 + time / 3600) % 24);
        int minute = (int) (time % 3600 / 60);
        int second = (int) (time % 60);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 日期格式化（时间戳转换为日期格式）
     * @param time 时间戳
     */
    public static String dateToStamp(long time) {
        String res;
        // Formats with the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(time);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Repeated calls do nothing once both fields are null.
     */
    public void endTime() {
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null)
        {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is made on each draw, and every stored dot is filled in one fixed colour at
        // mSmallCircleR.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setColor(Color.parseColor("#37B4F4"));
        for(CirclePoint circlePoint:points){
            canvas.drawCircle(circlePoint.x,circlePoint.y,mSmallCircleR,paint);
        }
    }

    public class CirclePoint {
        int x, y;

        public CirclePoint(int x, int y) {
            this.x = x;
            this.y = y;
        }
        public CirclePoint(){

        }
    }

    public interface OnCircleClickListener{
        /**
         * 大圆点击事件
         * @param circleCenter 圆点
         */
        void onCenterClick(View circleCenter);

        /**
         * 小圆点击事件
         */
        void onSmallClick();

    }

    public String getStringDate() {
        // Joins the date label and the clock label with one space; both are empty after
        // startTime(0).
        return ""+timerView1.getText()+" "+timerView2.getText();
    }
}
