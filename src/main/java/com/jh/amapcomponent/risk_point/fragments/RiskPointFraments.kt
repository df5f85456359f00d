/*
 * Shows a given list of risk points in a vertical RecyclerView, or the state view's no-data
 * display when the list is empty. The two-argument constructor puts the user type and a copy of
 * the list into the arguments Bundle. Lazy properties read them back on first use in onCreateView,
 * which finds the views and then hands the list to a RiskPointDataNewAdapter.
 */
package com.jh.amapcomponent.risk_point.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jh.amapcomponent.risk_point.adapter.RiskPointDataNewAdapter
import com.jh.amapcomponent.risk_point.bean.RiskPointListBean
import com.jh.jhstyle.view.JHStateView
import com.pelmedor.commonlib.amapcomponent.R

/**
 * @Type: fragment.class
 * @Name: RiskPointFraments
 */
class RiskPointFraments() : Fragment() {
    // The data rides in the arguments, which the system hands back when it re-creates the
    // fragment through the constructor without parameters.
    @Suppress("UNCHECKED_CAST")
    private val mPointList: List<RiskPointListBean.ContentDTO.PointListDTO> by lazy {
        // Read on first access in onCreateView; requireArguments throws if no arguments were set,
        // so a fragment made through the empty constructor without a Bundle fails here.
        requireArguments().getSerializable("pointList") as List<RiskPointListBean.ContentDTO.PointListDTO>
    }

    //1表示司机，主管或管理员， 0表示配送员
    private val mUserType: Int by lazy { requireArguments().getInt("userType") }

    private lateinit var adapter: RiskPointDataNewAdapter
    private lateinit var rvList: RecyclerView
    private lateinit var jhStateView: JHStateView

    constructor(
        userType: Int,
        pointList: List<RiskPointListBean.ContentDTO.PointListDTO>
    ) : this() {
        arguments = Bundle().apply {
            putInt("userType", userType)
            // Copied into an ArrayList because putSerializable takes a Serializable, and the List
            // type alone is not one.
            putSerializable("pointList", ArrayList(pointList))
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.fragment_risk_points, null, false
        )
        Log.e("wlj", "RiskPointFraments   size:" + mPointList.size)


        rvList = view.findViewById(R.id.rv_first_fragment_list)
        jhStateView = view.findViewById(R.id.sv_health_cert_manage)
        // An empty list hides the RecyclerView, yet the adapter below is still set up with that
        // empty list.
        if (mPointList == null || mPointList.size <= 0) {
            rvList.visibility = View.GONE
            jhStateView.setNoDataShow(false)
        }

        // Must follow the findViewById calls, because initAdapter sets the layout manager and
        // adapter on rvList.
        initAdapter()
        return view
    }

    private fun initAdapter() {

        adapter = RiskPointDataNewAdapter(1, mUserType)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
        // Rows come only from the list in the arguments; this fragment loads no data itself.
        adapter.setNewData(mPointList)
    }
}
