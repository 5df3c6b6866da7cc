/*
 * A Gson TypeToken that captures HashMap<String, Object> for generic JSON parsing.
 */
package com.ralverel.simple.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UtilsClosure1x1 extends TypeToken<HashMap<String, Object>> {
    public UtilsClosure1x1() {
    }
}
