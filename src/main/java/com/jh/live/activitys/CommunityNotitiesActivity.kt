/*
 * Shows one community notification's title, date, text and image attachments, and lets the user
 * confirm having read it. initView reads the notification from the launching intent and sets up
 * the confirm button, and initData then fills the views from the same object. The confirmed state
 * is kept in shared preferences under the notification's notifyId, so it persists across visits.
 * ImagesAdapter lays out the attachment URLs as a horizontal row of square thumbnails.
 */
package com.jh.live.activitys

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.amapcomponent.supermap.filter.view.BusSpaceItemDecoration
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.current.ui.BaseKtActivity
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.live.models.CommunityModel
import com.jh.live.models.CommunityNotitiesRes
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityCommunicateNotitiesBinding
import com.pelmedor.commonlib.livecom.databinding.LayoutCommunityImgBinding

class CommunityNotitiesActivity : BaseKtActivity<ActivityCommunicateNotitiesBinding,CommunityModel>() {
    private var isSure:Boolean=false
    /**
     * Lateinit: assigned in initView from the intent extra, so any access before that throws.
     */
    private lateinit var result:CommunityNotitiesRes.DataDTO
    /**
     * Relies on result having been set by initView. With no attachment list, the whole file
     * section is hidden instead of building an empty row.
     */
    override fun initData() {
        result?.let {
            binding.textCommnicationTitle.text= result?.notifyTitle
            binding.textCommunicateDate.text= result?.subDate
            binding.textCommunicateContent.text= result?.notifyContent
            if(result?.attachmentList!=null){
                val imgPath: List<String>? = result?.attachmentList
                val adapter = ImagesAdapter(this, imgPath!!)
                binding.rcySource.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                // The decoration is added on each call, so calling this again would stack extra
                // spacing.
                binding.rcySource.addItemDecoration(BusSpaceItemDecoration(0, 0, 10, 0, this))
                binding.rcySource.adapter = adapter
            }else{
                binding.viewParentFile.visibility= View.GONE
            }
        }

    }

    override fun initView() {
        binding.titleBarView.setOnViewClick(object : JHTitleBar.OnViewClickListener {
                override fun onLeftClick() {
                    finish()
                }

                override fun onCenterClick() {

                }

                override fun onRightClick() {

                }
            })
        binding.titleBarView.titleText="通知详情"
        result=intent.getSerializableExtra("CommunityNotitiesRes") as CommunityNotitiesRes.DataDTO
        // Key is the notification id and the default is false, so a notification never confirmed
        // on this device shows the active button.
        isSure=JHSharedPreferencesUtils.init(this).get(
            result.notifyId,
            false
        ) as Boolean
        // Notifications with isFeedback set get no confirm button at all.
        if(!result.isFeedback){
            if (isSure){
                binding.btnCommunicateSure.text="已确认"
                binding.btnCommunicateSure.isEnabled=false
            }else{
                binding.btnCommunicateSure.visibility= View.VISIBLE
                binding.btnCommunicateSure.text="确认"
                // Reports the read state to the view model with value 2, then records the
                // confirmation locally and disables the button so it cannot be sent twice.
                binding.btnCommunicateSure.setOnClickListener { mViewModel.readState(2,result.notifyId)
                    JHSharedPreferencesUtils.init(this).put(result.notifyId,true);
                    binding.btnCommunicateSure.text="已确认"
                    binding.btnCommunicateSure.isEnabled=false
                }
            }

        }else{
            binding.btnCommunicateSure.visibility= View.GONE
        }
    }


    override fun showMessage(obj: Any) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_communicate_notities
    }

    /**
     * Binds attachment URLs to square image cells; tapping one opens the full-screen viewer on
     * that image.
     */
    class ImagesAdapter(
        val mContext: Context,
        private val attachmentList: List<String>
    ) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

        var desity=mContext.resources.displayMetrics.density
        /**
         * Splits the screen width minus 81dp across four cells, e.g. 1080 px at density 3 gives
         * (1080 − 243) / 4 = 209 px.
         */
        val  width=((mContext.resources.displayMetrics.widthPixels- 81*desity)/4).toInt()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_community_img, parent, false)
            // Uses the same value for both sides so every cell is square, replacing the layout's
            // own size.
            view.layoutParams=ViewGroup.LayoutParams(width,width)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return attachmentList.size
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            JHImageLoader.with(holder.binder.ivImg.context)
                .rectRoundCorner(5)
                .url(attachmentList[position])
                .into(holder.binder.ivImg)
            // Passes the whole list and the tapped position so the viewer can page through all
            // attachments starting at this one.
            holder.itemView.setOnClickListener {
                ImageShowActivity.startViewPic(
                    mContext,
                    attachmentList,
                    position
                )
            }
        }

        class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            val binder: LayoutCommunityImgBinding =  LayoutCommunityImgBinding.bind(item)
        }
    }

}
