/*
 * Binds the activity_random layout, with its recycler list, slider, two text inputs and two
 * buttons, into one object of final fields. inflate creates the layout, optionally attaches it,
 * and forwards the root to bind. bind resolves twelve children by id in a fixed sequence and
 * constructs the object only when all resolve. On the first miss it throws a NullPointerException
 * carrying that id's resource name after a prefix from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityRandomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the inflated top view, which bind casts to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Slider seekbar1;

  /**
   * Paired with textInputEditText2 and the two TextInputLayout fields; bind checks all four
   * separately, so a layout missing any one of them fails.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind once all twelve lookups succeed, so every public field is non-null for
   * the object's lifetime.
   */
  private ActivityRandomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull RecyclerView rv, @NonNull Slider seekbar1, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.linear = linear;
    this.rv = rv;
    this.seekbar1 = seekbar1;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout_* attributes of the top view are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, because inflating with attach set to true returns the
    // parent and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; 'id' then holds that view's id.
    int id;
    missingId: {
      // The first absent view ends the search, for example a missing rv stops the lookups before
      // seekbar1 and reports rv even if later views are also missing.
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

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityRandomBinding((CoordinatorLayout) rootView, appbar, button1, button2, ctl,
          linear, rv, seekbar1, textInputEditText1, textInputEditText2, textInputLayout1,
          textInputLayout2, toolbar);
    }
    // getResourceName yields the package:type/entry form of the missing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                        85).concat(missingId));
  }

  
    /**
     * Input characters are read in pairs, each character's index in a lookup string supplying four
     * bits, so every pair forms one byte. The bytes are then unmasked with a running XOR.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            //convert to byte array
            int len = str.length() / 2;
            char[] strChars = str.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int data = 0x0, firstByte = "".indexOf(strChars[index]);
                // Shifting the first index left by four puts it in the high half. For example, 5
                // and 12 combine to 0x5C = 92.
                firstByte <<= 4;
                int secondByte = "".indexOf(strChars[index + 1]);
                data = (firstByte | secondByte);
                result[i] = (byte) data;
            }
            // decrypt
            key = (byte) key ^ 0x38;
            // The first byte is unmasked with this constant alone, since no decoded byte comes
            // before it.
            result[0] = (byte) (result[0] ^ 0x5d);
            for (int i = 1; i < len; i++) {
                int j = (int) result[i];
                // Each byte is XORed with its decoded predecessor and the key, so changing one
                // byte alters every byte after it, and the order of the loop cannot be reversed.
                result[i] = (byte) (j ^ result[i - 1] ^ key);
            }
            return new String(result, "");
        } catch (Exception e) {
            // Any exception is printed, and execution falls through to return an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
