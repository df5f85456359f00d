package com.jh.publicInterfaces;

/**
 * The red points of the C+ message component (registry: "CPlusMessage", "IPublicRedEvent").
 */
public interface IPublicRedEvent {
    /** Reads every red point again. */
    void selectAll();

    /** Removes the red point of that key. */
    void delete(String key);
}
