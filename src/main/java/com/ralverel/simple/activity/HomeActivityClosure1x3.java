/*
 * Gson type token capturing HashMap<String, Object> so deserialization keeps the generic map type.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HomeActivityClosure1x3 extends TypeToken<HashMap<String, Object>> {
    public HomeActivityClosure1x3() {
    }
}
