/*
 * Binds a list of step rows to a RecyclerView, each showing a step name and a status text whose
 * wording and colour depend on the step's code and status string. Callers replace the list with
 * refreshData or append to it with addData. The licence fields, store status and the two mode
 * flags must be set before rows are bound, because their setters do not redraw anything.
 * onBindViewHolder first styles the row from isShowLine, then picks a base status text from
 * isShow, and last lets the se_state, se_scale, se_druglv and se_risk branches overwrite it. A tap
 * on a row passes its position to the registered listener.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.StoreEnterStepDto;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 入驻步骤
 */
public class StoreEnterStepAdapter extends RecyclerView.Adapter<StoreEnterStepAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to read strings, colours and dimensions; it is the one passed to
     * the constructor.
     */
    private Context mContext;
    /**
     * May be null, in which case taps do nothing.
     */
    private IOnItemClickListener mClickListener;
    /**
     * Selects the status mode: false shows completion text from each step's status, true blanks
     * every status except the licence text on the se_aptitude row.
     */
    private boolean isShow = false;
    /**
     * Selects the row style: true gives white rows with a divider, false gives the rounded
     * drawable with bold step names and no divider.
     */
    private boolean isShowLine = false;
    /**
     * Owned by the adapter; refreshData and addData copy elements into it rather than keeping the
     * caller's list.
     */
    private List<StoreEnterStepDto> mDatas = new ArrayList<>();
    private String licenceStateText;//营业执照状态
    private String licenceState;//营业执照状态
    /**
     * Read only for the se_state row; 0 and 5 map to fixed labels, and any other value keeps the
     * text from the earlier branches.
     */
    private int storeStatus;


    public StoreEnterStepAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Returns the live list, not a copy; changes made through it reach the adapter but are not
     * drawn until the view is notified.
     */
    public List<StoreEnterStepDto> getmDatas() {
        return mDatas;
    }

    public void setLicenceStateText(String licenceStateText) {
        this.licenceStateText = licenceStateText;
    }

    public void setLicenceState(String licenceState) {
        this.licenceState = licenceState;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    /**
     * Empties the list without notifying the view, so call notifyDataSetChanged or refreshData
     * afterwards to keep the RecyclerView in step with the empty list.
     */
    public void clearData() {
        mDatas.clear();
    }

    /**
     * Drops the old rows first, and a null or empty list still notifies, so the view ends up
     * showing no rows.
     */
    public void refreshData(List<StoreEnterStepDto> list) {
        if (this.mDatas.size() > 0) {
            this.mDatas.clear();
        }
        if (null == list || list.size() <= 0) {
            this.notifyDataSetChanged();
            return;
        }
        this.mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the current rows; a null or empty list returns early without notifying, so
     * nothing is redrawn.
     */
    public void addData(List<StoreEnterStepDto> list) {
        if (null == list || list.size() == 0) {
            return;
        }
        this.mDatas.addAll(list);
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.entity_item_storeenter_enterstep, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreEnterStepDto storeEnterStepDto = mDatas.get(position);
        holder.iv_business_time.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        // The click reports the position passed to this bind, and the listener is read at tap
        // time, so one registered after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(position);
                }
            }
        });
        // The divider is set from isShowLine only on rows above the last. The last row's divider
        // is always hidden.
        if (position < mDatas.size() - 1) {
            holder.line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        // Each branch sets padding, colours and sizes explicitly because a recycled holder keeps
        // whatever the previous row set. The non-line branch restores the status colour captured
        // in the holder, so a red or rating colour from another row does not carry over.
        if (isShowLine) {
            holder.rl_entry_steps.setPadding(0, 0, DeviceUtils.dip2px(mContext, 6f), 0);
            holder.rl_entry_steps.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.stepName.setTextColor(Color.parseColor("#2F3856"));
            holder.stepName.setTextSize(16);
            holder.stepStatus.setPadding(0, 0, DeviceUtils.dip2px(mContext, 5f), 0);
            holder.stepStatus.setTextColor(Color.parseColor("#2F3856"));
            holder.rl_entry_steps_root.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.rl_entry_steps.setPadding(0, 0, 0, 0);
            holder.stepName.setTextColor(Color.parseColor("#2F3856"));
            holder.stepName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.stepName.setTextSize(15);
            holder.stepStatus.setTextColor(holder.statusColors);
            holder.rl_entry_steps.setBackgroundResource(R.drawable.soffffffra4);
        }
        holder.stepName.setText(storeEnterStepDto.getName());
        // Base status text, which the code-specific branches below may overwrite. Status "1" reads
        // as complete; null, empty or any other value reads as not complete.
        if (!isShow) {
            if (!TextUtils.isEmpty(storeEnterStepDto.getStatus()) && "1".equals(storeEnterStepDto.getStatus())) {
                holder.stepStatus.setText(mContext.getResources().getString(R.string.entity_se_enterstep_status_complete));
            } else {
                holder.stepStatus.setText(mContext.getResources().getString(R.string.entity_se_enterstep_status_nocomplete));
            }
            // The review step uses its own scale: "0" not complete, "1" claiming, "2" complete,
            // "3" claim failed. For example, status "1" first gets the complete text above and is
            // then replaced by the claiming text, while an unlisted value such as "4" keeps the
            // not complete text.
            if ("se_review".equals(storeEnterStepDto.getCode()) && !TextUtils.isEmpty(storeEnterStepDto.getStatus())) {
                if ("0".equals(storeEnterStepDto.getStatus())) {
                    holder.stepStatus.setText(mContext.getResources().getString(R.string.entity_se_enterstep_status_nocomplete));
                } else if ("1".equals(storeEnterStepDto.getStatus())) {
                    holder.stepStatus.setText(mContext.getResources().getString(R.string.entity_se_enterstep_status_claiming));
                } else if ("2".equals(storeEnterStepDto.getStatus())) {
                    holder.stepStatus.setText(mContext.getResources().getString(R.string.entity_se_enterstep_status_complete));
                } else if ("3".equals(storeEnterStepDto.getStatus())) {
                    holder.stepStatus.setText(mContext.getResources().getString(R.string.entity_se_enterstep_status_claim_faile));
                }
            }
        } else {
            // In this mode every row is blank except se_aptitude, which shows licenceStateText in
            // red when licenceState is "1" and the text is not empty.
            if ("se_aptitude".equals(storeEnterStepDto.getCode())) {
                if (!TextUtils.isEmpty(licenceState) && licenceState.equals("1")) {
                    if (!TextUtils.isEmpty(licenceStateText)) {
                        holder.stepStatus.setText(licenceStateText);
                        holder.stepStatus.setTextColor(mContext.getResources().getColor(R.color.store_enter_red));
                    } else {
                        holder.stepStatus.setText("");
                    }
                } else {
                    holder.stepStatus.setText("");
                }
            } else {
                holder.stepStatus.setText("");
            }
        }
        // Runs in both modes and after the base text, so for storeStatus 0 or 5 the fixed
        // business-state label replaces whatever was set above.
        if ("se_state".equals(storeEnterStepDto.getCode())) {
            switch (storeStatus) {
                case 0:
                    holder.stepStatus.setText("正常营业");
                    break;
                case 5:
                    holder.stepStatus.setText("暂时停业");
                    break;
                default:
                    break;
            }
        }
        if ("se_scale".equals(storeEnterStepDto.getCode())) {
            if (!TextUtils.isEmpty(storeEnterStepDto.getStatus())) {
                String status = storeEnterStepDto.getStatus();
                // 65535 is the largest char value and marks no match. Status "0" becomes 0 and
                // shows the unrated label in orange, and any other non-empty status shows the
                // rated label in grey. An empty status leaves the earlier text and colour.
                char c = 65535;
                switch (status) {
                    case "0":
                        c = 0;
                        break;
                }
                switch (c) {
                    case 0:
                        holder.stepStatus.setText("未评定");
                        holder.stepStatus.setTextColor(Color.parseColor("#FCA81F"));
                        break;
                    default:
                        holder.stepStatus.setText("已评定");
                        holder.stepStatus.setTextColor(Color.parseColor("#989A9C"));
                        break;
                }
            }
        }
        if ("se_druglv".equals(storeEnterStepDto.getCode())) {
            String firstStrNew = "";
            String secondStrNew = "";
            // Checking for empty first keeps substring(0, 1) from failing on an empty string; "00"
            // is treated as unrated outright.
            if (TextUtils.isEmpty(storeEnterStepDto.getStatus()) || "00".equals(storeEnterStepDto.getStatus())) {
                holder.stepStatus.setText("未评定");
            } else {
                String status = String.valueOf(storeEnterStepDto.getStatus());
                // The first character gives the class (1 to 3) and the whole remainder gives the
                // grade (1 to 4). For example, "23" yields the class-two and C-grade labels joined
                // by a slash, "2" yields only the class label, and "24x" yields only the class
                // label because its remainder "4x" matches no grade.
                String firstStr = status.substring(0, 1);
                if ("1".equals(firstStr)) {
                    firstStrNew = "一类";
                } else if ("2".equals(firstStr)) {
                    firstStrNew = "二类";
                } else if ("3".equals(firstStr)) {
                    firstStrNew = "三类";
                }
                if (status.length() > 1) {
                    String secondStr = status.substring(1);
                    if ("1".equals(secondStr)) {
                        secondStrNew = "A级";
                    } else if ("2".equals(secondStr)) {
                        secondStrNew = "B级";
                    } else if ("3".equals(secondStr)) {
                        secondStrNew = "C级";
                    } else if ("4".equals(secondStr)) {
                        secondStrNew = "D级";
                    }
                }
            }
            // Either part may be missing; when neither matched, as for "0" or "55", the unrated
            // label is shown.
            if (!TextUtils.isEmpty(firstStrNew) && !TextUtils.isEmpty(secondStrNew)) {
                holder.stepStatus.setText(firstStrNew + "/" + secondStrNew);
            } else if (!TextUtils.isEmpty(firstStrNew)) {
                holder.stepStatus.setText(firstStrNew);
            } else if (!TextUtils.isEmpty(secondStrNew)) {
                holder.stepStatus.setText(secondStrNew);
            } else {
                holder.stepStatus.setText("未评定");
            }

        }
        if ("se_risk".equals(storeEnterStepDto.getCode())) {
            if (!TextUtils.isEmpty(storeEnterStepDto.getStatus())) {
                String status = storeEnterStepDto.getStatus();
                // Uses the same no-match marker: "0" to "5" map to the unrated label and grades A
                // to E, and the first five each get their own colour. "5" sets only the text, so
                // its colour stays as the styling above left it. Any other value leaves both text
                // and colour unchanged.
                char c = 65535;
                switch (status) {
                    case "0":
                        c = 0;
                        break;
                    case "1":
                        c = 1;
                        break;
                    case "2":
                        c = 2;
                        break;
                    case "3":
                        c = 3;
                        break;
                    case "4":
                        c = 4;
                        break;
                    case "5":
                        c = 5;
                        break;
                }
                switch (c) {
                    case 0:
                        holder.stepStatus.setText("未评级");
                        holder.stepStatus.setTextColor(Color.parseColor("#CCCCCC"));
                        break;
                    case 1:
                        //绿色
                        holder.stepStatus.setText("A级");
                        holder.stepStatus.setTextColor(Color.parseColor("#04A174"));
                        break;
                    case 2:
                        //蓝色
                        holder.stepStatus.setText("B级");
                        holder.stepStatus.setTextColor(Color.parseColor("#146FD1"));
                        break;
                    case 3:
                        //黄色
                        holder.stepStatus.setText("C级");
                        holder.stepStatus.setTextColor(Color.parseColor("#FCA81F"));
                        break;
                    case 4:
                        //橙色
                        holder.stepStatus.setText("D级");
                        holder.stepStatus.setTextColor(Color.parseColor("#FF660D"));
                        break;
                    case 5:
                        holder.stepStatus.setText("E级");
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the number of rows held, which is 0 until data is added.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Neither this setter nor setIsShowLine redraws; call them before refreshData, or notify the
     * view afterwards.
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setIsShowLine(boolean isShowLine) {
        this.isShowLine = isShowLine;
    }

    public void setOnItemClickListener(IOnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface IOnItemClickListener {
        void onClick(int position);
    }

    /**
     * Looks up the row's views once per inflation, so binds do not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView stepName;
        TextView stepStatus;
        RelativeLayout rl_entry_steps;
        private final View line;
        private final LinearLayout rl_entry_steps_root;
        private final ImageView iv_business_time;
        /**
         * The status text colours from the freshly inflated layout, taken before any bind changes
         * them, so the non-line style can restore them on a recycled row.
         */
        private final ColorStateList statusColors;

        public ViewHolder(View view) {
            super(view);
            this.stepName = view.findViewById(R.id.se_enterstep_name);
            this.stepStatus = view.findViewById(R.id.se_enterstep_state);
            this.rl_entry_steps = view.findViewById(R.id.rl_entry_steps);
            this.line = view.findViewById(R.id.view_enterstep_line);
            this.rl_entry_steps_root = view.findViewById(R.id.rl_entry_steps_root);
            this.iv_business_time = view.findViewById(R.id.iv_business_time);
            this.statusColors = this.stepStatus.getTextColors();
        }

    }

}
