/*
 * Full-screen dialog that shows one image with two buttons and hands each button click to an
 * OnImageClick listener. The layout is inflated, sized to the whole display and wired up inside
 * show(), so the view fields are filled only after the first show(). The image can come from a
 * file path or from a Bitmap, and the confirm button's label can be replaced.
 */
package com.jh.wmenucompoent.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmedor.commonlib.wmenucompoent.R;

import java.io.File;

/**
 * 显示图片
 */
public class ImageDialog extends Dialog {


    private Context context;
    private DisplayMetrics display;
    private TextView btnRestart;
    private TextView btnSure;
    private OnImageClick onImageClick;
    private ImageView imageView;

    /**
     * Both callbacks receive the dialog itself, so the handler can dismiss it or change its image
     * and text.
     */
    public interface OnImageClick {
        void onRestart(ImageDialog dialog);

        void onsure(ImageDialog dialog);
    }


    public ImageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public ImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ImageDialog(@NonNull Context context) {
        // The one-argument constructor always uses the Dialog_image theme.
        this(context, R.style.Dialog_image);
    }


    @Override
    public void show() {
        // A fresh layout is inflated on every show(), so the view fields and click listeners are
        // rebound on each call.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_img_show, null);
        setContentView(view);
        //全屏效果
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        display = context.getResources().getDisplayMetrics();
        layoutParams.width = display.widthPixels;
        layoutParams.height = display.heightPixels;
        super.show();
        // The enlarged attributes are applied after super.show(), once the dialog window is
        // showing.
        window.setAttributes(layoutParams);
        setCancelable(true);
        // Views are looked up only here, so setSureText and setImageFile must be called after
        // show(), while btnSure and imageView are still null before it.
        initDialogView(view);
        initDialogListener();
    }


    public void setSureText(String text) {
        // A null or empty text keeps whatever label the layout already has.
        if (!TextUtils.isEmpty(text)) {
            btnSure.setText(text);
        }
    }


    private void initDialogView(View view) {
        btnRestart = view.findViewById(R.id.btn_restart);
        btnSure = view.findViewById(R.id.btn_sure);
        imageView = view.findViewById(R.id.image);
    }

    /**
     * 图片路径
     *
     * @param imageFile
     */
    public void setImageFile(String imageFile) {
        // The path is turned into a file URI; a null or empty path leaves the current image in
        // place.
        if (!TextUtils.isEmpty(imageFile)) {
            imageView.setImageURI(Uri.fromFile(new File(imageFile)));
        }
    }

    private void initDialogListener() {

        btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so setOnSelectClick works
                // whether it is called before or after show().
                if (onImageClick != null) {
                    onImageClick.onRestart(ImageDialog.this);
                }
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClick != null) {
                    onImageClick.onsure(ImageDialog.this);
                }
            }
        });
    }


    private void dismissDialog() {
        Activity activity = (Activity) context;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
            this.dismiss();
    }


    public void setOnSelectClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public void setImageFile(Bitmap bitmap) {
        // A null bitmap is ignored and the current image stays.
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
