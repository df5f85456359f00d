/*
 * Shows a store's comments in a bottom sheet and links to the full comment screen. The constructor
 * keeps the context, the store model and the comment answer. onCreate inflates the binding, pins
 * the window to the bottom at full width, fills a vertical list from the answer's comment details
 * and writes the total count into the link text. The close icon only dismisses; the link dismisses
 * and then opens SmartCommentListActivity for the model's store.
 */
package com.jh.live.win.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jh.live.activitys.SmartCommentListActivity;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveDetailCommentDto;
import com.jh.live.win.adapter.SmartCommentListAdapter;
import com.pelmedor.commonlib.livecom.databinding.LaySmartCommonListItemBottomDialogBinding;

/**
 * A store's comments in a sheet at the bottom of the win player: those that the store's comment
 * request returned (none while it has not answered), and the way to all of them.
 */
public class SmartCommonListBottomDialog extends Dialog {
    /**
     * Kept so the comment screen can be started from it after the dialog is dismissed.
     */
    private final Context owner;
    private final LiveStoreDetailModel model;
    private final ResLiveDetailCommentDto response;

    public SmartCommonListBottomDialog(Context context, LiveStoreDetailModel model, ResLiveDetailCommentDto response) {
        super(context);
        this.owner = context;
        this.model = model;
        this.response = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if it is called
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LaySmartCommonListItemBottomDialogBinding binding = LaySmartCommonListItemBottomDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        SmartCommentListAdapter adapter = new SmartCommentListAdapter(getLayoutInflater(), getContext());
        binding.rvCommon.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCommon.setAdapter(adapter);
        // With a null answer or null details the list stays empty.
        if (response != null && response.getCommentdetails() != null) {
            adapter.setNewData(response.getCommentdetails());
        }
        // The count falls back to "0" when the answer or its CommNum is null; with CommNum "12",
        // the text carries 12.
        binding.tvAllComment.setText("查看全部" + (response == null || response.getCommNum() == null ? "0" : response.getCommNum()) + "条评论");
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then starts the activity from owner; the model must be
                // non-null here, since its getters are called.
                dismiss();
                SmartCommentListActivity.startActivity(owner, model.getAppId(), model.getStoreId(), model.getShopAppId(),
                        model.getStoreName(), model.getStoreIcon(), "all", null, 36, false, false);
            }
        });
    }
}
