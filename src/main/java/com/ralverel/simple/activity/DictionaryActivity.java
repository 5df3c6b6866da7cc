/*
 * Sends the text typed into a search field in a request and shows the reply as four label and
 * value rows. initActivity styles the bars and toolbar and wires the back button, the field and
 * the search button. searchClick checks the input and sets up a request whose success callback
 * parses the JSON reply, keeps a nested list in listmap1, copies four fields of its first entry
 * into listmap and shows them through a new ExpressAdapter. Every label, key and fixed text comes
 * at run time from decodeString or stringDecrypt, two XOR-chain decoders of the same shape.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.ExpressAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDictionaryBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;

public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {
    /**
     * Rows shown in the RecyclerView, each a label and a value; the list is cleared and refilled
     * in place on each successful reply, and the same list object is passed to every new
     * ExpressAdapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Entries parsed from the nested list in the reply; only the element at index 0 is ever read.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        // uiMode packs the night flag together with the UI type, so 33 is the normal type in night
        // mode; any other value gets dark status bar text and dark navigation icons.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        setSupportActionBar(binding.toolbar);
        // Title, subtitle, both parts of the request body and the empty-field error all come from
        // stringDecrypt with the key 0x36.
        binding.ctl.setTitle(stringDecrypt("", 0x36));
        binding.ctl.setSubtitle(stringDecrypt("", 0x36));
        binding.toolbar.setNavigationOnClickListener(view -> this.backClick(view));
        Utils.applyInsetListener(binding.rv, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Turning the error off before every edit hides the empty-field message that
                // searchClick sets as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.fab.setOnClickListener(view -> this.searchClick(view));
    }

    private void searchClick(View view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            // With text present but a VPN active, the click does nothing and shows no message; the
            // error branch below is only for empty text.
            if (!Utils.isVpnActive()) {

                HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
                // The entered text is placed between two decoded fragments to form the request
                // body.
                request.body = stringDecrypt("", 0x36) + binding.textInputEditText.getText() + stringDecrypt("", 0x36);
                // Both callbacks dismiss the shared Utils.loadingDialog, so the dialog closes on
                // success and on failure; onSuccess casts the body it receives to a String.
                request.getListener().setReader(new BodyReader(2) {
                    @Override
                    public void onSuccess(int i, Object o) {
                        String response = ((String) o);
                        Utils.loadingDialog.dismiss();
                        try {
                            HashMap<String, Object> map;
                            map = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // The value under one key of the reply is written back to JSON and
                            // parsed again, turning Gson's generic nested value into a typed list
                            // of maps.
                            listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // The old rows are cleared before the new ones are built; if listmap1
                            // is empty, get(0) throws before any row is added and the catch below
                            // skips setting a new adapter.
                            listmap.clear();
                            HashMap<String, Object> item1 = new HashMap<>();
                            item1.put(decodeString(""), decodeString(""));
                            // String.valueOf on the looked-up Object turns a missing field into
                            // the text null instead of throwing, so only a missing first entry
                            // aborts the build.
                            item1.put(decodeString(""), String.valueOf(listmap1.get(0).get(decodeString(""))));
                            listmap.add(item1);
                            HashMap<String, Object> item2 = new HashMap<>();
                            item2.put(decodeString(""), decodeString(""));
                            item2.put(decodeString(""), String.valueOf(listmap1.get(0).get(decodeString(""))));
                            listmap.add(item2);
                            HashMap<String, Object> item3 = new HashMap<>();
                            item3.put(decodeString(""), decodeString(""));
                            item3.put(decodeString(""), String.valueOf(listmap1.get(0).get(decodeString(""))));
                            listmap.add(item3);
                            HashMap<String, Object> item4 = new HashMap<>();
                            item4.put(decodeString(""), decodeString(""));
                            item4.put(decodeString(""), String.valueOf(listmap1.get(0).get(decodeString(""))));
                            listmap.add(item4);
                            // Starting a delayed transition before setAdapter lets AutoTransition
                            // animate the RecyclerView's layout change.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            ExpressAdapter adapter = new ExpressAdapter(listmap);
                            // Item clicks are accepted and ignored.
                            adapter.setOnItemClickListener((v, position, data) -> {
                            });
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    // Decodes a hex string whose bytes are XOR-chained with a fixed key
                    public static String decodeString(String input) {
                        try {
                            // Two input characters make one byte: the position of the first in the
                            // lookup string gives the high four bits and the second the low four;
                            // an odd final character is ignored.
                            int len = input.length() / 2;
                            char[] achar = input.toCharArray();
                            byte[] result = new byte[len];
                            for (int i = 0; i < len; i++) {
                                int pos = i * 2;
                                int high = "".indexOf(achar[pos]) << 4;
                                result[i] = (byte) ("".indexOf(achar[pos + 1]) | high);
                            }
                            byte key = (byte) 18;
                            // The first byte is XORed with 0x1b and each later byte with the
                            // previous decoded byte and the key 18 (0x12). For parsed bytes 0x20,
                            // 0x05: 0x20^0x1b gives 0x3b, then 0x3b^0x05^0x12 gives 0x2c.
                            byte preByte = (byte) (result[0] ^ 0x1b);
                            result[0] = preByte;
                            for (int i = 1; i < len; i++) {
                                preByte = (byte) (preByte ^ result[i] ^ key);
                                result[i] = preByte;
                            }
                            return new String(result, "");
                        } catch (Exception e) {
                            // Any failure, such as an out-of-range index, is printed and an empty
                            // string is returned, so callers always receive text.
                            e.printStackTrace();
                            return "";
                        }
                    }

                    // A failed request only closes the loading dialog; no error is shown and the
                    // current rows stay.
                    @Override
                    public void onFailure(Exception e) {
                        Utils.loadingDialog.dismiss();

                    }

                });


            }
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            // Empty text turns the error on and sets its message instead of setting up a request.
            binding.textInputLayout.setError(stringDecrypt("", 0x36));
        }

    }

    private void backClick(View view) {
        // The toolbar's navigation icon behaves like the system back action.
        onBackPressed();
    }

    /**
     * Decodes text stored as pairs of characters with the same lookup-and-chain scheme as
     * decodeString, but with a first-byte key of 0x10 and a chain key of xorKey ^ 0x56.
     */
    public static String stringDecrypt(String input, int xorKey) {
        try {
            int len = input.length() / 2;
            byte[] result = new byte[len];
            char[] achar = input.toCharArray();

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Parse hex pairs into bytes
                result[i] = (byte) (
                        ("".indexOf(achar[pos]) << 4)
                                | "".indexOf(achar[pos + 1])
                );
            }

            byte localByte;
            byte preByte; // Variable to store the previous byte value for XOR dependency

            // Decrypt the first byte
            localByte = result[0];
            localByte ^= 0x10; // First XOR with fixed stage key
            result[0] = localByte; // Update the array with the decrypted byte

            preByte = localByte; // Set the previous byte value

            // Decrypt subsequent bytes using the preByte and the xorKey
            for (int i = 1; i < len; i++) {
                localByte = result[i];
                localByte ^= preByte;
                // With xorKey 0x36 the chain key is 0x60. For parsed bytes 0x41, 0x22: 0x41^0x10
                // gives 0x51, then 0x22^0x51^0x60 gives 0x13.
                localByte ^= (byte) (xorKey ^ 0x56); // Apply XOR with the key derived from xorKey
                result[i] = localByte; // Update the array with the decrypted byte
                preByte = localByte; // Update the preByte for the next iteration
            }

            return new String(result, "");
        } catch (Exception e) {
            // Errors are printed and fall through to the empty-string return below.
            e.printStackTrace();
        }
        return "";
    }
}
