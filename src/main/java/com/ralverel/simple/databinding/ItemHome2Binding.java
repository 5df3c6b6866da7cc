/*
 * Binds a home section with a LinearLayoutCompat root that contains a ChipGroup and the
 * MaterialCardView around it. inflate creates the view unattached, optionally adds it to the
 * parent, and passes it to bind. bind looks up the group and then its card, and it returns the
 * binding only when both are found. Otherwise it throws a NullPointerException naming the missing
 * view's resource.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a child found by id, and it is distinct from both the root and groupCard.
   */
  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  private ItemHome2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard) {
    this.rootView = rootView;
    this.group = group;
    this.groupCard = groupCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // id holds whichever lookup was tried last, which lets the code after the block name the view
    // that is missing.
    int id;
    missingId: {
      // The group is checked before its card, so if both are missing, the error names the group.
      id = com.ralverel.simple.R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.group_card;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed, and a different
      // root type throws a ClassCastException.
      return new ItemHome2Binding((LinearLayoutCompat) rootView, group, groupCard);
    }
    // For example, if group_card is absent, id is R.id.group_card, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 66).concat(missingId));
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

      // This class's seed and mask feed a chained XOR in which each decoded byte depends on the
      // one before it.
      byte seed = (byte) (len ^ 0x70);
      byte ekey = (byte) (data[0] ^ 0x6d);
      data[0] = ekey;
      for (int i = 1; i < length; i++) {
        ekey = (byte) (ekey ^ data[i] ^ seed);
        data[i] = ekey;
      }
      decrypted = new String(data, "");
      return decrypted;
    } catch (Exception e) {
      // Decoding errors are printed, and the method returns an empty string instead of throwing.
      e.printStackTrace();
      return "";
    }
  }
}
