/*
 * Gson reads this subclass's generic superclass to obtain the nullable-map list type.
 */
package com.ralverel.simple.activity

import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

internal class FirstActivityClosure2x12 : TypeToken<ArrayList<HashMap<String, Any?>?>>()
