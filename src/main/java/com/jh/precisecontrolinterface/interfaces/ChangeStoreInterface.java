package com.jh.precisecontrolinterface.interfaces;

/**
 * Receives how many stores of a business type the user has.
 */
public interface ChangeStoreInterface {
    void getStoreNumSuccess(int number);
}
