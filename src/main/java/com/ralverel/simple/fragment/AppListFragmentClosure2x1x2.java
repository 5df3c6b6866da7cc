/*
 * A Gson type token that keeps ArrayList<HashMap<String,Object>>, so JSON arrays can be parsed as
 * lists of maps.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AppListFragmentClosure2x1x2 extends TypeToken<ArrayList<HashMap<String,Object>>> {
 public AppListFragmentClosure2x1x2() {}
}
