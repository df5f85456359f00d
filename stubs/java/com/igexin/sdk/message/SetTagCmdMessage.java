/*
 * Stand-in for the GeTui push SDK's tag setting result, which no registry serves.
 */
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
}
