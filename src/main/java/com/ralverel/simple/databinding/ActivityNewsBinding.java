/*
 * Binds the views of the activity_news layout to typed, final fields. Both inflate overloads
 * inflate the layout without attaching it and then pass the root to bind; callers may also call
 * bind directly on an existing root. bind resolves fifteen child ids in a fixed order and stops at
 * the first one that is missing, throwing with its resource name. The coordinator field is not
 * looked up: it is the root itself, cast once. stringDecrypt builds the exception's message prefix
 * with the same chained XOR scheme as the other bindings, using its own seed and key.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ralverel.simple.R;

/**
 * Instances exist only through bind, which passes every view to the private constructor already
 * resolved, so no field is ever null after construction.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child, so it does not name a nested layout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear1;

  @NonNull
  public final LinearLayoutCompat linear2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView news;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView weiyu;

  /**
   * Assigns the resolved views in parameter order; it performs no validation, since bind has
   * already checked each lookup.
   */
  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull LinearLayoutCompat linear1,
      @NonNull LinearLayoutCompat linear2, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView news, @NonNull MaterialButtonToggleGroup toggle,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView weiyu) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.date = date;
    this.image = image;
    this.img = img;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.name = name;
    this.news = news;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.weiyu = weiyu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind; coordinator holds the same object.
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because that would return parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Because id is set before each lookup, its value when a break leaves the block identifies the
    // failing view; for example, a missing R.id.date exits with id equal to R.id.date before image
    // or later ids are checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      // Uses the root itself rather than a child search, so this step cannot fail; the cast throws
      // ClassCastException if the root is another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.linear2;
      LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.news;
      AppCompatTextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weiyu;
      AppCompatTextView weiyu = ViewBindings.findChildViewById(rootView, id);
      if (weiyu == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, appbar, b1, b2, coordinator,
          ctl, date, image, img, linear, linear1, linear2, name, news, toggle, toolbar, weiyu);
    }
    // Runs only after a break; getResourceName produces the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name; concat requires a non-null prefix, and
    // stringDecrypt returns a String on every path.
    throw new NullPointerException(stringDecrypt("",
            7).concat(missingId));
  }
  /**
   * Decodes character pairs into bytes through their positions in a lookup string, then undoes a
   * chained XOR in which the first byte uses seed 111 and each later byte uses the previous
   * decoded byte and a key taken from i.
   */
  public static String stringDecrypt(String s, int i) {
    try {
      // Two characters form one byte, so an odd last character is ignored.
      byte[] encoded = new byte[s.length() / 2];
      char[] chars = s.toCharArray();
      String str = "";

      for(int i2 = 0; i2 < encoded.length; ++i2) {
        // The even-indexed character gives the upper four bits and the odd-indexed one the lower
        // four; positions 1 and 15 give 0x1F.
        encoded[i2] = (byte)(str.indexOf(chars[i2 * 2]) << 4 | str.indexOf(chars[i2 * 2 + 1]));
      }
      byte b = (byte)111;
      // The first byte has no predecessor, so only the fixed seed is applied to it.
      b = (byte)(encoded[0] ^ b);
      encoded[0] = b;
      // For the call in bind, i = 7 gives a key of 109 ^ 7 = 106.
      byte b2 = (byte)(109 ^ i);
      for(int i3 = 1; i3 < encoded.length; ++i3){
        // The chaining makes each byte depend on all earlier ones, so the loop must go in order
        // from index 1.
        b = (byte)(encoded[i3] ^ b ^ b2);
        encoded[i3] = b;
      }
      return new String(encoded, "");
    } catch (Exception e) {
      // Decoding errors are printed and turned into an empty result instead of reaching the
      // caller.
      e.printStackTrace();
      return "";
    }
  }
}
