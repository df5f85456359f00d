/*
 * Declares a search control interface that has no members.
 */
package com.jh.searchinterface.interfaces;

public interface ISearchControlInterface {
}
