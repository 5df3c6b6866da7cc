/*
 * Gson type token for parsing a whole load-more response body into a map.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoadMoreMapTypeToken extends TypeToken<HashMap<String,Object>> {
}
