package com.jh.lbscomponentinterface.interfaces;

public interface IStartLocation {
    /**
     * @param flag handed back with the located city
     */
    void startLocation(int flag);
}
