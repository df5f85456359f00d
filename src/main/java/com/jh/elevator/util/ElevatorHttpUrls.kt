/*
 * Builds the HTTP endpoint URLs of the smart-device service. Each endpoint getter appends a fixed
 * path to the address that AddressConfig returns for the key "IntelligentDevice". The EBC getter
 * returns the address for "EBCAddress" with no path added. Nothing is cached, so every call reads
 * the configuration again.
 */
package com.jh.elevator.util

import com.jh.common.app.application.AddressConfig

class ElevatorHttpUrls {
    companion object {
        /**
         * 域名
         */
        @JvmStatic
        fun getBaseUrlHead(): String {
            return AddressConfig.getInstance().getAddress("IntelligentDevice")
        }

        /**
         * EBC域名
         */
        @JvmStatic
        fun getEbcBaseUrlHead(): String{
            return AddressConfig.getInstance().getAddress("EBCAddress")
        }

        /**
         * 获得实时流地址的接口
         */
        fun getLiveUrlOfElevator(): String {
            // The paths have no leading slash, so the joined URL is only well formed when the
            // configured address ends in "/". Without it, "api" would be glued directly onto the
            // host part.
            return getBaseUrlHead() + "api/SmartDevice/GetCameraAddress"
        }

        /**
         * 获取电梯设备列表
         */
        @JvmStatic
        fun getElevatorList(): String {
            return getBaseUrlHead() + "api/SmartDevice/ElevatorList"
        }

        /**
         * 获取设备的详细信息
         */
        @JvmStatic
        fun getBindInfo(): String {
            return getBaseUrlHead() + "api/SmartDevice/Info"
        }

        /**
         * 根据二维码查询绑定用户信息
         */
        @JvmStatic
        fun getScenceBySN(): String {
            return getBaseUrlHead() + "api/SmartDevice/GetScenceBySN"
        }

        /**
         * 绑定设备
         */

        @JvmStatic
        fun getBindUrl(): String {
            return getBaseUrlHead() + "api/SmartDevice/Bind"
        }

        /**
         * 删除绑定关系
         */
        @JvmStatic
        fun deleteBindRelation(): String {
            return getBaseUrlHead() + "api/SmartDevice/Remove"
        }

        /**
         * 编辑自身信息
         */
        @JvmStatic
        fun getEditUrl(): String {
            return getBaseUrlHead() + "api/SmartDevice/Save"
        }

        /**
         * 获得当前归属部门的智慧店包里列表
         */
        @JvmStatic
        fun getIntelligentLotList(): String {
            return getBaseUrlHead() + "api/SmartDevice/StorePage"
        }

        /**
         * 远程设备巡检记录
         */
        fun getStoreViolations(): String {
            return getBaseUrlHead() + "api/SmartDevice/GetStoreViolations"
        }

        /**
         * 检测记录详情
         */
        fun getStoreViolationEqu(): String {
            return getBaseUrlHead() + "api/SmartDevice/GetStoreViolationEqu"
        }
    }
}
