/*
 * Binds the views of the activity_volume layout into one object of public final fields. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and then pass the root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException whose message ends with
 * that id's resource name. When every lookup succeeds, bind hands all the views to the private
 * constructor, and getRoot later returns the root as a CoordinatorLayout. stringDecrypt turns
 * pairs of characters into bytes, undoes a chained XOR and decodes the bytes; bind uses it only to
 * build the start of the exception message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * 体积单位转换 Activity 的 ViewBinding 绑定类。
 */
public final class ActivityVolumeBinding implements ViewBinding {

    /**
     * Holds the view given to bind, cast to CoordinatorLayout, so a root of any other type fails
     * in bind with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView; // 根视图：CoordinatorLayout

    /**
     * Each public view field is assigned once in the constructor, and bind builds an instance only
     * after every lookup has returned a view, so none of these fields is ever null.
     */
    @NonNull
    public final AppBarLayout appbar; // 应用栏布局

    @NonNull
    public final TextInputEditText cmEdit; // 立方厘米输入框

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl; // 可折叠工具栏布局

    @NonNull
    public final TextInputEditText dmEdit; // 立方分米输入框

    @NonNull
    public final TextInputEditText lEdit; // 升输入框

    @NonNull
    public final LinearLayoutCompat linear; // 线性布局

    @NonNull
    public final TextInputEditText mEdit; // 立方米输入框

    @NonNull
    public final TextInputEditText mlEdit; // 毫升输入框

    @NonNull
    public final TextInputEditText mmEdit; // 立方毫米输入框

    @NonNull
    public final TextInputLayout textInputLayout1; // 第一个文本输入布局

    @NonNull
    public final TextInputLayout textInputLayout2; // 第二个文本输入布局

    @NonNull
    public final TextInputLayout textInputLayout3; // 第三个文本输入布局

    @NonNull
    public final TextInputLayout textInputLayout4; // 第四个文本输入布局

    @NonNull
    public final TextInputLayout textInputLayout5; // 第五个文本输入布局

    @NonNull
    public final TextInputLayout textInputLayout6; // 第六个文本输入布局

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar; // 工具栏

    // 私有构造函数，防止外部直接实例化
    private ActivityVolumeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
                                  @NonNull TextInputEditText cmEdit, @NonNull SubtitleCollapsingToolbarLayout ctl,
                                  @NonNull TextInputEditText dmEdit, @NonNull TextInputEditText lEdit,
                                  @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText mEdit,
                                  @NonNull TextInputEditText mlEdit, @NonNull TextInputEditText mmEdit,
                                  @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
                                  @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
                                  @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
                                  @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        // The parameter order must match the call at the end of bind; several parameters share the
        // type TextInputEditText or TextInputLayout, so swapping two of them would still compile
        // but bind the fields to the wrong views.
        this.rootView = rootView;
        this.appbar = appbar;
        this.cmEdit = cmEdit;
        this.ctl = ctl;
        this.dmEdit = dmEdit;
        this.lEdit = lEdit;
        this.linear = linear;
        this.mEdit = mEdit;
        this.mlEdit = mlEdit;
        this.mmEdit = mmEdit;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.textInputLayout5 = textInputLayout5;
        this.textInputLayout6 = textInputLayout6;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Overriding with CoordinatorLayout narrows the ViewBinding return type, so callers need
        // no cast.
        return rootView;
    }

    @NonNull
    public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is always inflated with attach false, because inflating with true returns the
        // parent rather than the layout root, and bind needs the layout root.
        View root = inflater.inflate(com.ralverel.simple.R.layout.activity_volume, parent, false); // 膨胀布局
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root); // 如果需要，将根视图添加到父视图
        }
        return bind(root); // 绑定根视图
    }

    @NonNull
    public static ActivityVolumeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit: it records the id and breaks past
        // the return, so the code after the block runs only when a view is missing.
        missingId:
        {
            // findChildViewById searches the views below the root. Because the lookups run in this
            // order, the first missing view decides which id is reported, even if later ones are
            // missing too.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, com.ralverel.simple.R.id.appbar); // 查找应用栏布局
            if (appbar == null) {
                id = com.ralverel.simple.R.id.appbar;
                break missingId;
            }

            // The lookup and its error branch use the same literal id, so the two must always be
            // changed together.
            TextInputEditText cmEdit = ViewBindings.findChildViewById(rootView, 2131230917); // 查找立方厘米输入框
            if (cmEdit == null) {
                id = 2131230917;
                break missingId;
            }

            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, com.ralverel.simple.R.id.ctl); // 查找可折叠工具栏布局
            if (ctl == null) {
                id = com.ralverel.simple.R.id.ctl;
                break missingId;
            }

            TextInputEditText dmEdit = ViewBindings.findChildViewById(rootView, 2131230984); // 查找立方分米输入框
            if (dmEdit == null) {
                id = 2131230984;
                break missingId;
            }

            TextInputEditText lEdit = ViewBindings.findChildViewById(rootView, 2131231139); // 查找升输入框
            if (lEdit == null) {
                id = 2131231139;
                break missingId;
            }

            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, R.id.linear); // 查找线性布局
            if (linear == null) {
                id = R.id.linear;
                break missingId;
            }

            TextInputEditText mEdit = ViewBindings.findChildViewById(rootView, 2131231204); // 查找立方米输入框
            if (mEdit == null) {
                id = 2131231204;
                break missingId;
            }

            TextInputEditText mlEdit = ViewBindings.findChildViewById(rootView, 2131231243); // 查找毫升输入框
            if (mlEdit == null) {
                id = 2131231243;
                break missingId;
            }

            TextInputEditText mmEdit = ViewBindings.findChildViewById(rootView, 2131231244); // 查找立方毫米输入框
            if (mmEdit == null) {
                id = 2131231244;
                break missingId;
            }

            TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, 2131231588); // 查找第一个文本输入布局
            if (textInputLayout1 == null) {
                id = 2131231588;
                break missingId;
            }

            TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, com.ralverel.simple.R.id.textInputLayout2); // 查找第二个文本输入布局
            if (textInputLayout2 == null) {
                id = com.ralverel.simple.R.id.textInputLayout2;
                break missingId;
            }

            TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, 2131231590); // 查找第三个文本输入布局
            if (textInputLayout3 == null) {
                id = 2131231590;
                break missingId;
            }

            TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, 2131231591); // 查找第四个文本输入布局
            if (textInputLayout4 == null) {
                id = 2131231591;
                break missingId;
            }

            TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, 2131231592); // 查找第五个文本输入布局
            if (textInputLayout5 == null) {
                id = 2131231592;
                break missingId;
            }

            TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, 2131231593); // 查找第六个文本输入布局
            if (textInputLayout6 == null) {
                id = 2131231593;
                break missingId;
            }

            com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.ralverel.simple.R.id.toolbar); // 查找工具栏
            if (toolbar == null) {
                id = com.ralverel.simple.R.id.toolbar;
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root of the wrong type
            // whose children are all present therefore fails here with a ClassCastException rather
            // than the NullPointerException below.
            return new ActivityVolumeBinding((CoordinatorLayout) rootView, appbar, cmEdit, ctl, dmEdit, lEdit,
                    linear, mEdit, mlEdit, mmEdit, textInputLayout1, textInputLayout2, textInputLayout3,
                    textInputLayout4, textInputLayout5, textInputLayout6, toolbar); // 返回绑定对象
        }
        // getResourceName gives the full name in package:type/entry form. It throws
        // Resources.NotFoundException if the id does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id); // 获取缺失 ID 的资源名称
        // The resource name is appended to whatever stringDecrypt returns for these arguments, so
        // the message always ends with the missing view's name.
        throw new NullPointerException(stringDecrypt("", 97).concat(missingId)); // 抛出空指针异常
    }

    // 用于解密字符串的辅助方法
    public static String stringDecrypt(String encryptedStr, int key) {
        // Any exception thrown inside the try, such as a bad index or an unsupported charset, is
        // handled by the catch at the end.
        try {
            // Two input characters make one byte, so a 7-character input gives 3 bytes and its
            // last character is ignored.
            int len = encryptedStr.length() / 2;
            char[] encryptedBytes = encryptedStr.toCharArray();
            byte[] encryptedData = new byte[len];
            for (int i = 0; i < len; i++) {
                String str = "";
                // Each character's position in the lookup string gives one nibble, the first
                // character the high one. For example, positions 3 and 10 give (3 << 4) | 10 =
                // 0x3A.
                encryptedData[i] = (byte) ((str.indexOf(encryptedBytes[2 * i]) << 4) | str.indexOf(encryptedBytes[2 * i + 1]));
            }
            // For the key 97 passed by bind, 97 ^ 4 gives 101 (0x65).
            byte keyByte = (byte) (key ^ 4); // 由 key 派生的字节

            // An input shorter than two characters leaves the array empty, so this index throws
            // and the catch returns an empty string.
            byte decryptedBytes = (byte) (encryptedData[0] ^ 0x2A); // 解密第一个字节
            encryptedData[0] = decryptedBytes;

            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the byte decoded just before it and with keyByte, so
                // decoding must run from left to right. For example, previous 0x10, input 0x20 and
                // keyByte 0x65 give 0x55.
                decryptedBytes = (byte) (decryptedBytes ^ encryptedData[i] ^ keyByte);
                encryptedData[i] = decryptedBytes;
            }
            String str1 = "";
            // The bytes are decoded with the charset named by str1; a name the platform does not
            // support throws UnsupportedEncodingException, which the catch turns into an empty
            // result.
            return new String(encryptedData, str1);
        } catch (Exception e) {
            // On failure this prints the stack trace and returns an empty string instead of
            // throwing, so a caller can always concatenate the result.
            e.printStackTrace();
            return "";
        }
    }
}
