/*
 * Shows the live-room titles for one device channel and saves the one the user picks. Non-AI
 * devices can also type a new title. initData reads the type, channel number and serial from the
 * intent and registers two observers. On every onResume the title list is cleared and reloaded
 * behind a progress dialog. The list observer fills titleList and rebuilds the adapter. A list
 * click or a confirmed dialog calls submitVideoMachine with the same type, no and sn. The save
 * observer then opens the list activity that matches the type and closes this screen.
 */
package com.jh.live.deviceBind.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.current.ui.BaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.live.deviceBind.ControlDeviceRes
import com.jh.live.deviceBind.adapter.AITitleAdapter
import com.jh.live.deviceBind.model.DeviceModel
import com.jh.live.utils.DeviceUtils
import com.jh.live.utils.Utils
import com.jh.themecomponent.uitls.UniversalImageUtils
import com.pelmedor.commonlib.livecom.R
import com.pelmedor.commonlib.livecom.databinding.ActivityAiTitleListBinding
import com.pelmedor.commonlib.livecom.databinding.DialogAddTitleBinding

/**
 * 选择直播间页面
 * type
 * 1、ai设备，其他、视频机设备
 * no:通道编号
 * sn:设备序列号
 */
class AiTitleListActivity : BaseKtActivity<ActivityAiTitleListBinding, DeviceModel>(), View.OnClickListener {

    /**
     * Defaults to 1 (AI device); any other value is handled as a video-recorder device, both for
     * the add button and for where a successful save navigates.
     */
    private var type: Int = 1
    private var no: String = ""
    private var sn: String = ""

    companion object {
        /**
         * Writes the three extras under the keys that initData reads back; no and sn are unwrapped
         * there with !!, so launching without them throws.
         */
        fun startActivity(context: Context, type: Int, no: String, sn: String) {
            val intent = Intent(context, AiTitleListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("no", no)
            intent.putExtra("sn", sn)
            context.startActivity(intent)
        }
    }

    /**
     * 直播间列表
     */
    private var titleList = ArrayList<String>()
    /**
     * Only non-AI devices get the button for typing a new title.
     */
    override fun initData() {
        type = intent.getIntExtra("type", 1)
        no = intent.getStringExtra("no")!!
        sn = intent.getStringExtra("sn")!!
        if (type == 1) {
            binding.tvAddTitle.visibility = View.GONE
        } else {
            binding.tvAddTitle.visibility = View.VISIBLE
        }
        //获取直播间列表
        mViewModel.getTitleListRes().observe(this, {
            // Dismissed before the null check, so the spinner closes even when no list arrives.
            JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").dismiss()
            if (it == null) return@observe
            // Appends rather than replaces; onResume clears the list before each request so one
            // load's results appear once.
            titleList.addAll(it)
            // A new adapter and layout manager are created for every result instead of notifying
            // an existing adapter.
            initAdapter()
            // The empty-state placeholder is only managed for AI devices; for other types the
            // views keep their layout visibility.
            if (type == 1) {
                if (titleList.isEmpty()) {
                    binding.scrollView.visibility = View.GONE
                    binding.svAi.visibility = View.VISIBLE
                    binding.svAi.setNoDataShow(false)
                    binding.svAi.setPlaceHint("暂无数据")
                    // Placeholder image sized 175 × 215 dp, converted to pixels for the current
                    // screen density.
                    binding.svAi.setPlaceImg(
                        UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(
                            binding.root.context, 175f
                        ), DeviceUtils.dip2px(binding.root.context, 215f)
                    )
                } else {
                    binding.scrollView.visibility = View.VISIBLE
                    binding.svAi.visibility = View.GONE
                }
            }
        })
        //保存直播间回调
        mViewModel.getSaveResult().observe(this, {
            // The message is toasted whether or not the save succeeded; navigation and finish
            // happen only on success.
            JHToastUtils.showShortToast(it.message)
            if (it.isSuccess) {
                if (type == 1) {
                    AiListActivity.startActivity(this)
                } else {
                    VideoRecorderListActivity.startActivity(this)
                }
                // Closing this screen means Back from the opened list does not return to title
                // selection.
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Cleared before reloading because the list observer appends.
        titleList.clear()
        getData()
    }

    fun getData() {
        // Shown here and dismissed by the title-list observer.
        JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").show()
        mViewModel.getLiveTitleInfo(type)
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        val channelRoomAdapter = AITitleAdapter(binding.recyclerView.context,
            titleList,
            object : AITitleAdapter.TitleOnItemClick {
                override fun onItemClick(title: String) {
                    // Passes 1 as the second argument for a title picked from the list; the
                    // add-title dialog passes 2 instead.
                    mViewModel.submitVideoMachine(title, 1, type, no, sn)
                }

            })
        binding.recyclerView.adapter = channelRoomAdapter
    }

    override fun initView() {
        binding.titleBar.setTitleText("选择直播间")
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
        binding.tvAddTitle.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_list
    }

    override fun showMessage(obj: Any) {

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvAddTitle -> {
                showAddTitleDialog()
            }
        }
    }

    private fun showAddTitleDialog() {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(this)
        // Inflated without a parent; the view is put into the dialog's window after show().
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_add_title, null)
        val bindingDialog = DialogAddTitleBinding.bind(view)
        dialog = builder.create()
        bindingDialog.dialogConfirm.setOnClickListener {
            // Blank input is ignored and the dialog stays open.
            if (bindingDialog.etTitle.text.toString().isEmpty()) return@setOnClickListener
            dialog.dismiss()
            mViewModel.submitVideoMachine(bindingDialog.etTitle.text.toString(), 2, type, no, sn)
        }
        bindingDialog.dialogCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // 允许弹窗中的输入框弹出软键盘
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // The custom view goes straight into the window after show(), not through the builder.
        dialog.window?.setContentView(bindingDialog.root)
        // Fixed width of 285 dp; height follows the content.
        dialog.window?.setLayout(
            Utils.dip2px(this, 285f),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
