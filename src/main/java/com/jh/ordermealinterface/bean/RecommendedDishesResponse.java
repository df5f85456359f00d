package com.jh.ordermealinterface.bean;

import java.io.Serializable;

/**
 * A store's recommended dishes, as the server answers them.
 */
public class RecommendedDishesResponse implements Serializable {
}
