/*
 * Requires a network connection and then a login, lets the user pick a store, then asks the
 * registry for a face recognition component and starts its screen for the chosen store. Two
 * registry lookups happen in turn, the store picker before the dialog and the face component only
 * after a store arrives, and a missing implementation at either step ends in a toast instead of a
 * screen.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.FaceRecognitionComponentInterface.constants.FaceConstants;
import com.jh.FaceRecognitionComponentInterface.inter.FaceRecognInterface;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.IGetStoreList;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.net.NetStatus;

public class GoToFaceRecognitionActivity {
	
	public void viewActivity(final Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			ISelectStoreCallback mISelectStoreCallback = (ISelectStoreCallback) ImplerControl
					.getInstance().getImpl(
							LiveContants.LIVECOMCONTANTS,
							"ISelectStoreCallback", null);
			if (null != mISelectStoreCallback) {
				mISelectStoreCallback.startNetStoreListActivity(context,
						"选择门店", false, false, 19, new IGetStoreList() {
							
							@Override
							public void getStoreListSuccess(StoreBaseInfo dto) {
								if (dto != null) {
										// Resolved only after a store is chosen, so its absence is
										// reported after the picker has already been shown.
										FaceRecognInterface mFaceRecognInterface = (FaceRecognInterface) ImplerControl.getInstance().getImpl(FaceConstants.FACERECORD_COMPONENT_NAME,
												"FaceRecognInterface", null);
										if (mFaceRecognInterface != null) {
											// The store's organisation id is passed here, not its
											// store id, with null as the last argument.
											mFaceRecognInterface.startFaceRocognitionActivity(context, dto.getOrgId(),null);
										} else {
											Toast.makeText(context,
													"不支持此功能", Toast.LENGTH_SHORT)
													.show();
										}
								}else{
									Toast.makeText(context, "没有权限进入",
											Toast.LENGTH_SHORT).show();
								}

							}
							
							@Override
							public void getStoreListFail(String msg, boolean isSuc) {
								// When isSuc is true the no-network text is shown; otherwise the
								// picker's own message is displayed.
								Toast.makeText(context, isSuc ? "无网络连接，请检查网络！" : msg,
										Toast.LENGTH_SHORT).show();
							}
						});
			} else {
				Toast.makeText(context, "未开通此业务", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}
}
