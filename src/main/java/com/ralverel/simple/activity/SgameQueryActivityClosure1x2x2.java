/*
 * Captures HashMap<String, Object> as a Gson type for parsing a JSON object into a map.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryActivityClosure1x2x2 extends TypeToken<HashMap<String, Object>> {
    public SgameQueryActivityClosure1x2x2() {}
}
