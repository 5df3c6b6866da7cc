package com.ralverel.simple.activity;

/** The material pack of AvatarMakeActivity was downloaded: AvatarFileRunnable unpacks and lists it. */
public final class AvatarMakeActivity$3 {
    public final AvatarMakeActivity activity;

    public AvatarMakeActivity$3(AvatarMakeActivity activity) {
        this.activity = activity;
    }

    /** Hex text: first byte ^ 90, each next one ^ the previous clear byte ^ 24. */
    public static String decodeString(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 90);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 24);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
