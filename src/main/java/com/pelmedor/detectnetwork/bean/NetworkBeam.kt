/*
 * Bundles an optional Network result with optional lists of ServerPort and LocalNetwork entries so
 * they travel together in one Parcel. writeToParcel emits each part as a presence flag followed by
 * its payload, with lists also carrying their size. createFromParcel reads the same sequence back,
 * keeping null parts null rather than empty.
 */
package com.pelmedor.detectnetwork.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 网络测试中转站
 */
data class NetworkBeam(
        var netowrk: Network? = null,
        var serverPort: List<ServerPort>? = null,
        var localNetwork: List<LocalNetwork>? = null
) : Parcelable {

    /**
     * Example: netowrk null and two server ports gives the ints 0, 1, 2, then two ServerPort
     * payloads, then the localNetwork section.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (netowrk != null) {
            parcel.writeInt(1)
            netowrk!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (serverPort != null) {
            parcel.writeInt(1)
            parcel.writeInt(serverPort!!.size)
            serverPort!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (localNetwork != null) {
            parcel.writeInt(1)
            parcel.writeInt(localNetwork!!.size)

            localNetwork!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkBeam> {
        override fun createFromParcel(parcel: Parcel): NetworkBeam {
            val network = if (parcel.readInt() != 0)
                Network.createFromParcel(parcel)
            else null
            var serverPorts: ArrayList<ServerPort>? = null
            if (parcel.readInt() != 0) {
                serverPorts = ArrayList()
                // The count is read once when the range is built, and each iteration then consumes
                // one ServerPort payload.
                for (i in 0 until parcel.readInt()) {
                    // ServerPort is rebuilt through the kotlinx.parcelize creator, which must
                    // match its writeToParcel layout.
                    serverPorts.add(parcelableCreator<ServerPort>().createFromParcel(parcel))
                }
            }

            var localNetworks: ArrayList<LocalNetwork>? = null
            if (parcel.readInt() != 0) {
                localNetworks = ArrayList()
                for (i in 0 until parcel.readInt()) {
                    localNetworks.add(LocalNetwork.CREATOR.createFromParcel(parcel))
                }
            }
            return NetworkBeam(network, serverPorts, localNetworks)
        }

        override fun newArray(size: Int): Array<NetworkBeam?> {
            return arrayOfNulls(size)
        }
    }

}
