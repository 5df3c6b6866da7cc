/*
 * Maps the fragment_cgw_one layout, rooted at a LinearLayoutCompat, onto typed references to its
 * TabLayout and ViewPager2. inflate creates the view tree and hands it to bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first missing id,
 * prefixed by text from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

public final class FragmentCgwOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCgwOneBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgwOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgwOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; addView below does the
    // attaching and fails if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.fragment_cgw_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgwOneBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Order matters: if tab is found but viewPager is not, id is left at R.id.viewPager and the
    // message reports that name.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout root is not a
      // LinearLayoutCompat.
      return new FragmentCgwOneBinding((LinearLayoutCompat) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            67).concat(missingId));
  }

/**
 * Character pairs become bytes through dic. Each byte after the first is then XORed with its
 * decoded predecessor and key ^ 0x7b. Failures are printed and yield an empty string.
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
					byte k = (byte) (key ^ 0x7b);
					byte ch0 = (byte) (buf[0] ^ 0x33);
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
