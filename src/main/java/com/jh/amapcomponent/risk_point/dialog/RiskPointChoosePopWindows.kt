/*
 * Builds the three drop-down pickers of the risk point filter bar on one generic PopupWindow. The
 * base class lays out a scrolling list of text rows, one per entry, and colours chosen entries
 * blue. Each subclass names, tests and sets the choice on its own bean type and forwards it to the
 * RiskPointPresenterImpl singleton. Dismissal hides the grey cover and posts
 * ChooseDialogDismissMessage with the picker's number (1 grids, 2 stores, 3 points). The store
 * picker adds a search box that posts its text as a RiskPointItem2Message.
 */
package com.jh.amapcomponent.risk_point.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem1Response1Content
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem2ResponseContent
import com.jh.amapcomponent.risk_point.bean.RiskPointChooseItem3ResponseContent
import com.jh.amapcomponent.risk_point.message.ChooseDialogDismissMessage
import com.jh.amapcomponent.risk_point.message.RiskPointItem2Message
import com.jh.amapcomponent.risk_point.presenter.RiskPointPresenterImpl
import com.jh.eventControler.EventControler

/**
 * A choice list under the risk point filter bar, over a grey cover: a tap on an entry chooses it
 * (a tap on the chosen one takes the choice back) and closes the list.
 */
abstract class RiskPointChoosePopWindow<T>(val context: Context, private val item: Int) :
    PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    /**
     * contentView is the LinearLayout given to the PopupWindow constructor, so the cast holds; the
     * constructor's true makes the window focusable, which the search box needs for typing.
     */
    protected val root = contentView as LinearLayout
    private val list = LinearLayout(context)
    /**
     * Set only by the two-argument showAsDropDown; when it is null, dismissal just skips hiding a
     * cover.
     */
    private var cover: View? = null
    protected var items: List<T> = listOf()

    init {
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        list.orientation = LinearLayout.VERTICAL
        val scroll = ScrollView(context)
        scroll.addView(list)
        // Fixed at 300 dp whatever the entry count, so long lists scroll inside it.
        root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)))
        // Runs on every dismissal, whether by a tap on an entry or by touching outside.
        setOnDismissListener {
            cover?.visibility = View.GONE
            EventControler.getDefault().post(ChooseDialogDismissMessage(item))
        }
    }

    abstract fun nameOf(entry: T): String?
    abstract fun isChosen(entry: T): Boolean
    abstract fun choose(entry: T, chosen: Boolean)

    /**
     * Row colours are fixed when rows are built; a tap dismisses the window, so no row is
     * recoloured in place.
     */
    fun setNewData(entries: List<T>) {
        items = entries
        list.removeAllViews()
        for (entry in entries) {
            val row = TextView(context)
            row.text = nameOf(entry)
            row.textSize = 15f
            row.setPadding(dp(16), dp(12), dp(16), dp(12))
            row.setTextColor(if (isChosen(entry)) Color.parseColor("#1377E3") else Color.parseColor("#333333"))
            row.setOnClickListener {
                // Read before the loop clears every flag: tapping the chosen entry gives false and
                // leaves nothing chosen, while tapping another gives true and moves the choice to
                // it.
                val chosen = !isChosen(entry)
                // In each subclass choose(x, false) reaches the presenter only when x is the entry
                // it holds, so the presenter gets its old choice, now unselected, and then the new
                // one if any.
                for (other in entries) {
                    choose(other, false)
                }
                choose(entry, chosen)
                dismiss()
            }
            list.addView(row)
        }
    }

    fun showAsDropDown(anchor: View, cover: View) {
        this.cover = cover
        cover.visibility = View.VISIBLE
        showAsDropDown(anchor)
    }

    /**
     * Truncates toward zero; e.g. 300 dp at density 2.75 gives 825 px.
     */
    protected fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}

/**
 * The communities (grids) to choose.
 */
class Item1ChoosePopWindow(context: Context, entries: List<RiskPointChooseItem1Response1Content>) :
    RiskPointChoosePopWindow<RiskPointChooseItem1Response1Content>(context, 1) {
    init {
        setNewData(entries)
    }

    override fun nameOf(entry: RiskPointChooseItem1Response1Content) = entry.name
    override fun isChosen(entry: RiskPointChooseItem1Response1Content) = entry.isSelect
    override fun choose(entry: RiskPointChooseItem1Response1Content, chosen: Boolean) {
        entry.isSelect = chosen
        // Identity match (===) against the presenter's current grid, so clearing other entries
        // never reaches the presenter.
        if (chosen || RiskPointPresenterImpl.getInstance().mItem1ChooseData === entry) {
            RiskPointPresenterImpl.getInstance().setItem1Choose(entry)
        }
    }
}

/**
 * The stores (subjects) to choose, with a search by name.
 */
class Item2ChoosePopWindow(entries: List<RiskPointChooseItem2ResponseContent>, context: Context) :
    RiskPointChoosePopWindow<RiskPointChooseItem2ResponseContent>(context, 2) {
    init {
        val search = EditText(context)
        search.hint = "搜索主体名称"
        search.isSingleLine = true
        // Any editor action, such as the keyboard's search key, posts the whole text and consumes
        // the action.
        search.setOnEditorActionListener { v, _, _ ->
            EventControler.getDefault().post(RiskPointItem2Message(v.text.toString()))
            true
        }
        // Index 0 puts the search box above the scrolling list.
        root.addView(search, 0)
        setNewData(entries)
    }

    override fun nameOf(entry: RiskPointChooseItem2ResponseContent) = entry.storeName
    override fun isChosen(entry: RiskPointChooseItem2ResponseContent) = entry.isSelect
    override fun choose(entry: RiskPointChooseItem2ResponseContent, chosen: Boolean) {
        entry.isSelect = chosen
        // Same rule as the grid picker, against the presenter's current store.
        if (chosen || RiskPointPresenterImpl.getInstance().mItem2ChooseData === entry) {
            RiskPointPresenterImpl.getInstance().setItem2Choose(entry)
        }
    }
}

/**
 * The risk points to choose.
 */
class Item3ChoosePopWindow(entries: List<RiskPointChooseItem3ResponseContent>, context: Context) :
    RiskPointChoosePopWindow<RiskPointChooseItem3ResponseContent>(context, 3) {
    init {
        setNewData(entries)
    }

    override fun nameOf(entry: RiskPointChooseItem3ResponseContent) = entry.pointName
    override fun isChosen(entry: RiskPointChooseItem3ResponseContent) = entry.isSelect
    override fun choose(entry: RiskPointChooseItem3ResponseContent, chosen: Boolean) {
        entry.isSelect = chosen
        // Same rule as the grid picker, against the presenter's current risk point.
        if (chosen || RiskPointPresenterImpl.getInstance().mItem3ChooseData === entry) {
            RiskPointPresenterImpl.getInstance().setItem3Choose(entry)
        }
    }
}
