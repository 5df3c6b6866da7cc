/*
 * Gson type token for HashMap<String, Object>, used when IdiomActivity parses the response.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class IdiomActivityClosure2x1 extends TypeToken<HashMap<String, Object>> {
    public IdiomActivityClosure2x1() {
    }
}
