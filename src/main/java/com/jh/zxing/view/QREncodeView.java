/*
 * Shows a title and a QR image in an inflated layout with download and cancel controls. One
 * showEncodeView overload only encodes and displays; another also saves the image as a JPEG
 * through saveBitmap and sets imageOldUrl; the third displays an existing local image, sets
 * imageOldUrl to its path and updates its record through QRSharePlug_in. imageOldUrl is the state
 * these share: pressing download copies whatever file it names into the app's image folder, adds
 * the copy to the media store and asks the gallery to rescan. Cancel is forwarded to an optional
 * OnCancelClicke listener.
 */
package com.jh.zxing.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.app.util.CommonUtils;
import com.jh.common.cache.FileCache;
import com.jh.persistence.file.FileUtil;
import com.jh.zxing.encoding.EncodingHandler;
import com.jh.zxing.utils.QRSharePlug_in;
import com.pelmedor.commonlib.qrcodecomponent.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 生成二维码
 */
public class QREncodeView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;

    private ImageView codeView;
    private TextView titleView;
    /**
     * Last bitmap produced by the saving overload of showEncodeView.
     */
    private Bitmap bitmap;
    private Button qr_download;
    private ImageView cancel;
    private OnCancelClicke onCancelClicke;

    /**
     * Path of the file the download button copies. Only the saving and local-image overloads
     * change it; an empty or null value makes download show the failure toast.
     */
    private String imageOldUrl;
    public QREncodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public QREncodeView(Context context){
        super(context);
        this.context = context;
        initView();
    }
    private void initView() {
        mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.qrcode_encode, this);
        codeView = (ImageView) v.findViewById(R.id.encoding_iv);
        titleView = (TextView) v.findViewById(R.id.encoding_tv);
        qr_download = (Button) v.findViewById(R.id.qr_download);
        cancel = (ImageView) v.findViewById(R.id.qrcode_cancel);
        cancel.setOnClickListener(this);
        qr_download.setOnClickListener(this);
    }
    /**
     * 显示二维码
     */
    public void showEncodeView(String title, String contentString, int size,boolean qrcode,String recommend){
        titleView.setText(title);
        try {
            // WriterException from encoding is only logged, leaving the previous image and the new
            // title on screen.
            Bitmap qrCodeBitmap = EncodingHandler.createQRCode(contentString, size,qrcode,recommend);
            codeView.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成二维码并保存
     */
    public void showEncodeView(String title, String contentString, int size,boolean qrcode,int caocao,String recommend){
        titleView.setText(title);
        try {
            // Passes caocao to the encoder in place of recommend. Any exception here or while
            // saving is logged and swallowed.
            bitmap = EncodingHandler.createQRCode(contentString, size,qrcode,caocao);
            codeView.setImageBitmap(bitmap);
            // recommend is stored as the saved record's title, not the displayed title.
            saveBitmap(bitmap, recommend, contentString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示本地二维码图片
     */
    public void showEncodeView(String title, String imgUrl, String shareId){
        titleView.setText(title);
        imageOldUrl = imgUrl;
        // The image is scaled to a square of 80% of screen width, since Integer.MAX_VALUE never
        // wins the min in convertToBitmap. A failed decode yields null, which clears the image.
        codeView.setImageBitmap(convertToBitmap(imgUrl, Integer.MAX_VALUE));
        QRSharePlug_in service = new QRSharePlug_in();
        service.update(shareId,System.currentTimeMillis() +"");
    }

    private void saveBitmapToSD(){
        if (TextUtils.isEmpty(imageOldUrl)){
            BaseToastV.getInstance(context).showToastShort("下载失败");
            return;
        }
        AppSystem instance = AppSystem.getInstance();
        Context mContext = instance.getContext();
        // The millisecond timestamp keeps repeated downloads from reusing one file name.
        String tmpName = String.format("qrbitmap_%d.png", System.currentTimeMillis());
        String imageNewUrl = mContext.getFilesDir() + File.separator + FileCache.FileEnum.IMAGE + File.separator + tmpName;
        int b = FileUtil.copyFile(imageOldUrl,imageNewUrl);
        // Only a copyFile result of 1 counts as success; any other value shows the failure toast.
        if (b == 1){
            BaseToastV.getInstance(context).showToastShort("图片已成功保存至:" + imageNewUrl);
            File fileSave = new File(imageNewUrl);
            // Decodes the copy again and inserts it into the system image store, using its file
            // name as the title.
            MediaStore.Images.Media.insertImage(AppSystem.getInstance().getContext().getContentResolver(), BitmapFactory.decodeFile(fileSave.getAbsolutePath()), fileSave.getName(), "description");
            String str = imageNewUrl;
            File file1 = new File(str);
// 最后通知图库更新
            Uri uri = Uri.fromFile(file1);
            // KITKAT and later get a single-file scan request; older releases get a media-mounted
            // broadcast for the same URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } else {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, uri));
            }

        }else{
            BaseToastV.getInstance(context).showToastShort("下载失败");
        }
    }

    /**
     * 保存图片
     * @param bitmap 图片
     * @param title 标题
     * @param qrCodeDetail url
     */
    public void saveBitmap(Bitmap bitmap, String title, String qrCodeDetail){
        FileCache cache = FileCache.getInstance(AppSystem.getInstance().getContext());
        // The cache path is keyed on the current millisecond, so each save normally gets a new
        // file; a leftover file at that path is deleted before writing.
        String qrBitmapPath = cache.getLocalFileAbsoluteName(System.currentTimeMillis() + "", FileCache.FileEnum.IMAGE);
        File file = new File(qrBitmapPath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 JPEG regardless of the path's name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            QRSharePlug_in service = new QRSharePlug_in();
            service.insertDb(title, System.currentTimeMillis()+"", qrCodeDetail, file.getPath());
            // imageOldUrl moves to the new file only after compress and insertDb succeed. On an
            // exception it is cleared, so the download reports failure.
            imageOldUrl = file.getPath();
        } catch (Exception e) {
            imageOldUrl = null;
            e.printStackTrace();
        } finally {
            try {
                if (null != out) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 根据二维码图片url获取bitmap
     */
    public Bitmap convertToBitmap(String imgurl, int maxWH) {
        DisplayMetrics dm = CommonUtils.getScreenPix(AppSystem.getInstance().getContext());
        // Clamps the target size to 80% of screen width. With a 1080-pixel-wide screen and a
        // 2000×1500 file, maxWH becomes 864, hn = 1500/864 ≈ 1.74 and wn = 2000/864 ≈ 2.31.
        maxWH = Math.min(maxWH, (int) (dm.widthPixels * 0.8));
        BitmapFactory.Options ops = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels.
        ops.inJustDecodeBounds = true;
        ops.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(imgurl, ops);
        int height = ops.outHeight;
        int width = ops.outWidth;

        float hn = 0.0f;
        float wn = 0.0f;
        if (height > maxWH || width > maxWH) {
            hn = (float) height / maxWH;
            wn = (float) width / maxWH;
        }

        ops.inJustDecodeBounds = false;
        // Truncates the larger ratio, so the example above decodes at sample size 2 (1000×750). An
        // image within maxWH leaves both ratios at 0, which BitmapFactory treats as 1.
        ops.inSampleSize = (int) Math.max(hn, wn);
        bitmap = BitmapFactory.decodeFile(imgurl, ops);
        if (bitmap == null) {
            return null;
        }
        WeakReference<Bitmap> weak = new WeakReference<Bitmap>(bitmap);
        // Always stretches to a maxWH × maxWH square, so non-square images lose their aspect ratio
        // and small ones are enlarged.
        bitmap = Bitmap.createScaledBitmap(weak.get(), maxWH, maxWH, true);
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qr_download){
            saveBitmapToSD();
        }else if (v.getId() == R.id.qrcode_cancel){
            // With no listener set, cancel does nothing.
            if (onCancelClicke != null){
                onCancelClicke.onClick();
            }
        }
    }

    public void setOnCancelClicke(OnCancelClicke onCancelClicke) {
        this.onCancelClicke = onCancelClicke;
    }

    public interface OnCancelClicke{
        void onClick();
    }
}
