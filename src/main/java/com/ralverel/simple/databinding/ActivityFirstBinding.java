/*
 * Binds the first screen's layout, a root with a bottom card, an icon card, two images, two text
 * views and a button. An inflate overload builds the tree and hands it to bind. bind checks seven
 * children in a fixed order and throws with the name of the first one missing. stringDecrypt gives
 * the start of that exception's message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

/**
 * All seven view fields use the app's own R ids, unlike some sibling bindings that take a shared
 * id from a library R class.
 */
public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Called only after bind has found every view, so no argument reaches it null.
   */
  private ActivityFirstBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView bottom,
      @NonNull AppCompatTextView date, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageview1,
      @NonNull MaterialButton materialbutton1, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.date = date;
    this.iconCard = iconCard;
    this.image = image;
    this.imageview1 = imageview1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, which returns a detached tree that the caller must attach.
   */
  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens in the step below when requested.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    // A true flag requires a non-null parent, because the add is made on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks from this block and leaves id naming the view that is absent.
    missingId: {
      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type throws ClassCastException
      // after all seven children were found.
      return new ActivityFirstBinding((CoordinatorLayout) rootView, bottom, date, iconCard, image,
          imageview1, materialbutton1, name);
    }
    // Converts the missing view's numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the text from stringDecrypt followed by the view name.
    throw new NullPointerException(stringDecrypt("", 2).concat(missingId));
  }

  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key) {
    try {
      // Rounds down, so an odd final character is ignored.
      int length = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // Position in the alphabet string becomes the high nibble; position 6 shifted left by four
        // is 0x60.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 2 the mask is 0x02 ^ 0x24 = 0x26.
      byte mask = (byte) (key ^ 0x24);
      byte previous = (byte) (bytes[0] ^ 0x6d);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        // Order matters because each step reads the last output: previous 0x26, input 0x26, mask
        // 0x26 gives 0x26.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Prints the failure and returns the fallback literal, so the exception message built in
      // bind still gets its view name.
      e.printStackTrace();
      return "";
    }
  }
}
