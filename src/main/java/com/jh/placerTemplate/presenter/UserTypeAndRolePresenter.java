package com.jh.placerTemplate.presenter;

/**
 * Reads the user's type and role for the home page (IUserTypeAndRole).
 */
public class UserTypeAndRolePresenter {
}
