/*
 * Serializable wrapper around a list of receiver-user entries, so the list can travel as one
 * object; the getter and setter hand over the same list reference.
 */
package com.jh.intelligentcommunicate.model;

import com.jh.intelligentcommunicate.pojo.CreateNotificationRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：如果有默认的人时，对象
 */

public class ChosenPersonBean implements Serializable{

    ArrayList<CreateNotificationRequest.ReceiveUserListBean> arrayList;


    public ArrayList<CreateNotificationRequest.ReceiveUserListBean> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CreateNotificationRequest.ReceiveUserListBean> arrayList) {
        this.arrayList = arrayList;
    }


}
