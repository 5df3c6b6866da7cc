/*
 * Gives Gson the full generic type of a map from strings to any value.
 */
package com.ralverel.simple.hide.wowoshequ;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WwCategoryActivity$1$1
extends TypeToken<HashMap<String, Object>> {

    public WwCategoryActivity$1$1() {
    }
}
