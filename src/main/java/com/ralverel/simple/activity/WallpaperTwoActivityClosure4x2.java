package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivityClosure4x2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivityClosure4x2() {}
}
