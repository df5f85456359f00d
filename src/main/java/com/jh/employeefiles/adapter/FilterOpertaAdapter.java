/*
 * Shows the main labels from ResGetOperAndLabel as selectable filter chips and stores each label's
 * checked state on the bean through setCheck. A click toggles the tapped label, unchecks the label
 * clicked just before it (remembered in lastPosition) and reports both changes to the listener.
 * addData replaces the contents, removeData drops labels while keeping lastPosition on the same
 * bean, and resetData unchecks all; each reports the new size. getSelectData collects the checked
 * labels.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.employeefiles.R;
import com.jh.employeefiles.tasks.res.ResGetOperAndLabel;
import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterOpertaAdapter extends JHBaseListAdapter<ResGetOperAndLabel.DataBean.MainLabelListBean> {

    /**
     * -1 means no click yet. Only the label at this index is unchecked when another label is
     * clicked, so labels that arrive already checked stay checked until clicked or reset.
     */
    private int lastPosition = -1;
    private OnItemLinstener onItemLinstener;
    private int lines;//显示几行
    private int type;

    public FilterOpertaAdapter(Context context, List<ResGetOperAndLabel.DataBean.MainLabelListBean> list, int resId) {
        super(context, list, resId);
    }

    @Override
    public void onBindData(ViewHolder holder,
                           final ResGetOperAndLabel.DataBean.MainLabelListBean bean,
                           final int position, boolean b) {
        final TextView tv_health_cert_value = holder.getView(R.id.text_health_cert_value, TextView.class);
        ImageView iv_health_cert_select = holder.getView(R.id.iv_health_cert_select, ImageView.class);
        // Only lines equal to 2 has an effect, fixing the text at two lines; other values keep the
        // layout's setting.
        if (lines == 2) {
            tv_health_cert_value.setLines(2);
        }
        TextUtil.setTextViewValue(tv_health_cert_value, bean.getName(), "无数据");
        if (bean.isCheck()) {
            setSelectState(tv_health_cert_value,iv_health_cert_select, true);
        } else {
            setSelectState(tv_health_cert_value,iv_health_cert_select, false);
        }

        tv_health_cert_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same index means the label is only toggled. The size check skips an index
                // the list no longer reaches after removal. Example: clicking 1 and then 4
                // unchecks 1, checks 4 and leaves lastPosition at 4; clicking 4 again unchecks it.
                if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                    mData.get(lastPosition).setCheck(false);
                }
                bean.setCheck(!bean.isCheck());
                notifyDataSetChanged();
                // Callback order is the tapped label's new state first, then false for the
                // previous label.
                if (onItemLinstener != null) {
                    onItemLinstener.onSelectState(bean, bean.isCheck());
                    if (lastPosition != -1 && lastPosition != position && mData.size() > lastPosition) {
                        onItemLinstener.onSelectState(mData.get(lastPosition), false);
                    }
                }
                lastPosition = position;
            }

        });
    }

    /**
     * 删除数据
     *
     * @param dataBeans
     */
    public void removeData(List<ResGetOperAndLabel.DataBean.MainLabelListBean> dataBeans) {
        // Callers must pass a non-null dataBeans: it goes to removeAll and is iterated without any
        // null check.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Keeps the last-clicked bean so it can be found again afterwards. In [A, B, C] with C
        // last clicked, removing B leaves C at index 1; if C itself is removed, indexOf gives -1.
        ResGetOperAndLabel.DataBean.MainLabelListBean lastBean =
                lastPosition != -1 && lastPosition < mData.size() ? mData.get(lastPosition) : null;
        mData.removeAll(dataBeans);
        lastPosition = lastBean == null ? -1 : mData.indexOf(lastBean);
        for (ResGetOperAndLabel.DataBean.MainLabelListBean bean : dataBeans) {
            // Removed beans are unchecked only when a listener is set.
            if (onItemLinstener != null) {
                bean.setCheck(false);
                onItemLinstener.onSelectState(bean, false);
            }
        }
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param dataBeans
     */
    public void addData(List<ResGetOperAndLabel.DataBean.MainLabelListBean> dataBeans) {
        // Replaces the contents and forgets the click history. dataBeans must be non-null because
        // it goes straight to addAll.
        lastPosition = -1;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(dataBeans);
        if (onItemLinstener != null) {
            onItemLinstener.dataSize(mData.size());
        }
        notifyDataSetChanged();
    }

    /**
     * 重置
     */
    public void resetData() {
        // Unchecks every label only when a listener is set, then reports the unchanged size;
        // lastPosition is kept.
        if (mData != null) {
            for (ResGetOperAndLabel.DataBean.MainLabelListBean bean : mData) {
                if (onItemLinstener != null) {
                    bean.setCheck(false);
                    onItemLinstener.onSelectState(bean, false);
                }
            }
            if (onItemLinstener != null) {
                onItemLinstener.dataSize(mData.size());
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 选中或者非选中
     *
     * @param tvSelectName
     * @param iv_health_cert_select
     * @param state
     */
    private void setSelectState(TextView tvSelectName, ImageView iv_health_cert_select, boolean state) {
        if (state) {
            tvSelectName.setBackgroundResource(R.drawable.shape_health_cert_screen_area_select);
            tvSelectName.setTextColor(Color.parseColor("#1377E3"));
            iv_health_cert_select.setVisibility(View.VISIBLE);
        } else {
            iv_health_cert_select.setVisibility(View.GONE);
            tvSelectName.setBackgroundResource(R.drawable.shape_reform_screen_area_unselect);
            tvSelectName.setTextColor(Color.parseColor("#5E637B"));
        }
    }

    /**
     * Receives every check change from clicks, removal and reset, plus the list size after add,
     * remove and reset.
     */
    public interface OnItemLinstener {
        void onSelectState(ResGetOperAndLabel.DataBean.MainLabelListBean bean, boolean state);

        void dataSize(int size);

    }


    public void setOnItemLinstener(OnItemLinstener onItemLinstener) {
        this.onItemLinstener = onItemLinstener;
    }

    public void setLines(int lines, int type) {
        this.lines = lines;
        this.type = type;
    }

    /**
     * Returns a new list of the checked labels in list order; it is empty, never null, when none
     * are checked.
     */
    public List<ResGetOperAndLabel.DataBean.MainLabelListBean> getSelectData() {
        List<ResGetOperAndLabel.DataBean.MainLabelListBean> selectBeanList = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (ResGetOperAndLabel.DataBean.MainLabelListBean bean : mData) {
                if (bean.isCheck()) {
                    selectBeanList.add(bean);
                }
            }
        }
        return selectBeanList;
    }
}
