package com.jh.placertemplateinterface.event;

/**
 * Posted to have the main screen open the security patrol ("go around") page.
 */
public class GoAroundSecurity {
}
