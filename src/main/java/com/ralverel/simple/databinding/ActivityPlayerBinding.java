/*
 * Binds the activity_player layout, whose only required child is the VideoView with id video_view.
 * inflate builds the layout and passes its root to bind. bind either wraps that view together with
 * the CoordinatorLayout root, or throws with the stringDecrypt result plus the missing id's
 * resource name.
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

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VideoView videoView;

  private ActivityPlayerBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root keeps the parent's layout params, while attachToParent
    // alone decides whether it is added. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CoordinatorLayout.
      return new ActivityPlayerBinding((CoordinatorLayout) rootView, videoView);
    }
    // id still holds video_view, the only id looked up before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 109).concat(missingId));
  }

  /**
   * Uses the same pairing and chaining scheme as the other bindings, but with key seed ^ 'M' and
   * the first byte XORed with 'n'. For seed 109 the key is 109 ^ 77 = 32.
   */
  public static String stringDecrypt(String baseStr, int seed){
            try {
                int length = baseStr.length() / 2;
                byte[] bytes = new byte[length];
                char[] chars = baseStr.toCharArray();
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    bytes[index] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
                }
                // Each byte is chained with the previous result and a seed-derived key.
                byte first = bytes[0];
                byte key = (byte) (seed ^ 'M');
                byte current = (byte) (first ^ 'n');
                bytes[0] = current;
                for (int index = 1; index < length; index++) {
                    byte next = bytes[index];
                    current = (byte) (current ^ next ^ key);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Failures are printed and turn into an empty string, so the exception message
                // still gets built.
                e.printStackTrace();
                return  "";
            }
        }
}
