package com.ralverel.simple.utils;

import java.util.HashMap;
import java.util.StringTokenizer;

public final class MorseCode {
    /**
     * Keys are Integer code points and values are code strings; codeToChar holds the reverse
     * mapping. Codes are stored as 0/1 strings and become dots and dashes only in encode.
     */
    public static final HashMap charToCode = new HashMap();

    public static final HashMap codeToChar = new HashMap();

    /**
     * A second registration of the same code or character overwrites the earlier entry in that
     * map.
     */
    public static void register(String code, Character ch) {
        charToCode.put((int)ch.charValue(), code);
        codeToChar.put(code, (int)ch.charValue());
    }

    static {
        // Arguments are evaluated innermost first, so the link calls run from the "2f6d" call
        // outward. Only the value returned by the outermost call is registered here, under its own
        // code.
        Character lastCharacter = androidx.recyclerview.widget.MorseTableLink.link("2f6c6c6d6d6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6d6c6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6d6c6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c6c6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6d6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d6d6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6c6d6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6d6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d6c6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d6d6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6c6c6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6d6c6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6d6c6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6d6d6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6c6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6c6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6d6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6c6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6c6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6c6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6d6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6c6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6c6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6c6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f6c6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2f",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6d6d",
                androidx.recyclerview.widget.MorseTableLink.link("2e6d6c6c",
                androidx.recyclerview.widget.MorseTableLink.link("2f6d", 'A', 'B'), 'C'), 'D'), 'E'), 'F'),
                'G'), 'H'), 'I'), 'J'), 'K'), 'L'), 'M'), 'N'), 'O'), 'P'), 'Q'), 'R'), 'S'), 'T'), 'U'), 'V'), 'W'),
                'X'), 'Y'), 'Z'), '0'), '1'), '2'), '3'), '4'), '5'), '6'), '7'), '8'), '9'), '.'), ','), '?'), '\''),
                '!'), '/'), '('), ')'), '&'), ':'), ';'), '='), '+'), '-'), '_'), '"'), '$'), '@');
        register(decodeHex("2f6d6c6d6d6d"), lastCharacter);
    }

    /**
     * This uses the same pair-of-hex-digits scheme, with the first byte XORed with 0x1f and later
     * bytes chained with 108. Failure, including empty input, returns an empty string.
     */
    public static String decodeHex(String decake) {
        try {
            int len = decake.length() / 2;
            char[] chars = decake.toCharArray();
            byte[] encoded = new byte[len];
            for (int i = 0; i < len; i++)
                encoded[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            encoded[0] ^= (byte) 0x1f;
            for (int i = 1; i < len; i++)
                encoded[i] = (byte) (encoded[i - 1] ^ encoded[i] ^ (byte) 108);
            return new String(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final String encode(String str) {
        StringBuilder out = new StringBuilder();
        str = str.toUpperCase();
        // The loop steps by code point, so a surrogate pair is looked up as one symbol.
        for (int i = 0; i < str.codePointCount(0, str.length()); i++) {
            int cp = str.codePointAt(str.offsetByCodePoints(0, i));
            String code = (String) charToCode.get(cp);

            if (code == null) {
                // An unregistered code point falls back to its binary digits. For example, 233
                // gives "11101001", which is written as "---.-..-".
                code = Integer.toBinaryString(cp);
            }

            code = code.replace('0', '.').replace('1', '-');
            // Every symbol, including the last, is followed by '/'.
            out.append(code).append('/');
        }

        return out.toString();
    }

    public final String decode(String morse) {
        StringBuilder out = new StringBuilder();
        // StringTokenizer drops empty tokens, so a trailing '/' or a repeated '/' yields no
        // character.
        StringTokenizer tokens = new StringTokenizer(morse, String.valueOf('/'));

        while (tokens.hasMoreTokens()) {
            String current = tokens.nextToken();
            String binary = current.replace('.', '0').replace('-', '1');

            Integer i = (Integer) codeToChar.get(binary);

            if (i == null) {
                // A token not in the table is read as base 2. A token with other characters throws
                // NumberFormatException. A fallback code equal to a registered code decodes to the
                // registered character.
                i = Integer.valueOf(binary, 2);
            }

            out.appendCodePoint(i);
        }

        return out.toString();
    }
}
