/*
 * Shows the local file named by the "filePath" extra in a WebView built in code, which serves as
 * the whole screen.
 */
package com.jh.intelligentcommunicate.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.jh.fragment.JHFragmentActivity;

import java.io.File;

/**
 * Shows a downloaded attachment ("filePath") in a web view.
 */
public class FilePreviewWebActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setAllowFileAccess(true);
        setContentView(webView);
        // If the extra is missing, new File gets null and throws, so starters have to pass
        // filePath.
        webView.loadUrl(Uri.fromFile(new File(getIntent().getStringExtra("filePath"))).toString());
    }
}
