package com.jhcplus.logincomponentinterface.interfaces;

import com.jh.menu.JHMenuItem;

/**
 * What the C+ login keeps about the client: the domain the user signed in to.
 */
public interface IPublicClientCache {
    /**
     * @return the signed-in domain, or empty where none is kept
     */
    String getDomain();

    /**
     * Puts the signed-in domain into the menu item's address.
     */
    void domainReplace(JHMenuItem item);
}
