/*
 * Gives Gson the full generic type of a list of string-keyed maps, as read at the category list
 * step.
 */
package com.ralverel.simple.hide.wowoshequ;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WwCategoryActivity$1$2
extends TypeToken<ArrayList<HashMap<String, Object>>> {

    public WwCategoryActivity$1$2() {
    }
}
