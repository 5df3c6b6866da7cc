/*
 * Captures the type ArrayList<HashMap<String, Object>> for the row array of a load-more response.
 */
package com.ralverel.simple.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class CgwOneList1Fragment$2$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public CgwOneList1Fragment$2$3() {
	}
}
