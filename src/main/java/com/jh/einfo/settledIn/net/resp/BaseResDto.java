/*
 * A class with no fields or methods, so any subclass supplies all of its own state.
 */
package com.jh.einfo.settledIn.net.resp;

public class BaseResDto {
}
