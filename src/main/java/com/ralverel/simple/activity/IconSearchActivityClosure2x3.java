/*
 * Gson type token for ArrayList<HashMap<String, Object>>, letting fromJson return a list of
 * string-keyed maps.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class IconSearchActivityClosure2x3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public IconSearchActivityClosure2x3() {
    }
}
