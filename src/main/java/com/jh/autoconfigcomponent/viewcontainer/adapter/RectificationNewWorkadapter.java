/*
 * Lists rectification records, each with a business type, a time, a person, a rectification count,
 * an optional opinion, and three action buttons. The field labels change with workType and, when
 * workType is "1", with whether the count equals 1. parentPosition, workType and taskType are
 * fixed at construction and passed unchanged, together with the record's taskDetailId and the
 * current user's name, to CallbackJumb. The buttons use action indexes 0, 1 and 2. The buttons
 * call the callback without a null check, so getCallbackJumb must register it before any button
 * can be tapped.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon;
import com.jh.autoconfigcomponent.utils.NumberUtil;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.userinfo.BasicUserInfo;
import com.jh.userinfo.UserInfoController;

import java.util.ArrayList;

public class RectificationNewWorkadapter extends RecyclerView.Adapter<RectificationNewWorkadapter.RNviewHodle> {
    private ArrayList<RectificationRespon> list;
    private Context context;
    /**
     * The parent list's position, passed back with each action so the owner can tell which outer
     * row the tap came from.
     */
    private final int parentPosition ;
    private final String workType;
    private final int taskType;
    private CallbackJumb callbackJumb;
    public RectificationNewWorkadapter(Context context, int parentPosition,
                                 ArrayList<RectificationRespon> list, String workType,
                                       int taskType) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.list = list;
        this.workType = workType;
        this.taskType = taskType;
    }

    /**
     * Despite its name, this registers the callback that receives all three button actions.
     */
    public void getCallbackJumb(CallbackJumb callbackJumb) {
        this.callbackJumb = callbackJumb;
    }

    @NonNull
    @Override
    public RNviewHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_examine_task_subitem_repeateds,parent,false);
        return new RNviewHodle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RNviewHodle hodle, int position) {
        // A record without data shows a toast and clears this row's texts and button listeners.
        if(list.get(position).getData() == null){
            JHToastUtils.showShortToast("数据错误");
            hodle.work_name.setText("");
            hodle.work_time.setText("");
            hodle.work_people.setText("");
            hodle.work_znum.setText("");
            hodle.work_proposal.setText("");
            hodle.look_rawwork.setOnClickListener(null);
            hodle.record_work.setOnClickListener(null);
            hodle.doing_zwork.setOnClickListener(null);
            return;
        }

        hodle.work_name.setText(list.get(position).getData().getBusinessType());
        hodle.work_time.setText(list.get(position).getData().getStateTime());

        // The person label and its value are shown or hidden together, depending on whether the
        // name is empty.
        String peopleName = list.get(position).getData().getStatePeople();
        if(!TextUtils.isEmpty(peopleName)){
            hodle.textname_3.setVisibility(View.VISIBLE);
            hodle.work_people.setVisibility(View.VISIBLE);
            hodle.work_people.setText(peopleName);
        }else{
            hodle.textname_3.setVisibility(View.GONE);
            hodle.work_people.setVisibility(View.GONE);
        }

        // The count is turned into a Chinese numeral by NumberUtil and shown with a fixed suffix
        // in work_znum.
        int count = list.get(position).getData().getRectificationNum();
        String c = NumberUtil.int2chineseNum(count);
        // workType must not be null, since equals is called on it. For workType "1", a count of 1
        // gets inspection labels and any other count gets review labels. workType "2" gets
        // rectification labels. Any other value leaves the labels as they were inflated or last
        // bound.
        if(workType.equals("1")){
            if(count == 1){
                hodle.textname_2.setText("检查时间：");
                hodle.textname_3.setText("检查人员：");
                hodle.textname_6.setText("检查意见：");
            }else{
                hodle.textname_2.setText("审核时间：");
                hodle.textname_3.setText("审核人员：");
                hodle.textname_6.setText("审核意见：");
            }
        }else if(workType.equals("2")){
            hodle.textname_2.setText("整改时间：");
            hodle.textname_3.setText("整改人员：");
            hodle.textname_6.setText("整改意见：");
        }
        hodle.work_znum.setText(c+"次整改");

        // An empty opinion hides both its label and its value; a non-empty one sets the text and
        // shows both.
        if(TextUtils.isEmpty(list.get(position).getData().getReviewOpinion())){
            hodle.work_proposal.setVisibility(View.GONE);
            hodle.textname_6.setVisibility(View.GONE);
        }else{
            hodle.work_proposal.setText(list.get(position).getData().getReviewOpinion());
            hodle.work_proposal.setVisibility(View.VISIBLE);
            hodle.textname_6.setVisibility(View.VISIBLE);
        }

        // Without a taskDetailId no action can be routed, so the buttons are cleared and binding
        // stops here, after the texts above are already set.
        final String taskDetailId = list.get(position).getData().getTaskDetailId();
        if(TextUtils.isEmpty(taskDetailId)){
            JHToastUtils.showShortToast("数据错误");
            hodle.look_rawwork.setOnClickListener(null);
            hodle.record_work.setOnClickListener(null);
            hodle.doing_zwork.setOnClickListener(null);
            return;
        }
        // If no user info is available, an empty BasicUserInfo is used so that getName can still
        // be called.
        BasicUserInfo userInfo = UserInfoController.getDefault().getBasicUserInfo();
        if(userInfo == null){
            userInfo = new BasicUserInfo();
        }
        // This is the logged-in user's name, not the record's statePeople field; it is captured as
        // a final so the listeners below can use it.
        final String statePeople = userInfo.getName();
        // 查看原始工单
        hodle.look_rawwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action index 0; the other two buttons send 1 and 2 with the same remaining
                // arguments.
                callbackJumb.getJumbfor(parentPosition,0,taskDetailId,workType,taskType,statePeople);
            }
        });
        // 查看记录工单
        hodle.record_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackJumb.getJumbfor(parentPosition,1,taskDetailId,workType,taskType,statePeople);
            }
        });
        // 生成整改工单
        hodle.doing_zwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackJumb.getJumbfor(parentPosition,2,taskDetailId,workType,taskType,statePeople);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list has no null check, so the constructor must receive a non-null list.
        return list.size();
    }

    /**
     * textname_1, textname_4, textname_5 and work_endtime are found and resized here but never
     * given text in onBindViewHolder.
     */
    class RNviewHodle extends RecyclerView.ViewHolder{
        TextView work_name;
        TextView work_time;
        TextView work_people;
        TextView work_znum;
        TextView work_endtime;
        TextView work_proposal;
        TextView look_rawwork;
        TextView record_work;
        TextView doing_zwork;

        TextView textname_1;
        TextView textname_2;
        TextView textname_3;
        TextView textname_4;
        TextView textname_5;
        TextView textname_6;
        public RNviewHodle(@NonNull View itemView) {
            super(itemView);
            work_name = itemView.findViewById(R.id.work_name);
            work_time = itemView.findViewById(R.id.work_time);
            work_people = itemView.findViewById(R.id.work_people);
            work_znum = itemView.findViewById(R.id.work_znum);
            work_endtime = itemView.findViewById(R.id.work_endtime);
            work_proposal = itemView.findViewById(R.id.work_proposal);
            look_rawwork = itemView.findViewById(R.id.look_rawwork);
            record_work = itemView.findViewById(R.id.record_work);
            doing_zwork = itemView.findViewById(R.id.doing_zwork);
            textname_1 = itemView.findViewById(R.id.textname_1);
            textname_2 = itemView.findViewById(R.id.textname_2);
            textname_3 = itemView.findViewById(R.id.textname_3);
            textname_4 = itemView.findViewById(R.id.textname_4);
            textname_5 = itemView.findViewById(R.id.textname_5);
            textname_6 = itemView.findViewById(R.id.textname_6);
            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{textname_1, work_name,
                    textname_2, work_time, textname_3, work_people, textname_4, work_znum,
                    textname_5, work_endtime, textname_6, work_proposal});
            AppSetFontSizeUtils.fontSizeSetting(new TextView[]{look_rawwork,record_work,doing_zwork});
        }
    }

    /**
     * childPosition carries the action index: 0, 1 or 2 for the three buttons, in the order they
     * are bound.
     */
    public interface CallbackJumb{
        void getJumbfor(int parentPosition,int childPosition,String taskDetailId,String type,int taskType,String statePeople);
    }

}
