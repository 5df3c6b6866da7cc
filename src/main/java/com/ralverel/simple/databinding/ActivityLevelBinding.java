/*
 * Holds typed references to the views of the activity_level layout: a LinearLayoutCompat root, one
 * LevelView and four text views. Both inflate overloads end in bind, which looks up the five
 * children in a fixed order. bind returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;
import com.ralverel.simple.widget.LevelView;

public final class ActivityLevelBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a LinearLayoutCompat, and bind casts to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LevelView levelView;

  /**
   * The four text views are named in two prefix pairs, tvl and tvv, each with a Horz and a
   * Vertical member. They are looked up in field order: tvlHorz, tvlVertical, tvvHorz,
   * tvvVertical.
   */
  @NonNull
  public final AppCompatTextView tvlHorz;

  @NonNull
  public final AppCompatTextView tvlVertical;

  @NonNull
  public final AppCompatTextView tvvHorz;

  @NonNull
  public final AppCompatTextView tvvVertical;

  private ActivityLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LevelView levelView, @NonNull AppCompatTextView tvlHorz,
      @NonNull AppCompatTextView tvlVertical, @NonNull AppCompatTextView tvvHorz,
      @NonNull AppCompatTextView tvvVertical) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.tvlHorz = tvlHorz;
    this.tvlVertical = tvlVertical;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout parameters. Attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A break at any null lookup leaves id set to that lookup's id. For example, if levelView and
    // tvlHorz are found but tvlVertical is not, the error names tvlVertical.
    missingId: {
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvlHorz;
      AppCompatTextView tvlHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvlHorz == null) {
        break missingId;
      }

      id = R.id.tvlVertical;
      AppCompatTextView tvlVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvlVertical == null) {
        break missingId;
      }

      id = R.id.tvvHorz;
      AppCompatTextView tvvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvvHorz == null) {
        break missingId;
      }

      id = R.id.tvvVertical;
      AppCompatTextView tvvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvvVertical == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityLevelBinding((LinearLayoutCompat) rootView, levelView, tvlHorz, tvlVertical,
          tvvHorz, tvvVertical);
    }
    // The exception message is a prefix built by stringDecrypt followed by the full resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 10).concat(missingId));
  }

  /**
   * Same pair-of-characters-to-byte scheme as in the other bindings, with a different constant
   * mixed into the key and the first byte.
   */
  public static String stringDecrypt(String str, int tableId) {
    try {
      byte[] data = new byte[str.length()/2];
      char[] ecs =  str.toCharArray();
      for (int m = 0; m < data.length; m++) {
        data[m] = (byte) (("".indexOf(ecs[2 * m]) << 4) | "".indexOf(ecs[2 * m + 1]));
      }
      byte key = (byte) (0x56 ^ tableId);
      data[0] = (byte) (data[0] ^ 0x15);
      // Each byte is combined with the previous, already transformed byte and the key, so the
      // steps cannot be reordered.
      for (int m = 1; m < data.length; m++) {
        data[m] = (byte) (data[m] ^ data[m - 1] ^ key);
      }
      return new String(data,"");
    } catch(Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
