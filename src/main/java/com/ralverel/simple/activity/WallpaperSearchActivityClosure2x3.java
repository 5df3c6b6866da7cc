package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperSearchActivityClosure2x3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WallpaperSearchActivityClosure2x3() {}
}
