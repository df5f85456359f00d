/*
 * Shows a list of shop products in a RecyclerView as a line layout, a grid layout or a single
 * empty-state row, chosen by the adapter-wide viewType rather than per item. The adapter copies
 * incoming items into its own list, which the bind logic reads and addData, setNewData and
 * clearData change, each with its own change notification. Binding sizes the image from the given
 * width, loads the picture, rebuilds the discount tag row and formats the prices. It also wires an
 * add-to-cart button that sends a request and, on success, posts a cart-count event through
 * EventControler.
 */
package com.jh.smartecommshopcomponent.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jh.app.util.BaseToast
import com.jh.eventControler.EventControler
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.event.HandleSmartShopCartNumEvent
import com.jh.qgp.net.SmartECommAddCartUtils
import com.jh.qgp.utils.HandleStrHelper
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.utils.getSmartPromotionAdapter
import com.jh.smartecommshopcomponent.R
import com.jh.smartecommshopcomponent.bean.Item
import com.jh.util.DensityUtil

/**
 * width is the pixel basis for every derived size below; mOnItemClick gets the adapter position
 * and item id of a tapped row.
 */
class SmartECommProListAdapter(

    var data: List<Item>,
    val mContext: Context,
    val width: Int,
    var viewType: Int = 1,
    val mOnItemClick: (position: Int, id: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(mContext) }
    /**
     * Derived once on first use, so later width changes are not seen; e.g. width 1080 gives 273.24
     * px line images, 489.24 px grid images and a 453.6 px grid price width.
     */
    private val lineImgSize: Double by lazy { width * 0.253 }
    private val gridImgSize: Double by lazy { width * 0.453 }
    private val textPriceSize: Double by lazy { width * 0.42 }
    /**
     * The adapter reads only this copy; reassigning the data property after construction does not
     * change what is displayed.
     */
    private val mList: MutableList<Item> = mutableListOf()
    /**
     * Set through setUSDtext before binding; only the line layout passes it to the price
     * formatter, and it stays null until set.
     */
    var USD: String? = null
    fun setUSDtext(USDS: String) {
        USD = USDS
    }

    /**
     * Seeds the copy from the constructor list without posting a notification, since nothing is
     * attached yet.
     */
    init {
        mList.clear()
        if (data.isNotEmpty()) {
            mList.addAll(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // getItemViewType ignores its argument and returns the viewType field, so every holder
        // created matches the current adapter-wide mode.
        return when (getItemViewType(viewType)) {
            1 -> {
                view = inflater.inflate(
                    R.layout.lay_smart_ecomm_shop_line_pro_list,
                    parent, false
                )
                LineViewHolder(view)
            }

            2 -> {
                view = inflater.inflate(
                    R.layout.lay_smart_ecomm_shop_grid_pro_list,
                    parent, false
                )
                GridViewHolder(view)
            }

            else -> {
                view = inflater.inflate(
                    R.layout.lay_empty_data,
                    parent, false
                )
                EmptyViewHolder(view)
            }
        }
    }

    /**
     * Holders are recycled, so each branch resets every view it may have changed for an earlier
     * item: tags, visibility, text, enabled state and icon.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val item = mList[position]
                val holder = viewHolder as LineViewHolder
                ViewUtils.setViewSize(holder.iv_img, lineImgSize, lineImgSize)
                JHImageLoader.with(mContext)
                    .url(item.picture)
                    .rectRoundCorner(6)
                    .into(holder.iv_img)
                // Without this the tag views of earlier items bound to this holder would pile up
                // in the row.
                holder.ll_discount_tags.removeAllViews()
                // When no tags are shown the name gets two lines; with the tag row visible it is
                // held to one line.
                if (item.discountTags.isNullOrEmpty()) {

                    holder.ll_discount_tags.visibility = View.GONE
                    holder.tv_info.setLines(2)
                } else {

                    holder.ll_discount_tags.visibility = View.VISIBLE
                    holder.tv_info.setLines(1)
                    // The tag row width is what is left beside the image: e.g. width 1080 gives
                    // 1080 minus 273.24 minus 35 dp in px.
                    holder.ll_discount_tags.addView(
                        getSmartPromotionAdapter(
                            mContext, item.discountTags,
                            width - lineImgSize - DensityUtil.dip2px(mContext, 35f)
                        )
                    )
                }
                holder.tv_info.setText(item.name)
                if (item.marketPrice == null) {
                    // INVISIBLE keeps the space in the line layout so the other texts do not
                    // shift; the grid uses GONE instead.
                    holder.tv_market_price.visibility = View.INVISIBLE
                } else {
                    holder.tv_market_price.visibility = View.VISIBLE
                    holder.tv_market_price.text = "¥" + item.marketPrice
                    // The strike-through flag is added with a bitwise or, so other paint flags on
                    // the view stay set.
                    holder.tv_market_price.paintFlags =
                        holder.tv_market_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                if (item.discountPriceName.isNullOrBlank()) {
                    holder.tv_discount_price_name.visibility = View.INVISIBLE
                    // Text is cleared as well as hidden so a recycled view cannot show another
                    // item's name.
                    holder.tv_discount_price_name.text = ""
                } else {
                    holder.tv_discount_price_name.visibility = View.VISIBLE
                    holder.tv_discount_price_name.text = item.discountPriceName + "  "
                }

                // Passes all four price fields and the USD text; which one is shown and how is
                // decided inside ViewUtils.
                ViewUtils.handleShopCartPrice(
                    holder.tv_price,
                    item.couponPrice,
                    item.couponRemainPrice,
                    item.exchangePrice,
                    item.discountPrice, 15, 12, 12, USD
                )
                // The position is captured at bind time and handed to the callback together with
                // the item id.
                holder.itemView.setOnClickListener {
                    mOnItemClick.invoke(position, item.id)
                }
                // The button shows for multi-SKU items or when the cart is not disabled; otherwise
                // it is removed from layout.
                if (item.isMultiSku || !item.disableCar) {
                    holder.iv_add_cart.visibility = View.VISIBLE
                    // Stock below the minimum order greys out and disables the button, e.g. stock
                    // 2 with minimum 5.
                    if (item.stock < item.miniOrderQuantity) {
                        holder.iv_add_cart.isEnabled = false
                        holder.iv_add_cart.setImageResource(R.drawable.icon_smart_ecomm_add_cart_no)
                    } else {
                        holder.iv_add_cart.isEnabled = true
                        holder.iv_add_cart.setImageResource(R.drawable.icon_smart_ecomm_add_cart)
                        holder.iv_add_cart.setOnClickListener {
                            if (item.isMultiSku || !item.disableCar) {
                                // The minimum order quantity is sent both as the amount and in the
                                // later argument, with no SKU value given.
                                SmartECommAddCartUtils.addSmartECommAddCart(
                                    mContext, item.isMultiSku, item.id,
                                    item.miniOrderQuantity,
                                    null, item.picture, item.miniOrderQuantity,
                                    object : ICallBack<Boolean> {
                                        override fun success(obj: Boolean) {
                                            if (obj) {
                                                // Only a true result posts the count event, so other
                                                // screens listening on EventControler can refresh
                                                // the cart number.
                                                EventControler.getDefault().post(
                                                    HandleSmartShopCartNumEvent(-1, "2")
                                                )
                                            }
                                        }

                                        // Failures are ignored here and show nothing in this
                                        // adapter.
                                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                                        }
                                    }
                                )
                            } else {
                                BaseToast.getInstance(mContext, "仅支持立即购买")
                                    .show()
                            }
                        }
                    }
                } else {
                    holder.iv_add_cart.visibility = View.GONE
                }
            }

            2 -> {
                // Mirrors the line branch with grid sizes and the grid holder's views.
                val item = mList[position]
                val holder = viewHolder as GridViewHolder
                ViewUtils.setViewSize(holder.iv_img, gridImgSize, gridImgSize)
                JHImageLoader.with(mContext)
                    .url(item.picture)
                    .rectRoundCorner(6)
                    .into(holder.iv_img)

                holder.ll_discount_tags.removeAllViews()
                if (item.discountTags.isNullOrEmpty()) {
                    holder.ll_discount_tags.visibility = View.GONE
                } else {
                    holder.ll_discount_tags.visibility = View.VISIBLE
                    // Tags here are bounded by the grid image width minus 10 dp, since the tag row
                    // sits under the image.
                    holder.ll_discount_tags.addView(
                        getSmartPromotionAdapter(
                            mContext, item.discountTags, gridImgSize -
                                    DensityUtil.dip2px(mContext, 10f)
                        )
                    )
                }
                holder.tv_info.setText(item.name)
                if (item.marketPrice == null) {
                    // GONE here lets the grid cell close up when there is no market price.
                    holder.tv_market_price.visibility = View.GONE
                } else {
                    holder.tv_market_price.visibility = View.VISIBLE
                    holder.tv_market_price.text = "¥" + item.marketPrice
                    holder.tv_market_price.paintFlags =
                        holder.tv_market_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                if (item.discountPriceName.isNullOrBlank()) {
                    holder.tv_discount_price_name.visibility = View.INVISIBLE
                    holder.tv_discount_price_name.text = ""
                } else {
                    holder.tv_discount_price_name.visibility = View.VISIBLE
                    holder.tv_discount_price_name.text = item.discountPriceName + "  "
                }

                // The grid price call passes no USD text, unlike the line layout.
                ViewUtils.handlePrice(
                    holder.tv_price,
                    item.couponPrice,
                    item.couponRemainPrice,
                    item.exchangePrice,
                    item.discountPrice, 12, 10, 10
                )

                // The price view width is the 0.42 share of width less the measured width of the
                // discount name at 15 dp, so the name and price fit on one row; a blank name
                // subtracts the width of an empty string.
                ViewUtils.setViewSize(
                    holder.tv_price,
                    textPriceSize - HandleStrHelper.getTextWidth(
                        if (item.discountPriceName.isNullOrBlank()) "" else
                            item.discountPriceName, ViewUtils.dip2px(mContext, 15f)
                    ),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                holder.itemView.setOnClickListener {
                    mOnItemClick.invoke(position, item.id)
                }

                // Same add-to-cart rules and event as the line layout.
                if (item.isMultiSku || !item.disableCar) {
                    holder.iv_add_cart.visibility = View.VISIBLE
                    if (item.stock < item.miniOrderQuantity) {
                        holder.iv_add_cart.isEnabled = false
                        holder.iv_add_cart.setImageResource(R.drawable.icon_smart_ecomm_add_cart_no)
                    } else {
                        holder.iv_add_cart.isEnabled = true
                        holder.iv_add_cart.setImageResource(R.drawable.icon_smart_ecomm_add_cart)
                        holder.iv_add_cart.setOnClickListener {
                            if (item.isMultiSku || !item.disableCar) {
                                SmartECommAddCartUtils.addSmartECommAddCart(
                                    mContext, item.isMultiSku,
                                    item.id, item.miniOrderQuantity,
                                    null, item.picture, item.miniOrderQuantity,
                                    object : ICallBack<Boolean> {
                                        override fun success(obj: Boolean) {
                                            if (obj) {
                                                EventControler.getDefault().post(
                                                    HandleSmartShopCartNumEvent(-1, "2")
                                                )
                                            }
                                        }

                                        override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                                        }

                                    }
                                )
                            } else {
                                BaseToast.getInstance(mContext, "仅支持立即购买")
                                    .show()
                            }
                        }
                    }
                } else {
                    holder.iv_add_cart.visibility = View.GONE
                }
            }

            else -> {
                // Empty mode binds a fixed image and a fixed no-products message, using no item
                // data.
                val holder = viewHolder as EmptyViewHolder
                holder.iv_empty_img.setImageResource(R.drawable.icon_online_retailer_no_data1)
                holder.tv_empty_text.setText("抱歉，没有找到商品")
            }
        }
    }


    /**
     * Mode 3 always reports one row for the empty placeholder, whatever the list holds; any other
     * mode reports the list size, so an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            3 -> 1
            else -> mList.size
        }
    }

    /**
     * Views are looked up once per holder so binding does no repeated findViewById calls.
     */
    class LineViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_img = v.findViewById<ImageView>(R.id.iv_img_line)
        val tv_info = v.findViewById<TextView>(R.id.tv_info_line)
        val tv_market_price = v.findViewById<TextView>(R.id.tv_market_price_line)
        val tv_price = v.findViewById<TextView>(R.id.tv_price_line)
        val iv_add_cart = v.findViewById<ImageView>(R.id.iv_add_cart_line)
        val tv_discount_price_name = v.findViewById<TextView>(R.id.tv_discount_price_name_line)
        val ll_discount_tags = v.findViewById<LinearLayout>(R.id.ll_discount_tags_line)

    }

    class GridViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_img = v.findViewById<ImageView>(R.id.iv_img_grid)
        val tv_info = v.findViewById<TextView>(R.id.tv_info_grid)
        val tv_market_price = v.findViewById<TextView>(R.id.tv_market_price_grid)
        val tv_price = v.findViewById<TextView>(R.id.tv_price_grid)
        val iv_add_cart = v.findViewById<ImageView>(R.id.iv_add_cart_grid)
        val tv_discount_price_name = v.findViewById<TextView>(R.id.tv_discount_price_name_grid)
        val ll_discount_tags = v.findViewById<LinearLayout>(R.id.ll_discount_tags_grid)

    }

    class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_empty_img = v.findViewById<ImageView>(R.id.iv_empty_img)
        val tv_empty_text = v.findViewById<TextView>(R.id.tv_empty_text)
    }

    /**
     * Every position shares the same type; assigning viewType triggers no refresh, so a mode
     * change is only seen after a notification such as the one setNewData posts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * Appends to the end, so positions already bound and captured in click listeners stay valid.
     */
    fun addData(data: List<Item>) {
        // Captured before appending so the inserted range starts at the first new index, e.g. 10
        // existing plus 5 new notifies positions 10 to 14; an empty input posts nothing.
        val oldSize = mList.size
        if (data.isNotEmpty()) {
            mList.addAll(data)
            notifyItemRangeInserted(oldSize, data.size)
        }
    }

    fun setNewData(data: List<Item>) {
        mList.clear()
        if (data.isNotEmpty()) {
            mList.addAll(data)
        }
        // Notifies even when the new list is empty so stale rows are removed and a changed
        // viewType is picked up.
        notifyDataSetChanged()
    }


    /**
     * Drops all items and rebinds; in mode 3 the single empty row still remains.
     */
    fun clearData() {
        mList.clear()
        notifyDataSetChanged()
    }

}
