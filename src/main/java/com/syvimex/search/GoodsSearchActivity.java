/*
 * Runs a goods search screen where the user types, speaks or taps a tag, and the chosen text is
 * saved to per-shop history and then sent to a result screen or back to the caller. Typed text
 * drives live suggestions through GoodsSearchControl, whose replies arrive in the keywordEvent,
 * hotkeyEvent and recommendEvent handlers, which read the shared GoodsSearchModel. The model and
 * controller are created in getIBaseModel and getIBaseController and must exist before setViews
 * issues its hot-key and recommendation requests. Voice search is optional: when the voice
 * component supplies a controller, a hold-to-talk button shown while the soft keyboard is open
 * feeds speech to it, and recognized text takes the same path as a typed search. One Handler posts
 * a delayed close of the voice panel, and each reopen or voice result cancels that pending close
 * first.
 */
package com.syvimex.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.framework.base.IBaseActivityController;
import com.jh.framework.base.IBaseFragmentActivity;
import com.jh.framework.base.IBaseModel;
import com.jh.qgp.goods.activity.QGPShopGoodsSearchResultActivity;
import com.jh.qgp.utils.DataUtils;
import com.jh.util.GUID;
import com.jh.voiceannouncementinterface.ISpeechSearchOperater;
import com.jh.voiceannouncementinterface.ISpeechSearchResult;
import com.jh.voiceannouncementinterface.IVoiceControllerInterface;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;
import com.syvimex.search.DBHelper.GoodsSearchHistoryDBHelper;
import com.syvimex.search.activity.GoodsSearchResultActivity;
import com.syvimex.search.adapter.GoodsSearchEcommendedAdapter;
import com.syvimex.search.adapter.GoodsSearchResultAdapter;
import com.syvimex.search.bean.GoodsSearchHotkey;
import com.syvimex.search.bean.GoodsSearchSuggestDto;
import com.syvimex.search.bean.event.hotkeyEvent;
import com.syvimex.search.bean.event.keywordEvent;
import com.syvimex.search.bean.event.recommendEvent;
import com.syvimex.search.control.GoodsSearchControl;
import com.syvimex.search.model.GoodsSearchModel;
import com.syvimex.search.utils.DialogUtils;
import com.syvimex.search.utils.GoodsSearchUtils;
import com.syvimex.search.utils.SoftKeyboardStateHelper;
import com.syvimex.search.view.MyTextView;
import com.syvimex.search.view.TagLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 搜索商品 的界面
 * 
 */
public class GoodsSearchActivity extends IBaseFragmentActivity implements View.OnClickListener, View.OnTouchListener,
        AdapterView.OnItemClickListener, GoodsSearchResultAdapter.OnReturnGoodsTextListener {
    private final String TAG = "GoodsSearchActivity";
    private GoodsSearchControl mControl;
    private GoodsSearchModel mModel;

    // 热门搜索区域
    private TagLayout tl_goods_search_hot;

    // 历史搜索区域
    private RelativeLayout rl_goods_search_historyRecord;
    private ImageView iv_goods_search_cleanHistory;
    private TagLayout tl_goods_search_history;

    // title栏区域
    private EditText et_goods_search;
    private ImageView iv_goods_search_textDelete;
    private TextView tv_goods_search_cancel;

    // 查询显示数据
    private ListView lv_goods_search_result_lists;
    private GoodsSearchResultAdapter goodsSearchResultAdapter;

    // 语音部分
    private LinearLayout ll_goods_search_voiceContent;
    private TextView tv_goods_search_voiceToast;
    private ImageView iv_goods_search_voiceAnimation;
    private TextView tv_goods_search_touchToast;
    private ISpeechSearchOperater speechSearchManager;

    private RelativeLayout rl_goods_search_voiceparent;
    private RelativeLayout rl_goods_search_root;
    private LinearLayout ll_goods_search_voice;

    /**
     * Shared by the voice code. Its only posted task is the delayed close of the voice panel, so
     * removeCallbacksAndMessages(null) is used to cancel that close.
     */
    private Handler handler = new Handler();
    /**
     * Shop id from the launching intent. When it is non-empty, hot keys and history are
     * shop-scoped, recommendations are requested, and searches open the shop result screen.
     */
    private String shopid;
    /**
     * Read from the intent with default 0. A value of 1 makes a search return its text to the
     * caller instead of opening a result screen, unless a shop id is set.
     */
    private int openMode;
    /**
     * Optional initial query from the intent. setViews places it in the input box.
     */
    private String searchKey;

    /**
     * Fresh GUID created in setViews and passed as the "Tag" extra to GoodsSearchResultActivity.
     * Every search from this screen instance therefore carries the same value.
     */
    private String Tag;

    private RecyclerView tv_goods_search_ecommended_recycle;

    private RelativeLayout ll_goods_search_ecommended;

    /**
     * The voice controller is looked up before super.onCreate. The intent extras are read before
     * the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化语音搜索控制器
        initVoiceSearch();
        super.onCreate(savedInstanceState);
        Intent mIntent = getIntent();
        shopid = mIntent.getStringExtra("shopId");
        openMode = mIntent.getIntExtra("openMode", 0);
        searchKey = mIntent.getStringExtra("searchKey");
        setContentView(R.layout.activity_goods_search);
    }

    /**
     * 初始化语音搜索控制器，具体操作需等布局加载完成后才能操作 加载了语音搜索控制器则设置监听
     */
    private void initVoiceSearch() {
        // The voice component is looked up by name and may be absent, so both the interface and
        // its controller can be null. speechSearchManager stays null in that case, and the voice
        // UI is never shown.
        IVoiceControllerInterface voinst = (IVoiceControllerInterface) ImplerControl.getInstance().getImpl(
                "VoiceAnnouncementComponent", "IVoiceControllerInterface", null);
        if (voinst != null) {
            speechSearchManager = voinst.getVoiceSearchController(this);
            if (speechSearchManager != null) {
                // 设置语音搜索回调监听
                initVoiceListener();
            }
        }
    }

    /**
     * 设置语音搜索回调监听，语音转文字时候的回调
     */
    public void initVoiceListener() {
        speechSearchManager.setSpeechSearchResultListener(new ISpeechSearchResult() {

            @Override
            public void onVolumeChanged(int arg0) {
            }

            @Override
            public void onSearchSuccess(String result) {
                // Cancels any pending three-second close so it cannot hide the panel after the
                // result is handled. The recognized text then goes through the normal search path.
                handler.removeCallbacksAndMessages(null);
                ll_goods_search_voiceContent.setVisibility(View.GONE);
                SearchGoodsByInput(result);
            }

            @Override
            public void onSearchFailed(String msg) {
                // Shows a red no-text message. The listening animation and hint are stopped only
                // if the finger-hold hint is still showing.
                tv_goods_search_voiceToast.setVisibility(View.VISIBLE);
                tv_goods_search_voiceToast.setTextColor(getResources().getColor(R.color.voice_text_red));
                tv_goods_search_voiceToast.setText(R.string.voice_notext);
                if (tv_goods_search_touchToast.getVisibility() == View.VISIBLE) {
                    ((AnimationDrawable) iv_goods_search_voiceAnimation.getDrawable()).stop();
                    iv_goods_search_voiceAnimation.setVisibility(View.GONE);
                    tv_goods_search_touchToast.setVisibility(View.GONE);
                }
                // The panel stays visible with the failure message and is hidden three seconds
                // later by the delayed close.
                handler.removeCallbacksAndMessages(null);
                speechSearchManager.stopListening();
                AfterThreeSeconds_CloseVoiceLayout();
            }

            @Override
            public void onAutorecognitionState() {
            }
        });
    }

    @Override
    public void getViews() {
        // Looks up every view from the layout. This must run before setViews or setListeners touch
        // any of these fields.
        tl_goods_search_hot = (TagLayout) findViewById(R.id.tl_goods_search_hot);

        rl_goods_search_historyRecord = (RelativeLayout) findViewById(R.id.rl_goods_search_historyRecord);
        iv_goods_search_cleanHistory = (ImageView) findViewById(R.id.iv_goods_search_cleanHistory);
        tl_goods_search_history = (TagLayout) findViewById(R.id.tl_goods_search_history);

        tv_goods_search_cancel = (TextView) findViewById(R.id.tv_goods_search_cancel);
        lv_goods_search_result_lists = (ListView) findViewById(R.id.lv_goods_search_result_lists);

        ll_goods_search_voiceContent = (LinearLayout) findViewById(R.id.ll_goods_search_voiceContent);
        tv_goods_search_voiceToast = (TextView) findViewById(R.id.tv_goods_search_voiceToast);
        iv_goods_search_voiceAnimation = (ImageView) findViewById(R.id.iv_goods_search_voiceAnimation);
        tv_goods_search_touchToast = (TextView) findViewById(R.id.tv_goods_search_touchToast);

        rl_goods_search_voiceparent = (RelativeLayout) findViewById(R.id.rl_goods_search_voiceparent);
        rl_goods_search_root = (RelativeLayout) findViewById(R.id.rl_goods_search_root);
        ll_goods_search_voice = (LinearLayout) findViewById(R.id.ll_goods_search_voice);
        et_goods_search = (EditText) findViewById(R.id.et_goods_search);
        iv_goods_search_textDelete = (ImageView) findViewById(R.id.iv_goods_search_textDelete);
        tv_goods_search_ecommended_recycle = (RecyclerView) findViewById(R.id.tv_goods_search_ecommended_recycle);
        ll_goods_search_ecommended = (RelativeLayout) findViewById(R.id.ll_goods_search_ecommended);
        // The recommendation area starts hidden and is shown only by a successful recommendEvent.
        ll_goods_search_ecommended.setVisibility(View.GONE);

    }

    @Override
    public void setViews() {

        // Each call generates a new id, so the id stays the same for all searches made while this
        // screen is alive.
        Tag = GUID.getGUID();

        // All voice and delete widgets start hidden. The text watcher and keyboard listener reveal
        // them later.
        tv_goods_search_voiceToast.setVisibility(View.GONE);
        tv_goods_search_touchToast.setVisibility(View.GONE);
        iv_goods_search_textDelete.setVisibility(View.GONE);
        rl_goods_search_voiceparent.setVisibility(View.GONE);
        ll_goods_search_voiceContent.setVisibility(View.GONE);
        // 显示或隐藏语音布局
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(rl_goods_search_root);
        // The voice bar follows the soft keyboard: it is shown when the keyboard opens and hidden
        // when it closes. Closing also drops the listening panel and its pending close. Both
        // callbacks do nothing when no voice controller exists.
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // 开启软键盘之后显示语音键盘
                if (speechSearchManager != null) {
                    rl_goods_search_voiceparent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                // 语音键盘可用时，关闭软键盘后隐藏语音布局
                if (speechSearchManager != null) {
                    handler.removeCallbacksAndMessages(null);
                    ll_goods_search_voiceContent.setVisibility(View.GONE);
                    rl_goods_search_voiceparent.setVisibility(View.GONE);
                }
            }
        });

        iv_goods_search_voiceAnimation.setVisibility(View.GONE);

        // The adapter is created only once and starts empty. Its text callback is routed to
        // setGoodsText.
        if (goodsSearchResultAdapter == null) {
            // 搜索结果适配器
            goodsSearchResultAdapter = new GoodsSearchResultAdapter(this, new ArrayList<String>());
            goodsSearchResultAdapter.setOnReturnGoodsTextListener(this);
            lv_goods_search_result_lists.setAdapter(goodsSearchResultAdapter);
        }

        // 滑动listview时，隐藏软键盘
        lv_goods_search_result_lists.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A visible voice bar implies the keyboard is open (see the keyboard listener), so
                // scrolling the suggestion list hides the keyboard only in that state.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 滑动时，关闭软键盘
                    if (rl_goods_search_voiceparent.getVisibility() == View.VISIBLE) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // 加载历史搜索
        loadHistoryGoodsSearch();
        // 获取热门搜索词
        if (!TextUtils.isEmpty(shopid)) {
            // Hot keys are requested per shop when a shop id exists and globally otherwise.
            // Results arrive through onEventMainThread(hotkeyEvent).
            mControl.searchShopHotKey(shopid);
        } else {
            mControl.searchHotKey();
        }

        if (!TextUtils.isEmpty(shopid)) {
            // Recommendations are requested only for a shop. The reply arrives through
            // onEventMainThread(recommendEvent).
            mControl.seachEcommended();
        }

        // 搜索词预处理
        if (!TextUtils.isEmpty(searchKey)) {
            // Setting the text fires the text watcher, so a prefilled key immediately requests
            // suggestions and shows the delete icon.
            et_goods_search.setText(searchKey);
            et_goods_search.requestFocus();
        }
    }

    /**
     * 加载历史搜索
     */
    private void loadHistoryGoodsSearch() {
        // Reads saved queries for this shop and rebuilds the history tags from scratch. The
        // history area is hidden when the list is empty.
        List<String> select = GoodsSearchHistoryDBHelper.getInstance().select(null, shopid);
        rl_goods_search_historyRecord.setVisibility(DataUtils.isListEmpty(select) ? View.GONE : View.VISIBLE);
        tl_goods_search_history.removeAllViews();
        // Iterates backwards, so the last stored entry becomes the first tag. For example, stored
        // [a, b, c] is shown as c, b, a.
        for (int i = select.size() - 1; i >= 0; i--) {
            String searchContent = select.get(i);
            LinearLayout tagView = (LinearLayout) getLayoutInflater().inflate(R.layout.mytextview_search_tag,
                    null);
            MyTextView tv_TagName = (MyTextView) tagView
                    .findViewById(R.id.mytv_tag_name);
            // Line count is computed against a 310dp width minus the tag's horizontal padding,
            // using the tag's own paint and line height. The result is passed to setLine_count.
            int width_one = GoodsSearchUtils.dp2px(GoodsSearchActivity.this, 310) - tv_TagName.getPaddingLeft()
                    - tv_TagName.getPaddingRight();
            tv_TagName.setLine_count(GoodsSearchUtils.parseText(tv_TagName.getPaint(), searchContent, width_one,
                    tv_TagName.getLineHeight()));
            tv_TagName.setText(searchContent);
            // The query text is stored as the view tag. The click handler reads it back, so each
            // tag searches for its own text.
            tagView.setTag(searchContent);
            tagView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    SearchGoodsByInput((String) v.getTag());
                }
            });
            tl_goods_search_history.addView(tagView);
        }
    }

    /**
     * 清除历史搜索
     */
    private void cleanHistoryGoodsSearch() {
        // Deletes only the history for the current shop id, then clears the tags and hides the
        // history area to match the now-empty store.
        GoodsSearchHistoryDBHelper.getInstance().delete(null, shopid);
        tl_goods_search_history.removeAllViews();
        rl_goods_search_historyRecord.setVisibility(View.GONE);
    }

    @Override
    public void setListeners() {
        // Suggestion clicks, typing, the keyboard search action and the buttons are wired here.
        // The text watcher field must already be initialized.
        lv_goods_search_result_lists.setOnItemClickListener(this);
        et_goods_search.addTextChangedListener(et_search_watcher);
        et_goods_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search, using the trimmed text.
                // Returning false leaves default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchGoodsByInput(et_goods_search.getText().toString().trim());
                }
                return false;
            }
        });

        tv_goods_search_cancel.setOnClickListener(this);
        iv_goods_search_textDelete.setOnClickListener(this);
        iv_goods_search_cleanHistory.setOnClickListener(this);

        // 初始化语音布局
        ll_goods_search_voice.setFocusable(true);
        ll_goods_search_voice.setClickable(true);
        ll_goods_search_voice.setLongClickable(true);
        // Hold-to-talk is handled entirely in onTouch. The view is made focusable, clickable and
        // long-clickable so it receives the full press gesture.
        ll_goods_search_voice.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The y value is relative to the pressed view, so a negative value means the finger has
        // moved above its top edge; sliding up in this way cancels the voice search. The value is
        // re-read for each event, not kept between events.
        float locattion_y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                locattion_y = event.getY();
                Down_OpenVoiceLayout();
                iv_goods_search_voiceAnimation.setVisibility(View.VISIBLE);
                ((AnimationDrawable) iv_goods_search_voiceAnimation.getDrawable()).start();
                tv_goods_search_touchToast.setVisibility(View.VISIBLE);
                tv_goods_search_touchToast.setText("手指上滑  取消搜索");
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the hint text changes while moving. The cancel or submit decision is made
                // on release.
                if (locattion_y < 0) {
                    tv_goods_search_touchToast.setText("松开手指 取消搜索");
                } else {
                    tv_goods_search_touchToast.setText("手指上滑  取消搜索");
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing above the button cancels recognition and hides the panel at once.
                // Releasing elsewhere stops listening so the speech can be recognized, and the
                // panel closes three seconds later unless a result arrives first.
                if (locattion_y < 0) {
                    // 取消
                    speechSearchManager.cancel();
                    ll_goods_search_voiceContent.setVisibility(View.GONE);
                } else {
                    // 识字，并关闭语音窗口
                    speechSearchManager.stopListening();
                    AfterThreeSeconds_CloseVoiceLayout();
                }
                ((AnimationDrawable) iv_goods_search_voiceAnimation.getDrawable()).stop();
                iv_goods_search_voiceAnimation.setVisibility(View.GONE);
                tv_goods_search_touchToast.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Always consumes the touch so the press, move and release events all reach this listener.
        return true;
    }

    private void Down_OpenVoiceLayout() {
        // Removes any pending close left from a previous attempt; otherwise it could hide the
        // panel that is being opened now.
        handler.removeCallbacksAndMessages(null);
        speechSearchManager.startListening();
        ll_goods_search_voiceContent.setVisibility(View.VISIBLE);
        tv_goods_search_voiceToast.setTextColor(getResources().getColor(R.color.voice_text_black));
        tv_goods_search_voiceToast.setText(R.string.voice_listening);
        tv_goods_search_voiceToast.setVisibility(View.VISIBLE);
    }

    private void AfterThreeSeconds_CloseVoiceLayout() {
        // The delay is 3000 ms. Any later removeCallbacksAndMessages(null) on the handler cancels
        // it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_goods_search_voiceContent.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Routes clicks from the three buttons registered in setListeners by view id.
        if (id == R.id.iv_goods_search_textDelete) {
            // 清空输入文字
            et_goods_search.setText("");
        } else if (id == R.id.tv_goods_search_cancel) {
            // 关闭当前界面
            GoodsSearchActivity.this.finish();
        } else if (id == R.id.iv_goods_search_cleanHistory) {
            // 清空历史记录
            if (tl_goods_search_history.getChildCount() == 0) {
                // Nothing to clear when no history tags are shown, so no confirmation dialog is
                // opened.
                return;
            }
            // History is cleared only after the user confirms, and the success toast follows the
            // clear.
            DialogUtils.showAlertDialog(GoodsSearchActivity.this, -1, R.string.confirm_clear_search_history,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cleanHistoryGoodsSearch();
                            Toast.makeText(GoodsSearchActivity.this, getString(R.string.clear_search_history_success), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }, null);
        }
    }

    @Override
    public EventControler getEventControler() {
        return EventControler.getDefault();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The watcher is detached while the chosen suggestion is written into the box. This keeps
        // the write from starting another suggestion query, and the cursor is moved to the end
        // before the search runs.
        String searchText = (String) parent.getItemAtPosition(position);
        et_goods_search.removeTextChangedListener(et_search_watcher);
        et_goods_search.setText(searchText);
        et_goods_search.setSelection(searchText.length());
        et_goods_search.addTextChangedListener(et_search_watcher);
        SearchGoodsByInput(searchText);
    }

    private TextWatcher et_search_watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the delete icon and requests suggestions on every change. Empty
            // text hides both the list and the icon.
            if (!TextUtils.isEmpty(s)) {
                iv_goods_search_textDelete.setVisibility(View.VISIBLE);
                SearchGoodsByText(s.toString());
            } else {
                lv_goods_search_result_lists.setVisibility(View.GONE);
                iv_goods_search_textDelete.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    protected void SearchGoodsByText(String key) {
        // Clears old suggestions before the new request so stale entries are not shown. The reply
        // fills the list via onEventMainThread(keywordEvent).
        goodsSearchResultAdapter.setLists(new ArrayList<String>());
        lv_goods_search_result_lists.setVisibility(View.VISIBLE);
        mControl.searchGoodsByKeywordNew(key);
    }

    public void onEventMainThread(keywordEvent event) {
        // Failed replies are ignored, so the list stays empty.
        if (!event.isSuccess()) {
            return;
        }

        // The controller's reply is stored in the shared model. Only the titles are kept, and an
        // empty or missing result gives an empty list.
        List<GoodsSearchSuggestDto> names = mModel.getJcontent();
        List<String> nameList = new ArrayList<>();
        if(!DataUtils.isListEmpty(names)){
            for (GoodsSearchSuggestDto name : names){
                nameList.add(name.getTitle());
            }
        }

        // The current input text is passed along with the titles.
        goodsSearchResultAdapter.setLists(nameList, et_goods_search.getText().toString());
    }

    public void onEventMainThread(hotkeyEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        LinkedList<GoodsSearchHotkey> list = mModel.getHotkeyDto();
        // A missing or empty hot-key list yields zero tags, but the old tags are still removed.
        int size = DataUtils.isListEmpty(list) ? 0 : list.size();
        tl_goods_search_hot.removeAllViews();
        int dark = getResources().getColor(R.color.font_gray_dark);
        int red = getResources().getColor(R.color.voice_text_red);
        int drawable_tag_red = R.drawable.qgp_search_tag_background_red;
        int drawable_tag = R.drawable.qgp_search_tag_background;
        for (int i = 0; i < size; i++) {
            GoodsSearchHotkey dto = list.get(i);
            final String searchText = dto.getHotWord();
            int type = dto.getType();
            LinearLayout tagView = (LinearLayout) getLayoutInflater().inflate(R.layout.textview_search_tag, null);
            TextView tv_TagName = (TextView) tagView.findViewById(R.id.tv_tag_name);
            tv_TagName.setText(searchText);
            // Type 1 is styled red with the red background. Every other type uses dark gray text
            // and the default background.
            if(type == 1){
                tv_TagName.setTextColor(red);
                tv_TagName.setBackgroundResource(drawable_tag_red);
            }else {
                tv_TagName.setTextColor(dark);
                tv_TagName.setBackgroundResource(drawable_tag);
            }

            // As with history tags, the hot word is stored as the view tag and searched on click.
            tagView.setTag(searchText);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchGoodsByInput((String) v.getTag());
                }
            });
            tl_goods_search_hot.addView(tagView);
        }
    }

    public void onEventMainThread(recommendEvent event) {
        // A failure hides the recommendation area. On success the model's list is shown in a
        // horizontal RecyclerView with a new adapter each time.
        if ((!event.isSuccess())) {
            ll_goods_search_ecommended.setVisibility(View.GONE);
            return;
        }

        ll_goods_search_ecommended.setVisibility(View.VISIBLE);

        LinkedList dto = mModel.getRecommend();
        Log.e("TAG", "语音搜索 " + dto.size());
        tv_goods_search_ecommended_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tv_goods_search_ecommended_recycle.setHasFixedSize(true);
        GoodsSearchEcommendedAdapter adapter = new GoodsSearchEcommendedAdapter(this, dto);
        tv_goods_search_ecommended_recycle.setAdapter(adapter);

    }

    protected void SearchGoodsByInput(String text) {
        // Only non-empty text is saved to history, and the tags are reloaded so the new entry
        // appears first. Empty text is not saved but is still routed below.
        if (!TextUtils.isEmpty(text)) {
            GoodsSearchHistoryDBHelper.getInstance().insert(text, shopid);
            loadHistoryGoodsSearch();
        }

        // Routing order: a shop id opens the shop result screen, then openMode 1 returns the text
        // to the caller with result code 20 and closes, and otherwise the general result screen
        // opens with this screen's Tag.
        if (!TextUtils.isEmpty(shopid)) {
            Intent mIntent = new Intent(GoodsSearchActivity.this, QGPShopGoodsSearchResultActivity.class);
            mIntent.putExtra("shopId", shopid);
            mIntent.putExtra("searchText", text);
            mIntent.putExtra("lastlastPagerType", "搜索");
            startActivity(mIntent);
        } else if (openMode == 1) {
            Intent intent = new Intent();
            intent.putExtra("searchText", text);
            GoodsSearchActivity.this.setResult(20, intent);
            GoodsSearchActivity.this.finish();
        } else {
            Intent intent = new Intent(GoodsSearchActivity.this, GoodsSearchResultActivity.class);
            intent.putExtra("searchText", text);
            intent.putExtra("Tag", Tag);
            startActivity(intent);
        }
    }

    @Override
    public void setGoodsText(String searchText) {
        // Setting the text fires the text watcher, so the returned text starts a new suggestion
        // query.
        et_goods_search.setText(searchText);
    }

    @Override
    protected void onPause() {
        // Stops any active listening when the screen loses focus. The voice controller is released
        // only in onDestroy.
        if (speechSearchManager != null) {
            speechSearchManager.stopListening();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (speechSearchManager != null) {
            speechSearchManager.destory();
        }
        super.onDestroy();
    }

    @Override
    public IBaseModel getIBaseModel() {
        // A new model is created on each call and kept in mModel. Event handlers read replies from
        // this instance.
        mModel = new GoodsSearchModel();
        return mModel;
    }

    @Override
    public IBaseActivityController getIBaseController() {
        // The controller is created with this activity and kept in mControl, which setViews and
        // the search methods call.
        mControl = new GoodsSearchControl(this);
        return mControl;
    }
}
