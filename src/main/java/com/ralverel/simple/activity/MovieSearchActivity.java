/*
 * Searches movies across several sources, one tab per source. initActivity loads the title list
 * from FirstActivity.config and wires the input field, insets and toolbar; it must run before
 * search. Each tap on the floating button runs search. When the query is non-empty, search
 * rebuilds fragments with one MovieSearchFragment per title and attaches a fresh ViewPager2
 * adapter and tab mediator. bindTabTitle labels tabs from the same titles list, so tab positions
 * match fragment positions.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.movie.fragment.MovieSearchFragment;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMovieSearchBinding;
import com.ralverel.simple.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")
public class MovieSearchActivity extends BaseActivity<ActivityMovieSearchBinding> {

    /**
     * Rebuilt on every search; index i always belongs to titles index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled once in initActivity; each entry supplies both a tab label and a value for its
     * fragment.
     */
    private List<String> titles = new ArrayList<>();

    private void goBack(View _view) {
        onBackPressed();
    }

    /**
     * Keeps the button 20dp from every edge and above the system bar; at density 2 with a 48px
     * bottom inset, the bottom margin is 40 + 48 = 88px. The insets are returned unchanged.
     */
    private WindowInsetsCompat bApplyWindowInsets(View v, WindowInsetsCompat wi, ViewUtils.RelativePadding i) {
        ((CoordinatorLayout.LayoutParams)binding.fab.getLayoutParams()).setMargins(
            (int) ViewUtils.dpToPx(context, 20),
            (int) ViewUtils.dpToPx(context, 20),
            (int) ViewUtils.dpToPx(context, 20),
           (wi.getSystemWindowInsetBottom()+(int) ViewUtils.dpToPx(context, 20)));
        return wi;
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // Uses the part of the title entry that comes before a fixed marker as the tab text.
        tab.setText(Utils.substringBetween(titles.get(position),"",stringDecrypt("",7)));
    }

    private void search(View _v) {
        // An empty query only shows an error, and typing clears it again.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("",7));
        } else {
            // While a VPN is active, nothing happens and no message is shown.
            if (!Utils.isVpnActive()) {
                Utils.hideKeyboard(context,_v);
                // Detaching the old adapter before clearing fragments keeps the pager from using
                // fragments that are being dropped.
                binding.viewpager.setAdapter(null);
                fragments.clear();
                for (int i = 0; i< titles.size(); i++) {
                    Bundle arg = new Bundle();
                    // Each fragment receives its source value taken from the title entry, plus the
                    // current query text.
                    arg.putString(stringDecrypt("",7),Utils.substringBetween(titles.get(i), stringDecrypt("",7), ""));
                    arg.putString(stringDecrypt("",7),String.valueOf(binding.textInputEditText.getText()));
                    Fragment fragment = new MovieSearchFragment();
                    fragment.setArguments(arg);
                    fragments.add(fragment);
                }
                ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
                // Keeps two pages on each side alive, so neighbouring sources load without a
                // swipe.
                binding.viewpager.setOffscreenPageLimit(2);
                binding.viewpager.setAdapter(adapter);
                // A new mediator is attached on each search to bind tabs to the newly set adapter.
                new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> bindTabTitle(tab, position)).attach();
            }
        }
    }

    /**
     * Same decoding as in MovieDetailsActivity, but the first byte is XORed with 80 and key is
     * seed ^ 0x6b, which is 108 for seed 7.
     */
    public static String stringDecrypt(String encStr, int seed) {
    byte[] bytes = null;
    try {
        int step = 2;//步幅
        int length = encStr.length() / step;
        char[] encChars = encStr.toCharArray();
        bytes = new byte[length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (("".indexOf(encChars[step * i]) << 4) | ("".indexOf(encChars[step * i + 1])));
        }
        byte key = (byte) (seed ^ 0x6b);
        bytes[0] ^= (byte) 80;
        for (int i = 1; i < length; i++) {
            bytes[i] ^= bytes[i-1] ^ key;
        }
        return new String(bytes,"");
    } catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}

    @SuppressLint({"RestrictedApi","NotifyDataSetChanged"})
    @Override public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
        .transparentStatusBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
        /*这里点击action bar的返回图标事件*/
        setSupportActionBar(binding.toolbar);
        // The collapsing toolbar layout holds the title and subtitle, not the toolbar itself.
        binding.ctl.setTitle(stringDecrypt("",7));
        binding.ctl.setSubtitle(stringDecrypt("",7));
        binding.toolbar.setNavigationOnClickListener(v -> goBack(v));
        ViewUtils.doOnApplyWindowInsets(binding.fab,(v, wi, padding) -> bApplyWindowInsets(v, wi, padding));
        // Hides the search field once the app bar has collapsed by 90 px or more.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(appBarLayout, verticalOffset) -> {
            binding.textInputLayout.setVisibility(Math.abs(verticalOffset) >= 90 ? View.INVISIBLE : View.VISIBLE);
        });
        {
            // The config value goes through Gson twice, out to JSON and back, to become a typed
            // list of strings.
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            ArrayList<String> updatetitle = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(FirstActivity.config.get(stringDecrypt("",7))), type);
            String[] ud = updatetitle.toArray(new String[0]);
            titles.addAll(Arrays.asList(ud));
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher(){
            @Override public void onTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
                // Clears the empty-query error as soon as the text changes.
                binding.textInputLayout.setErrorEnabled(false);
            }
            @Override public void afterTextChanged(Editable _editable) {}
            @Override public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {}
        });
        binding.fab.setOnClickListener(v -> search(v));
    }
}
