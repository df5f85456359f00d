/*
 * Implements the shop model by turning each operation into one HTTP request on shared network
 * helpers: GET for reads, JSON POST for categories and coupon claims, and PUT for the follow
 * toggle. Each request is tagged with this model instance, and its Gson-parsed bean goes straight
 * to the caller's ICallBack without inspection or mapping. A failure forwards only the error
 * message with false and drops the status code. No call deduplicates or queues another, so
 * repeated calls run as independent concurrent requests. cancelRequest is the single way to abort
 * them, through the shared tag.
 */
package com.jh.smartecommshopcomponent.mvp.modelimpl

import androidx.collection.ArrayMap
import com.jh.jhtool.netwok.CommonHttpGetTask
import com.jh.jhtool.netwok.CommonHttpTask
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.qgp.dto.HandleSmartCouponBean
import com.jh.qgp.network.helper.NetWorkGetHelper
import com.jh.qgp.network.helper.NetWorkPostHelper
import com.jh.qgp.network.helper.NetWorkPutHelper
import com.jh.qgp.network.okhttp.SmartOkhttpOperation
import com.jh.qgp.network.okhttp.response.GsonResponseHandler
import com.jh.smartecommshopcomponent.bean.ResponseDataBoolBean
import com.jh.smartecommshopcomponent.bean.ResponseDataNumBean
import com.jh.smartecommshopcomponent.bean.ShopProListBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCartNumBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopCouponBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopInfoBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyBean
import com.jh.smartecommshopcomponent.mvp.SHOP_CART_NUM
import com.jh.smartecommshopcomponent.mvp.SHOP_CANCEL_OR_CONCERNED
import com.jh.smartecommshopcomponent.mvp.SHOP_COUPON_LIST
import com.jh.smartecommshopcomponent.mvp.SHOP_COUPON_RECEIVE
import com.jh.smartecommshopcomponent.mvp.SHOP_INFO_URL
import com.jh.smartecommshopcomponent.mvp.SHOP_IS_CONCERNED
import com.jh.smartecommshopcomponent.mvp.SHOP_NUM_OF_PEOPLE_CONCERNED
import com.jh.smartecommshopcomponent.mvp.SHOP_PRO_CLASSIFY
import com.jh.smartecommshopcomponent.mvp.SHOP_PRO_LIST
import com.jh.smartecommshopcomponent.mvp.imodel.ISmartECommShopModel

class SmartECommShopModelImpl : ISmartECommShopModel {

    private var mShopInfoTask: CommonHttpGetTask? = null
    private var mShopProListTask: CommonHttpGetTask? = null
    private var mShopProClassifyTask: CommonHttpTask? = null
    private var mNumOfPeopleConcernedTask: CommonHttpGetTask? = null
    private var mIsUserConcernedTask: CommonHttpGetTask? = null
    private var mCancelOrConcernedTask : CommonHttpTask? = null
    private var mShopCouponTask : CommonHttpGetTask? = null
    private var mReceiveCouponTask : CommonHttpTask? = null
    private var mCartNumTask : CommonHttpGetTask? = null

    /**
     * GETs the URL that SHOP_INFO_URL builds from appId, with no extra parameters. The parsed
     * bean, which may be null, is passed to success unchanged.
     */
    override fun getShopInfo(appId: String, mICallBack: ICallBack<SmartECommShopInfoBean>) {
        // Tagging the request with this instance is what lets cancelRequest find and abort it. A
        // request without the tag would outlive cancellation.
        NetWorkGetHelper.getInstance().getJsonObject(SHOP_INFO_URL(appId), null).tag(this).enqueue(object : GsonResponseHandler<SmartECommShopInfoBean>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: SmartECommShopInfoBean?) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * Every filter, paging and sort value goes into the URL built by SHOP_PRO_LIST. Nothing is
     * validated or defaulted here, so page numbering and the accepted sort strings are up to the
     * caller and that builder.
     */
    override fun getShopProList(appId : String, categoryId : String, limit : Int, page : Int, priceSort : String,  salesSort : String, mICallBack: ICallBack<ShopProListBean>) {
        NetWorkGetHelper.getInstance().getJsonObject(SHOP_PRO_LIST(appId, categoryId, limit, page, priceSort, salesSort), null).tag(this).enqueue(object : GsonResponseHandler<ShopProListBean>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: ShopProListBean?) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * POSTs a JSON body holding only the non-empty arguments. For example, id "", appId "a1" and
     * level "2" send only appId and level, and id is omitted rather than sent empty.
     */
    override fun getShopProClassify(id : String, appId : String, level : String, mICallBack: ICallBack<List<SmartECommShopProClassifyBean>>) {
        val map : ArrayMap<String, Any> = ArrayMap()
        if (id.isNotEmpty()) {
            map["id"] = id
        }
        if (appId.isNotEmpty()) {
            map["appId"] = appId
        }
        if (level.isNotEmpty()){
            map["level"] = level
        }
        NetWorkPostHelper.getInstance().postJsonObject(SHOP_PRO_CLASSIFY, map).tag(this).enqueue(object : GsonResponseHandler<List<SmartECommShopProClassifyBean>>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg, false)
            }

            // Unlike most handlers here, this one declares a non-null list and passes it on as is.
            override fun onSuccess(statusCode: Int, response: List<SmartECommShopProClassifyBean>) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * Same GET-and-forward pattern as getShopInfo, with a URL built from appId and the count bean
     * forwarded unread.
     */
    override fun getNumOfPeopleConcerned(appId: String, mICallBack: ICallBack<ResponseDataNumBean>) {
        NetWorkGetHelper.getInstance().getJsonObject(SHOP_NUM_OF_PEOPLE_CONCERNED(appId), null).tag(this).enqueue(object : GsonResponseHandler<ResponseDataNumBean>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: ResponseDataNumBean?) {
                mICallBack.success(response)
            }
        })
    }

    override fun isUserConcerned(appId: String, mICallBack: ICallBack<ResponseDataBoolBean>) {
        NetWorkGetHelper.getInstance().getJsonObject(SHOP_IS_CONCERNED(appId), null).tag(this).enqueue(object :GsonResponseHandler<ResponseDataBoolBean>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: ResponseDataBoolBean?) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * PUTs a body carrying only appId. The same call both follows and unfollows, and the boolean
     * bean comes back to the caller unread.
     */
    override fun cancelOrConcerned(appId: String, mICallBack: ICallBack<ResponseDataBoolBean>) {
        val map : ArrayMap<String, Any> = ArrayMap()
        // An empty appId leaves the map empty, so the request goes out with no fields at all.
        if (appId.isNotEmpty()) {
            map["appId"] = appId
        }
        NetWorkPutHelper.getInstance().putJsonObject(SHOP_CANCEL_OR_CONCERNED, map).tag(this).enqueue(object : GsonResponseHandler<ResponseDataBoolBean>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: ResponseDataBoolBean?) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * SHOP_COUPON_LIST receives userId first and appId second, the reverse of this method's
     * parameter order. Changing either signature must keep the two matched.
     */
    override fun getCouponList(appId: String, userId: String, mICallBack: ICallBack<List<SmartECommShopCouponBean>>) {
        NetWorkGetHelper.getInstance().getJsonObject(SHOP_COUPON_LIST(userId, appId), null).tag(this).enqueue(object : GsonResponseHandler<List<SmartECommShopCouponBean>>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: List<SmartECommShopCouponBean>) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * Unlike the other bodies, all four keys are always sent, even when a value is empty. The key
     * names are exactly the parameter names.
     */
    override fun receiveCoupon(conponId: String, bindUserId: String, sourceId: String, shopId: String, mICallBack: ICallBack<HandleSmartCouponBean>) {
        val map: ArrayMap<String, Any> = ArrayMap()
        map["conponId"] = conponId
        map["bindUserId"] = bindUserId
        map["sourceId"] = sourceId
        map["shopId"] = shopId
        NetWorkPostHelper.getInstance().postJsonObject(SHOP_COUPON_RECEIVE, map).tag(this).enqueue(object : GsonResponseHandler<HandleSmartCouponBean>() {

            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg, false)
            }

            // The response is declared non-null and forwarded unchanged, so the caller reads the
            // claim outcome from the bean itself.
            override fun onSuccess(statusCode: Int, response: HandleSmartCouponBean) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * Takes no shop or user argument. The URL is a fixed constant, so the request carries no
     * per-call parameters.
     */
    override fun getShopCartNum(mICallBack: ICallBack<SmartECommShopCartNumBean>) {
        NetWorkGetHelper.getInstance().getJsonObject(SHOP_CART_NUM, null).tag(this).enqueue(object : GsonResponseHandler<SmartECommShopCartNumBean>() {
            override fun onFailure(statusCode: Int, error_msg: String?) {
                mICallBack.fail(error_msg,false)
            }

            override fun onSuccess(statusCode: Int, response: SmartECommShopCartNumBean?) {
                mICallBack.success(response)
            }
        })
    }

    /**
     * Overrides a member inherited through IModel. Besides cancelling any per-type task that is
     * set, it aborts every request these methods enqueued, since all of them are tagged with this
     * instance.
     */
    override fun cancelRequest() {
        mShopInfoTask?.cancleTask()
        mShopProListTask?.cancleTask()
        mShopProClassifyTask?.cancleTask()
        mNumOfPeopleConcernedTask?.cancleTask()
        mIsUserConcernedTask?.cancleTask()
        mCancelOrConcernedTask?.cancleTask()
        mShopCouponTask?.cancleTask()
        mReceiveCouponTask?.cancleTask()
        mCartNumTask?.cancleTask()
        // cancels every okhttp request tagged with this model
        SmartOkhttpOperation.getInstance().getOkhttp().cancel(this)
    }

}
