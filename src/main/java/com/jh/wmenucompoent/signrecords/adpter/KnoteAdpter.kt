package com.jh.wmenucompoent.signrecords.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * A log list entry is a picture or video row when its text holds "png", "jpg", "jpeg" or "mp4"
 * anywhere; any other entry is a text note.
 */
fun isMediaEntry(entry: String) = entry.contains("png") || entry.contains("jpg") || entry.contains("jpeg") || entry.contains("mp4")

/**
 *
 *@desc 签到记录适配器基类,创建hodle、给adpterbaseadpter返回集合数量等，
 *
 *
 */
class KnoteAdpter<T>(var layoutid: Int, var list: ArrayList<T>, var binhodel: BindhodleInterface, var context: Context) : RecyclerView.Adapter<KnoteHodle>() {
    /**
     * Row count is read from list each time, so after list changes the caller must notify this
     * adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * binhodel gets only the position and must read list itself to fill the row.
     */
    override fun onBindViewHolder(holder: KnoteHodle, position: Int) {
        binhodel.binhod(holder, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnoteHodle {
        var inflaver = LayoutInflater.from(parent.context)
        // False here lets RecyclerView, not the inflater, attach the row to parent.
        var view = inflaver.inflate(layoutid, parent, false)
        // The holder uses the adapter's context, not parent.context.
        var knoteHodle = KnoteHodle(view, context)
        return knoteHodle
    }


    interface BindhodleInterface {
        fun binhod(hodler: KnoteHodle, position: Int)
    }
}
