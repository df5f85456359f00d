package com.jh.webviewinterface.interfaces;

import androidx.fragment.app.Fragment;

import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * Hands out a web view fragment that opens data.
 */
public interface IGetJHWebViewFragment {
    String InterfaceName = "IGetJHWebViewFragment";

    Fragment getJHWebViewFragment(JHWebViewData data);
}
