/*
 * Asks the user to confirm deleting one or several store employees, then builds a delete request
 * plus store-relation removal requests and queues them as a background task. releaseRequest posts
 * the delete synchronously and keeps the server message in result. Only when the server reports
 * success does it enqueue the relation removals, with source type 13 and source type 6.
 * processingData later toasts that message, and success and fail broadcast
 * onBatchDeletingEmployee. The fields set in the constructor and result carry all state between
 * these calls, so releaseRequest has to run before processingData.
 */
package com.jh.orgManage.serviceProcessing;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.component.getImpl.ImplerControl;
import com.jh.exception.JHException;
import com.jh.fragment.JHFragmentActivity;
import com.jh.orgManage.interfaces.IServiceProcessing;
import com.jh.orgManage.serviceProcessing.model.BatchDeletingEmployeeReq;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.jh.orgManage.serviceProcessing.model.RemoreStoreRelationReq;
import com.jh.orgManage.serviceProcessing.model.ReturnDto;
import com.jh.orgManage.serviceProcessing.task.BatchDeletingEmployeeTask;
import com.jh.orgManage.utils.Constants;
import com.jh.orgManage.utils.EventHandler;
import com.jh.orgManage.utils.HttpUtils;
import com.jh.orgManage.utils.JhExceptionUtils;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.IResponseHandler;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

public class BatchDeletingEmployeeServiceProcessing implements
		IServiceProcessing<View> {
	private BatchDeletingEmployeeReq batchDeletingEmployeeReq;
	/**
	 * Message from the delete response, set only by releaseRequest after a non-null parse; until
	 * then it stays null.
	 */
	private String result;
	/**
	 * 移除门店关联关系的请求，为空时不发送
	 */
	private RemoreStoreRelationReq remoreStoreRelationReq1;
	/**
	 * Source type 6 request, sent only when the delete is accepted, Constants.ISFAMILY is set, the
	 * auto-config component is found, and its operation id differs from FAMILY_SALE.
	 */
	private RemoreStoreRelationReq remoreStoreRelationReq;

	/**
	 * remoreStoreRelationReq1 may be null, as deletingEmployee passes, which turns off the source
	 * type 13 request.
	 */
	public BatchDeletingEmployeeServiceProcessing(
			BatchDeletingEmployeeReq batchDeletingEmployeeReq,
			RemoreStoreRelationReq remoreStoreRelationReq1,
			RemoreStoreRelationReq remoreStoreRelationReq) {
		super();
		this.batchDeletingEmployeeReq = batchDeletingEmployeeReq;
		this.remoreStoreRelationReq1 = remoreStoreRelationReq1;
		this.remoreStoreRelationReq = remoreStoreRelationReq;
	}

	/**
	 * 批量删除员工
	 */
	public static void batchDeletingEmployee(final JHFragmentActivity activity,
			final String orgId, final String storeId,
			final ArrayList<EmployeeInfo> mData) {
		
		// A list that is empty or has nothing selected gets a toast and returns before any dialog
		// is shown.
		boolean data = false ;
		for(int i=0 ;i <mData.size();i++){
			if(mData.get(i).isSelect()){
				data = true;
				break;
			}
		}
		if (!data) {
			BaseToastV.getInstance(activity).showToastShort("请选择需要批量删除的员工");
			return;
		}
		// mData is changed only inside the confirm callback, so cancelling leaves the caller's
		// list as it was.
		showDialog(activity, "确定要删除已选中的员工？", new IDialogCallCack() {
			public void positive() {
				BatchDeletingEmployeeReq batchDeletingEmployeeReq = new BatchDeletingEmployeeReq();
				final RemoreStoreRelationReq remoreStoreRelationReq = new RemoreStoreRelationReq();
				remoreStoreRelationReq.setFromStoreId(storeId);
				remoreStoreRelationReq.setFromShopAppId(AppSystem.getInstance()
						.getAppId());
				remoreStoreRelationReq.setSourceTypeourceType(6);
				batchDeletingEmployeeReq.setOrgId(orgId);
				batchDeletingEmployeeReq.setStoreId(storeId);
				ArrayList<BatchDeletingEmployeeReq.UserInfosBean> userInfos = new ArrayList<BatchDeletingEmployeeReq.UserInfosBean>();
				List<String> fromUserIds = new ArrayList<String>();
				// Each selected employee adds its employee id and account as phone to userInfos,
				// and its separate user id to fromUserIds. Example: selecting two of five rows
				// gives two userInfos and two user ids, and mData keeps three rows. This happens
				// at confirmation, before the request runs.
				for (Iterator<EmployeeInfo> iterator = mData.iterator(); iterator
						.hasNext();) {
					EmployeeInfo employeeInfo = iterator.next();
					if (employeeInfo.isSelect()) {
						BatchDeletingEmployeeReq.UserInfosBean deletingBean = new BatchDeletingEmployeeReq.UserInfosBean();
						deletingBean.setUserId(employeeInfo.getEmployeeId());
						deletingBean.setPhone(employeeInfo.getAccount());
						userInfos.add(deletingBean);
						fromUserIds.add(employeeInfo.getUserId());
						// Removing through the iterator avoids the ConcurrentModificationException
						// that list.remove would cause during this loop.
						iterator.remove();
					}
				}
				batchDeletingEmployeeReq.setUserInfos(userInfos);
				remoreStoreRelationReq.setFromUserId(fromUserIds);

				// The type 13 request shares the same fromUserIds list object with the type 6
				// request, so both target the same users.
				RemoreStoreRelationReq remoreStoreRelationReq1 = new RemoreStoreRelationReq();
				remoreStoreRelationReq1.setFromStoreId(storeId);
				remoreStoreRelationReq1.setFromShopAppId(AppSystem.getInstance()
						.getAppId());
				remoreStoreRelationReq1.setSourceTypeourceType(13);
				remoreStoreRelationReq1.setFromUserId(fromUserIds);

				BatchDeletingEmployeeServiceProcessing serviceProcessing = new BatchDeletingEmployeeServiceProcessing(
						batchDeletingEmployeeReq, remoreStoreRelationReq1,
						remoreStoreRelationReq);
				BatchDeletingEmployeeTask batchDeletingEmployeeTask = new BatchDeletingEmployeeTask(
						serviceProcessing);

				// The loading indicator is shown before the task is queued; nothing in this file
				// hides it.
				activity.showLoading("加载中...", true);
				JHTaskExecutor.getInstance().addTask(
						batchDeletingEmployeeTask);
			};
		});
	}

	private static void showDialog(Activity activity, String message,
			final IDialogCallCack callBack) {
		CommonDialogBuilder builder = new CommonDialogBuilder(activity);
		builder.setMessage(message);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// The confirm action runs before the dialog is dismissed.
				callBack.positive();
				dialog.dismiss();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

	private interface IDialogCallCack {
		void positive();
	}

	/**
	 * 删除员工
	 */
	public static void deletingEmployee(final JHFragmentActivity activity,
			final String orgId, final String storeId,
			final String employeeId, final String userId,final String phone) {
		// Single delete has no selection check. It passes null for the type 13 request, so at most
		// the type 6 relation request can follow.
		showDialog(activity, "确定删除当前员工？", new IDialogCallCack() {
			public void positive() {
				final RemoreStoreRelationReq remoreStoreRelationReq = new RemoreStoreRelationReq();
				remoreStoreRelationReq.setFromStoreId(storeId);
				remoreStoreRelationReq.setFromShopAppId(AppSystem.getInstance()
						.getAppId());
				remoreStoreRelationReq.setSourceTypeourceType(6);
				List<String> fromUserIds = new ArrayList<String>();
				fromUserIds.add(userId);
				remoreStoreRelationReq.setFromUserId(fromUserIds);
				
				BatchDeletingEmployeeReq batchDeletingEmployeeReq = new BatchDeletingEmployeeReq();
				batchDeletingEmployeeReq.setOrgId(orgId);
				batchDeletingEmployeeReq.setStoreId(storeId);
				ArrayList<BatchDeletingEmployeeReq.UserInfosBean> userInfos = new ArrayList<BatchDeletingEmployeeReq.UserInfosBean>();
				BatchDeletingEmployeeReq.UserInfosBean deletingBean = new BatchDeletingEmployeeReq.UserInfosBean();
				deletingBean.setPhone(phone);
				deletingBean.setUserId(employeeId);
				userInfos.add(deletingBean);
				batchDeletingEmployeeReq.setUserInfos(userInfos);
				
				BatchDeletingEmployeeServiceProcessing serviceProcessing = new BatchDeletingEmployeeServiceProcessing(
						batchDeletingEmployeeReq, null,
						remoreStoreRelationReq);
				BatchDeletingEmployeeTask batchDeletingEmployeeTask = new BatchDeletingEmployeeTask(
						serviceProcessing);
				activity.showLoading("加载中...", true);
				JHTaskExecutor.getInstance().addTask(
						batchDeletingEmployeeTask);
			};
		});
	}

	/**
	 * Runs the web client request on the calling thread and returns nothing; the outcome is left
	 * in result or surfaces as an exception.
	 */
	public void releaseRequest() {
		try {
			String json = ContextDTO
					.getWebClient()
					.request(HttpUtils.getDeleteLinkTel(),
							GsonUtil.format(batchDeletingEmployeeReq));
			ReturnDto dto = GsonUtil.parseMessage(json,
					ReturnDto.class);
			// A null parse throws JHException. The catch below converts it like any other failure,
			// so result keeps its previous value.
			if (dto != null) {
				result = dto.getMessage();
			} else {
				throw new JHException("数据请求异常");
			}
			// The store-relation requests are only enqueued here, and their handlers ignore every
			// outcome; they go out only once the server has accepted the delete.
			if (remoreStoreRelationReq1 != null && dto.isIsSuccess()) {
				toRemoveStoreRelationType();
			}
			// A response that parses but reports failure still sets result, yet it sends no
			// relation request.
			if (Constants.ISFAMILY && dto.isIsSuccess()) {
				// The component is looked up by name on each call; if it is not found, the type 6
				// request is skipped without error.
				IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl
						.getInstance().getImpl("AutoConfigComponent",
								"IAutoConfigTempInterface", null);
				if (iAutoConfigTempInterface != null) {
					String operaTwoid = iAutoConfigTempInterface
							.getOperaTwoid();
					// On FAMILY_SALE the source-type-6 relation request is not sent.
					if (!Constants.FAMILY_SALE.equals(operaTwoid)) {
						toRemoveStoreRelation();// 取消用户与门店关联关系
					}
				}
			}
		} catch (Exception e) {
			// Every exception is printed, then rethrown in the form JhExceptionUtils.showException
			// returns.
			e.printStackTrace();
			throw JhExceptionUtils.showException(e);
		}
	}

	/**
	 * 移除门店与人
	 */
	public void toRemoveStoreRelationType() {
		try {
			// Sends remoreStoreRelationReq1 asynchronously. Only errors raised while building or
			// enqueuing reach the catch; network results go to the empty handler.
			String url = HttpUtils.RemoveStoreRelation();
			NetWorkPostHelper
					.getInstance()
					.postJsonObject(url, remoreStoreRelationReq1)
					.enqueue(new IResponseHandler() {
						@Override
						public void onSuccess(Response response) {

						}

						@Override
						public void onProgress(long currentSize, long totalSize) {

						}

						@Override
						public void onFailure(int errorNo, String strMsg) {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			throw JhExceptionUtils.showException(e);
		}
	}

	/**
	 * 移除门店与人
	 */
	public void toRemoveStoreRelation() {
		try {
			// Same as toRemoveStoreRelationType except that it sends the type 6 request held in
			// remoreStoreRelationReq.
			String url = HttpUtils.RemoveStoreRelation();
			NetWorkPostHelper
					.getInstance()
					.postJsonObject(url, remoreStoreRelationReq)
					.enqueue(new IResponseHandler() {
						@Override
						public void onSuccess(Response response) {

						}

						@Override
						public void onProgress(long currentSize, long totalSize) {

						}

						@Override
						public void onFailure(int errorNo, String strMsg) {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			throw JhExceptionUtils.showException(e);
		}
	}

	public void processingData(View context) {
		// The toast is obtained from the View's context and shows whatever releaseRequest stored.
		BaseToastV.getInstance(context.getContext()).showToastShort(result);
	}

	public void success() {
		// Code 0 with this object marks success for listeners.
		EventHandler.notifyEvent(
				EventHandler.Event.onBatchDeletingEmployee, 0, this);
	}

	public void fail(String exception) {
		// Code 1 with the exception text marks failure, so listeners tell the two apart by code
		// and payload type.
		EventHandler.notifyEvent(
				EventHandler.Event.onBatchDeletingEmployee, 1, exception);
	}
}
