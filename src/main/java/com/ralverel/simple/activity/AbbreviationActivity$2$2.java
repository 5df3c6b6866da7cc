/*
 * Gson type token for a string list, used to parse the result array.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AbbreviationActivity$2$2 extends TypeToken<ArrayList<String>> {
public AbbreviationActivity$2$2() {
}
}
