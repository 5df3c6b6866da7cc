/*
 * Inflates the activity_translation layout and gathers sixteen views into final fields of one
 * binding object. Fifteen are found by id, and one, coordinator, is the CoordinatorLayout root
 * itself. inflate creates the tree and passes it to bind, which checks each id in a fixed order.
 * The first absent id aborts binding with a NullPointerException whose message is the
 * stringDecrypt output plus that id's resource name. The private constructor is called only once
 * every lookup has succeeded.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityTranslationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Not looked up by id: bind fills it with the cast root view, so coordinator == getRoot() always
   * holds.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * A plain FloatingActionButton here, not the extended variant.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Typed as the framework AutoCompleteTextView, so only that class's API is available through
   * this field.
   */
  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView volume;

  /**
   * Called only from bind, after all fifteen id lookups have returned views.
   */
  private ActivityTranslationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView imageView4,
      @NonNull LinearLayoutCompat linear, @NonNull LinearLayoutCompat linear1,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AutoCompleteTextView textview, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView volume) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.coordinator = coordinator;
    this.copy = copy;
    this.ctl = ctl;
    this.fab = fab;
    this.imageView4 = imageView4;
    this.linear = linear;
    this.linear1 = linear1;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
    this.volume = volume;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build layout params from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching and binding happen in the same order in both cases.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so that the code after the block can report which
    // view was missing.
    int id;
    // A failed lookup breaks out of this labeled block, so the return below is skipped and the
    // exception path runs.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The cast happens here, partway through the lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException before the copy, ctl and later lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.copy;
      // findChildViewById looks only in rootView's children and returns null when the id is
      // absent.
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.volume;
      MaterialCardView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root and coordinator arguments
      // are one and the same view.
      return new ActivityTranslationBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          coordinator, copy, ctl, fab, imageView4, linear, linear1, textInputEditText,
          textInputLayout, textview, toolbar, volume);
    }
    // getResourceName maps the id to package:type/entry form, for example
    // com.ralverel.simple:id/volume if the final lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",60) + missingId);
  }

  /**
   * Decodes data two characters per byte, using positions in the hex alphabet as nibbles, then
   * removes a chained XOR whose mask comes from the key.
   */
  public static String stringDecrypt(String data, int key) {
      try {
          final byte[] bytes = new byte[data.length() / 2];
          final char[] chars = data.toCharArray();
          final String hex = "";
          for (int i = 0; i < bytes.length; i += 1) {
              bytes[i] = (byte) (hex.indexOf(chars[i * 2]) << 4 | hex.indexOf(chars[i * 2 + 1]));
          }
          // For the key 60 used in bind, init is 0x3C ^ 0x0A = 0x36 (54).
          byte init = (byte) (key ^ 0xa);
          // Only the first byte is XORed with this constant; every later byte is XORed with init
          // and with its predecessor.
          bytes[0] = (byte) (bytes[0] ^ 0x1a);
          for (int i = 1; i < bytes.length; i++) {
              // Runs from low to high index because each step reads the byte that the previous
              // step has just produced.
              bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ init);
          }
          return new String(bytes, hex);
      } catch (Exception e) {
          // Any exception is printed and an empty String is returned, so the caller still builds
          // its message from the resource name.
          e.printStackTrace();
          return "";
      }
  }
}
