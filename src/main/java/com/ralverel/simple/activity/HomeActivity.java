/*
 * Runs the main screen: a ViewPager2 holding three fragments, switched only through a bottom
 * navigation bar and a side drawer that are kept in step with each other. initActivity sets up the
 * status bar, pages and listeners. It then starts an HTTP request whose JSON reply replaces the
 * shared static task map and may append a fourth page and menu entry. It also checks a permission
 * and either creates app directories under the external storage path or asks for it, and may show
 * a dialog built from FirstActivity.config values whose buttons launch intents with URIs from that
 * same config.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.ImageCacheClearTask;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityHomeBinding;
import com.ralverel.simple.fragment.HomeOneFragment;
import com.ralverel.simple.fragment.HomeThreeFragment;
import com.ralverel.simple.fragment.HomeTwoFragment;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import http.HttpRequest;
import permission.PermissionChecker;
import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Shared across the app and replaced as a whole by each successful reply in onRead, so readers
     * should read the field again rather than keep an old reference; it stays empty if the request
     * fails or is never answered.
     */
    public static HashMap<String, Object> task = new HashMap<>();
    /**
     * Backs the pager adapter, so list order is page order: indexes 0 to 2 always, and index 3
     * only after onRead appends a page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Closes every activity in this task instead of only this one; super is not called, which
        // is why the MissingSuperCall lint is suppressed.
        finishAffinity();
    }

    /**
     * Wraps a single permission in a list and asks PermissionChecker whether it is granted;
     * initActivity uses the answer to choose between creating directories and prompting.
     */
    private boolean checkPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(stringDecrypt("",15));
        return PermissionChecker.isGranted(this, permissions);
    }

    /**
     * Drawer items that name a page only set the bottom bar's selected id, which fires
     * onPagerNavSelected, so the page switch and drawer check happen there; those return true so
     * the drawer marks them checked, while action items fall through to return false and leave the
     * drawer's checked item unchanged.
     */
    private boolean onOpenDialogItem(MenuItem item) {
        // This check is a separate if rather than part of the chain below, so after opening the
        // link the id is still tested against the chain, matches none and returns false.
        if (item.getItemId() == R.id.config_qq) {
            Utils.openLink(context, String.valueOf(FirstActivity.config.get(stringDecrypt("",15))));
        }
        if (item.getItemId() == R.id.home_menu) {
            binding.bottomNavigationView.setSelectedItemId(R.id.home);
            return true;
        } else if (item.getItemId() == R.id.found_menu) {
            binding.bottomNavigationView.setSelectedItemId(R.id.found);
            return true;
        } else if (item.getItemId() == R.id.my_menu) {
            binding.bottomNavigationView.setSelectedItemId(R.id.my);
            return true;
        } else if (item.getItemId() == R.id.open_tools) {
            startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("",15), stringDecrypt("",15)));
        } else if (item.getItemId() == R.id.config_appinfo) {
            Utils.showMessageDialog(context, stringDecrypt("",15), String.valueOf(FirstActivity.config.get(stringDecrypt("",15))));
        } else if (item.getItemId() == R.id.theme_menu) {
            // Runs ImageCacheClearTask on a new plain thread so the work stays off the UI thread.
            new Thread(new ImageCacheClearTask(context, 1)).start();
        } else if (item.getItemId() == R.id.colors_menu) {
            // The chosen label's text and its index are both stored, and the index is what
            // preselects the list next time.
            final CharSequence[] colors = {stringDecrypt("",15),stringDecrypt("",15),stringDecrypt("",15),stringDecrypt("",15),stringDecrypt("",15),stringDecrypt("",15)};
            final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        // getCheckedItemPosition returns -1 when no row is checked, in which case
                        // nothing is saved and nothing restarts.
                        int pos = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                        if (pos != -1) {
                            getSharedPreferences(stringDecrypt("",15), MODE_PRIVATE).edit().putString(stringDecrypt("",15), String.valueOf(colors[pos])).apply();
                            getSharedPreferences(stringDecrypt("",15), MODE_PRIVATE).edit().putInt(stringDecrypt("",15), pos).apply();
                            // Below API 31, and only when running under an application uid, the
                            // screen restarts by finishing and launching MainActivity with a fade;
                            // any Throwable there falls back to recreate, as does every other
                            // case.
                            if (Build.VERSION.SDK_INT < 31 && Process.isApplicationUid(Process.myUid())) {
                                try {
                                    final Bundle bundle = new Bundle();
                                    onSaveInstanceState(bundle);
                                    finish();
                                    startActivity(new Intent(context, MainActivity.class), bundle);
                                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                } catch (final Throwable ignored) {
                                    recreate();
                                }
                            } else {
                                recreate();
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .setSingleChoiceItems(colors, getSharedPreferences(stringDecrypt("",15), MODE_PRIVATE).getInt(stringDecrypt("",15), 0), null).create();
            dialog.setTitle(stringDecrypt("",15));
            dialog.show();
        }
        return false;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initActivity(Bundle savedInstanceState) {
        // A uiMode of 33 is UI_MODE_NIGHT_YES (32) combined with UI_MODE_TYPE_NORMAL (1); for
        // every other value, dark status bar font and navigation icons are used.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        fragments = new ArrayList<>();
        fragments.add(new HomeOneFragment());
        fragments.add(new HomeTwoFragment());
        fragments.add(new HomeThreeFragment());
        ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
        // The limit is set from the list size at this moment, 3, so all three initial pages are
        // kept alive.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        // Swiping is disabled, so pages change only through setCurrentItem in onPagerNavSelected.
        binding.viewPager.setUserInputEnabled(false);
        binding.bottomNavigationView.setOnItemSelectedListener(this::onPagerNavSelected);
        // The request is enqueued asynchronously, so onRead may run after the rest of initActivity
        // has finished.
        HttpRequest conn = new HttpRequest();
        conn.url = stringDecrypt("",15);
        conn.build()
                .enqueue(new BodyReader(2) {
                    @Override
                    public final void onRead(int responseStatusCode, Object response) {
                        try {
                            // The reply is unwrapped in steps: each nested value is turned back
                            // into JSON with toJson and parsed again as a map, and the last
                            // value's string form is parsed into task. If a key is missing,
                            // toJson(null) gives "null", fromJson gives null, and the next
                            // data.get throws a NullPointerException that the catch below absorbs.
                            HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(((String) response), new TypeToken<HashMap<String, Object>>() {}.getType());
                            data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(decodeString(""))), new TypeToken<HashMap<String, Object>>() {}.getType());
                            data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(decodeString(""))), new HomeActivityClosure1x3().getType());
                            task = GsonFactory.getSingletonGson().fromJson(String.valueOf(data.get(decodeString(""))), new HomeActivityClosure1x4().getType());
                            // The fourth page is added only when a file named by the config's task
                            // title exists in the internal files directory; if that config value
                            // is null, the path ends in "/null".
                            if (FileUtils.isRegularFile(context.getFilesDir() + "/" + FirstActivity.config.get("任务标题"))) {
                                fragments.add(new HomeThreeFragment());
                                if (binding.viewPager.getAdapter() != null) {
                                    // Index 3 matches the position the fragment just took after
                                    // the first three pages.
                                    Objects.requireNonNull(binding.viewPager.getAdapter()).notifyItemInserted(3);
                                }
                                // This numeric id must stay equal to the case constant in
                                // onPagerNavSelected, which is what handles taps on the added
                                // entry.
                                binding.bottomNavigationView.getMenu().add(0, 1602965165, 0, decodeString("")).setIcon(R.drawable.image_24px);
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    // Decodes a hex-encoded string whose bytes are XOR-chained with a fixed key
                    public static String decodeString(String str) {
                        try {
                            // Each pair of characters becomes one byte, the first giving the high
                            // nibble and the second the low one, by position in the lookup string;
                            // a trailing odd character is ignored, and any input shorter than two
                            // characters leaves the array empty, so bytes[0] throws and the catch
                            // returns an empty string.
                            int byteLen = str.length() / 2;
                            char[] chars = str.toCharArray();
                            byte[] bytes = new byte[byteLen];
                            for (int i = 0; i < byteLen; i++) {
                                int high = "".indexOf(chars[i * 2]) << 4;
                                bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
                            }
                            byte k = (byte) 67;
                            byte prev = (byte) (bytes[0] ^ 0);
                            bytes[0] = prev;
                            // Each byte is XORed with the previous decoded byte and the key 67
                            // (0x43); for example raw bytes 0x10, 0x20 decode to 0x10 and
                            // 0x10^0x20^0x43 = 0x73, so one wrong byte corrupts every byte after
                            // it.
                            for (int i = 1; i < byteLen; i++) {
                                prev = (byte) (prev ^ bytes[i] ^ k);
                                bytes[i] = prev;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    // Request failures are ignored, so task keeps whatever value it had before.
                    @Override
                    public final void onError(Exception error) {
                    }
                });
        // Checking the home entry matches the pager's starting page 0.
        binding.drawerRoot.setCheckedItem(R.id.home_menu);
        binding.drawerRoot.setNavigationItemSelectedListener(this::onOpenDialogItem);
        if (checkPermission()) {
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
        } else {
            getPermission();
        }
        // The dialog is shown when either one config value differs from a fixed string or another
        // differs from the installed versionName; getVersionName can return null, and equals(null)
        // is false, so in that case the dialog always shows.
        if (!String.valueOf(FirstActivity.config.get(stringDecrypt("",15))).equals(stringDecrypt("",15)) || !String.valueOf(FirstActivity.config.get(stringDecrypt("",15))).equals(getVersionName(context))) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))))
                    .setMessage(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))))
                    .setPositiveButton(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))), null)
                    .setNegativeButton(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))), null)
                    .setNeutralButton(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))), null)
                    .create();
            // The buttons exist only once the dialog is shown, so they are hidden and wired here;
            // setting a click listener directly on a button replaces the dialog's automatic
            // dismiss, so it stays open after a successful launch and is dismissed only when
            // starting the activity throws.
            dialog.setOnShowListener(dialogInterface -> {
                View primary = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View neutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // String.valueOf turns a missing key into the text "null", which is not empty, so
                // that button stays visible.
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))))) {
                    primary.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))))) {
                    negative.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("",15))))) {
                    neutral.setVisibility(View.GONE);
                }
                primary.setOnClickListener(view -> {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(stringDecrypt("",15));
                        intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",15)))));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                });
                negative.setOnClickListener(view -> launchConfigLink(dialog, view));
                neutral.setOnClickListener(view -> launchConfigLinkSecond(dialog, view));
            });
            dialog.show();
            // Whether the dialog can be cancelled depends on a config value equalling a fixed
            // string, and is set after show.
            dialog.setCancelable(!String.valueOf(FirstActivity.config.get(stringDecrypt("",15))).equals(stringDecrypt("",15)));
        }
    }

    /**
     * Shows an explanation before the system request: the positive button dismisses and then
     * requests, while the negative button only dismisses, leaving the permission ungranted until
     * the next launch.
     */
    private void getPermission() {
        AlertDialog permissionDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        permissionDialog.setTitle(stringDecrypt("",15));
        permissionDialog.setMessage(stringDecrypt("",15));
        permissionDialog.setOnShowListener(dialogInterface -> {
            View primary = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View negative = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            primary.setOnClickListener(view -> {
                permissionDialog.dismiss();
                PermissionRequest request = new PermissionRequest(context);
                request.addPermission(stringDecrypt("",15));
                request.request((permissions, isAllGranted) -> onPermissionResult(permissions, isAllGranted));
            });
            negative.setOnClickListener(view -> dismissDialog(permissionDialog, view));
        });
        permissionDialog.show();
    }

    /**
     * Returns null when the package lookup fails, which the caller compares directly.
     */
    private String getVersionName(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from num
    public static String stringDecrypt(String str, int num) {
        // Characters are paired into bytes as in decodeString, including the empty-array case that
        // throws and returns an empty string.
        try {
            int byteLen = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
            }
            // Every call here passes 15, giving the key 15^4 = 11 (0x0B); the first byte is also
            // XORed with 0x29, so raw bytes 0x30, 0x10 decode to 0x19 and then 0x19^0x10^0x0B =
            // 0x02.
            byte k = (byte) (num ^ 4);
            byte prev = (byte) (bytes[0] ^ 0x29);
            bytes[0] = prev;
            for (int i = 1; i < byteLen; i++) {
                prev = (byte) (prev ^ bytes[i] ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Exposes the same binding instance this activity uses, so views changed through it change
     * this screen.
     */
    public ActivityHomeBinding getBinding() {
        return binding;
    }

    /**
     * Launches an intent built from config values; like the primary button, it dismisses the
     * dialog only when the launch throws, for example when no activity can handle the intent.
     */
    private void launchConfigLink(AlertDialog dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("",15));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",15)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Static form that takes the activity explicitly and forwards to the private instance method.
     */
    public static boolean onPagerNavSelected(HomeActivity a, MenuItem item) {
        return a.onPagerNavSelected(item);
    }

    /**
     * The view argument is unused and only matches the click listener's shape.
     */
    static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * On grant, creates the same four directories initActivity creates when the permission is
     * already held; on denial, it only shows a toast and does not ask again.
     */
    private void onPermissionResult(List<String> permissions, boolean isAllGranted) {
        if (isAllGranted) {
            Toast.makeText(context, stringDecrypt("",15), Toast.LENGTH_SHORT).show();
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
            FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + stringDecrypt("",15) + getString(R.string.app_name) + stringDecrypt("",15));
        } else {
            Toast.makeText(context, stringDecrypt("",15), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning true makes the bottom bar show the item as selected; each page case also checks
     * the matching drawer entry so the two menus agree.
     */
    private boolean onPagerNavSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                binding.viewPager.setCurrentItem(0);
                binding.drawerRoot.setCheckedItem(R.id.home_menu);
                return true;

            case R.id.found:
                binding.viewPager.setCurrentItem(1);
                binding.drawerRoot.setCheckedItem(R.id.found_menu);
                return true;

            case R.id.my:
                binding.viewPager.setCurrentItem(2);
                binding.drawerRoot.setCheckedItem(R.id.my_menu);
                return true;

            // Menu item added at runtime once the task file is present
            case 1602965165:
                // Page 3 exists only if onRead added it, which uses the same file check; if the
                // file is missing, the edit dialog opens and control falls through to return
                // false, so the entry is not selected.
                if (FileUtils.isRegularFile(context.getFilesDir() + "/" + FirstActivity.config.get("任务标题"))) {
                    binding.viewPager.setCurrentItem(3);
                    return true;
                } else {
                    Utils.showEditTaskDialog(context);
                }
                // falls through

            default:
                return false;
        }
    }

    /**
     * Same flow as launchConfigLink for the neutral button, reading its own config entry.
     */
    private void launchConfigLinkSecond(AlertDialog dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("",15));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("",15)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

}
