/*
 * Exposes the views of the activity_music_kg layout as final fields, with the CoordinatorLayout
 * root held privately and returned by getRoot. Both inflate overloads inflate the layout
 * unattached and hand the root to bind. bind looks up the child views in a fixed order, takes the
 * coordinator field straight from the root, and builds the object only when every lookup succeeds.
 * The first missing id is turned into its resource name and thrown in a NullPointerException whose
 * prefix comes from stringDecrypt.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

/**
 * Instances come only from bind, after each of the 19 id lookups has succeeded, so none of the 20
 * public fields is null.
 */
public final class ActivityMusicKgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  /**
   * The same object as rootView, because bind takes it from the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialCardView downCard;

  @NonNull
  public final ExtendedFloatingActionButton fab;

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
  public final TextInputEditText textInputEditText1;

  /**
   * Typed as MaterialAutoCompleteTextView, not TextInputEditText as its name suggests, so code
   * using it gets the autocomplete view's API.
   */
  @NonNull
  public final MaterialAutoCompleteTextView textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores references; bind has already made sure each argument is non-null.
   */
  private ActivityMusicKgBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat bottom, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialCardView downCard,
      @NonNull ExtendedFloatingActionButton fab, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView nameOne,
      @NonNull AppCompatTextView nameTwo, @NonNull AppCompatImageView play,
      @NonNull MaterialCardView playCard, @NonNull ConstraintLayout playLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rv,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull MaterialAutoCompleteTextView textInputEditText2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.downCard = downCard;
    this.fab = fab;
    this.icon = icon;
    this.iconCard = iconCard;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.play = play;
    this.playCard = playCard;
    this.playLayout = playLayout;
    this.progressBar = progressBar;
    this.rv = rv;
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
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a true attachToParent then needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_music_kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All field lookups are delegated to bind on the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicKgBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.appbar;
      // Assigning to the typed local casts the generic result, so a view of the wrong class under
      // this id throws ClassCastException rather than breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it can never break out; a root that
      // is not a CoordinatorLayout throws ClassCastException here, before the remaining lookups
      // run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.text_input_edit_text1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text2;
      MaterialAutoCompleteTextView textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinator.
      return new ActivityMusicKgBinding((CoordinatorLayout) rootView, appbar, bottom, coordinator,
          ctl, downCard, fab, icon, iconCard, nameOne, nameTwo, play, playCard, playLayout,
          progressBar, rv, textInputEditText1, textInputEditText2, textInputLayout1,
          textInputLayout2, toolbar);
    }
    // Reached only on a failed lookup. For example, if every view up to toolbar is found but
    // toolbar is not, the message names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is produced at run time with key 71.
    String s=stringDecrypt("",71);
    // The prefix comes first and the resource name of the missing view is appended after it.
    throw new NullPointerException(s.concat(missingId));
  }

  /**
   * Uses the same pair-to-byte step and backward chaining as the stringDecrypt in
   * ActivityMusicBinding, with different constants. Any exception is printed and the initial
   * result is returned.
   */
  public static String stringDecrypt(String secureStr, int key) {
        String result = "";
        try {
            String stringSource = "";
            // Each byte takes two characters, so an odd final character is ignored.
            int len = secureStr.length() / 2;
            char[] chars = secureStr.toCharArray();
            byte[] bytes = new byte[len];

            int k;
            for (k = 0; k < len; ++k) {
                int p = k * 2;
                // A character missing from stringSource makes indexOf return -1, which fills the
                // high bits and gives a wrong byte instead of an exception.
                bytes[k] = (byte) (stringSource.indexOf(chars[p]) << 4 | stringSource.indexOf(chars[p + 1]));
            }

            // k changes from loop counter to chaining constant, 39 XOR key, which is 96 for key
            // 71.
            k = 39 ^ key;
            // The first byte is unchained with the fixed value 23 alone; an empty input makes this
            // access throw, and the catch swallows it.
            byte preKey = (byte) (bytes[0] ^ 23);
            bytes[0] = preKey;

            // each byte is chained with the previously decoded byte
            for (int i = 1; i < len; ++i) {
                // For example, with k 96, previous output 0x41 and stored byte 0x20, the result is
                // 0x41 ^ 0x20 ^ 0x60 = 0x01; each step depends on the one before, so the order
                // cannot change.
                preKey = (byte) (preKey ^ bytes[i] ^ k);
                bytes[i] = preKey;
            }

            // A charset name that is not supported makes this constructor throw
            // UnsupportedEncodingException, handled by the catch.
            result = new String(bytes, "");
        } catch (Exception e) {
            // The failure is only printed, so the caller receives whatever result held at that
            // point.
            e.printStackTrace();
        }

        return result;
    }
}
