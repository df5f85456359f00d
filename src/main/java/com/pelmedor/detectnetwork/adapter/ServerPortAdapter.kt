/*
 * Shows a list of LocalNetwork devices as RecyclerView rows of IP and MAC address. Rows are
 * inflated from layout_local_network_item, and the ViewHolder keeps both text views so binding
 * only has to set text.
 */
package com.pelmedor.detectnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelmedor.detectnetwork.R

import com.pelmedor.detectnetwork.bean.LocalNetwork

class ServerPortAdapter(val mContext: Context, val localServers: List<LocalNetwork>) :
        RecyclerView.Adapter<ServerPortAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDeviceIp: TextView = view.findViewById(R.id.tv_device_ip)
        val tvDeviceMac: TextView = view.findViewById(R.id.tv_device_mac)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_local_network_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // deviceNick and deviceMake are not displayed; both text views are overwritten on every
        // bind, so reused rows show only the current device.
        val server = localServers[position]
        holder.tvDeviceIp.text = server.deviceIp
        holder.tvDeviceMac.text = server.macAddress
    }

    override fun getItemCount(): Int {
        return localServers.size
    }
}
