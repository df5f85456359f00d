/*
 * Gson type token that keeps the Map<String, String> type for parsing.
 */
package com.jh.autoconfigcomponent.activity

import com.google.gson.reflect.TypeToken

class HistoricalTaskRelationshipType : TypeToken<Map<String, String>>() {

}
