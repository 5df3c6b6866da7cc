/*
 * Gson type token for parsing a whole refresh response body into a map.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RefreshMapTypeToken extends TypeToken<HashMap<String,Object>> {
}
