/*
 * Fragment that lets the user pick one of three drug types and one of four risk grades, then
 * submit or close. The host presets the choices with setType and setRisk, and initView outlines
 * those tiles and sends every tap to onClick. When the user taps a tile, setSelectData stores the
 * value and repaints that tile's group. Close and submit are passed to the listener set through
 * setOnClickListener, and submit also hands over the current type and risk strings.
 */
package com.jh.einfo.settledIn.fragment

import android.view.View
import com.jh.current.ui.BaseKtFragment
import com.jh.einfo.R
import com.jh.einfo.databinding.FragmentDrugLevelEditDialogBinding
import com.jh.einfo.settledIn.model.DrugStoreScaleLevelModel

/**
 * @Description: 药品经营范围等级编辑弹框
 */
open class DrugLevelEditDialogFragment : BaseKtFragment<FragmentDrugLevelEditDialogBinding,DrugStoreScaleLevelModel>(),
    View.OnClickListener {
    /**
     * Stays null until setOnClickListener is called, and while it is null, close and submit taps
     * do nothing.
     */
    private var myOnClickListener: OnClickListener? = null
    override fun initData() {
    }

    override fun showMessage(obj: Any) {
    }

    override fun initView() {
        // Only a preset type from "1" to "3" is outlined here, and the other tiles keep their
        // layout background.
        when (drugType) {
            "1" -> binding.tvDrugType1.setBackgroundResource(R.drawable.bg_e1f4ef_4_blue_line)
            "2" -> binding.tvDrugType2.setBackgroundResource(R.drawable.bg_e4effa_4_blue_line)
            "3" -> binding.tvDrugType3.setBackgroundResource(R.drawable.bg_fffbe8_4_blue_line)
            else -> {}
        }
        // Risk values "1" to "4" map to tiles A to D in the same way.
        when (drugRisk) {
            "1" -> binding.tvDrugRiskA.setBackgroundResource(R.drawable.bg_fcebeb_4_blue_line)
            "2" -> binding.tvDrugRiskB.setBackgroundResource(R.drawable.bg_fffbe8_4_blue_line)
            "3" -> binding.tvDrugRiskC.setBackgroundResource(R.drawable.bg_e4effa_4_blue_line)
            "4" -> binding.tvDrugRiskD.setBackgroundResource(R.drawable.bg_e1f4ef_4_blue_line)
            else -> {}
        }
        // onClick has no branch for the root view, so taps on it are consumed with no effect.
        binding.llDialogRoot.setOnClickListener(this)
        binding.ivDialogClose.setOnClickListener(this)
        binding.tvDrugType1.setOnClickListener(this)
        binding.tvDrugType2.setOnClickListener(this)
        binding.tvDrugType3.setOnClickListener(this)
        binding.tvDrugRiskA.setOnClickListener(this)
        binding.tvDrugRiskB.setOnClickListener(this)
        binding.tvDrugRiskC.setOnClickListener(this)
        binding.tvDrugRiskD.setOnClickListener(this)
        binding.tvDrugSubmit.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_drug_level_edit_dialog
    }

    /**
     * Replaces any earlier listener, and passing null turns off the close and submit callbacks.
     */
    open fun setOnClickListener(onClickListener: OnClickListener?) {
        myOnClickListener = onClickListener
    }

    /**
     * Dispatches by view id: close and submit go to the listener, type tiles call setSelectData
     * with group 1 and risk tiles with group 2.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.ivDialogClose.id) {
            if (myOnClickListener != null) {
                myOnClickListener!!.onClickClose()
            }
        } else if (id == binding.tvDrugSubmit.id) {
            if (myOnClickListener != null) {
                // Both strings are still "0" if nothing was preset or tapped.
                myOnClickListener!!.onClickSure(drugType, drugRisk)
            }
        } else if (id == binding.tvDrugType1.id) {
            setSelectData(1, "1")
        } else if (id == binding.tvDrugType2.id) {
            setSelectData(1, "2")
        } else if (id == binding.tvDrugType3.id) {
            setSelectData(1, "3")
        } else if (id == binding.tvDrugRiskA.id) {
            setSelectData(2, "1")
        } else if (id == binding.tvDrugRiskB.id) {
            setSelectData(2, "2")
        } else if (id == binding.tvDrugRiskC.id) {
            setSelectData(2, "3")
        } else if (id == binding.tvDrugRiskD.id) {
            setSelectData(2, "4")
        }
    }

    /**
     * Both start as "0", which matches no tile, so nothing is outlined until a value is set.
     */
    private var drugType = "0"
    private var drugRisk = "0"
    fun setType(drugType: String) {
        this.drugType = drugType
    }

    fun setRisk(drugRisk: String) {
        this.drugRisk = drugRisk
    }

    /**
     * selectType 1 updates the type group and any other value updates the risk group. The whole
     * group is repainted, so only the chosen tile is outlined; for example, setSelectData(2, "3")
     * outlines tvDrugRiskC and resets A, B and D.
     */
    private fun setSelectData(selectType: Int, type: String) {
        if (selectType == 1) {
            drugType = type
            binding.tvDrugType1.setBackgroundResource(if ("1" == drugType) R.drawable.bg_e1f4ef_4_blue_line else R.drawable.bg_e1f4ef_4)
            binding.tvDrugType2.setBackgroundResource(if ("2" == drugType) R.drawable.bg_e4effa_4_blue_line else R.drawable.bg_e4effa_4)
            binding.tvDrugType3.setBackgroundResource(if ("3" == drugType) R.drawable.bg_fffbe8_4_blue_line else R.drawable.bg_fffbe8_4)
        } else {
            drugRisk = type
            binding.tvDrugRiskA.setBackgroundResource(if ("1" == drugRisk) R.drawable.bg_fcebeb_4_blue_line else R.drawable.bg_fcebeb_4)
            binding.tvDrugRiskB.setBackgroundResource(if ("2" == drugRisk) R.drawable.bg_fffbe8_4_blue_line else R.drawable.bg_fffbe8_4)
            binding.tvDrugRiskC.setBackgroundResource(if ("3" == drugRisk) R.drawable.bg_e4effa_4_blue_line else R.drawable.bg_e4effa_4)
            binding.tvDrugRiskD.setBackgroundResource(if ("4" == drugRisk) R.drawable.bg_e1f4ef_4_blue_line else R.drawable.bg_e1f4ef_4)
        }
    }

    /**
     * Implemented by the host to receive close taps and the confirmed type and risk.
     */
    interface OnClickListener {
        fun onClickClose()
        fun onClickSure(drugType: String, drugRisk: String)
    }
}
