/*
 * Shows wallet bill sections in a RecyclerView, where each WalletBillSectionBean is either a title
 * row or a content row depending on its data type. getItemViewType returns that type,
 * onCreateViewHolder inflates the content layout for 10 and the title layout for any other value,
 * and onBindViewHolder passes the bean to the matching holder. Unlike the credit-limit adapter, it
 * shows amounts and totals as the text it receives, with a fixed ¥ sign and no parsing. setNewData
 * and addData change the shared list, and taps go to an optional OnViewItemClick.
 */
package com.jh.electronicwalletcomponent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.WalletBillSectionBean;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;

import java.util.List;

/**
 * 账单页adapter
 */
public class WalletBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor, so changes made here also show in the caller's list.
     */
    public List<WalletBillSectionBean> mDataList;
    public Context mContext;
    public LayoutInflater mLayoutInflater;


    public WalletBillAdapter(Context context, List<WalletBillSectionBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 10 为内容项，其余为标题项
        if (viewType == 10) {
            // attachToRoot is false because RecyclerView adds the row view itself; passing parent
            // still lets the layout params apply.
            View view = mLayoutInflater.inflate(R.layout.lay_my_bill_child_item, parent, false);
            return new ContentViewHolder(view, mContext);
        } else {
            View view = mLayoutInflater.inflate(R.layout.lay_my_bill_parent_item, parent, false);
            return new TitleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder || holder instanceof ContentViewHolder) {
            WalletBillSectionBean walletBillSectionBean = mDataList.get(position);

            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).bindData(walletBillSectionBean, position);
            } else {
                ((ContentViewHolder) holder).bindData(walletBillSectionBean, position);
            }
        }

    }

    /**
     * 重写这个方法，指定不同的viewtype
     */
    @Override
    public int getItemViewType(int position) {
        // dataType 10 marks a content row; any other value is treated as a section title.
        return mDataList.get(position).getDataType();
    }


    /**
     * 内容布局
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_time, tv_price;
        private RelativeLayout rl_lay;
        private Context mContext;

        public ContentViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            rl_lay = itemView.findViewById(R.id.rl_lay);
            // The tag tells content rows (false) apart from title rows (true) for code that only
            // has the View.
            itemView.setTag(false);
        }

        public void bindData(WalletBillSectionBean mWalletBillSectionBean, int position) {
            // Shows only the item name; unlike the credit-limit adapter, no order code or type
            // label is added.
            tv_name.setText(mWalletBillSectionBean.getmItemBean().getName());
            tv_time.setText(StrService.integrateStr2(mWalletBillSectionBean.getmItemBean().getTime(), "T", "."));
            // Rebound on each bind; the callback gets the item id, this bind's position and the
            // row's dataType.
            rl_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onViewItemClick != null) {
                        onViewItemClick.onChildClick(mWalletBillSectionBean.getmItemBean().getId(), itemView, position, mWalletBillSectionBean.getDataType());
                    }
                }
            });

            // Amounts are shown as given, with no parsing or rounding. Types 1 and 2 show no sign
            // and grey, 4 shows a minus and green, 3 shows a plus and orange. Type 0 or any other
            // type is shown like types 1 and 2.
            int strId = mWalletBillSectionBean.getmItemBean().getType();
            switch (strId) {
                default:
                case 1:
                case 2:
                    tv_price.setText("¥" + mWalletBillSectionBean.getmItemBean().getAmount());
                    tv_price.setTextColor(mContext.getResources().getColor(R.color.goods_5e637b));

                    break;
                case 4:
                    tv_price.setText("-" + "¥" + mWalletBillSectionBean.getmItemBean().getAmount());
                    tv_price.setTextColor(mContext.getResources().getColor(R.color.goods_00b873));
                    break;
                case 3:
                    tv_price.setText("+" + "¥" + mWalletBillSectionBean.getmItemBean().getAmount());
                    tv_price.setTextColor(mContext.getResources().getColor(R.color.goods_f76b2d));
                    break;
            }
        }
    }

    /**
     * 标题布局
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_in_and_out;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_in_and_out = itemView.findViewById(R.id.tv_in_and_out);
            itemView.setTag(true);
        }

        public void bindData(final WalletBillSectionBean bean, final int position) {
            tv_name.setText(bean.getHeader());
            // Totals are used as given text, so "100" stays "100" and a null total shows as
            // "null", giving for example "支出¥100    收入¥20".
            String expenditure = bean.getExpenditure();
            String income = bean.getIncome();
            tv_in_and_out.setText("支出¥" + expenditure + "    收入¥" + income);
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onViewItemClick != null) {
                        onViewItemClick.onParentClick(itemView, position);
                    }
                }
            });
        }
    }

    /**
     * Empties the list before copying, so null or empty input ends with no rows and a full redraw.
     */
    public void setNewData(List<WalletBillSectionBean> dataList) {
        mDataList.clear();
        if (dataList == null || dataList.size() <= 0) {
            notifyDataSetChanged();
        } else {
            if (dataList != null) {
                mDataList.addAll(dataList);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Starts the inserted range at the old size, so 15 existing rows plus 5 new ones notify
     * positions 15 to 19; null or empty input is ignored.
     */
    public void addData(List<WalletBillSectionBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            int position = mDataList.size();
            if (dataList != null) {
                mDataList.addAll(dataList);
            }
            notifyItemRangeInserted(position, dataList.size());
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Fails with IndexOutOfBoundsException if there are no rows.
     */
    public WalletBillSectionBean getLastData() {
        return mDataList.get(mDataList.size() - 1);
    }

    public List<WalletBillSectionBean> getData() {
        return mDataList;
    }

    /**
     * Stays null until setOnViewItemClick is called, and until then the click handlers do nothing.
     */
    public OnViewItemClick onViewItemClick;

    public void setOnViewItemClick(OnViewItemClick onViewItemClick) {
        this.onViewItemClick = onViewItemClick;
    }

    public interface OnViewItemClick {
        public void onParentClick(View view, int position);

        public void onChildClick(String orderId, View view, int position, int sectionId);
    }

}
