/*
 * A compound view that inflates its own layout into itself and keeps the edit field and the search
 * text found in it; both setters act on those two views. The layout must contain both ids, since
 * they are looked up once in the constructor.
 */
package com.jh.jhstyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.jhstyle.R;

/**
 * A search field with its search button.
 */
public class JHSearchView extends LinearLayout {
    private final EditText editText;
    private final TextView searchText;

    public JHSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.jhstyle_search_view, this, true);
        editText = findViewById(R.id.jhstyle_search_edit);
        searchText = findViewById(R.id.jhstyle_search_text);
    }

    public void setEdittextHint(String hint) {
        editText.setHint(hint);
    }

    /** Hides the search button; the field alone stays. */
    public void setTextGone() {
        // GONE also frees the space, so the field can take the whole row.
        searchText.setVisibility(View.GONE);
    }
}
