package com.jh.placerTemplate.reflect;

/**
 * Asks the goods component, by reflection (it may not be joined), for its number of unread
 * messages.
 */
public class AddressPartReflection {
    public static int getQGPUnRedMessageCount() {
        try {
            Class<?> manager = Class.forName("com.jh.qgp.message.QGPMessageManager");
            return (Integer) manager.getMethod("getUnReadMessageCount").invoke(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
