/*
 * Gson type for the inner data object of a refresh reply.
 */
package com.ralverel.simple.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RefreshDataMapToken extends TypeToken<HashMap<String, Object>> {
}
