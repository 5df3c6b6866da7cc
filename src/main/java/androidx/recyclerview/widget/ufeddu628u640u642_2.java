package androidx.recyclerview.widget;

import com.ralverel.simple.utils.MorseCode;

/** Fills the Morse table link by link: registers {@code character} under the code, hands on the next character. */
public final class ufeddu628u640u642_2 {

    private ufeddu628u640u642_2() {
    }

    public static Character ﺵﺱﻭع(String hexCode, Character character, Character next) {
        MorseCode.register(MorseCode.decodeHex(hexCode), character);
        return next;
    }
}
