package com.jh.live.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.dto.LiveDetailCommentTag;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's comments (CommentAddress api/CommentQuery/GetStoreComments): who, the score and the
 * words, newest first as the service answers them. Its opener hands on to SmartCommentListActivity, the full list.
 */
public class LiveStoreCommentListActivity extends JHFragmentActivity {

    public static void startActivity(Context context, String appId, String storeId, String shopAppId, String storeName,
                                     String storePic, String commentType, List<LiveDetailCommentTag> commentTags, int req,
                                     boolean commentPermission, boolean replyPermission) {
        SmartCommentListActivity.startActivity(context, appId, storeId, shopAppId, storeName, storePic, commentType, commentTags,
                req, commentPermission, replyPermission);
    }

    static class Request {
        String AppId;
        String StoreId;
        String ShopAppId;
        String CommentType;
        int PageIndex;
        int PageSize = 50;
    }

    static class Answer {
        boolean IsSuccess;
        String Message;
        List<Comment> Data;
    }

    static class Comment {
        String UserName;
        String Score;
        String Content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_comment_list);
        ((TextView) findViewById(R.id.tv_comment_title)).setText(getIntent().getStringExtra("storeName"));
        findViewById(R.id.tv_comment_back).setOnClickListener(v -> finish());
        final List<String> rows = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ListView list = findViewById(R.id.lv_store_comments);
        list.setEmptyView(findViewById(R.id.tv_comment_empty));
        list.setAdapter(adapter);
        Request request = new Request();
        request.AppId = getIntent().getStringExtra("appId");
        request.StoreId = getIntent().getStringExtra("storeId");
        request.ShopAppId = getIntent().getStringExtra("shopAppId");
        request.CommentType = getIntent().getStringExtra("commentType");
        HttpRequestUtils.postHttpData(request, HttpUtils.LiveStoreCommentListUrl(), new ICallBack<Answer>() {
            @Override
            public void success(Answer answer) {
                if (answer == null || !answer.IsSuccess) {
                    BaseToastV.getInstance(LiveStoreCommentListActivity.this).showToastShort(answer == null ? "" : answer.Message);
                    return;
                }
                if (answer.Data != null) {
                    for (Comment comment : answer.Data) {
                        rows.add(comment.UserName + "  " + comment.Score + "分\n" + comment.Content);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                BaseToastV.getInstance(LiveStoreCommentListActivity.this).showToastShort(errorMessage);
            }
        }, Answer.class);
    }
}
