/*
 * Gives typed access to the views of the item_home_two_bottom layout, which has the same set of
 * ids and view types as item_home_two. Callers use an inflate overload, which inflates the layout
 * and forwards the root to bind, or they call bind on a root they already have. bind checks each
 * child in order, and it either returns a fully filled object or throws a NullPointerException
 * naming the first id it could not find. That message starts with text produced by stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBottomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  /**
   * This refers to the root view itself, not to a child.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeTwoBottomBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView cardview1,
      @NonNull MaterialCardView go, @NonNull ChipGroup group, @NonNull MaterialCardView groupCard,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView image,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.go = go;
    this.group = group;
    this.groupCard = groupCard;
    this.icon = icon;
    this.image = image;
    this.img = img;
    this.subTitle = subTitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand only when attachToParent is true,
    // so the parent's layout parameters apply in both cases.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_two_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below. Because id is set just before
    // each lookup, it names the view that was missing. For example, if group is absent, the
    // message ends with the resource name of R.id.group.
    missingId: {
      id = com.ralverel.simple.R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The root itself serves as cardview1; the cast fails with ClassCastException if the root is
      // not a MaterialCardView.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = com.ralverel.simple.R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // The icon, text and title ids are resolved through androidx.media R, and the remaining ids
      // through the app's R class.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten children were found at this point, and the root fills both the rootView and the
      // cardview1 slots.
      return new ItemHomeTwoBottomBinding((MaterialCardView) rootView, cardview, cardview1, go,
          group, groupCard, icon, image, img, subTitle, text, title);
    }
    // This produces a package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",36).concat(missingId));
  }
  /**
   * Turns each pair of characters in str into one byte, using each character's position in a
   * lookup string as a nibble, high nibble first. An input of length n gives n/2 bytes.
   */
  public static String stringDecrypt(String str, int key){
    try{
      int len = str.length()/2; char[] sz = str.toCharArray();int i;
      byte[] src = new byte[len];
      for(i=0; i<len; i++){src[i] = (byte) (((byte)"".indexOf(sz[i * 2]) << 4 | (byte)"".indexOf(sz[i * 2 + 1])));}
      // mKey is the key XORed with 0x65, so the key 36 (0x24) gives 0x41. The first byte is XORed
      // with its own constant to seed the running value.
      int keyLen = src.length;byte mKey = (byte) (key ^ 0x65);byte iv = (byte) (0x52 ^ src[0]);src[0] = iv;
      // The running value absorbs mKey and the next byte at each step and is written back as that
      // output byte.
      for (i = 1; i < keyLen; i++) {iv ^= (mKey ^ src[i]);src[i] = iv;}
      return new String(src, "");
    }catch(Exception e){
      // Any exception while decoding is printed and yields an empty string, so the caller's
      // message is then just the resource name.
      e.printStackTrace();return "";
    }
  }

}
