package com.jh.esplanadeComponentinterface.entity;

/**
 * Posted on the event bus once a post of the esplanade has been saved.
 */
public class EventEsplanadeAddSuccess {
}
