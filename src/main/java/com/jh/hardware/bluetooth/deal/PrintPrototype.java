/*
 * Prints one sample label on a CPCL Bluetooth printer. After checking the data and the MAC, it
 * connects, lays out a 350 by 300 page of seven text lines, prints and disconnects. Bad data, an
 * invalid MAC or a failed connection each end with a toast and nothing printed.
 */
package com.jh.hardware.bluetooth.deal;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToast;
import com.jh.bluetoothhardwareinterface.bean.PrintPrototypeDto;
import com.jh.hardware.bluetooth.util.MacAddressUtils;

import zpCPCLSDK.zpCPCLSDK.zp_cpcl_BluetoothPrinter;

public class PrintPrototype {
    public static void printTxt(Context context, PrintPrototypeDto printPrototypeDto){
        if(printPrototypeDto == null|| TextUtils.isEmpty(printPrototypeDto.getMacAddress())){
            BaseToast.getInstance(context, "数据异常").show();
            return;
        }
        zp_cpcl_BluetoothPrinter zp_cpcl_bluetoothPrinter = new zp_cpcl_BluetoothPrinter(context);
        String macAddress = printPrototypeDto.getMacAddress();
        macAddress = MacAddressUtils.macAddressAddMark(macAddress);
        if(!MacAddressUtils.checkBluetoothAddress(macAddress)){
            BaseToast.getInstance(context,"mac地址有误").show();
            return;
        }
        // connect reports whether the link was made. The printer object is created before the MAC
        // check, but it is used only after this check passes.
        if(zp_cpcl_bluetoothPrinter.connect(macAddress)){
            int pageWidth = 350;
            int pageHeight = 300;
            zp_cpcl_bluetoothPrinter.pageSetup(pageWidth,pageHeight);

            //标题
            String title = printPrototypeDto.getTitle();
            // A null or empty title becomes an empty string so the centering math can call
            // length(). Each character is counted as 24 units wide, so a 5-character title starts
            // at (350 - 120) / 2 = 115.
            if(TextUtils.isEmpty(title)){
                title = "";
            }
            //增强字体关键点，标题一听居中，否则会左偏
            zp_cpcl_bluetoothPrinter.drawText((pageWidth - title.length()*24)/2,5,title,
                    3,0,1,false,false);

            //单号
            zp_cpcl_bluetoothPrinter.drawText(5,45,"单号: "+printPrototypeDto.getOrderNo(),
                    2,0,0,false,false);

            //名称
            String mealName = printPrototypeDto.getMealName();
            if(mealName == null){
                mealName = "";
            }
            // Names longer than 12 characters are cut to their first 12 characters.
            if(mealName.length()>12){
                mealName = mealName.substring(0,12);
            }
            // Body rows sit at x 5 and step down 40 units at a time, from 45 to 245, below the
            // title at 5.
            zp_cpcl_bluetoothPrinter.drawText(5,85,"名称: "+mealName,
                    2,0,0,false,false);

            //留样时间
            zp_cpcl_bluetoothPrinter.drawText(5,125,"留样时间: "+printPrototypeDto.getPrototypeDate(),
                    2,0,0,false,false);

            //截止日期
            zp_cpcl_bluetoothPrinter.drawText(5,165,"截止时间: "+printPrototypeDto.getDealEndDate(),
                    2,0,0,false,false);

            //打印时间
            zp_cpcl_bluetoothPrinter.drawText(5,205,"打印时间: "+printPrototypeDto.getPrototypeDate(),
                    2,0,0,false,false);

            //操作员
            zp_cpcl_bluetoothPrinter.drawText(5,245,"操作员: "+printPrototypeDto.getOperateName(),
                    2,0,0,false,false);


            // The printer disconnects right after printing, so each call opens and closes its own
            // connection.
            zp_cpcl_bluetoothPrinter.print(0,1);
            zp_cpcl_bluetoothPrinter.disconnect();
        }else{
            BaseToast.getInstance(context, "打印机连接失败,请重试~").show();
        }
    }
}
