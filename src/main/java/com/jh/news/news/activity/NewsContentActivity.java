/*
 * Loads one news item by posting its id to the news service once the screen is created, showing a
 * loading view until the answer comes. It then fills the title, time, HTML text and video views. A
 * failed request, or an answer without success or data, only shows a toast and leaves the views
 * empty. finish is overridden so that closing this screen, when it is the root of its task,
 * reopens the app's launch screen unless isExit0 is set.
 */
package com.jh.news.news.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.pelmedor.commonlib.news.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A news item (extra "newsId") as the news service gives it ("NewsAddress" + News/GetNewsDetail):
 * its title, time, video and text.
 */
public class NewsContentActivity extends JHFragmentActivity {
    public static final String NEWS_ID = "newsId";
    /** Closing the screen only closes it; otherwise, as the app's only screen, it opens the app. */
    protected boolean isExit0;

    static class NewsDetail {
        String Title;
        String PublishTime;
        String VideoUrl;
        String Content;
    }

    static class DetailAnswer {
        boolean IsSuccess;
        String Message;
        NewsDetail Data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_content_activity);
        findViewById(R.id.news_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Map<String, String> request = new HashMap<>();
        // A missing extra puts a null NewsId into the request.
        request.put("NewsId", getIntent().getStringExtra(NEWS_ID));
        showLoading();
        HttpRequestUtils.postHttpData(request, AddressConfig.getInstance().getAddress("NewsAddress")
                + "News/GetNewsDetail", new ICallBack<DetailAnswer>() {
            @Override
            public void success(DetailAnswer answer) {
                hideLoading();
                // Every failed answer ends here: the service's own Message is shown when there is
                // one, else the generic load-fail text.
                if (answer == null || !answer.IsSuccess || answer.Data == null) {
                    BaseToastV.getInstance(NewsContentActivity.this).showToastShort(
                            answer == null || TextUtils.isEmpty(answer.Message) ? getString(R.string.news_load_fail) : answer.Message);
                    return;
                }
                show(answer.Data);
            }

            @Override
            public void fail(String message, boolean isNetError) {
                hideLoading();
                BaseToastV.getInstance(NewsContentActivity.this).showToastShort(getString(R.string.news_load_fail));
            }
        }, DetailAnswer.class);
    }

    private void show(NewsDetail news) {
        ((TextView) findViewById(R.id.news_title)).setText(news.Title);
        ((TextView) findViewById(R.id.news_time)).setText(news.PublishTime);
        ((TextView) findViewById(R.id.news_content)).setText(TextUtils.isEmpty(news.Content) ? ""
                : Html.fromHtml(news.Content));
        VideoView video = findViewById(R.id.news_video);
        // Without a video address the player is hidden; with one, playing starts as soon as the
        // details arrive.
        if (TextUtils.isEmpty(news.VideoUrl)) {
            video.setVisibility(View.GONE);
        } else {
            video.setVisibility(View.VISIBLE);
            video.setVideoURI(Uri.parse(news.VideoUrl));
            video.start();
        }
    }

    @Override
    public void finish() {
        // Only when this screen is the last in its task and isExit0 is false is the app's launch
        // screen started before closing, so the user lands in the app instead of leaving it;
        // without a launch intent the screen just closes.
        if (!isExit0 && isTaskRoot()) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch);
            }
        }
        super.finish();
    }
}
