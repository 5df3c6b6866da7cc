/*
 * Holds typed references to the views of the activity_led_show layout: a CoordinatorLayout root
 * and a single MarqueeView. Both inflate overloads end in bind, and bind can also be called on a
 * root inflated elsewhere. bind either returns a binding with every field set or throws, so a
 * returned binding's mv is never null.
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
import com.ralverel.simple.widget.MarqueeView;

public final class ActivityLedShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MarqueeView mv;

  private ActivityLedShowBinding(@NonNull CoordinatorLayout rootView, @NonNull MarqueeView mv) {
    this.rootView = rootView;
    this.mv = mv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout parameters. The explicit addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_led_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedShowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path,
    // where id still holds the lookup that failed.
    missingId: {
      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLedShowBinding((CoordinatorLayout) rootView, mv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // ends with the name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 18).concat(missingId));
  }

  public static String stringDecrypt(String str, int tableId) {
    try {
      byte[] data = new byte[str.length()/2];
      char[] ecs =  str.toCharArray();
      for (int m = 0; m < data.length; m++) {
        data[m] = (byte) (("".indexOf(ecs[2 * m]) << 4) | "".indexOf(ecs[2 * m + 1]));
      }
      byte key = (byte) (0x71 ^ tableId);
      data[0] = (byte) (data[0] ^ 0x59);
      for (int m = 1; m < data.length; m++) {
        data[m] = (byte) (data[m] ^ data[m - 1] ^ key);
      }
      return new String(data,"");
    } catch(Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
