package com.jh.autoconfigcomponent.bean;

/** Posted when the last task of the examine list has loaded. */
public class TaskExtendEvent {
}
