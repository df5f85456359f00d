package com.jh.lbscomponentinterface.interfaces;

import com.jh.lbscomponentinterface.callback.IResultDeal;
import com.jh.lbscomponentinterface.event.SelectCityEvent;

public interface IOnResult {
    /**
     * Shows the city of the event on the page.
     */
    void onResult(IResultDeal page, SelectCityEvent event);
}
