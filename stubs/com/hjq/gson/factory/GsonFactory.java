// Stand-in for GsonFactory (com.hjq.gson.factory): a small replacement written for this app, not the original
// library. It hands out one shared instance of the served Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory {
    private static volatile Gson gson;

    private GsonFactory() {}

    /** The one Gson every caller shares (created on first use). */
    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) gson = new GsonBuilder().create();
            }
        }
        return gson;
    }
}
