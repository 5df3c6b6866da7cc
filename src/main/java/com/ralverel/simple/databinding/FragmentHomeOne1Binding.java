/*
 * Wraps the fragment_home_one1 layout, whose root is itself a RecyclerView exposed again as
 * recyclerView. inflate creates the view and passes it to bind, which does no child lookup; it
 * rejects a null root and casts.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class FragmentHomeOne1Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeOne1Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOne1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; addView
    // attaches by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_one1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOne1Binding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",
              126));
    }
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentHomeOne1Binding((RecyclerView) rootView, recyclerView);
  }

/**
 * Builds bytes from character pairs via dic, XORs the first with 0x16 and each later byte with its
 * predecessor and key ^ 0x35, and prints any exception before returning an empty string.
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
					byte k = (byte) (key ^ 0x35);
					byte ch0 = (byte) (buf[0] ^ 0x16);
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
