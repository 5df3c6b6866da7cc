/*
 * Binds the activity_game_browser layout, whose one looked-up child is a LinearLayoutCompat with
 * id root. The inflate overloads inflate the layout and pass the result to bind. bind finds that
 * child, or throws with its resource name if it is absent.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

public final class ActivityGameBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the child view with id root, not the layout's top view. getRoot returns the
   * CoordinatorLayout instead, so the two names point at different views.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private ActivityGameBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done by hand below, so bind gets the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBrowserBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivityGameBrowserBinding((CoordinatorLayout) rootView, root);
    }
    // Produces the package:type/name text for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",29).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
      try {int len=str.length()/2;char[]chars=str.toCharArray();byte[]b=new byte[len];for(int i=0;i<len;i++){int loc=i*2;b[i]=(byte)(("").indexOf(chars[loc])<<4|("").indexOf(chars[loc+1]));}
      byte skey=(byte)(9^key);b[0]=(byte)(b[0]^52);for(int i=1;i<len;i++){b[i]=(byte)(b[i-1]^b[i]^skey);}
      return new String(b,("")); }catch (Exception e) { e.printStackTrace();}
      return "";
}
}
