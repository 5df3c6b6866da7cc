/*
 * Captures HashMap<String, Any?> via subclassing so Gson can deserialize JSON objects into it.
 */
package com.ralverel.simple.activity

import com.google.gson.reflect.TypeToken

import java.util.HashMap

internal class FirstActivityClosure2x1 : TypeToken<HashMap<String, Any?>>()
