/*
 * Shows up to three goods in a RecyclerView, each with a square image of the given width, its
 * name, and either a plain price or a discount price with the market price struck through. A tap
 * checks login first and sends the user to the login screen if needed. It then asks the server
 * whether the user has access and, if so, opens the goods detail screen through the goods
 * component found via ImplerControl. Failures and refusals are shown as toasts. Taps are wired
 * only when an OnItemClickListener has been set before rows are bound.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.model.CheckAccessBean;
import com.jh.live.tasks.dtos.results.LiveGoodsBean;
import com.jh.live.utils.HttpUtils;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.interfaces.IOpenQGPGoodsComponentNewInterface;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class LiveGoodsAdapter extends RecyclerView.Adapter<LiveGoodsAdapter.ItemViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private List<LiveGoodsBean> mImageInfos;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Pixel size applied to both sides of each image and to the name's width, so names line up
     * under their images.
     */
    private int  width;

    public LiveGoodsAdapter(Context context, List<LiveGoodsBean > imageInfos,int width) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mImageInfos = imageInfos;
        this.width = width;
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows. For example, five goods show only the first three, and
        // positions beyond 2 are never bound.
        if (mImageInfos.size() > 3){
            return 3;
        }
        return mImageInfos.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final LiveGoodsBean bean = mImageInfos.get(position);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.mImage.getLayoutParams();
        lp.width = width;
        lp.height = width;
        holder.mImage.setLayoutParams(lp);
        JHImageLoader.with(context).url(bean.getPic()).rectRoundCorner(4)
                .placeHolder(R.drawable.live_store_defult_small_image).error(R.drawable.live_store_defult_small_image)
                .into(holder.mImage);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) holder.nameView.getLayoutParams();
        lp2.width = width;
        holder.nameView.setLayoutParams(lp2);
        holder.nameView.setText(bean.getName());
        // With no discount name, only the price is shown with a yuan sign and the market price is
        // blanked. Otherwise the discount label and price are shown, plus the struck-through
        // market price when a price exists.
        if (TextUtils.isEmpty(bean.getDiscountPriceName())) {
            holder.priceView.setText("¥" + bean.getPrice());
            holder.tv_market_price.setText("");
        } else {
            holder.priceView.setText(bean.getDiscountPriceName() + ": ¥" + bean.getDiscountPrice());
            if (TextUtils.isEmpty(bean.getPrice())) {
                holder.tv_market_price.setText("");
            } else {
                holder.tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_market_price.setText(bean.getMarketPriceName() + ": ¥" + bean.getPrice());
            }
        }

        if (mOnItemClickListener != null) {
            // A recycled holder keeps the listener set on its first bind, so it is added only
            // once. The click reads getAdapterPosition, so it uses the row the holder shows now.
            if(!holder.itemView.hasOnClickListeners()) {
                final ItemViewHolder clickHolder = holder;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userId = ILoginService.getIntance().getLoginUserId();
                        int pos = clickHolder.getAdapterPosition();
                        // NO_POSITION means the holder is being removed or the data changed before
                        // the next layout, so the tap is ignored.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        checkUserAccess(userId, mImageInfos.get(pos));
                    }
                });
            }
        }

    }

    /**
     * Runs on every tap. A user who is not logged in is sent to the login screen and the method
     * stops there. Otherwise the access check request carries the user id and app id as query
     * parameters.
     */
    private void checkUserAccess (String userId, LiveGoodsBean bean) {
        boolean isUserLogin = ILoginService.getIntance().isUserLogin();
        if (!isUserLogin) {
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        HttpRequestUtils.getHttpData(HttpUtils.checkUserAccess() + "?actionCode=2005&userId="+userId
                        +"&appId=" + AppSystem.getInstance().getAppId(),
                new ICallBack<CheckAccessBean>() {
                    @Override
                    public void success(CheckAccessBean result) {
                        // When access is granted, the detail screen opens with the goods id, name
                        // and app id, and a fixed toast appears if no goods component is
                        // registered. A refusal shows the server's message.
                        if (result.isIsSuccess()) {
                            IOpenQGPGoodsComponentNewInterface newInterface  = (IOpenQGPGoodsComponentNewInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IOpenQGPGoodsComponentNewInterface", null);
                            if (newInterface != null) {
                                newInterface.openQGPGoodsDetailNewActivity(context, bean.getId(), bean.getName(), bean.getAppId(), false);
                            } else {
                                BaseToast.getInstance(context,"暂不支持功能").show();
                            }
                        } else {
                            BaseToast.getInstance(context, result.getMessage()).show();
                        }
                    }

                    @Override
                    public void fail(String error, boolean isNetWorkError) {
                        // Network and server failures alike show the error text as a toast.
                        BaseToast.getInstance(context, error).show();
                    }
                },
                CheckAccessBean.class);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        return new ItemViewHolder(mInflater.inflate(
                R.layout.live_store_goods_item, parent, false));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView priceView;
        private ImageView mImage;
        private TextView tv_market_price;
        private View leftView;

        public ItemViewHolder(View view) {
            super(view);
            mImage = (ImageView) view.findViewById(R.id.image_view);
            priceView = (TextView) view.findViewById(R.id.price_view);
            nameView = (TextView) view.findViewById(R.id.name_view);
            leftView = (View) view.findViewById(R.id.right_view);
            tv_market_price = (TextView) view.findViewById(R.id.tv_market_price);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
