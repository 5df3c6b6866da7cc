package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivityClosure5x1 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivityClosure5x1() {}
}
