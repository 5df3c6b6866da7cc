/*
 * Gson type token that lets a nested JSON array be parsed into a list of song maps.
 */
package com.ralverel.music.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SearchDetailActivity$3$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public SearchDetailActivity$3$2() {
	}
}
