package com.jh.ssquareinterfacecomponent.interfaces;

import android.content.Context;

import com.jh.ssquareinterfacecomponent.callback.IGetTheme;
import com.jh.ssquareinterfacecomponent.callback.IGotoChat;

/**
 * What the host sets in the square: its theme, chat, user, and the lists' refresh marks.
 */
public interface ISquareAppInit {
    void clearListFreshStatus(Context context);

    void setThemeSet(IGetTheme themeSet);

    void setGotoChat(IGotoChat gotoChat);

    void setUserInfo(String userId, String userName, String headIcon);
}
