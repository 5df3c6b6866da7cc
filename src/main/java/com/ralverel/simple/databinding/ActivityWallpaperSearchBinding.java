/*
 * Binds the activity_wallpaper_search layout to an app bar, a collapsing toolbar, a RecyclerView,
 * a SmartRefreshLayout, a text input layout with its edit text, and a toolbar. inflate inflates
 * the layout without attaching it, adds it to the parent only when asked, and then calls bind.
 * bind checks the views one by one in a fixed order and throws a NullPointerException naming the
 * first id it cannot find; otherwise it builds the binding. The root itself fills both rootView
 * and coordinator. stringDecrypt uses the same chained-XOR scheme as the other bindings, with its
 * own constants, and only builds the start of the exception message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are made only by bind, which checks every view before it calls the private
 * constructor, so all public fields are non-null.
 */
public final class ActivityWallpaperSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is the same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWallpaperSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    // The arguments are stored without checks, and their order must match the call in bind.
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind expects; the optional
    // attach happens next.
    View root = inflater.inflate(R.layout.activity_wallpaper_search, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks here, skipping the return, so only a missing
    // view reaches the code after the block.
    missingId: {
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      // This cast, unlike the final one, runs before the remaining lookups, so a root of the wrong
      // type throws a ClassCastException even if views are missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, R.id.ctl);
      if (ctl == null) {
        id = R.id.ctl;
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      // findChildViewById searches only below the root, and the order of these checks decides
      // which missing id is reported first.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, R.id.textInputEditText);
      if (textInputEditText == null) {
        id = R.id.textInputEditText;
        break missingId;
      }

      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new ActivityWallpaperSearchBinding((CoordinatorLayout) rootView, appbar, coordinator,
          ctl, rv, srl, textInputEditText, textInputLayout, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for key 22 followed by the missing view's full
    // resource name.
    throw new NullPointerException(stringDecrypt("", 22).concat(missingId));
  }


  public static String stringDecrypt(String encryptedStr, int key) {
    try {
      // 解密后的字节数
      int len = encryptedStr.length() / 2;
      char[] encryptedBytes = encryptedStr.toCharArray(); // 存储加密内容的数组
      byte[] encryptedData = new byte[len]; // 存储加密后的 字节数据信息
      // 将加密内容转换为字节
      for (int i = 0; i < len; i++) {
        String str = "";
        // Positions 2 and 7 in the lookup string would give (2 << 4) | 7 = 0x27.
        encryptedData[i] = (byte) (
            (str.indexOf(encryptedBytes[2 * i])
                << 4)
                | str.indexOf(encryptedBytes[2 * i + 1])); // 两个字符合成一个字节
      }
      // For the key 22 passed by bind, 0x16 ^ 0x7e gives 0x68 (104).
      byte keyByte = (byte) (key ^ 0x7e); // 由 key 派生的字节
      // 解密第一个字节并更新
      byte decryptedBytes = (byte) (encryptedData[0] ^ 0x59); // 使用异或操作解密第一个字节
      // An input shorter than two characters leaves the array empty, so index 0 throws here and
      // the catch runs.
      encryptedData[0] = decryptedBytes; // 更新加密数组中的第一个字节

      // 解密后续的字节
      for (int i = 1; i < len; i++) {
        // Each byte is chained to the previous decoded byte: previous 0x68, input 0x00 and keyByte
        // 0x68 give 0x00.
        decryptedBytes = (byte) (decryptedBytes ^ encryptedData[i] ^ keyByte);
        encryptedData[i] = decryptedBytes;
      }
      // 将解密后的字节转换为字符串
      String str = "";
      // A charset name the platform does not support throws UnsupportedEncodingException, which
      // sends control to the catch.
      return new String(encryptedData, str); // 返回解密后的字符串
    } catch (Exception e) {
      // 捕获异常并打印错误堆栈信息
      e.printStackTrace();
    }
    // This is reached only after the catch, so any failure gives an empty string rather than an
    // exception.
    return "";
  }
}
