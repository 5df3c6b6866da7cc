/*
 * Maps the fragment_avatar layout onto typed references to its RecyclerView and
 * SmartRefreshLayout. Both inflate overloads end in bind, which resolves each child by id and
 * either returns the binding or throws a NullPointerException naming the first id not found;
 * stringDecrypt supplies that message's prefix.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and addView below does the
    // attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // the error below names that view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentAvatarBinding((FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            7).concat(missingId));
  }

/**
 * Turns each pair of characters into one byte from their positions in dic, XORs the first byte
 * with a constant, and XORs each later one with the previous result and a key-derived byte. Any
 * exception is printed and an empty string is returned.
 */
public static String stringDecrypt(String str, int key) {
				try {
					int len = str.length() / 2;
					char[] ch = str.toCharArray();
					byte[] buf = new byte[len];
					String dic = "";
					for (int i = 0; i < len; i++) {
						int p = i * 2;
						buf[i] = (byte) ((dic.indexOf(ch[p]) << 4) | (dic.indexOf(ch[p + 1])));
					}
					byte k = (byte) (key ^ 0x50);
					byte ch0 = (byte) (buf[0] ^ 0x22);
					buf[0] = ch0;
					for (int i = 1; i < len; i++) {
						byte ch1 = (byte) (ch0 ^ buf[i] ^ k);
						buf[i] = ch1;
						ch0 = ch1;
					}
					return new String(buf, "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}
}
