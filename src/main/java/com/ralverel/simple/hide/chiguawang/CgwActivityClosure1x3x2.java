package com.ralverel.simple.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// JSON 对象数组的类型
class CgwActivityClosure1x3x2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public CgwActivityClosure1x3x2() {}
}
