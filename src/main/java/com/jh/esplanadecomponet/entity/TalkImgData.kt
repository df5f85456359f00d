/*
 * Holds an image's integer flag with optional local path, network path and status, each defaulting
 * to zero or null and reachable only through explicit getter and setter pairs.
 */
package com.jh.esplanadecomponet.entity

/**
 * 图片信息实体类
 */
class TalkImgData(private var flag: Int = 0, private var localPath: String? = null, private var netPath: String? = null, private var status: String? = null) {

    fun getFlag(): Int {
        return flag
    }

    /**
     * Stores any integer as given, with no range check.
     */
    fun setFlag(flag: Int) {
        this.flag = flag
    }

    fun getLocalPath(): String? {
        return localPath
    }

    fun setLocalPath(localPath: String?) {
        this.localPath = localPath
    }

    fun getNetPath(): String? {
        return netPath
    }

    fun setNetPath(netPath: String?) {
        this.netPath = netPath
    }

    fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String?) {
        this.status = status
    }
}
