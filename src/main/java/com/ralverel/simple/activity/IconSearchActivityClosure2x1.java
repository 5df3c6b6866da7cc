/*
 * Gson type token for HashMap<String, Object>, keeping the generic type through erasure for
 * fromJson.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IconSearchActivityClosure2x1 extends TypeToken<HashMap<String, Object>> {
    public IconSearchActivityClosure2x1() {
    }
}
