/*
 * Declares a public class with no fields or methods.
 */
package com.jh.liveinterface.utils;

public class DeleteTPLINKDeviceUtils {
}
