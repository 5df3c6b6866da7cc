/*
 * Gives typed access to the image, card and two text views of the item_hot_tool layout, whose root
 * is a MaskableFrameLayout. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up four children in order and returns an object only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.ralverel.simple.R;

public final class ItemHotToolBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemHotToolBinding(@NonNull MaskableFrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layout, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    // This returns the MaskableFrameLayout root, which is typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static ItemHotToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_hot_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotToolBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id whose lookup failed, because each id is assigned right
    // before its lookup. For example, a missing subTitle produces a message ending in the resource
    // name of R.id.subTitle.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout id is taken from the androidx.constraintlayout R class and the title id from
      // androidx.media R. image and subTitle come from the app's R class.
      id = androidx.constraintlayout.widget.R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaskableFrameLayout.
      return new ItemHotToolBinding((MaskableFrameLayout) rootView, image, layout, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",33).concat(missingId));
  }
  /**
   * Builds one byte from every two characters of str, using each character's position in a lookup
   * string as a high or low nibble.
   */
  public static String stringDecrypt(String str, int key){
    try{
      int len = str.length()/2; char[] sz = str.toCharArray();int i;
      byte[] src = new byte[len];
      for(i=0; i<len; i++){src[i] = (byte) (((byte)"".indexOf(sz[i * 2]) << 4 | (byte)"".indexOf(sz[i * 2 + 1])));}
      // mKey is the key XORed with 0x22, so 33 (0x21) gives 0x03. The first byte is XORed with
      // 0x1f to start the chain.
      int keyLen = src.length;byte mKey = (byte) (key ^ 0x22);byte iv = (byte) (0x1f ^ src[0]);src[0] = iv;
      // Each later byte is the previous output byte XORed with mKey and the current input byte.
      for (i = 1; i < keyLen; i++) {iv ^= (mKey ^ src[i]);src[i] = iv;}
      return new String(src, "");
    }catch(Exception e){
      // Any exception is printed, and an empty string is returned instead of the prefix.
      e.printStackTrace();return "";
    }
  }

}
