package com.ralverel.simple.fragment;

/** The result callback of PanFourFragment, as its dialog's dispatcher sees it. */
public final class PanFourFragment$2 extends PanFourFragment.PanItemHandler {

    public PanFourFragment$2(PanFourFragment fragment) {
        super(fragment);
    }
}
