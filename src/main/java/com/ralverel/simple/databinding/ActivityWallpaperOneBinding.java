/*
 * Binds the activity_wallpaper_one layout to an app bar, a collapsing toolbar, a RecyclerView and
 * a toolbar. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing id. The root is stored twice, as rootView and as
 * coordinator; the root is not looked up, so it can never be reported missing. stringDecrypt uses
 * the same chained-XOR scheme as the other bindings, with its own constants, and only builds the
 * exception message prefix.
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
import com.ralverel.simple.R;

/**
 * 壁纸 Activity 对应的 ViewBinding 绑定类。
 */
public final class ActivityWallpaperOneBinding implements ViewBinding {

    /**
     * Holds the same object as coordinator; getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView; // 根视图：CoordinatorLayout

    @NonNull
    public final AppBarLayout appbar; // 应用栏布局，用于管理顶部工具栏和可折叠效果

    @NonNull
    public final CoordinatorLayout coordinator; // 与 rootView 为同一视图

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl; // 可折叠工具栏布局，支持副标题

    @NonNull
    public final RecyclerView rv; // 列表 RecyclerView

    @NonNull
    public final MaterialToolbar toolbar; // Material 设计风格的工具栏

    /**
     * 构造函数，用于初始化 ViewBinding 中的所有视图引用。
     */
    private ActivityWallpaperOneBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
                                        @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
                                        @NonNull MaterialToolbar toolbar) {
        // The constructor stores the references without checking them, so it depends on bind
        // having checked every view first.
        this.rootView = rootView; // 初始化根视图
        this.appbar = appbar; // 初始化应用栏布局
        this.coordinator = coordinator; // 初始化协调布局（与根视图相同）
        this.ctl = ctl; // 初始化可折叠工具栏布局
        this.rv = rv; // 初始化 RecyclerView
        this.toolbar = toolbar; // 初始化工具栏
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView; // 返回根视图
    }

    @NonNull
    public static ActivityWallpaperOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // 使用膨胀器和 null 父视图膨胀布局
    }

    @NonNull
    public static ActivityWallpaperOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the returned view, which bind
        // needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_wallpaper_one, parent, false); // 膨胀布局
        // When this is true the parent must not be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root); // 如果需要，将根视图添加到父视图
        }
        return bind(root); // 绑定根视图
    }

    @NonNull
    public static ActivityWallpaperOneBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup sets id and breaks out of this block, so the code after it runs only
        // when a view is missing.
        missingId:
        {
            // 查找应用栏布局
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
            // The app bar is looked up first, so if several views are missing its id is the one
            // reported.
            if (appbar == null) {
                id = R.id.appbar;
                break missingId; // 如果未找到，跳出标签
            }

            // 将根视图转换为 CoordinatorLayout
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // 查找可折叠工具栏布局
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, R.id.ctl);
            if (ctl == null) {
                id = R.id.ctl;
                break missingId; // 如果未找到，跳出标签
            }

            // 查找 RecyclerView
            RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
            if (rv == null) {
                id = R.id.rv;
                break missingId; // 如果未找到，跳出标签
            }

            // 查找工具栏
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId; // 如果未找到，跳出标签
            }

            // 返回绑定对象
            return new ActivityWallpaperOneBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, rv, toolbar);
        }
        // 如果任何视图未找到，则抛出空指针异常
        String missingId = rootView.getResources().getResourceName(id); // 获取缺失 ID 的资源名称
        // getResourceName throws Resources.NotFoundException for an unknown id; otherwise the
        // message is the stringDecrypt result followed by the full resource name.
        throw new NullPointerException(stringDecrypt("", 92).concat(missingId)); // 抛出空指针异常
    }

    // 用于解密字符串的辅助方法
    public static String stringDecrypt(String encryptedStr, int key) {
        try {
            // Two input characters make one byte, so a trailing odd character is dropped; for
            // example, 9 characters give 4 bytes.
            int len = encryptedStr.length() / 2;
            char[] encryptedBytes = encryptedStr.toCharArray();
            byte[] encryptedData = new byte[len];
            for (int i = 0; i < len; i++) {
                String str = "";
                // Each character's position in the lookup string gives one nibble: positions 1 and
                // 15 give (1 << 4) | 15 = 0x1F.
                encryptedData[i] = (byte) ((str.indexOf(encryptedBytes[2 * i]) << 4) | str.indexOf(encryptedBytes[2 * i + 1]));
            }
            // For the key 92 passed by bind, 92 ^ 0x67 gives 59 (0x3B).
            byte keyByte = (byte) (key ^ 0x67); // 由 key 派生的字节

            // An input shorter than two characters leaves the array empty, so this index throws
            // and the catch returns an empty string.
            byte decryptedBytes = (byte) (encryptedData[0] ^ 0x7D); // 解密第一个字节
            encryptedData[0] = decryptedBytes;

            for (int i = 1; i < len; i++) {
                // Each output byte depends on the one decoded before it: previous 0x3B, input 0x00
                // and keyByte 0x3B give 0x00.
                decryptedBytes = (byte) (decryptedBytes ^ encryptedData[i] ^ keyByte);
                encryptedData[i] = decryptedBytes;
            }
            String str1 = "";
            // A charset name the platform does not support throws UnsupportedEncodingException,
            // which the catch handles.
            return new String(encryptedData, str1);
        } catch (Exception e) {
            // Any failure is printed and turned into an empty string, so bind's message then holds
            // only the resource name.
            e.printStackTrace();
            return "";
        }
    }
}
