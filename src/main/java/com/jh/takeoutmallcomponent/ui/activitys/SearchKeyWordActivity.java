/*
 * Lets the user pick a takeout search keyword by typing it, tapping a recent keyword, or tapping a
 * hot word fetched from the server. A non-empty choice opens TakeOutMallSearchResultActivity with
 * that keyword and the lat and lon from the launching intent, and moves the keyword to the front
 * of the recent list. Recent keywords are stored as a JSON string array in shared preferences and
 * mirrored into mLatelyStrList, which backs latelyAdapter, so each change rewrites both and then
 * notifies the adapter.
 */
package com.jh.takeoutmallcomponent.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.fragment.JHBaseActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.adapter.KeyWordAdapter;
import com.jh.takeoutmallcomponent.bean.KeyWordBean;
import com.jh.takeoutmallcomponent.mvp.utils.Conf;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyWordActivity extends JHBaseActivity {
    private static final String WORD_KEY = "wordKey";
    private static final String LAT = "lat";
    private static final String LON = "lon";

    private ImageView iv_key_word_delete;

    private EditText edt_search;

    private SmartTagFlowLayout smart_tfl_lay_lately;
    private SmartTagFlowLayout smart_tfl_lay_hot;
    private TextView tv_cancel;

    private String lat;
    private String lon;
    private String wordKey;
    /**
     * Preferences file and key for the recent-keyword history; an empty value, as written by the
     * delete button, means no history.
     */
    private final String SP_NAME = "take_out_key_word_file";
    private final String TAKE_OUT_KEY_WORD = "take_out_key_word";
    /**
     * Changed in place with clear and addAll rather than replaced, so the list handed to
     * latelyAdapter stays the one being updated.
     */
    private List<String> mLatelyStrList = new ArrayList<>();
    private KeyWordAdapter latelyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_key_word);
        Intent intent = getIntent();
        lat = intent.getStringExtra(LAT);
        lon = intent.getStringExtra(LON);
        wordKey = intent.getStringExtra(WORD_KEY);
        // initView must run first because the other steps use its views; latelyAdapter is only
        // created in initData, and the click handlers set in initListener rely on it once they
        // fire.
        initView();
        initListener();
        initData();
        getData();
    }

    /**
     * 逻辑处理的方法
     */
    private void initData() {
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.init(this, SP_NAME);
        String takeOutKeyWord = sharedPreferencesUtils.getString(TAKE_OUT_KEY_WORD);//获取数据
        // A missing or empty stored value leaves mLatelyStrList empty, so the recent section shows
        // no tags.
        if (!TextUtils.isEmpty(takeOutKeyWord)) {
            List<String> strings = GsonUtil.parseList(takeOutKeyWord, String.class);
            mLatelyStrList.clear();
            mLatelyStrList.addAll(strings);
        }
        latelyAdapter = new KeyWordAdapter(mLatelyStrList, this, 1);

        smart_tfl_lay_lately.setAdapter(latelyAdapter);
        smart_tfl_lay_lately.setOnTagClickListener(new SmartTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, SmartFlowLayout parent) {
                if (!TextUtils.isEmpty(mLatelyStrList.get(position))) {
                    TakeOutMallSearchResultActivity.openTakeOutMallSearchResultActivity(SearchKeyWordActivity.this, mLatelyStrList.get(position), lat, lon);
                    handleLatelyKeyWord(mLatelyStrList.get(position));
                }
                return false;
            }
        });
        // A keyword passed by the caller is placed in the search box and focused, but no search
        // runs until the user submits it.
        if (!TextUtils.isEmpty(wordKey)) {
            edt_search.setText(wordKey);
            edt_search.requestFocus();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        iv_key_word_delete = findViewById(R.id.iv_key_word_delete);
        edt_search = findViewById(R.id.edt_search);
        smart_tfl_lay_lately = findViewById(R.id.smart_tfl_lay_lately);
        smart_tfl_lay_hot = findViewById(R.id.smart_tfl_lay_hot);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        iv_key_word_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.init(SearchKeyWordActivity.this, SP_NAME);
                // Writing an empty string, rather than an empty JSON array, is what initData and
                // handleLatelyKeyWord read as no history.
                sharedPreferencesUtils.putString(TAKE_OUT_KEY_WORD, "");
                mLatelyStrList.clear();
                latelyAdapter.notifyDataChanged();
            }
        });

        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null unless the action was triggered by an Enter key, so the check
                // below lets only Enter-key submissions record and open a search.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        handleLatelyKeyWord(edt_search.getText().toString());
                        if (!TextUtils.isEmpty(edt_search.getText().toString())) {
                            TakeOutMallSearchResultActivity.openTakeOutMallSearchResultActivity(SearchKeyWordActivity.this, edt_search.getText().toString(), lat, lon);
                        }

                    }
                }
                return false;
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 处理最近关键字逻辑的方法
     *
     * @param wordKey 关键词
     */
    private void handleLatelyKeyWord(String wordKey) {
        // Rebuilds the history from the stored JSON rather than from mLatelyStrList. Example:
        // stored ["a","b"] with word "b" gives ["a"] after removal, then ["b","a"]; a new word
        // added to ten stored ones makes eleven, and the last is dropped.
        if (TextUtils.isEmpty(wordKey)) {
            return;
        }
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.init(this, SP_NAME);
        String takeOutKeyWord = sharedPreferencesUtils.getString(TAKE_OUT_KEY_WORD);//获取数据
        List<String> strings = null;
        if (!TextUtils.isEmpty(takeOutKeyWord)) {
            //如果不为空
            strings = GsonUtil.parseList(takeOutKeyWord, String.class);

            // remove(Object) drops the first equal entry, so each word is kept at most once and a
            // repeated word only moves to the front.
            if (strings.contains(wordKey)) {
                strings.remove(wordKey);
            }
            strings.add(0, wordKey);
        } else {
            //为空 添加进去集合中
            strings = new ArrayList<>();
            strings.add(wordKey);
        }
        // At most one entry is added per call, so removing a single last entry is enough to keep
        // the cap of ten.
        if (strings.size() > 10) {
            strings.remove(strings.size() - 1);
        }
        mLatelyStrList.clear();
        mLatelyStrList.addAll(strings);
        latelyAdapter.notifyDataChanged();

        String json = GsonUtil.format(strings);
        sharedPreferencesUtils.putString(TAKE_OUT_KEY_WORD, json);//添加list集合数据
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The response is read as a JSON array of KeyWordBean objects, and only each bean's word
        // is shown as a tag.
        HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(), Conf.getHotWordListUrl(), new ICallBack<String>() {
            @Override
            public void success(String s) {
                if (!"[]".equals(s)) {
                    List<KeyWordBean> beanList = GsonUtil.parseList(s, KeyWordBean.class);
                    final List<String> mStrList = new ArrayList<>();
                    int size = beanList.size();

                    for (int i = 0; i < size; i++) {
                        mStrList.add(beanList.get(i).getWord());
                    }
                    smart_tfl_lay_hot.setAdapter(new KeyWordAdapter(mStrList, SearchKeyWordActivity.this, 1));
                    smart_tfl_lay_hot.setOnTagClickListener(new SmartTagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, SmartFlowLayout parent) {
                            // Unlike the recent tags, hot tags record the keyword before opening
                            // the result screen; an empty word is skipped by both calls.
                            handleLatelyKeyWord(mStrList.get(position));
                            if (!TextUtils.isEmpty(mStrList.get(position))) {
                                TakeOutMallSearchResultActivity.openTakeOutMallSearchResultActivity(SearchKeyWordActivity.this, mStrList.get(position), lat, lon);
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, String.class);
    }

    /**
     * 打开activity
     */
    public static void openSearchKeyWordActivity(Context activity, String wordKey, String lat, String lon) {
        // Any of the three values may be null; onCreate then keeps null, and a null or empty
        // wordKey leaves the search box blank.
        Intent intent = new Intent(activity, SearchKeyWordActivity.class);
        intent.putExtra(WORD_KEY, wordKey);
        intent.putExtra(LAT, lat);
        intent.putExtra(LON, lon);
        activity.startActivity(intent);
    }

}
