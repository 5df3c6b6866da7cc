/*
 * Shows a grid or list of icons, each from a map holding a title and SVG markup. All rows share
 * one view type and one binding class. Binding sets the title and then parses the markup with
 * AndroidSVG.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class IconAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IconAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int i, int position, ArrayList<HashMap<String, Object>> arrayList) {
        ItemIconBinding binding = (ItemIconBinding) viewBinding;
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 32))));
        try {
            // Parses the markup held in the map. On an SVGParseException the trace is printed and
            // setSVG is skipped, so this bind leaves img unchanged.
            SVG svg = SVG.getFromString(String.valueOf(item.get(stringDecrypt("", 32))));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconBinding.class;
    }

    /**
     * Same hex-pair and chained-XOR routine as the other adapters, with this class's own
     * constants, so the keys it rebuilds apply only to this adapter.
     */
    public static String stringDecrypt(String string, int n) {
        try {
            final int length = string.length() / 2;
            final char[] charArray = string.toCharArray();
            final byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                array[i] = (byte)(("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            final byte b = (byte)(n ^ 0x4);
            array[0] = (byte)(array[0] ^ 0x5C);
            for (int j = 1; j < length; ++j) {
                array[j] = (byte)(array[j] ^ array[j - 1] ^ b);
            }
            return new String(array, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

}
