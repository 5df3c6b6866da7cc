/*
 * Builds a four-tab pager for one section. The arguments hold a JSON list, and the second
 * element's nested list supplies the tabs. Each of the first four entries becomes a
 * CgwOneListFragment, which receives that entry's nested value as JSON, plus a tab title.
 * TabLayoutMediator then links the titles to the pages. All work happens in onInitView, and
 * lazyLoad does nothing.
 */
package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentCgwOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class CgwOneFragment extends BaseFragment<FragmentCgwOneBinding> {
    private String data;
    int ye = 1;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * fragments and strings run in parallel: index i holds a page and the tab title for that page.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();



    @Override
    public void onInitView(Bundle savedInstanceState, FragmentCgwOneBinding binding, FragmentActivity activity) {
        if (getArguments() != null) {
            data = getArguments().getString(stringDecrypt("", 111));
        }
        // The parsed list must have at least two elements, because only the element at index 1 is
        // used.
        listmap = GsonFactory.getSingletonGson().fromJson(data,new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        // The round trip through JSON turns Gson's nested maps into HashMaps that match the
        // declared element type.
        listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listmap.get(1).get(stringDecrypt("", 111))),new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        // The count of four is fixed, so the nested list needs at least four entries or get(i)
        // throws.
        for(int i = 0;i < 4;i++){
            Bundle bundle = new Bundle();
            bundle.putString(stringDecrypt("", 111),GsonFactory.getSingletonGson().toJson(listmap.get(i).get(stringDecrypt("", 111))));
            Fragment fragment = new com.ralverel.simple.hide.chiguawang.CgwOneListFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
            strings.add(String.valueOf(listmap.get(i).get(stringDecrypt("", 111))));
        }
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(context, fragments);
        // With four pages, a limit of 3 on each side keeps every page alive, so switching tabs
        // does not rebuild the list fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPager2Adapter);
        // attach() creates one tab for each adapter page and names it from strings at the same
        // position.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(strings.get(position))).attach();
	}
	
    @Override
    public void lazyLoad() {

    }
	
    // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived key
    public static String stringDecrypt (String sub, int seed) {
        try {
            int length = sub.length() / 2;
            char[] dic = sub.toCharArray();
            byte[] key = new byte[length];

            for (int i = 0; i < key.length; i++) {
                int i1 = i * 2;
                key[i] = (byte) (("".indexOf(dic[i1]) << 4) | ("".indexOf(dic[i1 + 1])));
            }

            // With seed 111 the chaining byte is 111 ^ 8 = 103, and the first byte is XORed with
            // 89.
            byte s = (byte) (seed ^ 8);
            key[0] = (byte) (key[0] ^ 89);

            for (int i = 1; i < key.length; i++) {
                key[i] = (byte) (key[i] ^ key[i - 1] ^ s);
            }

            return new String(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
}
