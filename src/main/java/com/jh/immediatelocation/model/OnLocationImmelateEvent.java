/*
 * An event type that carries no data.
 */
package com.jh.immediatelocation.model;

public class OnLocationImmelateEvent {
}
