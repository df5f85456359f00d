/*
 * Binds each Ability to a list row, showing its page ability name and the drawable whose resource
 * id getImg returns, and passes row taps to an optional IAbilityClick callback set through
 * setOnClick.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhtool.baseapi.list.JHBaseListAdapter;
import com.jh.live.models.Ability;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class AbilityAdapter extends JHBaseListAdapter<Ability> {


    /**
     * This is read when a tap happens, not when the row is bound, so setting it after rows are
     * bound still takes effect. It stays null until setOnClick is called.
     */
    private IAbilityClick iAbilityClick;

    public AbilityAdapter(Context context, List<Ability> data, int layoutId) {
        super(context, data, layoutId);
    }

    public AbilityAdapter(Context context, List<Ability> data, int[] layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindData(ViewHolder holder, Ability item, int position, boolean isSelected) {
        TextView tvAbilityName = holder.getView(R.id.tv_ability_name, TextView.class);
        ImageView ivAbilityImg = holder.getView(R.id.iv_ability_img, ImageView.class);

        tvAbilityName.setText(item.getPageAbilityName());
        // getImg must return a drawable resource id, which getDrawable resolves against the
        // adapter's context.
        ivAbilityImg.setImageDrawable(mContext.getDrawable(item.getImg()));

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iAbilityClick != null){
                    iAbilityClick.onClick(item);
                }
            }
        });
    }

    public void setOnClick(IAbilityClick iAbilityClick) {
        this.iAbilityClick = iAbilityClick;
    }

    public interface IAbilityClick {
        void onClick(Ability item);
    }

}
