package com.ralverel.simple.utils;

import android.icu.text.Transliterator;

/** Turns Chinese text into its pinyin spelling (other characters pass through), for sorting by letter. */
public final class CharacterParser {

    public static final CharacterParser INSTANCE = new CharacterParser();

    private Transliterator transliterator;

    private CharacterParser() {
    }

    public String getSpelling(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
