/*
 * Captures the type HashMap<String, Object> for parsing the outer object of a load-more response.
 */
package com.ralverel.simple.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class CgwOneList1Fragment$2$1 extends TypeToken<HashMap<String, Object>> {
	public CgwOneList1Fragment$2$1() {
	}
}
