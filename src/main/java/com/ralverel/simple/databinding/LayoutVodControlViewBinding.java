/*
 * Binds the layout_vod_control_view layout: a FrameLayout root holding a bottom bar with play,
 * speed, proportion and fullscreen buttons, time labels, a seek bar and a progress bar. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the nine children
 * one after another, stopping at the first missing id. It then throws a NullPointerException that
 * ends with that id's resource name, so a returned binding always has every field set.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

public final class LayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final AppCompatTextView currTime;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView proportion;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatImageView speed;

  @NonNull
  public final AppCompatTextView totalTime;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private LayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull AppCompatTextView currTime, @NonNull AppCompatImageView fullscreen,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView proportion,
      @NonNull SeekBar seekBar, @NonNull AppCompatImageView speed,
      @NonNull AppCompatTextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.proportion = proportion;
    this.seekBar = seekBar;
    this.speed = speed;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps bind working on the layout root,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVodControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out, while full success returns from inside; the code
    // after the block is reached only on a miss.
    missingId: {
      // Lookups go bottom_container, bottom_progress, curr_time, fullscreen, iv_play, proportion,
      // seekBar, speed, total_time, and only the first absent one is reported.
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
      if (bottomContainer == null) {
        id = R.id.bottom_container;
        break missingId;
      }

      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, R.id.bottom_progress);
      if (bottomProgress == null) {
        id = R.id.bottom_progress;
        break missingId;
      }

      AppCompatTextView currTime = ViewBindings.findChildViewById(rootView, R.id.curr_time);
      if (currTime == null) {
        id = R.id.curr_time;
        break missingId;
      }

      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, R.id.fullscreen);
      if (fullscreen == null) {
        id = R.id.fullscreen;
        break missingId;
      }

      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
      if (ivPlay == null) {
        id = R.id.iv_play;
        break missingId;
      }

      AppCompatImageView proportion = ViewBindings.findChildViewById(rootView, R.id.proportion);
      if (proportion == null) {
        id = R.id.proportion;
        break missingId;
      }

      // Declared as the framework SeekBar, so any SeekBar subclass in the layout is accepted; a
      // view of another type throws ClassCastException at this assignment.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        id = R.id.seekBar;
        break missingId;
      }

      AppCompatImageView speed = ViewBindings.findChildViewById(rootView, R.id.speed);
      if (speed == null) {
        id = R.id.speed;
        break missingId;
      }

      AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, R.id.total_time);
      if (totalTime == null) {
        id = R.id.total_time;
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after all children
      // were found.
      return new LayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer, bottomProgress,
          currTime, fullscreen, ivPlay, proportion, seekBar, speed, totalTime);
    }
    // The message is the restored prefix joined with the full resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                82).concat(missingId));
  }

  /**
   * Reads two characters per byte through their positions in the lookup string, drops a trailing
   * odd character, and restores the bytes in order against a mask derived from key.
   */
  public static String stringDecrypt(String encryptStr, int key) {
    try {
      int n = encryptStr.length() / 2;
      char[] chars = encryptStr.toCharArray();
      byte[] bytes = new byte[n];
      for (int i = 0; i < n; i++) {
        bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
      }
      // For the key 82 passed by bind, the mask is 82 ^ 0x44 = 22.
      byte k = (byte)(key ^ 0x44);
      // The first byte has no predecessor, so it is XORed only with this fixed constant; every
      // later byte also mixes in the mask.
      bytes[0] = (byte)(bytes[0] ^ 0x50);
      for (int i = 1; i < n; i++) {
        // Uses the already restored previous byte, so changing the loop direction would change
        // every byte after the first.
        bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ k);
      }
      return new String(bytes,"");
    } catch (Exception e) {
      // An input shorter than two characters leaves no bytes[0] and throws here, as does any other
      // failure; the stack trace is printed and the fallback literal is returned.
      e.printStackTrace();
      return "";
    }
  }
}
