/*
 * Loads a list in two network steps. A refresh downloads the page at url using the WebView default
 * user agent and cuts a block out of the text. It then pulls eight values from that block and the
 * page, stores them in fields, and posts them to a second request whose callback gets a closure
 * over this fragment and the binding. A load-more advances page and reuses the stored values, so
 * it depends on an earlier refresh having set them; on failure pageBack restores the previous
 * page. Static accessors give package helpers access to the private state.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentAppListBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
 /**
  * This is reset from the arguments in onInitView, so it survives recreation through the
  * no-argument constructor.
  */
 private String url;
 /**
  * This and the other map and list fields are read and replaced through the static accessors
  * below.
  */
 private HashMap<String,Object> map = new HashMap<>();
 private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
 private String type;
 private String folderId;
 private String uid;
 /**
  * Kept as text, but loadMoreList and pageBack parse it as an integer, so it must hold a number.
  */
 private String page;
 private String reply;
 private String title;
 private String key;
 private String uploader;
 private String vip;
 private HashMap<String,Object> map1 = new HashMap<>();
 private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();
 /**
  * Android recreates fragments through a public no-argument constructor, which leaves url to be
  * read back from the arguments.
  */
 public AppListFragment() {
 }

 public AppListFragment(String url) {
  this.url = url;
  Bundle arguments = new Bundle();
  // Storing url in the arguments Bundle keeps it when the fragment is recreated.
  arguments.putString("url", url);
  setArguments(arguments);
 }

 @Override
 public void onInitView(Bundle savedInstanceState, FragmentAppListBinding bind, FragmentActivity _this){
  // App列表界面
  url = requireArguments().getString("url");
  // Keeps up to 9999 off-screen item views cached instead of recycled.
  bind.rv.setItemViewCacheSize(9999);
  Utils.applyInsetListener(bind.rv,10);
  bind.srl.setOnRefreshListener(refreshLayout -> refreshList(bind, refreshLayout));
  bind.srl.setOnLoadMoreListener(refreshLayout -> loadMoreList(bind, refreshLayout));
  // Starts a refresh right away, so the first load runs through refreshList.
  bind.srl.autoRefresh(0);
 }

 /**
  * Left empty because loading starts from onInitView through autoRefresh.
  */
 @Override
 public void lazyLoad(){}
 private void refreshList(FragmentAppListBinding bind, RefreshLayout _refreshLayout){
  try{
   final HttpRequest2 req1 = new HttpRequest2();
   req1.url = url;
   req1.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
   req1.newCall().enqueue(new BodyReader((2)){
      @Override
      public void onSuccess(int statusCode, Object body){
       String vResponse = (String) body;
       try{
        // requireContext() fails when the fragment is no longer attached
        requireContext();
        // The block is cut from the whole response. Most fields are then searched only inside that
        // block.
        String block = Utils.substringBetween(vResponse, decryptString(""), decryptString(""));
        requireContext();
        type = Utils.substringBetween(block, decryptString(""), decryptString(""));
        requireContext();
        folderId = Utils.substringBetween(block, decryptString(""), decryptString(""));
        requireContext();
        uid = Utils.substringBetween(block, decryptString(""), decryptString(""));
        requireContext();
        requireContext();
        // A marker is taken from block, a suffix is appended, and the result is used as the start
        // delimiter for a search in the full response. title and key are found the same way.
        page = Utils.substringBetween(vResponse, Utils.substringBetween(block, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
        requireContext();
        reply = Utils.substringBetween(block, decryptString(""), decryptString(""));
        requireContext();
        requireContext();
        title = Utils.substringBetween(vResponse, Utils.substringBetween(block, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
        requireContext();
        requireContext();
        key = Utils.substringBetween(vResponse, Utils.substringBetween(block, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
        requireContext();
        uploader = Utils.substringBetween(block, decryptString(""), decryptString(""));
        // The eight extracted fields are sent as parameters, and the load-more request repeats
        // them in the same order.
        final HttpRequest req2 = new HttpRequest();
        req2.url = decryptString("");
        req2.addParam(decryptString(""), type);
        req2.addParam(decryptString(""), folderId);
        req2.addParam(decryptString(""), uid);
        req2.addParam(decryptString(""), page);
        req2.addParam(decryptString(""), reply);
        req2.addParam(decryptString(""), title);
        req2.addParam(decryptString(""), key);
        req2.addParam(decryptString(""), uploader);
        // The callback receives a closure that holds this fragment and bind, so it can update the
        // list and the refresh layout.
        req2.newCall().enqueue(new AppListRefreshCallback(new AppListFragmentClosure2(AppListFragment.this, bind)));

       }catch(Exception e){
        e.printStackTrace();
       }
      }

      // Uses the same pair-to-byte and chained-XOR scheme as stringDecrypt, but with a fixed key
      // and first-byte mask.
      public static String decryptString(String encryptedString) {
       try {
        int len = encryptedString.length() / 2;
        final char[] chars = encryptedString.toCharArray();
        byte[] temp = new byte[len];
        for (int i = 0; i < len; i++) {
         temp[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | 
          ("").indexOf(chars[i * 2 + 1]));
        }
        byte key = (byte) 107;
        byte previous = (byte) (temp[0] ^ 0x57);
        temp[0] = previous;
        for (int i = 1; i < len; i++) {
         previous = (byte) (previous ^ temp[i] ^ key);
         temp[i] = previous;
        }
        return new String(temp, "");
       } catch (Exception e) {
        e.printStackTrace();
        return "";
       }
      }

      @Override
      public void onError(Exception e){
       // Ends the refresh as failed. The fields keep the values from the last successful refresh.
       bind.srl.finishRefresh(false);
      }});

  }catch(Exception e){
   e.printStackTrace();
  }
 }
 private void loadMoreList(FragmentAppListBinding bind, RefreshLayout _refreshLayout){
  try{
   // page is advanced before the request is sent. If page was never set, parseInt throws
   // NumberFormatException, and the catch below handles it.
   page = String.valueOf(Integer.parseInt(page) + 1);
   final HttpRequest2 req1 = new HttpRequest2();
   req1.url = url;
   req1.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
   req1.newCall().enqueue(new BodyReader((2)){
      @Override
      public void onSuccess(int statusCode, Object body){
       String vResponse = (String) body;
       try{
        requireContext();
        // The extracted text is not stored. req2 sends the fields from the last refresh, with only
        // page changed.
        Utils.substringBetween(vResponse, decryptString(""), decryptString(""));
        HttpRequest req2 = new HttpRequest();
        req2.url = decryptString("");
        req2.addParam(decryptString(""), type);
        req2.addParam(decryptString(""), folderId);
        req2.addParam(decryptString(""), uid);
        req2.addParam(decryptString(""), page);
        req2.addParam(decryptString(""), reply);
        req2.addParam(decryptString(""), title);
        req2.addParam(decryptString(""), key);
        req2.addParam(decryptString(""), uploader);
        req2.newCall().enqueue(new AppListLoadMoreCallback(new AppListFragmentClosure1(AppListFragment.this, bind)));

       }catch(Exception e){
        e.printStackTrace();
       }
      }

      public static String decryptString(String encryptedString) {
       try {
        int len = encryptedString.length() / 2;
        final char[] chars = encryptedString.toCharArray();
        byte[] temp = new byte[len];
        for (int i = 0; i < len; i++) {
         temp[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | 
          ("").indexOf(chars[i * 2 + 1]));
        }
        // The key and first-byte mask differ from the refresh callback's decoder, while the scheme
        // is the same.
        byte key = (byte) 102;
        byte previous = (byte) (temp[0] ^ 0x60);
        temp[0] = previous;
        for (int i = 1; i < len; i++) {
         previous = (byte) (previous ^ temp[i] ^ key);
         temp[i] = previous;
        }
        return new String(temp, "");
       } catch (Exception e) {
        e.printStackTrace();
        return "";
       }
      }

      @Override
      public void onError(Exception e){
       bind.srl.finishLoadMore(false);
       // Undoes the increment so the next load-more asks for the same page again. For example, "3"
       // becomes "4" before the request and goes back to "3" on error.
       pageBack(AppListFragment.this);
      }});

  }catch(NumberFormatException e){
   e.printStackTrace();
  }
 }

 // Accessors the load-more callback uses
 public static HashMap<String,Object> getMoreMap(AppListFragment f) { return f.map1; }
 /**
  * Replaces the same field as setMap1.
  */
 public static void setMoreMap(AppListFragment f, HashMap<String,Object> m) { f.map1 = m; }

 /**
  * 字符串解密函数
  */
 public static String stringDecrypt(String encryptedString, int keySeed) {
  try {
   int len = encryptedString.length() / 2;
   final char[] chars = encryptedString.toCharArray();
   byte[] temp = new byte[len];
   for (int i = 0; i < len; i++) {
    temp[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | 
     ("").indexOf(chars[i * 2 + 1]));
   }
   // The key comes from keySeed XOR 98, and the first byte is XORed with 16. Every later byte is
   // XORed with the key and the previous decoded byte.
   byte key = (byte) (keySeed ^ 98);
   byte previous = (byte) (temp[0] ^ 16);
   temp[0] = previous;
   for (int i = 1; i < len; i++) {
    byte encrypted = temp[i];
    byte decrypted = (byte) (previous ^ encrypted ^ key);
    temp[i] = decrypted;
    previous = decrypted;
   }
   return new String(temp, "");
  } catch (Exception e) {
   e.printStackTrace();
   return "";
  }
 }

 // Static accessors for code outside this class
 public static void pageBack(AppListFragment fragment) {
  // Throws NumberFormatException if page is null or not numeric.
  fragment.page = String.valueOf(Integer.parseInt(fragment.page) - 1);
 }

 public static String getUrl(AppListFragment fragment) {
  return fragment.url;
 }

 /**
  * These accessors use raw types, so callers get unchecked maps and lists.
  */
 public static HashMap getMap(AppListFragment fragment) {
  return fragment.map;
 }

 public static void setMap(AppListFragment fragment, HashMap map) {
  fragment.map = map;
 }

 public static ArrayList getListmap(AppListFragment fragment) {
  return fragment.listmap;
 }

 public static void setListmap(AppListFragment fragment, ArrayList listmap) {
  fragment.listmap = listmap;
 }

 public static HashMap getMap1(AppListFragment fragment) {
  return fragment.map1;
 }

 public static void setMap1(AppListFragment fragment, HashMap map1) {
  fragment.map1 = map1;
 }

 public static ArrayList getListmap1(AppListFragment fragment) {
  return fragment.listmap1;
 }

 public static void setListmap1(AppListFragment fragment, ArrayList listmap1) {
  fragment.listmap1 = listmap1;
 }
}
