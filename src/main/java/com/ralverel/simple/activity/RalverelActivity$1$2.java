/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson type so one field of the parsed map can be
 * read as a list of row maps.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RalverelActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public RalverelActivity$1$2() {}
}
