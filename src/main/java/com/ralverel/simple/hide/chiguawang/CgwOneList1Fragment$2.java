/*
 * Handles the response to the fragment's first-page request. It stops the refresh spinner, digs a
 * list of row maps out of two nested JSON objects, stores that list on the owning fragment and
 * installs a new adapter over it. A failed request only ends the refresh as unsuccessful. The two
 * static helpers turn hex text into bytes and undo a running XOR chain.
 */
package com.ralverel.simple.hide.chiguawang;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ListenerAdapter;

public final class CgwOneList1Fragment$2 extends BodyReader {
	public final CgwOneList1Fragment owner;

	public CgwOneList1Fragment$2(CgwOneList1Fragment chiguawangOnestrmData) {
		super(2);
		this.owner = chiguawangOnestrmData;
	}

	@Override
	public final void onFailure(Exception e) {
		(owner.binding).srl.finishRefresh(false);
	}

	@Override
	public final void onSuccess(int code, Object body) {
		// The body is cast straight to String, so the reader is expected to deliver text.
		final String s = (String) body;
		(owner.binding).srl.finishRefresh(true);
		try {
			HashMap<String, Object> h = GsonFactory
					.getSingletonGson().fromJson(s, new CgwOneList1Fragment$1$1().getType());
			// Each nested value is written back to JSON and parsed again so it becomes a typed
			// HashMap; if the key is absent, toJson(null) yields "null", the parse gives null, and
			// the next get throws a NullPointerException that the catch handles.
			HashMap<String, Object> h1 = GsonFactory.getSingletonGson()
					.fromJson(GsonFactory.getSingletonGson().toJson(h.get(decryptString(""))), new CgwOneList1Fragment$1$2().getType());
			ArrayList<HashMap<String, Object>> lm = GsonFactory
					.getSingletonGson()
					.fromJson(GsonFactory.getSingletonGson().toJson(h1.get(decryptString(""))), new CgwOneList1Fragment$1$3().getType());
			// This replaces the fragment's list, so a refresh drops earlier pages; getMoreList
			// later appends to this same list object and notifies the adapter installed here.
			CgwOneList1Fragment.setListmap(this.owner, lm);
			BaseAdapter readHouseAdapter = new CgwOneListAdapter(CgwOneList1Fragment.getListmap(this.owner));
			readHouseAdapter.setOnItemClickListener(new ListenerAdapter(11, this));
			(this.owner.binding).rv.setAdapter(readHouseAdapter);
		} catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
	}
	public static String decryptString(String hexString) {
		try {
			String key = "";
			byte[] data = new byte[hexString.length() / 2];
			char[] arrayOfChar = hexString.toCharArray();
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) ((key.indexOf(arrayOfChar[(i * 2)]) << 4) | key.indexOf(arrayOfChar[((i * 2) + 1)]));
			}
			byte xorKey = (byte) 0x2b;
			byte preValue = (byte) (0x75 ^ data[0]);
			data[0] = preValue;
			// Each byte is XORed with the previous output byte and the fixed key, so one wrong
			// input byte corrupts every byte after it.
			for (int i = 1; i < data.length; i++) {
				preValue = (byte) (preValue ^ data[i] ^ xorKey);
				data[i] = preValue;
			}
			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// Decodes a hex string whose bytes are XOR-chained (the tapped post's config key, path and id key; BodyReader.decode is another key).
	public static String decodeText(String hex) {
		try {
			// An odd-length input ignores its last character; input under two characters leaves
			// data empty, data[0] throws, and the catch returns an empty string.
			byte[] data = new byte[hex.length() / 2];
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
			}
			data[0] = (byte) (data[0] ^ 0x75);
			for (int i = 1; i < data.length; i++) {
				// Uses data[i - 1], which already holds the decoded previous byte, so the chain
				// matches decryptString.
				data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x2b);
			}
			return new String(data, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
