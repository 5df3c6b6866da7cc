/*
 * Gson TypeToken holding the type HashMap<String, Object>, used to parse JSON objects into
 * string-keyed maps.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivityClosure5x1 extends TypeToken<HashMap<String, Object>> {
    public WallpaperSearchActivityClosure5x1() {
    }
}
