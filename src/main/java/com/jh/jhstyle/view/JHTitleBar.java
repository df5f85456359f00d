/*
 * Provides a title bar view that inflates its own layout with a back icon, a title, a right image
 * or text, a right-hand container for custom views, a right menu text and a bottom line. Every
 * constructor stores the context and calls initView. initView finds the children and sends their
 * clicks to onClick, which dispatches to OnViewClickListener or RightMenuLisntner. Showing the
 * right image through setRightImg hides the right text, and setRightText does the reverse. When
 * font scaling is switched on, the first setTitleText call scales the title and right text once
 * through AppSetFontSizeUtils. refrushSkinView re-reads the theme's back icon and colors from a
 * given context.
 */
package com.jh.jhstyle.view;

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

import com.jh.common.jhstyle.R;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.themecomponent.uitls.JHThemeUtil;
import com.jh.themecomponent.uitls.UniversalImageUtils;

public class JHTitleBar extends LinearLayout implements View.OnClickListener {
    private ImageView leftImg, rightImg;
    private TextView rightText;
    private TextView centerView;
    private RelativeLayout rightGroup;
    private View line;
    /**
     * This is kept for the inflation in initView.
     */
    private Context context;
    private OnViewClickListener onViewClick;
    /**
     * Call setFontSizeSettingOpen(true) before the first setTitleText, or no scaling happens.
     * fontSizeSet then stops the scaling from running again.
     */
    private boolean fontSizeSettingOpen = false;
    private boolean fontSizeSet = false;
    private View mContentView;
    private TextView tvRightMenu;
    private RightMenuLisntner rightMenuLisntner;

    public boolean isFontSizeSettingOpen() {
        return fontSizeSettingOpen;
    }

    public void setRightMenuLisntner(RightMenuLisntner rightMenuLisntner) {
        this.rightMenuLisntner = rightMenuLisntner;
    }

    public void setFontSizeSettingOpen(boolean fontSizeSettingOpen) {
        this.fontSizeSettingOpen = fontSizeSettingOpen;
    }

    public JHTitleBar(Context context) {
        super(context);
        // The context must be stored before initView, which inflates with it.
        this.context = context;
        initView();
    }

    public JHTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public JHTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setTitleBackgroundColor(int color){
        mContentView.setBackgroundColor(color);
    }

    private void initView() {
        // With attachToRoot true, the layout's root becomes a child of this LinearLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.jhstylecom_title_bar, this, true);
        mContentView = findViewById(R.id.rll_content);
        leftImg = (ImageView) findViewById(R.id.iv_return);
        leftImg.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        rightImg = (ImageView) findViewById(R.id.img_right);
        centerView = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.text_right);
        rightGroup = (RelativeLayout) findViewById(R.id.iv_right);
        tvRightMenu = (TextView) findViewById(R.id.tv_right_menu);
        line =findViewById(R.id.line);
        // onClick tells these four sources apart by view id.
        tvRightMenu.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        leftImg.setOnClickListener(this);
        centerView.setOnClickListener(this);
    }

    public String getTitleText() {
        return centerView.getText().toString();
    }

    public void setTitleText(String title) {
        //进行字体大小的设置
        if (fontSizeSettingOpen && !fontSizeSet) {
            // This scales from the views' current size, so it runs once, not for each title.
            AppSetFontSizeUtils.fontSizeSetting(centerView, rightText);
            fontSizeSet = true;
        }
        // Both null and empty clear the title.
        if (!TextUtils.isEmpty(title)) {
            centerView.setText(title);
        } else {
            centerView.setText("");
        }
    }

    /**
     * Each call appends another view to rightGroup without removing earlier ones. The new view is
     * wrap-content wide and fills the height.
     */
    public void setRightView(View mRightView) {
        rightText.setVisibility(View.GONE);
        rightImg.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mRightView.setLayoutParams(layoutParams);
        rightGroup.addView(mRightView);
    }

    public boolean getBottomLine() {
        // Returns true only for VISIBLE; INVISIBLE and GONE both give false.
        return line.getVisibility() == VISIBLE;
    }

    public void setBottomLine(boolean close){
        // Passing false hides the line and keeps its space. Passing true shows it again.
        if(!close) {
            line.setVisibility(INVISIBLE);
        } else {
            line.setVisibility(VISIBLE);
        }
    }

    public void setRightMenu(String rightMenucontent) {
        tvRightMenu.setText(rightMenucontent);
        tvRightMenu.setVisibility(View.VISIBLE);
    }

    public void setRightImg(int res, boolean isOpen) {
        if (isOpen) {
            // The value -1 keeps the current image while still switching visibility.
            if (res != -1) {
                rightImg.setImageResource(res);
            }
            rightText.setVisibility(View.GONE);
            rightImg.setVisibility(View.VISIBLE);
        } else {
            rightImg.setVisibility(View.GONE);
        }
    }

    public void setRightImg(Drawable drawable, boolean isOpen) {
        if (isOpen) {
            // A null drawable keeps the current image while still switching visibility.
            if (drawable != null) {
                rightImg.setImageDrawable(drawable);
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

    public void setRightImgVisibility(int isOpen) {
        // isOpen goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        // Showing the image here does not hide the right text.
        rightImg.setVisibility(isOpen);
    }

    /**
     * The null checks guard the fields that initView assigns. Background, back icon and text
     * colors are all resolved against the context passed in, not the stored one.
     */
    public void refrushSkinView(Context context){
        if(leftImg != null){
            leftImg.setImageDrawable(JHThemeUtil.getDrawable(context, UniversalImageUtils.getInstance().getIconBackDark()));
        }
        setTitleBackgroundColor(JHThemeUtil.getColor(context, R.color.theme_title_background));
        if(rightText != null){
            rightText.setTextColor(JHThemeUtil.getColor(context, R.color.theme_title_text));
        }
        if(centerView != null){
            centerView.setTextColor(JHThemeUtil.getColor(context, R.color.theme_title_text));
        }
    }

    public void setRightText(String rightString, int right_color, boolean isOpen) {
        if (isOpen) {
            rightImg.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            // right_color is a color value, not a resource id, and it is applied even when the
            // text is empty.
            rightText.setTextColor(right_color);
            if (!TextUtils.isEmpty(rightString)) {
                rightText.setText(rightString);
            } else {
                rightText.setText("");
            }
        } else {
            rightText.setVisibility(View.GONE);
        }

    }

    public void setLeftImg(int leftImgRes) {
        // The value -1 leaves the current back icon in place.
        if (leftImgRes != -1) {
            leftImg.setImageResource(leftImgRes);
        }
    }

    public View getLeftImg() {
        return leftImg;
    }

    public void setOnViewClick(OnViewClickListener onViewClick) {
        this.onViewClick = onViewClick;
    }

    public void setTitleTextColor(int color){
        centerView.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        // The right menu goes to its RightMenuLisntner; without an OnViewClickListener the other
        // clicks are ignored.
        if (v.getId() == R.id.tv_right_menu) {
            if (rightMenuLisntner != null) {
                rightMenuLisntner.onClickRightMenu();
            }
            // Returning early means a right-menu click never reaches OnViewClickListener, even
            // when one is set.
            return;
        }
        if (onViewClick == null) {
            return;
        }
        // These ids match the views registered in initView: the back icon, the right group and the
        // title.
        if (v.getId() == R.id.iv_return) {
            onViewClick.onLeftClick();
        } else if (v.getId() == R.id.iv_right) {
            onViewClick.onRightClick();
        } else if (v.getId() == R.id.tv_title) {
            onViewClick.onCenterClick();
        }

    }

    /**
     * 监听
     */
    public interface OnViewClickListener {
        /**
         * 点击右侧按钮回调
         */
        void onRightClick();

        /**
         * 点击左侧按钮回调
         */
        void onLeftClick();

        /**
         * 点击标题回调
         */
        void onCenterClick();
    }

    /**
     * This listener is set with setRightMenuLisntner and fired only by the right menu text.
     */
    public interface RightMenuLisntner{
        void onClickRightMenu();
    }

}
