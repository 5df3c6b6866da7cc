/*
 * Supplies the HashMap<String, Any?> type to Gson, which erasure would otherwise hide.
 */
package com.ralverel.simple.activity

import com.google.gson.reflect.TypeToken

import java.util.HashMap

internal class FirstActivityClosure2x2 : TypeToken<HashMap<String, Any?>>()
