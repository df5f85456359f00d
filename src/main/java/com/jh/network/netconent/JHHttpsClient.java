package com.jh.network.netconent;

/**
 * The formats of a request's body.
 */
public class JHHttpsClient {

	public enum DATAFORMAT {
		JSON, IO, WWW
	}
}
