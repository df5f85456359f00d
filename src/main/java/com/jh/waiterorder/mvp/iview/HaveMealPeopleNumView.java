/*
 * View contract that receives a ready HaveMealPeopleNumAdapter to show the choices for the number
 * of diners.
 */
package com.jh.waiterorder.mvp.iview;

import com.jh.basic.IView;
import com.jh.waiterorder.ui.adapter.HaveMealPeopleNumAdapter;

public interface HaveMealPeopleNumView extends IView {
    void getPeopleNumList(HaveMealPeopleNumAdapter haveMealPeopleNumAdapter);
}
