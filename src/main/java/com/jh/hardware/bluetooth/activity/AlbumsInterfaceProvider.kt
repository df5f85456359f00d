/*
 * Looks up the album picker implementation by module and interface name through ImplerControl, and
 * also works as a function that returns it.
 */
package com.jh.hardware.bluetooth.activity

import com.jh.albumsinterface.interfaces.IStartAlbumsInterface
import com.jh.component.getImpl.ImplerControl

internal object AlbumsInterfaceProvider : () -> IStartAlbumsInterface? {
   fun getAlbumsInterface() = ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null) as IStartAlbumsInterface?
    override fun invoke() = getAlbumsInterface()
}
