/*
 * Inflates the detail layout, reads letterId from the intent and posts it to the
 * GetComplaintDetail letters address. A successful reply with data fills the fields. An
 * unsuccessful reply, missing data or a network error shows the no-data view and a short toast.
 * The intent's placeName and address fill the store name and location only where the letter's own
 * are empty, by way of pick.
 */
package com.jh.supervisecom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jh.app.util.BaseToastV;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.supervisecom.databinding.ActivityLetterDetailBinding;
import com.jh.supervisecom.entity.req.LetterReq;
import com.jh.supervisecom.entity.resp.LetterDetailRes;
import com.jh.supervisecom.entity.resp.LetterRes;
import com.jh.supervisecom.util.HttpUrl;
import com.jh.themecomponent.uitls.UniversalImageUtils;

/**
 * One letter and its reply. The store's name and address come with the intent ("0" when the caller has none)
 * and give way to the letter's own.
 */
public class LetterDetailActivity extends JHFragmentActivity {
    private ActivityLetterDetailBinding binding;

    /**
     * Every starter goes through here, so the extras read in onCreate and show are always present,
     * possibly as null.
     */
    public static void startActivity(Context context, String letterId, String placeName, String address) {
        context.startActivity(new Intent(context, LetterDetailActivity.class).putExtra("letterId", letterId)
                .putExtra("placeName", placeName).putExtra("address", address));
    }

    /** extra: where the caller comes from (1: the family dynamics list); the letter is shown the same way. */
    public static void startActivity(Context context, String letterId, String placeName, String address, int extra) {
        // The extra argument is dropped; this overload opens the same screen as the four-argument
        // one.
        startActivity(context, letterId, placeName, address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLetterDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.letterDetailTitle.tvTitle.setText("来信详情");
        binding.letterDetailTitle.ivReturn.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        binding.letterDetailTitle.ivReturn.setOnClickListener(v -> finish());
        LetterReq req = new LetterReq();
        req.setId(getIntent().getStringExtra("letterId"));
        HttpRequestUtils.postHttpData(req, HttpUrl.letters("GetComplaintDetail"), new ICallBack<LetterDetailRes>() {
            @Override
            public void success(LetterDetailRes res) {
                // Reaching success means only that the HTTP call worked; the body's IsSuccess flag
                // and data still decide between showing and failing.
                if (res.isIsSuccess() && res.getData() != null) {
                    show(res.getData());
                } else {
                    // Reuses the failure path with isNoNetwork false, so the user sees the generic
                    // failure toast.
                    fail(res.getMessage(), false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                binding.llNoData.setVisibility(View.VISIBLE);
                BaseToastV.getInstance(LetterDetailActivity.this).showToastShort(isNoNetwork ? "网络异常，请检查网络" : "获取来信失败");
            }
        }, LetterDetailRes.class);
    }

    private void show(LetterRes.Letter letter) {
        binding.letterDetailTvReportTitle.setText(letter.getTitle());
        binding.tvStorename.setText(pick(letter.getStoreName(), getIntent().getStringExtra("placeName")));
        binding.letterDetailTvReportLocation.setText(pick(letter.getAddress(), getIntent().getStringExtra("address")));
        binding.letterDetailTvReportTime.setText(letter.getCreateTime());
        // Status 1 means replied; any other value shows as pending and hides the reply block,
        // though the reply fields below are still filled.
        binding.letterDetailTvReportStatus.setText(letter.getStatus() == 1 ? "已回复" : "待回复");
        binding.letterDetailTvReportContent.setText(letter.getContent());
        binding.letterDetailLlReplied.setVisibility(letter.getStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.letterDetailTvReply.setText(letter.getReply());
        binding.letterDetailTvReplyPeople.setText(letter.getReplyName());
        binding.letterDetailTvReplyTime.setText(letter.getReplyTime());
    }

    /**
     * Keeps the letter's own value unless it is empty; then the caller's value is used unless it
     * is "0". E.g. own "" and given "Shop A" give "Shop A", own "" and given "0" give "", and a
     * non-empty own value always wins.
     */
    private static String pick(String own, String given) {
        return TextUtils.isEmpty(own) && !"0".equals(given) ? given : own;
    }
}
