/*
 * Gson type token capturing HashMap<String, Object> for parsing JSON objects into string-keyed
 * maps.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallFragmentClosure1x2 extends TypeToken<HashMap<String, Object>> {
    public WallFragmentClosure1x2() {
    }
}
