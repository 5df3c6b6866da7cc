/*
 * Builds a three-section home screen where the row position picks the layout. Row 0 is a banner
 * fed from FirstActivity.hotTools, row 1 a grid of five fixed shortcuts shown through
 * HomeOneAdapter, and later rows a chip group built from FirstActivity.config. Clicks come back
 * through the static dispatch methods into handleBindClick and handleChipClick. Those either pass
 * a keyword to KeywordRouter or start an Intent. All map keys and several texts come from
 * stringDecrypt with key 58.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.DialogButtonClickListener2;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.ItemHome0Binding;
import com.ralverel.simple.databinding.ItemHome1Binding;
import com.ralverel.simple.databinding.ItemHome2Binding;
import com.ralverel.simple.utils.RequestConfig;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.MultiTargetCallback;

public class HomeOne1Adapter extends BaseAdapter<HashMap<String,Object>> {

    public HomeOne1Adapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position ,HashMap<String,Object> data) {
        // Returning the position means only positions 0 and 1 get their own layouts in
        // onCreateView. Every later position falls through to the chip layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent ,int type) {
        if (type == 0) return ItemHome0Binding.class;
        else if (type == 1) return ItemHome1Binding.class;
        else return ItemHome2Binding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String,Object> data, int position, int type, ArrayList<HashMap<String,Object>> datas) {

        if (type == 0) {
            ItemHome0Binding b = (ItemHome0Binding) viewBinding;
            ArrayList<RequestConfig> f = new ArrayList<>();
            // Each hot-tool map becomes a RequestConfig for the banner, with url, headers, method
            // and body copied as strings.
            for (int p = 0; p < FirstActivity.hotTools.size(); p++) {
                RequestConfig config = new RequestConfig();
                config.url = String.valueOf(FirstActivity.hotTools.get(p).get(stringDecrypt("",58)));
                config.headers = String.valueOf(FirstActivity.hotTools.get(p).get(stringDecrypt("",58)));
                config.method = String.valueOf(FirstActivity.hotTools.get(p).get(stringDecrypt("",58)));
                config.body = String.valueOf(FirstActivity.hotTools.get(p).get(stringDecrypt("",58)));
               f.add(config);
                // This call sits inside the loop, so with three tools it runs three times and the
                // last call carries all three configs. An empty hotTools list never touches the
                // banner.
                b.banner.setAdapter(new BannerAdapter()).create(f);
            }
        } else if (type == 1) {
            ItemHome1Binding b = (ItemHome1Binding) viewBinding;
            ArrayList<HashMap<String, Object>> list = new ArrayList<>();
            HashMap<String, Object> a = new HashMap<>();
            // Each shortcut map uses the keys "name", "content" and "icon", which HomeOneAdapter
            // reads. The name also acts as the action string that handleBindClick matches.
            a.put("name", "在线音乐");
            a.put("content", stringDecrypt("",58));
            a.put("icon", ContextCompat.getDrawable(context, R.drawable.ic_format_shapes_black_24dp));
            list.add(a);
            HashMap<String, Object> a1 = new HashMap<>();
            a1.put("name", "影视大全");
            a1.put("content", stringDecrypt("",58));
            a1.put("icon", ContextCompat.getDrawable(context, R.drawable.ic_format_shapes_black_1_24dp));
            list.add(a1);
            HashMap<String, Object> a2 = new HashMap<>();
            a2.put("name", "短视频去水印");
            a2.put("content", stringDecrypt("",58));
            a2.put("icon", ContextCompat.getDrawable(context, R.drawable.ic_format_shapes_black_10_24dp));
            list.add(a2);
            HashMap<String, Object> a3 = new HashMap<>();
            a3.put("name", "壁纸大全");
            a3.put("content", stringDecrypt("",58));
            a3.put("icon", ContextCompat.getDrawable(context, R.drawable.ic_format_shapes_black_2_24dp));
            list.add(a3);
            HashMap<String, Object> a4 = new HashMap<>();
            a4.put("name", "应用管理");
            a4.put("content", stringDecrypt("",58));
            a4.put("icon", ContextCompat.getDrawable(context, R.drawable.ic_format_shapes_black_9_24dp));
            list.add(a4);
            BaseAdapter<HashMap<String, Object>> adapter = new HomeOneAdapter(list);
            adapter.setOnItemClickListener(new MultiTargetCallback(8, this));
            // A cache of 999 keeps every shortcut view built, so the five cells are never recycled
            // inside the nested list.
            b.recyclerView.setItemViewCacheSize(999);
            b.recyclerView.setAdapter(adapter);
        } else {
            ItemHome2Binding b = (ItemHome2Binding) viewBinding;
			// Serialising to JSON and parsing back turns whatever object the config holds into a
			// list of HashMaps. Gson reads plain numbers in these maps as Double.
			ArrayList<HashMap<String,Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(FirstActivity.config.get(stringDecrypt("",58))),  new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Clearing first means a rebind replaces the chips instead of appending a second set.
            b.group.removeAllViews();
            for (HashMap<String,Object> i: list) {
                // The context is cast to Activity to reach its inflater, so this row must be bound
                // from an Activity context. Inflating with attachToRoot false lets addView below
                // attach each chip once.
                Chip chip = (Chip)((Activity) context).getLayoutInflater().inflate(R.layout.item_home_chip, b.group, false);
                chip.setText(String.valueOf(i.get(stringDecrypt("",58))));
                chip.setChipIconVisible(true);
                // The listener gets this adapter, the map and the chip so it can call back into
                // dispatchChipClick.
                chip.setOnClickListener(new DialogButtonClickListener2(this,i,chip));
                b.group.addView(chip);
            }
        }
    }

          
    /**
     * Each of the five shortcut names passes that same name to KeywordRouter. The checks are
     * separate ifs, but the names differ, so at most one of those five runs per click.
     */
    private void handleBindClick(View view, HashMap<String,Object> data, int position) {
    		String action = String.valueOf(data.get("name"));
          if(action.equals("在线音乐")){
						KeywordRouter.routeKeyword(context, action);
      		}
          if(action.equals("影视大全")){
						KeywordRouter.routeKeyword(context, action);
      		}
          if(action.equals("短视频去水印")){
						KeywordRouter.routeKeyword(context, action);
      		}
          if(action.equals("壁纸大全")){
						KeywordRouter.routeKeyword(context, action);
      		}
          if(action.equals("应用管理")){
						KeywordRouter.routeKeyword(context, action);
      		}
          if(action.equals(stringDecrypt("",58))){
						
      		}
    }

    /**
     * Compares one map field with decoded values. The first match routes the chip's visible text
     * as a keyword, and the second opens an Intent with a decoded action and a URI from the map.
     * If neither matches, the click does nothing.
     */
    private void handleChipClick(HashMap<String,Object> data, Chip string, View v) {
           if(String.valueOf(data.get(stringDecrypt("",58))).equals(stringDecrypt("",58))){
     			KeywordRouter.routeKeyword(context, String.valueOf(string.getText()));
        	}
          else if(String.valueOf(data.get(stringDecrypt("",58))).equals(stringDecrypt("",58))){
			try {
				Intent intent = new Intent();
				intent.setAction(stringDecrypt("",58));
				intent.setData(Uri.parse(String.valueOf(data.get(stringDecrypt("",58)))));
				// Failure to start the activity, such as no handler for the action, is caught and
				// printed, so the click just has no effect.
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

    }
    }
    

	
     public static String stringDecrypt(String originalString, int normalKey) {
        try {
            int v1 = originalString.length()/2;//转成字节后的长度
            char[] v = originalString.toCharArray();
            byte[] encBytes = new byte[v1];

            for(int i = 0; i < v1; i++) {
                encBytes[i] = (byte)("".indexOf(v[2*i]) << 4 | "".indexOf(v[2*i + 1]));
            }
            // For key 58, lastKey is 58 ^ 54 = 12, and the first byte is XORed with 4.
            byte lastKey = (byte)(normalKey ^ 54);
            byte base = encBytes[0];
            base = (byte)(base ^ 4);
            encBytes[0] = base;
            for(int i = 1; i < v1; i++) {
                base = (byte)(base ^ encBytes[i] ^ lastKey);
                encBytes[i] = base;
            }
            String original = new String(encBytes, "");
            return original;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

	//供外部点击监听类转发点击事件
    
    public static void dispatchItemClick(HomeOne1Adapter adapter, View view, HashMap data, int position) {
        // The raw HashMap goes to a HashMap<String,Object> parameter through an unchecked
        // conversion, so a map with other key types still reaches the handler.
        adapter.handleBindClick(view, data, position);
    }
    
    public static void dispatchChipClick(HomeOne1Adapter adapter, HashMap data, Chip chip, View view) {
        adapter.handleChipClick(data, chip, view);
    }
    
	
}
