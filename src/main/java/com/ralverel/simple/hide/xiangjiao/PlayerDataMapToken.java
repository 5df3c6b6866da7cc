/*
 * Gson type token reading a JSON object as HashMap<String, Object>.
 */
package com.ralverel.simple.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayerDataMapToken extends TypeToken<HashMap<String, Object>>{
}
