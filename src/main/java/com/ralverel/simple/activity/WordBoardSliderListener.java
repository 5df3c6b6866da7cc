package com.ralverel.simple.activity;

import androidx.annotation.NonNull;

import slider.SliderTouchListener;

public final class WordBoardSliderListener implements SliderTouchListener {

	@Override
	public final void onStartTrackingTouch(@NonNull Object slider) {

	}

	@Override
	public final void onStopTrackingTouch(@NonNull Object slider) {

	}
}
