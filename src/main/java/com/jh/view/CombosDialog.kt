/*
 * Shows a bottom-sheet dialog for choosing the items of a set meal group by group, choosing a
 * quantity, and writing the result into the cart database. At construction it loads this set
 * meal's existing cart entries into mCartList. It then builds one row per group, with a card per
 * item, and preselects items: every item of a fixed group, and the first available items of an
 * optional group. A sorted map from group index to chosen item positions holds the selection, and
 * the card clicks, the quantity buttons and the confirm button all read it. Stock checks go
 * through getGoodDataNum, which adds the item's use in mCartList to the count from the database.
 * On confirm the selection becomes a comma-joined id key, the entry with that key is added or
 * increased in mCartList, and once the minimum order quantity is reached the database rows for
 * this good are replaced by mCartList and the callback runs.
 */
package com.jh.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.jh.app.util.BaseToast
import com.jh.db.CartDbManger
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.ordermeal.R
import com.jh.qgp.utils.ViewUtils
import com.jh.view.dialog.BaseSmartDialog
import com.jh.view.dialog.BindViewListener
import com.jh.view.dialog.SmartDialog
import com.jh.waiterorder.bean.MealShopCartBean
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean
import com.jh.waiterorder.bean.response.CombosBean

import java.util.SortedMap

import kotlin.properties.Delegates

/**
 * All the work happens in the init block, so creating an instance shows the dialog at once.
 * callBack, when given, runs only after a successful write to the cart database.
 */
class CombosDialog constructor(
    val mContext: Context,
    val mData: MealShopListDishesAdapterBean,
    val tabId: String,
    val callBack: (() -> Unit)?
) {
    /**
     * Resolved on first use, which is the load of mCartList during init.
     */
    private val mCartDbManger: CartDbManger by lazy {
        CartDbManger.getInstance(mContext)
    }
    /**
     * Cart entries of this set meal under tabId, loaded once when init first reads it. The dialog
     * appends to and updates this in-memory list and later writes it back whole, so stock counts
     * taken from it include quantities added earlier in this dialog.
     */
    private val mCartList: ArrayList<MealShopCartBean> by lazy {
        mCartDbManger.selectCartSetMealCartData(tabId, 0, mData.id, "")
    }
    private val defaultCombosIds: String by lazy {
        if (mCartList.isEmpty()) "" else mCartList[0].set_meal_id
    }

    /**
     * Turns the selection map into the key stored as set_meal_id. Groups come in ascending index
     * order, and positions are sorted in place. Each item adds its skuId, or its id when the skuId
     * is blank, and the ids are joined by commas. Example: {0: [2, 0], 1: [1]}, where group 0 item
     * 0 has id "a", item 2 has skuId "s" and group 1 item 1 has id "b", gives "a,s,b". Sorting
     * makes the key independent of click order, which getDataNum relies on because it compares
     * keys as whole strings.
     */
    private fun handleSelectGoodId(map: SortedMap<Int, ArrayList<Int>>): String {
        val result = StringBuilder()
        map.entries.forEach { entry ->
            entry.value.sort()
            entry.value.forEach { num ->
                val itemsBean = mData.combos[entry.key].items[num]
                if (itemsBean.skuId.isNullOrBlank()) {
                    result.append(itemsBean.id).append(",")
                } else {
                    result.append(itemsBean.skuId).append(",")
                }
            }
        }
        // With no picks the builder is blank and "" is returned; otherwise the last character, the
        // trailing comma, is dropped.
        if (result.isBlank()) {
            return ""
        } else {
            result.deleteCharAt(result.length - 1)
            return result.toString()
        }
    }


    init {
        val defaultIds = ArrayList<String>()
        if (mCartList.isNotEmpty()) {
            mCartList[0].comList.forEach {
                it.items.forEach { bean ->
                    defaultIds.add("${bean.tagIndex}${if (bean.skuId.isNullOrEmpty()) bean.id else bean.skuId}")
                }
            }
        }
        // Group index to the positions of the chosen items in that group. It is filled during
        // preselection, changed by card clicks, and read by the add button and the confirm button.
        // A group can stay in the map with an empty list after its picks are removed.
        var mPosMap = sortedMapOf<Int, ArrayList<Int>>()
        var mwidth = ViewUtils.getWidth(mContext)
        var imgSize by Delegates.notNull<Double>()
        var layWidth by Delegates.notNull<Double>()
        // Item images are square at 24% of the width from ViewUtils.getWidth, and each card is 28%
        // of that width.
        imgSize = mwidth * 0.24
        layWidth = mwidth * 0.28
        // Total picks a complete selection must have, the sum of every group's count; confirm
        // compares the number of ids in the key against it. Example: groups with count 1 and 2
        // need 3 picks.
        var selectAllNum by Delegates.notNull<Int>()
        selectAllNum = 0
        mData.combos.forEach {
            selectAllNum += it.count
        }
        // The layout is inflated and bound through bindViewListener. The sheet opens from the
        // bottom with a 500 ms animation and closes on a tap outside.
        SmartDialog().init(mContext)
            .layoutRes(R.layout.lay_combos_dialog)
            .bindViewListener(object : BindViewListener {
                override fun bind(view: View?, dialog: BaseSmartDialog?) {
                    val tvName = view!!.findViewById<TextView>(R.id.tv_name)
                    val ivSubDishes = view.findViewById<ImageView>(R.id.iv_sub_dishes)
                    val tvDishesNum = view.findViewById<TextView>(R.id.tv_dishes_num)
                    val tvSure = view.findViewById<TextView>(R.id.tv_sure)
                    val ivAddDishes = view.findViewById<ImageView>(R.id.iv_add_dishes)
                    val llAddClassify = view.findViewById<LinearLayout>(R.id.ll_add_classify)

                    tvName.text = mData.name
                    ivSubDishes.visibility = View.VISIBLE
                    tvDishesNum.visibility = View.VISIBLE
                    // The quantity starts at 1 with the minus button shown.
                    tvDishesNum.text = 1.toString()

                    llAddClassify.removeAllViews()
                    mData.combos.forEachIndexed { index, bean ->
                        val itemView =
                            LayoutInflater.from(mContext).inflate(
                                R.layout.lay_combos_item_dialog,
                                null
                            )
                        llAddClassify.addView(itemView)
                        val tvClassify = itemView.findViewById<TextView>(R.id.tv_classify)
                        val llAddGood = itemView.findViewById<LinearLayout>(R.id.ll_add_good)
                        // A group where totalCount equals count is labeled as required, since all
                        // its items are taken; otherwise the label is totalCount, then 选, then
                        // count, e.g. 5选2.
                        tvClassify.text =
                            if (bean.totalCount == bean.count) "必选" else bean.totalCount.toString() + "选" + bean.count
                        llAddGood.removeAllViews()
                        bean.items.forEachIndexed { index1, itemsBean ->
                            var goodView = LayoutInflater.from(mContext).inflate(
                                R.layout.lay_combos_item_good_dialog,
                                null
                            )
                            val ivImg = goodView.findViewById<ImageView>(R.id.iv_img)
                            val ivImgSelect = goodView.findViewById<ImageView>(R.id.iv_img_select)
                            val tvGoodName = goodView.findViewById<TextView>(R.id.tv_good_name)
                            val rlBack = goodView.findViewById<RelativeLayout>(R.id.rl_back)
                            val ivGoodType = goodView.findViewById<ImageView>(R.id.iv_good_type)
                            ViewUtils.setViewSize(ivImg, imgSize, imgSize)
                            ViewUtils.setViewSize(rlBack, layWidth, -2.0)
                            llAddGood.addView(goodView)
                            JHImageLoader.with(mContext)
                                .url(itemsBean.picture)
                                .rectRoundCorner(6)
                                .into(ivImg)
                            // "/" and skuName are appended only when skuName isn't blank.
                            tvGoodName.text =
                                itemsBean.name + if (itemsBean.skuName.isNullOrBlank()) "" else "/" + itemsBean.skuName

                            // Fixed group: each item is added to the map, shown selected and its
                            // card disabled, so it cannot be removed. No click listener is set on
                            // these cards.
                            if (bean.totalCount == bean.count) {//必选/数量一致
                                rlBack.isEnabled = false
                                ivImgSelect!!.setImageResource(R.drawable.icon_smart_ecomm_select)
                                ivImgSelect!!.isSelected = true
                                var lists = mPosMap[index] ?: ArrayList()
                                lists.add(index1)
                                mPosMap.put(index, lists)

                                rlBack.alpha = 1f
                                ivGoodType.visibility = View.INVISIBLE
                                ivImgSelect.visibility = View.VISIBLE
                            } else {//选多选一
                                // Optional group: items are preselected in list order until the
                                // group holds count picks. Items that are off shelf (status 0) or
                                // whose stock is used up are skipped. Example: count 2 with A off
                                // shelf and B, C, D available gives B and C selected, and D shown
                                // but unselected.
                                var lists = mPosMap[index] ?: ArrayList()
                                if (lists.size < bean.count) {

                                    // Usage is getGoodDataNum, the item's use in this set meal's
                                    // cart entries plus its database count; the item is available
                                    // while that is below stock.
                                    if (itemsBean.status != 0 && getGoodDataNum(
                                            mCartList,
                                            itemsBean.id,
                                            itemsBean.skuId
                                        ) < itemsBean.stock
                                    ) {
                                        rlBack.isEnabled = true
                                        ivImgSelect!!.setImageResource(R.drawable.icon_smart_ecomm_select)
                                        ivImgSelect!!.isSelected = true
                                        rlBack.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_4)

                                        lists.add(index1)
                                        mPosMap.put(index, lists)

                                        rlBack.alpha = 1f
                                        ivGoodType.visibility = View.INVISIBLE
                                        ivImgSelect.visibility = View.VISIBLE
                                    } else {
                                        // Failing the check above means the item is off shelf or
                                        // its usage has reached stock. Either way the card is
                                        // disabled, dimmed to 0.7, and shows the matching badge
                                        // instead of the check mark.
                                        if (itemsBean.status == 0) {
                                            //未上架
                                            ivGoodType!!.setImageResource(R.drawable.icon_smart_under)
                                            rlBack.isEnabled = false
                                            ivGoodType.visibility = View.VISIBLE
                                            ivImgSelect.visibility = View.INVISIBLE
                                            rlBack.alpha = 0.7f
                                        } else {
                                            if (getGoodDataNum(
                                                    mCartList,
                                                    itemsBean.id,
                                                    itemsBean.skuId
                                                ) >= itemsBean.stock
                                            ) {
                                                //库存不足
                                                ivGoodType!!.setImageResource(R.drawable.icon_smart_sell_out)
                                                rlBack.isEnabled = false
                                                ivGoodType.visibility = View.VISIBLE
                                                ivImgSelect.visibility = View.INVISIBLE
                                                rlBack.alpha = 0.7f
                                            } else {
                                                //可以选择
                                                rlBack.isEnabled = true
                                                ivImgSelect!!.setImageResource(R.drawable.icon_smart_ecomm_unselect)
                                                ivGoodType.visibility = View.INVISIBLE
                                                ivImgSelect.visibility = View.VISIBLE
                                                rlBack.alpha = 1f
                                            }
                                        }
                                        // Each card that isn't preselected ends unselected with
                                        // the gray border; isSelected is the state the click
                                        // listener toggles.
                                        ivImgSelect!!.isSelected = false
                                        rlBack.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4)
                                    }
                                } else {
                                    // The group is already full, so the remaining items are only
                                    // classified. Off-shelf and sold-out cards are disabled and
                                    // dimmed, and the others stay selectable but unselected.
                                    if (itemsBean.status == 0) {
                                        //未上架
                                        ivGoodType!!.setImageResource(R.drawable.icon_smart_under)
                                        rlBack.isEnabled = false
                                        ivGoodType.visibility = View.VISIBLE
                                        ivImgSelect.visibility = View.INVISIBLE
                                        rlBack.alpha = 0.7f
                                    } else {
                                        if (getGoodDataNum(
                                                mCartList,
                                                itemsBean.id,
                                                itemsBean.skuId
                                            ) >= itemsBean.stock
                                        ) {
                                            //库存不足
                                            ivGoodType!!.setImageResource(R.drawable.icon_smart_sell_out)
                                            rlBack.isEnabled = false
                                            ivGoodType.visibility = View.VISIBLE
                                            ivImgSelect.visibility = View.INVISIBLE
                                            rlBack.alpha = 0.7f
                                        } else {
                                            //可以选择
                                            rlBack.isEnabled = true
                                            ivImgSelect!!.setImageResource(R.drawable.icon_smart_ecomm_unselect)
                                            ivGoodType.visibility = View.INVISIBLE
                                            ivImgSelect.visibility = View.VISIBLE
                                            rlBack.alpha = 1f
                                        }
                                    }
                                    ivImgSelect!!.isSelected = false
                                    rlBack.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4)
                                }

                                // Only cards of optional groups get this listener. A tap on a
                                // selected card removes the pick. A tap on an unselected card adds
                                // one after checking the group limit, the shelf status and stock.
                                // Either change sets the quantity back to 1, so a quantity raised
                                // under an earlier selection is not carried over.
                                rlBack.setOnClickListener {
                                    if (ivImgSelect!!.isSelected) {
                                        ivImgSelect!!.isSelected = false
                                        ivImgSelect!!.setImageResource(R.drawable.icon_smart_ecomm_unselect)
                                        rlBack.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_99a0b6_corner_4)
                                        var lists = mPosMap[index] ?: ArrayList()
                                        if (lists.isNotEmpty()) {
                                            // remove here takes out the value index1, not the
                                            // element at that index.
                                            lists.remove(index1)
                                        }
                                        mPosMap.put(index, lists)
                                        ivSubDishes.visibility = View.VISIBLE
                                        tvDishesNum.visibility = View.VISIBLE
                                        tvDishesNum.text = 1.toString()
                                    } else {
                                        var lists = mPosMap[index] ?: ArrayList()
                                        // Example: count 2 with two picks already made refuses a
                                        // third until one is removed.
                                        if (lists.size >= bean.count) {//选择最大数量
                                            Toast.makeText(
                                                mContext,
                                                "最大可选数量为" + bean.count,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            if (itemsBean.status == 0) {
                                                //未上架
                                                Toast.makeText(
                                                    mContext,
                                                    "已下架",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                if (getGoodDataNum(
                                                        mCartList,
                                                        itemsBean.id,
                                                        itemsBean.skuId
                                                    ) >= itemsBean.stock
                                                ) {
                                                    Toast.makeText(
                                                        mContext,
                                                        "库存不足",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    // An empty quantity text counts as 0.
                                                    val dishesNumText = tvDishesNum.text.toString()
                                                    var dishesNum =
                                                        if (dishesNumText.isEmpty()) 0 else dishesNumText.toInt()
                                                    // A new pick counts the shown quantity times the
                                                    // item's per-set count on top of current usage.
                                                    // Example: stock 10, usage 6, quantity 2 and count 3
                                                    // give 12 > 10, so the pick is refused.
                                                    var currentNum =
                                                        getGoodDataNum(
                                                            mCartList,
                                                            itemsBean.id,
                                                            itemsBean.skuId
                                                        ) +
                                                                dishesNum * itemsBean.count
                                                    if (currentNum > itemsBean.stock) {
                                                        Toast.makeText(
                                                            mContext,
                                                            "库存不足",
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    } else {
                                                        ivImgSelect!!.isSelected = true
                                                        ivImgSelect!!.setImageResource(R.drawable.icon_smart_ecomm_select)
                                                        rlBack.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_4)
                                                        lists.add(index1)
                                                        mPosMap.put(index, lists)
                                                        ivSubDishes.visibility = View.VISIBLE
                                                        tvDishesNum.visibility = View.VISIBLE
                                                        tvDishesNum.text = 1.toString()
                                                    }
                                                }
                                            }

                                        }
                                        //处理选中或去掉选中
                                    }
                                }
                            }
                        }

                        // These three button listeners are set again for each group, and each call
                        // replaces the previous one. They read only mPosMap, mData and the shown
                        // quantity, not the group's variables, so the one from the last group acts
                        // like the others. getDataNum with an empty key sums every cart entry of
                        // this good.
                        ivAddDishes.setOnClickListener {
                            val dishesNumText = tvDishesNum.text.toString()
                            var dishesNum =
                                if (dishesNumText.isEmpty()) 0 else dishesNumText.toInt()
                            var currentNum =
                                getDataNum(mCartList, mData.id, "")
                            // The incremented quantity plus every cart entry of this good,
                            // whatever its selection, is checked against the good's stock. On
                            // failure the shown number stays unchanged. Example: stock 5, 3 in
                            // cart, showing 2 becomes 3, and 6 > 5 is rejected. Going from 0 to 1
                            // skips the good's stock check. The chosen optional items' stock is
                            // checked in both cases.
                            if (dishesNum > 0) {
                                dishesNum++
                                if ((currentNum + dishesNum) > mData.stock.toInt() || isItemStockShort(mPosMap, dishesNum)) {
                                    BaseToast.getInstance(mContext, "库存不足").show()
                                } else {
                                    tvDishesNum.text = dishesNum.toString()
                                }
                            } else if (isItemStockShort(mPosMap, 1)) {
                                BaseToast.getInstance(mContext, "库存不足").show()
                            } else {
                                tvDishesNum.text = "1"
                                ivSubDishes.visibility = View.VISIBLE
                                tvDishesNum.visibility = View.VISIBLE
                            }
                        }

                        // Going to zero or below shows "0" and hides the minus button and the
                        // number; the add button then brings the quantity back to 1.
                        ivSubDishes.setOnClickListener {
                            val dishesNumText = tvDishesNum.text.toString()
                            var dishesNum =
                                if (dishesNumText.isEmpty()) 0 else dishesNumText.toInt()
                            dishesNum--
                            if (dishesNum <= 0) {
                                tvDishesNum.text = "0"
                                ivSubDishes.visibility = View.INVISIBLE
                                tvDishesNum.visibility = View.INVISIBLE
                            } else {
                                tvDishesNum.text = dishesNum.toString()
                            }
                            //处理减效果
                        }

                        // Nothing is added unless three things hold: the quantity is positive, the
                        // key is non-empty, and the key's number of ids equals selectAllNum.
                        tvSure.setOnClickListener {
                            val dishesNumText = tvDishesNum.text.toString()
                            var dishesNum =
                                if (dishesNumText.isEmpty()) 0 else dishesNumText.toInt()
                            if (dishesNum > 0) {
                                val combosList = ArrayList<CombosBean>()
                                // Builds one CombosBean per map entry, with the chosen items in
                                // position order, and copies count, id, name, totalCount and type
                                // from the group. Each chosen item is the same object as in mData.
                                // It gets its tagIndex set to "group#position#", e.g. "1#3#" for
                                // group 1, position 3.
                                mPosMap.entries.forEach { map ->
                                    val comBosBean = CombosBean()
                                    map.value.sort()
                                    val items = ArrayList<CombosBean.ItemsBean>()
                                    map.value.forEach { pos ->
                                        val bean = this@CombosDialog.mData.combos[map.key].items[pos]
                                        bean.tagIndex = "${map.key}#${pos}#"
                                        items.add(bean)
                                    }
                                    comBosBean.items = items
                                    comBosBean.count =
                                        this@CombosDialog.mData.combos[map.key].count
                                    comBosBean.id = this@CombosDialog.mData.combos[map.key].id
                                    comBosBean.name = this@CombosDialog.mData.combos[map.key].name
                                    comBosBean.totalCount =
                                        this@CombosDialog.mData.combos[map.key].totalCount
                                    comBosBean.type = this@CombosDialog.mData.combos[map.key].type
                                    combosList.add(comBosBean)
                                }
                                // The lists were sorted by the loop above, so the key's order
                                // matches the items in combosList.
                                var combosIds = handleSelectGoodId(mPosMap)

                                //处理最小购买量问题
                                if (combosIds.isEmpty()) {
                                    BaseToast.getInstance(mContext, "请选择菜品").show()
                                } else {
                                    // Counting the ids in the key counts the picks. Example: 3
                                    // needed and key "a,b" give 2, and the message asks for 1
                                    // more.
                                    var selectNum = combosIds.split(",").size
                                    if (selectNum != selectAllNum) {
                                        BaseToast.getInstance(
                                            mContext,
                                            "菜品未选择全,还可再选" + (selectAllNum - selectNum) + "个"
                                        ).show()
                                    } else {
                                        // Existing quantity of the entries with exactly this key.
                                        // If there are none, a new entry with the chosen quantity
                                        // is appended to mCartList. Otherwise every matching
                                        // entry's num becomes the old plus the new quantity, e.g.
                                        // 2 in the cart plus 3 chosen gives 5.
                                        var dataNum = getDataNum(
                                            mCartList,
                                            mData.id,
                                            combosIds
                                        )
                                        if (dataNum <= 0) {
                                            addData(mCartList, combosList, combosIds, dishesNum)
                                        } else {
                                            updateData(
                                                mCartList,
                                                mData.id,
                                                combosIds,
                                                dishesNum + dataNum
                                            )
                                        }
                                        // Read again after the change for the minimum check. If it
                                        // is still below miniOrderQuantity, only a message is
                                        // shown. mCartList keeps the added quantity but nothing is
                                        // written to the database, so the next confirm adds on top
                                        // of it. Example: with a minimum of 3, confirming 1 each
                                        // time gives 1, then 2, and the third confirm reaches 3
                                        // and saves.
                                        dataNum = getDataNum(
                                            mCartList,
                                            mData.id,
                                            combosIds
                                        )
                                        if (dataNum < mData.miniOrderQuantity.toInt()) {
                                            BaseToast.getInstance(
                                                mContext,
                                                "本商品最小起购数量为" + mData.miniOrderQuantity.toInt() + ",请再次加入菜品"
                                            ).show()
                                        } else {
                                            // Saving replaces rather than merges. All database
                                            // rows of this good under tabId are deleted first,
                                            // then every entry in mCartList is added, since
                                            // mCartList already holds the loaded rows plus this
                                            // change. Then the callback runs and the dialog
                                            // closes.
                                            if (mCartDbManger.getCartItemDataNum(
                                                    mData.id,
                                                    null,
                                                    null,
                                                    tabId,
                                                    0
                                                ) > 0
                                            ) {
                                                mCartDbManger.delCartData(
                                                    mData.id,
                                                    null,
                                                    null,
                                                    tabId,
                                                    0
                                                )
                                            }
                                            mCartDbManger.addAllCartData(mCartList, tabId)
                                            callBack?.invoke()
                                            dialog!!.cancel()
                                        }

                                    }
                                }
                            } else {
                                // With quantity 0, the message asks for a quantity when something
                                // is selected, and for a dish otherwise.
                                var combosIds = handleSelectGoodId(mPosMap)
                                if (combosIds.isNotEmpty()) {
                                    BaseToast.getInstance(mContext, "请选择数量").show()
                                } else {
                                    BaseToast.getInstance(mContext, "请选择菜品").show()
                                }
                            }
                        }
                    }
                }
            })
            .animDuration(500)
            .gravity(Gravity.BOTTOM)
            .animEnable(true)
            .cancelableOutside(true)
            .padding(0)
            .display()
    }

    private fun removeList(mList: ArrayList<MealShopCartBean>, mainGoodId: String?, combosIds: String?) {
        val iterator = mList.iterator()
        while (iterator.hasNext()) {
            val mPool = iterator.next()
            if ((!mainGoodId.isNullOrBlank() && !combosIds.isNullOrBlank() && mPool.shopInfoId == mainGoodId && mPool.set_meal_id == combosIds)) {
                iterator.remove()
            } else if (!mainGoodId.isNullOrBlank() && combosIds.isNullOrBlank() && mPool.shopInfoId == mainGoodId) {
                iterator.remove()

            } else if (mainGoodId.isNullOrBlank() && !combosIds.isNullOrBlank() && mPool.set_meal_id == combosIds) {
                iterator.remove()
            }
        }
    }

    /**
     * Sums num over the matching cart entries. With both an id and a key, it counts entries with
     * that shopInfoId and exactly that set_meal_id. With only an id, it counts every entry of that
     * good. With only a key, it counts entries with that key for any good. With neither, it
     * returns 0. Keys compare as whole strings, so "a,b" does not match "b,a".
     */
    private fun getDataNum(mList: ArrayList<MealShopCartBean>, mainGoodId: String, combosIds: String): Int {
        var dataNum = 0
        val iterator = mList.iterator()
        while (iterator.hasNext()) {
            val mPool = iterator.next()
            if ((!mainGoodId.isNullOrBlank() && !combosIds.isNullOrBlank() && mPool.shopInfoId == mainGoodId && mPool.set_meal_id == combosIds)) {
                dataNum += mPool.num
            } else if (!mainGoodId.isNullOrBlank() && combosIds.isNullOrBlank() && mPool.shopInfoId == mainGoodId) {
                dataNum += mPool.num
            } else if (mainGoodId.isNullOrBlank() && !combosIds.isNullOrBlank() && mPool.set_meal_id == combosIds) {
                dataNum += mPool.num
            }
        }
        return dataNum
    }

    /**
     * Units of one item already taken. For each entry whose set_meal_id, split at commas, contains
     * the item's skuId (or its id when the skuId is blank), it adds the matching item's count
     * times the entry's num. The count the cart database reports for the good and sku under tabId
     * is added last. Example: one entry with num 2 holding the item with count 3 gives 6, plus a
     * database count of 1 gives 7. A blank goodId skips the in-memory part.
     */
    private fun getGoodDataNum(mList: ArrayList<MealShopCartBean>, goodId: String, goodSkuId: String): Int {
        var dataNum = 0
        val iterator = mList.iterator()
        while (iterator.hasNext()) {
            val mPool = iterator.next()
            if (!goodId.isNullOrBlank()) {
                // The sku id, when present, identifies the item, which is the same choice
                // handleSelectGoodId makes when building the key.
                val target = if (goodSkuId.isNullOrBlank()) goodId else goodSkuId
                // The comma-joined selection key is split and matched on whole ids. For each
                // matching entry, only the matching item's count, times the entry's num, is added.
                if (mPool.set_meal_id.split(",").contains(target)) {
                    mPool.comList.forEach {
                        it.items.forEach { bean ->
                            if ((if (bean.skuId.isNullOrBlank()) bean.id else bean.skuId) == target) {
                                dataNum += bean.count * mPool.num
                            }
                        }
                    }
                }
            }
        }
        //处理购物车
        dataNum += mCartDbManger.getCartItemDataNum(goodId, goodSkuId, "", tabId, 0)
        return dataNum
    }

    /**
     * True when any chosen item of an optional group would exceed its stock if num more sets were
     * added: usage + num * count > stock. Fixed groups are skipped. Example: stock 10, usage 4,
     * count 2 and num 4 give 12 > 10.
     */
    private fun isItemStockShort(map: SortedMap<Int, ArrayList<Int>>, num: Int): Boolean {
        return map.entries.any { entry ->
            val group = mData.combos[entry.key]
            group.totalCount != group.count && entry.value.any { pos ->
                val item = group.items[pos]
                getGoodDataNum(mCartList, item.id, item.skuId) + num * item.count > item.stock
            }
        }
    }

    /**
     * Builds a new cart entry from the set meal's fields, with the given quantity, the selection
     * key as set_meal_id and the chosen groups as comList. It is appended to mList only; nothing
     * is written to the database here.
     */
    private fun addData(
        mList: ArrayList<MealShopCartBean>,
        combosInfoList: List<CombosBean>,
        combosIds: String?,
        num: Int
    ) {
        val bean = MealShopCartBean()
        bean.shopInfo = mData.name
        bean.shopInfoId = mData.id
        bean.shopInfoId = mData.id
        bean.num = num
        bean.price = mData.price
        bean.status = mData.status.toInt()
        bean.stock = mData.stock.toInt()
        bean.dataType = 0
        bean.primaryGroupId = mData.primaryGroupId
        bean.min_shop_num = mData.miniOrderQuantity.toInt()
        bean.meal_box_fee = mData.mealBoxFee.toDouble()
        bean.picture = mData.picture
        bean.set_meal_id = combosIds
        bean.good_type = mData.type
        bean.comList = combosInfoList
        mList.add(bean)
    }

    /**
     * Sets, not adds: num replaces the quantity on every entry matched by the same rules as
     * getDataNum, so the caller passes the new total.
     */
    private fun updateData(
        mList: ArrayList<MealShopCartBean>,
        mainGoodId: String,
        combosIds: String?,
        num: Int
    ) {
        val iterator = mList.iterator()
        while (iterator.hasNext()) {
            val mPool = iterator.next()
            if ((!mainGoodId.isNullOrBlank() && !combosIds.isNullOrBlank() && mPool.shopInfoId == mainGoodId && mPool.set_meal_id == combosIds)) {
                mPool.num = num
            } else if (!mainGoodId.isNullOrBlank() && combosIds.isNullOrBlank() && mPool.shopInfoId == mainGoodId) {
                mPool.num = num
            } else if (mainGoodId.isNullOrBlank() && !combosIds.isNullOrBlank() && mPool.set_meal_id == combosIds) {
                mPool.num = num
            }
        }
    }
}
