/*
 * Gson type token for an ArrayList of string-keyed HashMaps.
 */
package com.ralverel.simple.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class TtListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
