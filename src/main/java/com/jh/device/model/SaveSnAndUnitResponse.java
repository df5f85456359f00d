/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.jh.device.model;

public class SaveSnAndUnitResponse {
}
