/*
 * Supplies the tab host with the message center page: the key "homepage" yields a new
 * MessageCenterFragment on every call, any other key yields null, and both BaseFragment_ overloads
 * always return null.
 */
package com.jh.messagecentercomponent.impl;

import androidx.fragment.app.Fragment;

import com.jh.menu.SideiItemDto;
import com.jh.messagecentercomponent.fragment.MessageCenterFragment;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

/**
 * The message center's page for the tabs: its home page ("homepage") lists the user's messages.
 */
public class ShowFragment implements IShowFragment {

    @Override
    public Fragment getFragment(String key) {
        return "homepage".equals(key) ? new MessageCenterFragment() : null;
    }

    @Override
    public BaseFragment_ getFragment(String key, BaseFragment_ from) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto itemDto, BaseFragment_ from) {
        return null;
    }
}
