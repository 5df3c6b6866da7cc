/*
 * Captures HashMap<String, Object> as a Gson type so the response body's top-level JSON object
 * parses into a map.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RalverelActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public RalverelActivity$1$1() {}
}
