/*
 * Binds the views of the activity_avatar_make layout: an app bar, two MaterialButtons, a
 * RelativeLayout, two image views, a RecyclerView, a toolbar and a KWebView. The inflate overloads
 * inflate the layout detached, optionally attach it to a parent and pass the root to bind. bind
 * resolves the nine children by id in a fixed order, and the constructor runs only after every one
 * is found. A missing id ends the lookup and produces a NullPointerException with that resource's
 * name appended to a prefix from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralverel.simple.R;
import com.ralverel.simple.widget.KWebView;

public final class ActivityAvatarMakeBinding implements ViewBinding {
  /**
   * Not among the nine looked-up views; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Typed as RelativeLayout, so the view with id image in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The class of this field is shown only by name here; bind requires the view with id webview to
   * be an instance of it.
   */
  @NonNull
  public final KWebView webview;

  private ActivityAvatarMakeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull RelativeLayout image,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar, @NonNull KWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.rv = rv;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs; requesting attachment here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_avatar_make, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarMakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      // The generic return is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of being treated as missing.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      KWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the CoordinatorLayout cast of the root is checked
      // only here.
      return new ActivityAvatarMakeBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          image, image1, image2, rv, toolbar, webview);
    }
    // id holds the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is the start of the exception message, and the resource name follows it.
    throw new NullPointerException(stringDecrypt("",
        12).concat(missingId));
  }
  
  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String str, int key) {
    try {
        final String table = "";
        final String charsetName = "";
        // Two characters per byte; an odd trailing character is dropped, so 9 characters yield 4
        // bytes.
        final int length = str.length() / 2;
        final char[] charArray = str.toCharArray();
        final byte[] array = new byte[length];
        for (int index=0; index<length; index++) {
            final int n = index * 2;
            // The first character's position in table gives the high nibble and the second's the
            // low nibble; positions 3 and 12 give 0x3C.
            array[index] = (byte)(table.indexOf(charArray[n]) << 4 | table.indexOf(charArray[n+1]));
        }
        // The caller's key is XORed with this file's constant to form the mask applied to every
        // byte from index 1 onward.
        final byte b = (byte)(key^0x38);
        array[0] = (byte)(array[0]^0x53);
        for (int j=1; j<length; j++) {
            final byte b2 = array[j];
            // Each output is the decoded previous byte XOR the stored byte XOR b, so the loop must
            // go left to right; for example, 0x41, 0x42 and b 0x00 give 0x03.
            array[j] = (byte)(array[j - 1]^b2^b);
        }
        // The charset is named by charsetName; a name the platform does not know throws and
        // reaches the catch.
        return new String(array, charsetName);
    }
    catch (Exception ex) {
        // A failure is printed and returns an empty string, so bind still throws its
        // NullPointerException with the resource name.
        ex.printStackTrace();
        return "";
    }
}
}
