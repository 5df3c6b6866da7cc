package com.ralverel.simple.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import java.text.SimpleDateFormat;

/**
 * Static helpers that build a multi-line description of the screen size and build properties for
 * the given context.
 */
public final class DeviceInfo {
    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String input) {
        try {
            // Every two hex characters make one byte, and an odd trailing character is ignored.
            // Only lowercase digits are recognised, because indexOf returns -1 for anything else.
            byte[] decoded = new byte[input.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                int high = "0123456789abcdef".indexOf(input.charAt(2 * i)) << 4;
                int low = "0123456789abcdef".indexOf(input.charAt(2 * i + 1));
                decoded[i] = (byte) (high | low);
            }
            byte key = 0x6D;
            // This loop must run forward in place. Each step XORs with decoded[i - 1], which
            // already holds the previous decoded byte, not the raw one. Example with key 0x6D: raw
            // 0x10 after a decoded 0x41 gives 0x10 ^ 0x6D ^ 0x41 = 0x3C.
            for (int i = 0; i < decoded.length; i++) {
                byte decryptedByte;
                if (i == 0) {
                    decryptedByte = (byte) (0x59 ^ decoded[i]);
                } else {
                    decryptedByte = (byte) (decoded[i] ^ key ^ decoded[i - 1]);
                }
                decoded[i] = decryptedByte;
            }
            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * SimpleDateFormat is built without a Locale here, so dates follow the device default.
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDeviceInfo(Context context) {
        return decodeString("b12b7d362c4e0f267e353271243e4b") + context.getResources().getDisplayMetrics().widthPixels + decodeString("536d8f2b7d362c4e032f5e103271243e4b") + context.getResources().getDisplayMetrics().heightPixels + decodeString("536d81026f00174b321678030755353e4b") + Build.MODEL + decodeString("536d801e661633702f06610a1d7e043e4b") + Build.MANUFACTURER + decodeString("536d81026f00174b91426a646f7a6f6f766a77ff2b4a022a44043e4b") + Build.FINGERPRINT + decodeString("536d2642677b706b6029aa036c03175d2e3e4b") + Build.VERSION.RELEASE + decodeString("536d2642677b706b60291e7a62c1036c03175d2e3e4b") + Build.VERSION.SDK_INT + decodeString("536d82264a010d40b57c787a6625ab1c4c32134e363e4b") + Build.VERSION.SECURITY_PATCH + decodeString("536d820773193056081c4c32134e363e4b") + new SimpleDateFormat(decodeString("206d6d6df13160946dc61779816def1c5f")).format(Long.valueOf(Build.TIME)) + decodeString("536d80036c03175d263b67331678093e4b") + Build.TYPE + decodeString("536d801e512303523f18700f3e4b") + Build.USER + decodeString("536d8333702f1b7f0918700f3e4b") + Build.PRODUCT + decodeString("536d2e60c63e4b") + Build.ID + decodeString("536d81134b342e739e60c63e4b") + Build.DISPLAY + decodeString("536d802b602532603e18700f3e4b") + Build.HARDWARE + decodeString("536d8333702f1b7f0918700f3e4b") + Build.DEVICE + decodeString("536d83316e30164f3718700f3e4b") + Build.BOARD + decodeString("536d2441666c46426165e73e4b") + Build.VERSION.CODENAME;
    }
}
