/*
 * Runs the app's main screen: a drawer, a bottom navigation bar and a three-page pager, plus a
 * toolbar whose subtitle is fetched over HTTP. Setup happens in initActivity, which also loads
 * saved favourites into a shared static list, checks storage permission, may show an update dialog
 * and may send a request built from a launch-intent extra. Drawer and bottom-bar choices are kept
 * in step: each bottom selection moves the pager and marks the matching drawer item, and the
 * drawer's page items select a bottom item. Settings live in the "config" shared preferences, and
 * theme or window-style changes restart the activity so they take effect. Labels, links and dialog
 * texts come from FirstActivity.config, and keys or literals pass through stringDecrypt first.
 */
package com.ralverel.simple;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.MovieSearchActivity;
import com.ralverel.simple.activity.SearchToolActivity;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMainBinding;
import com.ralverel.simple.databinding.DialogPermissionBinding;
import com.ralverel.simple.fragment.HomeOne1Fragment;
import com.ralverel.simple.fragment.HomeThreeFragment;
import com.ralverel.simple.fragment.HomeTwoFragment;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import permission.PermissionDialog;
import permission.PermissionChecker;

import app.media.events.ItemClickListener;

import app.listener.DialogCallback;

import handler.DialogClickHandler;

import http.HttpRequest;

import text.StringUtils;

/**
 * Public static bridge methods near the end let classes outside this one reach the private
 * handlers and the menu item.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Set in onCreateOptionsMenu, so it stays null until the options menu exists.
     */
    private MenuItem hideMenuItem;

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; the result decides between creating the app folder now
     * and showing the permission dialog.
     */
    private boolean checkPermission() {
        ArrayList list = new ArrayList();
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return PermissionChecker.hasPermissions(this, list);
    }

    /**
     * Builds a PermissionDialog for the storage permission and hands it a DialogCallback tied to
     * this activity and the calling dialog.
     */
    private void handleGetPermission(@NonNull AlertDialog dialog, View view) {
        PermissionDialog permissionDialog = new PermissionDialog(this.context);
        permissionDialog.setMessage(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionDialog.setCallback(new DialogCallback(this, dialog));
    }

    /**
     * Handles drawer selections; returning true makes the drawer show the item as selected, so
     * only the three page items return true.
     */
    private boolean menuItemAction(@NonNull MenuItem item) {
        // Has no return of its own, so after opening the link it goes through the chain below,
        // matches none of the other ids and reaches the final false.
        if (item.getItemId() == R.id.menu_2) {
            Utils.openLink(this.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))));
        }

        AlertDialog dialog;
        // Page items select a bottom-bar item, and bottomItemAction then moves the pager and
        // re-checks the drawer item.
        if (item.getItemId() == R.id.home) {
            this.binding.bottomNavigationView.setSelectedItemId(R.id.search);
            return true;
        } else if (item.getItemId() == R.id.hot) {
            this.binding.bottomNavigationView.setSelectedItemId(R.id.bottom_hot);
            return true;
        } else if (item.getItemId() == R.id.video) {
            this.binding.bottomNavigationView.setSelectedItemId(R.id.bottom_video);
            return true;
        } else if (item.getItemId() == R.id.menu_1) {
            this.startActivity((new Intent(this.context, BrowserActivity.class)).putExtra("url", String.valueOf(FirstActivity.config.get(stringDecrypt("", 85)))));
            return false;
        } else if (item.getItemId() == R.id.menu_3) {
            Utils.showMessageDialog(this.context, stringDecrypt("", 85), String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))));
            return false;
        }
        else if (item.getItemId() == R.id.menu_4) {
            // The task runs on a new thread so this handler returns right away.
            new Thread(new androidx.appcompat.app.ImageCacheClearTask(this.context, 1)).start();
            return false;
        } 
        else if (item.getItemId() == R.id.menu_5) {
            // The order of these names matches the stored theme_position index 0 to 5 and is the
            // order the choice dialog shows.
            CharSequence[] themeNames = new CharSequence[]{"默认", "蓝色",
                    "绿色", "粉色",
                    "紫色", "红色"};
            // The list starts on the saved theme_position, default 0. No item listener is set, so
            // the choice is only read when the positive button calls applyThemeChoice.
            dialog = (new MaterialAlertDialogBuilder(this.context)).setPositiveButton("确定", (dialogInterface, which) -> this.applyThemeChoice(themeNames, dialogInterface, which)).setNegativeButton("取消", null).setSingleChoiceItems(themeNames, this.getSharedPreferences("config", 0).getInt("theme_position", 0), null).create();
            dialog.setTitle("主题颜色");
            dialog.show();
            return false;
        } else if (item.getItemId() == R.id.menu_6) {
            // Flips window_style, default true, and sets the drawer switch to match before
            // restarting so the new value is used.
            if (this.getSharedPreferences("config", 0).getBoolean("window_style", true)) {
                this.getSharedPreferences("config", 0).edit().putBoolean("window_style", false).apply();
                View actionView = item.getActionView();
                Objects.requireNonNull(actionView);
                ((MaterialSwitch) actionView.findViewById(R.id.material_switch)).setChecked(false);
            } else {
                this.getSharedPreferences("config", 0).edit().putBoolean("window_style", true).apply();
                View actionView = item.getActionView();
                Objects.requireNonNull(actionView);
                ((MaterialSwitch) actionView.findViewById(R.id.material_switch)).setChecked(true);
            }
            // Below Android S, and only for an app uid, the activity restarts by hand with a fade;
            // the saved-state bundle goes in as the activity options argument. Any throwable here,
            // or any other case, falls back to recreate().
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && android.os.Process.isApplicationUid(android.os.Process.myUid())) {
                try {
                    Bundle savedState = new Bundle();
                    this.onSaveInstanceState(savedState);
                    this.finish();
                    this.startActivity(new Intent(this.context, MainActivity.class), savedState);
                    this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return false;
                } catch (Throwable e) {
                    // falls back to recreate() below
                }
            }
            this.recreate();
            return false;
        } else {
            return false;
        }
    }

    /**
     * Called from the theme dialog's positive button; stores both the theme name and its index,
     * then restarts as menu_6 does.
     */
    private void applyThemeChoice(CharSequence[] themeNames, DialogInterface dialogInterface, int which) {
        // The checked position comes from the dialog's list, not from which, since the list had no
        // item listener.
        int checkedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        // A position of -1 means no item is checked, and then nothing is saved and there is no
        // restart.
        if (checkedPosition != -1) {
            this.getSharedPreferences("config", 0).edit().putString("theme", String.valueOf(themeNames[checkedPosition])).apply();
            this.getSharedPreferences("config", 0).edit().putInt("theme_position", checkedPosition).apply();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && android.os.Process.isApplicationUid(android.os.Process.myUid())) {
                try {
                    Bundle extras = new Bundle();
                    this.onSaveInstanceState(extras);
                    this.finish();
                    this.startActivity(new Intent(this.context, MainActivity.class), extras);
                    this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                } catch (Throwable e) {
                    // falls back to recreate() below
                }
            }

            this.recreate();
        }
    }

    /**
     * Builds the whole screen; BaseActivity supplies binding and context before this runs.
     */
    @SuppressLint({"ResourceAsColor", "RestrictedApi", "ResourceType", "NonConstantResourceId"})
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(this.binding.toolbar);
        // uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32). Only that exact value
        // gets light status-bar text and icons; any other type bits count as day.
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        this.setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        // The toggle links the toolbar's home button to the drawer; syncState draws the icon to
        // fit the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.binding.drawer, this.binding.toolbar, R.string.app_name, R.string.app_name);
        this.binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Loads saved favourites from the "collect" JSON string into the shared static list; the
        // default "[]" gives an empty list.
        list = GsonFactory.getSingletonGson()
                .fromJson(context.getSharedPreferences("config", 0)
                        .getString("collect", "[]"),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());

        // Pager index 0, 1 and 2 map to these three fragments, in the order bottomItemAction uses.
        this.fragments = new ArrayList<>();
        this.fragments.add(new HomeOne1Fragment());
        this.fragments.add(new HomeTwoFragment());
        this.fragments.add(new HomeThreeFragment());
        ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) this.context, this.fragments);
        // The offscreen limit equals the page count, so all three fragments stay alive while pages
        // change.
        this.binding.viewPager.setOffscreenPageLimit(this.fragments.size());
        this.binding.viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through the bottom bar or the drawer.
        this.binding.viewPager.setUserInputEnabled(false);
        this.binding.bottomNavigationView.setOnItemSelectedListener(new ItemClickListener(4, this));
        // The window-style switch sits in the action view of drawer item menu_6 and starts from
        // the stored window_style value.
        MenuItem switchItem = this.binding.drawerRoot.getMenu().findItem(R.id.menu_6);
        View actionView = switchItem.getActionView();
        Objects.requireNonNull(actionView);
        View switchView = actionView.findViewById(R.id.material_switch);
        ((MaterialSwitch) switchView).setChecked(this.getSharedPreferences("config", 0).getBoolean("window_style", true));
        this.binding.drawerRoot.setCheckedItem(R.id.home);
        this.binding.drawerRoot.setNavigationItemSelectedListener(new androidx.core.view.inputmethod.CallbackDispatcher(3, this));
        HttpRequest subtitleRequest = new HttpRequest();

        // Fetches the toolbar subtitle; on success the body string becomes the subtitle, and on
        // error a fallback is used.
        subtitleRequest.url = stringDecrypt("", 85);
        subtitleRequest.request().setCallback(new BodyReader(2) {
            @Override
            public final void onConfigResult(int kind, Object item) {
                String s = (String) item;
                MainActivity.this.binding.ctl.setSubtitle(s);
            }

            // Fallback subtitle: a decoded prefix followed by the app name.
            @Override
            public final void onError(Exception e) {
                SubtitleCollapsingToolbarLayout ctl = MainActivity.this.binding.ctl;
                StringBuilder builder = new StringBuilder();
                String prefix;
                // decodes the fallback subtitle prefix
                try {
                    // Turns 24 characters into 12 bytes: the lookup index of one character gives
                    // the high nibble and the next gives the low nibble.
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[12];
                    for (int i = 0; i < 12; i++) {
                        int position = i * 2;
                        int first = "".indexOf(chars[position]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[position + 1]) | first);
                    }
                    // Chained XOR: byte 0 is XORed with 11, then each later byte becomes previous
                    // result ^ raw byte ^ 11. For example, raw bytes 0x20 then 0x05 give 0x2B,
                    // then 0x2B ^ 0x05 ^ 0x0B = 0x25.
                    byte key = (byte) 11;
                    byte current = (byte) (0xb ^ bytes[0]);
                    bytes[0] = current;
                    for (int i = 1; i < 12; i++) {
                        current = (byte) (current ^ bytes[i] ^ key);
                        bytes[i] = current;
                    }
                    prefix = new String(bytes, "");
                } catch (Exception e1) {
                    e1.printStackTrace();
                    prefix = "";
                }
                ctl.setSubtitle(builder.append(prefix).append(MainActivity.this.getString(R.string.app_name)).toString());
            }
        });
        // With permission the app folder under external storage is ensured now; without it the
        // custom dialog asks, and permissionResultAction ensures the folder once access is
        // granted.
        if (this.checkPermission()) {
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");
        } else {
            this.getPermission();
        }

        // The update dialog appears when either config comparison fails, one against a fixed
        // string and one against the installed version name.
        if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))).equals(stringDecrypt("", 85)) || !String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))).equals(this.getVersionName(this.context))) {
            AlertDialog updateDialog = (new MaterialAlertDialogBuilder(this.context)).setTitle(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85)))).setMessage(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85)))).setPositiveButton(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))), null).setNegativeButton(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))), null).setNeutralButton(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))), null).create();
            // Buttons exist only once the dialog is shown, so their visibility and click handlers
            // are set in the show listener.
            updateDialog.setOnShowListener(dialogInterface -> this.setupUpdateDialogButtons(updateDialog, dialogInterface));
            updateDialog.show();
            // Cancelable is set after show and depends on another config comparison, so some
            // updates cannot be dismissed with back or an outside touch.
            updateDialog.setCancelable(!String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))).equals(stringDecrypt("", 85)));
        }

        try {
            // Takes the text between two markers in a launch-intent extra; a null or empty result
            // means no request is sent.
            String tokenUrl = StringUtils.substringBetween(this.getIntent().getStringExtra(stringDecrypt("", 85)), stringDecrypt("", 85), stringDecrypt("", 85));
            if (tokenUrl != null && tokenUrl.length() > 0) {
                HttpRequest tokenRequest = new HttpRequest();

                tokenRequest.url = tokenUrl;
                // Sends the WebView default user agent so the server sees a browser-like client;
                // InputBodyReader handles the response.
                tokenRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this.context));
                tokenRequest.request().setCallback(new InputBodyReader(this));

            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Custom permission dialog: button1 closes it, and button2 runs a listener built with this
     * activity and the dialog.
     */
    private void getPermission() {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(binding.getRoot())
                .create();
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        // Width is 80 percent of the screen, using integer steps: 1080 px gives 108 × 8 = 864, and
        // 1085 px gives 864 too.
        params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 8;
        dialog.getWindow().setAttributes(params);

        binding.lottie.setAnimation("main_dialog.json");
        binding.title.setText(stringDecrypt("", 85));
        binding.subTitle.setText(stringDecrypt("", 85));
        binding.button1.setText("取消");
        binding.button2.setText("授权");
        binding.button1.setOnClickListener(new ButtonClickListener(dialog, 0));
        binding.button2.setOnClickListener(new ClipboardClickListener(0, this, dialog));
    }

    /**
     * Returns the installed versionName, or null if the package lookup fails.
     */
    private String getVersionName(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Passes only the dismiss to onDismissClick; the view is ignored.
     */
    private static void dismissAction(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * On a grant the dialog closes, a toast shows and the app folder is ensured. On a denial only
     * a toast shows, and the dialog stays open.
     */
    private void permissionResultAction(AlertDialog dialog, List perms, boolean granted) {
        if (granted) {
            dialog.dismiss();
            Toast.makeText(this.context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");

            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");

            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");

            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + this.getString(R.string.app_name) + "/");

        } else {
            Toast.makeText(this.context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Bottom-bar handler; it returns true to mark the item selected and keeps the drawer's checked
     * item in step with the page.
     */
    private boolean bottomItemAction(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // For this id, the page is shown only if a file named by the config entry "任务标题"
            // exists in the files directory. Otherwise the task edit dialog opens and false leaves
            // the selection unchanged.
            case 1602965165:
                if (FileUtils.isRegularFile(this.context.getFilesDir() + "/" + FirstActivity.config.get("任务标题"))) {
                    this.binding.viewPager.setCurrentItem(3);
                    return true;
                }
                Utils.showEditTaskDialog(this.context);
                return false;
            case R.id.search:
                this.binding.viewPager.setCurrentItem(0);
                this.binding.drawerRoot.setCheckedItem(R.id.home);
                return true;
            case R.id.bottom_video:
                this.binding.viewPager.setCurrentItem(2);
                this.binding.drawerRoot.setCheckedItem(R.id.video);
                return true;
            case R.id.bottom_hot:
                this.binding.viewPager.setCurrentItem(1);
                this.binding.drawerRoot.setCheckedItem(R.id.hot);
                return true;
            default:
                return false;
        }
    }

    /**
     * Used by onOpenLinkClick. It opens the configured URI with the configured action. If starting
     * the activity throws, the dialog is dismissed; on success it stays open.
     */
    private void openLinkAction(AlertDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 85));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85)))));
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }

    }

    /**
     * Attached to the update dialog's negative button and to onDialogButtonClick; works the same
     * as openLinkAction with its own config entries.
     */
    private void negativeLinkAction(AlertDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 85));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85)))));
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }

    }

    /**
     * Used by onSecondaryLinkClick; works the same as the other link actions, with its own config
     * entries.
     */
    private void secondaryLinkAction(AlertDialog dialog, View v) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 85));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85)))));
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }

    }

    /**
     * Hides each button whose configured label is empty and wires the click handlers.
     * String.valueOf turns a missing entry into the text "null", so only an entry that is present
     * and empty hides its button.
     */
    private void setupUpdateDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // buttons without a configured label are hidden
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))))) {
            positiveButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))))) {
            negativeButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 85))))) {
            neutralButton.setVisibility(View.GONE);
        }
        // These listeners replace the builder's null ones, so a click runs the handler instead of
        // the default dismiss.
        positiveButton.setOnClickListener(new DialogClickHandler(1, this, dialog));
        negativeButton.setOnClickListener(view -> this.negativeLinkAction(dialog, view));
        neutralButton.setOnClickListener(new com.lxj.easyadapter.DialogClickDispatcher(1, this, dialog));
    }


    /**
     * Decodes a hex-like string. Each pair of characters becomes one byte through their positions
     * in a lookup string, and then a chained XOR with 31 ^ key undoes the encoding. On any
     * exception it prints the trace and returns an empty string, so callers never get null.
     */
    public static String stringDecrypt(String encryptedStr, int key){
        try {
            // An odd trailing character is ignored, since the length is halved with integer
            // division.
            int len = encryptedStr.length() / 2;
            byte[] bt = new byte[len];
            char[] chars = encryptedStr.toCharArray();
            String hexStr = "";

            for(int i = 0; i < len; ++i) {
                int position = i * 2;
                int first = hexStr.indexOf(chars[position]) << 4;
                int last = hexStr.indexOf(chars[position + 1]);
                bt[i] = (byte)(first | last);
            }

            // With key 85, xorKey is 0x1F ^ 0x55 = 0x4A. Raw bytes 0x41 then 0x03 decode to 0x41,
            // then 0x41 ^ 0x03 ^ 0x4A = 0x08.
            byte initKey = 31;
            byte xorKey = (byte)(initKey ^ key);
            byte current = bt[0];
            bt[0] = current;

            // Each output byte depends on the decoded byte before it, so bytes must be processed
            // in order and one bad byte also changes every byte after it.
            for(int i = 1; i < len; ++i) {
                current ^= bt[i];
                current ^= xorKey;
                bt[i] = current;
            }

            return new String(bt, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Static, so it is shared by every instance and by other classes; each initActivity replaces
     * it with the stored favourites.
     */
    public static ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    public static String cgw_token;
    /**
     * Holds the pager's fragments, in the same order as the page indices used elsewhere.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * This bridge and the ones after it take the activity as a parameter so outside listener
     * classes can call its private methods.
     */
    public static void onGetPermissionClick(MainActivity v, AlertDialog dialog, View view) {
        v.handleGetPermission(dialog, view);
    }

    public static boolean onMenuItemSelected(MainActivity v, MenuItem item) {
        return v.menuItemAction(item);
    }

    public static void onOpenLinkClick(MainActivity v, AlertDialog dialog, View view) {
        v.openLinkAction(dialog, view);
    }

    public static void onDismissClick(AlertDialog dialog, View v) {
        dismissAction(dialog, v);
    }

    public static boolean onBottomItemSelected(MainActivity v, MenuItem item) {
        return v.bottomItemAction(item);
    }

    /**
     * Returns null if the options menu has not been created yet.
     */
    public static MenuItem getHideMenuItem(MainActivity v) {
        return v.hideMenuItem;
    }

    public static void onPermissionResult(MainActivity v, AlertDialog dialog, ArrayList perms, boolean granted) {
        v.permissionResultAction(dialog, perms, granted);
    }

    public static void onSecondaryLinkClick(MainActivity v, AlertDialog dialog, View view) {
        v.secondaryLinkAction(dialog, view);
    }

    public static void onDialogButtonClick(MainActivity v, AlertDialog dialog, View view) {
        v.negativeLinkAction(dialog, view);
    }

    public ActivityMainBinding getBinding() {
        return binding;
    }


    /**
     * Closes every activity in this task's affinity after the default back handling, so going back
     * from the main screen leaves the app.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Keeps the hide item so other classes can reach it through getHideMenuItem.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        hideMenuItem = menu.findItem(R.id.hide);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The search action depends on the page: pages 0 and 1 open SearchToolActivity and page 2
     * opens MovieSearchActivity. Every item still goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.download) {
            startActivity(new Intent(context, DownloadActivity.class));
        }
        if (item.getItemId() == R.id.search) {
            if (binding.viewPager.getCurrentItem() == 0 || binding.viewPager.getCurrentItem() == 1) {
                startActivity(new Intent(context, SearchToolActivity.class));
            }
            if (binding.viewPager.getCurrentItem() == 2) {
                startActivity(new Intent(context, MovieSearchActivity.class));
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
