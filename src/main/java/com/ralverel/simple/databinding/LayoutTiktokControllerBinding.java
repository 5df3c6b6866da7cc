/*
 * Binds the layout_tiktok_controller layout, a FrameLayout root holding a bottom bar with play
 * control, time labels and a seek bar, plus a thumbnail and title. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves all seven child views in a fixed order
 * inside a labeled block. On the first miss it records that id and throws a NullPointerException
 * naming it. Once built, the binding is just a holder of final view references, so callers read
 * the public fields directly.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatTextView currTime;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView totalTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatTextView currTime,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatImageView playBtn,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView totalTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.ivThumb = ivThumb;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it. The root is then added separately, so bind gets the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by return when all views are found; each null lookup sets id and breaks, so
    // id is always assigned before the throw below.
    missingId: {
      // Order matters for the report: with both curr_time and play_btn absent, the exception names
      // curr_time, since it is checked first.
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
      if (bottomContainer == null) {
        id = R.id.bottom_container;
        break missingId;
      }

      AppCompatTextView currTime = ViewBindings.findChildViewById(rootView, R.id.curr_time);
      if (currTime == null) {
        id = R.id.curr_time;
        break missingId;
      }

      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, R.id.iv_thumb);
      if (ivThumb == null) {
        id = R.id.iv_thumb;
        break missingId;
      }

      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, R.id.play_btn);
      if (playBtn == null) {
        id = R.id.play_btn;
        break missingId;
      }

      // The id seekBar is camel-cased while the others use underscores, so the layout must declare
      // it exactly that way.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        id = R.id.seekBar;
        break missingId;
      }

      AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, R.id.total_time);
      if (totalTime == null) {
        id = R.id.total_time;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children resolve; another root type
      // throws ClassCastException here.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, bottomContainer, currTime,
          ivThumb, playBtn, seekBar, totalTime, tvTitle);
    }
    // getResourceName expects an id defined in the app's resources, and its result is appended to
    // the restored prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                2).concat(missingId));
  }

  /**
   * Character pairs become bytes through positions in the lookup string, high four bits then low.
   * Bytes are restored in order, each depending on the previous restored byte, so they cannot be
   * processed out of order.
   */
  public static String stringDecrypt(String encryptStr, int key) {
    try {
      int n = encryptStr.length() / 2;
      char[] chars = encryptStr.toCharArray();
      byte[] bytes = new byte[n];
      for (int i = 0; i < n; i++) {
        bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
      }
      // bind passes 2, making the mask 2 ^ 0x1c = 30.
      byte k = (byte)(key ^ 0x1c);
      bytes[0] = (byte)(bytes[0] ^ 0x1b);
      for (int i = 1; i < n; i++) {
        bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ k);
      }
      return new String(bytes,"");
    } catch (Exception e) {
      // Any exception, from a short input to a bad charset name, is printed, and the fallback
      // literal is returned instead of propagating.
      e.printStackTrace();
      return "";
    }
  }
}
