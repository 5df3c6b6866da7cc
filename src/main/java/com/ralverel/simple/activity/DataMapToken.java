/*
 * Gives Gson the generic type HashMap<String, Object> so JSON objects parse into it.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DataMapToken extends TypeToken<HashMap<String, Object>> {
    public DataMapToken() {
    }
}
