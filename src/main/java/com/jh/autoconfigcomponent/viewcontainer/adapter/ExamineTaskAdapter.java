/*
 * Binds a list of task rows to a RecyclerView. Each row shows a name, a level badge, a date range
 * and status labels, and can expand into a nested RecyclerView. Subitem lists are cached per row
 * position in mItems by notitySubItemExamineTemp. The notifyItemView, delImgItem and
 * notifyItemViewSignature methods change that cache in place and then rebind the parent row. On
 * expand, expandSubitem picks the nested adapter from the task type and from the rectification
 * data stored by notityZhengExamineTemp for the row in zgid. Row clicks and nested commits go to
 * the two listener interfaces, and mVh keeps the holder of the last commit so collapseView can
 * close that row later.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.autoconfigcomponent.viewcontainer.inters.TaskInterfaces;
import com.jh.autoconfigcomponent.viewcontainer.persenter.LableDataParse;
import com.jh.autoconfigcomponent.viewcontainer.view.CenterAlignImageSpan;
import com.jh.autoconfigcomponent.viewcontainer.view.CustomeExamineGroup;
import com.jh.autoconfigcomponent.viewcontainer.view.MyRecyclerView;
import com.jh.autoconfigcomponent.viewcontainer.view.RadiusBackgroundSpan;
import com.jh.autoconfigcomponent.weight.LAppUtils;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExamineTaskAdapter extends RecyclerView.Adapter<ExamineTaskAdapter.ViewHolder> {
    /**
     * Subitem lists keyed by parent row position. Entries are added by notitySubItemExamineTemp
     * and re-keyed by notitySubItemIndex. Every editing method looks up its list here by the same
     * parent index.
     */
    private Map<Integer, List<ExamineSubitemBean.DataBean>> mItems;
    /**
     * Used to inflate rows, read resources and drawables, and build the nested adapters.
     */
    public Context mContext;
    /**
     * The backing rows, kept as the reference passed in. getItemCount returns its size, so changes
     * the caller makes to this list show up after a notify call.
     */
    private List<ResponseWorkList.DataBean> mResult;
    private TaskInterfaces.OnExamineListener mExamineListener;
    private TaskInterfaces.OnExamineSubitemListener mExamineSubitemListener;
    /**
     * Display width in pixels, set only by the first constructor. Outside history mode it caps the
     * name width at two thirds of the screen: a width of 1080 gives 1080 - 360 = 720.
     */
    private int mScreenWidth;
    /**
     * Clock time captured once at construction as HH:mm:ss. The availability check in
     * onBindViewHolder compares against this moment, not the time of each bind.
     */
    private String mNowDate;
    /**
     * Holder passed to the most recent commit callback. collapseView acts on it, and stays a no-op
     * while it is null.
     */
    private ViewHolder mVh;
    /**
     * The one stored rectification response. expandSubitem shows it only for the row whose
     * position equals zgid.
     */
    private RectificationRespon rectificationRespon;
    /**
     * When 1, the last row gets the rounded bottom background, whether or not history mode is on.
     */
    public int visib = 0;
    /**
     * Extra argument passed with the start and end times to Constans.isEffectiveDate when deciding
     * whether a row is still available.
     */
    private String mDate;
    /**
     * Passed to each ExamineSubitemTaskAdapter created in expandSubitem.
     */
    private String storeName;

    public int getVisib() {
        return visib;
    }

    public void setVisib(int visib) {
        this.visib = visib;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    /**
     * Returns the live map rather than a copy, so anything a caller changes affects the rows on
     * their next bind.
     */
    public Map<Integer, List<ExamineSubitemBean.DataBean>> getmItems() {
        return mItems;
    }
// 等级
    private String [] levelvalue={"紧急","较高","普通","较低"};
    /**
     * Indexed by getLevel, like levelvalue and levelcolor, so a level must be 0 to 3. Any other
     * value throws ArrayIndexOutOfBoundsException during binding.
     */
    private int[] levelBg={R.drawable.shape_examine_level1,R.drawable.shape_examine_level2,R.drawable.shape_examine_level3,R.drawable.shape_examine_level4};
    /**
     * Badge background colors for the composite text built for rectification rows, picked by the
     * same level index.
     */
    private int[] levelcolor={Color.parseColor("#EE5C5C"),Color.parseColor("#F57B48"),Color.parseColor("#20AAE8"),Color.parseColor("#B4B4C3")};
    /**
     * Creates an adapter without the history flag. Rows render without date headers, and the name
     * width is capped from the screen width measured here.
     */
    public ExamineTaskAdapter(Context context, List<ResponseWorkList.DataBean> result,
                              TaskInterfaces.OnExamineListener examineListener,
                              TaskInterfaces.OnExamineSubitemListener examineSubitemListener) {
        this.mContext = context;
        this.mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.mResult = result;
        this.mExamineListener = examineListener;
        this.mExamineSubitemListener = examineSubitemListener;
        mItems = new ConcurrentHashMap<>();
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
         mNowDate = dateFormat.format(date);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * When true, rows are grouped by getSortDate. The first row of each date shows a header and
     * the last row of each date gets a rounded bottom.
     */
    private boolean typehistor = false;

    /**
     * Same as the first constructor, but it takes the history flag and never sets mScreenWidth,
     * which stays 0.
     */
    public ExamineTaskAdapter(Context context, List<ResponseWorkList.DataBean> result,
                              TaskInterfaces.OnExamineListener examineListener,
                              TaskInterfaces.OnExamineSubitemListener examineSubitemListener,boolean type) {
        this.mContext = context;
        this.mResult = result;
        this.mExamineListener = examineListener;
        this.mExamineSubitemListener = examineSubitemListener;
        mItems = new ConcurrentHashMap<>();
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
         mNowDate = dateFormat.format(date);
        typehistor=type;
    }

    /**
     * Replaces whatever list was cached for pos. With isRefresh false, the row shows the new list
     * only the next time it is bound.
     */
    public void notitySubItemExamineTemp(boolean isRefresh, int pos, List<ExamineSubitemBean.DataBean>
            examineSubitems) {
        mItems.put(pos, examineSubitems);
        if (isRefresh) {
            notifyItemChanged(pos);
        }
    }

    /**
     * Position whose expansion shows rectificationRespon. The value -1 matches no row. Only one
     * row can hold rectification data at a time.
     */
    private int zgid = -1;

    /**
     * Overwrites the single stored rectification and its position. A row that held it before falls
     * back to the subitem adapter the next time it expands.
     */
    public void notityZhengExamineTemp(boolean isRefresh, int pos,
                                       RectificationRespon rectificationRespon) {
        this.rectificationRespon = rectificationRespon;
        zgid = pos;
        if (isRefresh) {
            notifyItemChanged(pos);
        }
    }

    /**
     * 更新存储的item子项的下标
     *
     * @param sindex
     */
    public void notitySubItemIndex(int sindex) {
        Iterator<Map.Entry<Integer, List<ExamineSubitemBean.DataBean>>> iterator =
                mItems.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<ExamineSubitemBean.DataBean>> entry = iterator.next();
            Integer key = entry.getKey();
            // Keys above sindex move down by one, so cached subitems stay with their parent after
            // a row is removed. Example: with sindex 2, key 5 becomes 4. The entry at sindex
            // itself is removed by the caller first.
            if (key > sindex) {
                List<ExamineSubitemBean.DataBean> value = entry.getValue();
                // The old key is dropped so the list does not stay under both positions. The put
                // then overwrites whatever was at key - 1.
                mItems.remove(key);
                mItems.put(key - 1, value);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent means the root's layout_ attributes in item_examine_task are
        // ignored, and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_examine_task, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // History mode: a date header appears on a row whose sort date differs from the previous
        // row's. For sort dates A, A, B, rows 0 and 2 show headers and row 1 hides it.
        if (typehistor) {
            // The first row always opens a group, so it always shows its header.
            if (position == 0) {
                holder.toubai.setVisibility(View.VISIBLE);
                holder.time_histor_bai.setText(mResult.get(position).getSortDate());
            } else {
                //判断前一个日期不相同和当前相同进行隐藏
                if (!mResult.get(position - 1).getSortDate().equals(mResult.get(position).getSortDate())) {
                    holder.toubai.setVisibility(View.VISIBLE);
                    holder.time_histor_bai.setText(mResult.get(position).getSortDate());
                } else {
                    holder.toubai.setVisibility(View.GONE);
                }
            }
            //是否对底边进行处理
            if (mResult.size() > (position + 1)) {
                if (!mResult.get(position + 1).getSortDate().equals(mResult.get(position).getSortDate())) {
                    holder.weibai.setBackgroundResource(R.drawable.bot_while_xiayuan);
                } else {
                    holder.weibai.setBackgroundColor(Color.WHITE);
                }
            }
            // The final row always closes its group.
            if (mResult.size() == (position + 1)) {
                holder.weibai.setBackgroundResource(R.drawable.bot_while_xiayuan);
            }
        } else {
            // Outside history mode the name is limited to two thirds of the screen width, leaving
            // room for the badge and arrow.
            holder.tvExamineNick.setMaxWidth(mScreenWidth - mScreenWidth / 3);
        }

        ResponseWorkList.DataBean dataBean = mResult.get(position);
        // Hidden first because holders are recycled. It is shown again below only when the row is
        // flagged as expanded.
        holder.rvSubitem.setVisibility(View.GONE);
        if (dataBean.getIsRrtTask() == 1) {
            holder.task_abarbeitung.setVisibility(View.VISIBLE);
        }else {
            holder.task_abarbeitung.setVisibility(View.GONE);
        }
        if (dataBean.getWorkStatus() == 1) {
            holder.task_status.setVisibility(View.VISIBLE);
            holder.task_status.setText("已完成");
            holder.task_status.setTextColor(Color.parseColor("#ff939498"));
        }else if (dataBean.getWorkStatus() == 2){
            holder.task_status.setVisibility(View.VISIBLE);
            holder.task_status.setText("未完成");
            holder.task_status.setTextColor(Color.parseColor("#989A9C"));
        }else {
            holder.task_status.setVisibility(View.GONE);
        }
        String startDate = null;
        String endDate = null;
        String subDate = null;
        String subTime = null;
        // Dates are expected in yyyy-MM-dd HH:mm:ss form. Characters 0 to 9 give the date and 11
        // to 15 give HH:mm. Shorter strings make substring throw StringIndexOutOfBoundsException.
        // getSubDate is read only when a start date is present.
        if (dataBean.getStartDate() != null && !dataBean.getStartDate().isEmpty()) {
            startDate = dataBean.getStartDate().substring(0, 10);
            subDate = dataBean.getSubDate().substring(0, 10);
            subTime = dataBean.getSubDate().substring(11, 16);
        }
        if (dataBean.getEndDate() != null && !dataBean.getEndDate().isEmpty()) {
            endDate = dataBean.getEndDate().substring(0, 10);
        }
        // Dashes become dots for display, so yyyy-MM-dd is shown as yyyy.MM.dd.
        if (startDate != null)
            startDate = startDate.replace("-", ".");
        if (subDate != null)
            subDate = subDate.replace("-", ".");
        // The end date is converted only when a start date exists too. The next check needs both,
        // so an unconverted end date is never shown.
        if (startDate != null && endDate != null)
            endDate = endDate.replace("-", ".");
        // Type 2 rows show the submission date and time. Other rows show one day when start equals
        // end, or a range otherwise. Rows with getIsRrtTask 1 show only the start date in both
        // cases.
        if (startDate != null && endDate != null) {
            if (dataBean.getTaskType() == 2) {
                holder.task_listtime.setText(subDate + " " + subTime);
            } else if (startDate.equals(endDate)) {
                if (dataBean.getIsRrtTask() == 1){
                    holder.task_listtime.setText(startDate + " 开始可做");
                }else {
                    holder.task_listtime.setText(startDate + " 当日可做");
                }

            } else {
                if (dataBean.getIsRrtTask() == 1){
                    holder.task_listtime.setText(startDate + " 开始可做");
                }else {
                    holder.task_listtime.setText(startDate + " 至 " + endDate + "可做");
                }

            }
        }
        //申诉状态
        if ("1".equals(dataBean.getAppealState())) {
            holder.taskAppealState.setVisibility(View.VISIBLE);
            holder.taskAppealState.setText("申诉中");
            holder.taskAppealState.setTextColor(Color.parseColor("#FC951F"));
        } else if ("3".equals(dataBean.getAppealState())) {
            holder.taskAppealState.setVisibility(View.VISIBLE);
            holder.taskAppealState.setText("申诉驳回");
            holder.taskAppealState.setTextColor(Color.parseColor("#EA3149"));
        } else {
            holder.taskAppealState.setVisibility(View.GONE);
        }
        // Starts true and becomes false for any type other than 99 when the row is outside its
        // time window, or is a getIsRrtTask 1 row already at workStatus 1. A getIsRrtTask 1 row at
        // workStatus 0 stays available even outside the window. A ParseException leaves it true.
        boolean isCanTask = true;
        try {//系统任务(可自查) 不需要判断当前时间和检查时间
            if (dataBean.getTaskType() != 99 && (!Constans.isEffectiveDate(mNowDate, dataBean.getStartTime(),
                    dataBean.getEndTime(),mDate
                    ) || (dataBean.getIsRrtTask() == 1 && dataBean.getWorkStatus() == 1))) {
                if (dataBean.getIsRrtTask() == 1 && dataBean.getWorkStatus() == 0) {

                } else {
                    isCanTask = false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A null name leaves the text from the holder's previous bind.
        if (dataBean.getName() != null){
            if (dataBean.getTaskType() == 2){
                holder.tvExamineNick.setText(dataBean.getApprovalTitle());
            }else {
                holder.tvExamineNick.setText("" +dataBean.getName());
            }
        }

        // Pending rows (workStatus 0) and other rows differ only in the name color and in the type
        // 2 badge. Both use levelvalue and levelBg for the level badge.
        if (dataBean.getWorkStatus() == 0){
            if (dataBean.getTaskType() == 2){
                holder.tvStatus.setText("审批");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_approve);
            }else {
                if (isCanTask) {
                    holder.tvExamineNick.setTextColor(Color.parseColor("#353638"));
                } else {
                    // getColor(int, Theme) exists only from API 23, so older devices use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.tvExamineNick.setTextColor(mContext.getResources().getColor(R.color.task_past_due,null));
                    }else {
                        holder.tvExamineNick.setTextColor(mContext.getResources().getColor(R.color.task_past_due));
                    }
                }
                holder.tvStatus.setText(levelvalue[dataBean.getLevel()]);
                holder.tvStatus.setBackground(mContext.getDrawable(levelBg[dataBean.getLevel()]));
            }
        }else{
            if (dataBean.getTaskType() == 2) {
                // For type 2 rows that are no longer pending, the badge depends on the approval
                // status string. Any value other than the in-progress label, null included, shows
                // the finished badge.
                if ("审批中".equals(dataBean.getApprovalStatus())){
                    holder.tvStatus.setText("审批中");
                    holder.tvStatus.setBackgroundColor(Color.parseColor("#FCA81F"));
                }else {
                    holder.tvStatus.setText("审批结束");
                    holder.tvStatus.setBackgroundColor(Color.parseColor("#BFBFBF"));
                }
            }else {
                if (isCanTask) {
                    holder.tvExamineNick.setTextColor(Color.parseColor("#BFBFBF"));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.tvExamineNick.setTextColor(mContext.getResources().getColor(R.color.task_past_due,null));
                    }else {
                        holder.tvExamineNick.setTextColor(mContext.getResources().getColor(R.color.task_past_due));
                    }
                }
                holder.tvStatus.setText(levelvalue[dataBean.getLevel()]);
                holder.tvStatus.setBackground(mContext.getDrawable(levelBg[dataBean.getLevel()]));
            }
        }
        // The nested list is rebuilt on every bind of an expanded row, so it always reflects the
        // current contents of mItems.
        if (dataBean.isExpand()) {
            //若子项被展开，则要先更新子项rv并展开
            holder.line.setVisibility(View.VISIBLE);
            holder.rvSubitem.setVisibility(View.VISIBLE);
            try {
                String userName = "";
                if (dataBean.getUserName() != null) {
                    userName = dataBean.getUserName();
                }
                // Starts from the date and time window check. A getIsRrtTask 1 row is valid only
                // while workStatus is 0. Type 2 is checked last, so it always ends up valid.
                boolean isTimeValid = compare_date(dataBean.getSubDate(), dataBean.getStartDate(),
                        dataBean.getEndDate(), dataBean.getStartTime(),
                        dataBean.getEndTime());
                int status = dataBean.getWorkStatus();
                if (dataBean.getIsRrtTask() == 1){
                     isTimeValid = dataBean.getWorkStatus() == 0;
                }
                if (dataBean.getTaskType() == 2){
                    isTimeValid = true;
                }
                // Any exception from building the nested list is logged instead of aborting the
                // bind. The row then stays shown with its subitem area visible.
                expandSubitem(holder, position, status, dataBean.getTaskType(),
                        isTimeValid, userName, dataBean.getFinishType(),
                        dataBean.getIsRrtTask(), dataBean.getSubDate(), dataBean.getWorkStatus());
            } catch (Exception e) {
                Log.e("wlj", "e:" + e.toString());
            }
            if (dataBean.getTaskType() != 2) {
                holder.ivDown.setImageResource(R.drawable.ic_examine_up);
            }

        } else {
            holder.line.setVisibility(View.INVISIBLE);
            holder.rvSubitem.setVisibility(View.GONE);
            if (dataBean.getTaskType() != 2) {
                holder.ivDown.setImageResource(R.drawable.ic_examine_down);
            }
        }
        if (dataBean.getWorkExplain() != null && dataBean.getWorkExplain().length() > 0) {
            holder.ivHint.setVisibility(View.VISIBLE);
            // Clicking the hint passes the explanation text and the tapped view to the listener.
            holder.ivHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mExamineListener != null) {
                        mExamineListener.onExamineHint(dataBean.getWorkExplain(), v);
                    }
                }
            });
        } else {
            holder.ivHint.setVisibility(View.GONE);
        }
        // Types 2 and 99 always show the right arrow, overriding the up or down arrow set above.
        if (dataBean.getTaskType() == 2 || dataBean.getTaskType() == 99){
            holder.ivDown.setImageResource(R.drawable.back_right);
        }
        // The expand branch only flags the model and notifies the listener. The nested list
        // appears when the row is rebound, for example after notitySubItemExamineTemp with
        // isRefresh true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExamineListener == null) return;
                //系统任务直接进入
                if (dataBean.getTaskType() == 99) {
                    mExamineListener.onExamineClick(position, dataBean);
                    return;
                }
                if (dataBean.isExpand()) {
                    //审批不需要条目展开的切换
                    if (dataBean.getTaskType() != 2){
                        holder.ivDown.setImageResource(R.drawable.ic_examine_down);
                        dataBean.setExpand(false);
                    }
                    // The cached subitems are passed to the listener as they are, and may be null
                    // if none were loaded.
                    mExamineListener.onCollapseListener(position, dataBean, mItems.get(position));
                    // Collapses by the nested list's measured height, which the layout listener in
                    // expandSubitem fixes after the first layout.
                    holder.flRoot.collapse(holder.rvSubitem.getMeasuredHeight());
                    holder.line.setVisibility(View.INVISIBLE);
                } else {
                    holder.line.setVisibility(View.VISIBLE);
                    //整改任务展开时请求整改数据
                    if (dataBean.getIsRrtTask() == 1 &&
                            (dataBean.getTaskType() == 1 || dataBean.getTaskType() == 4)) {
                        mExamineListener.onGetRectification(dataBean.getSourceId(), position);
                    }else if (dataBean.getTaskType() == 3){
                        //自检报告条目展开由item点击的位置和类型判断
                        mExamineListener.onSelfCheckReportExpand(dataBean,position);
                    }else {
                        mExamineListener.onExamineClick(position, dataBean);
                    }
                    //审批不需要条目展开的切换
                    if (dataBean.getTaskType() != 2){
                        holder.ivDown.setImageResource(R.drawable.ic_examine_up);
                        dataBean.setExpand(true);
                    }
                }
            }
        });
        if (position == getItemCount() - 1 && getVisib() == 1) {
            holder.weibai.setBackgroundResource(R.drawable.bot_while_xiayuan);
        }
        //按照检查时间显示已过期的灰色状态
        if (compare_date(dataBean.getSubDate(), dataBean.getStartDate(),
                dataBean.getEndDate(), dataBean.getStartTime(),
                dataBean.getEndTime())) {
            holder.tvExamineNick.setTextColor(Color.parseColor("#353638"));
        } else {
            holder.tvExamineNick.setTextColor(Color.parseColor("#989A9C"));
        }
        //审批和系统任务的文本颜色
        if (dataBean.getTaskType() == 2 || dataBean.getTaskType() == 99){
            holder.tvExamineNick.setTextColor(Color.parseColor("#353638"));
        }
        //整改任务已提交时条目文本为灰色
        if (dataBean.getIsRrtTask() == 1){
            if (dataBean.getWorkStatus() == 0){
                holder.tvExamineNick.setTextColor(Color.parseColor("#353638"));
            }else {
                holder.tvExamineNick.setTextColor(Color.parseColor("#989A9C"));
            }
        }
        // Type 3 rows hide the badges and hint and append a three-character tag after two spaces.
        // The last three characters get the white style and a rounded green background. With a
        // four-character name the text has nine characters and the span covers 6 to 9.
        if (dataBean.getTaskType() == 3){
            holder.tvStatus.setVisibility(View.GONE);
            holder.task_abarbeitung.setVisibility(View.GONE);
            holder.ivHint.setVisibility(View.GONE);
            String s = String.format("%s  已生成", dataBean.getName());
            SpannableString spannableString = new SpannableString(s);
            spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.span_style_bai),
                    s.length() - 3, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RadiusBackgroundSpan(Color.parseColor("#FF04A174"), 4),
                    s.length() - 3, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvExamineNick.setText(spannableString);
            holder.tvExamineNick.setTextColor(Color.parseColor("#353638"));
            holder.task_listtime.setText(startDate + " 至 " + endDate);

        }else if (dataBean.getIsRrtTask() == 1&&dataBean.getTaskType() == 1){
            holder.tvStatus.setVisibility(View.GONE);
            holder.task_abarbeitung.setVisibility(View.GONE);
            holder.ivHint.setVisibility(View.GONE);
            holder.tvExamineNick.setText(dataBean.getName());
            // Lets the combined name and badges wrap over up to ten lines.
            holder.tvExamineNick.setMaxLines(10);
            SpannableString nickSpannable;
            String Tnickname;
            if (dataBean.getIsRrtTask() == 1){
                if (dataBean.getWorkExplain() != null && dataBean.getWorkExplain().length() > 0){
                    nickSpannable= new SpannableString(holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText()+"  "+holder.task_abarbeitung.getText()+"  img");
                    Tnickname=holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText()+"  "+holder.task_abarbeitung.getText();
                }else{
                    nickSpannable= new SpannableString(holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText()+"  "+holder.task_abarbeitung.getText());
                    Tnickname=holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText()+"  "+holder.task_abarbeitung.getText();
                }
            }else{
                if (dataBean.getWorkExplain() != null && dataBean.getWorkExplain().length() > 0){
                    nickSpannable= new SpannableString(holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText()+"  img");
                    Tnickname=holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText();
                }else{
                    nickSpannable= new SpannableString(holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText());
                    Tnickname=holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText();
                }
            }
            // Marks where the badge text ends. With a four-character name and a two-character
            // badge, nickname has length 8 and the badge span covers 6 to 8.
            String nickname=holder.tvExamineNick.getText()+"  "+holder.tvStatus.getText();
            // The badge is orange when tvStatus holds the approval label, and otherwise uses the
            // color for the row's level.
            if(holder.tvStatus.getText().equals("审批")){
                nickSpannable.setSpan(new RadiusBackgroundSpan(Color.parseColor("#FF6C23"),4),
                        holder.tvExamineNick.getText().length()+2,nickname.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                nickSpannable.setSpan(new RadiusBackgroundSpan(levelcolor[dataBean.getLevel()],4),
                        holder.tvExamineNick.getText().length()+2,nickname.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Only the small, medium and large settings add a text appearance span. Any other
            // value leaves the badge text at the view's own size.
            String style = AppSetFontSizeUtils.getCurrentFontSetting(mContext);
            if("small".equals(style)){
                nickSpannable.setSpan(new TextAppearanceSpan(mContext,R.style.span_style_bai),
                        holder.tvExamineNick.getText().length()+2,nickname.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if("medium".equals(style)){
                nickSpannable.setSpan(new TextAppearanceSpan(mContext,R.style.span_style_bai_medium),
                        holder.tvExamineNick.getText().length()+2,nickname.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }else if("large".equals(style)){
                nickSpannable.setSpan(new TextAppearanceSpan(mContext,R.style.span_style_bai_large),
                        holder.tvExamineNick.getText().length()+2,nickname.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }

            // The task_abarbeitung text sits from nickname.length() + 2 to Tnickname.length().
            // With the example above and a two-character label, that is 10 to 12, shaded in a
            // light tone.
            if (dataBean.getIsRrtTask() == 1){
                 if("small".equals(style)){
                    nickSpannable.setSpan(new TextAppearanceSpan(mContext, R.style.span_style_hui),
                            nickname.length()+2, Tnickname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }else if("medium".equals(style)){
                    nickSpannable.setSpan(new TextAppearanceSpan(mContext, R.style.span_style_hui_medium),
                            nickname.length()+2, Tnickname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }else if("large".equals(style)){
                    nickSpannable.setSpan(new TextAppearanceSpan(mContext, R.style.span_style_hui_large),
                            nickname.length()+2, Tnickname.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                 nickSpannable.setSpan(new RadiusBackgroundSpan(Color.parseColor("#FCEDD2"),4),
                         nickname.length()+2, Tnickname.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (dataBean.getWorkExplain() != null && dataBean.getWorkExplain().length() > 0){
                // The drawable is given its intrinsic size, because its bounds otherwise start
                // empty. The icon span then covers the three-character "img" placeholder after the
                // last two spaces.
                Drawable drawable1 = mContext.getDrawable(R.drawable.explain_gre);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                nickSpannable.setSpan(new CenterAlignImageSpan(drawable1,1), Tnickname.length()+2, nickSpannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.tvExamineNick.setText(nickSpannable);
        }else{
            // Rows outside the two branches above show the badge again, undoing the hiding left on
            // a recycled holder.
            holder.tvStatus.setVisibility(View.VISIBLE);
        }
        // Type 99 rows show the raw submission date and no badge.
        if (dataBean.getTaskType() == 99){
            holder.task_listtime.setText(dataBean.getSubDate());
            holder.tvStatus.setVisibility(View.GONE);
        }
        // Base sizes are applied on every bind so each view follows the app's current font-size
        // setting.
        AppSetFontSizeUtils.imageSizeSetting(15,15,holder.ivHint);
        AppSetFontSizeUtils.fontSizeSetting(15,holder.time_histor_bai);
        AppSetFontSizeUtils.fontSizeSetting(16,holder.tvExamineNick);
        AppSetFontSizeUtils.fontSizeSetting(10,holder.tvStatus);
        AppSetFontSizeUtils.fontSizeSetting(10,holder.task_abarbeitung);
        AppSetFontSizeUtils.fontSizeSetting(12,holder.task_listtime);
        AppSetFontSizeUtils.fontSizeSetting(13,holder.taskAppealState);
        AppSetFontSizeUtils.fontSizeSetting(12,holder.task_status);
        // ivDown is sized from ic_examine_down's intrinsic size, whichever arrow image it
        // currently shows.
        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_examine_down, null);
        AppSetFontSizeUtils.imageSizeSetting(drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight(),holder.ivDown);

    }

    /**
     * 当前日期在开始和结束日期之间，且当前时间在开始和结束时间之间时返回 true
     *
     * @param VTime
     * @param str       开始日期
     * @param str1      结束日期
     * @param StartTime 开始时间
     * @param EndTime   结束时间
     * @return
     */
    public boolean compare_date(String VTime, String str, String str1, String StartTime, String EndTime) {
        // VTime is never read. Dates are parsed as yyyy-MM-dd HH:mm:ss and times as HH:mm:ss. Any
        // null or unparseable argument throws inside the try, and the method returns false.
        Date now_date = new Date();
        DateFormat d1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat d2 = new SimpleDateFormat("HH:mm:ss");
        String nowtime = d2.format(now_date);
        try {
            Date dt1 = d1.parse(str);
            Date dt2 = d1.parse(str1);
            // The current time is formatted and parsed again so it shares the same base day as
            // StartTime and EndTime. That makes the three values compare as times of day: a start
            // of 08:00:00, an end of 18:00:00 and a current time of 12:30:00 pass.
            Date dt3 = d2.parse(nowtime);
            Date dt4 = d2.parse(StartTime);
            Date dt5 = d2.parse(EndTime);
            // The date range uses the full current timestamp. An end of yyyy-MM-dd 00:00:00
            // therefore fails for the whole of that last day once midnight has passed.
            return now_date.getTime() >= dt1.getTime() && now_date.getTime() <= dt2.getTime()
                    && dt3.getTime() >= dt4.getTime() && dt3.getTime() <= dt5.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void doText() {
        // Both LAppUtils calls are made and their return values discarded.
        LAppUtils.getSDKVersion();
        LAppUtils.getCurrentRuntimeValue();
    }

    /**
     * 合上相关的条目
     */
    public void collapseView() {
        // Closes only the row whose holder was stored by the last commit. The row's expand flag is
        // not cleared, so a later rebind of that row shows it expanded again.
        if (mVh != null) {
            mVh.flRoot.collapse(mVh.rvSubitem.getMeasuredHeight());
            mVh.line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the nested list of an expanded row. Type 3 gets SelfCheckReportTaskAdapter.
     * Otherwise, the row at zgid with a stored rectification gets RectificationNewWorkadapter. All
     * other rows get the subitem adapter built below. The caller passes getIsRrtTask as
     * isSelfReporting and getSubDate as signDate.
     */
    private void expandSubitem(ViewHolder holder, final int position, int workStatus, int taskType,
                               boolean isTimeValid,
                               String userName, int storeFinishType, int isSelfReporting, String
                                       signDate, int signStatus) {

        List<ExamineSubitemBean.DataBean> subItems = mItems.get(position);
        //子项未加载时使用空列表
        if (subItems == null) subItems = new ArrayList<>();
        //设置根布局高度自适应
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Resetting the root to WRAP_CONTENT on each expand lets it take the nested list's height,
        // whatever height it was left with before.
        holder.flRoot.setLayoutParams(rootParams);
        //禁用嵌套滑动
        holder.rvSubitem.setNestedScrollingEnabled(false);
        // A workStatus of 0 maps to "1" and anything else to "2". The same string goes to both the
        // subitem and the rectification adapter.
        String status = workStatus == 0 ? "1" : "2";
        ExamineSubitemTaskAdapter adapter = new ExamineSubitemTaskAdapter(signStatus, mContext,
                position, holder, subItems, status, taskType, isTimeValid,
                isSelfReporting, signDate,
                mExamineSubitemListener, new TaskInterfaces.OnCommitListener() {
            @Override
            public void toCommit(int pos, ViewHolder vh, int score, String remarks) {
                if (mResult == null || mResult.size() <= pos || !mResult.get(pos)
                        .isExpand())
                    return;
                if (mExamineListener != null) {
                    mVh = vh;
                    if (mItems.get(pos) != null) {
                        mExamineListener.onExamineCommit(pos, mItems.get(pos), mResult
                                .get(pos), score, remarks);
                    }
                }
            }
        });
        adapter.setmUserName(userName);
        adapter.setmFinishType(storeFinishType);
        adapter.setStoreName(storeName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Auto-measure lets the wrap-content nested RecyclerView size itself to all of its
        // children.
        layoutManager.setAutoMeasureEnabled(true);
        holder.rvSubitem.setLayoutManager(layoutManager);
        if (taskType == 3){
            //自查报告
            RecyclerView.Adapter selfCheckReportTaskAdapter = new SelfCheckReportTaskAdapter(mContext, mResult.get(position), new SelfCheckReportTaskAdapter.SelfCheckReportCallBack() {
                @Override
                public void onGoToLookReportContent() {
                    mExamineListener.onGoToLookReportContent(position);
                }
            });
            holder.rvSubitem.setAdapter(selfCheckReportTaskAdapter);
        }else if (rectificationRespon != null && zgid == position) {
            ArrayList<RectificationRespon> list = new ArrayList<>();
            list.add(rectificationRespon);
            RectificationNewWorkadapter workadapter = new RectificationNewWorkadapter(mContext
                    , position, list, status, taskType);
            holder.rvSubitem.setAdapter(workadapter);
            // item填写标签进行跳转
            workadapter.getCallbackJumb(new RectificationNewWorkadapter.CallbackJumb() {
                @Override
                public void getJumbfor(int pos, int type, String name, String polsum, int polid, String polname) {
                    if (type == 0) {
                        mExamineListener.onCorrectClick(type, pos, name, mResult
                                .get(pos), polsum, polid, polname);
                    } else if (type == 1) {
                        mExamineListener.onCorrectClick(type, pos, name, mResult
                                .get(pos), polsum, polid, polname);
                    } else if (type == 2) {
                        mExamineListener.onCorrectClick(type, pos, name, mResult
                                .get(pos), polsum, polid, polname);
                    }
                }
            });
        } else {
            holder.rvSubitem.setAdapter(adapter);
        }
        // Runs once after the next layout and then removes itself. It pins rvSubitem's height to
        // its measured height, which is what collapse later reads. The cast requires rvSubitem's
        // parent to hand out FrameLayout params.
        holder.rvSubitem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //将子项rv的高度固定为测量高度
                FrameLayout.LayoutParams subitemParams = (FrameLayout.LayoutParams) holder
                        .rvSubitem.getLayoutParams();
                subitemParams.height = holder.rvSubitem.getMeasuredHeight();
                holder.rvSubitem.setLayoutParams(subitemParams);
                holder.rvSubitem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 实时更新某一个条目(图片)并保存数据
     *
     * @param parenIndex           父项位置
     * @param subIndex             所在父项子选条目的位置
     * @param fileBean
     * @param taskLableId
     * @param signatureCanvasNames
     */
    public void notifyItemView(int parenIndex, int subIndex, ExamineSubitemBean.DataBean.FileBean
            fileBean, String taskLableId, String signatureCanvasNames) {
        // Appends the file to the subitem, creating its list if needed. When taskLableId is
        // non-empty, the whole parent list is also saved. Nothing happens if no list is cached for
        // parenIndex or subIndex is past its end.
        if (mItems == null) return;
        List<ExamineSubitemBean.DataBean> examineSubitems = mItems.get(parenIndex);
        if (examineSubitems != null && examineSubitems.size() > subIndex) {
            if (examineSubitems.get(subIndex).getFiles() == null) {
                examineSubitems.get(subIndex).setFiles(new ArrayList<>());
            }
            examineSubitems.get(subIndex).getFiles().add(fileBean);
            //由于选择文件没有type区分，所以此处根据渲染布局的type控制缓存条目个数
            if ("rectification".equals(examineSubitems.get(subIndex).getType())) {
                // Rectification subitems keep only the newest five files. Adding a sixth removes
                // index 0, the oldest.
                while (examineSubitems.get(subIndex).getFiles().size() > 5) {
                    examineSubitems.get(subIndex).getFiles().remove(0);
                }
            }
            if (!TextUtils.isEmpty(taskLableId)) {
                // Saves the whole subitem list of the parent under taskLableId together with the
                // signature names.
                LableDataParse.getInstance().insertExamineTaskData(taskLableId, examineSubitems, signatureCanvasNames);
            }
            notifyItemChanged(parenIndex);
        }
    }

    /**
     * 实时更新某一个条目
     *
     * @param parenIndex 父项位置
     * @param subIndex   所在父项子选条目的位置
     * @param fileBean
     */
    public void notifyItemView(int parenIndex, int subIndex, ExamineSubitemBean.DataBean.FileBean
            fileBean) {
        // Same append and trimming as the overload above, but nothing is saved.
        if (mItems == null) return;
        List<ExamineSubitemBean.DataBean> examineSubitems = mItems.get(parenIndex);
        if (examineSubitems != null && examineSubitems.size() > subIndex) {
            if (examineSubitems.get(subIndex).getFiles() == null) {
                examineSubitems.get(subIndex).setFiles(new ArrayList<>());
            }
            examineSubitems.get(subIndex).getFiles().add(fileBean);
            //由于选择文件没有type区分，所以此处根据渲染布局的type控制缓存条目个数
            if ("rectification".equals(examineSubitems.get(subIndex).getType())) {
                while (examineSubitems.get(subIndex).getFiles().size() > 5) {
                    examineSubitems.get(subIndex).getFiles().remove(0);
                }
            }
            notifyItemChanged(parenIndex);
        }

    }

    /**
     * 删除某一个条目
     *
     * @param parenIndex           父项位置
     * @param subIndex             所在父项子选条目的位置
     * @param fileIndex            子选item中文件所在下标
     * @param taskLableId
     * @param signatureCanvasNames
     */
    public void delImgItem(int parenIndex, int subIndex, int fileIndex, String taskLableId,
                           String signatureCanvasNames) {

        // Requires a cached list at parenIndex. An out-of-range subIndex or fileIndex skips the
        // removal and the rebind.
        List<ExamineSubitemBean.DataBean> examineSubitems = mItems.get(parenIndex);
        if (examineSubitems.size() > subIndex && examineSubitems.get(subIndex).getFiles() != null &&
                examineSubitems.get(subIndex).getFiles().size() > fileIndex) {
            examineSubitems.get(subIndex).getFiles().remove(fileIndex);
            if (!TextUtils.isEmpty(taskLableId)) {
                // The shortened list is saved again so the stored copy no longer holds the removed
                // file.
                LableDataParse.getInstance().insertExamineTaskData(taskLableId, examineSubitems,
                        signatureCanvasNames);
            }
            notifyItemChanged(parenIndex);

        }
    }

    /**
     * 实时更新某一个条目
     *
     * @param parenIndex
     * @param subIndex
     * @param value
     */
    public void notifyItemView(int parenIndex, int subIndex, String value) {
        // Does no checks: the list at parenIndex and the entry at subIndex must both exist.
        mItems.get(parenIndex).get(subIndex).setValue(value);
        notifyItemChanged(parenIndex);
    }

    /**
     * 实时更新某一个 签名 条目
     *
     * @param parenIndex
     * @param subIndex
     * @param signatureUrl
     * @param signatureDate
     */
    public void notifyItemViewSignature(int parenIndex, int subIndex, String signatureUrl,
                                        String signatureDate) {
        // Like the value update, this requires an existing list and subIndex entry. Both URL and
        // date are set before a single rebind.
        List<ExamineSubitemBean.DataBean> examineSubitems = mItems.get(parenIndex);
        examineSubitems.get(subIndex).setSignatureUrl(signatureUrl);
        examineSubitems.get(subIndex).setSignatureDate(signatureDate);
        notifyItemChanged(parenIndex);
    }

    @Override
    public int getItemCount() {
        // Counts only mResult. Entries in mItems are never checked against this size.
        return mResult.size();
    }

    /**
     * Holds the row's views in package-private fields. The adapter reads them, and the holder is
     * handed to ExamineSubitemTaskAdapter and comes back through OnCommitListener.toCommit.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlTask;
        CustomeExamineGroup flRoot;
        TextView tvStatus;
        TextView task_abarbeitung;
        TextView task_listtime;
        TextView taskAppealState;
        TextView task_status;
        TextView tvExamineNick;
        ImageView ivDown;
        View line;
        MyRecyclerView rvSubitem;
        ImageView ivHint;

        /**
         * Looks each view up once per holder, so binding never repeats findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rlTask = itemView.findViewById(R.id.rl_task);
            flRoot = itemView.findViewById(R.id.fl_root);
            tvStatus = itemView.findViewById(R.id.tv_status);
            task_abarbeitung = itemView.findViewById(R.id.task_abarbeitung);
            task_listtime = itemView.findViewById(R.id.task_listtime);
            taskAppealState = itemView.findViewById(R.id.task_appeal_state);
            task_status = itemView.findViewById(R.id.task_status);
            tvExamineNick = itemView.findViewById(R.id.tv_examine_nick);
            ivDown = itemView.findViewById(R.id.iv_down);
            line = itemView.findViewById(R.id.line);
            rvSubitem = itemView.findViewById(R.id.rv_subitem);
            ivHint = itemView.findViewById(R.id.iv_hint);
            toubai = itemView.findViewById(R.id.toubai);
            weibai = itemView.findViewById(R.id.weibai);
            time_histor_bai = itemView.findViewById(R.id.time_histor_bai);
        }
        /**
         * The header and bottom views are restyled only in history mode and by the visib rule for
         * the last row.
         */
        RelativeLayout toubai, weibai;
        TextView time_histor_bai;

    }
}
