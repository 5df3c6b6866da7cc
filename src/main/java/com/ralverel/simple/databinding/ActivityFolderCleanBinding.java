/*
 * Binds the views of the activity_folder_clean layout, including a list view and a text view, to
 * typed fields. Either inflate overload inflates the layout and hands the root to bind, which
 * finds seven child views by id in declaration order. The binding is created only when all seven
 * are found. Otherwise a NullPointerException reports the first missing id. The root itself stays
 * private behind getRoot.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.ralverel.simple.R;

public final class ActivityFolderCleanBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts to CoordinatorLayout, so the layout's top element must be of
   * that type or binding fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView now;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which guarantees none of these arguments is null.
   */
  private ActivityFolderCleanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull AppCompatTextView now, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.ctl = ctl;
    this.linear = linear;
    this.now = now;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. Attachment is handled by the following branch, so the value given
    // to bind is always the inflated root and never parent. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_folder_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderCleanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.now;
      // A missing now view, for example, stops here before recyclerView and toolbar are looked up,
      // and the error names now.
      AppCompatTextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Adding a view means updating the field,
      // the constructor and this lookup chain together.
      return new ActivityFolderCleanBinding((CoordinatorLayout) rootView, appbar, button1, ctl,
          linear, now, recyclerView, toolbar);
    }
    // Turns the numeric id into its package:type/name text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",85).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
      try {int len=str.length()/2;char[]chars=str.toCharArray();byte[]b=new byte[len];for(int i=0;i<len;i++){int loc=i*2;b[i]=(byte)(("").indexOf(chars[loc])<<4|("").indexOf(chars[loc+1]));}
      byte skey=(byte)(120^key);b[0]=(byte)(b[0]^65);for(int i=1;i<len;i++){b[i]=(byte)(b[i-1]^b[i]^skey);}
      return new String(b,("")); }catch (Exception e) { e.printStackTrace();}
      return "";
}
}
