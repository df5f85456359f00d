package com.jh.amapcomponent.risk_point

/**
 * Asks the open risk point pages to reload from the network (pull to refresh).
 */
class ReceiveWebviewNetEvent
