package com.ralverel.simple.click;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The one place where a tool's name meets its screen: the catalogue chips, the home shortcuts,
 * the banner, the favourites and the tool search all pass a tool name to routeKeyword.
 * Names whose screen is not in the build yet are simply absent.
 */
public final class KeywordRouter {

    public interface Route {
        void open(Context context);
    }

    private static final LinkedHashMap<String, Route> ROUTES = new LinkedHashMap<>();

    private static void screen(String name, Class<?> activity) {
        ROUTES.put(name, context -> context.startActivity(new Intent(context, activity)));
    }

    static {
        // BEGIN routes (one line a tool: screen("tool name", XActivity.class) or ROUTES.put(name, route))
        // routes: main (#3)
        screen("任务中心", com.ralverel.simple.activity.TaskActivity.class);
        // routes: music (#4)
        // routes: video (#5)
        // routes: pictures (#6, #7)
        // routes: text (#8)
        screen("亲戚计算器", com.ralverel.simple.activity.RelationActivity.class);
        // routes: device (#9)
        screen("尺子", com.ralverel.simple.activity.RulerActivity.class);
        screen("量角器", com.ralverel.simple.activity.ProtractorActivity.class);
        screen("指南针", com.ralverel.simple.activity.CompassActivity.class);
        screen("水平仪", com.ralverel.simple.activity.LevelActivity.class);
        screen("屏幕检测", com.ralverel.simple.activity.ScreenActivity.class);
        screen("钢琴", com.ralverel.simple.activity.PianoActivity.class);
        // routes: apps (#10)
        // routes: hidden (#11, reached through config hideTools)
        // END routes
    }

    private KeywordRouter() {
    }

    /** Opens the screen of the named tool; an unknown name does nothing. Returns whether it opened. */
    public static boolean routeKeyword(Context context, String name) {
        Route route = name == null ? null : ROUTES.get(name.trim());
        if (route == null) {
            return false;
        }
        route.open(context);
        return true;
    }

    /** Every tool name the router knows, in catalogue order. */
    public static ArrayList<String> names() {
        return new ArrayList<>(ROUTES.keySet());
    }

    // Decodes the router dialogs' hex strings: bytes from hex, b[0]^=0x3d, b[i]=b[i-1]^b[i]^14.
    public static String decodeHex(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            bytes[0] ^= 0x3d;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ 14);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String hex) {
        return decodeHex(hex);
    }
}
