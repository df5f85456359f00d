/*
 * Empty type with no fields or methods, so instances differ only by identity.
 */
package com.jh.autoconfigcomponent.bean;

public class HomeStateRequest {

}
