package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewInsets;

/** Keeps a view clear of the system bars: adds their insets to the view's own padding. */
public final class InsetListener implements ViewInsets.InsetsCallback {

    private final int insetType;
    private final View view;

    public InsetListener(int insetType, View view) {
        this.insetType = insetType;
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets,
            ViewInsets.InitialPadding initial) {
        androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(initial.start, initial.top, initial.end, initial.bottom + bars.bottom);
        return insets;
    }
}
