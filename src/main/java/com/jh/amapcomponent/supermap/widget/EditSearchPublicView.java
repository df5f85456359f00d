/*
 * A single-line search field that sends its trimmed text to an OnEditSearchListener. Every
 * constructor calls init, which sets the keyboard's search action and routes that action, or a
 * hardware Enter release, to goToSearch. goToSearch is also public, so a separate search button
 * can call it. initView is optional: it wires a clear button whose visibility follows the text.
 * onKeyPreIme sends the back key to the listener's onBack.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field of the map and store search screens: the keyboard's search key (or
 * goToSearch) hands the text to the listener, the back key while typing calls its onBack, and the
 * clear button given to initView shows while there is text and empties the field.
 */
public class EditSearchPublicView extends AppCompatEditText {

    /**
     * Null until set. While it is null, a search does nothing, and the back key gets the default
     * handling.
     */
    private OnEditSearchListener onEditSearchListener;

    public interface OnEditSearchListener {
        void onSearchTextChanded(String text);

        void onBack();
    }

    public EditSearchPublicView(Context context) {
        super(context);
        init();
    }

    public EditSearchPublicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditSearchPublicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Takes either the IME search action or an Enter key release from a hardware
                // keyboard. The event is null for plain IME actions, so it is checked first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP)) {
                    goToSearch(true);
                    // Returning true consumes the action, so the editor does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    public void initView(final View clearView) {
        // With a null view, no clear button behaviour is set up.
        if (clearView == null) {
            return;
        }
        // Sets the starting visibility from the current text, because the watcher below only fires
        // on later changes.
        clearView.setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text triggers afterTextChanged, which then hides the clear button.
                setText("");
            }
        });
        // Each call to initView adds one more watcher; earlier ones stay attached.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() == 0 ? GONE : VISIBLE);
            }
        });
    }

    public void setHintText(String hint) {
        setHint(hint);
    }

    public String getTextString() {
        // Trimmed, so "  cafe " becomes "cafe", and null text gives "".
        return getText() == null ? "" : getText().toString().trim();
    }

    public void setOnEditSearchListener(OnEditSearchListener listener) {
        onEditSearchListener = listener;
    }

    /**
     * Hands the text to the listener, closing the keyboard first where hideInput is set.
     */
    public void goToSearch(boolean hideInput) {
        if (hideInput) {
            // The service lookup can return null, which is checked before the keyboard is hidden.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        if (onEditSearchListener != null) {
            // The listener may receive an empty string; nothing here rejects empty searches.
            onEditSearchListener.onSearchTextChanded(getTextString());
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on key release and only when a listener is set. Returning true keeps the
        // system from handling this back press itself; any other key or state falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onEditSearchListener != null) {
            onEditSearchListener.onBack();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
