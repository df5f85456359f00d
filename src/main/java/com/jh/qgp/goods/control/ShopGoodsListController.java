/*
 * Drives a shop goods list screen: each list action (first load, paging, sorting, filtering) asks
 * the model for a search request tagged with its ActionModeEnum and sends it through getDataInfo,
 * whose callback updates the model and posts one reused RefreshDataEvent. Adding, deleting and
 * checking a shop collection work the same way: each builds its request from the model and posts
 * one shared CollectEvent, whose type separates requests from checks. initIntentData fills the
 * model's shop name and id from the launching activity. A location-permission dialog reports the
 * user's button choice through OnCallBackCheck.
 */
package com.jh.qgp.goods.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.framework.interfaces.IGetDataCallBack;
import com.jh.qgp.base.BaseQGPActivityController;
import com.jh.qgp.callback.ICommonGoodsListAction;
import com.jh.qgp.callback.IOrderByGoodsListAction;
import com.jh.qgp.contacts.ActionModeEnum;
import com.jh.qgp.event.RefreshDataEvent;
import com.jh.qgp.goods.dto.shop.CollectShopReqDTO;
import com.jh.qgp.goods.dto.shop.CollectShopResDTO;
import com.jh.qgp.goods.dto.shop.CommodityListDTO;
import com.jh.qgp.goods.dto.shop.DeleteCollectReqDTO;
import com.jh.qgp.goods.dto.shop.ISCollectShopReqDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsReqDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsReqMainDTO;
import com.jh.qgp.goods.dto.shop.ShopGoodsResDTO;
import com.jh.qgp.goods.event.CollectEvent;
import com.jh.qgp.goods.impl.GoodsShowInterfaceImpl;
import com.jh.qgp.goods.model.ShopGoodsListModel;
import com.jh.qgp.goods.task.AddCollectShopTask;
import com.jh.qgp.goods.task.CheckCollectShopTask;
import com.jh.qgp.goods.task.DeleteCollectShopTask;
import com.jh.qgp.goods.task.GetShopDataOldTask;

import java.util.Iterator;
import java.util.List;

/**
 * Description:ShopGoodsListController
 * 商品列表页面逻辑关联类
 */
public class ShopGoodsListController extends
		BaseQGPActivityController<ShopGoodsListModel> implements IOrderByGoodsListAction,ICommonGoodsListAction{

	/**
	 * Kept for building every task and for nothing else here.
	 */
	private Context context;
	/**
	 * One instance serves every load. Each callback overwrites both its success flag and its
	 * message before posting it.
	 */
	private RefreshDataEvent refreshDataEvent;
	/**
	 * Shared by collect, deleteCollect and isCollect. Each sets the type to COLLECT_REQ or
	 * COLLECT_CHECK so listeners can tell the results apart.
	 */
	private CollectEvent collectEvent;

	public ShopGoodsListController(Context context){
		
		super(context);
		this.context = context;
		refreshDataEvent = new RefreshDataEvent();
		this.collectEvent = new CollectEvent();

	}
	
	@Override
	public void getInitInfo() {
		

		// Every list action below follows this pattern: the same mode picks the request from the
		// model and is passed on, so the callback can record which action produced the result.
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.INIT_LOAD), ActionModeEnum.INIT_LOAD);
		
	
		
	}

	@Override
	public void getInfoUp(Object object) {
	

		// UP_LOAD is the only mode for which getDataInfo removes duplicates from the stored list.
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.UP_LOAD), ActionModeEnum.UP_LOAD);
		
	}

	@Override
	public void getInfoDown(Object oSearchGoodsSortDTO) {
		
		// The argument is ignored; the model alone decides the request.
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.DOWN_LOAD), ActionModeEnum.DOWN_LOAD);
	}

	@Override
	public void salesSort() {
		
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.SALE_LOAD), ActionModeEnum.SALE_LOAD);
	}

	@Override
	public void priceSort() {
		
		// Ascending price uses ASC_LOAD. priceDescSort below is the DESC_LOAD counterpart.
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.ASC_LOAD), ActionModeEnum.ASC_LOAD);
	}

	public void priceDescSort() {
		
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.DESC_LOAD), ActionModeEnum.DESC_LOAD);
	}

	@Override
	public void moreChooseSort() {
		

		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.FILTER), ActionModeEnum.FILTER);
	}

	@Override
	public void NorSort(Object oSearchGoodsSortDTO) {
		
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.NOR_LOAD), ActionModeEnum.NOR_LOAD);
	}
	
	public void setDefaultAddressInfo(){
		
		// Same as the initial load, except that the model builds the request with this fixed code
		// string.
		getDataInfo(mModel.getShopGoodsReqInfo(ActionModeEnum.INIT_LOAD,"110100"), ActionModeEnum.INIT_LOAD);
	}
	
/**
 * Results come back only through the callback. Both success and failure store the mode in the
 * model before posting, so listeners can read which action the event answers.
 */
private void getDataInfo(final ShopGoodsReqMainDTO goodListReqDTO, final ActionModeEnum reLoad) {
		


		GetShopDataOldTask task = new GetShopDataOldTask(
			context, new IGetDataCallBack<ShopGoodsResDTO>() {

						@Override
						public void getDataSuccess(ShopGoodsResDTO resultobj,
								String otherStr) {
							
							// The shop name is refreshed from any non-null response, even one with
							// no goods.
							if(resultobj!=null){
								mModel.setShopName(resultobj.getAppName());
							}
							List<CommodityListDTO> goodList = resultobj != null ? resultobj.getCommodityList() : null;
							if (null != goodList && goodList.size() > 0) {
								// 更多操作
								if(reLoad.equals(ActionModeEnum.UP_LOAD) && mModel.getGoodListResDTOs() != null){
									List<CommodityListDTO> goodListModel = mModel.getGoodListResDTOs();
									Iterator<CommodityListDTO> iter1 = goodList.iterator();
									while (iter1.hasNext()) {
										CommodityListDTO s_dto = iter1.next();
										Iterator<CommodityListDTO> iter2 = goodListModel.iterator();
										while (iter2.hasNext()) {
											CommodityListDTO r_dto = iter2.next();
											if (s_dto.getId().equals(r_dto.getId())) {
												iter2.remove();
												break;
											}
										}
									}
								}
	
								// For example, 20 or more returned items set AUTO_DATA, while 19
								// items clear the message to null.
								if (goodList.size() >= 20) {
									refreshDataEvent.setErrorMsg(RefreshDataEvent.AUTO_DATA);
								} else {
									refreshDataEvent.setErrorMsg(null);
								}
	
								mModel.setGoodListResDTOs(goodList);
							} else {
								// A null response, a null list and an empty list all end here and
								// leave the model's list unchanged.
								refreshDataEvent.setErrorMsg(RefreshDataEvent.NO_DATA);
							}
	
	
							mModel.setMode(reLoad);
							refreshDataEvent.setSuccess(true);
							mEventHandler.post(refreshDataEvent);
							
						}

						@Override
						public void getDataFailed(String errorCode,
								String errorMsg) {
			
							mModel.setMode(reLoad);
							refreshDataEvent.setSuccess(false);
							// The error code, not the message text, is what listeners receive.
							refreshDataEvent.setErrorMsg(errorCode);
							mEventHandler.post(refreshDataEvent);
							
						}
					}) {
			
			@Override
			public ShopGoodsReqDTO initReqDto() {
				
				// The model's search DTO is wrapped in the outer request object the task sends.
				ShopGoodsReqDTO mainReqDTO = new ShopGoodsReqDTO();
				mainReqDTO.setSearch(goodListReqDTO);
				return mainReqDTO;
			}
		};

		addTask(task);
	}

@Override
public void collect() {
	

	
	AddCollectShopTask task = new AddCollectShopTask(	context, new IGetDataCallBack<CollectShopResDTO>() {

		@Override
		public void getDataSuccess(CollectShopResDTO resultobj,String otherStr) {
			
			// Result code 0 means success with no message. Any other code passes on the server's
			// message. A null response gets a fixed failure text.
			if(null!=resultobj){
				if(resultobj.getResultCode()==0){
					collectEvent.setSuccess(true);
					collectEvent.setErrorMsg(null);
				}else{
					
					collectEvent.setErrorMsg(resultobj.getMessage());
					collectEvent.setSuccess(false);
				}
			}else{
				collectEvent.setErrorMsg("收藏失败");
				collectEvent.setSuccess(false);
			}
			collectEvent.setType(CollectEvent.COLLECT_REQ);
			mEventHandler.post(collectEvent);
			
		}

		@Override
		public void getDataFailed(String errorCode,String errorMsg) {

			collectEvent.setErrorMsg(errorCode);
			collectEvent.setSuccess(false);
			collectEvent.setType(CollectEvent.COLLECT_REQ);
			mEventHandler.post(collectEvent);
			
		}
	}) {
			
			@Override
			public CollectShopReqDTO initReqDto() {
				
				// The request comes wholly from the model's current shop data.
				return mModel.getCollectReqInfo();
			}
	};

	
	addTask(task);
	
}

public void initIntentData(Activity activity){

		/** 
		 * 得到店铺名称
		 */
		String shopName="";
		// Both values are read through GoodsShowInterfaceImpl from the activity that opened this
		// screen.
		shopName =GoodsShowInterfaceImpl.getShopName(activity);
		mModel.setShopName(shopName);

		/** 
		 * 得到店铺Id
		 */
		String shopAddId ="";
		shopAddId =GoodsShowInterfaceImpl.getShopAddId(activity);
		
		// With no shop id supplied, the app's own id is used as the shop id.
		if(TextUtils.isEmpty(shopAddId)){
			shopAddId =AppSystem.getInstance().getAppId();
		}
		mModel.setShopId(shopAddId);
	}

@Override
public void deleteCollect() {
	
	DeleteCollectShopTask task = new DeleteCollectShopTask(
		context, new IGetDataCallBack<CollectShopResDTO>() {

					@Override
					public void getDataSuccess(CollectShopResDTO resultobj,
							String otherStr) {
						
						// Same result-code handling as collect, with its own fixed text for a null
						// response. The type stays COLLECT_REQ, so listeners see delete results as
						// request results.
						if(null!=resultobj){
							if(resultobj.getResultCode()==0){
								collectEvent.setSuccess(true);
								collectEvent.setErrorMsg(null);
							}else{

								collectEvent.setErrorMsg(resultobj.getMessage());
								collectEvent.setSuccess(false);
							}
						}else{
							collectEvent.setErrorMsg("取消收藏失败");
							collectEvent.setSuccess(false);
						}
		
						collectEvent.setType(CollectEvent.COLLECT_REQ);
						mEventHandler.post(collectEvent);
						
					}

					@Override
					public void getDataFailed(String errorCode,
							String errorMsg) {

						collectEvent.setErrorMsg(errorCode);
						collectEvent.setSuccess(false);
						collectEvent.setType(CollectEvent.COLLECT_REQ);
						mEventHandler.post(collectEvent);
						
					}
				}) {
		
		@Override
		public DeleteCollectReqDTO initReqDto() {
			
			return mModel.DeleteCollectReqInfo();
		}
	};

	addTask(task);
}

public void isCollect() {
	
	CheckCollectShopTask task = new CheckCollectShopTask(
				context, new IGetDataCallBack<CollectShopResDTO>() {

					@Override
					public void getDataSuccess(CollectShopResDTO resultobj,
							String otherStr) {
						
						if(null!=resultobj){
							// Code 0 reports success with the COLLECT message. Code 1 with an
							// empty message reports success with a null message. Any other code is
							// a failure carrying the server's message.
							if(resultobj.getResultCode()==0){
								collectEvent.setSuccess(true);
								collectEvent.setErrorMsg(CollectEvent.COLLECT);
							}else if(resultobj.getResultCode()==1){
								if(TextUtils.isEmpty(resultobj.getMessage())){
									collectEvent.setErrorMsg(null);
									collectEvent.setSuccess(true);
								}
							}else{
								collectEvent.setErrorMsg(resultobj.getMessage());
								collectEvent.setSuccess(false);
							}
						}else{
							collectEvent.setErrorMsg("判断是否收藏失败");
							collectEvent.setSuccess(false);
						}
		
						// Both outcomes are tagged COLLECT_CHECK, which keeps them apart from
						// collect and delete results.
						collectEvent.setType(CollectEvent.COLLECT_CHECK);
						mEventHandler.post(collectEvent);
						
					}

					@Override
					public void getDataFailed(String errorCode,
							String errorMsg) {

						collectEvent.setErrorMsg(errorCode);
						collectEvent.setSuccess(false);
						collectEvent.setType(CollectEvent.COLLECT_CHECK);
						mEventHandler.post(collectEvent);
						
					}
				}) {

			@Override
			public ISCollectShopReqDTO initReqDto() {

				// Unlike collect and deleteCollect, the check builds its request with the model's
				// CollectReqInfo.
				return mModel.CollectReqInfo();
			}
		};

		addTask(task);
	}

	@Override
	public void shareToOthers() {
		
		
	}
	
	public void showCheckDialog(final Context context, final int type,String serviceName,final OnCallBackCheck callBack) {  

        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        final Activity activity = (Activity) context;  
        AlertDialog.Builder builder = new CommonDialogBuilder(context); 
        builder.setTitle("定位提示：");  
        // With an empty or null service name, the message falls back to a fixed attendance
        // wording.
        if (!TextUtils.isEmpty(serviceName)) {  
            builder.setMessage(getAppName(context) +"正向您申请定位权限，以提供更加精准的"+ serviceName+"服务");  
        } else {  
            builder.setMessage(getAppName(context) + "正向您申请定位权限，以提供更加精准的考勤服务");  
        }  
        // The dialog cannot be cancelled, so it can only be closed with one of the two buttons.
        builder.setCancelable(false);  
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {  
            @Override  
            public void onClick(DialogInterface dialog, int which) {  
                // If the activity is gone or finishing, the click is ignored: the dialog stays
                // open and the callback is not called. The negative button reports 0.
                if(activity!=null&&!activity.isFinishing()) {  
                    dialog.dismiss();  
                    
                    if(callBack!=null){
                      callBack.onCheckBack(0);
                    }
                }  
            }  
        });  

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {  
            @Override  
            public void onClick(DialogInterface dialog, int which) {  
                // The positive button reports 1, under the same activity check.
                if(activity!=null&&!activity.isFinishing()) {  
                    dialog.dismiss();  
                    
                    if(callBack!=null){
                        callBack.onCheckBack(1);
                      }
                }  
            }  
        });  
        builder.create().show();  
    } 
	
	/**
	 * Returns null if the package lookup or the label lookup throws. A label given as a plain
	 * string is read through the package manager as well.
	 */
	private String getAppName(Context context){

        String appName = null;  
        try { 
            // The label is read through the package's own ApplicationInfo, fetched by this
            // context's package name.
            PackageManager packageManager = context.getPackageManager();  
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(  
                    context.getPackageName(), 0).applicationInfo;  
            int labelRes = applicationInfo.labelRes;  
            appName = packageManager.getApplicationLabel(applicationInfo).toString();  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
          
        return appName; 
    }
	
	private void startSettingLocationAct(Activity activity,int type) {  
        Intent intent=new Intent();  
        if (type==0){  
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);  
        }else{  
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);  
            intent.setData(Uri.parse("package:"+activity.getPackageName()));  
        }  
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
        try {  
            activity.startActivity(intent);  
        } catch(ActivityNotFoundException ex) {               
            intent.setAction(Settings.ACTION_SETTINGS);  
            try {  
                activity.startActivity(intent);  
            } catch (Exception e) {  
                e.printStackTrace(); 
            }  
        }  
          
    }  
	
	/**
	 * Lets the caller of showCheckDialog react to whichever button the user pressed.
	 */
	public interface OnCallBackCheck{
		void onCheckBack(int code); //code: 0:去设置; 1:取消
	}
	
}
