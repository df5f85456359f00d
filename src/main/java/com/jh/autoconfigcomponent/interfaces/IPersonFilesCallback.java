/*
 * Declares one callback that hands a ResponseTaskBean to whoever is waiting for personal file task
 * data.
 */
package com.jh.autoconfigcomponent.interfaces;

import com.jh.autoconfigcomponent.network.responsebody.ResponseTaskBean;

/**
 * 接口回调，刷新任务个数
 */
    public interface IPersonFilesCallback {
        void onPersonFilesData(ResponseTaskBean responseTaskBean);
    }
