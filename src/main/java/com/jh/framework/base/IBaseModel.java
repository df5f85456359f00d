package com.jh.framework.base;

/**
 * The data of a screen: its controller fills it, its views read it.
 */
public abstract class IBaseModel {
}
