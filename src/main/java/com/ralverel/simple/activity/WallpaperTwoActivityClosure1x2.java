/*
 * Captures HashMap<String, Object> so Gson can parse the nested object taken from the outer map.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivityClosure1x2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivityClosure1x2() {}
}
