/*
 * Binds the activity_xj_player layout, which has a single looked-up child, the video view. inflate
 * creates the tree from the layout, optionally adds it to a parent, and passes the root to bind,
 * which finds the video view by id and pairs it with the root cast to CoordinatorLayout. When the
 * video view is absent, bind throws a NullPointerException naming the id, with a prefix from
 * stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityXjPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind, after the video view lookup succeeded.
   */
  private ActivityXjPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_xj_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjPlayerBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block; the check and the error sit directly in this
    // method.
    int id = R.id.video_view;
    VideoView videoView = ViewBindings.findChildViewById(rootView, id);
    if (videoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(stringDecrypt("",77).concat(missingId));
    }

    // The root must be a CoordinatorLayout or this cast throws ClassCastException.
    return new ActivityXjPlayerBinding((CoordinatorLayout) rootView, videoView);
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String encodedString, int key) {
    try {
      // Input is read as hex pairs, so its length is halved and an odd last character ignored.
      int len = encodedString.length() / 2;
      char[] bytes = encodedString.toCharArray();
      byte[] data = new byte[len];
      String hexValue = "";
      for (int i = 0; i < len; ++i) {
        data[i] = (byte) (((byte) hexValue.indexOf(bytes[i * 2])) << 4 | ((byte) hexValue.indexOf(bytes[i * 2 + 1])));
      }
      
      // Key 77 (0x4D) from bind gives keyByte 0x4D ^ 0x0A = 0x47.
      byte keyByte = (byte) (key ^ 0x0A);
      // The first byte uses its own constant, not the key.
      byte last = (byte) (data[0] ^ 0x7B);
      data[0] = last;
      for (int i = 1; i < len; ++i) {
        // Each byte is XORed with the one decoded just before it and with keyByte, so order
        // matters; e.g. 0x10 ^ 0x20 ^ 0x47 = 0x77.
        last = (byte) (data[i] ^ last ^ keyByte);
        data[i] = last;
      }
      return new String(data, "");
    } catch (Exception ignored) {
      // Exceptions are logged only; control reaches the empty-string return.
      ignored.printStackTrace();
    }
    return "";
  }
}
