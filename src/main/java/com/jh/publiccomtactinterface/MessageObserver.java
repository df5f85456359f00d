package com.jh.publiccomtactinterface;

import java.util.List;

/**
 * Told of the messages that have arrived.
 */
public interface MessageObserver<T> {
    /** @return whether the messages were taken */
    boolean onMessage(List<T> data);
}
