package com.ralverel.simple.fragment;

/** The list callback of VxatApkFragment: what a tapped app's detail request works on. */
public class VxatApkFragment$2 {

    public final VxatApkFragment this$0;

    public VxatApkFragment$2(VxatApkFragment fragment) {
        this.this$0 = fragment;
    }
}
