/*
 * Displays discovered devices, one row each, with an icon, a type label, the IP, the MAC and an
 * add button. The adapter reads its list by position. Each row's add state comes from the device's
 * isAdded flag. Taps on the add button are passed as the row position to discoverDeviceListener,
 * which is optional and can be assigned after construction.
 */
package com.jh.live.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelmedor.commonlib.livecom.R
import com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif

class DiscoverDeviceAdapter(
    private var discoverDeviceList: List<DeviceBeanFromOnvif>
) : RecyclerView.Adapter<DiscoverDeviceAdapter.DiscoverDeviceHolder>() {

    interface DiscoverDeviceListener {
        fun onAddClick(position: Int)
    }

    class DiscoverDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceIv: ImageView = itemView.findViewById(R.id.discover_device_iv)
        val typeTv: TextView = itemView.findViewById(R.id.discover_device_type_tv)
        val ipTv: TextView = itemView.findViewById(R.id.discover_device_ip_tv)
        val macTv: TextView = itemView.findViewById(R.id.discover_device_mac_tv)
        val addTv: TextView = itemView.findViewById(R.id.discover_device_add_tv)
        var isPrivateServer = false
            private set
    }

    /**
     * While this is null, taps on the add button are ignored.
     */
    var discoverDeviceListener: DiscoverDeviceListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverDeviceHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_listitem_discover_device, parent, false)
        return DiscoverDeviceHolder(inflate)
    }

    override fun onBindViewHolder(holder: DiscoverDeviceHolder, position: Int) {
        val deviceInfo = discoverDeviceList[position]

        // 设备icon
        holder.deviceIv.setImageResource(
            if (deviceInfo.type == 1) R.drawable.device_add_nvr
            else R.drawable.device_add_ipc_wire
        )

        // 设备类型
        holder.typeTv.text = when (deviceInfo.type) {
            0 -> "网络摄像机"
            1 -> "网络硬盘录像机"
            else -> "未知设备类型"
        }
        // ip
        holder.ipTv.text = deviceInfo.ip

        // mac地址
        holder.macTv.text = deviceInfo.mac

        // 添加
        holder.addTv.run {
            // An added device shows the added text in black_80 and is disabled, so its tap is not
            // delivered. Otherwise the button shows the add text in blue_dark and stays clickable.
            text = if (deviceInfo.isAdded) "已添加" else "添加"
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (deviceInfo.isAdded) R.color.black_80 else R.color.blue_dark
                )
            )
            isEnabled = !deviceInfo.isAdded
            // Passes the position captured in this bind rather than the holder's current adapter
            // position.
            setOnClickListener { discoverDeviceListener?.onAddClick(position) }
        }
    }

    override fun getItemCount(): Int {
        return discoverDeviceList.size
    }
}
