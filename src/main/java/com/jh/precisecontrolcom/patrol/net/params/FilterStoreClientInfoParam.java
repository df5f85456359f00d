package com.jh.precisecontrolcom.patrol.net.params;

import java.io.Serializable;

/**
 * The client part of a store filter; the store list sends it as it is set.
 */
public class FilterStoreClientInfoParam implements Serializable {
}
