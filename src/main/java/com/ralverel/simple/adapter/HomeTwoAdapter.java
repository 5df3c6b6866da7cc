/*
 * Binds a list of map-backed rows to two card layouts: the last row uses the bottom item binding
 * and every earlier row the regular one, chosen by comparing the position with getDataSize() - 1.
 * Each row shows a title, a subtitle, an icon, a count of its comma-separated "tools" entries and
 * one chip per entry. A long press on a chip opens a dialog whose confirm button goes to an
 * outside listener object built with the adapter, the dialog and the chip. Whether a card is
 * expanded is stored in the "config" preferences under the row title. Binding reads that flag, and
 * the toggle handlers flip it. The public static on... methods pass their arguments to private
 * handlers so that listener classes outside the adapter can reach them.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.DialogItemClickListener;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.activity.ChipClickListener;
import com.ralverel.simple.activity.DialogActionClickListener2;
import com.ralverel.simple.activity.DialogClickListener2;
import com.ralverel.simple.activity.MultiClickListener;
import com.ralverel.simple.activity.PlayerController;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.DialogPermissionBinding;
import com.ralverel.simple.databinding.FragmentHomeTwoBinding;
import com.ralverel.simple.databinding.ItemHomeTwoBinding;
import com.ralverel.simple.databinding.ItemHomeTwoBottomBinding;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.ActionClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class HomeTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Fragment binding whose root is handed to TransitionManager by the toggle handlers, so that
     * the rows around a card animate while the card changes height.
     */
    FragmentHomeTwoBinding fragmentHomeTwoBinding;

    public HomeTwoAdapter(FragmentHomeTwoBinding fragmentHomeTwoBinding, ArrayList<HashMap<String, Object>> list) {
        super(list);
        this.fragmentHomeTwoBinding = fragmentHomeTwoBinding;
    }

        /**
         * Passes the chip's text to KeywordRouter with the adapter context.
         */
        private void chipClick(Chip chip, View view) {
            KeywordRouter.routeKeyword(context, String.valueOf(chip.getText()));
        }

        /**
         * Only closes the dialog it is given.
         */
        private static void dismissDialog(AlertDialog dialog, View view) {
            dialog.dismiss();
        }

        /**
         * Closes the dialog first, then checks whether the chip text appears anywhere in the
         * string form of MainActivity.list. This is a substring test on the whole list's toString,
         * so text that is part of a longer stored name also counts as present. Only when the text
         * is absent is it passed to Utils.saveHistory. Both branches show a toast.
         */
        private void removeChipConfirm(AlertDialog dialog, Chip chip, View view) {
            dialog.dismiss();
            if (String.valueOf(MainActivity.list).contains(String.valueOf(chip.getText())))
                Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
            else {
                Utils.saveHistory(context, String.valueOf(chip.getText()));
                Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * Uses groupCard's current visibility to decide the direction. Expanded shows the group
         * and the count text and hides img, and collapsed does the reverse. The new state is
         * written under the row's title so the next bind restores it. beginDelayedTransition has
         * to run before the visibility changes so that AutoTransition can record the starting
         * layout.
         */
        private void toggleBottomCard(ItemHomeTwoBottomBinding binding, HashMap map, View view) {
            TransitionManager.beginDelayedTransition(fragmentHomeTwoBinding.getRoot(), new AutoTransition());
            if (binding.groupCard.getVisibility() == View.VISIBLE) {
                binding.groupCard.setVisibility(View.GONE);
                binding.text.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(map.get("title")), false).apply();
            } else {
                binding.groupCard.setVisibility(View.VISIBLE);
                binding.text.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(map.get("title")), true).apply();
            }
        }

        /**
         * Same action as chipClick: the chip text is passed to KeywordRouter.
         */
        private void chipClickAlt(Chip chip, View view) {
            KeywordRouter.routeKeyword(context, String.valueOf(chip.getText()));

        }

        private static void dismissPermissionDialog(AlertDialog dialog, View view) {
            dialog.dismiss();
        }

        /**
         * Closes the dialog and skips text already found by the same substring test as
         * removeChipConfirm. Otherwise it wraps the chip text in a map under "name" and inserts it
         * at index 0, so the newest entry comes first. It then serialises the whole list with the
         * shared Gson instance into "collect". The save must come after the insert, or the stored
         * JSON would lack the new entry.
         */
        private void addChipConfirm(AlertDialog dialog, Chip chip, View view) {
            dialog.dismiss();
            if (String.valueOf(MainActivity.list).contains(String.valueOf(chip.getText())))
                Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
            else {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("name", String.valueOf(chip.getText()));
                MainActivity.list.add(0, hashMap);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("collect", GsonFactory.getSingletonGson().toJson(MainActivity.list)).apply();
                Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Same expand and collapse logic as toggleBottomCard, written for the regular row binding
         * type.
         */
        private void toggleItemCard(ItemHomeTwoBinding binding, HashMap map, View view) {
            TransitionManager.beginDelayedTransition(fragmentHomeTwoBinding.getRoot(), new AutoTransition());
            if (binding.groupCard.getVisibility() == View.VISIBLE) {
                binding.groupCard.setVisibility(View.GONE);
                binding.text.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(map.get("title")), false).apply();
            } else {
                binding.groupCard.setVisibility(View.VISIBLE);
                binding.text.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(map.get("title")), true).apply();
            }
        }

    /**
     * Reads the input two characters at a time, using each character's index in a lookup string as
     * the high and low nibble of one byte, so an odd trailing character is dropped. The first byte
     * is XORed with a fixed constant. Each later byte is XORed with the already transformed byte
     * before it and with a key taken from n, so every output byte depends on all earlier ones.
     * Input shorter than two characters leaves the array empty, so array[0] throws; the catch
     * prints the trace and returns an empty string.
     */
    public static String stringDecrypt(String string, int n) {
        try {
            final int length = string.length() / 2;
            final char[] charArray = string.toCharArray();
            final byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                array[i] = (byte)(("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            final byte b = (byte)(n ^ 0xD);
            array[0] = (byte)(array[0] ^ 0x1E);
            for (int j = 1; j < length; ++j) {
                array[j] = (byte)(array[j] ^ array[j - 1] ^ b);
            }
            return new String(array, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * The static forwarders pass every argument straight through to the matching private handler,
     * which lets listener objects that hold an adapter call handlers they cannot see.
     */
    public static void onChipClick(HomeTwoAdapter class0, Chip chip, View view) {
        class0.chipClick(chip, view);
    }

    public static void onChipClickAlt(HomeTwoAdapter class0, Chip chip, View view) {
        class0.chipClickAlt(chip, view);
    }

    /**
     * This forwarder and onDismissPermissionDialog each reach the other's like-named helper. Both
     * helpers only dismiss, so the two behave the same.
     */
    public static void onDismissDialog(AlertDialog alertDialog, View view) {
        dismissPermissionDialog(alertDialog, view);
    }

    public static void onChipAddConfirm(HomeTwoAdapter class0, AlertDialog alertDialog, Chip chip, View view) {
        class0.addChipConfirm(alertDialog, chip, view);
    }

    public static void onBottomCardToggle(HomeTwoAdapter class0, ItemHomeTwoBottomBinding object, HashMap hashMap, View view) {
        class0.toggleBottomCard(object, hashMap, view);
    }

    public static void onItemCardToggle(HomeTwoAdapter class0, ItemHomeTwoBinding object, HashMap hashMap, View view) {
        class0.toggleItemCard(object, hashMap, view);
    }

    public static void onDismissPermissionDialog(AlertDialog alertDialog, View view) {
        dismissDialog(alertDialog, view);
    }

    public static void onChipRemoveConfirm(HomeTwoAdapter class0, AlertDialog alertDialog, Chip chip, View view) {
        class0.removeChipConfirm(alertDialog, chip, view);
    }

    /**
     * Returns the position itself as the view type, so the last row's type equals getDataSize() -
     * 1, the value onCreateView tests.
     */
    @Override
    public int getItemViewType(int adapterPosition, HashMap<String, Object> hashMap) {
        return adapterPosition;
    }

    @Override
    @SuppressLint({""})
    public void onBindView(ViewBinding binding, HashMap<String, Object> hashMap, int viewType, int adapterPosition, ArrayList<HashMap<String, Object>> list) {
        // This test must pick the same row as onCreateView, or the cast below fails with a
        // ClassCastException.
        if (adapterPosition == getDataSize() - 1) {
            ItemHomeTwoBottomBinding itemHomeTwoBottomBinding = (ItemHomeTwoBottomBinding) binding;
            (itemHomeTwoBottomBinding).title.setText(String.valueOf((hashMap).get("title")));
            (itemHomeTwoBottomBinding).subTitle.setText(String.valueOf((hashMap).get("subtitle")));
            (itemHomeTwoBottomBinding).icon.setImageDrawable((Drawable) (hashMap).get("icon"));
            (itemHomeTwoBottomBinding).text.setText(new StringBuilder().append(String.valueOf(hashMap.get("tools")).split(",").length).append(stringDecrypt("", 74)).toString());
            // Uses String.split, which drops trailing empty pieces: "a,b,c" gives three chips and
            // "a,b," gives two. A missing "tools" key becomes the text "null", which gives one
            // chip with that label. The count text on the line above uses the same split, so it
            // always matches the number of chips.
            String[] strred = String.valueOf((hashMap).get("tools")).split(",");
            // Clears earlier chips so that a row bound again does not pile up chips from its last
            // bind.
            itemHomeTwoBottomBinding.group.removeAllViews();
            for (String str : strred) {
                // Inflates with the group as parent and attachToRoot set to false, so the chip
                // gets the group's layout params but is only attached by the addView call at the
                // end of the loop.
                Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(2131427606, itemHomeTwoBottomBinding.group, false);
                chip.setText(str);
                chip.setOnClickListener(new ChipClickListener(1, this, chip));
                // Builds a new dialog on every long press. show() runs before the window
                // attributes are read and changed. Returning true consumes the long press so that
                // the chip's click listener does not also fire.
                chip.setOnLongClickListener(v -> {
                    DialogPermissionBinding dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(dialogPermissionBinding.getRoot()).create();
                    alertDialog.show();
                    WindowManager.LayoutParams layoutParams;
                    layoutParams = Objects.requireNonNull(alertDialog.getWindow()).getAttributes();
                    // Sets the dialog to about 80% of the screen width. The integer division
                    // happens first: 1080 / 10 * 8 = 864, and 1085 also gives 108 * 8 = 864.
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    alertDialog.getWindow().setAttributes(layoutParams);

                    dialogPermissionBinding.lottie.setAnimation("main_dialog.json");
                    dialogPermissionBinding.title.setText(stringDecrypt("", 74));
                    dialogPermissionBinding.subTitle.setText(new StringBuilder().append(stringDecrypt("", 74)).append(chip.getText()).append(stringDecrypt("", 74)).toString());
                    dialogPermissionBinding.button1.setText("取消");
                    dialogPermissionBinding.button2.setText("收藏");
                    dialogPermissionBinding.button1.setOnClickListener(new DialogClickListener2(alertDialog, 1));
                    dialogPermissionBinding.button2.setOnClickListener(new ActionClickListener(this, alertDialog, chip, 7));
                    return true;
                });
                itemHomeTwoBottomBinding.group.addView(chip);

            }
            // Defaults to true, so a title that has never been stored starts expanded. The put
            // writes the same value back, so after the first bind every title shown has an
            // explicit entry.
            if (context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(String.valueOf(hashMap.get("title")), true)) {
                (itemHomeTwoBottomBinding).groupCard.setVisibility(View.VISIBLE);
                (itemHomeTwoBottomBinding).text.setVisibility(View.VISIBLE);
                (itemHomeTwoBottomBinding).img.setVisibility(View.GONE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get("title")), true).apply();
            } else {
                (itemHomeTwoBottomBinding).groupCard.setVisibility(View.GONE);
                (itemHomeTwoBottomBinding).text.setVisibility(View.GONE);
                (itemHomeTwoBottomBinding).img.setVisibility(View.VISIBLE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get("title")), false).apply();
            }
            (itemHomeTwoBottomBinding).cardview.setOnClickListener(new DialogItemClickListener(this, itemHomeTwoBottomBinding, hashMap, 5));
        } else {
            // Every row except the last. The steps match the bottom branch, but the chip click,
            // the dialog buttons and the card click go to different listener classes.
            ItemHomeTwoBinding itemHomeTwoBinding = (ItemHomeTwoBinding) binding;
            (itemHomeTwoBinding).title.setText(String.valueOf((hashMap).get("title")));
            (itemHomeTwoBinding).subTitle.setText(String.valueOf((hashMap).get("subtitle")));
            (itemHomeTwoBinding).icon.setImageDrawable((Drawable) (hashMap).get("icon"));
            (itemHomeTwoBinding).text.setText(new StringBuilder().append(String.valueOf(hashMap.get("tools")).split(",").length).append(stringDecrypt("", 74)).toString());
            String[] strred = String.valueOf((hashMap).get("tools")).split(",");
            itemHomeTwoBinding.group.removeAllViews();
            // Same chip build as the bottom branch: the group is cleared above, and each split
            // piece becomes one inflated chip.
            for (String string : strred) {
                Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(2131427606, itemHomeTwoBinding.group, false);
                chip.setText(string);
                chip.setOnClickListener(new MultiClickListener(2, this, chip));
                chip.setOnLongClickListener(v -> {
                    DialogPermissionBinding dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setView(dialogPermissionBinding.getRoot()).create();
                    alertDialog.show();
                    WindowManager.LayoutParams layoutParams;
                    layoutParams = Objects.requireNonNull(alertDialog.getWindow()).getAttributes();
                    // Same 80% width rule as the bottom-row dialog, with integer division first.
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    alertDialog.getWindow().setAttributes(layoutParams);

                    dialogPermissionBinding.lottie.setAnimation("main_dialog.json");
                    dialogPermissionBinding.title.setText(stringDecrypt("", 74));
                    dialogPermissionBinding.subTitle.setText(new StringBuilder().append(stringDecrypt("", 74)).append(chip.getText()).append(stringDecrypt("", 74)).toString());
                    dialogPermissionBinding.button1.setText("取消");
                    dialogPermissionBinding.button2.setText("收藏");
                    dialogPermissionBinding.button1.setOnClickListener(new DialogDismissListener(alertDialog, 0));
                    dialogPermissionBinding.button2.setOnClickListener(new DialogActionClickListener2(this, alertDialog, chip, 3));
                    return true;

                });

                itemHomeTwoBinding.group.addView(chip);
            }
            // Same default-true read and write-back as the bottom branch, keyed by this row's
            // title.
            if (context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(String.valueOf(hashMap.get("title")), true)) {
                (itemHomeTwoBinding).groupCard.setVisibility(View.VISIBLE);
                (itemHomeTwoBinding).text.setVisibility(View.VISIBLE);
                (itemHomeTwoBinding).img.setVisibility(View.GONE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get("title")), true).apply();
            } else {
                (itemHomeTwoBinding).groupCard.setVisibility(View.GONE);
                (itemHomeTwoBinding).text.setVisibility(View.GONE);
                (itemHomeTwoBinding).img.setVisibility(View.VISIBLE);
                context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get("title")), false).apply();
            }
            (itemHomeTwoBinding).cardview.setOnClickListener(new PlayerController(this, itemHomeTwoBinding, hashMap, 5));
        }
    }

    /**
     * Picks the binding class by comparing its int argument with the last index, the same rule
     * onBindView uses for the position. The two must agree, because onBindView casts to the class
     * chosen here.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int adapterPosition) {
        if (adapterPosition == getDataSize() - 1) return ItemHomeTwoBottomBinding.class;
        else return ItemHomeTwoBinding.class;
    }

}
