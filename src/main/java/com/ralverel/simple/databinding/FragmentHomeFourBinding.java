/*
 * Wraps the fragment_home_four layout, whose root is a single AppCompatTextView, and exposes that
 * same view as the viewpager field. bind performs no child lookup; it only rejects a null root and
 * casts.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class FragmentHomeFourBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView viewpager;

  private FragmentHomeFourBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout params; addView attaches by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFourBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",
              107));
    }
    // The field and the root are the same object; a root of another type fails with
    // ClassCastException.
    AppCompatTextView viewpager = (AppCompatTextView) rootView;

    return new FragmentHomeFourBinding((AppCompatTextView) rootView, viewpager);
  }

/**
 * Maps character pairs through dic to bytes, XORs the first with 0x30, and XORs each later one
 * with its predecessor and key ^ 0x5d. Exceptions are printed and give an empty string.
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
					byte k = (byte) (key ^ 0x5d);
					byte ch0 = (byte) (buf[0] ^ 0x30);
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
