/*
 * Builds a title bar from an inflated layout with a left icon, a centered title, a right icon and
 * text, a shadow view and a bottom line, and exposes setters that change their content and
 * visibility. The root view's background comes from a code string or a raw color, and font scaling
 * of the title and right text is applied once, on the first setTitleText call after
 * setFontSizeSettingOpen(true). Only the right area gets a click listener, so onRightClick is the
 * only listener method this class calls.
 */
package com.jh.live.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.pelmedor.commonlib.livecom.R;

public class LiveStoreDetailBaseTitle extends LinearLayout implements View.OnClickListener {

    private ImageView leftImg;
    private ImageView rightImg;
    private TextView rightText;

    private TextView centerView;

    private View rightView;

    private View bottomView;
    private View bottomLine;
    private Context context;
    private OnViewClickListener onViewClick;
    /**
     * Turns on the one-time font scaling in setTitleText; it has no effect once that scaling has
     * run.
     */
    private boolean fontSizeSettingOpen = false;
    /**
     * Set after scaling has run so repeated setTitleText calls do not scale the text again.
     */
    private boolean fontSizeSet = false;

    public LiveStoreDetailBaseTitle(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LiveStoreDetailBaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LiveStoreDetailBaseTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public boolean isFontSizeSettingOpen() {
        return fontSizeSettingOpen;
    }

    public void setFontSizeSettingOpen(boolean fontSizeSettingOpen) {
        this.fontSizeSettingOpen = fontSizeSettingOpen;
    }

    /**
     * The argument goes straight to setBackgroundColor, so it must be an ARGB color int and not a
     * resource id.
     */
    public void setTitleBackgroundColor(int colorRes) {
        mContentView.setBackgroundColor(colorRes);
    }

    /**
     * A null or empty code leaves the current background unchanged.
     */
    public void setTitleBackground(String bg) {
        if (!TextUtils.isEmpty(bg)) {
            setRootViewBackground(bg);
        }
    }

    /**
     * The shadow visibility changes only when bg is non-empty; an empty code leaves both
     * background and shadow as they were.
     */
    public void setTitleBackground(String bg, boolean isShowShadow) {
        if (!TextUtils.isEmpty(bg)) {
            setRootViewBackground(bg);
            bottomView.setVisibility(isShowShadow ? VISIBLE : GONE);
        }
    }

    /**
     * Codes "1" to "5" each pick one of five drawables, and any other non-empty string, for
     * example "7", falls back to solid white.
     */
    private void setRootViewBackground(String bg) {
        if ("1".equals(bg)) {
            mContentView.setBackground(context.getDrawable(R.drawable.ic_store_detail_title_bg_cyan));
        } else if("2".equals(bg)){
            mContentView.setBackground(context.getDrawable(R.drawable.ic_store_detail_title_bg_green));
        }else if("3".equals(bg)){
            mContentView.setBackground(context.getDrawable(R.drawable.ic_store_detail_title_bg_blue));
        }else if("4".equals(bg)){
            mContentView.setBackground(context.getDrawable(R.drawable.ic_store_detail_title_bg_red));
        }else if("5".equals(bg)){
            mContentView.setBackground(context.getDrawable(R.drawable.ic_store_detail_title_bg_yellow));
        }else{
            mContentView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Root container of the inflated layout; every background setter writes to it, so it must be
     * assigned in initView before any of them runs.
     */
    private View mContentView;

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
     * and findViewById can locate them here.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(
                R.layout.view_base_store_detail_title, this, true);

        mContentView = findViewById(R.id.rl_base_title_root);
        leftImg = (ImageView) findViewById(R.id.iv_base_title_left_icon);
        rightImg = (ImageView) findViewById(R.id.iv_base_title_right_icon);
        centerView = (TextView) findViewById(R.id.tv_base_title);
        rightText = (TextView) findViewById(R.id.tv_base_title_right_text);

        rightView = findViewById(R.id.view_base_title_right);

        bottomView = findViewById(R.id.view_base_title_bottom);
        bottomLine = findViewById(R.id.view_base_title_bottom_line);
        // Left and center views get no listener here, so onLeftClick and onCenterClick are not
        // triggered from this class.
        rightView.setOnClickListener(this);
    }

    public void setTitleText(String title) {
        // Font scaling runs once, for the title and the right text, but only if the flag
        // was set before this call: it scales from the views' current size.
        if (fontSizeSettingOpen && !fontSizeSet) {
            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{centerView, rightText});
            fontSizeSet = true;
        }
        if (!TextUtils.isEmpty(title)) {
            centerView.setText(title);
        }else{
            centerView.setText("");
        }
    }

    public void setBottomView(boolean isShow) {
        bottomView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setBottomLine(boolean isShow) {
        bottomLine.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * An iconRes of -1 keeps the current image but still shows it; showing or hiding also toggles
     * the whole right area, which carries the click listener.
     */
    public void setRightImg(int iconRes, boolean isShow) {
        if (isShow) {
            if (iconRes != -1) {
                rightImg.setImageResource(iconRes);
            }
            rightImg.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
        } else {
            rightImg.setVisibility(GONE);
            rightView.setVisibility(GONE);
        }
    }

    /**
     * Unlike the resource overload, this changes only the image's visibility; the right area keeps
     * whatever visibility it had.
     */
    public void setRightImg(Drawable drawable, boolean isShow) {
        if (isShow) {
            if (drawable != null) {
                rightImg.setImageDrawable(drawable);
            }
            rightImg.setVisibility(VISIBLE);
        } else {
            rightImg.setVisibility(GONE);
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
     * The color is applied as an ARGB int; a null or empty text clears the label, and hiding keeps
     * the old text and color.
     */
    public void setRightText(String text, int color, boolean isShow) {
        if (isShow) {
            rightText.setVisibility(VISIBLE);
            rightText.setTextColor(color);
            if (!TextUtils.isEmpty(text)) {
                rightText.setText(text);
            }else{
                rightText.setText("");
            }
        } else {
            rightText.setVisibility(GONE);
        }
    }

    /**
     * An iconRes of -1 is ignored entirely, so the icon keeps its previous image and visibility;
     * this method never hides it.
     */
    public void setLeftImg(int iconRes) {
        if (iconRes != -1) {
            leftImg.setImageResource(iconRes);
            leftImg.setVisibility(VISIBLE);
        }
    }

    /**
     * Loads the URL asynchronously into the left icon and shows it immediately; a null or empty
     * URL changes nothing.
     */
    public void setLeftImg(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            JHImageLoader.with(context).url(iconUrl).into(leftImg);
            leftImg.setVisibility(VISIBLE);
        }
    }

    public View getLeftImg() {
        return leftImg;
    }

    public void setOnViewClick(OnViewClickListener onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setTitleTextColor(int colorRes){
        centerView.setTextColor(colorRes);
    }

    @Override
    public void onClick(View v) {
        if (onViewClick == null) {
            return;
        }
        if (v.getId() == R.id.view_base_title_right) {
            onViewClick.onRightClick();
        }

    }

    public interface OnViewClickListener {
        public void onLeftClick();

        public void onCenterClick();

        public void onRightClick();
    }

}
