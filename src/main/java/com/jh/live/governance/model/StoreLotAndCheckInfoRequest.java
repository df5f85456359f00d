/*
 * Empty class with no fields or methods. Its instances carry no data.
 */
package com.jh.live.governance.model;

public class StoreLotAndCheckInfoRequest {
}
