/*
 * Shows area entries as tappable labels; a tap toggles that item's selection flag, clears the flag
 * of the item tapped just before it (tracked by lastPosition), and reports both changes to the
 * OnItemLinstener. addData replaces the whole list and forgets the last tap. removeData drops
 * items and remaps lastPosition. resetData clears every flag. Each of these also reports the new
 * item count, and getSelectData later collects the flagged items.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.employeefiles.R;
import com.jh.employeefiles.tasks.res.UserAreaQueryRes;
import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthCretFilterAreaAdapter extends JHBaseListAdapter<UserAreaQueryRes.ContentBean> {

    /**
     * Index of the row tapped most recently, or -1 when none; addData clears it and removeData
     * recomputes it so it keeps pointing at the same item.
     */
    private int lastPosition = -1;
    /**
     * Row line count set through setLines; only the value 2 changes binding, by forcing two-line
     * labels.
     */
    private int lines;
    private HealthCretFilterAreaAdapter.OnItemLinstener onItemLinstener;
    private int type;

    public HealthCretFilterAreaAdapter(Context context, List<UserAreaQueryRes.ContentBean> data, int type) {
        super(context, data, type);
    }

    @Override
    public void onBindData(JHBaseListAdapter.ViewHolder viewHolder, final UserAreaQueryRes.ContentBean item, final int position, boolean isLast) {
        TextView com_value = viewHolder.getView(R.id.text_health_cert_value, TextView.class);
        ImageView ivSelect = viewHolder.getView(R.id.iv_health_cert_select, ImageView.class);
        if(lines == 2){
            com_value.setLines(2);
        }
        TextUtil.setTextViewValue(com_value, item.getName(), "无数据");
        if(item.isIsSelected()){
            setSelectState(com_value, ivSelect, true);
        }else{
            setSelectState(com_value, ivSelect, false);

        }
        com_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消上一个选中项
                if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                    mData.get(lastPosition).setIsSelected(false);
                }
                // Toggles rather than sets, so tapping a selected row deselects it while
                // lastPosition stays on that row.
                item.setIsSelected(!item.isIsSelected());
                notifyDataSetChanged();
                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(item, item.isIsSelected());
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        onItemLinstener.onSelectState(mData.get(lastPosition), false);
                    }
                }
                lastPosition = position;
            }
        });
    }

    public void removeData(List<UserAreaQueryRes.ContentBean> datas){
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if(datas != null){
            // The previously tapped item is captured before removal so its new index can be found.
            // For example, lastPosition 4 with two earlier items removed becomes 2, and it becomes
            // -1 if that item itself was removed.
            UserAreaQueryRes.ContentBean lastItem = lastPosition != -1 && lastPosition < mData.size() ? mData.get(lastPosition) : null;
            mData.removeAll(datas);
            lastPosition = lastItem == null ? -1 : mData.indexOf(lastItem);
            // Removed items are cleared and reported only when a listener is set; otherwise their
            // flags are left as they were.
            for (UserAreaQueryRes.ContentBean contentBean : datas) {
                if (onItemLinstener != null) {
                    contentBean.setIsSelected(false);
                    onItemLinstener.onSelectState(contentBean, false);
                }
            }
            if(onItemLinstener != null){
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    public void addData(List<UserAreaQueryRes.ContentBean> data) {
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // The list is cleared before the null check, so passing null empties it without a dataSize
        // or title callback or a redraw.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
            if(onItemLinstener != null){
                onItemLinstener.dataSize(mData.size());
                onItemLinstener.title(getTitle());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Clears flags only while a listener is set and leaves lastPosition unchanged, so a later tap
     * on another row may report that old row as deselected again.
     */
    public void resetData(){
        if (mData != null) {
            for (UserAreaQueryRes.ContentBean contentBean : mData) {
                if (onItemLinstener != null) {
                    contentBean.setIsSelected(false);
                    onItemLinstener.onSelectState(contentBean, false);
                }
            }
            if(onItemLinstener != null){
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }

    private void setSelectState(TextView textView, ImageView imageView, boolean isSelectState){
        if(isSelectState){
            textView.setBackgroundResource(R.drawable.shape_health_cert_screen_area_select);
            textView.setTextColor(Color.parseColor("#1377E3"));
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.shape_reform_screen_area_unselect);
            textView.setTextColor(Color.parseColor("#5E637B"));
        }

    }

    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    public void setLines(int num, int type) {
        lines = num;
        this.type = type;
    }

    /**
     * The prompt follows the level of the first item only, with levels 1 to 5 each mapped to a
     * selection prompt; an empty list or any other level gives an empty string.
     */
    private String getTitle(){
        if(mData != null && mData.size() > 0){
            if("1".equals(mData.get(0).getLevel())){
                return "选择省份";
            }else if("2".equals(mData.get(0).getLevel())){
                return "选择城市";
            }else if("3".equals(mData.get(0).getLevel())){
                return "选择大区";
            }else if("4".equals(mData.get(0).getLevel())){
                return "选择街道";
            }else if("5".equals(mData.get(0).getLevel())){
                return "选择社区";
            }
        }
        return "";
    }

    public String getLevel(){
        if(mData != null && mData.size() > 0){
            return mData.get(0).getLevel();
        }
        return "";
    }

    /**
     * onSelectState can fire twice for one tap: first for the tapped item, then for the previously
     * tapped one.
     */
    public interface OnItemLinstener {
        void onSelectState(UserAreaQueryRes.ContentBean item, boolean isSelect);

        void dataSize(int size);

        void title(String title);
    }

    /**
     * Returns a new list holding the flagged items in list order, which is empty when none are
     * selected.
     */
    public List<UserAreaQueryRes.ContentBean> getSelectData(){
        List<UserAreaQueryRes.ContentBean> datas = new ArrayList<>();
        if(mData != null && mData.size() > 0){
            for (UserAreaQueryRes.ContentBean contentBean : mData) {
                if(contentBean.isIsSelected()){
                    datas.add(contentBean);
                }
            }
        }
        return datas;
    }
}
