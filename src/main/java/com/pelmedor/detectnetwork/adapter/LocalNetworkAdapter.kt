/*
 * Shows a list of ServerPort results as RecyclerView rows. onCreateViewHolder inflates
 * layout_port_item, ViewHolder looks up the two text views once per row, and onBindViewHolder
 * fills them from the item at that position, with getItemCount taken from the same list.
 */
package com.pelmedor.detectnetwork.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelmedor.detectnetwork.R

import com.pelmedor.detectnetwork.bean.ServerPort

class LocalNetworkAdapter(val mContext: Context, val mServerPorts: List<ServerPort>) :
        RecyclerView.Adapter<LocalNetworkAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serverPort: TextView = view.findViewById(R.id.tv_host)
        val serverState: TextView = view.findViewById(R.id.tv_host_state)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_port_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mServerPorts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val serverPort = mServerPorts[position]
        // Domain and port share one text view, separated by a newline.
        holder.serverPort.text = "域名:${serverPort.Domain}\n端口号:${serverPort.Port}"
        // 0 means the connection failed
        if (serverPort.connectState == 0) {
            holder.serverState.text = "连接失败"
            holder.serverState.setTextColor(mContext.resources.getColor(R.color.detect_network_error))
        } else {
            holder.serverState.text = "连接成功"
            holder.serverState.setTextColor(Color.parseColor("#04A174"))
        }

    }
}
