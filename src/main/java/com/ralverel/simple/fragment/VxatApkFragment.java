/*
 * Shows a paged list of entries for one category, fetched as text over HTTP and cut into records
 * by marker strings. A pull-to-refresh resets the page counter to 1, rebuilds listmap and installs
 * a new VxatApkAdapter. A load-more raises the counter, parses the page into morelistmap and
 * appends it to listmap, so the existing adapter only inserts the new rows. Both requests share
 * the category field and the counter ye, and load-more relies on an earlier refresh having set an
 * adapter. stringDecrypt builds the URL pieces, and each callback decodes its parsing markers with
 * its own decryptString.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.ralverel.simple.adapter.VxatApkAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentVxatApkBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VxatApkFragment extends BaseFragment<FragmentVxatApkBinding> {

   /**
    * Rows backing the adapter: a refresh replaces its contents and a load-more appends to it.
    */
   private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
   /**
    * Holds only the latest page, so its size gives the number of rows to insert.
    */
   private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
   /**
    * Page number sent with each request; it starts at 1.
    */
   private int ye = 1;
   /**
    * Category text inserted into the request URL.
    */
   private String string;

   public VxatApkFragment() {
   }

   /**
    * Also stores the category in the arguments bundle, and onInitView reads it from there, which
    * works when the fragment is rebuilt through the no-argument constructor.
    */
   public VxatApkFragment(String string) {
      this.string = string;
      Bundle arguments = new Bundle();
      arguments.putString("string", string);
      setArguments(arguments);
   }

   /**
    * Switches the category and starts a refresh; autoRefresh fires the listener set in onInitView,
    * which resets the page to 1.
    */
   public void refresh(String categry) {
      this.string = categry;
      binding.srl.autoRefresh(0);
   }

   @Override
   public void onInitView(Bundle savedInstanceState, FragmentVxatApkBinding binding, FragmentActivity activity) {
      // requireArguments throws if no bundle was set, and the field is overwritten from the
      // bundle.
      string = requireArguments().getString("string");
      // A large cache keeps bound item views instead of recycling them; a load-more later sets it
      // to the list size.
      binding.rv.setItemViewCacheSize(9999);
      binding.srl.setOnRefreshListener(refreshLayout -> handleRefresh(binding, refreshLayout));
      binding.srl.setOnLoadMoreListener(refreshLayout -> handleLoadMore(binding, refreshLayout));
      // Starts the first load at once through the refresh listener.
      binding.srl.autoRefresh(0);
   }
   @Override
   public void lazyLoad() {
   }
   // 下拉刷新
   public static void handleRefresh(VxatApkFragment fragment, FragmentVxatApkBinding binding, RefreshLayout refreshLayout) {
      // Static entry point that forwards to the instance refresh for callers that hold the
      // fragment.
      fragment.handleRefresh(binding, refreshLayout);
   }

   private void handleRefresh(FragmentVxatApkBinding binding, RefreshLayout refreshLayout) {
      // The page goes back to 1 before the URL is built, so a refresh fetches the first page.
      ye = 1;
      // 声明一个请求器
      HttpRequest2 request = new HttpRequest2();
      // 设置请求地址
      request.url = stringDecrypt("", 106)+string+stringDecrypt("", 106)+ ye;
      // 获取
      request.build().enqueue(new BodyReader(2) {
            // 请求成功并且已经获取到内容
            @SuppressLint({"SimpleDateFormat", "CheckResult"})
            @Override
            public final void onSuccess(int status, Object body) {
               String content = (String) body;
               // The refresh indicator stops as soon as a body arrives, before parsing, so a parse
               // error still ends it.
               binding.srl.finishRefresh(true);
               try {
                  // The list is cleared first, so a failed parse leaves it empty rather than
                  // mixing old and new rows.
                  listmap.clear();
                  // The body is narrowed to the section between two markers, then to the text
                  // after a start marker, and split into one chunk per record.
                  String[] datas = Utils.substringBetween(Utils.substringBetween(content,  decryptString(""), decryptString("")), decryptString(""), "") .split(decryptString(""));
                  if (datas.length != 0) {
                     for (String data : datas) {
                        // Each record yields four entries cut between marker pairs, and the fourth
                        // joins two extracted pieces with a decoded separator.
                        HashMap<String, Object> _data = new HashMap<>();
                        _data.put(decryptString(""), Utils.substringBetween(data,  decryptString(""), decryptString("")));
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")));
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")));
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")) + decryptString("") + Utils.substringBetween(data,  decryptString(""), decryptString("")));
                        listmap.add(_data);
                     }
                     TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                     // A new adapter replaces the old one, so rows from pages loaded earlier are
                     // dropped from view.
                     BaseAdapter adapter = new VxatApkAdapter(listmap);
                     // 条目点击
                     adapter.setOnItemClickListener(new androidx.fragment.app.ResultItemDispatcher(6, new VxatApkFragmentClosure2(VxatApkFragment.this)));
                     binding.rv.setAdapter(adapter);
                  }
               } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                  e.printStackTrace();
               }
            }
            private static final String HEX_CHARS = "";
            // Uses the same hex and chained-XOR decoding as stringDecrypt, but with first-byte
            // constant 0x78 and key 125. Errors return an empty string.
            public static String decryptString(String text) {
               try {
                  int byteLength = text.length() / 2;
                  char[] hexChars = text.toCharArray();
                  byte[] bytes = new byte[byteLength];

                  // 十六进制转字节数组
                  for (int i = 0; i < byteLength; i += 1) {
                     int highNibble = HEX_CHARS.indexOf(hexChars[i * 2]);
                     int lowNibble = HEX_CHARS.indexOf(hexChars[i * 2 + 1]);
                     bytes[i] = (byte) ((highNibble << 4) | lowNibble);
                  }

                  byte key = (byte) 125;

                  // 处理第一个字节
                  byte prevByte = (byte) (bytes[0] ^ 0x78);
                  bytes[0] = prevByte;

                  // 处理剩余字节，逐字节累积异或
                  for (int i = 1; i < byteLength; i += 1) {
                     prevByte = (byte) (prevByte ^ bytes[i] ^ key);
                     bytes[i] = prevByte;
                  }

                  return new String(bytes, "");
               } catch (Exception e) {
                  e.printStackTrace();
                  return "";
               }
            }
            // 请求失败
            @SuppressLint("CheckResult")
            @Override
            public final void onFailure(Exception error) {
               // Failure only stops the refresh indicator; the page stays at 1 and the list is
               // untouched.
               binding.srl.finishRefresh(false);
            }
         }
      );
   }
   // 解密字符串
   public static String stringDecrypt(String text, int position) {
      try {
         // Pairs of hex characters become bytes from each character's index. Input shorter than
         // two characters fails at bytes[0], and the catch returns an empty string.
         int byteLength = text.length() / 2;
         char[] hexChars = text.toCharArray();
         byte[] bytes = new byte[byteLength];

         // 十六进制转字节数组
         for (int i = 0; i < byteLength; i++) {
            int highNibble = ("").indexOf(hexChars[i * 2]);
            int lowNibble = ("").indexOf(hexChars[i * 2 + 1]);
            bytes[i] = (byte) ((highNibble << 4) | lowNibble);
         }
         // The position 106 used in this file gives key 106 ^ 4 = 110.
         byte keyByte = (byte) (position ^ 4);
         // 第一次的结果
         byte xorResult;

         // 处理第一个字节
         xorResult = (byte) ((bytes[0] & 0xFF) ^ 17);
         bytes[0] = xorResult;

         // 后面的字节
         for (int i = 1; i < byteLength; i++) {
            // 使用 xorResult 参与运算
            xorResult = (byte) ((bytes[i] & 0xFF) ^ xorResult ^ keyByte);
            // The first byte was XORed with 17; each later byte is XORed with the previous result
            // and the key, so decoding runs strictly left to right.
            bytes[i] = xorResult;
         }

         return new String(bytes, "");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
   // 上拉加载
   private void handleLoadMore(FragmentVxatApkBinding binding, RefreshLayout refreshLayout) {
      // The page is raised before the request, and onFailure lowers it again so a retry asks for
      // the same page.
      ye++;
      HttpRequest2 request = new HttpRequest2();
      request.url = stringDecrypt("", 106)+string+stringDecrypt("", 106)+ ye;
      request.build().enqueue(new BodyReader(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(int status, Object body) {
               String content = (String) body;
               binding.srl.finishLoadMore(true);
               try {
                  // Only this page's rows are kept here so that the insert range can be computed.
                  morelistmap.clear();
                  String[] datas = Utils.substringBetween(Utils.substringBetween(content, decryptString(""), decryptString("")), decryptString(""), "").split(decryptString(""));
                  if (datas.length != 0) {
                     for (String data : datas) {
                        HashMap<String, Object> _data = new HashMap<>();
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")));
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")));
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")));
                        _data.put(decryptString(""), Utils.substringBetween(data, decryptString(""), decryptString("")) + decryptString("") + Utils.substringBetween(data, decryptString(""), decryptString("")));
                        morelistmap.add(_data);
                     }
                     // Example: 20 rows plus a page of 10 gives 30, so the insert starts at 30 -
                     // 10 = 20 with a count of 10.
                     listmap.addAll(morelistmap);
                     // The cache size grows with the list so that every bound row stays cached.
                     binding.rv.setItemViewCacheSize(listmap.size());
                     // requireNonNull throws NullPointerException, caught below, when no refresh
                     // has set an adapter yet.
                     Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                  }
               } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                  e.printStackTrace();
               }
            }
            private static final String HEX_CHARS = "";
            // Decodes like the refresh callback's decryptString, but with first-byte constant 0x2d
            // and key 91.
            public static String decryptString(String text) {
               try {
                  int byteLength = text.length() / 2;
                  char[] hexChars = text.toCharArray();
                  byte[] bytes = new byte[byteLength];

                  // 十六进制转字节数组
                  for (int i = 0; i < byteLength; i += 1) {
                     int highNibble = HEX_CHARS.indexOf(hexChars[i * 2]);
                     int lowNibble = HEX_CHARS.indexOf(hexChars[i * 2 + 1]);
                     bytes[i] = (byte) ((highNibble << 4) | lowNibble);
                  }

                  byte key = (byte) 91;

                  // 处理第一个字节
                  byte prevByte = (byte) (bytes[0] ^ 0x2d);
                  bytes[0] = prevByte;

                  // 处理剩余字节，逐字节累积异或
                  for (int i = 1; i < byteLength; i += 1) {
                     prevByte = (byte) (prevByte ^ bytes[i] ^ key);
                     bytes[i] = prevByte;
                  }

                  return new String(bytes, "");
               } catch (Exception e) {
                  e.printStackTrace();
                  return "";
               }
            }
            @SuppressLint("CheckResult")
            @Override
            public final void onFailure(Exception error) {
               binding.srl.finishLoadMore(false);
               // Undoes the increment from handleLoadMore, so the next load-more requests the same
               // page again.
               ye--;
            }
         }
      );
   }
}
