/*
 * Builds the full URL of each device endpoint by joining a base address, looked up by key in
 * AddressConfig, to a fixed relative path. Three private helpers wrap the keys
 * PatrolBusinessAddress, IntelligentDevice and PatrolCheckRipxAddress. Other methods read
 * PatrolStoreAddress or TVDeviceAddress directly. Every call repeats the lookup, so a changed
 * configuration shows up in the next URL built. The paths carry no leading slash, so a joined URL
 * is well formed only if the base ends with "/".
 */
package com.jh.device.net;

import com.jh.common.app.application.AddressConfig;

/**
 * 接口地址
 */
public class PatrolManagerContants{
	/**
	 * 整合后硬件ip接口
	 * */
	private static String GetPIPAddress(){
		return AddressConfig.getInstance().getAddress("PatrolBusinessAddress");
	}
	/**
	 * 整合后硬件ipxa接口
	 * */
	private static String GetRipxaAddress(){
		// Base for most device endpoints below. For example, with base B the device type URL
		// becomes B + "api/IntelligentDeviceSetting/GetIntelligentDeviceTypeSettingNew".
		return AddressConfig.getInstance().getAddress("IntelligentDevice");
	}
	/**
	 * 整合后硬件ipx接口
	 * */
	private static String GetRipxAddress(){
		// Base used only by the three advertising machine endpoints at the end.
		return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress");
	}

	 //获取智能设备列表
	public static String GetDeviceTypeList(){
		return  GetRipxaAddress()+"api/IntelligentDeviceSetting/GetIntelligentDeviceTypeSettingNew";
	}
    // 获取智能设备列表一级
    public static String GetDeviceType1List(){
        // First-level list, served from a different path (IOTDeviceScene) on the same base.
        return  GetRipxaAddress()+"api/IOTDeviceScene/GetIOTDeviceSceneList";
    }
    //获取直播信息
    public static String getLiveTitleInfo() {
        // The only endpoint on the TVDeviceAddress base.
        return AddressConfig.getInstance().getAddress("TVDeviceAddress") + "BusinessEnterQuery/getLiveTitleInfo";
    }
	 //添加或者修改一个设备信息
	public static String AddOrUpdateIntelligentDeviceInfo(){
		return  GetRipxaAddress()+"api/IntelligentDevice/AddOrUpdateIntelligentDeviceInfo";
	}
    //新添加或者修改一个设备信息
    public static String saveOrUpdateIntelligentDeviceInfo(){
        // Uses IntelligentDeviceSetting, whereas AddOrUpdateIntelligentDeviceInfo above uses
        // IntelligentDevice. Both sit on the same base.
        return  GetRipxaAddress()+"api/IntelligentDeviceSetting/SaveIntelligentDeviceInfo";
    }

    //绑定后同步数据
    public static String synchroDataAfterBound(){
        // Base PatrolStoreAddress with the watchdog prefix, shared with the getSnAndUnit,
        // saveSnAndUnit and delSnAndUnit endpoints.
        return  AddressConfig.getInstance().getAddress("PatrolStoreAddress")+"watchdog/api/setting/synchroDataAfterBound";
    }

	 //添加人对应的设备
	public static String SavePersonDeviceInfo(){
		return  GetRipxaAddress()+"api/IntelligentDeviceSetting/SavePersonDeviceInfo";
	}
	 //获取智能设备列表接口
	public static String GetIntelligentDeviceList(){
		// Returns the legend-data endpoint, although its comment matches the one on
		// GetPlaceIntelligentDeviceList.
		return  GetRipxaAddress()+"api/IntelligentDevice/GetIntelligentDeviceLegendData";
	}
	 //根据传的设备ID删除智能设备列表接口
	public static String DeleteIntelligentDeviceById(){
		// Deletes from the full device list, while DeletePersonDeviceById targets the per-person
		// list.
		return  GetRipxaAddress()+"api/IntelligentDeviceSetting/DeleteIntelligentDevice";
	}
    //根据传的设备ID删除我的设备列表接口
    public static String DeletePersonDeviceById(){
        return  GetRipxaAddress()+"api/IntelligentDeviceSetting/DeletePersonDevice";
    }
	 //根据传的设备ID获取设备的详情信息
	public static String getIntelligentDeviceById(){
		return  GetRipxaAddress()+"api/IntelligentDeviceSetting/GetSingleIntelligentDeviceInfoNew";
	}
	 //获取智能设备列表接口
	public static String GetPlaceIntelligentDeviceList(){
		return  GetRipxaAddress()+"api/IntelligentDevice/GetPlaceIntelligentDeviceList";
	}

	/**
	 * 获取归属关系
	 */
	public static String getSnAndUnit() {
		// Paths for get, save and delete differ only in their last segment under
		// watchdog/api/messages/.
		return  AddressConfig.getInstance().getAddress("PatrolStoreAddress")+"watchdog/api/messages/getSnAndUnit";
	}
	/**
	 * 保存归属关系
	 */
	public static String saveSnAndUnit() {
		return  AddressConfig.getInstance().getAddress("PatrolStoreAddress")+"watchdog/api/messages/saveSnAndUnit";
	}
	/**
	 * 删除归属关系
	 */
	public static String delSnAndUnit() {
		return  AddressConfig.getInstance().getAddress("PatrolStoreAddress")+"watchdog/api/messages/delSnAndUnit";
	}

    /**
     * 通用搜索接口
     */
    public static String Paging() {
        // Sits on the PatrolStoreAddress base but under api/Property/Catalogue rather than
        // watchdog.
        return  AddressConfig.getInstance().getAddress("PatrolStoreAddress")+"api/Property/Catalogue/Paging";
    }
	/**
	 * 获取广告机列表
	 */
	public static String getAdvertisMachineList() {
		return  GetRipxAddress()+"api/AdvertisMachineDevice/GetAdvertisMachineList";
	}
	/**
	 * 删除广告机
	 */
	public static String deleteAdvertisMachine() {
		return  GetRipxAddress()+"api/AdvertisMachineDevice/DeleteAdvertisMachine";
	}
	/**
	 * 添加广告机
	 */
	public static String saveAdvertisMachine() {
		return  GetRipxAddress()+"api/AdvertisMachineDevice/SaveAdvertisMachine";
	}
}
