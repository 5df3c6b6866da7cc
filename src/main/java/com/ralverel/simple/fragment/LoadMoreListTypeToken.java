/*
 * Gson type token describing a load-more page as a list of string-keyed row maps.
 */
package com.ralverel.simple.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class LoadMoreListTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>> {
}
