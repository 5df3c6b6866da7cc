/*
 * Shows a searchable grid of live channels built from one delimited string, and opens
 * PlayerActivity for the channel the user taps. initActivity splits the string into raw entries
 * and gives each one a spelling of its name. It sorts the entries with PriorityComparator, groups
 * copies of them by first letter and hands the sorted list to ButtonAdapter in a two-column grid.
 * A TextWatcher on the search field swaps the adapter's data between the filtered list from filter
 * and the full listmap1. onItemClick cuts the url and title out of the stored entry.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.ButtonAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityIptvBinding;
import com.ralverel.simple.utils.CharacterParser;
import com.ralverel.simple.utils.PriorityComparator;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> arrayList;
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * One bucket per title. titles must never be longer than this array, or the bucket setup loop
     * throws.
     */
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];
    private CharacterParser characterParser;
    private PriorityComparator pinyinComparator;
    String[] titles=new String[]{stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), 
	stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), 
	stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), 
	stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), 
	stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), 
	stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), stringDecrypt("",51), 
	stringDecrypt("",51), stringDecrypt("",51)};

    private ButtonAdapter adapter;

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",51));
        binding.ctl.setSubtitle(stringDecrypt("",51));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        Utils.applyInsetListener(binding.rv, 10);
        // Keeps up to 9999 item views cached, so scrolling back shows them without rebinding.
        binding.rv.setItemViewCacheSize(9999);

        for (int s = 0; s < titles.length; s++) {
            datas[s] = new ArrayList<HashMap<String, Object>>();
        }
        characterParser = CharacterParser.INSTANCE;
        pinyinComparator = new PriorityComparator();
        String fileName = stringDecrypt("",51);
        try {
            list.clear();
            listmap.clear();
            String[] strs = fileName.split(stringDecrypt("",51));
            list = new ArrayList<String>(Arrays.asList(strs));
            for (int i = 0; i < list.size(); i++) {
                // The name part of the raw entry is spelled out and uppercased. If the spelling is
                // empty, substring(0, 1) below throws, and the catch skips the rest of this setup.
                String pinyin = characterParser.getSpelling(Utils.substringBetween(list.get(i), "", stringDecrypt("",51))).toUpperCase();
                HashMap<String, Object> item = new HashMap<String, Object>();
                // Each item stores the first letter, the full spelling and the untouched raw
                // entry, each under a decoded key.
                item.put(stringDecrypt("",51), pinyin.substring(0, 1));
                item.put(stringDecrypt("",51), pinyin);
                item.put(stringDecrypt("",51), list.get(i));
                listmap1.add(item);
            }

            // Sorting happens before grouping, so each letter bucket keeps the comparator's order.
            listmap1.sort(pinyinComparator);
            for (HashMap<String, Object> item : listmap1) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put(stringDecrypt("",51), String.valueOf(item.get(stringDecrypt("",51))));
                // The key is compared with each title, and only the first match gets the copy. An
                // item whose key matches no title goes into no bucket.
                String key = String.valueOf(item.get(stringDecrypt("",51)));
                for (int i = 0; i < titles.length; i++) {
                    if (key.equals(titles[i])) {
                        datas[i].add(map);
                        break;
                    }
                }
            }
            for (int i = 0; i < titles.length; i++) {
                // Empty buckets are skipped, so data holds only letters that have at least one
                // channel, each as a header plus its list.
                if (datas[i].size() == 0) {
                    continue;
                }
                HashMap<String, Object> temp = new HashMap<String, Object>();
                temp.put(stringDecrypt("",51), titles[i]);
                temp.put(stringDecrypt("",51), datas[i]);
                data.add(temp);
            }
            // Until the first search, arrayList is the same list object as listmap1.
            arrayList = listmap1;
            // Animates the layout change when the adapter is attached below.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            adapter = new ButtonAdapter(listmap1);
            // Adapts the adapter's (view, position, item) callback to onItemClick's argument
            // order, casting the item to HashMap.
            adapter.setOnItemClickListener((v, p, item) -> onItemClick(v, (HashMap) item, p));
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            binding.rv.setLayoutManager(mLayoutManager);
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int p2, int p3, int p4) {
                // Any non-empty text filters the list; clearing the field restores the full sorted
                // list.
                if (!TextUtils.isEmpty(s)) {
                    String input = String.valueOf(s);
                    filter(input);
                } else {
                    adapter.refreshData(listmap1);
                }
            }
            @Override
            public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public final void afterTextChanged(Editable p1) {
            }
        });

    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onItemClick(View v, HashMap item, int p) {

        Intent intent = new Intent();
        // The url and the title are both cut from the same raw entry with Utils.substringBetween
        // and a decoded separator, one taken before it and one after it.
        intent.putExtra("url", Utils.substringBetween(String.valueOf(item.get(stringDecrypt("",51))), stringDecrypt("",51), ""));
        intent.putExtra("title", Utils.substringBetween(String.valueOf(item.get(stringDecrypt("",51))), "", stringDecrypt("",51)));
        // Marks the stream as live for PlayerActivity.
        intent.putExtra("islive",true);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from the second argument
    public static String stringDecrypt(String s, int key) {
        try {
            // Two hex characters make each byte, so a trailing odd character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each character's position in the lookup string is its nibble value; the first
                // character of the pair supplies the high four bits.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For the key 51 used throughout this class, the mask is 51 ^ 7 = 52.
            byte mask = (byte) (key ^ 7);
            // Each decoded byte feeds into the next one, so decoding must run strictly from left
            // to right.
            byte current = (byte) (bytes[0] ^ 0x6a);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as an index error or a bad charset, is printed, and an empty
            // string is returned instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    public void filter(String text) {
        arrayList = new ArrayList<>();
        // Filtering runs only when every raw entry produced an item. Otherwise the adapter is left
        // unchanged.
        if (listmap1.size() == list.size()) {
            for (int i = 0; i < listmap1.size(); i++) {
                // Matches a case-insensitive substring of one stored field, keeping the sorted
                // order.
                if (String.valueOf(listmap1.get(i).get(stringDecrypt("",51))).toLowerCase().contains(text.toLowerCase())) {
                    arrayList.add(listmap1.get(i));
                }
            }
            adapter.refreshData(arrayList);
        }
    }


    /**
     * Static entry point that forwards to the private instance handler of the given activity.
     */
    public static void onItemClick(IptvActivity activity, View v, HashMap<String, Object> item, int p) {
        activity.onItemClick(v, item, p);
    }
}
