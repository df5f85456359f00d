package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.liveinterface.dto.LiveStoreCommentDetail;

/**
 * One comment of a store (extra "comment"): its author, date, score and text.
 */
public class CommentDetailActivity extends Activity {

    public static void startCommentDetailActivity(Activity context, String shopAppId, String storeId, LiveStoreCommentDetail comment,
                                                  int requestCode, boolean isShowKeyboard, boolean isReplyPermission,
                                                  String operId, String authId, boolean isManager) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("comment", comment);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveStoreCommentDetail comment = (LiveStoreCommentDetail) getIntent().getSerializableExtra("comment");
        TextView text = new TextView(this);
        int pad = (int) (getResources().getDisplayMetrics().density * 15);
        text.setPadding(pad, pad, pad, pad);
        text.setText(comment.getUserName() + "  " + comment.getCommentDate() + "\n评分：" + comment.getAvgScoreNum() + "\n\n" + comment.getContent());
        setContentView(text);
    }
}
