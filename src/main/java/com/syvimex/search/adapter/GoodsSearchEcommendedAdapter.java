/*
 * Shows each recommended-search entry as one image in a RecyclerView. Tapping an image opens that
 * entry's theme-activity detail page through an implementation looked up in ImplerControl, or
 * shows a toast when none is registered.
 */
package com.syvimex.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.image.ImageLoader;
import com.jh.component.getImpl.ImplerControl;
import com.jh.qgp.goodsactiveinterface.constants.GoodsActiveContants;
import com.jh.qgp.goodsactiveinterface.interfaces.IGoodsActiveShowInterface;
import com.pelmedor.commonlib.qgppubliccomponentsearch.R;
import com.syvimex.search.bean.GoodsSearchRecommendedResult;

import java.util.List;

public class GoodsSearchEcommendedAdapter extends RecyclerView.Adapter<GoodsSearchEcommendedAdapter.MyHolder> {

    private Context mContext;
    /**
     * Kept by reference; the count and every lookup read this list directly.
     */
    private List<GoodsSearchRecommendedResult>  sonMenuItems;

    public GoodsSearchEcommendedAdapter(Context mContext, List<GoodsSearchRecommendedResult>  sonMenuItems) {
        this.mContext = mContext;
        this.sonMenuItems = sonMenuItems;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_search_remm_item,null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        GoodsSearchRecommendedResult  menuItem = sonMenuItems.get(position);
        // A null entry skips the image load, but the tap listener is still attached.
        if (null!=menuItem){
        ImageLoader.load(mContext, holder.iv_qgp_mine_myservice_icon,menuItem.getPropagatePic(), R.drawable.qgp_load_img_fail);

        }

        // The listener captures the position from bind time and passes it to intnets.
        holder.iv_qgp_mine_myservice_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intnets(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return sonMenuItems.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private ImageView iv_qgp_mine_myservice_icon;

        public MyHolder(View itemView) {
            super(itemView);

            iv_qgp_mine_myservice_icon = itemView.findViewById(R.id.goods_myservice_icon);

        }
    }
    /**
     * Looks up the active-goods implementation on each tap and passes it the id, picture, theme
     * and activity id of the entry at this position.
     */
    private void intnets(int position) {

    	IGoodsActiveShowInterface geoodActiveShowInterface = (IGoodsActiveShowInterface) ImplerControl
    			.getInstance().getImpl(GoodsActiveContants.QGPGOODSACTIVECOMPONENT, "IGoodsActiveShowInterface", null);
    	if(geoodActiveShowInterface != null){
    		geoodActiveShowInterface.gotoThemeActiveDetailActivity(mContext,  sonMenuItems.get(position).getId(),  sonMenuItems.get(position).getPropagatePic(),
    				sonMenuItems.get(position).getTheme(),   sonMenuItems.get(position).getActId()) ;
    	}else{
    		Toast.makeText(mContext, "不支持此功能！", Toast.LENGTH_SHORT).show();
    	}
    }

}
