/*
 * A name and value pair, set one at a time, used as an Apache Header. getElements parses the value
 * through BasicHeader, so a value such as a=1; b yields its separate elements.
 */
package com.jh.network.netconent.bean;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.message.BasicHeader;

/**
 * A response header's value.
 */
public class JHHeader implements Header {
	private String name;
	private String value;

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public HeaderElement[] getElements() {
		return new BasicHeader(name, value).getElements();
	}
}
