/*
 * Binds the activity_ruler layout, exposing its ruler view, slider and text view as fields.
 * inflate creates the view tree from the layout and hands the root to bind. bind resolves the
 * three children by id and fails with a NullPointerException that names the first id not found.
 * stringDecrypt builds the prefix for that message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.ralverel.simple.R;
import com.ralverel.simple.widget.RulerView;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView text;

  private ActivityRulerBinding(@NonNull CoordinatorLayout rootView, @NonNull RulerView rulerView,
      @NonNull Slider seekbar, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.seekbar = seekbar;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching happens
    // afterwards, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Breaking out leaves id at the failed lookup so the message below
    // can name it.
    missingId: {
      id = R.id.ruler_view;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class, not the app's own R, so the layout's text
      // view must use that shared id.
      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivityRulerBinding((CoordinatorLayout) rootView, rulerView, seekbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 5).concat(missingId));
  }

  public static String stringDecrypt(String src, int key) {
    try {
      int length = src.length() / 2;
      char[] chars = src.toCharArray();
      byte[] bytes = new byte[length];
      // each pair of characters encodes one byte
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Key 5 gives the mask 0x05 ^ 0x48 = 0x4d, which is XORed into every byte after the first.
      byte mask = (byte) (key ^ 0x48);
      // The first byte uses only its own constant. Every later byte is XORed with the previous
      // result and the mask.
      byte prev = (byte) (bytes[0] ^ 0x1f);
      bytes[0] = prev;
      // chained XOR over the remaining bytes
      for (int i = 1; i < length; i++) {
        prev = (byte) (prev ^ bytes[i] ^ mask);
        bytes[i] = prev;
      }
      return new String(bytes, "");
    } catch (Exception err) {
      err.printStackTrace();
      return "";
    }
  }

}
