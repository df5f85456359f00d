/*
 * Runs a network diagnosis and gathers its results into one NetworkBeam for the UI. A server
 * config is read from SharedPreferences, or fetched over HTTP and cached. It supplies the
 * speed-test download URL and the host list. Worker threads then measure IP info, ping and speed,
 * probe each host over telnet, and can read the neighbour table. Each thread writes its part into
 * the shared bean and counts down the latch. reSetCountDown must run first, because its waiting
 * thread posts the bean once the latch reaches zero, while mPageState reports each stage as it
 * ends.
 */
package com.pelmedor.detectnetwork.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.jh.common.app.application.AddressConfig
import com.jh.common.app.application.AppSystem
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhjsoncom.util.GsonUtils
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.netstate.NetStateUtils
import com.jh.util.GsonUtil

import com.pelmedor.detectnetwork.bean.LocalNetwork
import com.pelmedor.detectnetwork.bean.Network
import com.pelmedor.detectnetwork.bean.NetworkBeam
import com.pelmedor.detectnetwork.bean.ServerBean
import com.pelmedor.detectnetwork.bean.ServerPort
import com.pelmedor.detectnetwork.telnet.TelnetConnection
import com.pelmedor.detectnetwork.wifiutils.PingUtil
import com.pelmedor.detectnetwork.wifiutils.SpeedMeasurementUtils
import com.pelmedor.detectnetwork.wifiutils.WifiMananger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

import kotlin.concurrent.thread

class DetectNetowrkModel(application: Application) : BaseViewModel(application) {
    val dataTime: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Stage codes posted from worker threads: 1 after both the ping step and the speed callback, 2
     * after the telnet probes, 3 or -3 after the neighbour scan succeeds or fails, and -2 when the
     * config fetch fails or has no host list.
     */
    val mPageState = MutableLiveData<Int>()
    /**
     * This is lateinit and must be set by reSetCountDown before any step runs.
     */
    lateinit var mCountDownLatch: CountDownLatch
    /**
     * Written piece by piece by the worker threads and posted as a whole by the waiting thread.
     */
    private lateinit var _networkBean: NetworkBeam
    //服务器当时时间
    val serverTIme = "server_time"
    /**
     * Key for the cached ServerBean JSON that requestServerData reads first.
     */
    private val serverDataKey = "server_data"
    // 读取本机邻居表（ARP 缓存）的命令
    private val connnetHistory = "ip neigh show"

    val networkBean: MutableLiveData<NetworkBeam> by lazy { MutableLiveData<NetworkBeam>() }


    /**
     * The count must match the countDown calls of the steps started. For example,
     * requestServerData alone counts down in ip_info, at the end of ping_thread, in the speed
     * callback and after telnet: four if the callback fires once.
     */
    fun reSetCountDown(count: Int) {
        _networkBean = NetworkBeam()
        mCountDownLatch = CountDownLatch(count)
        thread {
            Looper.prepare()
            mCountDownLatch.await()
            networkBean.postValue(_networkBean)
        }
    }

    val speedMeasurementUtils: SpeedMeasurementUtils by lazy {
        SpeedMeasurementUtils()
    }


    /**
     * Counts the two completions of exeNetwork, in either order, under the model's monitor. For
     * example, the ping thread ends (1), then the callback fires (2), so state 1 is posted.
     */
    private var exeNetworkCount = 0

    private fun exeNetwork(context: Context) {
        // Reset so that a count left from an earlier run cannot post state 1 early.
        synchronized(this) { exeNetworkCount = 0 }
        var network = Network()
        getIpInfo(network)

        thread(name = "ping_thread") {
            // Ping runs synchronously on this thread, so its figures are in the Network before the
            // speed test starts.
            extPing(context, network)
            speedMeasurementUtils.downloadFile(context)
            speedMeasurementUtils.setFileListener(object : SpeedMeasurementUtils.FileListener{
                override fun fileCallBack(upload: Float, download: Float) {
                    network.downloadMbps = download
                    network.uploadMbps = upload
                    _networkBean.netowrk = network
                    mCountDownLatch.countDown()
                    synchronized(this@DetectNetowrkModel) {
                        exeNetworkCount++
                        if (exeNetworkCount >= 2) mPageState.postValue(1)
                    }
                }
            })
            mCountDownLatch.countDown()
            synchronized(this@DetectNetowrkModel) {
                exeNetworkCount++
                if (exeNetworkCount >= 2) mPageState.postValue(1)
            }
        }
    }

    /**
     * The caller returns before ipInfo is set. The thread uses the application context and counts
     * down once.
     */
    fun getIpInfo(network: Network) {
        thread(name = "ip_info") {
            network.ipInfo = NetStateUtils.getNetExtraInfo(AppSystem.getInstance().context)
            mCountDownLatch.countDown()
        }
    }

    fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences("detect_network", Context.MODE_PRIVATE)
    }

    fun requestServerData(context: Context) {
        // The cached config is tried first. A parse failure or a missing entry falls back to
        // fetching, which caches the config and then starts the run from it.
        val serverDataString = getSp(context).getString(serverDataKey, null)
        if(serverDataString!= null) {
            try {
                val serverBean = GsonUtils.fromJson(serverDataString, ServerBean::class.java)
                // The URL is set before exeNetwork so that the speed test downloads the configured
                // file.
                speedMeasurementUtils.setUrlString(serverBean.DownloadUrl)
                exeNetwork(context)
                exeTelnet(serverBean.NetInfos)
            } catch (e: Exception) {
                requestServerData_network(context)
            }
        }else {
            requestServerData_network(context)
        }
    }

    /**
     * A null result posts nothing. With isExeTelnet false, only the fetch time is posted to
     * dataTime.
     */
    fun requestServerData_network(context: Context,version:String ="1.0",isExeTelnet :Boolean =true) {
        HttpRequestUtils.getHttpData(AddressConfig.getInstance().getAddress("DetectNetworkAddress") + "NetTool/GetNetConfig?version=" + version, object : ICallBack<ServerBean> {
            override fun success(obj: ServerBean?) {
                if (obj != null) {
                    val netInfos = obj!!.NetInfos
                    if (netInfos != null) {
                        val editor = getSp(context).edit()
                        val timeStr = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis()))
                        editor.putString(serverTIme, timeStr)
                        editor.apply()
                        // apply updates the in-memory preferences at once, so the
                        // requestServerData call below already reads this JSON.
                        editor.putString(serverDataKey, GsonUtil.format(obj))
                        editor.apply()
                        if (isExeTelnet)
                            requestServerData(context)
                        else
                            dataTime.postValue(timeStr)
                    } else {
                        mPageState.postValue(-2)
                    }


                }
            }

            override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                mPageState.postValue(-2)
            }

        }, ServerBean::class.java)
    }


    /**
     * Hosts are probed one after another on one thread, each on the first resolved address. A host
     * that resolves to no address keeps its earlier connectState. State 2 and the countdown come
     * only after the whole list.
     */
    fun exeTelnet(hostList: List<ServerPort>) {
        thread(name = "telnet_thread") {
            for (host in hostList) {
                try {
                    val allByName = InetAddress.getAllByName(host.Domain)
                    if (allByName != null && allByName.size > 0) {
                        extTelNet(allByName[0].getHostAddress(), host.Port, host)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    host.connectState = 0

                }
            }
            _networkBean.serverPort = hostList
            mPageState.postValue(2)
            mCountDownLatch.countDown()
        }

    }

    fun extCat() {
        thread(name = "cat_thread") {
            var resultList = ArrayList<LocalNetwork>()
            var state = 3
            try {
                val child = Runtime.getRuntime().exec(connnetHistory)
                val inputStream = child.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                bufferedReader.use { it.readLines() }.forEach { line ->
                    val split = line.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split.size > 5)
                        resultList.add(LocalNetwork("", "", split[0], split[4]))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Whatever was collected is still stored and counted down, with state -3.
                state = -3
            }

            _networkBean.localNetwork = resultList
            mPageState.postValue(state)
            mCountDownLatch.countDown()
        }
    }


    /**
     * Runs on the caller's thread. The result must hold at least three comma-separated numbers:
     * networkLost, networkDelay and networkShake, in that order.
     */
    fun extPing(context: Context, network: Network) {
        val pingData = PingUtil.getPingData(WifiMananger.getIpAddress(context), 5, 400)
        val extPingStringValues = pingData.split(",")
        network.networkLost = extPingStringValues[0].toFloat()
        network.networkDelay = extPingStringValues[1].toFloat()
        network.networkShake = extPingStringValues[2].toFloat()
        _networkBean.netowrk = network

    }

    /**
     * connectState is 1 only when both connect and disconnect succeed. Any exception, even one
     * from disconnect, sets it to 0.
     */
    private fun extTelNet(ip: String, port: Int, serverPort: ServerPort) {
        try {
            var telnet = TelnetConnection(ip, port)
            telnet.connect()
            serverPort.connectState = 1
            telnet.disconnect()
        } catch (e: Exception) {
            serverPort.connectState = 0
        }
    }
}
