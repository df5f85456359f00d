/*
 * Plain holder with two public, unencapsulated fields pairing a store's id with its name.
 */
package com.jh.live.governance.model;

public class AIExamineUseSearchEventForBOrG {
    public String storeId;
    public String storeName;
}
