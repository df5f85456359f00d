/*
 * Renders a report detail into the detail screen each time the observed value changes, writing
 * directly into the activity's view binding and fields. For a non-null detail it first asks the
 * view model for problem types, then shows or hides action sections by report state and the
 * activity's service type, loads media, fills handler and result fields, and appends result
 * thumbnails. A null detail shows a short error toast instead. Both paths end by dismissing the
 * activity's dialog, so the activity is expected to show a dialog before the data arrives.
 */
package com.jh.governmentHotline.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.jh.common.bean.ContextDTO
import com.jh.component.getImpl.ImplerControl
import com.jh.governmentHotline.HttpUtils
import com.jh.governmentHotline.data.AcceptReportReq
import com.jh.governmentHotline.data.GetOrgReq
import com.jh.governmentHotline.data.GetOrgRes
import com.jh.governmentHotline.data.ReportDetail
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.liveinterface.contants.LiveContants
import com.jh.liveinterface.interfaces.ISelectStoreCallback
import com.jh.supervisecom.R

import java.io.IOException

/**
 * 填报信息详情界面观察者
 */
internal class ReportDetailObserver<T>(internal val activity: ReportHandleDetailActivity) : Observer<ReportDetail?> {
    /**
     * The block runs only for a non-null detail; also returns that same non-null detail, so the
     * elvis toast fires only when the detail itself is null.
     */
    override fun onChanged(detail: ReportDetail?) {
        detail?.also {
            // Problem types are requested on every delivery, before any view work, keyed by the
            // activity's current id.
            activity.mViewModel.getProblemTypes(activity.mId)
            when(it.reportState){
                1->{
                    // Service types other than the ones checked here get no section for state 1.
                    if(activity.serviceType=="J"){
                        activity.binding.llReportDisposeGContainer.visibility= View.VISIBLE
                        activity.binding.tvDisposeReportProblemIneffectiveG.visibility= View.GONE
                        activity.binding.tvGDisposeReportProblemStaff.text="指派人员处理"
                    }else if(activity.serviceType=="B"||activity.serviceType=="G"){
                        activity.binding.llReportAcceptBgContainer.visibility=View.VISIBLE
                        // These defaults go into the accept request unchanged when no store or
                        // organisation data replaces them.
                        var callbackCode:Int=0
                        var storeId="00000000-0000-0000-0000-000000000000"
                        var storeName="00000000-0000-0000-0000-000000000000"
                        if(activity.serviceType=="G"){
                            // Type G leaves activity.req untouched here; the org lookup is
                            // asynchronous and its callback gets this observer, the default store
                            // values and code 2.
                            callbackCode=2
                            val token = ContextDTO.getUserId()
                            val orgId = JHSharedPreferencesUtils.init(activity).getString("PageOrgId")
                            HttpRequestUtils.postHttpData(GetOrgReq(token, orgId), HttpUtils.getUserInfoByUserAndOrg(), DetailOrgCallback(this, storeName, storeId,callbackCode), GetOrgRes::class.java)
                        }else{
                            // Inside the let below, it refers to the store callback, not the
                            // report detail.
                            val iSelectStoreCallback = ImplerControl.getInstance()
                                .getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null) as ISelectStoreCallback?
                            iSelectStoreCallback?.let {
                                // When no implementation is found, callbackCode stays 0 and the
                                // default store values are sent.
                                callbackCode=1
                                storeName=it.storeInfo.storeName
                                storeId=it.storeInfo.storeId
                            }
                            // For type B the accept request is built at once and stored on the
                            // activity for later use.
                            activity.req=AcceptReportReq(
                                activity.mId,
                                ContextDTO.getNickName(),
                                ContextDTO.getUserName(),
                                callbackCode,
                                storeId,
                                storeName,
                                activity.serviceType,
                                JHSharedPreferencesUtils.init(activity).getString("PageOrgId"),
                                JHSharedPreferencesUtils.init(activity).getString("PageShopAppId"),
                                ContextDTO.getCurrentUserId())
                        }
                    }
                }
                // The auditOpinion row is shown only when an opinion exists; otherwise its
                // visibility is left as it was.
                2->{//处理 状态
                    when(activity.serviceType){
                        "B","G"->{
                            activity.binding.llNoHandle.visibility= View.VISIBLE
                            activity.binding.llReportDisposeContainer.visibility= View.VISIBLE
                            activity.binding.tvDisposeReportProblemIneffective.visibility= View.VISIBLE
                            if(!it.auditOpinion.isNullOrEmpty()) {
                                activity.binding.tvExamineOpinion.visibility = View.VISIBLE
                                activity.binding.tvReprotingHintB.visibility = View.VISIBLE
                                activity.binding.tvReprotingHintB.text = it.auditOpinion
                            }
                        }
                        "M"->{
                            activity.binding.llHandling.visibility= View.VISIBLE
                            activity.binding.tvTips.visibility= View.VISIBLE
                        }
                        "J"->{
                            activity.binding.llHandling.visibility= View.VISIBLE
                            activity.binding.llReportDisposeGContainer.visibility= View.VISIBLE
                            activity.binding.tvDisposeReportProblemIneffectiveG.visibility= View.VISIBLE
                            activity.binding.tvGDisposeReportProblemStaff.text="指派他人处理"
                            if(!it.auditOpinion.isNullOrEmpty()) {
                                activity.binding.llReprotHint.visibility = View.VISIBLE
                                activity.binding.tvReprotingHint.text = it.auditOpinion
                            }
                        }
                    }
                }
                // Both dispose containers are hidden whatever the service type.
                3->{//已处理
                    activity.binding.llReportDisposeGContainer.visibility= View.GONE
                    activity.binding.llReportDisposeContainer.visibility= View.GONE
                    activity.binding.llHandled.visibility= View.VISIBLE
                }
                4 -> {//已恢复
                    // Type M hides the recover section; every other type shows it together with
                    // the handled section.
                    if(activity.serviceType=="M"){
                        activity.binding.llReportRecoverContainer.visibility= View.GONE
                    }else{
                        activity.binding.llReportRecoverContainer.visibility= View.VISIBLE
                        activity.binding.llHandled.visibility= View.VISIBLE
                    }
                    if(!it.auditOpinion.isNullOrEmpty()) {
                        activity.binding.tvProblemHint.visibility = View.VISIBLE
                        activity.binding.tvProblemHint.text=it.auditOpinion
                    }
                }
            }

            // Value 2 loads the thumbnail and makes the play button the click target; any other
            // value loads the full path and makes the image itself clickable.
            if (it.reportProblemPathType == 2) {//视频
                activity.binding.reportVideoPlay.visibility = View.VISIBLE
                activity.binding.reportVideoPlay.setOnClickListener(activity)
                JHImageLoader.with(activity).placeHolder(R.drawable.icon_default)
                    .error(R.drawable.icon_default).url(it.reportProblemThumbPath).rectRoundCorner(6).into(activity.binding.ivReportImg)
            }else{//图片
                JHImageLoader.with(activity).placeHolder(R.drawable.icon_default)
                    .error(R.drawable.icon_default).url(it.reportProblemPath).rectRoundCorner(6).into(activity.binding.ivReportImg)
                activity.binding.ivReportImg.setOnClickListener(activity)
            }
            //报修内容
            if (it.reportReamrkType == 1){
                activity.binding.tvReportContent.visibility = View.VISIBLE
                activity.binding.tvReportContent.text = it.reportReamrk.toString()
            }else{
                activity.binding.rlVoice.visibility = View.VISIBLE
                activity.binding.tvVoiceTime.text = it.reportVoiceLength.toString()
                try {
                    activity.mediaPlayer.setDataSource(it.reportReamrk)
                    // Preparation is asynchronous, so playback readiness is reported through the
                    // activity's player listeners, not here.
                    activity.mediaPlayer.prepareAsync()
                } catch (e: IOException) {
                    // An IOException from setDataSource is printed. The voice row is then
                    // hidden.
                    System.out.print(e)
                    activity.binding.rlVoice.visibility = View.GONE
                }
            }

            // These four fields are written unconditionally, so a null value appears as the text
            // "null".
            activity.binding.tvLocation.text = it.reportLocation.toString()
            activity.binding.tvReportTime.text = it.reportDate.toString()
            activity.binding.tvHandleName.text = it.handlingUserName.toString()
            activity.binding.tvHandlerOrg.text = it.handlingMainBody.toString()
            //头像
            JHImageLoader.with(activity)
                .rectRoundCorner(6)
                .scale(1)
                .placeHolder(R.drawable.icon_default_sc)
                .url(it.handingUserHeadImage)
                .scale(2)
                .into(activity.binding.tvHandleHead)
            //处理结果

            if(!it.handingResultType.isNullOrEmpty()){
                activity.binding.tvProblemType.text = it.handingResultType.toString()
            }
            if(!it.handlingResultDate.isNullOrEmpty()){
                activity.binding.tvReplayTime.text = it.handlingResultDate.toString()
            }
            if(!it.handingResultRemark.isNullOrEmpty()){
                activity.binding.tvReportReplayContent.text = it.handingResultRemark.toString()
            }
            // Body type 1 gets the orange scheme and the first background; any other value gets
            // the blue scheme and the second background.
            if(it.handlingMainBodyType==1){
                activity.binding.tvHandlerDep.setTextColor(Color.parseColor("#ED6A0C"))
                // A single drawable instance is assigned to both the department and org views.
                val drawable = activity.resources.getDrawable(R.drawable.bg_report_org) as GradientDrawable
                activity.binding.tvHandlerDep.background=drawable
                activity.binding.tvHandlerOrg.setTextColor(Color.parseColor("#ED6A0C"))
                activity.binding.tvHandlerOrg.background=drawable
            }else{
                activity.binding.tvHandlerDep.setTextColor(Color.parseColor("#1377E3"))
                val drawable = activity.resources.getDrawable(R.drawable.bg_report_org_g) as GradientDrawable
                activity.binding.tvHandlerDep.background=drawable
                activity.binding.tvHandlerOrg.setTextColor(Color.parseColor("#1377E3"))
                activity.binding.tvHandlerOrg.background=drawable
            }
            // The department view is hidden for an empty body, but its text is still set on the
            // next line.
            if(it.handlingMainBody.isNullOrEmpty()){//判空
                activity.binding.tvHandlerDep.visibility= View.GONE
            }
            activity.binding.tvHandlerDep.text=it.handlingMainBody.toString()
            if(!it.handlingUserName.isNullOrEmpty()){
                activity.binding.tvHandlerName.text=it.handlingUserName.toString()
            }
            // This runs after the remark is written, so handling state 2 always replaces any
            // result remark with the invalid-problem text.
            if(it.handlingState==2)activity.binding.tvReportReplayContent.text="无效问题"

            // Paths are comma-separated and at most three are kept before empty entries are
            // dropped; for "a,,b,c" the split gives four parts, the first three are a, empty, b,
            // and only a and b are shown.
            if(!it.handingResultImagePaths.isNullOrEmpty()){
                var resultImagePaths= it.handingResultImagePaths.split(",")
                if(resultImagePaths.size>3)resultImagePaths=resultImagePaths.subList(0,3)
                for (path in resultImagePaths) {
                    if(path.isNotEmpty()){
                        // Inflating with the container as parent but without attaching gives the
                        // item the container's layout params; it is added explicitly after its
                        // loader and click listener are set.
                        val imageView =
                            LayoutInflater.from(activity).inflate(R.layout.item_img,activity.binding.llResultPaths,false) as ImageView
                        JHImageLoader.with(activity).rectRoundCorner(2).error(R.drawable.icon_default).url(path).into(imageView)
                        // Each listener gets the full trimmed list and its own path so the viewer
                        // can open on the tapped image.
                        imageView.setOnClickListener(ImageClickListener(this, resultImagePaths, path))
                        activity.binding.llResultPaths.addView(imageView)
                    }
                }
            }
        }?:JHToastUtils.showShortToast("请求异常")
        // Runs for both null and non-null details, after all view updates.
        activity.dismissDialog()
    }

}
