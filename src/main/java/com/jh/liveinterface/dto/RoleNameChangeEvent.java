package com.jh.liveinterface.dto;

/**
 * Posted on the event bus when the user's role changes, so that screens that depend on it reload.
 */
public class RoleNameChangeEvent {
}
