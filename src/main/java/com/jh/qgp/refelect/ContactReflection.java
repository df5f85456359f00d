package com.jh.qgp.refelect;

/**
 * Opens the customer-service messages: the settle-in part's ContactReflection.
 */
public class ContactReflection extends com.jh.einfo.settledIn.reflection.ContactReflection {
}
