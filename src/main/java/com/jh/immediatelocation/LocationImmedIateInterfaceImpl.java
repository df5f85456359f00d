/*
 * Implements the location interface by binding to a local location service and reading a location
 * message store. Starting the service binds once on the application context and afterwards only
 * restarts the bound binder. The data methods fetch the store singleton on each call, and paging
 * runs on a new thread whose result goes to the caller's callback.
 */
package com.jh.immediatelocation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jh.common.app.application.AppSystem;
import com.jh.immediatelocation.activity.LocationImmedIateMessageActivity;
import com.jh.immediatelocation.database.LocationImmediateOperate;
import com.jh.immediatelocation.service.LocationImmedIateService;
import com.jh.immediatelocationinterface.interfaces.DataBaseCallBack;
import com.jh.immediatelocationinterface.interfaces.ILocationLocationInterface;
import com.jh.immediatelocationinterface.model.LocationMessage;

import java.util.List;

public class LocationImmedIateInterfaceImpl implements ILocationLocationInterface {

    /**
     * Set once the service connects; it stays null while the bind is pending.
     */
    private LocationImmedIateService.LocalBinder binder;

    /**
     * The single connection held for the service binding, bound on the application context.
     */
    private ServiceConnection connection;

    @Override
    public void startImmedIateLocationService(Context context) {
        // Repeat calls make no new binding. A connected binder is restarted, and while the first
        // bind is still pending the call does nothing, since onServiceConnected will start it.
        if (connection != null) {
            if (binder != null) {
                binder.start();
            }
            return;
        }
        Intent intent = new Intent(context, LocationImmedIateService.class);
        // The connection object is kept so only one binding exists, and with
        // BIND_AUTO_CREATE the service is created if needed.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = (LocationImmedIateService.LocalBinder) service;
                if (binder != null) {
                    binder.start();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                binder.end();
            }
        };
        // Binding on the application context keeps the binding alive beyond the caller's Activity,
        // which bindService would otherwise tie to that context.
        context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void deleteAllDate() {
        LocationImmediateOperate locationImmediateOperate = LocationImmediateOperate.getInstance(AppSystem.getInstance().getContext());
        locationImmediateOperate.deleteAll();
    }

    @Override
    public LocationMessage getMsgLastLocationMessage() {
        LocationImmediateOperate locationImmediateOperate = LocationImmediateOperate.getInstance(AppSystem.getInstance().getContext());
        return locationImmediateOperate.getMsgLastDto();
    }

    @Override
    public void getMsgAllDTO(final int pageNum, final int pageSize, final DataBaseCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LocationImmediateOperate locationImmediateOperate = LocationImmediateOperate.getInstance(AppSystem.getInstance().getContext());
                List<LocationMessage> locationMessages = locationImmediateOperate.getMsgAllDTO(pageNum, pageSize);
                // The callback runs on this background thread, so a callee that touches views must
                // switch to the main thread itself.
                callBack.getDataBases(locationMessages);
            }
        }).start();

    }

    @Override
    public void startImmedIateLocationActivity(Context context) {
        LocationImmedIateMessageActivity.toStartActivity(context);
    }

    @Override
    public String getImmedIateLocationMessageId() {
        // Returns a constant id that is the same on every call.
        return "location_immediate_message";
    }


}
