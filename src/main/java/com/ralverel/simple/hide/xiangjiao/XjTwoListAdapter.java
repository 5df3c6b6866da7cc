/*
 * Renders each section of a two-level listing: a title, a button that opens XjListActivity for the
 * section, and an inner two-column grid of the section's items. The grid uses XjOneListAdapter on
 * a sub-list parsed from the section map, and a tap on a grid item goes through onInnerItemClick
 * to open XjPlayerActivity for that item. getItemViewType returns 0 for every position, so all
 * rows use the ItemXjTwoBinding layout.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemXjTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class XjTwoListAdapter extends BaseAdapter<HashMap<String,Object>> {

    public XjTwoListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemXjTwoBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, final HashMap<String,Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemXjTwoBinding itemBinding = (ItemXjTwoBinding) binding;
        final java.lang.reflect.Type subListType = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
        // Serialising the section's nested list and parsing it back yields a typed list of maps
        // for the inner adapter.
        ArrayList<HashMap<String, Object>> subList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(item.get(stringDecrypt("",13))), subListType);
        itemBinding.title.setText(String.valueOf(item.get(stringDecrypt("",13))));
        itemBinding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes three string values from the section map to the list screen;
                // String.valueOf turns a missing key into the text "null" rather than failing.
                Intent intent = new Intent(context, XjListActivity.class);
                intent.putExtra(stringDecrypt("",13), String.valueOf(item.get(stringDecrypt("",13))));
                intent.putExtra(stringDecrypt("",13), String.valueOf(item.get(stringDecrypt("",13))));
                intent.putExtra(stringDecrypt("",13), String.valueOf(item.get(stringDecrypt("",13))));
                context.startActivity(intent);

            }
        });
        // A new inner adapter and grid layout manager are created on each bind, so a recycled row
        // always shows the sub-list of the item now bound to it.
        XjOneListAdapter adapter=new XjOneListAdapter(subList);
        // The whole sub-list is handed along, and onInnerItemClick reads the item from it by
        // position rather than using subItem.
        adapter.setOnItemClickListener((subview, subposition, subItem) -> onInnerItemClick(subList, subview, (HashMap<String, Object>) subItem, subposition));
        itemBinding.rv.setLayoutManager(new GridLayoutManager(context, 2));
        itemBinding.rv.setAdapter(adapter);

    }

    // Decodes a hex string and undoes the chained XOR obfuscation.
    public static String stringDecrypt(String ciphertext, int salt){try{int len=ciphertext.length()/2;char[] chars=ciphertext.toCharArray();byte[] plain=new byte[len];for(int i=0;i<len;i++){plain[i]=(byte)(("".indexOf(chars[2*i])<<4)|"".indexOf(chars[2*i+1]));}byte keyByte=(byte)(salt^107);byte prev=(byte)(plain[0]^72);plain[0]=prev;for(int i=1;i<len;i++){prev=(byte)(prev^plain[i]^keyByte);plain[i]=prev;}return new String(plain,"");}catch(Exception e){e.printStackTrace();return "";}}
    // Entry point of the inner grid's click dispatcher
    public static void invokeItemClick(XjTwoListAdapter adapter, ArrayList subList, View subview, HashMap subItem, int subposition) {
        // Static route into the private click handler for callers that hold an adapter instance.
        adapter.onInnerItemClick(subList, subview, subItem, subposition);
    }

    /**
     * Starts the player screen with two string values from the tapped item and one boolean extra
     * set to false.
     */
    private void onInnerItemClick(final ArrayList<HashMap<String, Object>> subList, View subview, HashMap<String, Object> subItem, int subposition) {
        Intent cc = new Intent();
        cc.putExtra(stringDecrypt("",13), String.valueOf(subList.get(subposition).get(stringDecrypt("",13))));
        cc.putExtra(stringDecrypt("",13), String.valueOf(subList.get(subposition).get(stringDecrypt("",13))));
        cc.putExtra(stringDecrypt("",13), false);
        cc.setClass(context,XjPlayerActivity.class);
        context.startActivity(cc);
    }

    @Override
    public int getItemViewType(int position, final HashMap<String,Object> item) {
        // A single view type for all rows.
        return 0;
    }

}
