package com.jh.intelligentcommunicate.eventbus;

/**
 * The new notice screen closed: the store chooser it opened closes too.
 */
public class FinishCommunicateChooseStoreNewActivity {
}
