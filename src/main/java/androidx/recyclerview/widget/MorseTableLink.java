package androidx.recyclerview.widget;

import com.ralverel.simple.utils.MorseCode;

/** Fills the Morse table link by link: registers {@code character} under the code, hands on the next character. */
public final class MorseTableLink {

    private MorseTableLink() {
    }

    public static Character link(String hexCode, Character character, Character next) {
        MorseCode.register(MorseCode.decodeHex(hexCode), character);
        return next;
    }
}
