package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivityClosure5x2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperTwoActivityClosure5x2() {}
}
