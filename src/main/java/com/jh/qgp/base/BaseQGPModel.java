package com.jh.qgp.base;

import com.jh.framework.base.IBaseModel;

/**
 * A goods screen's model, as BaseQGPActivityController takes it.
 */
public abstract class BaseQGPModel extends IBaseModel {
}
