/*
 * Gson TypeToken that keeps the generic type HashMap<String, Object> so JSON objects parse into
 * string-keyed maps.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivityClosure3x2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperSearchActivityClosure3x2() {
    }
}
