/*
 * A Gson TypeToken that captures a list of string-keyed maps for JSON parsing.
 */
package com.ralverel.simple.utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class UtilsClosure1x2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public UtilsClosure1x2() {
    }
}
