/*
 * Binds search-result rows, stored as string-keyed maps, into card views and highlights one
 * selected row. setSelection records the selected position and rebinds the old and new rows. When
 * onBindView meets the selected row, it colours the card and starts a background task. That task
 * requests a JSON document whose nested fields give an image URL, which Glide loads into the row's
 * circular icon. Map keys and URL pieces come from the two static hex-and-XOR decoders at the end.
 */
package com.ralverel.music.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.color.MaterialColors;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class MusicSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Adapter position of the highlighted row; at -1, before setSelection is called with a real
     * position, no row matches.
     */
    private int selected = -1;

    public MusicSearchAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives every row its own view type, which onBindView compares
        // against selected.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _viewBinding, HashMap<String, Object> _data, int _viewType, int _position, ArrayList<HashMap<String, Object>> _list) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding)_viewBinding;

        // Both text fields read values from the row map by decoded keys; a missing key shows as
        // the text null, because String.valueOf renders a null value that way.
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 20))));
        binding.content.setText(String.valueOf(_data.get(stringDecrypt("", 20))));

        // the view type is the item position (see getItemViewType)
        if (selected == _viewType) {
            // Selected row: apply the highlight colour, then fetch the icon off the main thread;
            // the icon card keeps its current visibility until a response has been parsed.
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, 2130903365, 2131035192));
            Runnable task = () -> loadIcon(_data, binding);
            Executors.newCachedThreadPool().execute(task);
        } else {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034799));
            // Unselected rows hide the icon card, which removes the icon once setSelection rebinds
            // a previously selected row.
            binding.iconCard.setVisibility(android.view.View.GONE);
        }
        binding.name.setTextColor(MaterialColors.getColor(context, 2130903333, 2131035115));
        binding.content.setTextColor(MaterialColors.getColor(context, 2130903333, 2131035115));

    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _v, int _viewType) {
        return ItemMusicKwBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Both the old and the new positions are notified, so the previous row loses its highlight
        // and the new one gains it; passing the current position again does nothing.
        if(selected != position){
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }
	/**
	 * Fetches icon data for one row and shows it through that row's binding; it runs from the task
	 * started in onBindView.
	 */
	private void loadIcon(HashMap<String, Object> dataMap,ItemMusicKwBinding itemBinding){
        http.RequestBuilder Kw=new http.RequestBuilder();
        // The URL is a decoded prefix, then the row's value for a decoded key with one decoded
        // substring removed, then a decoded suffix.
        Kw.url=stringDecrypt("", 20)+ String.valueOf(dataMap.get(stringDecrypt("", 20))).replace(stringDecrypt("", 20),"")+stringDecrypt("", 20);
        Kw.build().enqueue(new ResultCallback(2) {
        	@SuppressLint("SimpleDateFormat")
        	@Override
        	public final void onSuccess(Object result){
        		String resp = (String) result;
        		ItemMusicKwBinding binding=itemBinding;
        		try {
					// The response is read three levels deep; each nested value is turned back
					// into JSON and reparsed as a HashMap. If a key is absent, the reparse yields
					// null, the next get throws NullPointerException, and the catch below skips
					// showing the icon.
					HashMap<String, Object> map =(HashMap<String, Object>)new Gson().fromJson(resp, new TypeToken<HashMap<String, Object>>(){}.getType());
					HashMap<String, Object> map2 =(HashMap<String, Object>)new Gson().fromJson(new Gson().toJson(map.get(decryptHexString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
					HashMap<String, Object> map3 =(HashMap<String, Object>)new Gson().fromJson(new Gson().toJson(map2.get(decryptHexString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
    				// The card is shown only after all three levels have parsed; Glide then loads
    				// the URL field as a circle-cropped image with a 300 ms cross-fade.
    				binding.iconCard.setVisibility(android.view.View.VISIBLE);
    				((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(MusicSearchAdapter.this.context)
    						.load(String.valueOf(map3.get(decryptHexString("")))).circleCrop())
    						.override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
    						.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
    			} catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();
				}
        	}
        	// Request failures are ignored, so the row keeps its highlight and gets no new icon.
        	@Override
        	public final void onError(Exception ex){
        	}
        });
    }
    // Decodes a hex string and undoes the chained XOR with a fixed key.
    private static String decryptHexString(String hexString) {
        try{
        // Every two input characters become one byte: the first character's position in the digit
        // alphabet gives the high nibble and the second's gives the low nibble; a trailing odd
        // character is dropped.
        int len = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int firstDigit = "".indexOf(hexChars[i * 2]) << 4;
            int secondDigit = "".indexOf(hexChars[i * 2 + 1]);
            bytes[i] = (byte) (firstDigit | secondDigit);
        }
        byte key=(byte)44;
        // The first byte is unmasked with 16 alone; each later byte is XORed with the key and with
        // the already-decoded byte before it, so decoding must run front to back. Example: bytes
        // 0x20, 0x30 become 0x30, then 0x2C ^ 0x30 ^ 0x30 = 0x2C.
        bytes[0] = (byte) (16 ^ bytes[0]);
        for (int i = 1; i < len; i++) {
            bytes[i] = (byte) (key ^ bytes[i] ^ bytes[i-1]);
        }
        return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as input shorter than two characters putting bytes[0] out of
            // range, is logged and an empty string is returned.
            e.printStackTrace();
        }
        return "";
    }
    // Decodes a hex string and undoes the chained XOR keyed by the given value.
    public static String stringDecrypt(String hexString,int addition) {
        try{
        int len = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int firstDigit = "".indexOf(hexChars[i * 2]) << 4;
            int secondDigit = "".indexOf(hexChars[i * 2 + 1]);
            bytes[i] = (byte) (firstDigit | secondDigit);
        }
        // The key mixes the caller's value with 0x72; the calls here pass 20, giving 0x14 ^ 0x72 =
        // 0x66. The first byte uses 0x41 instead, and later bytes chain on the previous decoded
        // byte as in decryptHexString.
        byte key1=(byte)(addition^0x72);
        bytes[0] = (byte) (0x41 ^ bytes[0]);
        for (int i = 1; i < len; i++) {
            bytes[i] = (byte) (key1 ^ bytes[i] ^ bytes[i-1]);
        }
        return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
