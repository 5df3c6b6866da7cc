/*
 * Type token for parsing JSON into HashMap<String, Object> with Gson.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivityClosure5x2 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivityClosure5x2() {
    }
}
