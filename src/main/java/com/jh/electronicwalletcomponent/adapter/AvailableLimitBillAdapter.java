/*
 * Shows bill sections in a RecyclerView as one flat list mixing title rows and content rows, both
 * backed by WalletBillSectionBean. getItemViewType returns each bean's data type,
 * onCreateViewHolder picks the content layout for 10 and the title layout for any other value, and
 * onBindViewHolder hands the bean at that position to the matching holder. Content rows show name
 * with order code, time, and a signed amount with two decimals. Title rows show the header and the
 * two totals. setNewData replaces the list and addData appends to it, and taps go to the optional
 * OnViewItemClick listener.
 */
package com.jh.electronicwalletcomponent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.bean.WalletBillSectionBean;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;
import com.jh.qgp.utils.SpanUtils;

import java.util.List;

/** 信用额度账单页adapter */
public class AvailableLimitBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Stored by reference, not copied, so setNewData and addData change the caller's list and
   * getData returns that same object.
   */
  public List<WalletBillSectionBean> mDataList;

  public Context mContext;
  public LayoutInflater mLayoutInflater;
  /**
   * Put before every amount, so "¥" gives "-¥12.50"; title rows also add it after the 支出 and 收入
   * labels.
   */
  private String moneySymbol;

  public AvailableLimitBillAdapter(Context context, List<WalletBillSectionBean> dataList, String moneySymbol) {
    mContext = context;
    mDataList = dataList;
    this.moneySymbol = moneySymbol;
    mLayoutInflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // 10 为内容项，其余为标题项
    if (viewType == 10) {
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
    // The bean's dataType drives onCreateViewHolder, where 10 gives a content row and every other
    // value a title row.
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
      // Content rows carry Boolean false as their view tag and title rows carry true, so code
      // holding only the View can tell them apart.
      itemView.setTag(false);
    }

    public void bindData(WalletBillSectionBean mWalletBillSectionBean, int position) {
      String name = mWalletBillSectionBean.getmItemBean().getName();
      String orderCode = mWalletBillSectionBean.getmItemBean().getOrderCode();
      // Example: name "Tea" and orderCode "A1" give "Tea-A1"; a null part becomes the text "null".
      String mName = name + "-" + orderCode;
      String time = mWalletBillSectionBean.getmItemBean().getTime();

      tv_time.setText(StrService.integrateStr2(time, "T", "."));

      // A new listener is set on every bind; it reports the item id as orderId, the position given
      // to this bind, and the dataType as sectionId.
      rl_lay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (onViewItemClick != null) {
            onViewItemClick.onChildClick(mWalletBillSectionBean.getmItemBean().getId(), itemView, position, mWalletBillSectionBean.getDataType());
          }
        }
      });

      // Types 1 to 3 get a minus sign and types 0 and 4 a plus. The amount is parsed and rounded
      // to two places, so "12.5" with type 2 and moneySymbol "¥" shows "-¥12.50". A non-numeric
      // amount throws NumberFormatException and a null one NullPointerException. Other type values
      // set neither text nor color here.
      int strId = mWalletBillSectionBean.getmItemBean().getType();
      switch (strId) {
        case 1:
        case 2:
        case 3:
          tv_price.setText("-"+moneySymbol+String.format("%.2f", Double.parseDouble(mWalletBillSectionBean.getmItemBean().getAmount())));
          tv_price.setTextColor(mContext.getResources().getColor(R.color.goods_00b873));

          break;
        case 4:
        case 0:
          tv_price.setText("+"+moneySymbol+String.format("%.2f", Double.parseDouble(mWalletBillSectionBean.getmItemBean().getAmount())));
          tv_price.setTextColor(mContext.getResources().getColor(R.color.goods_f76b2d));
          break;
      }

      // The same type picks the label: 0 收入, 1 and 4 退款, 2 兑换, and 3 过期, where SpanUtils draws the
      // name and the suffix in two colors.
      int type = mWalletBillSectionBean.getmItemBean().getType();
      switch (type) {
        case 0:
          tv_name.setText(mName + "(收入)");
          break;
        case 1:
        case 4:
          tv_name.setText(mName + "(退款)");
          break;
        case 2:
          tv_name.setText(mName + "(兑换)");
          break;
        case 3:
          SpanUtils.with(tv_name)
              .append(mName).setForegroundColor(Color.parseColor("#2f3856"))
              .append("(过期)").setForegroundColor(Color.parseColor("#F76B2D"))
              .create();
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
      String expenditureLabel = "支出"+moneySymbol;
      // Both totals are parsed and shown with two decimals, so "100" becomes "100.00"; non-numeric
      // text throws.
      String expenditure = String.format("%.2f", Double.parseDouble(bean.getExpenditure()));
      String incomeLabel = "收入"+moneySymbol;
      String income = String.format("%.2f", Double.parseDouble(bean.getIncome()));
      tv_in_and_out.setText(expenditureLabel + expenditure + "    " + incomeLabel + income);
      // Only the header text responds to taps, and it reports the position given to this bind.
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
   * Clears first, so null or empty input leaves no rows and a full refresh.
   */
  public void setNewData(List<WalletBillSectionBean> dataList) {
    mDataList.clear();
    if (dataList == null || dataList.size() <= 0) {
      notifyDataSetChanged();
    } else {
      if (dataList != null){
        mDataList.addAll(dataList);
      }
      notifyDataSetChanged();
    }
  }

  /**
   * Notifies only the inserted range that starts at the old size. For example, 20 rows plus 10 new
   * ones inserts positions 20 to 29. Null or empty input does nothing.
   */
  public void addData(List<WalletBillSectionBean> dataList) {
    if (dataList != null && dataList.size() > 0) {
      int position = mDataList.size();
      if (dataList != null){
        mDataList.addAll(dataList);
      }
      notifyItemRangeInserted(position, dataList.size());
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return mDataList == null ? 0 : mDataList.size();
  }

  /**
   * Throws IndexOutOfBoundsException when the list is empty.
   */
  public WalletBillSectionBean getLastData() {
    return mDataList.get(mDataList.size() - 1);
  }

  public List<WalletBillSectionBean> getData() {
    return mDataList;
  }

  /**
   * Optional; each click handler checks it for null, so taps made before setOnViewItemClick are
   * ignored.
   */
  public OnViewItemClick onViewItemClick;

  public void setOnViewItemClick(OnViewItemClick onViewItemClick) {
    this.onViewItemClick = onViewItemClick;
  }

  public interface OnViewItemClick{
    public void onParentClick(View view, int position);
    public void onChildClick(String orderId, View view, int position, int sectionId);
  }

}
