/*
 * Inflates a store-name search bar and forwards three user actions to one listener: searching from
 * the keyboard, clearing the text, and cancelling. A text watcher shows the clear icon only while
 * the box holds text. Because of that, every change, whether typed, set through setText or
 * cleared, keeps the icon in step. Each forward checks the listener, so the bar still works while
 * no listener is set.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmedor.commonlib.livecom.R;

/**
 * A store name box with a clear icon and a cancel button; the keyboard's search key searches for
 * the text entered.
 */
public class LiveStoreNameSearchView extends LinearLayout {
    /**
     * All three are set up in the constructor. The views come from the inflated layout and must
     * exist there, or the setup calls throw.
     */
    private EditText etName;
    private ImageView ivClear;
    /**
     * Optional, set through setOnViewClickListener and possibly null.
     */
    private OnViewClickListener listener;

    public LiveStoreNameSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_store_name_search_view, this, true);
        etName = findViewById(R.id.et_store_name_search);
        ivClear = findViewById(R.id.iv_store_name_clear);
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Other actions return false, so the
                // system still processes them in the usual way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        // Sends the current text as it is, with no trimming, so an empty or blank
                        // query can reach the listener.
                        listener.doSearch(getText());
                    }
                    // The action counts as handled even when no listener is set.
                    return true;
                }
                return false;
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shown for one or more characters and GONE for none, so the clear icon never
                // appears over an empty box.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty also triggers the watcher, which hides the clear icon
                // before the listener hears about it.
                etName.setText("");
                if (listener != null) {
                    listener.clear();
                }
            }
        });
        findViewById(R.id.tv_store_name_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not touch the text, so anything typed stays in the box.
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    public void setEdittextHint(String hint) {
        etName.setHint(hint);
    }

    public String getText() {
        return etName.getText().toString();
    }

    /**
     * Triggers the text watcher, so setting a non-empty text programmatically also shows the clear
     * icon.
     */
    public void setText(String text) {
        etName.setText(text);
    }

    /**
     * Passing null detaches the listener. The bar then keeps its own behaviour, such as clearing
     * the text, and forwards nothing.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void doSearch(String searchName);

        void clear();

        void cancel();
    }
}
