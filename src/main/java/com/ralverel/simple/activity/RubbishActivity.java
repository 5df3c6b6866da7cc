/*
 * Lets the user type or paste text and, on the keyboard's search action, sends it inside a request
 * body and shows two values from the nested JSON reply in a card. initActivity styles the bars and
 * wires the listeners. onEditorAction checks the input and enqueues the call, whose callbacks
 * dismiss the shared Utils.loadingDialog and fill the card. Titles, the error text, the body's
 * prefix and suffix and every JSON key come from the two hex-XOR decoders at the end.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityRubbishBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;

public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {

  private HashMap<String, Object> map = new HashMap<>();
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  @Override
  public void initActivity(Bundle savedInstanceState) {
    ImmersionBar bar = ImmersionBar.with(this);
    bar.transparentStatusBar();
    bar.titleBar(binding.toolbar);
    // Dark status and navigation icons are used unless uiMode is exactly 33, i.e.
    // UI_MODE_TYPE_NORMAL (1) with UI_MODE_NIGHT_YES (32); night mode combined with any other type
    // bits still gets dark icons.
    bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    bar.init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt(
        "",
        0));
    binding.ctl.setSubtitle(stringDecrypt(
        "",
        0));
    binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    Utils.applyInsetListener(binding.linear, 10);
    binding.textInputEditText.addTextChangedListener(
        new TextWatcher() {

          @Override
          public void beforeTextChanged(
              CharSequence _charSeq, int _start, int _count, int _after) {}

          @Override
          public void onTextChanged(
              CharSequence _charSeq, int _start, int _before, int _after) {
            // Typing clears any empty-input error set by onEditorAction, so it disappears on the
            // first edit.
            binding.textInputLayout.setErrorEnabled(false);
          }

          @Override
          public void afterTextChanged(Editable _param1) {

          }
        });
    binding.textInputEditText.setOnEditorActionListener(
        (v, actionId, event) -> onEditorAction(v, actionId, event));
    // The end icon replaces the field's whole text with the clipboard text rather than inserting
    // at the cursor.
    binding.textInputLayout.setEndIconOnClickListener(
        v -> onPasteClick(v));
  }

  private void onNavigationClick(View v) {
    onBackPressed();
  }

  private void onPasteClick(View v) {
    binding.textInputEditText.setText(Utils.getClipboardText(context));
  }

  private boolean onEditorAction(
      TextView v, int actionId, KeyEvent event) {
    // Only the search action is handled and consumed; returning false for other actions lets the
    // default IME handling run.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (!String.valueOf(binding.textInputEditText.getText()).isEmpty()) {
        // While a VPN is reported active, nothing is sent and no message is shown, yet the action
        // is still consumed.
        if (!Utils.isVpnActive()) {
          HttpRequest2 httpRequest2 =
              androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
          // The body is the decoded prefix, the field text as typed and the decoded suffix, joined
          // in that order.
          httpRequest2.body = stringDecrypt("", 0)
                  + binding.textInputEditText.getText()
                  + stringDecrypt("", 0);
          // Both callbacks dismiss Utils.loadingDialog first, so the dialog closes whether or not
          // the parsing later succeeds.
          httpRequest2.getCall().enqueue(
              new BodyReader(2) {

                @Override
                public final void onSuccess(
                    int responseCode, Object response) {

                  Utils.loadingDialog.dismiss();
                  try {
                    HashMap<String,
                          Object> responses = (GsonFactory.getSingletonGson().fromJson(
                         (String) response,
                         new TypeToken<HashMap<String, Object>>() {}.getType()));
                    // Each nested value is serialized back to JSON and parsed again so it comes
                    // out as a HashMap; a missing key yields null, so the next get throws
                    // NullPointerException, which the catch below absorbs.
                    HashMap<String,
                          Object> data = (GsonFactory.getSingletonGson().fromJson(
                         GsonFactory.getSingletonGson().toJson((responses.get(decryptHexXor(
                          ""))
                        )),
                         new TypeToken<HashMap<String, Object>>() {}.getType()));
                    HashMap<String,
                          Object> datas = (GsonFactory.getSingletonGson().fromJson(
                         GsonFactory.getSingletonGson()
                          .toJson(
                           (data.get(decryptHexXor(
                          ""))
                            )),
                         new TypeToken<HashMap<String, Object>>() {}.getType()));
                    // The delayed transition animates the card becoming visible and the text
                    // changes made right after it.
                    TransitionManager.beginDelayedTransition(
                        binding.getRoot(), new AutoTransition());
                    binding.cardview.setVisibility(View.VISIBLE);
                    binding.textview1.setText(
                        (CharSequence) datas.get(
                            decryptHexXor(
                          "")));
                    binding.textview2.setText(
                        (CharSequence) datas.get(
                            decryptHexXor(
                          "")));
                  } catch (JsonSyntaxException | NullPointerException e) {
                    // Malformed JSON or a missing level leaves the card as it was; the error is
                    // only logged.
                    e.printStackTrace();
                  }
                }

                @Override
                public final void onError(Exception error) {

                  Utils.loadingDialog.dismiss();
                }
              });
        }

      } else {
        // Empty input skips the request and shows the decoded message on the layout instead.
        binding.textInputLayout.setErrorEnabled(true);
        binding.textInputLayout.setError(
            stringDecrypt(
                "",
                0));
      }
      return true;
    }
    return false;
  }

  // Decodes a hex string and undoes the chained XOR applied to its bytes.
  public static String stringDecrypt(String content, int state) {
    try {
      // An odd trailing hex digit is dropped; empty content gives a zero-length array, so data[0]
      // below throws and the catch returns an empty string.
      int length = content.length() / 2;
      char[] hexChars = content.toCharArray();
      byte[] data = new byte[length];

      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        // Each digit's value is its index in the lookup string; the first digit of each pair
        // becomes the high nibble.
        int high = "".indexOf(hexChars[pos]) << 4;
        int low = "".indexOf(hexChars[pos + 1]);
        data[i] = (byte) (high | low);
      }

      // Example with state 0: key is 0x5E, and encoded bytes 0x49, 0x20 decode to 0x49^0x48 =
      // 0x01, then 0x01^0x20^0x5E = 0x7F.
      byte key = (byte) (state ^ 0x5E);
      data[0] = (byte) (data[0] ^ 0x48);
      for (int i = 1; i < length; ++i) {
        // data[i-1] already holds the decoded previous byte, so each output byte depends on all
        // earlier ones and must be decoded left to right.
        data[i] = (byte) (data[i-1] ^ data[i] ^ key);
      }
      return new String(data, "");
    } catch (Exception e) {
      // Any failure is logged and turned into an empty string rather than an exception.
      e.printStackTrace();
      return "";
    }
  }

  // Same scheme as stringDecrypt, with a fixed key and a different first-byte mask.
  public static String decryptHexXor(String content) {
    try {
      // Same edge cases as stringDecrypt: an odd digit is dropped, and empty content ends in the
      // catch with an empty string.
      int length = content.length() / 2;
      char[] hexChars = content.toCharArray();
      byte[] data = new byte[length];

      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        int high = "".indexOf(hexChars[pos]) << 4;
        int low = "".indexOf(hexChars[pos + 1]);
        data[i] = (byte) (high | low);
      }

      // Example: encoded bytes 0x5F, 0x3B decode to 0x5F^0x5E = 0x01, then 0x01^0x3B^0x3B = 0x01.
      byte key = (byte) 59;
      data[0] = (byte) (data[0] ^ 0x5E);
      for (int i = 1; i < length; ++i) {
        data[i] = (byte) (data[i-1] ^ data[i] ^ key);
      }
      return new String(data, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
