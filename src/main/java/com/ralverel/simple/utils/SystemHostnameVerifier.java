/*
 * Checks hostnames by delegating every call to the default HttpsURLConnection verifier, so it
 * accepts exactly what that verifier accepts.
 */
package com.ralverel.simple.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

}
