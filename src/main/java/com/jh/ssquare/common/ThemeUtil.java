package com.jh.ssquare.common;

import android.content.Context;
import android.util.Log;

import com.jh.common.app.util.CommonUtils;
import com.pelmedor.commonlib.ssquarecomponent.R;

/**
 * Lazily created singleton that turns the theme index from CommonUtils.getThemeIndex into resource
 * IDs: indexes 1 to 4 choose the red, green, blue or black helper. The color helpers only
 * recognise the name "tab_button_nor" and return 0 for any other name.
 */
public class ThemeUtil {
	private static ThemeUtil util ;
	public static ThemeUtil getInstance(){
		if(null == util){
			util = new ThemeUtil();
		}
		return util;
	}
	public int getDrawableResId(Context context,String Drawablename){
		// Each call logs the theme index at error level.
		int themeIndex=CommonUtils.getThemeIndex(context);
		Log.e("PelmeDorNews", "index:"+themeIndex);
		int drawableResId;
		switch(themeIndex)
		{
		case 1:
			drawableResId=getDrawableResIdThemeRead(context,Drawablename);
			break;
		case 2:
			drawableResId=getDrawableResIdThemeGreen(context,Drawablename);
			break;
		case 3:
			drawableResId=getDrawableResIdThemeBlue(context,Drawablename);
			break;
		case 4:
			drawableResId=getDrawableResIdThemeBlack(context,Drawablename);
			break;
		// Unknown indexes use the index 1 helper here, while getColorResId falls back to the green
		// helper of index 2.
		default:
			drawableResId=getDrawableResIdThemeRead(context,Drawablename);
			break;
		}
		
		return drawableResId;
	}
	
	
	
	public int getColorResId(Context context,String colorname){
		int themeIndex=CommonUtils.getThemeIndex(context);
		int colorresid;
		switch(themeIndex)
		{
		case 1:
			//正版红多主题颜色
			colorresid= getColorResIdThemeRead(context,colorname);
			break;
		case 2:
			// 化雨润众生绿色主题颜色
			colorresid= getColorResIdThemeGreen(context,colorname);
			break;
		case 3:
			// 碧海映天心 蓝色主题颜色
			colorresid= getColorResIdThemeBlue(context,colorname);
			break;
		// Theme 4 resolves tab_button_nor to its orange color resource.
		case 4:
			// 黑色主题颜色
			colorresid=  getColorResIdThemeBlack(context,colorname);
			break;
		default:
			// 化雨润众生绿色主题颜色
			colorresid= getColorResIdThemeGreen(context,colorname);
			break;
		}
		return colorresid;
	}
	
	
	
	/**
	 * Returns R.color.tab_button_nor_red for "tab_button_nor" and 0 for every other name;
	 * colorname must not be null.
	 */
	private int getColorResIdThemeRead(Context context,String colorname){
		int id =0;
		if(colorname.equals("tab_button_nor")){
			id = R.color.tab_button_nor_red;
		}
		return id;
	}
	
	
	private int getColorResIdThemeBlack(Context context,String colorname){
		int id =0;
		if(colorname.equals("tab_button_nor")){
			id = R.color.tab_button_nor_orange;
		}
		return id;
	}
	
	
	private int getColorResIdThemeBlue(Context context,String colorname){
		int id =0;
		if(colorname.equals("tab_button_nor")){
			id = R.color.tab_button_nor_blue;
		}
		return id;
	}
	
	private int getColorResIdThemeGreen(Context context,String colorname){
		int id =0;
		if(colorname.equals("tab_button_nor")){
			id = R.color.tab_button_nor;
		}
		return id;
	}
	
	
	
	
	
	private int getDrawableResIdThemeRead(Context context,String colorname){
		int id =0;
		return id;
	}
	
	
	private int getDrawableResIdThemeBlack(Context context,String colorname){
		int id =0;
		return id;
	}
	
	
	private int getDrawableResIdThemeBlue(Context context,String colorname){
		int id =0;
		return id;
	}
	
	private int getDrawableResIdThemeGreen(Context context,String colorname){
		int id =0;
		return id;
	}
}
