/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson type because this response is a bare JSON
 * array.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SgameQueryActivity$1$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public SgameQueryActivity$1$1() {}
}
