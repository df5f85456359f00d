/*
 * View contract for a co-governance image list screen. The caller hands it image lists, grouped
 * store images, lot device check entries, a blacklist item check and a worksheet time. It also
 * uses the view to show messages, end loading and supply a Context.
 */
package com.jh.live.governance.interfaces;

import android.content.Context;

import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.model.CoStoreImage;
import com.jh.live.governance.model.ItemCheck;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;

import java.util.List;

public interface CoGovernanceImgListInterface {

	public void loadListSuccess(List<CoImage> coTaskDetailImages);

	public void loadGroupListSuccess(List<CoStoreImage> coStoreImages);

	public void loadLotDevicesSuccess(List<LotDeviceAndCheckInfoRes.LotDeviceContentBean> contents);

	public void isBlackListSuccess(ItemCheck itemdata);

	public void setDataTime(String gainWorksheetTime);

	public void showMessage(String message);

	public void hideLoad();

	Context getViewContext();
}
