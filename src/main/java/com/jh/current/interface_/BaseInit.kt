/*
 * A screen's layout id and its view and data setup steps.
 */
package com.jh.current.interface_

interface BaseInit {
    fun getLayoutId(): Int

    fun initView()

    fun initData()
}
