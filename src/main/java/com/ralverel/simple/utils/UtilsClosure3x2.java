/*
 * A Gson TypeToken keeping the HashMap<String, Object> type for JSON deserialisation.
 */
package com.ralverel.simple.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UtilsClosure3x2 extends TypeToken<HashMap<String, Object>> {
}
