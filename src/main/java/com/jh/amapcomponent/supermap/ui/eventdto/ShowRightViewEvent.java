/*
 * Event payload pairing a fragment with a visibility value.
 */
package com.jh.amapcomponent.supermap.ui.eventdto;

import androidx.fragment.app.Fragment;

public class ShowRightViewEvent {
    public Fragment fragment;
    public int visibilty;   // 0显示  8隐藏
}
