/*
 * Binds the fragment_playlist_all layout to typed view fields. The inflate overloads build the
 * view tree, optionally attach it to a parent, and then pass the root to bind. bind finds the
 * RecyclerView with id fl_rv and the ViewPager2 with id viewPager under the root and wraps them
 * with the root in one holder. If either child is absent, bind throws a NullPointerException whose
 * message ends with that view's resource name. stringDecrypt builds the prefix of that message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralverel.simple.R;

/**
 * All three references are set once in bind and are final, so a newly inflated view needs a new
 * binding instance.
 */
public final class FragmentPlaylistAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlaylistAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView flRv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flRv = flRv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because attaching would make inflate return the parent instead
    // of the layout root. Attaching is done by addView below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_playlist_all, parent, false);
    // Passing true with a null parent makes addView throw, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to one shared error path. id still holds the last id tried, so
    // the message names the first missing view: if fl_rv is found but viewPager is not, id equals
    // R.id.viewPager at the break.
    missingId: {
      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new FragmentPlaylistAllBinding((CoordinatorLayout) rootView, flRv, viewPager);
    }
    // The resource name is appended after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",5).concat(missingId));
  }

  /**
   * Reads the input two characters at a time, so it yields length/2 bytes and ignores an odd
   * trailing character.
   */
  public static String stringDecrypt(String encrypted, final int password) {
    try {
      int l = encrypted.length();
      int n = l / 2;
      char[] encrypted_char = encrypted.toCharArray();
      byte[] encrypted_bytes = new byte[n];
      int index1 = 0;
      for (int i = 0; i < n; i++) {
        index1 = i * 2;//indezx1=0,2,4,6
        int i1 = "".indexOf(encrypted_char[index1]);//i1=第一个字符
        // The first character's position fills the high four bits and the second's fills the low
        // four bits of one byte.
        i1 = i1 << 4;
        int i2 = "".indexOf(encrypted_char[index1 + 1]);//i2=第二个字符
        i1 |= i2;
        encrypted_bytes[i] = (byte) i1;//think ff->-1
      }
      // The byte cast keeps only the low eight bits of the password combined with the constant.
      byte kb = (byte) (password ^ 19);
      encrypted_bytes[0] = (byte) (encrypted_bytes[0] ^ 63);
      // Each byte is XORed with kb and with the previous byte after that byte was already
      // restored. The loop therefore has to run forward from index 1.
      for (int i = 1; i < n; i++) {
        encrypted_bytes[i] = (byte) (encrypted_bytes[i] ^ kb ^ encrypted_bytes[i - 1]);
      }
      return new String(encrypted_bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
