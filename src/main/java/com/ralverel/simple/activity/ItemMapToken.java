/*
 * Captures HashMap<String, Object> as a runtime type for Gson to parse into.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ItemMapToken extends TypeToken<HashMap<String, Object>> {
    public ItemMapToken() {
    }
}
