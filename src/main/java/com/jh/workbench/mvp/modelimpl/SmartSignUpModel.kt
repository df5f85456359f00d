/*
 * Android ViewModel backing a shop sign-up screen, working in three separate flows. getOperation
 * fetches a list of operation entries for the chosen sign-up model and publishes it through
 * getOperationModel. handleApplySign checks the form, locks the submit button and posts the
 * application, publishing the server verdict through applySignModel. openDownLoad saves a remote
 * image as a JPG after storage permission is granted. Each request is tagged with this ViewModel
 * and carries the shop header only when a shop id is given.
 */
package com.jh.workbench.mvp.modelimpl

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Environment
import android.util.ArrayMap
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jh.basic.SmartBaseViewModel
import com.jh.common.download.view.DownLoadFileDialog
import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.CommonHttpTask
import com.jh.net.HttpUrl
import com.jh.net.NetworkUtils
import com.jh.permission.JHPermission
import com.jh.permission.PermissionListener
import com.jh.permission.PermissionOptions
import com.jh.qgp.dto.ResponseBean
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.SmartNetHeaderHelper
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.qgp.view.SmartInquiryInfoDialog
import com.jh.workbench.bean.SignOperationBean
import java.io.File

class SmartSignUpModel(application: Application) : SmartBaseViewModel(application) {

    private var applySignTask: CommonHttpTask? = null
    private var mSignSuccessTask: CommonHttpGetTask? = null

    /**
     * Created on first access; it is only set when the server returns a non-empty list.
     */
    val getOperationModel: MutableLiveData<List<SignOperationBean>> by lazy { MutableLiveData<List<SignOperationBean>>() }
    /**
     * Set to true when the server accepts the application and false when it rejects it. A
     * transport failure leaves it unchanged.
     */
    val applySignModel: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun getOperation(mContext: Context,shopId:String,signShopModel:String){
        val builder = NetWorkGetHelper.getInstance().getJsonObject(HttpUrl.getSignSuccessInfo(signShopModel),null).tag(this)
        // An empty or whitespace-only shopId sends the request without the shop header.
        if(!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId,null))
        }
        builder.enqueue(object : GsonResponseHandler<List<SignOperationBean>>(){
            override fun onFailure(statusCode:Int,error_msg:String) {
                showToast(mContext,error_msg)
            }

            override fun onSuccess(statusCode:Int,response:List<SignOperationBean>) {
                // An empty list leaves the previous value in place, so observers are not notified.
                if(!response.isEmpty()) {
                    getOperationModel.value = response
                }
            }

        })
    }

    /**
     * Checks run in order, and the first failing check shows a toast and sends nothing: first the
     * agreement checkbox, then the discount.
     */
    fun handleApplySign(mContext: Context, tvSure: TextView, ivAgree: ImageView, shopId: String, isSelfBill: Boolean, discountOff: String,signShopModel:String) {
        if (!ivAgree.isSelected) {
            showToast(mContext, "请认真阅读《查安康满赠活动规则》，同意后并勾选")
            return
        }
        // A discount is required only when self-billing.
        if (isSelfBill && discountOff.isBlank()) {
            showToast(mContext, "请输入优惠折扣")
            return
        }
        // Dims and disables the button so it cannot be submitted twice while the request is
        // pending.
        tvSure.isEnabled = false
        tvSure.alpha = 0.6F
        // For example, isSelfBill=false gives {IsSelfBill:false, Type:signShopModel}. With
        // isSelfBill=true and "8", the body also carries DiscountOff as the string "8".
        val map = ArrayMap<String, Any>()
        map["IsSelfBill"] = isSelfBill
        if (isSelfBill) map["DiscountOff"] = discountOff
        map["Type"] = signShopModel
        val builder = NetWorkPostHelper.getInstance().postJsonObject(HttpUrl.applySign(), map).tag(this)
        if(!shopId.isBlank()) {
            builder.headers(SmartNetHeaderHelper.getHeader(shopId,null))
        }
        builder.enqueue(object : GsonResponseHandler<ResponseBean>() {
                override fun onSuccess(statusCode:Int,response:ResponseBean) {
                    if (response.isSuccess) {
                        applySignModel.value = true
                    } else {
                        showToast(mContext, response.message)
                        applySignModel.value = false
                    }
                }

                // Only this transport-failure path restores the button to enabled and full
                // opacity.
                override fun onFailure(statusCode:Int,error_msg:String) {
                    showToast(mContext, error_msg)
                    tvSure.isEnabled = true
                    tvSure.alpha = 1F
                }

            })
    }



    fun openDownLoad(mContext: Context, downLoad: String) {
        JHPermission.getInstance(mContext).request(PermissionOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), object : PermissionListener {
            override fun onGranted() {
                // Naming the file by the current millisecond means a call at millisecond 1234
                // saves 1234.jpg.
                val fileName = System.currentTimeMillis().toString() + ".jpg";
                // The path ends with a separator, so appending fileName yields the full target
                // path under the external storage root.
                val filePath = Environment.getExternalStorageDirectory().path + File.separator + "jh_cak" +
                File.separator;
                val file = filePath + fileName;
                // On mobile data, ask before downloading
                if(NetworkUtils.getNetworkType(mContext)==NetworkUtils.TYPE_MOBILE){
                    // The download starts only if the user confirms. Otherwise nothing happens.
                    object :SmartInquiryInfoDialog(mContext,"您当前处于移动网络，是否继续下载？"){
                        override fun onSure() {
                            DownLoadFileDialog.createDialog(mContext, downLoad, file, "JPG", fileName,
                                "jh_cak")
                                .show();
                        }
                    }.show()
                }else {
                    // Any other network type downloads immediately, with no confirmation.
                    DownLoadFileDialog.createDialog(mContext, downLoad, file, "JPG", fileName,
                        "jh_cak")
                        .show();
                }
            }

            // On denial, the image is not downloaded and only a toast is shown.
            override fun onDenied(permissions: List<String>) {
                showToast(mContext,"请去设置打开读写权限，否则无法保存")
            }
        })
    }


}
