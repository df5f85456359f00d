/*
 * Shows a store's drug-store class and risk grading, and lets some users change both in a slide-up
 * dialog and save them through the view model. initData reads the ids from the launch intent, asks
 * the view model for the step data, and fills the rows from the returned model codes. modelList
 * collects the code/value pairs, and the whole list is sent back on save. Tapping a grading row
 * creates the dialog fragment once and then toggles it. The shown grades change only when the save
 * result reports success, so values picked in the dialog wait in currentDrugType and
 * currentDrugRisk until then.
 */
package com.jh.einfo.settledIn.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import com.jh.common.bean.ContextDTO
import com.jh.current.ui.BaseKtActivity
import com.jh.einfo.R
import com.jh.einfo.autogenerate.bean.Model
import com.jh.einfo.autogenerate.bean.RequestSaveStoreData
import com.jh.einfo.databinding.ActivityDrugStoreScaleLevelBinding
import com.jh.einfo.settledIn.fragment.DrugLevelEditDialogFragment
import com.jh.einfo.settledIn.model.DrugStoreScaleLevelModel
import com.jh.jhjsoncom.config.Constans
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.jhtool.utils.JHSharedPreferencesUtils
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.system.application.AppSystem

class DrugStoreScaleLevelActivity :
    BaseKtActivity<ActivityDrugStoreScaleLevelBinding, DrugStoreScaleLevelModel>(),
    View.OnClickListener {

    companion object {
        /**
         * 打开药店分类分级页面
         *
         * @param storeId           商家Id
         */
        fun startActivity(
            context: Context, storeId: String, levelId: String,
            isOneLevel: Int, status: Int, modelId: String, cooperlayOutId: String, type: Int
        ) {
            // Every argument travels as an extra whose key matches the argument name, and initData
            // reads them back under these same keys.
            val intent = Intent(
                context,
                DrugStoreScaleLevelActivity::class.java
            )
            intent.putExtra("storeId", storeId)
            intent.putExtra("levelId", levelId)
            intent.putExtra("isOneLevel", isOneLevel)
            intent.putExtra("status", status)
            intent.putExtra("modelId", modelId)
            intent.putExtra("cooperlayOutId", cooperlayOutId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Built on the first row tap and then reused for every later open and close.
     */
    private var dialogFragment: DrugLevelEditDialogFragment? = null
    /**
     * Guards against adding the fragment to the container more than once.
     */
    var isInit = false
    /**
     * Tracks whether the dialog is slid in, so showDialog and hideDialog each do nothing when the
     * dialog is already in the state they would set.
     */
    var isShowing = false
    private var type = 0
    private var storeId = ""
    private var levelId = ""
    private var isOneLevel = 0
    private var status = 0
    private var cooperlayOutId = ""
    private var modelId = ""
    /**
     * The code/value pairs sent in every save request: filled on load from non-empty values,
     * updated and extended when the user confirms.
     */
    private var modelList: ArrayList<Model> = arrayListOf()
    private var drugType = ""   // 药店分级
    private var drugRisk = ""   // 风险分级
    private var currentDrugType = ""    // 当前选择的分级,提交失败就不用改变
    private var currentDrugRisk = ""    // 当前选择的分级,提交失败就不用改变
    /**
     * Duration in milliseconds of both the slide and the fade.
     */
    private val animTime = 400

    override fun initData() {
        showLoading()
        type = intent.getIntExtra("type", 0)
        // The string extras are forced non-null, so a launch that skips startActivity and leaves
        // out one of these keys fails here.
        storeId = intent.getStringExtra("storeId")!!
        levelId = intent.getStringExtra("levelId")!!
        cooperlayOutId = intent.getStringExtra("cooperlayOutId")!!
        modelId = intent.getStringExtra("modelId")!!
        isOneLevel = intent.getIntExtra("isOneLevel", 0)
        status = intent.getIntExtra("status", 0)
        // The app id comes from shared preferences under "PageShopAppId", the same key the save
        // request uses.
        mViewModel.getInStep(
            storeId,
            JHSharedPreferencesUtils.init(this).getString("PageShopAppId"),
            levelId, isOneLevel, status
        )
        mViewModel.mStoreModelList.observe(this, Observer {
            hideLoading()
            // Each recognised code reveals its row. A code that appears twice adds a second Model,
            // and its later value wins on screen.
            for (mode in it) {
                if ("se_druglv_lvl" == mode.modelCode) {
                    binding.rlDrugLevel.visibility = View.VISIBLE
                    binding.rlDrugType.visibility = View.VISIBLE
                    // An empty value still shows the row, but leaves its text unset and adds no
                    // Model here; the code is added when a value is saved.
                    if ("" != mode.modelValue && !mode.modelValue.isNullOrEmpty()) {
                        drugType = mode.modelValue
                        setTextData(1, mode.modelValue)
                        modelList.add(Model(mode.modelCode, mode.modelValue))
                    }
                } else if ("se_druglv_rklvl" == mode.modelCode) {
                    binding.rlDrugLevel.visibility = View.VISIBLE
                    binding.rlDrugRisk.visibility = View.VISIBLE
                    if ("" != mode.modelValue && !mode.modelValue.isNullOrEmpty()) {
                        drugRisk = mode.modelValue
                        setTextData(2, mode.modelValue)
                        modelList.add(Model(mode.modelCode, mode.modelValue))
                    }
                } else if ("se_druglv_desc" == mode.modelCode) {
                    binding.rlDrugExplain.visibility = View.VISIBLE
                    if ("" != mode.modelValue && !mode.modelValue.isNullOrEmpty()) {
                        binding.tvDrugExplain.text = mode.modelValue
                    }
                }
            }
        })
        mViewModel.storeModelFail.observe(this, Observer {
            hideLoading()
        })

        // 保存结果
        mViewModel.subInStepResult.observe(this, Observer {
            hideLoading()
            // Only a successful save moves the picked values into drugType and drugRisk and
            // repaints both rows. On failure the rows keep showing the last saved grades.
            if (it.isSuccess) {
                drugType = currentDrugType
                drugRisk = currentDrugRisk
                setTextData(1, drugType)
                setTextData(2, drugRisk)
                JHToastUtils.showShortToast("保存成功")
            } else {
                JHToastUtils.showShortToast(it.message)
            }
        })
    }

    override fun initView() {
        binding.tbDrugTitle.setTitleText("药店分类分级")
        binding.tbDrugTitle.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {}
            override fun onRightClick() {}

        })

        // Both the edit hint and the row click listeners depend on the same identity check, so
        // other users see the rows read-only.
        binding.tvLevelEditTip.visibility = if ("3" == Constans.userIdentity) View.VISIBLE else View.GONE
        if ("3" == Constans.userIdentity) {
            binding.rlDrugType.setOnClickListener(this)
            binding.rlDrugRisk.setOnClickListener(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_drug_store_scale_level
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_drug_type, R.id.rl_drug_risk -> {
                // setType and setRisk run only when the fragment is created. Later opens reuse it
                // without passing the current drugType and drugRisk again.
                if (null == dialogFragment) {
                    dialogFragment = DrugLevelEditDialogFragment()
                    dialogFragment!!.setType(drugType)
                    dialogFragment!!.setRisk(drugRisk)
                    dialogFragment!!.setOnClickListener(object :
                        DrugLevelEditDialogFragment.OnClickListener {
                        override fun onClickSure(drugType: String, drugRisk: String) {
                            hideDialog()
                            // The request is skipped only when both values are "0". For example,
                            // type "0" with risk "2" is still submitted.
                            if (drugType != "0" || drugRisk != "0") {    // 两项都未评级时不提交
                                currentDrugType = drugType
                                currentDrugRisk = drugRisk
                                // Entries already in modelList are updated in place, before the
                                // request is sent. A shown code whose value was empty on load is
                                // added here with the value picked for it.
                                for (i in 0 until modelList.size) {
                                    if ("se_druglv_lvl" == modelList[i].modelCode) {
                                        modelList[i].modelValue = drugType
                                    } else if ("se_druglv_rklvl" == modelList[i].modelCode) {
                                        modelList[i].modelValue = drugRisk
                                    }
                                }
                                // A row is visible only if its code came back on load, so only
                                // codes the server returned can be added here.
                                if (binding.rlDrugType.visibility == View.VISIBLE && modelList.none { "se_druglv_lvl" == it.modelCode }) {
                                    modelList.add(Model("se_druglv_lvl", drugType))
                                }
                                if (binding.rlDrugRisk.visibility == View.VISIBLE && modelList.none { "se_druglv_rklvl" == it.modelCode }) {
                                    modelList.add(Model("se_druglv_rklvl", drugRisk))
                                }
                                showLoading()
                                // Posts the whole modelList under the "se_druglv" group with the
                                // ids kept from the intent. The result arrives through
                                // subInStepResult.
                                val saveData = RequestSaveStoreData(
                                    AppSystem.getInstance().appId,
                                    cooperlayOutId, levelId, modelList, "se_druglv", modelId, storeId, status,
                                    ContextDTO.getUserId(), JHSharedPreferencesUtils.init(this@DrugStoreScaleLevelActivity).getString("PageShopAppId")
                                )
                                mViewModel.subInStep(saveData)
                            }
                        }

                        override fun onClickClose() {
                            hideDialog()
                        }

                    })
                    showDialog()
                } else {
                    // After creation the same row tap toggles the dialog: a tap while it is open
                    // closes it without saving.
                    if (!isShowing) {
                        showDialog()
                    } else {
                        hideDialog()
                    }
                }
            }
            // A tap on the dimmed background closes the dialog, the same as its close button.
            R.id.frame_bg -> {
                hideDialog()
            }
        }
    }

    private fun showDialog() {
        // The fragment is added on the first call only. Later calls just animate the container
        // that already holds it.
        if (!isInit) {
            isInit = true
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_drug_level_dialog, dialogFragment!!).commit()
        }
        if (isShowing) {
            return
        }
        // The flag is set before the animations start, so a second call during the slide returns
        // early.
        isShowing = !isShowing
        binding.frameBg.visibility = View.VISIBLE
        binding.frameBg.isClickable = true
        // The background gets its click listener each time it is shown, because hideDialog turns
        // clicks on it off.
        binding.frameBg.setOnClickListener(this)
        // Sliding translationY to 0 brings the container back to its layout position while the
        // background fades to full alpha.
        var animator = ObjectAnimator.ofFloat(
            binding.flDrugLevelDialog,
            "translationY", 0f
        )
        animator.duration = animTime.toLong()
        animator.start()
        animator = ObjectAnimator.ofFloat(binding.frameBg, "alpha", 1f)
        animator.duration = animTime.toLong()
        animator.start()
    }

    fun hideDialog() {
        if (!isShowing) {
            return
        }
        isShowing = !isShowing
        // The background is hidden at once, so its fade to 0 runs on a view that is already gone.
        // Only the slide is seen.
        binding.frameBg.visibility = View.GONE
        binding.frameBg.isClickable = false
        // Moving the container down by the height from DisplayUtils.getHeight pushes it out of
        // view.
        var animator = ObjectAnimator.ofFloat(
            binding.flDrugLevelDialog,
            "translationY", DisplayUtils.getHeight(this).toFloat()
        )
        animator.duration = animTime.toLong()
        animator.start()
        animator = ObjectAnimator.ofFloat(binding.frameBg, "alpha", 0f)
        animator.duration = animTime.toLong()
        animator.start()
    }

    /**
     * 设置text内容和颜色
     *
     * @param textType  1 药店分级  2 风险分级
     */
    private fun setTextData(textType: Int, type: String) {
        // Any textType other than 1 is treated as the risk row.
        if (1 == textType) {
            // A value outside "0" to "3" matches no branch and leaves the row's earlier text and
            // colour unchanged.
            when (type) {
                "0" -> {
                    binding.tvDrugType.text = "未评级"
                    binding.tvDrugType.setTextColor(Color.parseColor("#5E637B"))
                }
                "1" -> {
                    binding.tvDrugType.text = "一类药店"
                    binding.tvDrugType.setTextColor(Color.parseColor("#04A174"))
                }
                "2" -> {
                    binding.tvDrugType.text = "二类药店"
                    binding.tvDrugType.setTextColor(Color.parseColor("#1377E3"))
                }
                "3" -> {
                    binding.tvDrugType.text = "三类药店"
                    binding.tvDrugType.setTextColor(Color.parseColor("#FCA81F"))
                }
            }
        } else {
            // The risk grading has one more level than the store class, so "4" is valid only here.
            when (type) {
                "0" -> {
                    binding.tvDrugRisk.text = "未评级"
                    binding.tvDrugRisk.setTextColor(Color.parseColor("#5E637B"))
                }
                "1" -> {
                    binding.tvDrugRisk.text = "A级风险"
                    binding.tvDrugRisk.setTextColor(Color.parseColor("#FA5555"))
                }
                "2" -> {
                    binding.tvDrugRisk.text = "B级风险"
                    binding.tvDrugRisk.setTextColor(Color.parseColor("#FCA81F"))
                }
                "3" -> {
                    binding.tvDrugRisk.text = "C级风险"
                    binding.tvDrugRisk.setTextColor(Color.parseColor("#1377E3"))
                }
                "4" -> {
                    binding.tvDrugRisk.text = "D级风险"
                    binding.tvDrugRisk.setTextColor(Color.parseColor("#04A174"))
                }
            }
        }

    }

    override fun showMessage(obj: Any) {
    }
}
