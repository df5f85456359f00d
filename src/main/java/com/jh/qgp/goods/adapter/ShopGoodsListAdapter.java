/*
 * Turns a possibly null list of CommodityListDTO into rows for an Android list view, with an
 * optional last row when the list isn't empty. The footer flag set by showFooterView steers
 * getCount, getItem and isEnabled together, and getView compares the position with size() to tell
 * a goods row from that footer row.
 */
package com.jh.qgp.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.common.image.ImageLoader;
import com.jh.bjygcy_01.R;
import com.jh.qgp.goods.dto.shop.CommodityListDTO;
import com.jh.qgp.utils.NumberUtils;

import java.util.List;

/**
 * A shop's goods in two columns: picture, name and price (the discount price where there is one);
 * a last cell says there are no more, while showFooterView makes it visible.
 */
public class ShopGoodsListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * May be null; size() counts a null list as empty, so every method copes with it.
     */
    private List<CommodityListDTO> goods;
    private boolean footer;

    public ShopGoodsListAdapter(List<CommodityListDTO> goods, Context context) {
        this.goods = goods;
        this.context = context;
    }

    /**
     * Only swaps the list and doesn't call notifyDataSetChanged, so the rows on screen stay stale
     * until something notifies.
     */
    public void setGoodListResDTOs(List<CommodityListDTO> goods) {
        this.goods = goods;
    }

    public void showFooterView(int visibility) {
        boolean show = visibility == View.VISIBLE;
        // Notifies only on a real change; GONE and INVISIBLE both hide the footer.
        if (show != footer) {
            footer = show;
            notifyDataSetChanged();
        }
    }

    private int size() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public int getCount() {
        // Example: 5 goods with the footer on gives 6 rows, the sixth being the footer; with 0
        // goods the footer is dropped and the count is 0.
        return size() + (footer && size() > 0 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < size() ? goods.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // The footer row can't be clicked or selected.
        return position < size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.qgp_shopgoodslist_item, parent, false);
        TextView name = view.findViewById(R.id.tv_shopgoods_name);
        if (position >= size()) {
            name.setText("没有更多了");
            return view;
        }
        CommodityListDTO dto = goods.get(position);
        name.setText(dto.getName());
        // A discount price above zero wins: price 20 with discount 15 shows 15, and discount 0
        // shows 20.
        double price = dto.getDiscountPrice() > 0 ? dto.getDiscountPrice() : dto.getPrice();
        ((TextView) view.findViewById(R.id.tv_shopgoods_price)).setText(NumberUtils.getMoneySymbol() + NumberUtils.getShowPrice(price));
        ImageLoader.load(context, (ImageView) view.findViewById(R.id.iv_shopgoods_pic), dto.getPic(), R.drawable.qgp_back_def);
        return view;
    }
}
