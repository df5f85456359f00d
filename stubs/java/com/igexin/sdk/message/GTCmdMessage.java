/*
 * Stand-in for the GeTui push SDK's command result, which no registry serves.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
