/*
 * Interface declaring a paged fetch by page number and size, plus an appeal action.
 */
package com.jh.hardware.bluetooth.presenter

interface IBleAgainstRulesPresenter {
    fun getAgainstRules(currentPage: Int, pageSize: Int)
    fun processAppeal()
}
