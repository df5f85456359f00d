/*
 * Asks the server whether comments are permitted for a store and reports the result to a listener.
 * getCommentPermissions fills a request with the app id, the given store id, the current user id
 * and the org id, then posts it. The response is routed to one of two listener methods, and that
 * listener, taken in the constructor, is the only field the request path reads.
 */
package com.jh.einfo.displayInfo.personals;

import android.content.Context;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.einfo.displayInfo.models.LiveCommentListModel;
import com.jh.einfo.displayInfo.personals.callbacks.IGetCommentPermissionsCallBack;
import com.jh.einfo.displayInfo.tasks.dtos.requests.GetCommentPermissionsParam;
import com.jh.einfo.displayInfo.tasks.dtos.requests.GetCommentPermissionsReq;
import com.jh.einfo.displayInfo.tasks.dtos.results.GetCommentPermissionsRes;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;

public class GetCommentPermissionsPresenter {
   private LiveCommentListModel mModel;
   private IGetCommentPermissionsCallBack mCallback;

   public GetCommentPermissionsPresenter(Context context, IGetCommentPermissionsCallBack callback) {
      // May be null; each result path checks it first and drops the outcome when it is null.
      this.mCallback = callback;
   }

   public void getCommentPermissions(String storeId) {
      GetCommentPermissionsReq req = new GetCommentPermissionsReq();
      GetCommentPermissionsParam param = new GetCommentPermissionsParam();
      param.setAppId(AppSystem.getInstance().getAppId());
      param.setStoreId(storeId);
      param.setUserId(ContextDTO.getCurrentUserId());
      param.setOrgId(AppCommonParamUtils.getOrgId());
      req.setParam(param);
      // The URL is the base address configured under the key TVDeviceAddress with the endpoint
      // path appended directly after it.
      HttpRequestUtils.postHttpData(req, AddressConfig.getInstance().getAddress("TVDeviceAddress") + "SynPatrol/GetCommentPermissions", new ICallBack<GetCommentPermissionsRes>() {
         public void success(GetCommentPermissionsRes res) {
            try {
               // A response counts as success only when its success flag is set and it carries
               // data; a set flag with null data still goes to the failure method, with the server
               // message.
               if (res.isSuccess() && res.getData()!=null) {
                  if (GetCommentPermissionsPresenter.this.mCallback != null) {
                     GetCommentPermissionsPresenter.this.mCallback.getCommentPermissionsSuccessed(res);
                  }
               } else if (GetCommentPermissionsPresenter.this.mCallback != null) {
                  // false is passed for the flag here, while fail below forwards the flag it gets
                  // from the HTTP layer unchanged.
                  GetCommentPermissionsPresenter.this.mCallback.getCommentPermissionsFailed(res.getMessage(), false);
               }
            } catch (Exception e) {}
         }

         public void fail(String s, boolean b) {
            if (GetCommentPermissionsPresenter.this.mCallback != null) {
               GetCommentPermissionsPresenter.this.mCallback.getCommentPermissionsFailed(s, b);
            }
         }
      }, GetCommentPermissionsRes.class);
   }
}
