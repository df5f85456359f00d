/*
 * Holds the department data used by the organisation screens. getDepTreeList posts an OrgId to the
 * department-tree endpoint and publishes the result through depList, or an error text through
 * depMsg. The lookup helpers work on a Sub tree that is already loaded: getAllChildDep flattens it
 * depth-first, and the flat list is then filtered by parent id or by name. getCurrentDepLevel
 * trims a list of levels so that it ends at a given department.
 */
package com.jh.orgManage.model

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.orgManage.bean.DepLevelData
import com.jh.orgManage.bean.Sub
import com.jh.orgManage.utils.HttpUtils

class OrgDepartmentModel(application: Application) : BaseViewModel(application) {


    /**
     * Set only when the response has a non-empty subList. postValue lets the network callback set
     * it from any thread.
     */
    val depList : MutableLiveData<Sub>by lazy {MutableLiveData<Sub>()}

    /**
     * Carries both server error messages and the fixed empty-result text, so a single observer
     * handles every failure case.
     */
    val depMsg : MutableLiveData<String>by lazy {MutableLiveData<String>()}

    /**
     * 查询部门列表
     */
    fun getDepTreeList(orgId:String?){
        val hashMap = ArrayMap<String, String?>()
        hashMap["OrgId"]=orgId
        HttpRequestUtils.postHttpData(hashMap,HttpUtils.getDeptTreeMobile(),object :ICallBack<Sub>{
            override fun success(obj: Sub?) {
                // A null response and an empty subList are both treated as failure, so depList
                // never receives an empty tree.
                if (!obj?.subList.isNullOrEmpty()){
                    depList.postValue(obj)
                }else{
                    depMsg.postValue("获取部门信息失败")
                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                depMsg.postValue(errMsg)
            }

        },Sub::class.java)
    }

    /**
     * Returns the direct children of depId found anywhere in the tree, in depth-first order. A
     * null depId returns an empty list. Example: for root A with child B (parentId A) and
     * grandchild C (parentId B), depId B returns [C].
     */
    fun getDepListById(depId:String?,depData:Sub):ArrayList<Sub> {
        val sub = ArrayList<Sub>()
        val childList =ArrayList<Sub>()
        getAllChildDep(depData, sub)
        val size = sub.size
        for (index in 0 until size) {
            if (depId!=null&&sub[index].id!=null&&depId==sub[index].parentId){
                childList.add(sub[index])
            }
        }
        return childList
    }

    /**
     * This is a case-sensitive substring match over every node, including the root passed in. An
     * empty depName would match every node that has a non-null name.
     */
    fun getDepListByName(depName:String,depData:Sub):ArrayList<Sub> {
        val sub = ArrayList<Sub>()
        val childList =ArrayList<Sub>()
        getAllChildDep(depData, sub)
        val size = sub.size
        for (index in 0 until size) {
            if (sub[index].name!=null&& sub[index].name?.contains(depName) == true){
                childList.add(sub[index])
            }
        }
        return childList
    }

    /**
     * 选取该部门下的所有部门
     * @param node 传入的父节点
     * @param childNodes 存储单个父节点下得所有子节点及子节点的子节点....
     */
    private fun getAllChildDep(node: Sub?, childNodes: ArrayList<Sub>) {
        if (node == null) {
            return
        } else {
            // This is a pre-order walk: each node is added before its children, so a parent always
            // comes before its descendants in childNodes.
            childNodes.add(node)
            for (j in node.subList){
                getAllChildDep(j, childNodes)
            }
        }
    }



    /**
     * 获取当前部门及部门等级
     */
    fun getCurrentDepLevel(depId:String?, depLevelList:ArrayList<DepLevelData>):ArrayList<DepLevelData> {
        val list = ArrayList<DepLevelData>()
        // With no depId the result is only the first level, so depLevelList must not be empty
        // here.
        if (TextUtils.isEmpty(depId)) {
            list.add(depLevelList[0])
        } else {
            val size = depLevelList.size
            for (index in 0 until size) {
                // For a match at position p, the first p+1 entries are appended. Example: levels
                // [root, A, B] with depId A give [root, A].
                if (depId == depLevelList[index].depId) {
                    val position = depLevelList.indexOf(depLevelList[index])
                    val depLevelS = ArrayList<DepLevelData>()
                    if (position >= 0) {
                        for (i in 0..position) {
                            depLevelS.add(depLevelList[i])
                        }
                    }
                    list.addAll(depLevelS)
                }
            }
        }
        return list
    }

}
