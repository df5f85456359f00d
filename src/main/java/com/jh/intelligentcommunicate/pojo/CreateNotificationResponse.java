/*
 * Empty type that declares no fields, methods or state at all.
 */
package com.jh.intelligentcommunicate.pojo;

public class CreateNotificationResponse {

}
