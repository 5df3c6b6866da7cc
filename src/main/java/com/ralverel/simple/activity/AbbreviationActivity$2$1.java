/*
 * Gson type token for a string-keyed map, used to parse the response object.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AbbreviationActivity$2$1 extends TypeToken<HashMap<String, Object>> {
public AbbreviationActivity$2$1() {
}
}
