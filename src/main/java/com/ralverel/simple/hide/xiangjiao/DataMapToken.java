/*
 * Gson type token reading a JSON object as HashMap<String, Object>.
 */
package com.ralverel.simple.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DataMapToken extends TypeToken<HashMap<String, Object>>{
}
