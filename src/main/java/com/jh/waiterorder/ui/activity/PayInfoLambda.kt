package com.jh.waiterorder.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The payment rows' click listener that PayInfoAdapterProvider builds; the refund amount chosen in
 * one of its rows reaches the screen through it (PayInfoAmountLambda).
 */
abstract class PayInfoLambda(val outer: PayInfoAdapterProvider) : BaseQuickAdapter.OnItemChildClickListener
