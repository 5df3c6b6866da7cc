/*
 * Gson type for the category list passed in the fragment arguments.
 */
package com.ralverel.simple.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ListMapToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
