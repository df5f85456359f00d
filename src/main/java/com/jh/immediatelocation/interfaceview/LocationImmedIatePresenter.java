/*
 * Connects a LocationImmedlateView to a location-message component that ImplerControl looks up on
 * each call. loadData asks for one page of stored messages and passes it to the view through a
 * callback, while refreshData passes only the newest message. Both calls do nothing when no
 * implementation is registered.
 */
package com.jh.immediatelocation.interfaceview;

import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.immediatelocationinterface.interfaces.DataBaseCallBack;
import com.jh.immediatelocationinterface.interfaces.ILocationLocationInterface;
import com.jh.immediatelocationinterface.interfaces.LocationImmedIate;
import com.jh.immediatelocationinterface.model.LocationMessage;

import java.util.List;

public class LocationImmedIatePresenter {
	private Context mContext;
	private LocationImmedlateView mDeviceView;
	public LocationImmedIatePresenter(Context context,LocationImmedlateView deviceView){
		mContext = context;
		mDeviceView = deviceView;
	}
	/**
	 * pageNum is final because the anonymous callback reads it after this method returns.
	 */
	public void loadData(final int pageNum,int pageSize){
		ILocationLocationInterface logImpl = (ILocationLocationInterface) ImplerControl
                .getInstance().getImpl(LocationImmedIate.ComponentName, "ILocationLocationInterface", null);
        if(logImpl != null){
        	logImpl.getMsgAllDTO(pageNum,pageSize,new DataBaseCallBack() {
    			@Override
    			public void getDataBases(List<LocationMessage> messages) {
    					// A non-empty page clears both view flags before the list is handed over.
    					// A null or empty result sets the first flag of setNetState only when
    					// pageNum is 0, so running past the last page leaves the view as it is.
    					if(messages!=null&&messages.size()>0){
    						mDeviceView.setNetState(false, false);
    						mDeviceView.loadData(messages);
    					}else{
    						if(pageNum==0){
    							mDeviceView.setNetState(true, false);
    						}
    					}
    			}
    		});
        }
	}
	public void refreshData() {
		ILocationLocationInterface logImpl = (ILocationLocationInterface) ImplerControl
                .getInstance().getImpl(LocationImmedIate.ComponentName, "ILocationLocationInterface", null);
        if(logImpl != null){
        	LocationMessage last=logImpl.getMsgLastLocationMessage();
        	if(last!=null){
        		mDeviceView.refreshData(last);
        	}
        }
	}
}
