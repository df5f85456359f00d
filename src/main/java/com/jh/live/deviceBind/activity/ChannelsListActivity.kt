/*
 * Lists the channels of the device given by sn and sends the chosen channel on. Type 1 opens
 * AiTitleListActivity with the same type; any other type opens GlobalInfoActivity with 2. Each
 * onResume clears channelList, shows a progress dialog and asks the view model for the channels.
 * The channel observer appends the result, rebuilds the adapter, switches between the list and a
 * "no data" placeholder, and dismisses the dialog. Errors from the view model are shown as toasts.
 */
package com.jh.live.deviceBind.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.live.deviceBind.Channel
import com.jh.live.deviceBind.adapter.ChannelNumberAdapter
import com.jh.live.deviceBind.model.DeviceModel
import com.jh.live.utils.DeviceUtils
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityChannelsListBinding

class ChannelsListActivity : BaseKtActivity<ActivityChannelsListBinding,DeviceModel>() {
    companion object {
        /**
         * sn is read back with !!, so it must be present; a missing type falls back to 1.
         */
        fun startActivity(context: Context, sn: String,type: Int) {
            val intent = Intent(context, ChannelsListActivity::class.java)
            intent.putExtra("sn", sn)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    private var type : Int = 1

    private var sn: String = ""

    /**
     * 通道列表
     */
    private var channelList = ArrayList<Channel>()
    override fun initData() {
        sn = intent.getStringExtra("sn")!!
        type = intent.getIntExtra("type",1)
        //获取通道列表
        mViewModel.getChannelListRes().observe(this, {
            // A null result leaves the list and views untouched.
            if (it != null) {
                // Appends; the clear in onResume keeps each load from adding to the previous one.
                channelList.addAll(it)
                initAdapter()
                if (channelList.isEmpty()) {
                    // An empty but non-null result hides the list and shows the placeholder at 175
                    // × 215 dp.
                    binding.lvDevice.visibility = View.GONE
                    binding.svAi.visibility = View.VISIBLE
                    binding.svAi.setNoDataShow(false)
                    binding.svAi.setPlaceHint("暂无数据")
                    binding.svAi.setPlaceImg(
                        UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(
                            binding.root.context, 175f
                        ), DeviceUtils.dip2px(binding.root.context, 215f)
                    )
                } else {
                    binding.lvDevice.visibility = View.VISIBLE
                    binding.svAi.visibility = View.GONE
                }
            }
            // Runs after the null check, so null and non-null results both close the spinner shown
            // in getData.
            JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").dismiss()
        })
        mViewModel.getErrorResult().observe(this, {
            // Shows the error text as a short toast.
            JHToastUtils.showShortToast(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so returning from a later screen shows fresh channel data.
        channelList.clear()
        getData()
    }

    fun getData() {
        JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").show()
        // Only logs the stored "PageStoreId" value; the request below uses sn alone.
        Log.v("LCB", JHSharedPreferencesUtils.init(this).getString("PageStoreId"))
        mViewModel.getDvrAisleData(sn)
    }

    private fun initAdapter() {
        binding.lvDevice.layoutManager =
            LinearLayoutManager(binding.lvDevice.context)
        val channelRoomAdapter = ChannelNumberAdapter(binding.lvDevice.context,
            channelList,
            object : ChannelNumberAdapter.ChannelOnItemClick {
                override fun onItemClick(channel: Channel) {
                    // Routes by device type: AI devices go to title selection for this channel.
                    if (type == 1) {
                        AiTitleListActivity.startActivity(this@ChannelsListActivity,type,channel.channelNumber,sn)
                    } else {
                        // Other devices open GlobalInfoActivity with 2 as the type argument,
                        // together with the channel number and serial.
                        GlobalInfoActivity.startActivity(this@ChannelsListActivity, 2, channel.channelNumber,sn)
                    }
                }
            })
        binding.lvDevice.adapter = channelRoomAdapter
    }

    override fun initView() {
        binding.titleBar.setTitleText("选择通道")
        initListener()
    }

    private fun initListener() {
        binding.titleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {

            }

            override fun onRightClick() {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_list
    }

    override fun showMessage(obj: Any) {

    }

}
