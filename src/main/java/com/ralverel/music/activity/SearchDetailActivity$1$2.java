/*
 * Gson type token that lets a JSON array be parsed into a list of string-keyed maps.
 */
package com.ralverel.music.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SearchDetailActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public SearchDetailActivity$1$2() {
	}
}
