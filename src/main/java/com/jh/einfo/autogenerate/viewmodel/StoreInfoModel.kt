/*
 * Holds the store-info screen's state as LiveData and hands network work to a RemoteDataSource,
 * which reports back through the IRepositoryView callbacks on this same object. A successful
 * module load posts the list to mStoreModelList, and a successful save sets mResultStoredata. Any
 * failure message lands in mRemoteState. getIntentData fills the shared ActivityParams from the
 * launch extras and from the storeConfigure.xml asset, and ViewControlImpl passes that same object
 * to every generated item.
 */
package com.jh.einfo.autogenerate.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.jh.common.app.application.AppSystem
import com.jh.current.lifecycle.BaseViewModel
import com.jh.einfo.autogenerate.bean.ActivityParams
import com.jh.einfo.autogenerate.bean.GetInStepReq
import com.jh.einfo.autogenerate.bean.GetInStepRes
import com.jh.einfo.autogenerate.bean.RequestSaveStoreData
import com.jh.einfo.autogenerate.bean.ResultStoreData
import com.jh.einfo.autogenerate.bean.StoreMode
import com.jh.einfo.autogenerate.bean.ViewDataTransmit
import com.jh.einfo.autogenerate.data.Interfaces.IRepositoryView
import com.jh.einfo.autogenerate.data.Interfaces.ITasksDataSource
import com.jh.einfo.autogenerate.data.Interfaces.ITasksRepository
import com.jh.einfo.autogenerate.data.RemoteDataSource
import com.jh.liveinterface.contants.StoreType

class StoreInfoModel(application: Application) : BaseViewModel(application), ITasksRepository,
    IRepositoryView {


    val mTransmitData: MutableLiveData<ViewDataTransmit> by lazy { MutableLiveData<ViewDataTransmit>() }


    val mStoreModelList: MutableLiveData<List<StoreMode>> by lazy { MutableLiveData<List<StoreMode>>() }


    /**
     * Created lazily with this model as its callback target, so responses arrive at
     * storeInfoModelsCallBack and saveStoreInfoModelCallBack below.
     */
    private val mRemoteTaskRepository: ITasksDataSource by lazy { RemoteDataSource(this) }


    val mRemoteState: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val mActivityParams: ActivityParams by lazy { ActivityParams() }

    val mResultStoredata: MutableLiveData<ResultStoreData> by lazy { MutableLiveData<ResultStoreData>() }

    override fun reuqestStoreInfoModels(getInStepReq: GetInStepReq) {
        mRemoteTaskRepository.reuqestStoreInfoModels(getInStepReq)
    }

    override fun saveStoreInfoModel(req: RequestSaveStoreData) {
        mRemoteTaskRepository.saveStoreInfoModel(req)
    }

    override fun storeInfoModelsCallBack(inStepRes: GetInStepRes) {
        // A successful response with an empty list counts as a failure. postValue lets this run
        // off the main thread, while the other callbacks assign value and so must run on the main
        // thread.
        if (inStepRes.isSuccess && inStepRes.modelList.isNotEmpty()) {
            mStoreModelList.postValue(inStepRes.modelList)
        } else {
            requestFail(inStepRes.message)
        }
    }

    override fun saveStoreInfoModelCallBack(resultStoredata: ResultStoreData) {
        if (resultStoredata.isSuccess) {
            mResultStoredata.value = resultStoredata
        } else {
            requestFail(resultStoredata.message)
        }
    }


    override fun requestFail(err: String) {
        mRemoteState.value = err
    }


    fun getIntentData(intent: Intent) {
        // With no extras, storeType keeps whatever ActivityParams already holds, and the !! on the
        // next call requires it to be non-null.
        if (intent.extras != null) {
            mActivityParams.storeType = intent.extras?.getInt("storeType", 0)
        }
        mActivityParams.status = getStoreType(mActivityParams.storeType!!)

        mActivityParams.storeId = intent?.getStringExtra("storeId")

        mActivityParams.isOneLevel = intent.getIntExtra("isOneLevel", 0)

        mActivityParams.moduleId = intent?.getStringExtra("moduleId")

        mActivityParams.moduleName = intent?.getStringExtra("moduleName")

        mActivityParams.levelId = intent?.getStringExtra("levelId")

        mActivityParams.stepCode = intent?.getStringExtra("stepCode")

        mActivityParams.cooperlayOutId = intent?.getStringExtra("cooperlayOutId")

        // The extra's key is itself read from storeConfigure.xml under storeAreaName, while the
        // area level and code below come straight from that file and not from the intent.
        mActivityParams.storeAreaName =
            intent?.getStringExtra(AppSystem.getInstance()
                .readXMLFromAssets("storeConfigure.xml", "storeAreaName"))

        mActivityParams.storeAreaLevel=  AppSystem.getInstance()
            .readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel")

        mActivityParams.storeAreaCode=  AppSystem.getInstance()
            .readXMLFromAssets("storeConfigure.xml", "storeArea")

        mActivityParams.isRead = intent.getBooleanExtra("isRead", false)

        mActivityParams.isRead = intent.getBooleanExtra("isRead", false)

        // Becomes -1 when the caller used the isRead overload of
        // StoreInfoContainerActivityExt.startActivity.
        mActivityParams.appBusinessType = intent.getIntExtra("appBusinessType", -1)

    }


    /**
     * 获取商户的状态
     */
    private fun getStoreType(storeType: Int): Int {
        // CLAIM, PERFECTED and CLAIMED all map to AUDIT, and any other value passes through
        // unchanged as the status.
        var statusValue = storeType
        if (storeType == StoreType.CLAIM.state) {
            statusValue = StoreType.AUDIT.state
        } else if (storeType == StoreType.PERFECTED.state) {
            statusValue = StoreType.AUDIT.state
        } else if (storeType == StoreType.CLAIMED.state) {
            statusValue = StoreType.AUDIT.state
        }

        return statusValue
    }

}
