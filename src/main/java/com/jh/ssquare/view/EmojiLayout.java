/*
 * A panel that pages through emoji grids and edits a linked EditText. It inflates a ViewPager and
 * a row of page dots, then loads the grouped emoji data on a ConcurrenceExcutor task. When that
 * task succeeds it builds one GridView page per group. A click on a grid cell either inserts an
 * emoji span at the cursor or deletes backwards, and removes a whole emoji token in one step when
 * the token is known. changeVisible must have been called before any cell click, because it is the
 * only place that sets the target EditText.
 */
package com.jh.ssquare.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.jh.app.util.BaseTask;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.util.CommonUtils;
import com.jh.exception.JHException;
import com.jh.ssquare.adapter.EmojiAdapter;
import com.jh.ssquare.adapter.HomePagerAdapter;
import com.jh.ssquare.common.EmojiData;
import com.jh.ssquare.common.EmojiUtil;
import com.jh.ssquare.dto.Emoji;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiLayout extends RelativeLayout implements AdapterView.OnItemClickListener {
    private ViewPager mEmojiPaper;
    // 页面小圆点
    private LinearLayout mPointsLayout;
    // 添加小圆点到ArrayList中
    private ArrayList<ImageView> mPoints;
    private Context con;
    /**
     * One inner list per pager page. It stays null until InitFaceTask.doTask fills it, and
     * initEmojiPager reads it.
     */
    public List<List<Emoji>> emojis;
    /**
     * Holds one adapter per page, in the same order as the pages, so onItemClick finds the adapter
     * for the clicked grid as emojiAdapters.get(currentItem).
     */
    private ArrayList<EmojiAdapter> emojiAdapters;
    private ArrayList<View> emojiViews;
    /**
     * Set to 0 when the pages are built and updated by NewOnPageChangeListener after that.
     */
    private int currentItem;// 当前页
    /** 异步任务工具类 */
    private ConcurrenceExcutor excutor;
    /**
     * The field that clicks edit. It is assigned only in changeVisible.
     */
    private EditText editText;
    /**
     * Caps the total text length that an insertion may reach; deletions ignore it. It defaults to
     * 4000 and setMaxLength changes it.
     */
    private int maxlen=4000;
    public EmojiLayout(Context context) {
        super(context);
        initView(context);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmojiLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The dots are built here straight away, before loading starts, and their count comes from
     * EmojiData rather than from the number of loaded pages. The grid pages are added later by
     * InitFaceTask.
     */
    private void initView(Context context) {
        this.con = context;
        excutor = new ConcurrenceExcutor(1);
        View contentView = View.inflate(context, R.layout.ssquare_emoji_layout, null);
        mEmojiPaper = (ViewPager) contentView.findViewById(R.id.emoji_paper);
        mPointsLayout = (LinearLayout) contentView.findViewById(R.id.ll_points);
        addView(contentView);
        // 添加小圆点
        mPoints = new ArrayList<ImageView>();
        int count = EmojiData.infalateCount();
        ImageView img;
        for (int i = 0; i < count; i++) {
            // Only the first dot starts focused, to match page 0.
            if (i == 0) {
                img = getPointsView(true);
            } else {
                img = getPointsView(false);
            }
            mPointsLayout.addView(img);
            mPoints.add(img);
        }
        excutor.addTask(new InitFaceTask());
    }

    /**
     * 构造小圆点的ImageView
     */
    private ImageView getPointsView(boolean focused) {
        ImageView img = new ImageView(con);
        // -2 is WRAP_CONTENT for both width and height.
        LayoutParams margin = new LayoutParams(-2, -2);
        // The 4dp of padding on every side spaces the dots apart.
        int px = CommonUtils.dp2px(con, 4.0f);
        img.setLayoutParams(margin);
        img.setPadding(px, px, px, px);
        img.setImageResource(focused ? R.drawable.square_biaoqing_dot_focus : R.drawable.square_biaoqing_dot_normal);
        return img;
    }

    /**
     * doTask fetches the grouped emoji data through the EmojiUtil singleton, and success turns it
     * into pager pages. fail does nothing, so no pages are built on failure.
     */
    class InitFaceTask extends BaseTask {
        @Override
        public void doTask() throws JHException {
            emojis = EmojiUtil.getInstace(getContext()).getEmojiDatas(con);
        }

        @Override
        public void success() {
            initEmojiPager();
        }

        @Override
        public void fail(String message) {
            // 出错啦
        }
    }

    /**
     * 初始化表情页卡
     */
    private void initEmojiPager() {
        // Both lists are recreated on every call, so each page's adapter and view always share one
        // index.
        emojiViews = new ArrayList<View>();
        emojiAdapters = new ArrayList<EmojiAdapter>();
        for (int i = 0; i < emojis.size(); i++) {
            // 页卡视图
            GridView emoji = (GridView) View.inflate(con, R.layout.ssquare_express_gridview_layout, null);
            EmojiAdapter emojiAdapter = new EmojiAdapter(con, emojis.get(i));
            emoji.setAdapter(emojiAdapter);
            emojiAdapters.add(emojiAdapter);
            // Every grid sends its clicks to this layout. The clicked page is known from
            // currentItem, not from the parent argument.
            emoji.setOnItemClickListener(this);
            emojiViews.add(emoji);
        }
        mEmojiPaper.setAdapter(new HomePagerAdapter(emojiViews));
        currentItem = 0;
        // The listener keeps currentItem and the highlighted dot in step with the visible page.
        mEmojiPaper.setOnPageChangeListener(new NewOnPageChangeListener());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int selectionStart = editText.getSelectionStart();// 获取光标所在位置
        EmojiAdapter emojiAdapter = emojiAdapters.get(currentItem);
        Emoji emoji = (Emoji) emojiAdapter.getItem(position);
        // Only the text before the cursor is checked when deleting.
        String text = editText.getText().toString().substring(0, selectionStart);
        // The delete cell is recognised by its drawable id, not by its position in the grid.
        if (emoji.getId() == R.drawable.square_selector_express_del) {// 如果点击了删除图标
            if (selectionStart > 0) {
                int selectionEnd = selectionStart - 1;
                String setionText = text.substring(selectionEnd, selectionStart);
                // Example: the text is "ab[xy]" and the cursor is at 6. The character before the
                // cursor is "]", and lastIndexOf("[") gives 2, so tempText is "[xy]". If the emoji
                // map has that key, offsets 2 to 6 are deleted together. Otherwise control falls
                // through and deletes a single character.
                if ("]".equals(setionText)) {// 光标前是表情结尾，尝试整体删除表情
                    int start = text.lastIndexOf("[");
                    if (start > -1) {
                        String tempText = text.substring(start, selectionStart);
                        if (EmojiUtil.getInstace(getContext()).getEmojiMap().containsKey(tempText)) {
                            editText.getText().delete(start, selectionStart);
                            return;
                        }
                    }
                }
                // Removes one character before the cursor. When the cursor is at 0, nothing
                // happens.
                editText.getText().delete(selectionEnd, selectionStart);
            }
        } else {
            // The check counts the raw emoji code, not the span. With maxlen 4000, a text of 3995
            // characters and a 6-character code, the sum is 4001, so the insert is skipped. The
            // emoji goes in at the cursor and does not replace a selection.
            if ((editText.getText().length() + emoji.getCharacter().length()) <= maxlen) {
                if (!TextUtils.isEmpty(emoji.getCharacter())) {
                    SpannableString spannableString = EmojiUtil.getInstace(getContext()).getEmoji(con, emoji.getCharacter());
                    editText.getText().insert(selectionStart, spannableString);
                }
            }
        }
    }

    class NewOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            currentItem = arg0;
            for (int i = 0; i < mPoints.size(); i++) {
                ImageView imageView = mPoints.get(i);
                if (i == arg0) {
                    imageView.setImageResource(R.drawable.square_biaoqing_dot_focus);
                } else {
                    imageView.setImageResource(R.drawable.square_biaoqing_dot_normal);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Switches between VISIBLE and GONE, and any state other than VISIBLE, INVISIBLE included,
     * becomes VISIBLE. It also rebinds the target EditText on each call, so one panel can serve
     * several fields.
     */
    public void changeVisible(EditText editText) {
        this.editText=editText;
        int visibity = getVisibility();
        setVisibility(visibity == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Only affects later inserts; text already present is not trimmed.
     */
    public void setMaxLength(int maxLength) {
        this.maxlen = maxLength;
    }
}
