package com.ralverel.simple.activity;

/** The app list's tap callback of AppManagerActivity: the dispatcher hands its taps to the screen. */
public final class AppManagerActivity$2 {

    public final AppManagerActivity this$0;

    public AppManagerActivity$2(AppManagerActivity activity) {
        this.this$0 = activity;
    }
}
