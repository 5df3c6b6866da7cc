/*
 * Gives Gson the HashMap<String, Object> type for parsing the root JSON object.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RootMapToken extends TypeToken<HashMap<String, Object>> {
    public RootMapToken() {
    }
}
