/*
 * Binds a card-shaped item that holds a button, an icon card with an image, name, file-size and
 * speed labels, and a linear progress indicator. inflate creates the view unattached, optionally
 * adds it to the parent, and hands it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The root card doubles as the cardview field.
 * On a failed lookup, the id of that view is turned into its resource name and appended to a
 * NullPointerException message.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * This is the root card itself, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView speed;

  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView fileSize,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.button = button;
    this.cardview = cardview;
    this.fileSize = fileSize;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps attachment under this method's control, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup returned null.
    int id;
    // Seven lookups run in this block. Any null result breaks out to the error path, and only a
    // complete set reaches the constructor.
    missingId: {
      id = com.ralverel.simple.R.id.button;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result is assigned as a MaterialButton, so a view of another type with this id
      // throws a ClassCastException rather than taking the missing-id path.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never cause a missing-id failure; a
      // non-card root throws a ClassCastException.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = com.ralverel.simple.R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.speed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      return new ItemDownBinding((MaterialCardView) rootView, button, cardview, fileSize, iconCard,
          imageview1, name, progressBar, speed);
    }
    // For example, if imageview1 is absent, id stays at R.id.imageview1 and getResourceName gives
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 107).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, which are then unchained by XOR.
  public static String stringDecrypt(String str, int len) {
    try {
      String decrypted = "";
      int length = str.length() / 2;
      char[] strChars = str.toCharArray();
      byte[] data = new byte[length];
      String enStr = "";
      for (int i = 0; i < length; i++) {
        data[i] = (byte) (enStr.indexOf(strChars[i * 2]) << 4 | enStr.indexOf(strChars[i * 2 + 1]));
      }

      byte seed = (byte) (len ^ 0x42);
      // The first byte is masked with a fixed constant. Each later byte is XORed with the prior
      // decoded byte and the seed, so decoding must run from front to back.
      byte ekey = (byte) (data[0] ^ 0x31);
      data[0] = ekey;
      for (int i = 1; i < length; i++) {
        ekey = (byte) (ekey ^ data[i] ^ seed);
        data[i] = ekey;
      }
      decrypted = new String(data, "");
      return decrypted;
    } catch (Exception e) {
      // A decoding failure is printed, and the method falls back to an empty string.
      e.printStackTrace();
      return "";
    }
  }
}
