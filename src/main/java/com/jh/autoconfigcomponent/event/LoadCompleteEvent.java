/*
 * Plain event carrier holding a single integer view selector field.
 */
package com.jh.autoconfigcomponent.event;

public class LoadCompleteEvent {
    public int whichView;
}
