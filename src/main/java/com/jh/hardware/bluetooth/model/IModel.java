/*
 * Single-method interface through which an implementer receives a boolean status.
 */
package com.jh.hardware.bluetooth.model;

public interface IModel {
    void setStatus(boolean status);
}
