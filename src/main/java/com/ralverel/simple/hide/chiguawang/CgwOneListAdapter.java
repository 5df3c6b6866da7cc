/*
 * Binds each post map to a shared image-and-text row for the section's list. The title is rendered
 * from HTML, and the position label is hidden. The image is loaded through Glide at full source
 * size and wrapped by a cross-fade helper before it goes into the row's ImageView.
 */
package com.ralverel.simple.hide.chiguawang;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class CgwOneListAdapter extends BaseAdapter<java.util.HashMap<String, Object>> {
	public CgwOneListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            return ItemVideoBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Every row returns 0, so all items share the layout from onCreateView.
        return 0;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> mDatas) {
        ItemVideoBinding views = (ItemVideoBinding) binding;
      // COMPACT mode separates block-level HTML elements with single line breaks. String.valueOf
      // shows "null" when the key is missing.
      views.text.setText(androidx.core.text.HtmlCompat.fromHtml(String.valueOf(data.get(stringDecrypt("", 53)))
      ,androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT));
      // The position label in the shared row layout is not used for these items.
      views.position.setVisibility(View.GONE);
      android.support.v4.media.GlideCrossFade.crossFade(300, true,
                Glide.with(context)
                .load(String.valueOf(data.get(stringDecrypt("", 53))))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(views.image);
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

            // With seed 53 the chaining byte is 53 ^ 47 = 26, and the first byte is XORed with 120
            // before the chain runs.
            byte s = (byte) (seed ^ 47);
            key[0] = (byte) (key[0] ^ (byte) 120);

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
