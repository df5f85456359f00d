/*
 * Inflates a title bar layout into itself and offers setters for a back image, a centered title
 * and a right slot. The right slot shows either a built-in image, a built-in text or a view the
 * caller supplies. Clicks on the back image, the right group and the title all go through one
 * onClick to a single OnViewClickListener, which must be set with setOnViewClick before any click
 * is reported. refrushSkinView reapplies the back icon and colors from JHThemeUtil.
 */
package com.jh.hardware.bluetooth.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.jh.hardware.bluetooth.R;
import com.jh.themecomponent.uitls.JHThemeUtil;

public class BleTitleBar extends LinearLayout implements View.OnClickListener {
    private ImageView leftImg;
    private ImageView rightImg;
    private TextView rightText;
    private TextView centerView;
    private Context context;
    private OnViewClickListener onViewClick;
    private RelativeLayout rightGroup;
    private View line;
    /**
     * Root container of the inflated layout; setTitleBackgroundColor colors it.
     */
    private View mContentView;
    public void setTitleBackgroundColor(int color) {
        mContentView.setBackgroundColor(color);
    }

    public BleTitleBar(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BleTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BleTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Runs from every constructor after context is stored, so all view fields are set before any
     * setter is called. If the layout lacks one of these IDs, that field stays null and later
     * calls on it throw a NullPointerException.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.ble_stylecom_title_bar, this, true);
        mContentView = findViewById(R.id.rll_content);
        leftImg = findViewById(R.id.iv_return);
        rightImg = findViewById(R.id.img_right);
        centerView = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.text_right);
        rightGroup = findViewById(R.id.iv_right);
        line = findViewById(R.id.line);
        // The listener is set on the right group, so right-side clicks reach onClick with the
        // iv_right ID rather than img_right or text_right.
        rightGroup.setOnClickListener(this);
        leftImg.setOnClickListener(this);
        centerView.setOnClickListener(this);
    }

    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            centerView.setText(text);
        } else {
            centerView.setText("");
        }
    }

    /**
     * Hides the built-in image and text, then appends the view to the right group with
     * wrap-content width and full height. Calling this twice adds both views.
     */
    public void setRightView(View rightView) {
        rightText.setVisibility(View.GONE);
        rightImg.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightView.setLayoutParams(params);
        rightGroup.addView(rightView);
    }

    /**
     * Can only hide the line; passing true does not make an already hidden line visible again.
     */
    public void setBottomLine(boolean isShow) {
        if (!isShow) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * A res of -1 keeps the current image but still shows it. Showing the image always hides the
     * right text, while hiding the image leaves the text as it is.
     */
    public void setRightImg(@DrawableRes int res, boolean isShow) {
        if (isShow) {
            if (res != -1) {
                rightImg.setImageResource(res);
            }
            rightText.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
        } else {
            rightImg.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the resource version, with a null drawable taking the place of -1.
     */
    public void setRightImg(Drawable res, boolean isShow) {
        if (isShow) {
            if (res != null) {
                rightImg.setImageDrawable(res);
            }
            rightText.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
        } else {
            rightImg.setVisibility(View.GONE);
        }
    }

    public View getRightImg() {
        return rightImg;
    }

    public int getRightImgVisibility() {
        return rightImg.getVisibility();
    }

    public void setRightImgVisibility(int visibility) {
        rightImg.setVisibility(visibility);
    }

    /**
     * The back icon, right text and title are null-checked, but the background call is not, so
     * initView must already have set mContentView.
     */
    public void refrushSkinView(Context context) {
        if (leftImg != null) {
            leftImg.setImageDrawable(JHThemeUtil.getDrawable(context, R.mipmap.theme_title_back));
        }
        setTitleBackgroundColor(JHThemeUtil.getColor(context, R.color.theme_title_background));
        if (rightText != null) {
            rightText.setTextColor(JHThemeUtil.getColor(context, R.color.theme_title_text));
        }
        if (centerView != null) {
            centerView.setTextColor(JHThemeUtil.getColor(context, R.color.theme_title_text));
        }
    }

    /**
     * Showing the text hides the right image. Empty or null text is shown as an empty string, and
     * the color is applied in that case too.
     */
    public void setRightText(String text, int color, boolean isShow) {
        if (isShow) {
            rightImg.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            rightText.setTextColor(color);
            if (!TextUtils.isEmpty(text)) {
                rightText.setText(text);
            } else {
                rightText.setText("");
            }
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * A value of -1 leaves the current back image unchanged.
     */
    public void setLeftImg(@DrawableRes int res) {
        if (res != -1) {
            leftImg.setImageResource(res);
        }
    }


    public View getLeftImg() {
        return leftImg;
    }

    public void setOnViewClick(OnViewClickListener onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setTitleTextColor(@ColorInt int color) {
        centerView.setTextColor(color);
    }

    /**
     * Returns without doing anything when no listener is set; otherwise it picks the left, right
     * or center callback by view ID.
     */
    @Override
    public void onClick(View view) {
        if (onViewClick == null) {
            return;
        }
        if (view.getId() == R.id.iv_return) {
            onViewClick.onLeftClick();
        } else if (view.getId() == R.id.iv_right) {
            onViewClick.onRightClick();
        } else if (view.getId() == R.id.tv_title) {
            onViewClick.onCenterClick();
        }
    }

    public interface OnViewClickListener {
        void onLeftClick();

        void onRightClick();

        void onCenterClick();

    }
}
