/*
 * Shows installed apps in a two-column grid and offers per-app actions through a choice dialog.
 * initActivity loads the user and system app lists on a worker thread, sorts them by label and
 * binds the user list. The options menu then switches between the two lists, sorts them by label
 * or size, and filters the shown list by label as the search text changes. Every switch, sort or
 * filter builds a new AppManagerAdapter whose item click calls checked, which opens the action
 * dialog. The title of the list-switch menu item is the shared state that tells search and sorting
 * which list is on screen.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.AppManagerAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAppManagerBinding;
import com.ralverel.simple.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import appinfo.AppInfoItem;
import appinfo.AppListLoader;
import appinfo.AppSizeAscComparator;
import appinfo.AppSizeAscSorter;
import appinfo.AppSizeDescComparator;
import appinfo.AppSizeDescSorter;
import appinfo.LabelAscComparator;
import appinfo.LabelAscSorter;
import appinfo.LabelDescComparator;
import appinfo.LabelDescSorter;

/**
 * module:APP管理
 */
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding>{
  /**
   * Replaced, not updated, on every switch, sort or filter; each replacement gets the same click
   * listener that routes to checked.
   */
  private AppManagerAdapter apkAdapter;
  /**
   * List currently backing the user view; after a search it points to a new filtered list rather
   * than the full one.
   */
  private ArrayList<AppInfoItem> userAppInfos;
  private ArrayList<AppInfoItem> systemAppInfos;
  /**
   * Full lists as loaded; they start as the same list objects as the current lists, so in-place
   * sorts of an unfiltered list also reorder these.
   */
  private ArrayList<AppInfoItem> systemAppInfosOld;
  private ArrayList<AppInfoItem> userAppInfosOld;
  /**
   * Cached in onCreateOptionsMenu; the search listener and sorting read firstMenuItem's title, so
   * the menu must exist before they run.
   */
  private SearchView mSearchView;
  private MenuItem searchItem;
  private MenuItem firstMenuItem;
  /**
   * Press counters whose parity picks the direction: starting at 1, the first press is odd and
   * takes the descending branch, the second is even and takes the ascending one, and so on.
   */
  private int sortByName = 1;
  private int sortByAPKSize = 1;

  private void checked(@NonNull AppInfoItem data, int type) {
    // Order matters: each entry's position is the index the positive-button handler tests, so
    // reordering this array changes which action runs.
    String[] menuList = {"打开"
        ,"卸载"
        ,"应用信息"
        ,"提取安装包"
        ,"分享安装包"
        ,"复制包名"
    };
    // The action runs only on the positive button, based on the row checked in the single-choice
    // list, not on tapping a row.
    AlertDialog dialog =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(
                "确定",
                (dialog1, which) -> {
                  // The dialog's list view reports the checked row; -1 means nothing is checked.
                  int index = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();
                  if (index != -1) {
                    // The index tests are separate ifs, but only one can match a given index.
                    if (index == 0) {
                      // Apps with no launcher entry return null here, so the launch is skipped and
                      // a toast is shown instead.
                      if (getPackageManager().getLaunchIntentForPackage(data.packageName) != null) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(data.packageName);
                        startActivity(intent);
                      } else
                        Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
                    }
                    if (index == 1) {
                      // A package: URI with ACTION_DELETE hands the uninstall to the system's
                      // uninstall screen, which asks the user to confirm.
                      Uri packageURI = Uri.parse("package:" + data.packageName);
                      Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
                      startActivity(intent);
                    }
                    if (index == 2) {
                      String packageName = data.packageName;
                      Intent intent = new Intent();
                      // Opens the system settings page for this package, addressed by a
                      // package-scheme URI built from the package name.
                      intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                      Uri uri = Uri.fromParts("package", packageName, null);
                      intent.setData(uri);
                      startActivity(intent);
                    }
                    if (index == 3) {
                      // The loading dialog is shown on the UI thread before the copy starts;
                      // copyApk dismisses it when it finishes, whether the copy succeeds or fails.
                      Utils.showLoadingDialog(context);
                      new Thread(
                              () -> {
                                copyApk(data);
                              })
                          .start();
                    }
                    if (index == 4) {
                      // Copies the APK into the external cache directory and shares that copy, all
                      // on a background thread so file I/O stays off the UI thread.
                      new Thread(new Runnable() {
                        @Override
                        public void run() {
                          try {
                            File apkFile = new File(data.applicationInfo.sourceDir);
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(apkFile));
                            // Output name is label, a decoded separator, version name and ".apk";
                            // the same expression is rebuilt below for the URI, so all three
                            // copies must stay identical or the shared URI points to a different
                            // file.
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File(getExternalCacheDir(), data.label + unmaskString("") + data.versionName + ".apk")));
                            // Copies in 1 KB chunks until read reports end of stream (-1).
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = bufferedInputStream.read(buffer)) > 0) {
                              bufferedOutputStream.write(buffer, 0, len);
                            }
                            // The output is closed before the URI is built so buffered bytes are
                            // written to disk before another app reads the file.
                            bufferedOutputStream.close();
                            bufferedInputStream.close();
                            Uri uri = null;
                            // File URIs can't be shared from Android 7.0 (API 24) on
                            if (Build.VERSION.SDK_INT >= 24){
                              uri = FileProvider.getUriForFile(context,context.getPackageName() + unmaskString(""),new File(getExternalCacheDir(), data.label + unmaskString("") + data.versionName + ".apk"));
                            }else{
                              uri=Uri.fromFile(new File(getExternalCacheDir(), data.label + unmaskString("") + data.versionName + ".apk"));
                            }
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.setType("application/vnd.android.package-archive");
                            // NEW_TASK allows starting from a non-activity context, and the read
                            // grant lets the receiving app open the content URI.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(intent, unmaskString("")));
                          } catch (IOException e) {
                            e.printStackTrace();
                          }
                        }

                        // Turns each pair of characters into one byte, with the first giving the
                        // high four bits and the second the low four, then undoes a running XOR.
                        // For example, bytes 0x61, 0x02 become 0x61^0x60 = 0x01 and 0x02^0x01^0x06
                        // = 0x05. An input shorter than two characters leaves no byte 0, so the
                        // access throws, the exception is caught and an empty string is returned.
                        private String unmaskString(String stringDecode) {
                          try {
                            char[] hexCharArr = stringDecode.toCharArray();
                            byte[] resData = new byte[hexCharArr.length / 2];
                            for (int i = 0, j = 0; i < resData.length; i++, j += 2) {
                              int src0 = "".indexOf(hexCharArr[j]);
                              int src1 = "".indexOf(hexCharArr[j + 1]);
                              resData[i] = (byte) ((src0 << 4) | src1);
                            }
                            byte kb = (byte) 6;
                            resData[0] = (byte) (resData[0] ^ 0x60);
                            for (int i = 1; i < resData.length; i++) {
                              resData[i] = (byte) (resData[i] ^ resData[i - 1] ^ kb);
                            }
                            String result = new String(resData, "");
                            return result;
                          } catch (Exception e) {
                            e.printStackTrace();
                          }
                          return "";
                        }
                      }).start();
                    }
                    if (index == 5) {
                      String packageName = data.packageName;
                      // Puts the package name on the clipboard as plain text and confirms with a
                      // toast.
                      ClipboardManager cmb =
                          (ClipboardManager)
                              context.getSystemService(
                                  "clipboard");
                      cmb.setPrimaryClip(
                          ClipData.newPlainText(stringDecrypt("", 100), packageName));
                      Toast.makeText(
                              context,
                              stringDecrypt("", 100),
                              Toast.LENGTH_SHORT)
                          .show();
                    }
                  }
                })
            .setNegativeButton("取消", null)
            .setSingleChoiceItems(menuList, 3, null)
            .create();
    // The title is set after create so the dialog is headed by the app's label.
    dialog.setTitle(data.label);
    dialog.show();
  }

  /**
   * Runs on a worker thread started from checked; UI updates go through runOnUiThread.
   */
  private void copyApk(AppInfoItem data) {
    try {
      // The target folder is named after this app and sits at the root of external storage.
      String rootPath =
          Environment.getExternalStorageDirectory().getAbsolutePath()
              + "/"
              + getString(R.string.app_name)
              + "/";
      // mkdirs creates any missing parent folders; its result is not checked, so a failure shows
      // up as an IOException when the output stream is opened.
      if (!new File(rootPath).exists()) {
        new File(rootPath).mkdirs();
      }
      long start = System.currentTimeMillis();
      File originalFile = new File(data.applicationInfo.sourceDir);
      BufferedInputStream bufferedInputStream =
          new BufferedInputStream(new FileInputStream(originalFile));
      // The copy is named label, decoded separator, version name and ".apk"; the snackbar text
      // repeats this naming so the user sees the real file name.
      BufferedOutputStream bufferedOutputStream =
          new BufferedOutputStream(
              new FileOutputStream(
                  rootPath
                      + data.label
                      + stringDecrypt("", 100)
                      + data.versionName
                      + ".apk"));
      byte[] buffer = new byte[1024];
      int len = 0;
      while ((len = bufferedInputStream.read(buffer)) > 0) {
        bufferedOutputStream.write(buffer, 0, len);
      }
      bufferedOutputStream.close();
      bufferedInputStream.close();
      long end = System.currentTimeMillis();
      long size = 0;
      size = originalFile.length();
      // Passes rootPath and the storage root to Utils.substringBetween; the result is shown before
      // the file name in the snackbar.
      final String path =
          Utils.substringBetween(
              rootPath, Environment.getExternalStorageDirectory().getAbsolutePath(), "");
      // Snackbar needs the UI thread, so it is posted back from the worker.
      runOnUiThread(
          () -> {
            Snackbar snackBar =
                Snackbar.make(
                        binding.getRoot(),
                        stringDecrypt(
                                "",
                                100)
                            + path
                            + data.label
                            + stringDecrypt("", 100)
                            + data.versionName
                            + ".apk",
                        Snackbar.LENGTH_LONG)
                    .setAction(stringDecrypt("", 100), v -> {});
            snackBar.show();
          });
    } catch (IOException e) {
      e.printStackTrace();
      // The message dialog shows the exception text and is posted to the UI thread because this
      // catch runs on the worker.
      runOnUiThread(() -> Utils.showMessageDialog(context, "提取失败", e.toString()));
    }
    // Runs after both the success and the failure path, closing the dialog opened in checked.
    Utils.loadingDialog.dismiss();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_appmanager, menu);
    // Cached so the search listener can read its title to know which list is shown.
    firstMenuItem = menu.findItem(R.id.appmanager_appInfo);
    searchItem = menu.findItem(R.id.search);
    // The search view comes from the menu item's action view, so the menu layout must give the
    // search item a SearchView.
    mSearchView = (SearchView) searchItem.getActionView();
    mSearchView.setQueryHint(stringDecrypt("", 100));
    mSearchView.setIconified(true);
    // Caps the expanded search field at 180 dp, converted to pixels for this screen.
    mSearchView.setMaxWidth(Utils.dpToPx(context, 180.0F));
    mSearchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            // Submitting does nothing extra; filtering already happens on every text change.
            return true;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            try {
              // The switch item's title names the list on screen, so it decides whether the user
              // or the system list is filtered.
              if (String.valueOf(firstMenuItem.getTitle())
                  .equals(getString(R.string.appmanager_user_apps))) {
                if (!TextUtils.isEmpty(newText)) {
                  // Filtering always starts from the full list, so each keystroke filters afresh
                  // rather than narrowing the previous result.
                  userAppInfos = userAppInfosOld;
                  ArrayList<AppInfoItem> filterAppInfo = new ArrayList<>();
                  long start = System.currentTimeMillis();
                  for (int i = 0; i < userAppInfos.size(); i++) {
                    AppInfoItem message = userAppInfos.get(i);
                    String str = message.label;
                    // Case-insensitive substring match on the label: for query "ma", labels "Maps"
                    // and "Gmail" both match.
                    if (str.toLowerCase().contains(newText.toLowerCase())) {
                      filterAppInfo.add(message);
                    }
                  }
                  long end = System.currentTimeMillis();
                  // The current list now points to the filtered copy; later sorts reorder only
                  // this copy until the search is cleared or the list is switched.
                  userAppInfos = filterAppInfo;

                  apkAdapter = new AppManagerAdapter(userAppInfos);

                  apkAdapter.setOnItemClickListener(
                      (v, position, info) -> checked((AppInfoItem) info, position));
                  // Animates the grid change; it must be called before the adapter swap so the
                  // change is captured.
                  TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                  binding.rv.setLayoutManager(
                      new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                  binding.rv.setAdapter(apkAdapter);
                } else {
                  // Empty text restores the full list, which keeps any sort applied to it while it
                  // was unfiltered.
                  userAppInfos = userAppInfosOld;
                  apkAdapter = new AppManagerAdapter(userAppInfos);

                  apkAdapter.setOnItemClickListener(
                      (v, position, info) -> checked((AppInfoItem) info, position));
                  TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                  binding.rv.setLayoutManager(
                      new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                  binding.rv.setAdapter(apkAdapter);
                }
              } else {
                // Same filtering as for user apps, applied to the system list.
                if (!TextUtils.isEmpty(newText)) {
                  systemAppInfos = systemAppInfosOld;
                  ArrayList<AppInfoItem> filterAppInfo = new ArrayList<>();
                  for (int i = 0; i < systemAppInfos.size(); i++) {
                    AppInfoItem message = systemAppInfos.get(i);
                    String str = message.label;
                    if (str.toLowerCase().contains(newText.toLowerCase())) {
                      filterAppInfo.add(message);
                    }
                  }
                  systemAppInfos = filterAppInfo;
                  apkAdapter = new AppManagerAdapter(systemAppInfos);

                  apkAdapter.setOnItemClickListener(
                      (v, position, info) -> checked((AppInfoItem) info, position));
                  TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                  binding.rv.setLayoutManager(
                      new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                  binding.rv.setAdapter(apkAdapter);
                } else {
                  systemAppInfos = systemAppInfosOld;
                  apkAdapter = new AppManagerAdapter(systemAppInfos);

                  apkAdapter.setOnItemClickListener(
                      (v, position, info) -> checked((AppInfoItem) info, position));
                  TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                  binding.rv.setLayoutManager(
                      new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                  binding.rv.setAdapter(apkAdapter);
                }
              }
            } catch (Exception e) {
              // Any failure while filtering is logged and the grid keeps its previous state.
              e.printStackTrace();
            }
            return true;
          }

          private String readTitle() {
            try {
              String stringDecrypt = "";
              char[] hexCharArr = stringDecrypt.toCharArray();
              byte[] resData = new byte[18];
              for (int i = 0, j = 0; i < resData.length; i++, j += 2) {
                int src0 = "".indexOf(hexCharArr[j]);
                int src1 = "".indexOf(hexCharArr[j + 1]);
                resData[i] = (byte) ((src0 << 4) | src1);
              }
              byte kb = (byte) 10;
              resData[0] = (byte) (resData[0] ^ 0x14);
              for (int i = 1; i < resData.length; i++) {
                resData[i] = (byte) (resData[i] ^ resData[i - 1] ^ kb);
              }
              String result = new String(resData, "");
              return result;
            } catch (Exception e) {
              e.printStackTrace();
            }
            return "";
          }
        });
    // Returning the superclass result keeps the framework's handling of the inflated menu.
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Toggles the list: if the title shows user apps, the system list is bound and the title
    // changes to system apps, and the reverse; the title always names the list on screen.
    if (id == R.id.appmanager_appInfo) {
      String titleInfo;
      if (String.valueOf(item.getTitle()).equals(getString(R.string.appmanager_user_apps))) {
        // Switching binds the full list, dropping any search filter, though the search field text
        // is left as is.
        systemAppInfos = systemAppInfosOld;
        apkAdapter = new AppManagerAdapter(systemAppInfos);
        apkAdapter.setOnItemClickListener(
            (v, position, info) -> checked((AppInfoItem) info, position));
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        binding.rv.setLayoutManager(
            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(apkAdapter);
        titleInfo = getString(R.string.appmanager_system_apps);
      } else {
        userAppInfos = userAppInfosOld;
        apkAdapter = new AppManagerAdapter(userAppInfos);
        apkAdapter.setOnItemClickListener(
            (v, position, info) -> checked((AppInfoItem) info, position));
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        binding.rv.setLayoutManager(
            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(apkAdapter);
        titleInfo = getString(R.string.appmanager_user_apps);
      }

      item.setTitle(titleInfo);
    }
    if (id == R.id.sortName) {
      if (sortByName % 2 == 0) {
        // Both lists are sorted in place, so the hidden list is also reordered and keeps that
        // order when it is switched to.
        Collections.sort(userAppInfos, new LabelAscComparator());
        Collections.sort(systemAppInfos, new LabelAscSorter());
      } else {
        Collections.sort(userAppInfos, new LabelDescComparator());
        Collections.sort(systemAppInfos, new LabelDescSorter());
      }
      sortByName++;
      // Picks the list to bind by the switch item's title; if the title matches neither string the
      // previous adapter is kept.
      if (firstMenuItem.getTitle().toString().equals(getString(R.string.appmanager_user_apps))) {
        apkAdapter = new AppManagerAdapter(userAppInfos);
      } else if (firstMenuItem.getTitle().toString().equals(getString(R.string.appmanager_system_apps))) {
        apkAdapter = new AppManagerAdapter(systemAppInfos);
      }
      apkAdapter.setOnItemClickListener((v, position, info) -> checked((AppInfoItem) info, position));
      TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
      binding.rv.setLayoutManager(
          new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
      binding.rv.setAdapter(apkAdapter);
    }
    if (id == R.id.sort) {
      // Parity toggles direction per press; in each branch the user and system lists get
      // comparators of opposite direction, so they end up ordered in opposite directions.
      if (sortByAPKSize % 2 == 0) {
        Collections.sort(userAppInfos, new AppSizeAscSorter());
        Collections.sort(systemAppInfos, new AppSizeDescComparator());
      } else {
        Collections.sort(userAppInfos, new AppSizeDescSorter());
        Collections.sort(systemAppInfos, new AppSizeAscComparator());
      }
      sortByAPKSize++;
      if (firstMenuItem.getTitle().toString().equals(getString(R.string.appmanager_user_apps))) {
        apkAdapter = new AppManagerAdapter(userAppInfos);
      } else if (firstMenuItem.getTitle().toString().equals(getString(R.string.appmanager_system_apps))) {
        apkAdapter = new AppManagerAdapter(systemAppInfos);
      }
      apkAdapter.setOnItemClickListener(
          (v, position, info) -> checked((AppInfoItem) info, position));
      TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
      binding.rv.setLayoutManager(
          new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
      binding.rv.setAdapter(apkAdapter);
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void initActivity(Bundle savedInstanceState) {
    // Makes the status bar transparent and places the toolbar below it.
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.transparentStatusBar();
    immersionBar.titleBar(binding.toolbar);
    // The whole uiMode value is compared against 0x21, so any other value gives dark status-bar
    // text and dark navigation icons.
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
    immersionBar.init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 100));
    binding.ctl.setSubtitle(stringDecrypt("", 100));

    binding.toolbar.setNavigationOnClickListener(
        v ->{ onBackPressed();}
    );
    // Pads the grid by a 10-unit offset through Utils' inset listener.
    Utils.applyInsetListener(binding.rv, 10);
    // A large view cache keeps off-screen items built, so scrolling back does not rebind them.
    binding.rv.setItemViewCacheSize(9999);
    Runnable runnable = () -> {
      // Loads both lists off the UI thread; the results for arguments 1 and 2 become the user and
      // system lists.
      userAppInfos = AppListLoader.loadApps(1, context);
      systemAppInfos = AppListLoader.loadApps(2, context);
      // The full-list fields are set to the same objects before sorting, so they also end up
      // sorted by label.
      userAppInfosOld = userAppInfos;
      systemAppInfosOld = systemAppInfos;
      Collections.sort(
              userAppInfos,
              (obj1, obj2) -> {
                // Chinese-locale collation orders labels by that locale's rules rather than by raw
                // character codes.
                return Collator.getInstance(Locale.CHINA).compare(obj1.label, obj2.label);
              });
      Collections.sort(
              systemAppInfos,
              (obj1, obj2) -> {
                return Collator.getInstance(Locale.CHINA).compare(obj1.label, obj2.label);
              });
      runOnUiThread(
          () -> {
            // Closes the loading dialog shown before the thread started, then binds the user list
            // first.
            Utils.loadingDialog.dismiss();
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            apkAdapter = new AppManagerAdapter(userAppInfos);
            apkAdapter.setOnItemClickListener(
                (v, position, info) -> checked((AppInfoItem) info, position));
            binding.rv.setAdapter(apkAdapter);
          });
    };
    // Shown before the thread starts so the dialog exists when the worker's UI callback dismisses
    // it.
    Utils.showLoadingDialog(context);
    new Thread(runnable).start();
  }

  // Entry points of the app's shared click dispatchers: every item tap opens the action dialog.
  public static void onAppItemClick(AppManagerActivity activity, View view, AppInfoItem info, int position) {
    // The position is passed on as checked's type argument.
    activity.checked(info, position);
  }

  public static void onUserItemClick(AppManagerActivity activity, View view, AppInfoItem info, int position) {
    // Same action dialog as any other item tap.
    activity.checked(info, position);
  }

  public static void onSystemItemClick(AppManagerActivity activity, View view, AppInfoItem info, int position) {
    // Same action dialog as user-app taps.
    activity.checked(info, position);
  }

  public static void onItemLongClick(AppManagerActivity activity, View view, AppInfoItem info, int position) {
    // A long press opens the same dialog as a tap.
    activity.checked(info, position);
  }

  public static void callChecked(AppManagerActivity activity, AppInfoItem info, int position) {
    // Lets other classes open the action dialog for an item without access to the private method.
    activity.checked(info, position);
  }

  public static void lambda$initViews$5$AppManagerActivity(AppManagerActivity activity, View view) {
    // Same back handling as the toolbar's navigation click set in initActivity.
    activity.onBackPressed();
  }

  // Decodes a hex string whose bytes are XOR-chained with a key derived from appKey
  public static String stringDecrypt(String stringDecode,int appKey) {
    // Same hex-pair and chained-XOR steps as unmaskString, but the first byte is XORed with 0, so
    // it stays as is.
    try {
      char[] hexCharArr = stringDecode.toCharArray();
      byte[] resData = new byte[hexCharArr.length / 2];
      for (int i = 0, j = 0; i < resData.length; i++, j += 2) {
        int src0 = "".indexOf(hexCharArr[j]);
        int src1 = "".indexOf(hexCharArr[j + 1]);
        resData[i] = (byte) ((src0 << 4) | src1);
      }
      // With appKey 100 (0x64), the chain key is 0x64 ^ 5 = 0x61.
      byte kb = (byte) (appKey ^ 5);
      resData[0] = (byte) (resData[0] ^ 0);
      for (int i = 1; i < resData.length; i++) {
        // Each byte is XORed with the already decoded byte before it, so the bytes must be decoded
        // in order from index 1 upward.
        resData[i] = (byte) (resData[i] ^ resData[i - 1] ^ kb);
      }
      String result = new String(resData, "");
      return result;
    } catch (Exception e) {
      // An input shorter than two characters has no byte 0, so it lands here and the method
      // returns an empty string.
      e.printStackTrace();
    }

    return "";
  }
}
