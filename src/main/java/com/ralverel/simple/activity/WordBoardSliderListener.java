/*
 * Slider touch listener whose start and stop callbacks are both empty, so registering it adds no
 * behaviour.
 */
package com.ralverel.simple.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class WordBoardSliderListener implements Slider.OnSliderTouchListener {

	@Override
	public final void onStartTrackingTouch(@NonNull Slider slider) {

	}

	@Override
	public final void onStopTrackingTouch(@NonNull Slider slider) {

	}
}
