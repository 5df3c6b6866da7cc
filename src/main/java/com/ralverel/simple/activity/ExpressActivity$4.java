package com.ralverel.simple.activity;

/** The express parser's query handler as the result dispatchers see it: the screen it belongs to. */
public class ExpressActivity$4 {

    public final ExpressActivity this$0;

    public ExpressActivity$4(ExpressActivity outer) {
        this.this$0 = outer;
    }
}
