package com.ralverel.simple.hide.chiguawang;

/** The CDN-list callback of CgwActivity: what its data callback works on. */
public final class CgwActivity$1 {

    public final CgwActivity activity;

    public CgwActivity$1(CgwActivity activity) {
        this.activity = activity;
    }
}
