/*
 * Wraps the dialog_music_lrc layout, whose root is a LinearLayoutCompat, exposing an image in a
 * card, a nested linear layout, an LrcView, a Slider and a title text view. The inflate overloads
 * create the views, and bind resolves all six children in a fixed order before the private
 * constructor runs. The first missing child stops the lookups and raises a NullPointerException
 * named after its id, with a prefix from stringDecrypt.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.ralverel.simple.R;

import me.wcy.lrcview.LrcView;

public final class DialogMusicLrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  /**
   * A nested LinearLayoutCompat, distinct from rootView, which has the same type.
   */
  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LrcView lrcview;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order mirrors the field order; icon and title are different widget types, but a
   * swapped argument of the same type would still compile.
   */
  private DialogMusicLrcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull LinearLayoutCompat linear, @NonNull LrcView lrcview, @NonNull Slider seekbar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconCard = iconCard;
    this.linear = linear;
    this.lrcview = lrcview;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicLrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand after unattached inflation; a null parent with attachToParent
    // true throws in addView.
    View root = inflater.inflate(R.layout.dialog_music_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicLrcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both icon_card and seekbar are absent,
    // id still holds R.id.icon_card at the break.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lrcview;
      // LrcView comes from an external library; findChildViewById returns it cast to that type, so
      // a different view class under this id throws ClassCastException.
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogMusicLrcBinding((LinearLayoutCompat) rootView, icon, iconCard, linear, lrcview,
          seekbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",37)
    +missingId);
  }
  /**
   * Builds bytes from character pairs by their positions in password, then reverses a chained XOR
   * whose first byte uses keyB. Any exception is printed and an empty string is returned.
   */
  public static String stringDecrypt(String str, int keyC) {
    try {
      int keyB = 0x29;
      int keyA = 0x66;
      String password = "";
      byte[] bs2 = new byte[str.length()/2];
      for (int i = 0;i < bs2.length;i++) {
        bs2[i] = (byte) (password.indexOf(str.toCharArray()[i*2])<<4|password.indexOf(str.toCharArray()[1+i*2]));
      }
      // For the call in bind, 0x66 ^ 37 (0x25) gives b1 = 0x43.
      byte b1 = (byte) ((keyA ^ keyC));
      bs2[0] = (byte) ((bs2[0] ^ keyB));
      for (int i = 1;i < bs2.length;i++) {
        bs2[i] = (byte) (bs2[i-1]^bs2[i]^b1);
      }
      return new String(bs2, "");
    }catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
