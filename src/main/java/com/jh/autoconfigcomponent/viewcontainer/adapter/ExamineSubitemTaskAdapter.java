/*
 * Each row is a LinearLayout built in code. onCreateViewHolder makes an empty row, or for view
 * type 1 a row holding the submit button, and onBindViewHolder fills form rows afresh on every
 * bind. Editability follows status alone and is fixed at construction. Typed text is written back
 * into the item beans. Taps on rows that are not typed into go to onItemClick, which dispatches by
 * type to the listener with both the constructor's position and the item's index.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.viewcontainer.inters.TaskInterfaces;

import java.util.List;

/**
 * A task's form items, one row each (label and value), and a 提交 row while the task is open
 * (status "1"). Text items are typed in; the other types hand the tap to the listener (choice,
 * address, pictures, signature, associated form).
 */
public class ExamineSubitemTaskAdapter extends RecyclerView.Adapter<ExamineSubitemTaskAdapter.Holder> {
    private final Context mContext;
    /**
     * Passed as the first argument of every listener and commit callback, next to the item's own
     * index.
     */
    private final int mPosition;
    private final ExamineTaskAdapter.ViewHolder mParentHolder;
    private final List<ExamineSubitemBean.DataBean> mItems;
    /**
     * True only for status "1"; it adds the commit row and enables typing and taps.
     */
    private final boolean mEditable;
    private final TaskInterfaces.OnExamineSubitemListener mListener;
    private final TaskInterfaces.OnCommitListener mCommitListener;
    /**
     * Read when the commit button is tapped, so it must be set before then for the callback to
     * receive it.
     */
    private String mUserName;
    private int mFinishType;
    private String mStoreName;

    public ExamineSubitemTaskAdapter(int signStatus, Context context, int position, ExamineTaskAdapter.ViewHolder holder,
                                     List<ExamineSubitemBean.DataBean> items, String status, int taskType, boolean isTimeValid,
                                     int isSelfReporting, String signDate, TaskInterfaces.OnExamineSubitemListener listener,
                                     TaskInterfaces.OnCommitListener commitListener) {
        mContext = context;
        mPosition = position;
        mParentHolder = holder;
        mItems = items;
        mEditable = "1".equals(status);
        mListener = listener;
        mCommitListener = commitListener;
    }

    public void setmUserName(String userName) {
        mUserName = userName;
    }

    public void setmFinishType(int finishType) {
        mFinishType = finishType;
    }

    public void setStoreName(String storeName) {
        mStoreName = storeName;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows of natural height.
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        if (viewType == 1) {
            Button commit = new Button(mContext);
            commit.setText("提交");
            row.addView(commit, new LinearLayout.LayoutParams(-1, -2));
            // The commit callback always gets 0 as its third argument, and the user name as it
            // stands at tap time.
            commit.setOnClickListener(v -> mCommitListener.toCommit(mPosition, mParentHolder, 0, mUserName));
        }
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The commit row's button was made together with the holder, so binding it needs nothing.
        if (position == mItems.size()) {
            return;
        }
        ExamineSubitemBean.DataBean item = mItems.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        // Rows are recycled, so the previous item's views and click listener are cleared before
        // the row is refilled.
        row.removeAllViews();
        row.setOnClickListener(null);
        TextView label = new TextView(mContext);
        label.setText(item.getLabel());
        row.addView(label, new LinearLayout.LayoutParams(0, -2, 1));
        String type = item.getType();
        // Text and textarea items get an EditText only when editable; otherwise they fall through
        // to a read-only value.
        if (mEditable && ("text".equals(type) || "textarea".equals(type))) {
            EditText edit = new EditText(mContext);
            edit.setText(item.getValue());
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // Every change writes the whole text back into the item bean; the watcher sits
                    // on a fresh EditText each bind, so watchers do not pile up.
                    item.setValue(s.toString());
                }
            });
            row.addView(edit, new LinearLayout.LayoutParams(0, -2, 2));
            // Text rows get no row click listener.
            return;
        }
        TextView value = new TextView(mContext);
        int files = item.getFiles() == null ? 0 : item.getFiles().size();
        // The shown value goes by priority: a signature URL shows 已签名, otherwise a file count such
        // as 3 shows 3张, otherwise the raw value.
        value.setText(item.getSignatureUrl() != null ? "已签名" : files > 0 ? files + "张" : item.getValue());
        row.addView(value, new LinearLayout.LayoutParams(0, -2, 2));
        if (mEditable) {
            // Read-only rows stay untappable because the listener was cleared above.
            row.setOnClickListener(v -> onItemClick(position, item));
        }
    }

    private void onItemClick(int position, ExamineSubitemBean.DataBean item) {
        String type = item.getType();
        // Types not named in this chain do nothing on tap.
        if ("select".equals(type) || "inspectControl".equals(type) || "radio".equals(type) || "checkbox".equals(type)) {
            mListener.toSelectText(mPosition, position);
        } else if ("addrselect".equals(type)) {
            mListener.toSelectAddress(mPosition, position, item.getValue(), item.getLabel());
        } else if ("refform".equals(type)) {
            mListener.toAsscoiateTable(mPosition, position, item);
        } else if ("signature".equals(type)) {
            mListener.toSignature(mPosition, position);
        } else if ("date".equals(type)) {
            mListener.toSelectDate(mPosition, position);
        } else if ("rectification".equals(type)) {
            mListener.toCamera(mPosition, position, "1", "", "", false, false, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last item has type 1, and given getItemCount that row exists
        // only while editable.
        return position == mItems.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, three items while editable give four rows, the last being the commit
        // button.
        return mEditable ? mItems.size() + 1 : mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
