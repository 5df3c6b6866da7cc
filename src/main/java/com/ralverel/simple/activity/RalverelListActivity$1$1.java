/*
 * Captures HashMap<String, Object> as a Gson type for the list screen's top-level response object.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RalverelListActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public RalverelListActivity$1$1() {}
}
