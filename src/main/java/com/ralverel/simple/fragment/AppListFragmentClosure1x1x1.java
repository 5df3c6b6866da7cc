/*
 * A Gson type token that keeps the generic type HashMap<String,Object> for deserialization.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppListFragmentClosure1x1x1 extends TypeToken<HashMap<String,Object>> {
 public AppListFragmentClosure1x1x1() {}
}
