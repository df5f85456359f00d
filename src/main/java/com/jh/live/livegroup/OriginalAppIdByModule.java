package com.jh.live.livegroup;

import com.jh.common.app.application.AppSystem;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The app a store page's module comes from: moduleList and appList are filled side by side by the
 * page that loads the store's configuration, with the configuration's keys. A module not listed
 * belongs to this app.
 */
public class OriginalAppIdByModule {
    public static List<String> moduleList = new ArrayList<>();
    public static List<String> appList = new ArrayList<>();
    private static List<ResLiveStoreNewDetailDto.KeyModel> keyPavModelList = new ArrayList<>();

    public static String getAppIdByModule(String module) {
        int index = moduleList.indexOf(module);
        if (index >= 0 && index < appList.size()) {
            return appList.get(index);
        }
        return AppSystem.getInstance().getAppId();
    }

    public static List<ResLiveStoreNewDetailDto.KeyModel> getKeyPavModelList() {
        return keyPavModelList;
    }
}
