/*
 * Builds, once per process, the table ActivityViewAdapter uses to pick a row template and a binder
 * for each activity. showForm 0 (COMMERCIAL) maps to CommercialTem for layout and for binding all
 * four act types; showForm 1 (INTERESTING) maps to InteristingTem for layout, with binding
 * supplied by the SquareComponent implementation of IGetActDataBindCls.
 */
package com.jh.activitycomponent.configure;

import com.jh.activitycomponent.dto.EachMaped;
import com.jh.activitycomponent.show.CommercialTem;
import com.jh.activitycomponent.show.InteristingTem;
import com.jh.activitycomponentinterface.interfaces.IBindItemData;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ssquareinterfacecomponent.interfaces.IGetActDataBindCls;

import java.util.HashMap;

/**
 * 活动列表中需要加载的类型
 * 
 */
public class ShowType4LayoutConfigure {
	
	private static ShowType4LayoutConfigure instance = null;
	
	private HashMap<Integer,Class<? extends IBindItemData>> actType_bindCls;
	
	private HashMap<Integer,EachMaped> filterMap;
	
	private ShowType4LayoutConfigure(){
		actType_bindCls = new HashMap<Integer, Class<? extends IBindItemData>>();
		actType_bindCls.put(ActTypeEnum.ACTYPTE_NOMARL.getActType(), CommercialTem.class);
		actType_bindCls.put(ActTypeEnum.ACTYPTE_SALE.getActType(), CommercialTem.class);
		actType_bindCls.put(ActTypeEnum.ACTYPTE_SQUARE.getActType(), CommercialTem.class);
		actType_bindCls.put(ActTypeEnum.ACTYPTE_AD.getActType(), CommercialTem.class);
		filterMap = new HashMap<Integer, EachMaped>();
		filterMap.put(ActShowEnum.COMMERCIAL.show(), new EachMaped(CommercialTem.class,actType_bindCls));
		
		// The field gets a new map instead of being cleared, because the COMMERCIAL entry still
		// holds the first map; after construction getBindCls returns this second map.
		actType_bindCls = new HashMap<Integer, Class<? extends IBindItemData>>();
		// Resolved during construction, so the SquareComponent implementation must be available
		// the first time getInstance runs; the calls below use the result without a null check.
		IGetActDataBindCls dataBindCls = (IGetActDataBindCls) ImplerControl.getInstance().getImpl("SquareComponent", "IGetActDataBindCls", null);
		actType_bindCls.put(ActTypeEnum.ACTYPTE_NOMARL.getActType(), dataBindCls.getActBindCls());
		actType_bindCls.put(ActTypeEnum.ACTYPTE_SALE.getActType(), dataBindCls.getActBindCls());
		actType_bindCls.put(ActTypeEnum.ACTYPTE_SQUARE.getActType(), dataBindCls.getActBindCls());
		actType_bindCls.put(ActTypeEnum.ACTYPTE_AD.getActType(), dataBindCls.getActBindCls());
		
		filterMap.put(ActShowEnum.INTERESTING.show(), new EachMaped(InteristingTem.class,actType_bindCls));
	
	}
	
	public static ShowType4LayoutConfigure getInstance(){
		// Double-checked locking: only the first caller builds the instance and later callers
		// reuse it.
		if(instance == null){
			synchronized (ShowType4LayoutConfigure.class) {
				if(instance == null){
					instance = new ShowType4LayoutConfigure();
				}
			}
		}
		return instance;
	}
	
	public HashMap<Integer, Class<? extends IBindItemData>> getBindCls(){
		return actType_bindCls;
	}
	
	public HashMap<Integer, EachMaped> getFilterMap(){
		return filterMap;
	}
}
