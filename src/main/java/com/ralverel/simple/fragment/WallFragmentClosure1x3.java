/*
 * Gson type token capturing a list of string-keyed maps, for parsing a JSON array of objects.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallFragmentClosure1x3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WallFragmentClosure1x3() {
    }
}
