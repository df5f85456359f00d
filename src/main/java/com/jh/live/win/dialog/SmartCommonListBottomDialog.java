package com.jh.live.win.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.tasks.dtos.results.ResLiveDetailCommentDto;
import com.jh.live.win.adapter.SmartCommentListAdapter;
import com.pelmedor.commonlib.livecom.R;

/**
 * A store's comments in a sheet at the bottom of the win player: the count and the comments that
 * the store's comment request returned (none while it has not answered).
 */
public class SmartCommonListBottomDialog extends Dialog {
    private final LiveStoreDetailModel model;
    private final ResLiveDetailCommentDto response;

    public SmartCommonListBottomDialog(Context context, LiveStoreDetailModel model, ResLiveDetailCommentDto response) {
        super(context);
        this.model = model;
        this.response = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_smart_common_list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView title = findViewById(R.id.tv_smart_common_title);
        title.setText(model.getStoreName() + " 评论 " + (response == null || response.getCommNum() == null ? "0" : response.getCommNum()));
        RecyclerView list = findViewById(R.id.rcy_smart_common_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        SmartCommentListAdapter adapter = new SmartCommentListAdapter(LayoutInflater.from(getContext()), getContext());
        list.setAdapter(adapter);
        if (response != null && response.getCommentdetails() != null) {
            adapter.setNewData(response.getCommentdetails());
        }
    }
}
