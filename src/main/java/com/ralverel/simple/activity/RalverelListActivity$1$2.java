/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson type so one response field can be re-read
 * as row maps.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RalverelListActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public RalverelListActivity$1$2() {}
}
