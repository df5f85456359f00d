package com.jh.activitycomponentinterface.interfaces;

/**
 * An activity list that marks an activity as joined.
 */
public interface IUpdateData {
    void upDateDataforAct(String actId);
}
