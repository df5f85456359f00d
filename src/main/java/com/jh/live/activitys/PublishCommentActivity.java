/*
 * Collects a star score and up to 500 characters of text for one store, then posts them as a
 * Request together with the store, login and launch ids. Launch extras carry the ids from the
 * static starters through to submit. The submit button stays disabled while a post is in flight
 * and is turned back on after any failure.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RatingBar;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.tasks.dtos.CommentAddIntegralEvent;
import com.jh.live.utils.HttpUtils;
import com.jh.system.application.AppSystem;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.pelmedor.commonlib.livecom.databinding.ActivityPublishCommentBinding;

/**
 * Writes a comment on a store (CommentAddress api/CommentQuery/CreateStoreComment): a score and
 * the words; on success the opener gets RESULT_OK and a CommentAddIntegralEvent goes out.
 */
public class PublishCommentActivity extends JHFragmentActivity {
    /**
     * The text watcher enforces this limit, and the counter shows it.
     */
    private static final int MAX_LENGTH = 500;
    private ActivityPublishCommentBinding binding;
    private RatingBar ratingBar;

    public static void startPublishCommentActivity(Context context, String shopAppId, String storeId, String storeName,
                                                   String storePic, int whereFrom, int requestCode, String operId, String authId) {
        // The context is later cast to Activity so the result can come back through
        // startActivityForResult; any other kind of context fails that cast.
        Intent intent = new Intent(context, PublishCommentActivity.class);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storePic", storePic);
        intent.putExtra("whereFrom", whereFrom);
        intent.putExtra("operId", operId);
        intent.putExtra("authId", authId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startPublishCommentActivity(Context context, String shopAppId, String storeId, String storeName,
                                                   String storePic, int requestCode, String operId, String authId) {
        // Callers of this overload always send whereFrom 2.
        startPublishCommentActivity(context, shopAppId, storeId, storeName, storePic, 2, requestCode, operId, authId);
    }

    /**
     * Posted as the request body; submit fills every field just before posting.
     */
    static class Request {
        String AppId;
        String ShopAppId;
        String StoreId;
        String UserId;
        String UserName;
        String OperId;
        String AuthId;
        int Score;
        String Content;
    }

    /**
     * The parsed reply: IsSuccess decides between the two outcomes, and Message is shown when it
     * is false.
     */
    static class Answer {
        boolean IsSuccess;
        String Message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPublishCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.jhTitleBar.setTitleText("发表评价");
        binding.tvStoreName.setText(getIntent().getStringExtra("storeName"));
        binding.jhTitleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onRightClick() {
            }

            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }
        });
        JHImageLoader.with(this).url(getIntent().getStringExtra("storePic")).into(binding.rivStoreImg);
        // The rating bar is built in code with five stars, whole steps and a starting value of 5,
        // so a user who never touches it sends 5.
        ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setRating(5);
        binding.llScoreParent.addView(ratingBar);
        binding.tvCommentLength.setText("0/" + MAX_LENGTH);
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_LENGTH) {
                    // Example: pasting text that brings the field to 520 characters cuts it to
                    // 500. The delete fires this watcher again, which then finds 500 and only sets
                    // the counter to 500/500.
                    s.delete(MAX_LENGTH, s.length());
                }
                binding.tvCommentLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The text is trimmed, so text made only of spaces counts as empty and is refused.
        String content = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            BaseToastV.getInstance(this).showToastShort("请输入评价内容");
            return;
        }
        Request request = new Request();
        request.AppId = AppSystem.getInstance().getAppId();
        request.ShopAppId = getIntent().getStringExtra("shopAppId");
        request.StoreId = getIntent().getStringExtra("storeId");
        request.UserId = ILoginService.getIntance().getLoginUserId();
        request.UserName = ILoginService.getIntance().getLoginUserName();
        request.OperId = getIntent().getStringExtra("operId");
        request.AuthId = getIntent().getStringExtra("authId");
        // A step size of 1 keeps the rating whole, so this cast drops nothing.
        request.Score = (int) ratingBar.getRating();
        request.Content = content;
        // Stays disabled until the reply arrives, so the comment cannot be posted twice; fail
        // turns it back on.
        binding.tvSubmit.setEnabled(false);
        HttpRequestUtils.postHttpData(request, HttpUtils.getStoreSubmitCommentUrl(), new ICallBack<Answer>() {
            @Override
            public void success(Answer answer) {
                if (answer == null || !answer.IsSuccess) {
                    // A null or refused answer goes through fail, which re-enables the button and
                    // shows the server's message or the fallback text.
                    fail(answer == null ? "评价失败" : answer.Message, false);
                    return;
                }
                BaseToastV.getInstance(PublishCommentActivity.this).showToastShort("评价成功");
                // whereFrom falls back to 0 when the extra is absent.
                EventControler.getDefault().post(new CommentAddIntegralEvent(true, getIntent().getIntExtra("whereFrom", 0), getIntent().getStringExtra("storeId")));
                // Set before finish so that the opener's onActivityResult receives RESULT_OK with
                // the requestCode it launched with.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void fail(String msg, boolean isNetError) {
                binding.tvSubmit.setEnabled(true);
                BaseToastV.getInstance(PublishCommentActivity.this).showToastShort(TextUtils.isEmpty(msg) ? "评价失败" : msg);
            }
        }, Answer.class);
    }
}
