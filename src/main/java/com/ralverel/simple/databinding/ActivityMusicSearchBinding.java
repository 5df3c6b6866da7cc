/*
 * Binds the views of the activity_music_search layout to typed, final fields so callers can use
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both finish in bind, or passes an existing root straight to bind. bind
 * resolves fourteen child ids in a fixed order and builds the binding only when all of them are
 * found. If one is missing, it throws with that id's resource name, and stringDecrypt supplies the
 * message prefix.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralverel.simple.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so any instance a caller holds has all its views filled in.
 */
public final class ActivityMusicSearchBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to CoordinatorLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialCardView downCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatTextView nameOne;

  @NonNull
  public final AppCompatTextView nameTwo;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores views that bind has already resolved and null-checked; the constructor does no lookups
   * or checks of its own.
   */
  private ActivityMusicSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat bottom, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull MaterialCardView downCard, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView nameOne,
      @NonNull AppCompatTextView nameTwo, @NonNull AppCompatImageView play,
      @NonNull MaterialCardView playCard, @NonNull ConstraintLayout playLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.ctl = ctl;
    this.downCard = downCard;
    this.icon = icon;
    this.iconCard = iconCard;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.play = play;
    this.playCard = playCard;
    this.playLayout = playLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through inflate would return
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id that failed; for
    // example, if R.id.bottom is absent, the block exits with id equal to R.id.bottom and the
    // lookups after it never run.
    missingId: {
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

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.down_card;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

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

      id = R.id.name_one;
      AppCompatTextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.name_two;
      AppCompatTextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play_layout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new ActivityMusicSearchBinding((CoordinatorLayout) rootView, appbar, bottom, ctl,
          downCard, icon, iconCard, nameOne, nameTwo, play, playCard, playLayout, progressBar, rv,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat needs a non-null prefix, and both return paths of stringDecrypt produce a String.
    throw new NullPointerException(stringDecrypt("",
            125).concat(missingId));
  }
  /**
   * Takes pairs of characters, maps each character to its position in a lookup string, and joins
   * the two positions into one byte with the high nibble first. The first byte is XORed with a
   * fixed seed, and each later byte with the previous decoded byte and a key derived from i.
   */
  public static String stringDecrypt(String s, int i) {
    try {
      // One output byte per two input characters; integer division drops an odd trailing
      // character.
      byte[] encoded = new byte[s.length() / 2];
      char[] chars = s.toCharArray();
      String str = "";

      for(int i2 = 0; i2 < encoded.length; ++i2) {
        // For example, positions 3 and 10 in the lookup string combine into 0x3A, since 3 << 4 is
        // 0x30 and OR 10 adds 0x0A.
        encoded[i2] = (byte)(str.indexOf(chars[i2 * 2]) << 4 | str.indexOf(chars[i2 * 2 + 1]));
      }
      byte b = (byte)20;
      // The first byte has no earlier byte to chain from, so only the seed is applied.
      b = (byte)(encoded[0] ^ b);
      encoded[0] = b;
      // Per-call key; for the call above with i = 125, 52 ^ 125 gives 73.
      byte b2 = (byte)(52 ^ i);
      for(int i3 = 1; i3 < encoded.length; ++i3){
        // b carries the byte just decoded into the next step, so each byte depends on every byte
        // before it, and decoding must run front to back.
        b = (byte)(encoded[i3] ^ b ^ b2);
        encoded[i3] = b;
      }
      return new String(encoded, "");
    } catch (Exception e) {
      // Any exception during decoding or String construction is printed and swallowed, so callers
      // get a String back instead of an exception.
      e.printStackTrace();
      return "";
    }
  }
}
