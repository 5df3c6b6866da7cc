/*
 * Gson type token that lets a JSON response be parsed into a string-keyed map.
 */
package com.ralverel.music.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SearchDetailActivity$1$1 extends TypeToken<HashMap<String, Object>> {
	public SearchDetailActivity$1$1() {
	}
}
