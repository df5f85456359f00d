/*
 * Stores a code and a token per user in SharedCacheUtils. Each entry is keyed by the current user
 * id plus the CODE or TOKEN suffix, so a different user reads and writes a different pair.
 */
package com.jh.wmenucompoent.util;

import com.jh.common.bean.ContextDTO;

/**
 * ["desc": "存放code",“token”用于后期的请求更好]
 */
public class CacheCodeTokenData {

    /**
     * Returns a new instance on each call; the class holds no fields, so every instance works on
     * the same stored entries.
     */
    public static CacheCodeTokenData getInstance(){
        return new CacheCodeTokenData();
    }

    public void saveCodeCache(String code){
        String userid = ContextDTO.getCurrentUserId() + SharedCacheUtils.CODE;
        SharedCacheUtils.getInstance().save(userid,code);

    }

    public String getCodeCache(){
        String userid = ContextDTO.getCurrentUserId() + SharedCacheUtils.CODE;
        return SharedCacheUtils.getInstance().get(userid);
    }


    public void saveTokenCache(String token){
        String userid = ContextDTO.getCurrentUserId() + SharedCacheUtils.TOKEN;
        SharedCacheUtils.getInstance().save(userid,token);
    }

    public String getTokenCache(){
        String userid = ContextDTO.getCurrentUserId() + SharedCacheUtils.TOKEN;
        return SharedCacheUtils.getInstance().get(userid);
    }
}
