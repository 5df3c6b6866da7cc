package com.ralverel.simple.fragment;

/** What the vxat detail callback works on: the list fragment whose item was tapped. */
public final class VxatApkFragmentClosure2 extends VxatApkFragment$2 {
    public final VxatApkFragment fragment;

    public VxatApkFragmentClosure2(VxatApkFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }
}
