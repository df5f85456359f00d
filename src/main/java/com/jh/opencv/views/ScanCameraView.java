package com.jh.opencv.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Overlay that dims everything outside a centred frame with ratio widthScale:heightScale (16:21),
 * then draws the frame's border and corner marks. The first TextView child is shifted to line up
 * with the frame's left edge.
 */
public class ScanCameraView extends RelativeLayout {

    private Paint paint;
    /**默认宽高比*/
    private int widthScale = 16;
    private int heightScale = 21;
    private float cornerWidth;
    private float cornerLength;
    private int heightPadding;//矩形上下边留边距
    private int widthPadding;//矩形左右边留边距
    private float wScale=1;//只宽度跟背景宽度的比例
    private float hScale=1;//只高度跟背景高度的比例
    private float desity;
    private String corner_rect_length="#87BA4B";//矩形颜色
    private String cornerColor="#87BA4B";//矩形四角的颜色
    private int mStrokeWidth;//矩形边宽度
    private Context context;

    public ScanCameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        desity = context.getResources().getDisplayMetrics().density;
        initView();
    }

    public ScanCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        desity = context.getResources().getDisplayMetrics().density;
        initView();
    }

    public ScanCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        desity = context.getResources().getDisplayMetrics().density;
        initView();
    }

    public ScanCameraView(Context context) {
        super(context);
        this.context=context;
        desity = context.getResources().getDisplayMetrics().density;
        initView();
    }

    private void initView(){
        // A ViewGroup skips onDraw by default, so without this call neither the dimming nor the
        // frame is drawn.
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paddings are converted from dp to pixels. For example, at density 3 they are 105 px top
        // and bottom and 90 px left and right.
        heightPadding = (int)(35*desity);
        widthPadding = (int)(30 * desity);

        cornerWidth = 3 * desity;
        cornerLength = 48 * desity;
        mStrokeWidth = (int)(1f * desity);



    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //求出根据宽高比计算后需要的绘制的宽高，取最小值
        Rect rect = new Rect();
        int needScaleViewWidth = getWidth() - (widthPadding * 2);
        int needScaleViewHeight = getHeight() - (heightPadding * 2);
        // Start from the full padded width and derive the height from it. If that height does not
        // fit, clamp the height and derive the width instead. Example: a 1080x1920 view at density
        // 3 gives width 900 and height 900*21/16 = 1181 (integer division), which fits inside
        // 1710.
        int newHeight = needScaleViewWidth * heightScale / widthScale;
        int newWidth = needScaleViewWidth;
        if (newHeight > needScaleViewHeight) {
            newHeight = needScaleViewHeight;
            newWidth = newHeight * widthScale / heightScale;
        }

        // These ratios compare the frame to the whole view. They stay 1 until the first onDraw.
        // With the example above, wScale is 900/1080, about 0.83.
        wScale=(float)newWidth/(float)getWidth();
        hScale=(float)newHeight/(float)getHeight();

        //计算长方形坐标位置
        rect.left = (getWidth() - newWidth) / 2;
        rect.right = getWidth() - (getWidth() - newWidth) / 2;
        rect.top = (getHeight() - newHeight) / 2;
        rect.bottom = getHeight() - (getHeight() - newHeight) / 2;

        // Only the first draw has an effect, because changeX sets isChange.
        changeX(rect.left);

        drawRectBg(canvas,rect);
        drawRectCorner(rect,canvas);

    }

    /**
     * 获取只宽度跟背景宽度的比例
     */
    public float getwScale(){
        return wScale;
    }

    /**
     *  获取只高度跟背景高度的比例
     */
    public float gethScale(){
        return hScale;
    }

    /**
     *  绘制矩形背景
     */
    public void drawRectBg(Canvas canvas,Rect rect) {
        // The four strips never overlap, so the translucent black is not layered twice anywhere.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(Color.parseColor("#33000000"));
        // 上面部分  top
        canvas.drawRect(0, 0, width, rect.top, paint);
        //左边
        canvas.drawRect(0, rect.top, rect.left, rect.bottom + 1, paint);
        //右边
        canvas.drawRect(rect.right + 1, rect.top, width, rect.bottom + 1, paint);
        // 下部分
        canvas.drawRect(0, rect.bottom + 1, width, height, paint);
    }

    private boolean isChange=false;
    private void changeX(int left) {
        //第一次才修改
        if (isChange) return;
        int tipMargin = 10;
        // Offset of 10 dp to the right of the frame's left edge, in pixels. Example: left 90 at
        // density 3 gives 120.
        tipMargin = (int) (left+ getContext().getResources().getDisplayMetrics().density * tipMargin);
        isChange=true;
        // Only the first TextView child is moved. A translation does not trigger a new layout
        // pass.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                //获取当前顶部文字的宽度
                int textWidth = getChildAt(i).getWidth();
                int vt=textWidth/2;

                //修改顶部文字横向位移
                getChildAt(i).setTranslationX(tipMargin);
                break;
            }
        }
    }

    /**
     * 绘制矩形边框
     */
    private void drawRectCorner(Rect rect,Canvas canvas){
        paint.setStrokeWidth(mStrokeWidth);
        paint.setColor(Color.parseColor(corner_rect_length));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
        // reset returns the paint to its defaults, so the stroke style and width from the border
        // do not carry into the filled corners.
        paint.reset();

        //画四个边角
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(cornerColor));
        //左上角水平
        canvas.drawRect(rect.left, rect.top, rect.left + cornerLength, rect.top + cornerWidth, paint);
        //左上角竖直
        canvas.drawRect(rect.left, rect.top, rect.left + cornerWidth, rect.top + cornerLength, paint);
        //右上角水平
        canvas.drawRect(rect.right - cornerLength, rect.top, rect.right, rect.top + cornerWidth, paint);
        //右上角垂直
        canvas.drawRect(rect.right - cornerWidth, rect.top, rect.right, rect.top + cornerLength, paint);
        //左下角垂直
        canvas.drawRect(rect.left, rect.bottom - cornerLength, rect.left + cornerWidth, rect.bottom, paint);
        //左下角水平
        canvas.drawRect(rect.left, rect.bottom - cornerWidth, rect.left + cornerLength, rect.bottom, paint);
        //右下角水平
        canvas.drawRect(rect.right - cornerLength, rect.bottom - cornerWidth, rect.right, rect.bottom, paint);
        //右下角垂直
        canvas.drawRect(rect.right - cornerWidth, rect.bottom - cornerLength, rect.right, rect.bottom, paint);
        // This leaves the paint at its defaults for the next drawRectBg, which sets only the
        // colour.
        paint.reset();
    }


}
