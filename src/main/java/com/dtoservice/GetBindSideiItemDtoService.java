package com.dtoservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dtoservice.aidl.IGetBindSideiItemDto;

/**
 * Hands the binding screen the side menu item it was opened with (extra "sideiItemDto").
 */
public class GetBindSideiItemDtoService extends Service {
    private String sideiItemDto;

    private final IGetBindSideiItemDto.Stub binder = new IGetBindSideiItemDto.Stub() {
        @Override
        public String getSideiItemDto() {
            return sideiItemDto;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        sideiItemDto = intent.getStringExtra("sideiItemDto");
        return binder;
    }
}
