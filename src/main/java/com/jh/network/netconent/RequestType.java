/*
 * The HTTP method of a request sent through JHHttpClient.
 */
package com.jh.network.netconent;

public enum RequestType {
	GET, POST, PUT, DELETE, PATCH
}
