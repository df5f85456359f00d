/*
 * A full-screen overlay that shows an image from a URL in a zoomable PhotoView above a panel where
 * the user picks words from split text. setStr loads the image into the PhotoView, splits the
 * content into tokens for PaintSelectView2, and keeps the latest selection in selectedT, which
 * getSelectText joins. show and dismiss slide the content panel in and out; dismiss notifies its
 * listener at once but hides the whole view only after the out-animation ends. Every click goes
 * through onClick, which toggles zoom, dismisses, or reports a commit to SelectItemListener.
 * onMatrixChanged keeps the zoom button's selected state in step with the photo's current scale.
 */
package com.jh.zxing.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.image.imageswitch.PhotoView;
import com.jh.common.image.imageswitch.PhotoViewAttacher;
import com.jh.jhpicture.ImageLoadStateListener;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.themecomponent.uitls.JHThemeUtil;
import com.pelmedor.commonlib.qrcodecomponent.R;

import java.util.ArrayList;
import java.util.List;

public class QRTestSelectView extends LinearLayout implements View.OnClickListener, PhotoViewAttacher.OnMatrixChangedListener {

    /**
     * Set by every constructor; setImageView passes it to the image loader.
     */
    private Context context;
    private PhotoView view_shadow;
    private View layoutContent;
    private PaintSelectView2 paintView;
    private TextView commitView;
    private ImageView iv_close;
    private List<String> selectText = new ArrayList<>();
    private boolean isBack;

    private DissmissItemListener dissmissItemListener;
    private ImageView scalesImageview; // 点击切换图片缩放

    private SelectItemListener selectItemListener;

    private HeightAdjustingScrollView scrollView;

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public void setDissmissItemListener(DissmissItemListener dissmissItemListener) {
        this.dissmissItemListener = dissmissItemListener;
    }

    public QRTestSelectView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * The two-argument constructor delegates to the three-argument one, so the layout is inflated
     * exactly once on this path too.
     */
    public QRTestSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public QRTestSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    /**
     * Inflates the layout into this LinearLayout and wires every listener, so it must run before
     * setStr, show or any click handling.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qr_text_select, this);
        scrollView = findViewById(R.id.scroll_view);
        layoutContent = findViewById(R.id.layout_content);
        paintView = findViewById(R.id.paint_view);
        view_shadow = findViewById(R.id.view_shadow);
        view_shadow.setSelected(false);
        scalesImageview = findViewById(R.id.scales_imageview);
        iv_close = findViewById(R.id.iv_close);
        commitView = findViewById(R.id.commit_view);

        if (commitView != null) {
            // Gives the commit button a rounded rectangle with a 6dp corner radius in the theme
            // color, built in code rather than from a drawable resource.
            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setCornerRadius(JHDimensUtils.dp2px(context, 6.0F));
            shapeDrawable.setColor(JHThemeUtil.getColor(context, R.color.color_1377E3));
            commitView.setBackground(shapeDrawable);
            commitView.setTextColor(JHThemeUtil.getColor(context, R.color.theme_button_text_normal));
        }
        // Registering a click listener makes the root and the content panel clickable, so taps
        // there are consumed and do not reach the views behind the overlay.
        setOnClickListener(this);
        scalesImageview.setOnClickListener(this);
        commitView.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
        view_shadow.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Every pan or zoom of the photo calls onMatrixChanged, which keeps the zoom button's
        // state correct.
        view_shadow.setOnMatrixChangeListener(this);
    }

    /**
     * Order matters: the image starts loading, the text is tokenized and handed to the paint view,
     * then selectedT is reset so a selection from earlier content never survives.
     */
    public void setStr(String content, String url) {
        setImageView(url);
        List<String> arrays = splitStringBasedOnContent(content);
        paintView.setTextList(arrays);
        selectedT = new ArrayList<>();
        paintView.setOnTextSelectedListener(new PaintSelectView2.OnTextSelectedListener() {
            @Override
            public void onTextSelected(List<String> selectedText) {
                // Each callback replaces the whole stored selection.
                selectedT = selectedText;
            }
        });
        Log.e("sample_user", "setStr: " + arrays.toString());
    }

    /**
     * The load callbacks are all empty; the loaded image goes straight into view_shadow through
     * into().
     */
    public void setImageView(String url) {
        JHImageLoader.with(context).url(url).scale(2).setLoadStateListener(new ImageLoadStateListener() {
            @Override
            public void onLoadStarted(Object view) {

            }

            @Override
            public void onLoading(float current) {

            }

            @Override
            public void onLoadSucceed(Drawable drawable) {

            }

            @Override
            public void onLoadFailed(Exception e) {

            }
        }).into(view_shadow);
    }

    /**
     * Holds the most recent selection from the paint view; it starts empty and is replaced, not
     * appended to, on each callback.
     */
    List<String> selectedT = new ArrayList<>();

    /**
     * Joins the selected tokens with no separator, e.g. ["ab", "12"] gives "ab12"; with no
     * selection it returns an empty string.
     */
    public String getSelectText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : selectedT) {
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }

    /**
     * True for characters in the CJK ideograph blocks, and also for CJK punctuation,
     * halfwidth/fullwidth forms and general punctuation, so fullwidth letters count as well.
     */
    private static boolean isChineseCharacter(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION);
    }

    /**
     * 文本解析为list
     */
    public static List<String> splitStringBasedOnContent(String input) {
        // Null or empty input yields an empty list, which leaves the paint view with no tokens.
        if (input == null || input.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> result = new ArrayList<>();
        StringBuilder currentSegment = new StringBuilder();


        // Runs of non-Chinese letters and digits are joined into one token, each Chinese character
        // becomes its own token, and each other non-whitespace character becomes its own token.
        // For "ab 12,中c": "ab" is flushed at the space, "12" at the comma, then ",", then "中", and
        // "c" at the end, giving [ab, 12, ",", 中, c].
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            if (Character.isLetterOrDigit(c)) {
                // A Chinese character does not flush a pending run, so "a中b" yields ["中", "ab"].
                if (isChineseCharacter(c)) {
                    // If it's a Chinese character, add it directly to the result list
                    result.add(String.valueOf(c).trim());
                } else {
                    currentSegment.append(c);
                }
            } else {


                // If the previous segment is not empty, add it to the result list

                if (currentSegment.length() > 0) {

                    result.add(currentSegment.toString().trim());
                    // Clear the current segment for the next set of numbers or letters
                    currentSegment.setLength(0);
                }

                // Add the non-letter character to the result list as its own list item
                if (!Character.isWhitespace(c)) {
                    result.add(Character.toString(c).trim());
                }

            }
        }
        // Add the last segment to the result list
        if (currentSegment.length() > 0) {
            Log.e("demo_user", "isWhitespace22ttt  : " + currentSegment.toString());
            result.add(currentSegment.toString().trim());
        }
        return result;
    }

    /**
     * Set true by show and false at the start of dismiss, before the out-animation has finished.
     */
    public boolean isShowIng = false;

    /**
     * 显示
     */
    public void show() {
        // Fill-after keeps the panel at its final animated position; the panel and the whole view
        // are both made visible, since dismiss leaves the view GONE.
        Animation animBottom = AnimationUtils.loadAnimation(getContext(), R.anim.text_actionsheet_in);
        animBottom.setFillEnabled(true);
        animBottom.setFillAfter(true);
        layoutContent.setVisibility(VISIBLE);
        layoutContent.startAnimation(animBottom);
        setVisibility(VISIBLE);
        isShowIng = true;
    }

    /**
     * 取消
     */
    public void dismiss() {
        // The dismiss listener and isShowIng change at once, while the view stays visible until
        // the animation ends.
        Animation animBottom = AnimationUtils.loadAnimation(getContext(), R.anim.text_actionsheet_out);
        animBottom.setFillEnabled(true);
        animBottom.setFillAfter(true);
        animBottom.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the panel first; the posted runnable then sets the whole view to GONE on a
                // later message of the current thread's looper, after the animation callback has
                // returned.
                layoutContent.setVisibility(INVISIBLE);
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            superDismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            }

        });
        layoutContent.startAnimation(animBottom);
        isShowIng = false;
        if (dissmissItemListener != null) {
            dissmissItemListener.onDissmiss();
        }
    }

    /**
     * 取消
     */
    public void superDismiss() {
        // GONE removes the overlay from layout; show is the only path in this class that makes it
        // visible again.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Taps on the container or the content panel are swallowed, so they neither dismiss nor
        // zoom.
        if (v.getId() == R.id.container || v.getId() == R.id.layout_content) {
        } else if (v.getId() == R.id.scales_imageview) {
            // 根据当前的缩放状态调整图片大小
            if (scalesImageview.isSelected()) {
                // When selected (zoomed in) it zooms back to the minimum scale, otherwise to the
                // maximum; the focus point is the button's position when zooming out and half its
                // size when zooming in.
                view_shadow.zoomTo(view_shadow.getMinScale(), scalesImageview.getX(), scalesImageview.getY());
            } else {
                view_shadow.zoomTo(view_shadow.getMaxScale(), scalesImageview.getWidth() / 2, scalesImageview.getHeight() / 2);
            }
            // Flipped at once for immediate feedback; onMatrixChanged then sets it again from the
            // actual scale.
            scalesImageview.setSelected(!scalesImageview.isSelected());
        } else if (v.getId() == R.id.view_shadow) {
            // Tapping the image itself closes the overlay, the same as the close icon.
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.commit_view) {
            if (selectItemListener != null) {
                selectItemListener.onItemSelected();
            }
        }
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        float currentScale = view_shadow.getScale();
        float midScale = view_shadow.getMidScale();
        float maxScale = view_shadow.getMaxScale();
        // The button counts as selected whenever the photo is zoomed past its minimum, e.g. min
        // 1.0 and scale 1.5 gives selected, and back at 1.0 gives unselected.
        if (currentScale > view_shadow.getMinScale()) {
            scalesImageview.setSelected(true);
        } else {
            scalesImageview.setSelected(false);
        }
    }

    /**
     * Called from dismiss as soon as the close animation starts.
     */
    public interface DissmissItemListener {
        void onDissmiss();
    }

    /**
     * Called when the commit button is tapped; the receiver can read the choice through
     * getSelectText.
     */
    public interface SelectItemListener {
        void onItemSelected();
    }

    /**
     * Puts the same space on all four sides of each item, so two adjacent items end up 2 × space
     * apart; as an inner class it needs an enclosing QRTestSelectView instance.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = space; // 设置上边距
            outRect.left = space; // 设置左边距
            outRect.right = space; // 设置右边距
            outRect.bottom = space;
        }
    }
}
