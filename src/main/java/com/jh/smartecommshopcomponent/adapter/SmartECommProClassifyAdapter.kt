/*
 * Binds a two-level product classification list to a RecyclerView, drawing view type 0 with the
 * level-one layout and view type 1 with the level-two layout. For level-two rows, convert also
 * sets the container's top and right margins from the bean's dp values, converted to pixels by
 * dip2px.
 */
package com.jh.smartecommshopcomponent.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jh.smartecommshopcomponent.R
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyOneMultiItemBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyTwoMultiItemBean

class SmartECommProClassifyAdapter (mList: List<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(mList) {


    /**
     * Held apart from the base adapter's data; getMList returns the constructor list or the last
     * one given to setMList.
     */
    private var mList = mList

    init {
        addItemType(0, R.layout.lay_smart_ecomm_shop_one_classify)
        addItemType(1, R.layout.lay_smart_ecomm_shop_two_classify)

    }

    fun getMList(): List<MultiItemEntity> {
        return mList
    }

    fun setMList(mList: List<MultiItemEntity>) {
        this.mList = mList
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
       // Any view type other than 0 takes the else branch and is cast to the level-two bean.
       if(helper?.getItemViewType()==0){
           val oneBean=item as SmartECommShopProClassifyOneMultiItemBean
           helper?.setText(R.id.tv_classify_name,oneBean.label)
       }else{
           val twoBean=item as SmartECommShopProClassifyTwoMultiItemBean
           helper?.setText(R.id.tv_classify_name,twoBean.label)
           // The bean's margins are in dp. They are rewritten on the existing params and then set
           // back on the container.
           val marginLayoutParams=helper?.getView<ViewGroup>(R.id.cl_lay)?.layoutParams as ViewGroup.MarginLayoutParams
           marginLayoutParams.topMargin= dip2px(mContext,twoBean.topMargin.toFloat())
           marginLayoutParams.rightMargin=dip2px(mContext,twoBean.rightMargin.toFloat())
           helper?.getView<ViewGroup>(R.id.cl_lay)?.layoutParams=marginLayoutParams

       }
    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5f before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

}
