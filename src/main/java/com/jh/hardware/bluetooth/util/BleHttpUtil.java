/*
 * Builds the server URLs for the car, fence, warning, face-check and lock-password features. Each
 * method reads a base address from AddressConfig by key at call time and appends a fixed relative
 * path with no separator added, so a changed configured address takes effect on the next call.
 * Most endpoints use the "BleCarAddress" base; the lock-password and error-count endpoints use
 * "PatrolCheckRipxAddressNew", and the training-exam and face-check URLs each use their own key.
 */
package com.jh.hardware.bluetooth.util;

import com.jh.common.app.application.AddressConfig;

public class BleHttpUtil {

    /**
     * Base for the two lock-password endpoints at the end of the class.
     */
    public static String getAddress(){ return AddressConfig.getInstance().getAddress("PatrolCheckRipxAddressNew"); }
    /**
     * Base shared by nearly every endpoint below.
     */
    public static String getAddress_A(){return AddressConfig.getInstance().getAddress("BleCarAddress");}
    /**
     * Alternate base, used here only by getCarInfoByQRCodeReverse.
     */
    public static String getAddress_Reverse(){return AddressConfig.getInstance().getAddress("BleCarAddressReverse");}

    public static String SaveFaceRecognitionErrorRecord(){ return getAddress_A()+"api/CarWarning/SaveFaceRecognitionerroRrecord";}
    public static String getSpeedByCarId(){ return getAddress_A()+"api/CarBasicSetting/GetSpeedByCarId";  }

    /**
     * Produces the same URL as bluetooth() further down.
     */
    public static String bluetoothCheck(){ return getAddress_A()+"api/CarWarning/Bluetooth";  }
    public static String getSpeedLimit(){ return getAddress_A()+"api/CarWarning/SpeedLimit"; }
    /**
     * A warning endpoint, distinct from the fence list that getCarElectronicFence and
     * getElectricFences both resolve to.
     */
    public static String getElectronicFence(){ return getAddress_A()+"api/CarWarning/ElectronicFence"; }
    public static String updatelearningStatus(){ return getAddress_A()+"api/CarCurd/UpdatelearningStatus"; }
    /**
     * Uses its own base key rather than the car base.
     */
    public static String getTrainExamInfoByBusinessId(){ return AddressConfig.getInstance().getAddress("NtppAddressNoApiTwoSame")+"api/TMTpp/getTrainExamInfoByBusinessId"; }
    public static String getLastStopCardDetails(){  return getAddress_A()+"api/CarCurd/GetLastStopCardDetails"; }
    /**
     * Appeal and warning list share the CarWarning controller but are separate paths.
     */
    public static String getAgainstRulesAppeal(){  return getAddress_A()+"api/CarWarning/ComplaintCarWarning"; }
    public static String getAgainstRules(){  return getAddress_A()+"api/CarWarning/GetCarWarnings"; }


    public static String getPreConditionUrl(){
        // Store-level step settings, fetched from the car base like the other CarBasicSetting path
        // above.
        return getAddress_A()+"api/CarBasicSetting/GetCarSettinStepByStoreId";
    }


    public static String getStopCertificationRecord(){
        return getAddress_A()+"api/CarCurd/GetCarStopCardDetails"; //获得历史记录接口
    }

    /** 判断用户是否已存在 **/
    public static String identityUrl(){
        // Built from its own base key and a service path, without the api/ prefix the other
        // endpoints use.
        return AddressConfig.getInstance().getAddress("FaceCheckAddress")
                +"Pelmedor.AMP.EBC.Api.FaceRecognition.svc/GetFaceInfoExist";
    }



    /** 获得是否要还车的状态 **/
    public static String isHaveCarToReturn(){ return getAddress_A()+"api/Car/CheckUseCar"; }

    /** 根据二维码获取车辆信息 **/
    public static String getCarInfoByQRCode(){

        return getAddress_A()+"api/Car/QRCodeCar"; //获得通过二维码去拿车辆信息
    }

    /** 根据二维码获取车辆信息(带输入密码) **/
    public static String getCarInfoByQRCode2(){

        // Same controller as getCarInfoByQRCode, at the password-carrying path.
        return getAddress_A()+"api/Car/QRCodeCarPassWord"; //获得通过二维码去拿车辆信息
    }

    public static String getCarInfoByQRCodeReverse(){
        // Same path as getCarInfoByQRCode; only the base address differs.
        return getAddress_Reverse()+"api/Car/QRCodeCar"; //获得通过二维码去拿车辆信息
    }

    public static String CarUsageRecordUrl(){
        return getAddress_A()+"api/Car/GetCarUsageRecords"; //获得用车记录网络请求地址
    }

    /** 获取电子围栏列表 **/
    public static String getCarElectronicFence(){ return getAddress_A()+"api/CarElectronicFence/GetList";}
    /**
     * Numbered variants such as this one and getCarFenceCoordinate2 are separate paths, not
     * aliases; callers pick one explicitly.
     */
    public static String getCarElectronicFence2(){ return getAddress_A()+"api/CarElectronicFence/GetList2";   }

    public static String getPhotograph(){ return getAddress_A()+"api/CarWarning/Photograph";  }

    /**
     * Parking and photograph checks sit under the same CarWarning controller as the speed and
     * fence checks.
     */
    public static String getParking(){ return getAddress_A()+"api/CarWarning/Parking"; }

    /** 获得车辆的经纬度信息 **/
    public static String getCarFenceCoordinate(){ return getAddress_A()+"api/CarElectronicFence/GetCarFenceCoordinate"; }
    /**
     * Second coordinate path beside getCarFenceCoordinate, on the same base.
     */
    public static String getCarFenceCoordinate2(){ return getAddress_A()+"api/CarElectronicFence/GetCarFenceCoordinate2"; }


    /** 获取电子围栏地图界面数据信息接口 **/
    public static String GetCarStatis(){  return getAddress_A() + "api/CarElectronicFence/GetCarStatis"; }

    /** 获取报警信息统计接口 **/
    public static String GetCarWarningStatis(){  return getAddress_A() + "api/CarElectronicFence/GetCarWarningStatis"; }

    /** 获取门店信息列表接口 **/
    public static String GetCarStoreList(){  return getAddress_A() + "api/CarElectronicFence/GetCarStoreList"; }

    /** 获取门店车辆详情信息接口 **/
    public static String GetCarStoreDetail(){  return getAddress_A() + "api/CarElectronicFence/GetCarStoreDetail"; }

    /** 获取门店车辆违章列表接口 **/
    public static String GetCarStoreViolationList(){  return getAddress_A() + "api/CarElectronicFence/GetCarStoreViolationList"; }


    /**
     * 加载车辆状态的地址(旧版)
     * **/
    public static String getCarCondition(){ return getAddress_A() + "api/Car/GetCar"; }

    /**
     * 加载车辆状态的地址(新版)
     * **/
    public static String getCarConditionNew(){return getAddress_A() + "api/Car/GetRelatCarDetail"; }
    /**
     * Third car-detail path beside getCarCondition and getCarConditionNew; all three read the same
     * base.
     */
    public static String getCarConditionNew2(){return getAddress_A() + "api/Car/GetRelatCarDetail2"; }


    /**
     * 用车开锁的地址
     * **/
    public static String UseCarOpenLock(){  return getAddress_A() + "api/Car/CarLock"; }

    /**
     * 检查是否有相关车辆归还控制
     * **/
    public static String checkCarClose(){  return getAddress_A() + "api/Car/CheckCarClose"; }

    /**
     * 归还车辆关锁的地址
     * **/
    public static String ReturnCarCloseLock(){  return getAddress_A() + "api/Car/CarShut"; }

    /**
     * 用车开锁上传图片的地址
     * **/
    public static String UseCarUploadPic(){  return getAddress_A() + "api/Car/CarLockImage"; }

    /**
     * 归还车辆关锁上传图片的地址
     * **/
    public static String ReturnCarUploadPic(){  return getAddress_A() + "api/Car/CarShutImage"; }


    /**
     * 加载车辆列表的地址
     * **/
    public static String getAddCarList(){ return getAddress_A() + "api/Car/GetCars"; }

    /**
     * 加载车型的地址
     * **/
    public static String getAllCarTypes(){ return getAddress_A() + "api/Car/GetCarTypes"; }

    /**
     * 加载电子围栏地址
     * **/
    public static String getElectricFences(){ return getAddress_A() + "api/CarElectronicFence/GetList"; }

    /**
     * 提交加车的地址
     * **/
    public static String getSaveCar(){ return getAddress_A() + "api/Car/SaveCar"; }

    /**
     * 点击某辆车时获得对应车辆信息
     * **/
    public static String getCar(){ return getAddress_A() + "api/Car/GetCarToUpdate"; }


    /**
     * 检查用车证是否合法
     * **/
    public static String checkUseCertificate(){ return getAddress_A() + "api/Car/CheckUseCertificate"; }

    /**
     * 获取检查方式的地址
     * **/
    public static String GetCheckWay(){     return getAddress_A() + "api/CarWarning/GetCheckWay";  }

    /**
     * 检查蓝牙的地址
     * **/
    public static String bluetooth(){    return getAddress_A() + "api/CarWarning/Bluetooth"; }

    /**
     * 删除车辆的地址
     * **/
    public static String deleteCar(){ return getAddress_A() + "api/Car/Remove"; }

    /** 实时读取蓝牙锁密码 **/
    public static String bulkGetCarPasswordBySN(){ return getAddress() + "api/Car/GetCarPasswordBySN"; }

    /** 返回锁错误次数 **/
    public static String getUserCarPasswordErrorCount(){ return getAddress() + "api/Car/GetUserCarPasswordErrorCount"; }


}
