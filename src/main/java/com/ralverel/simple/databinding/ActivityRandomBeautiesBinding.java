/*
 * Binds the activity_random_beauties layout, which holds a video view, two buttons and a card,
 * into one object of final fields. inflate creates the layout, optionally attaches it to a parent,
 * and hands the root to bind. bind finds each child by id in a fixed order and returns the object
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing
 * resource, prefixed by the output of stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityRandomBeautiesBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so the layout's top view must be of that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  /**
   * Despite sharing its name with fields in the other bindings, this one is a ConstraintLayout,
   * because bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityRandomBeautiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout linear,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.linear = linear;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for correct layout params but not attached yet, because attaching
    // makes LayoutInflater return the parent rather than this root.
    View root = inflater.inflate(R.layout.activity_random_beauties, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBeautiesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; 'id' then holds that view's id.
    int id;
    missingId: {
      // Checks run in this order, so if bottom and videoview were both missing, the exception
      // would name bottom.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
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

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      return new ActivityRandomBeautiesBinding((CoordinatorLayout) rootView, appbar, bottom,
          button1, button2, card, linear, toolbar, videoview);
    }
    // The name takes the package:type/entry form, so a missing card id is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Key 37 feeds stringDecrypt; its result comes before the resource name in the message.
    throw new NullPointerException(stringDecrypt("",
                        37).concat(missingId));
  }

  
    /**
     * Pairs of characters map to bytes through their positions in a lookup string, the first
     * giving the high four bits and the second the low four. The bytes are then decoded with a
     * chained XOR.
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
                firstByte <<= 4;
                int secondByte = "".indexOf(strChars[index + 1]);
                data = (firstByte | secondByte);
                result[i] = (byte) data;
            }
            // decrypt
            key = (byte) key ^ 0x2a;
            // The first byte has no predecessor, so it is unmasked with this constant alone.
            result[0] = (byte) (result[0] ^ 0xe);
            for (int i = 1; i < len; i++) {
                int j = (int) result[i];
                // The previous byte is already decoded when it is used, so decoding must proceed
                // in index order.
                result[i] = (byte) (j ^ result[i - 1] ^ key);
            }
            return new String(result, "");
        } catch (Exception e) {
            // Failures during conversion or decoding are printed, and an empty string is returned
            // instead of an exception.
            e.printStackTrace();
        }
        return "";
    }
}
