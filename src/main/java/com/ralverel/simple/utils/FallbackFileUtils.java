package com.ralverel.simple.utils;

public final class FallbackFileUtils extends BitmapFilter {
}
