/*
 * Gson type token that captures HashMap<String, Object>, so fromJson can build that generic map.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivityClosure4x2 extends TypeToken<HashMap<String, Object>> {
    public IconSearchActivityClosure4x2() {
    }
}
