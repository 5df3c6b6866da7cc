/*
 * Gives Gson the list type ArrayList of HashMap<String, Object> for parsing arrays of JSON
 * objects.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResolveListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ResolveListToken() {
    }
}
