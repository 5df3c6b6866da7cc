/*
 * Builds a four-page tabbed pager from a JSON string passed in the fragment arguments. onInitView
 * parses that string into a list of maps, takes one value from the second entry, and parses that
 * value again as a list of maps. Each of the first four resulting entries yields a
 * CgwOneListFragment, whose argument is one of its values written back to JSON, and a tab title.
 * Pages and titles are kept in two parallel lists that the ViewPager2 adapter and
 * TabLayoutMediator read by position.
 */
package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentCgwOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class CgwTwoFragment extends BaseFragment<FragmentCgwOneBinding> {

    int ye = 1;

    private String data;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private final ArrayList<String> strings = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentCgwOneBinding binding, FragmentActivity activity) {
        if (getArguments() != null) {
            data = getArguments().getString(stringDecrypt("", 46));
        }
        listmap = GsonFactory.getSingletonGson().fromJson(data,new CgwTwoFragment$1().getType());
        // Gson returns nested values as its own map and list types, so the value is written back
        // to JSON and parsed with the second token to get HashMap entries; the outer list needs at
        // least two elements.
        listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listmap.get(1).get(stringDecrypt("", 46))),new CgwTwoFragment$2().getType());
        // Exactly four pages are built, so the nested list must hold at least four entries or get
        // throws IndexOutOfBoundsException.
        for (int adad = 0; adad < 4; adad++) {
            Bundle bundle= new Bundle();
            bundle.putString(stringDecrypt("", 46),GsonFactory.getSingletonGson().toJson(listmap.get(adad).get(stringDecrypt("", 46))));
            Fragment f = new CgwOneListFragment();
            f.setArguments(bundle);
            fragments.add(f);
            // String.valueOf turns a missing value into the text "null" instead of throwing.
            strings.add(String.valueOf(listmap.get(adad).get(stringDecrypt("", 46))));
        }
        ViewPager2Adapter adapter = new ViewPager2Adapter(context, fragments);
        // With four pages, a limit of three keeps every page alive whichever tab is selected.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        // The lambda reads titles by position from strings, which was filled in the same order as
        // fragments.
        new TabLayoutMediator(binding.tab,
                binding.viewPager,
                (tab, position) -> tab.setText(strings.get(position))).attach();
    }

    @Override
    public void lazyLoad() {

    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String s, int k) {
        try {
            final int len = s.length() / 2;
            final char[] ds = s.toCharArray();
            final byte[] ss = new byte[len];
            int i, j;
            // Each pair of characters becomes one byte: the index of the first in a lookup string
            // gives the high nibble and the second gives the low nibble.
            for (i = 0; i < len; i++) {
                j = i * 2;
                ss[i] = (byte) (("").indexOf(ds[j]) << 4 | ("").indexOf(ds[j + 1]));
            }
            // The first byte is XORed with a fixed constant, and each later byte is XORed into the
            // running value together with the adjusted key, so every output byte depends on all
            // bytes before it.
            k = k ^ 0x3e;
            byte lastByte = (byte) (ss[0] ^ 0x22);
            for (i = 0; i < len; i++) {
                if (i > 0) lastByte ^= ss[i] ^ k;
                ss[i] = lastByte;
            }
            return new String(ss, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string is returned.
            e.printStackTrace();
        }
        return "";
    }
}
