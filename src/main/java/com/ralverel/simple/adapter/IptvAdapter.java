/*
 * Each IPTV row shows a title and a nested RecyclerView of buttons. The buttons come from a list
 * stored inside the same map entry. That list is converted to JSON and back with Gson so it
 * becomes an ArrayList of HashMaps. Each bind creates a new ButtonAdapter, and its click listener
 * forwards to onItemClick. View type equals position, and every row uses ItemIptvBinding.
 */
package com.ralverel.simple.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {
   public IptvAdapter(ArrayList<HashMap<String, Object>> list) {
      super(list);
   }

   private static void onItemClick(View view, HashMap item, int position) {
   }

    // Decodes pairs of characters into bytes, then reverses a running XOR.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            // The constants are 0x52 and 0x6b. The rest of the decoding is the same as in the
            // other adapters.
            byte mask = (byte) (key ^ 0x52);
            byte current = (byte) (bytes[0] ^ 0x6b);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

   @Override
   public int getItemViewType(int position, HashMap<String, Object> item) {
      return position;
   }

   @Override
   public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemIptvBinding itemBinding = (ItemIptvBinding)binding;
      // If the title key is absent, String.valueOf shows "null".
      itemBinding.title.setText(String.valueOf(item.get(stringDecrypt("", 83))));
      // Converting to JSON and back turns whatever object Gson left under the key, such as nested
      // maps it deserialized earlier, into ArrayList<HashMap<String, Object>>. If the key is
      // missing, toJson(null) gives "null" and fromJson returns null.
      ArrayList buttons = (ArrayList)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(item.get(stringDecrypt("", 83))), (new TypeToken<ArrayList<HashMap<String, Object>>>() {
      }).getType());
      // A new adapter is created on every bind and replaces the nested list's previous adapter. No
      // button state carries over from earlier binds.
      BaseAdapter buttonAdapter = new ButtonAdapter(buttons);
      // The clicked item arrives as an Object and is cast to HashMap. Its arguments are reordered
      // to match onItemClick's signature.
      buttonAdapter.setOnItemClickListener((view, index, clicked) -> onItemClick(view, (HashMap) clicked, index));
      // This keeps up to 999 off-screen button views in the nested list's cache before they move
      // to the shared recycled pool.
      itemBinding.rv.setItemViewCacheSize(999);
      itemBinding.rv.setAdapter(buttonAdapter);
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
      return ItemIptvBinding.class;
   }
}
