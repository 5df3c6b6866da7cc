package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperSearchActivityClosure2x2 extends TypeToken<HashMap<String, Object>> {
    public WallpaperSearchActivityClosure2x2() {}
}
