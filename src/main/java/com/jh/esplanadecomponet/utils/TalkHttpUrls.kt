/*
 * Builds the talk feature's endpoint URLs by appending fixed service paths to the base address
 * configured under the "NBXAddress" key.
 */
package com.jh.esplanadecomponet.utils

import com.jh.common.app.application.AddressConfig

class TalkHttpUrls {
    companion object{

        @JvmStatic
        fun getBaseUrlHead():String{
            // The base address is looked up again on every call rather than stored in this class.
            return AddressConfig.getInstance().getAddress("NBXAddress")
        }
        @JvmStatic
        fun getTalkListUrl():String{
            return getBaseUrlHead() +"api/Part/GetPublishPartList"
        }
        @JvmStatic
        fun submitTalkUrl():String{
            return getBaseUrlHead() +"/Pelmedor.AMP.News.SV.MPulishedSV.svc/AddMNewsData"
        }
        @JvmStatic
        fun getTalkInfoUrl():String{
            return getBaseUrlHead() +"/Pelmedor.AMP.News.SV.MPulishedSV.svc/GetNewsInfo"
        }
    }

}
