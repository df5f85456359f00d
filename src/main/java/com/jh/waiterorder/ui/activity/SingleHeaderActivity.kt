/*
 * Shows and edits an order's header settings (dine-in or takeaway, immediate or scheduled meal
 * time, party size, and either a table or a tent-card number) and hands them back to the caller as
 * result extras. initData reads the starting values from the launching intent, paints the matching
 * selected states, and observes two view-model LiveData fields that deliver the picked appointment
 * time and party size. initView wires the click handlers and registers the launcher that brings
 * back a table chosen in TableListActivity. On confirm, a changed table triggers release and lock
 * requests, moves cart rows from the old table id to the new one, posts a TableUpdateEvent, then
 * finishes with RESULT_OK.
 */
package com.jh.waiterorder.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.jh.basic.SmartBaseKtActivity
import com.jh.db.CartDbManger
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.ordermeal.R
import com.jh.ordermeal.databinding.ActivitySingleHeaderBinding
import com.jh.waiterorder.bean.request.BatchReleaseTableIdsBean
import com.jh.waiterorder.bean.response.TableUpdateEvent
import com.jh.waiterorder.mvp.modelimpl.SmartSettleAccountModel

class SingleHeaderActivity : SmartBaseKtActivity<ActivitySingleHeaderBinding, SmartSettleAccountModel>() {

    /**
     * Read lazily, on first access in the tent-card branch of initData; the "" default makes a
     * missing key yield an empty string, and "--" is treated like blank when filling the field.
     */
    private val taiwan_brand_no: String by lazy { intent.extras?.getString("taiwan_brand_no", "")!!}
    /**
     * Registered in initView; tapping the table label launches through it, so initView has to run
     * before that tap can happen.
     */
    private lateinit var mResultLauncher: ActivityResultLauncher<Intent>

    var tableId = "" // 桌號id
    var tableName = "" //桌號名稱

    /**
     * These stay blank until TableListActivity returns RESULT_OK; confirm compares newTableId with
     * tableId to decide whether the table changed.
     */
    var newTableId = "" // 新的桌號id
    var newTableName = "" // 新的桌號名稱

    /**
     * Drives the button wording: 0 shows the 用餐 labels and 1 the 取餐 labels, both in the toggle
     * handlers and in initData.
     */
    var preOrderType = 0 // 0:內用  1:外帶
    /**
     * initData also handles -1, which hides the immediate-meal row; the appointment observer sets
     * 1.
     */
    var haveMealType = 0 // 0:立即 1：預约
    var haveMealTypeStr = "" // 用餐時間
    var peopleNum = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_single_header
    }

    override fun showMessage(obj: Any) {
    }

    override fun initView() {
        // The callback copies table_id and table_name from the returned intent and only updates
        // the label; the actual table switch waits until confirm.
        mResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                newTableId = it.data!!.getStringExtra("table_id")!!
                newTableName = it.data!!.getStringExtra("table_name")!!
                binding.tvTableNum.setText(newTableName)
            }
        }

        // 标题栏，左侧返回
        binding.jhTitleBar.setTitleText("单头信息")
        binding.jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })

        // 切换内用、外带
        binding.tvFoodInHouse.setOnClickListener {
            // Guarded so tapping the option that is already selected does nothing.
            if (preOrderType != 0) {
                preOrderType = 0
                binding.tvFoodInHouse.setBackgroundResource(R.drawable.shape_solid_f76b2d_leftcorner35)
                binding.tvFoodInHouse.setTextColor(resources.getColor(R.color.white))
                binding.tvFoodOutHouse.setBackgroundResource(R.drawable.shape_solid_f5f5f5_rightcorner35)
                binding.tvFoodOutHouse.setTextColor(resources.getColor(R.color.goods_2f3856))
                binding.tvImmediately.setText("立即用餐")
                // While a scheduled time is chosen (haveMealType 1), the label shows that time, so
                // only the default label is swapped.
                if (haveMealType != 1) {
                    binding.tvAppointment.text ="预约用餐"
                }
            }
        }
        binding.tvFoodOutHouse.setOnClickListener {
            if (preOrderType != 1) {
                preOrderType = 1
                binding.tvFoodInHouse.setBackgroundResource(R.drawable.shape_solid_f5f5f5_leftcorner35)
                binding.tvFoodInHouse.setTextColor(resources.getColor(R.color.goods_2f3856))
                binding.tvFoodOutHouse.setBackgroundResource(R.drawable.shape_solid_f76b2d_rightcorner35)
                binding.tvFoodOutHouse.setTextColor(resources.getColor(R.color.white))
                binding.tvImmediately.setText("立即取餐")
                if (haveMealType != 1) {
                    binding.tvAppointment.text = "预约取餐"
                }
            }
        }

        // 立即用餐
        binding.tvImmediately.setOnClickListener {
            // Returning to immediate restores the default appointment label for the current order
            // type (takeaway, 1, gives 预约取餐), while haveMealTypeStr keeps the old time and is
            // still returned on confirm.
            if (haveMealType != 0) {
                haveMealType = 0
                binding.tvImmediately.setBackgroundResource(R.drawable.shape_solid_ffefe8_stroke_f76b2d_corner_4)
                binding.tvAppointment.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner_4)
                if (preOrderType == 0) {
                    binding.tvAppointment.text = "预约用餐"
                } else {
                    binding.tvAppointment.text = "预约取餐"
                }
            }
        }
        // 预约用餐
        binding.tvAppointment.setOnClickListener {
            // Passes the current time string to the picker; the chosen value comes back through
            // handleTimeOfAppointmentModel, observed in initData.
            mViewModel.getTimeOfAppointment(this, haveMealTypeStr)
        }
        // 选择人数
        binding.tvPeopleNum.setOnClickListener {
            // The picked count arrives through handlePeopleNumModel, observed in initData.
            mViewModel.selectPeopleNum(this, 30)
        }

        // 确认：换桌时释放旧桌、锁定新桌并迁移购物车，然后返回结果
        binding.tvSure.setOnClickListener {
            // Only a non-blank id that differs from the current one counts as a move; picking the
            // same table, or never picking, goes straight to returning the result.
            if (newTableId.isNotBlank() && newTableId!= tableId){
                var arrayList = arrayListOf<String>(tableId)
                var bean = BatchReleaseTableIdsBean()
                bean.setPositionIds(arrayList)
                mViewModel.reqReleaseTable(bean)
                // Both requests are issued back to back, and the cart is moved without waiting for
                // either result.
                mViewModel.reqLockTable(newTableId)

                // 购物车数据从旧桌迁移到新桌
                val cartDbManger: CartDbManger = CartDbManger.getInstance(this)
                // Loads the old table's rows; the two list getters read right after depend on this
                // call having filled them, so it must come first.
                cartDbManger.selectCartAllCartData(tableId,-1)
                // Clears whatever the target table already held so the copied rows are not mixed
                // with it.
                cartDbManger.delDataTypeCartData(newTableId,-1)
                cartDbManger.addAllCartData(cartDbManger.getmEffectiveList(),newTableId)
                cartDbManger.addAllCartData(cartDbManger.getmInvalidList(), newTableId)
                // The old table's rows are deleted only after both lists have been copied to
                // newTableId.
                cartDbManger.delDataTypeCartData(tableId,-1)
                val tableUpdateEvent = TableUpdateEvent(tableId,newTableId)
                EventControler.getDefault().post(tableUpdateEvent)
                // Updating tableName and tableId here makes the result extras below carry the new
                // table.
                tableName =newTableName
                tableId = newTableId
            }
            // Built on every confirm, whether or not the table changed.
            val intent = Intent()
            intent.putExtra("preOrderType",preOrderType)
            intent.putExtra("haveMealType",haveMealType)
            intent.putExtra("haveMealTypeStr",haveMealTypeStr)
            intent.putExtra("peopleNum",peopleNum)
            intent.putExtra("tableName",tableName)
            intent.putExtra("tableId",tableId)
            // Read from the edit field regardless of which view is visible.
            intent.putExtra("taiwan_brand_no",binding.edtTaiwanNo.text.toString())
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun initData() {
        // Each value falls back to its default when the key is missing; for example, no peopleNum
        // gives "0", shown as 0人.
        preOrderType = intent.extras?.getInt("preOrderType", 0)!!
        haveMealType = intent.extras?.getInt("haveMealType", 0)!!
        haveMealTypeStr = intent.extras?.getString("haveMealTypeStr", "立即用餐")!!
        peopleNum = intent.extras?.getString("peopleNum", "0")!!
        tableName = intent.extras?.getString("tableName", "")!!
        tableId = intent.extras?.getString("tableId", "")!!

        if (preOrderType == 0) {
            binding.tvFoodInHouse.setBackgroundResource(R.drawable.shape_solid_fef0ea_stroke1_f76b2d_corner_4)
            binding.tvFoodInHouse.setTextColor(resources.getColor(R.color.goods_f76b2d))
            binding.tvFoodOutHouse.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner4)
            binding.tvFoodOutHouse.setTextColor(resources.getColor(R.color.goods_606266))
            binding.tvImmediately.setText("立即用餐")
        } else {
            binding.tvFoodInHouse.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner4)
            binding.tvFoodInHouse.setTextColor(resources.getColor(R.color.goods_606266))
            binding.tvFoodOutHouse.setBackgroundResource(R.drawable.shape_solid_fef0ea_stroke1_f76b2d_corner_4)
            binding.tvFoodOutHouse.setTextColor(resources.getColor(R.color.goods_f76b2d))
            binding.tvImmediately.setText("立即取餐")
        }

        // 根据类型是否显示立即用餐
        if(haveMealType == -1){
            // -1 hides the immediate row and then takes the else branch below, so the appointment
            // option appears selected with haveMealTypeStr as its label.
            binding.llImmediately.visibility = View.GONE
        }else{
            binding.llImmediately.visibility = View.VISIBLE
        }
        if (haveMealType == 0) {
            binding.tvImmediately.setBackgroundResource(R.drawable.shape_solid_ffefe8_stroke_f76b2d_corner_4)
            binding.tvAppointment.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner_4)
        } else {
            binding.tvImmediately.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner_4)
            binding.tvAppointment.setBackgroundResource(R.drawable.shape_solid_ffefe8_stroke_f76b2d_corner_4)
            binding.tvAppointment.text = haveMealTypeStr
        }
        // 有有效桌号时可换桌，否则填写台牌号
        if (tableId.isNotBlank() && tableId != "00000000-0000-0000-0000-000000000000") {
            // A usable table id shows the tappable table label and hides the tent-card field;
            // otherwise the field is shown for manual entry.
            binding.tvTableNum.visibility = View.VISIBLE
            binding.edtTaiwanNo.visibility = View.GONE
            binding.tvDingTableName.text = "桌号"
            binding.tvTableNum.setText(tableName)
            // Passes the current table_id to the list screen and receives the choice in the
            // launcher callback registered in initView.
            binding.tvTableNum.setOnClickListener {
                val intent = Intent(this,TableListActivity::class.java)
                intent.putExtra("table_id",tableId)
                mResultLauncher.launch(intent)
            }
        } else {
            binding.tvDingTableName.text = "台牌号"
            binding.tvTableNum.visibility = View.GONE
            binding.edtTaiwanNo.visibility = View.VISIBLE
            binding.edtTaiwanNo.setText(if(taiwan_brand_no.isNotBlank() && "--"!=taiwan_brand_no) taiwan_brand_no else "")
        }
        // 用餐人數
        binding.tvPeopleNum.setText(peopleNum + "人")


        // 预约用餐的时间
        mViewModel.handleTimeOfAppointmentModel.observe(this, Observer {
            // Any value delivered here marks the order as scheduled and shows the time as the
            // appointment label.
            haveMealType = 1
            haveMealTypeStr = it
            binding.tvImmediately.setBackgroundResource(R.drawable.shape_solid_f5f5f5_corner_4)
            binding.tvAppointment.setBackgroundResource(R.drawable.shape_solid_ffefe8_stroke_f76b2d_corner_4)
            binding.tvAppointment.text = haveMealTypeStr
        })
        // 用餐人数
        mViewModel.handlePeopleNumModel.observe(this, Observer {
            // The count is stored as the raw string and displayed with 人 appended; for example,
            // "4" shows as 4人.
            peopleNum = it
            binding.tvPeopleNum.setText(peopleNum + "人")
        })

    }
}
