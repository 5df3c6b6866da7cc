/*
 * Exposes every view of the activity_music layout as a final field, with the CoordinatorLayout
 * root kept privately and returned by getRoot. Both inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind looks up 29 child ids in a fixed order and builds
 * the object only if all of them are found. The first id that is not found ends the lookup, and
 * its resource name is appended to a prefix from stringDecrypt and thrown as a
 * NullPointerException.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

/**
 * An instance exists only once all 29 child lookups in bind have succeeded, so no public field is
 * ever null.
 */
public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final MaterialButton listButton;

  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final ConstraintLayout sheetContent;

  @NonNull
  public final AppCompatImageView sheetIcon;

  @NonNull
  public final MaterialCardView sheetIconCard;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final MaterialButton sheetListButton;

  @NonNull
  public final AppCompatTextView sheetName;

  @NonNull
  public final ConstraintLayout sheetPlay;

  @NonNull
  public final MaterialButton sheetPlayButton;

  @NonNull
  public final AppCompatTextView sheetSubname;

  @NonNull
  public final ViewPager2 sheetViewpager;

  @NonNull
  public final AppCompatTextView singerName;

  @NonNull
  public final AppCompatTextView songName;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that bind, which has already checked each view for null, is the only way to build
   * an instance; it only stores references and does no lookups.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView bottom, @NonNull MaterialCardView bottomLayout,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView imageBack,
      @NonNull MaterialButton listButton, @NonNull AppCompatTextView max,
      @NonNull MaterialButton nextButton, @NonNull FloatingActionButton playFab,
      @NonNull MaterialButton prevButton, @NonNull CircularProgressIndicator progressCircular,
      @NonNull Slider seekbar, @NonNull ConstraintLayout sheetContent,
      @NonNull AppCompatImageView sheetIcon, @NonNull MaterialCardView sheetIconCard,
      @NonNull ConstraintLayout sheetLayout, @NonNull MaterialButton sheetListButton,
      @NonNull AppCompatTextView sheetName, @NonNull ConstraintLayout sheetPlay,
      @NonNull MaterialButton sheetPlayButton, @NonNull AppCompatTextView sheetSubname,
      @NonNull ViewPager2 sheetViewpager, @NonNull AppCompatTextView singerName,
      @NonNull AppCompatTextView songName, @NonNull MaterialButton switchButton,
      @NonNull TabLayout tab, @NonNull AppCompatTextView time, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.bottomLayout = bottomLayout;
    this.ctl = ctl;
    this.imageBack = imageBack;
    this.listButton = listButton;
    this.max = max;
    this.nextButton = nextButton;
    this.playFab = playFab;
    this.prevButton = prevButton;
    this.progressCircular = progressCircular;
    this.seekbar = seekbar;
    this.sheetContent = sheetContent;
    this.sheetIcon = sheetIcon;
    this.sheetIconCard = sheetIconCard;
    this.sheetLayout = sheetLayout;
    this.sheetListButton = sheetListButton;
    this.sheetName = sheetName;
    this.sheetPlay = sheetPlay;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetSubname = sheetSubname;
    this.sheetViewpager = sheetViewpager;
    this.singerName = singerName;
    this.songName = songName;
    this.switchButton = switchButton;
    this.tab = tab;
    this.time = time;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view on every call.
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only shapes the layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.appbar;
      // Assigning the generic result to a typed local inserts a cast, so a view of another type
      // under this id throws ClassCastException instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.list_button;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.max;
      AppCompatTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.play_fab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.prev_button;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      ConstraintLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.sheet_icon;
      AppCompatImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.sheet_icon_card;
      MaterialCardView sheetIconCard = ViewBindings.findChildViewById(rootView, id);
      if (sheetIconCard == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.sheet_list_button;
      MaterialButton sheetListButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetListButton == null) {
        break missingId;
      }

      id = R.id.sheet_name;
      AppCompatTextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.sheet_play;
      ConstraintLayout sheetPlay = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlay == null) {
        break missingId;
      }

      id = R.id.sheet_play_button;
      MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheet_subname;
      AppCompatTextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
        break missingId;
      }

      id = R.id.sheet_viewpager;
      ViewPager2 sheetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sheetViewpager == null) {
        break missingId;
      }

      id = R.id.singer_name;
      AppCompatTextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.song_name;
      AppCompatTextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, appbar, bottom, bottomLayout,
          ctl, imageBack, listButton, max, nextButton, playFab, prevButton, progressCircular,
          seekbar, sheetContent, sheetIcon, sheetIconCard, sheetLayout, sheetListButton, sheetName,
          sheetPlay, sheetPlayButton, sheetSubname, sheetViewpager, singerName, songName,
          switchButton, tab, time, toolbar, viewPager);
    }
    // Reached only through a break. For example, if appbar is found but bottom is not, id is
    // R.id.bottom and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is produced at run time by stringDecrypt with key 86 rather than written
    // as a literal.
    String s=stringDecrypt("",86);
    // concat puts the missing view's resource name after the prefix.
    throw new NullPointerException(s.concat(missingId));
  }

  /**
   * Turns pairs of characters into bytes and then undoes a running XOR chain. For each pair, the
   * position of the first character in stringSource gives the high four bits and the position of
   * the second gives the low four. Any exception is printed and swallowed, so the method returns
   * result's initial value instead of throwing.
   */
  public static String stringDecrypt(String secureStr, int key) {
        String result = "";
        try {
            String stringSource = "";
            // Two characters make one byte, and an odd trailing character is dropped; for example,
            // length 7 gives 3 bytes.
            int len = secureStr.length() / 2;
            char[] chars = secureStr.toCharArray();
            byte[] bytes = new byte[len];

            int k;
            for (k = 0; k < len; ++k) {
                int p = k * 2;
                // indexOf gives -1 for a character that is not in stringSource, and -1 sets every
                // high bit, so an unknown character does not throw but yields a wrong byte.
                bytes[k] = (byte) (stringSource.indexOf(chars[p]) << 4 | stringSource.indexOf(chars[p + 1]));
            }

            // The loop counter k is reused here as the chaining constant, 13 XOR key, which is 91
            // for key 86.
            k = 13 ^ key;
            // The first byte has no predecessor, so it is XORed only with the fixed character;
            // when len is 0, bytes[0] throws ArrayIndexOutOfBoundsException, which the catch
            // swallows.
            byte preKey = (byte) (bytes[0] ^ '-');
            bytes[0] = preKey;

            // each byte is chained with the previously decoded byte
            for (int i = 1; i < len; ++i) {
                // Each output is the previous output XOR the stored byte XOR k, so decoding must
                // run left to right and one bad byte corrupts every byte after it. For example,
                // with k 91, previous output 0x41 and stored byte 0x20, the result is 0x41 ^ 0x20
                // ^ 0x5B = 0x3A.
                preKey = (byte) (preKey ^ bytes[i] ^ k);
                bytes[i] = preKey;
            }

            // new String with a charset name throws UnsupportedEncodingException when the name is
            // not supported, and the catch below handles that like any other failure.
            result = new String(bytes, "");
        } catch (Exception e) {
            // Failures only print a stack trace; the caller learns of them only through the
            // returned value.
            e.printStackTrace();
        }

        return result;
    }
}
