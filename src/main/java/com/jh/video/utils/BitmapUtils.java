/*
 * Builds watermarked and captioned bitmaps by rendering views to bitmaps, overlaying one bitmap on
 * another at fixed spots and drawing short text lines into corners. It also shrinks watermarks and
 * grabs a video frame. The Merge methods, getFiveBitmap and getNewFiveBitmap draw straight onto
 * the bitmap they are given, which must be mutable, and return that same object. The drawText
 * helpers copy the bitmap before drawing, so getFiveBitmapUsePaint returns a new bitmap and leaves
 * the caller's unchanged. Sizes given in dp pass through TextUtil.dp2px before use.
 */
package com.jh.video.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.signrecord.widget.WatermarkControl;
import com.jh.video.view.FiveUnitLayout;
import com.video.monitor.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {


    /**
     * Renders a FiveUnitLayout filled with str at exactly width by height and paints it over
     * targetBitmap; a null target becomes a blank transparent ARGB_8888 bitmap of that size.
     * MergeTwoBitmap does not scale, so the overlay lines up with the target only where their
     * sizes agree.
     */
    public static Bitmap getFiveBitmap(Context context,Bitmap targetBitmap,String[] str,int width,int height){
        if(targetBitmap==null){
            targetBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        }
        FiveUnitLayout unitLayout = new FiveUnitLayout(context);
        unitLayout.setData(str);
        Bitmap fiveBitmap = view2Bitmap(unitLayout,width,height);
        Bitmap bitmap =  MergeTwoBitmap(targetBitmap,fiveBitmap);
        return bitmap;
    }
    public static Bitmap getNewFiveBitmap(Context context,Bitmap targetBitmap,int width,int height){
        if(targetBitmap==null){
            targetBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        }
        // The watermark view is rendered at its own measured size, not at the target size.
        Bitmap fiveBitmap = viewAutoBitmap(WatermarkControl.Singleton.INSTANCE.getInstance().getWatermarkView(0,true));
        int select = JHSharedPreferencesUtils.init(context).getInt("watermark_select_idenx",0);
        // Preference value 3 selects the reduced watermark, two thirds of the rendered size.
        if(select == 3){
            fiveBitmap = getSamllBitmap(fiveBitmap);
        }
        float left = context.getResources().getDimension(R.dimen.mointor_five_sign_watermark_left);
        // One dimension serves as both left and bottom margin: a 1080 px high target, a 300 px
        // watermark and a 20 px margin give top = 1080 - 300 - 20 = 760.
        float top = targetBitmap.getHeight()-fiveBitmap.getHeight() - left;
        return MergeTwoBitmap_position(targetBitmap,fiveBitmap,left,top);
    }

    private static void writeLocal(Bitmap fiveBitmap) {
        try {
            // Writes to a fixed path; a missing directory only prints the FileNotFoundException.
            // PNG is lossless, so quality 100 has no effect.
            fiveBitmap.compress(Bitmap.CompressFormat.PNG,100, new FileOutputStream("/sdcard/watermark/pic/watermark.png"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在一张图片上绘制文字，绘制文字区用Paint
     * @param context
     * @param bitmap
     * @param str
     * @return
     */
    public static Bitmap getFiveBitmapUsePaint(Context context, Bitmap bitmap,String[] str, int w, int h) {
        // With h of 0 the canvas height becomes the 9 dp font height plus 20 px.
        if(h==0){
            h = getFontHeight(context,9)+20;
        }
        if(bitmap==null){
            bitmap = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        }
        // Slots: 0 at top-left, 1 wrapped below it, 2 and 3 at top-right, 4 to 6 at bottom-left
        // stacked upward. Null or empty entries and indexes past the array end are skipped, so str
        // may be shorter than seven.
        if(str.length>0&&!TextUtils.isEmpty(str[0])){
            bitmap = drawTextToLeftTop(context,bitmap,str[0],9,Color.WHITE,10,10);
        }
        if(str.length>1&&!TextUtils.isEmpty(str[1])){
            // The second entry is cut into 13-character lines, each 12 dp lower than the last,
            // starting 28 dp from the top.
            ArrayList<String> longAdress = stringArray(str[1],13);
            for (int i=0;i<longAdress.size();i++){
                bitmap =  drawTextToLeftTop(context,bitmap,longAdress.get(i),9,Color.WHITE,10,28+12*i);
            }
        }
        if(str.length>2&&!TextUtils.isEmpty(str[2])){
            bitmap =  drawTextToRightTop(context,bitmap,str[2],9,Color.WHITE,10,10);
        }
        if(str.length>3&&!TextUtils.isEmpty(str[3])){
            bitmap =   drawTextToRightTop(context,bitmap,str[3],9,Color.WHITE,10,28);
        }
        if(str.length>4&&!TextUtils.isEmpty(str[4])){
            // Bottom offsets are measured up from the lower edge, so the 10 dp line sits below the
            // 28 dp one.
            bitmap =   drawTextToLeftBottom(context,bitmap,str[4],9,Color.WHITE,10,10);
        }
        if(str.length>5&&!TextUtils.isEmpty(str[5])){
            bitmap =  drawTextToLeftBottom(context,bitmap,str[5],9,Color.WHITE,10,28);
        }
        if(str.length>6&&!TextUtils.isEmpty(str[6])){
           String longPerson = str[6];
           if(longPerson!=null&&longPerson.length()>13){
               longPerson = longPerson.substring(0,13)+"...";
           }
            // The person line is capped at 13 characters plus an ellipsis. It takes the 28 dp slot
            // when str[5] is empty, otherwise the 46 dp slot above it.
            bitmap =  drawTextToLeftBottom(context,bitmap,longPerson,9,Color.WHITE,10,TextUtils.isEmpty(str[5])?28:46);
        }
        return bitmap;
    }

    /**
     * Splits into consecutive pieces of length characters, the last holding any remainder, so 17
     * characters with length 13 give pieces of 13 and 4. An empty string gives an empty list;
     * length 0 throws ArithmeticException from the modulo.
     */
    public static  ArrayList<String> stringArray(String longAdress ,int length){
        int total = longAdress.length();
        int remainder = total%length;
        int count =  total/length;
        List<String> adressArray = new ArrayList<>();
        if(remainder!=0){
            for(int i=0;i<count;i++){
                String sub1 = longAdress.substring(i*length,(i+1)*length);
                adressArray.add(sub1);
            }
            String sub2 =  longAdress.substring(count*length,remainder+count*length);
            adressArray.add(sub2);
        }else {
            for(int i=0;i<total/length;i++){
                String sub1 = longAdress.substring(i*length,(i+1)*length);
                adressArray.add(sub1);
            }
        }
        return (ArrayList<String>) adressArray;
    }


    public static int getFontHeight(Context context,float dp)
    {
        Paint paint = new Paint();
        paint.setTextSize(TextUtil.dp2px(context,dp));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Font top is negative above the baseline, so descent - top is the full line height,
        // rounded up and padded by 2 px.
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }

    public static Bitmap MergeFiveBitmap(Bitmap bigBitmap, Bitmap smallBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        int width = bigBitmap.getWidth();
        int height = bigBitmap.getHeight();
        Canvas canvas = new Canvas(bigBitmap);
        Rect rect1 = new Rect(0,0, smallBitmap.getWidth(), smallBitmap.getHeight() );
        //right - left / 4
        int width_s = width/4;
        int left = width-width_s;
        // The box is a quarter of the big bitmap's width at the right edge, with height scaled to
        // keep the small bitmap's aspect. Big 1000x800 and small 400x300 give 300*1000/4/400 = 187
        // with truncation, so the box runs from (750, 613) to (1000, 800).
        int hight_s =(smallBitmap.getHeight()*width/4)/smallBitmap.getWidth();
        int top = height-hight_s;
        Rect rect2 = new Rect(left,top,width ,height);
        canvas.drawBitmap(smallBitmap, rect1, rect2, paint);
        return bigBitmap;
    }

    public static Bitmap MergeFiveBitmap_topright(Context context,Bitmap bigBitmap, Bitmap smallBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        int width = bigBitmap.getWidth();
        int height = bigBitmap.getHeight();
        Canvas canvas = new Canvas(bigBitmap);
        Rect rect1 = new Rect(0,0, smallBitmap.getWidth(), smallBitmap.getHeight() );
        //right - left / 4
        int width_s = width/4;
        int left = width-width_s;
        // Here the box height comes from a dimension resource, so the small bitmap is stretched to
        // a quarter width and that fixed height at the top right.
        int top = (int) context.getResources().getDimension(R.dimen.monitor_front_head_height);
        Rect rect2 = new Rect(left,0,width ,top);
        canvas.drawBitmap(smallBitmap, rect1, rect2, paint);
        return bigBitmap;
    }

    private static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String str, int textsizeDp,int color,int startleftDP,int startTopHeightDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TextUtil.dp2px(context,textsizeDp)); // 字体大小
        Rect textBound = new Rect();
        paint.getTextBounds(str, 0, str.length(), textBound);//得到textBound;
        int startLeft = TextUtil.dp2px(context,startleftDP);
        // The y offset is measured up from the bitmap's bottom edge.
        int startTopHeight = bitmap.getHeight()-TextUtil.dp2px(context,startTopHeightDP);
        return  drawTextToBitmap(context,bitmap,str,paint,textBound,startLeft,startTopHeight);
    }

    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap, String gText, Paint paint, Rect bounds, int startLeft, int startTopHeight) {
        android.graphics.Bitmap.Config bitmapConfig =
                bitmap.getConfig();
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // Drawing on a mutable copy leaves the input bitmap unchanged; getConfig can return null
        // for some formats, hence the ARGB_8888 fallback.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();

        TextPaint textPaint = new TextPaint(paint);
        // StaticLayout wraps at 90% of the bitmap width and draws from its own top-left, so the
        // canvas is shifted to the start point and up by 13 dp; restore undoes the shift.
        StaticLayout layout = new StaticLayout(gText, textPaint, (int)(bitmap.getWidth()*0.9), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(startLeft,startTopHeight-TextUtil.dp2px(context,13));
        layout.draw(canvas);
        canvas.restore();
        return bitmap;
    }




    private static Bitmap drawTextToLeftTop(Context context,Bitmap bitmap, String str,int textsizeDp,int color,int startleftDP,int startTopHeightDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TextUtil.dp2px(context,textsizeDp)); // 字体大小
        Rect textBound = new Rect();
        paint.getTextBounds(str, 0, str.length(), textBound);//得到textBound;

        int startLeft = TextUtil.dp2px(context,startleftDP);
        // Adding the measured text height moves the start point one text height below the margin.
        int startTopHeight = TextUtil.dp2px(context,startTopHeightDP)+textBound.height();
        return  drawTextToBitmap(context,bitmap,str,paint,textBound,startLeft,startTopHeight);
    }

    private static Bitmap drawTextToRightTop(Context context,Bitmap bitmap, String str,int textsizeDp,int color,int startleftDP,int startTopHeightDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TextUtil.dp2px(context,textsizeDp)); // 字体大小
        Rect textBound = new Rect();
        paint.getTextBounds(str, 0, str.length(), textBound);//得到textBound;

        //唯一要修改的就是获取右边
        int startLeft = bitmap.getWidth()-textBound.width()-TextUtil.dp2px(context,startleftDP);
        int startTopHeight = TextUtil.dp2px(context,startTopHeightDP)+textBound.height();
        return  drawTextToBitmap(context,bitmap,str,paint,textBound,startLeft,startTopHeight);
    }

    public static Bitmap getVideoFirstBp(String videoUrl){
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                //根据文件路径获取缩略图
                retriever.setDataSource(videoUrl);
                //获得第一帧图片
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                retriever.release();
            }
            return bitmap;
        } catch (Throwable t) {
            // Anything thrown outside the inner try, such as a checked exception from release,
            // leaves through rethrow unchanged.
            throw rethrow(t);
        }
    }




    public static Bitmap view2Bitmap(View view,int w,int h){
        // EXACTLY forces the view to w by h whatever it requests; w or h of 0 makes createBitmap
        // throw IllegalArgumentException.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0,0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int width = view.getWidth(); //获取控件的宽度
        int height = view.getHeight(); //获取控件的高度
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);  //将控件内容逐层绘制至画布
        return bitmap;
    }
    public static Bitmap viewAutoBitmap(View view){
        // UNSPECIFIED lets the view take its natural size, which becomes the bitmap size; a view
        // measuring 0 in either direction makes createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        int width = view.getWidth(); //获取控件的宽度
        int height = view.getHeight(); //获取控件的高度
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);  //将控件内容逐层绘制至画布
        return bitmap;
    }

    public static Bitmap MergeTwoBitmap(Bitmap bigBitmap, Bitmap smallBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        Canvas canvas = new Canvas(bigBitmap);
        // Source and destination are the same rect, so the small bitmap is copied 1:1 at the
        // origin and clipped to the big bitmap's size, with no scaling.
        Rect rect1 = new Rect(0,0, bigBitmap.getWidth(), bigBitmap.getHeight() );
        canvas.drawBitmap(smallBitmap,rect1,rect1 , paint);
        return bigBitmap;
    }
    public static Bitmap MergeTwoBitmap_position(Bitmap bigBitmap, Bitmap smallBitmap,float left,float top) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        Canvas canvas = new Canvas(bigBitmap);
        // Draws the small bitmap at its own size with its top-left at (left, top).
        canvas.drawBitmap(smallBitmap,left ,top , paint);
        return bigBitmap;
    }

    /**
     * 小水印
     * @param source
     * @return
     */
    public static Bitmap getSamllBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Both sides are divided by 1.5 and truncated, so 300x150 becomes 200x100; the filter flag
        // smooths the downscale.
        int ww = (int) (width/1.5);
        int hh = (int) (height/1.5);
        Matrix matrix = new Matrix();
        matrix.postScale((float)ww/width,(float)hh/height); //长和宽放大缩小的比例
        return Bitmap.createBitmap(source,0,0,width,height,matrix,true);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure means the cast performs no check at run time, so the original throwable
        // propagates; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
