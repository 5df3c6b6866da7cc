/*
 * Gson type token describing a refreshed first page as a list of row maps.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RefreshListTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
}
