package com.ralverel.simple.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// JSON 对象的类型
class CgwActivityClosure1x3x1 extends TypeToken<HashMap<String, Object>> {
    public CgwActivityClosure1x3x1() {}
}
