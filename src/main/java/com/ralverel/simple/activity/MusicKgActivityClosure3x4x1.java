/*
 * Type token that lets Gson parse JSON into HashMap<String, Object>.
 */
package com.ralverel.simple.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicKgActivityClosure3x4x1 extends TypeToken<HashMap<String, Object>> {
    public MusicKgActivityClosure3x4x1() {
    }
}
