/*
 * Lets the user search for a term from the keyboard's search action. Non-empty input sends an HTTP
 * request with the text as a parameter and passes the reply to AbbreviationActivity$1, which fills
 * the result grid and returns the picked entry to the caller. Empty input shows an error on the
 * input layout, and the error clears as soon as the user types again. The map and listmap fields
 * are state shared with that callback through static accessors.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAbbreviationBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {
    /**
     * Map for the row currently being built; the callback replaces it once per result item.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list of result rows, each a one-entry map; the adapter shows it, and item clicks
     * index into it by position.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Decodes an encoded string constant; returns "" on any failure
    public static String stringDecrypt(String str, int i) {
        try {
            // Two characters decode to one byte; the first byte is XORed with 123, and each later
            // byte with the previous decoded byte and the key i ^ 53, for example 78 ^ 53 = 123.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i2 = 0; i2 < len; i2++) {
                int i3 = i2 * 2;
                int high = "".indexOf(chars[i3]) << 4;
                bytes[i2] = (byte) ("".indexOf(chars[i3 + 1]) | high);
            }
            byte b = (byte) (i ^ 53);
            byte b2 = (byte) ((byte) 123 ^ bytes[0]);
            bytes[0] = b2;
            for (int i4 = 1; i4 < len; i4++) {
                b2 = (byte) (bytes[i4] ^ b2 ^ b);
                bytes[i4] = b2;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static accessors let the separate callback class reach these private fields.
     */
    public static ArrayList getListmap(AbbreviationActivity abbreviationActivity) {
        return abbreviationActivity.listmap;
    }

    public static void setMap(AbbreviationActivity abbreviationActivity, HashMap hashMap) {
        abbreviationActivity.map = hashMap;
    }

    public static HashMap getMap(AbbreviationActivity abbreviationActivity) {
        return abbreviationActivity.map;
    }

    @Override // com.ralverel.simple.base.BaseActivity
    public void initActivity(Bundle bundle) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly 33,
        // which is a normal UI type with night mode on; any other flag combination is treated as
        // light.
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 78));
        binding.ctl.setSubtitle(stringDecrypt("", 78));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.rv, 10);
        // RecyclerView keeps up to 9999 off-screen item views cached instead of rebinding them
        // when they scroll back.
        binding.rv.setItemViewCacheSize(9999);
        // Clears the error on any edit, the same behaviour as ErrorClearingWatcher but bound to
        // this activity's layout.
        binding.textInputEditText.addTextChangedListener(new TextWatcher(){
                public final void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4){}
                public final void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4){
                    binding.textInputLayout.setErrorEnabled(false);
                }
                public final void afterTextChanged(Editable _param1){}
            });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                        // When Utils.isVpnActive() returns true the search is skipped with no
                        // dialog and no request.
                        if (!Utils.isVpnActive()) {
                            // The callback dismisses this loading dialog on both success and
                            // failure.
                            Utils.showLoadingDialog(context);
                            HttpRequest httpRequest1 = new HttpRequest();
                            httpRequest1.url = stringDecrypt("",78);
                            httpRequest1.addParam(stringDecrypt("",78), String.valueOf(binding.textInputEditText.getText()));
                            // The callback receives this activity so it can rebuild its list, set
                            // the adapter and finish with a result.
                            httpRequest1.send().enqueue(new AbbreviationActivity$1(this));
                        }
                    }else {
                        binding.textInputLayout.setErrorEnabled(true);
                        binding.textInputLayout.setError(stringDecrypt("",78));
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            });

    }
}
