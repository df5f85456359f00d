package com.jh.placertemplateinterface.Interface;

/**
 * A page told that the user's type or role has been read.
 */
public interface IUserTypeAndRole {
    void getUserType();

    void getUserRole();
}
