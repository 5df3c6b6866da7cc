package com.ralverel.simple.utils;

public final class NineGridFilter extends BitmapFilter {
}
