package com.ralverel.simple;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens no menu or route names. */
@RunWith(RobolectricTestRunner.class)
public class OthersTest {

    @Test
    public void imageSearchFieldRefusesEmptyTextAndTakesAKeyword() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("风景");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(activity.binding.textInputLayout.isErrorEnabled());
    }

    @Test
    public void bareScreenLeavesOnNavigationClick() {
        AaaActivity activity = Robolectric.buildActivity(AaaActivity.class).setup().get();
        AaaActivity.dispatchNavigationClick(activity, activity.binding.toolbar);
        assertTrue(activity.isFinishing());
    }
}
