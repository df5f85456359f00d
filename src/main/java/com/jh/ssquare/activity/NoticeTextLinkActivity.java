/*
 * Shows the post text passed in the "content" extra as one selectable, scrollable page. Emoji keys
 * are drawn as their pictures, web addresses become tappable, and the home button closes the
 * screen.
 */
package com.jh.ssquare.activity;

import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.jh.ssquare.common.EmojiUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * The whole text of a post (extra "content"), its links live.
 */
public class NoticeTextLinkActivity extends SquareBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.setTitle(R.string.ssquare_full_text);
        TextView text = new TextView(this);
        // Converts 16 dp to pixels. At a density of 2.0 the padding is 32 px on every side. The
        // cast drops any fraction.
        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        text.setPadding(padding, padding, padding, padding);
        text.setTextIsSelectable(true);
        text.setText(EmojiUtil.getInstace(this).getEmoji(this, getIntent().getStringExtra("content")));
        // This runs after setText because it scans the text the view already holds. Only web
        // addresses become links.
        Linkify.addLinks(text, Linkify.WEB_URLS);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any other menu item counts as handled even though
        // nothing happens.
        return true;
    }
}
