/*
 * Shows one store comment passed in the Intent (user, score, text, time and any merchant reply)
 * and lets a user with reply permission answer it once. The reply box shows only with
 * replyPermission and no existing reply. Sending posts a Request to
 * HttpUtils.LiveStoreCommentReply. On success the activity returns the comment id, the new answer
 * count and the reply text as its result.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.dto.LiveStoreCommentDetail;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;

/**
 * One comment on a store; who may reply answers it here (CommentAddress api/CommentQuery/AnswerUserComment).
 */
public class CommentDetailActivity extends JHFragmentActivity {

    /**
     * Starts the screen for a result. comment must be non-null, because onCreate reads its fields
     * straight away.
     */
    public static void startCommentDetailActivity(Activity activity, String shopAppId, String storeId, LiveStoreCommentDetail comment,
                                                  int requestCode, boolean isManage, boolean isReplyPermission, String operId,
                                                  String authId, boolean isReply) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("comment", comment);
        intent.putExtra("replyPermission", isReplyPermission);
        intent.putExtra("operId", operId);
        intent.putExtra("authId", authId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Body of the reply post. UserId comes from the logged-in user, Content from the typed text,
     * and the rest from the Intent and the comment.
     */
    static class Request {
        String CommentId;
        String StoreId;
        String ShopAppId;
        String UserId;
        String OperId;
        String AuthId;
        String Content;
    }

    /**
     * The server's answer: IsSuccess decides success, and Message is shown on failure when
     * present.
     */
    static class Answer {
        boolean IsSuccess;
        String Message;
    }

    private LiveStoreCommentDetail comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_comment_detail);
        comment = (LiveStoreCommentDetail) getIntent().getSerializableExtra("comment");
        findViewById(R.id.tv_comment_detail_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_comment_detail_user)).setText(comment.getUserName() + "  " + comment.getScore() + "分");
        ((TextView) findViewById(R.id.tv_comment_detail_content)).setText(comment.getContent());
        ((TextView) findViewById(R.id.tv_comment_detail_time)).setText(comment.getCreateTime());
        TextView reply = findViewById(R.id.tv_comment_detail_reply);
        reply.setText(TextUtils.isEmpty(comment.getReplyContent()) ? "" : "商家回复：" + comment.getReplyContent());
        // A reply is allowed only with permission and no existing reply. For example, a comment
        // that already has a merchant reply never shows the box, even to a permitted user.
        boolean canReply = getIntent().getBooleanExtra("replyPermission", false) && TextUtils.isEmpty(comment.getReplyContent());
        findViewById(R.id.ll_comment_detail_reply).setVisibility(canReply ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_comment_detail_send).setOnClickListener(v -> sendReply());
    }

    private void sendReply() {
        // Trimmed, so text of only spaces counts as empty; it is refused with a toast and nothing
        // is sent.
        String content = ((EditText) findViewById(R.id.et_comment_detail_reply)).getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            BaseToastV.getInstance(this).showToastShort("请输入回复内容");
            return;
        }
        Request request = new Request();
        request.CommentId = comment.getCommentId();
        request.StoreId = getIntent().getStringExtra("storeId");
        request.ShopAppId = getIntent().getStringExtra("shopAppId");
        request.UserId = ILoginService.getIntance().getLoginUserId();
        request.OperId = getIntent().getStringExtra("operId");
        request.AuthId = getIntent().getStringExtra("authId");
        request.Content = content;
        HttpRequestUtils.postHttpData(request, HttpUtils.LiveStoreCommentReply(), new ICallBack<Answer>() {
            @Override
            public void success(Answer answer) {
                // A null answer or IsSuccess false goes through fail with isNetError false, so the
                // user sees the server's Message or the default failure text.
                if (answer == null || !answer.IsSuccess) {
                    fail(answer == null ? null : answer.Message, false);
                    return;
                }
                BaseToastV.getInstance(CommentDetailActivity.this).showToastShort("回复成功");
                ArrayList<String> replies = new ArrayList<>();
                replies.add(content);
                // getAnswerNum() + 1 is returned as a string; for example, 4 existing answers give
                // "5". The list holds just this reply.
                setResult(RESULT_OK, new Intent().putExtra("result_replay_id", comment.getCommentId())
                        .putExtra("result_comment_num", String.valueOf(comment.getAnswerNum() + 1)).putExtra("result_replay_list", replies));
                // The screen closes only after a success. On failure it stays open so the user can
                // send again.
                finish();
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                BaseToastV.getInstance(CommentDetailActivity.this).showToastShort(TextUtils.isEmpty(msg) ? "回复失败" : msg);
            }
        }, Answer.class);
    }
}
