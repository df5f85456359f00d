/*
 * Shows a bottom sheet with two linked lists for filtering. Picking a left entry makes it the only
 * selected one and loads the right list at the same index from rightBeans. setList supplies the
 * data, show slides the content in at the bottom of the decor view, and dismiss plays the out
 * animation before the window closes. List taps act only while a listener is set, and the confirm
 * button, the cancel button and a tap outside the content all just close the sheet.
 */
package com.jh.autoconfigcomponent.popu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.adapter.MineScreenLeftPopuAdapter;
import com.jh.autoconfigcomponent.adapter.MineScreenRightPopuAdapter;
import com.jh.autoconfigcomponent.bean.ScreenPopuBean;
import com.jh.jhjsoncom.config.ResChangeStore;

import java.util.List;

/**
 * 筛选PopuWindow，左右两级列表
 *
 */
public class MineScreenPopu extends BasePopuWindow implements View.OnClickListener{

    /**
     * Must be non-null for taps in either list to change selection.
     */
    private MineOrgPopu.IListener listener;

    private TextView titleView;
    private TextView sureView;
    private TextView cancelView;
    private ListView mListViewLeft;
    private ListView mListViewRight;
    private View layoutContent;
    private MineScreenLeftPopuAdapter mLeftAdapter;
    private List<ScreenPopuBean> leftBeans;
    /**
     * One right list per left position: entry i goes with left item i.
     */
    private List<List<ScreenPopuBean>> rightBeans;
    private MineScreenRightPopuAdapter mRightAdapter;

    public MineScreenPopu(Context context, MineOrgPopu.IListener listener) {
        super(context, R.layout.mine_screen_popu);

        this.listener = listener;

        titleView = view.findViewById(R.id.title_view);
        sureView = view.findViewById(R.id.sure_view);
        cancelView = view.findViewById(R.id.cancel_view);
        layoutContent = view.findViewById(R.id.layout_content);
        mListViewLeft = view.findViewById(R.id.listview_left);
        mListViewRight = view.findViewById(R.id.listview_right);

        mLeftAdapter = new MineScreenLeftPopuAdapter(context);

        mRightAdapter = new MineScreenRightPopuAdapter(context);

        mListViewLeft.setAdapter(mLeftAdapter);

        mListViewRight.setAdapter(mRightAdapter);

        mListViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: tapping position 2 of 4 leaves only item 2 selected.
                if(listener!=null){
                    for(int j = 0;j < mLeftAdapter.getCount();j++){
                        ScreenPopuBean item = mLeftAdapter.getItem(j);
                        if(j == position){
                            item.setSelected(true);
                        }else{
                            item.setSelected(false);
                        }
                    }
                    mLeftAdapter.notifyDataSetChanged();
                    // If rightBeans is missing or shorter than the left list, the right list keeps
                    // its previous content.
                    if (rightBeans != null && rightBeans.size() > position) {
                        mRightAdapter.setList(rightBeans.get(position));
                        mRightAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        mListViewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(listener!=null){
                    // Same single-choice rule as the left list, without touching the left
                    // selection.
                    for(int j = 0;j < mRightAdapter.getCount();j++){
                        ScreenPopuBean item = mRightAdapter.getItem(j);
                        if(j == position){
                            item.setSelected(true);
                        }else{
                            item.setSelected(false);
                        }
                    }
                    mRightAdapter.notifyDataSetChanged();
                }
            }
        });

        view.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        titleView.setText("");


    }

    public void show(){
        // The last dismiss left the content hidden; it shows again with the in animation.
        layoutContent.setVisibility(View.VISIBLE);
        // mContext must be an Activity. If its window is not active, one retry runs after 600 ms;
        // if still inactive, the sheet is not shown.
        if (((Activity)mContext).getWindow().isActive()){
            this.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            Animation popuWindowAnimScale = AnimationUtils.loadAnimation(mContext,R.anim.role_actionsheet_in);
            popuWindowAnimScale.setFillEnabled(true);
            popuWindowAnimScale.setFillAfter(true);
            layoutContent.startAnimation(popuWindowAnimScale);
        }else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (((Activity)mContext).getWindow().isActive()){
                        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        Animation popuWindowAnimScale = AnimationUtils.loadAnimation(mContext,R.anim.role_actionsheet_in);
                        popuWindowAnimScale.setFillEnabled(true);
                        popuWindowAnimScale.setFillAfter(true);
                        layoutContent.startAnimation(popuWindowAnimScale);
                    }
                }
            },600);
        }


    }

    public void setListener(MineOrgPopu.IListener listener) {
        this.listener = listener;
    }


    @Override
    public void dismiss() {
        // The window closes only after the out animation ends; the content is made INVISIBLE, then
        // super.dismiss is posted and any exception from it is ignored.
        Animation popuWindowAnimScale = AnimationUtils.loadAnimation(mContext,R.anim.role_actionsheet_out);
        popuWindowAnimScale.setFillEnabled(true);
        popuWindowAnimScale.setFillAfter(true);
        popuWindowAnimScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutContent.setVisibility(View.INVISIBLE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            superDismiss();
                        }catch (Exception e){}
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutContent.startAnimation(popuWindowAnimScale);

    }

    public void superDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // container is the area outside the content, so tapping it closes the sheet like cancel.
        if(v.getId() == R.id.container || v.getId() == R.id.cancel_view){
            dismiss();
        }else if(v.getId() == R.id.layout_content){
            // 点击内容区域不关闭
        }else if(v.getId() == R.id.sure_view){
            // Confirm closes the sheet the same way as cancel.
            dismiss();
        }
    }

    /**
     *
     * @param leftBeans 左边列表数据
     * @param rightBeans 右边列表数据
     */
    public void setList(List<ScreenPopuBean> leftBeans, List<List<ScreenPopuBean>> rightBeans) {
        // Only the left adapter is filled; the right list stays empty until a left item is tapped.
        this.leftBeans = leftBeans;
        this.rightBeans = rightBeans;
        mLeftAdapter.setList(leftBeans);
        mLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Same method as MineOrgPopu.IListener; the listener field and setter use MineOrgPopu's type.
     */
    public interface IListener<T> {
        void onItemClicked(ResChangeStore.DataBean v,int position);
    }
}
