package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.ralverel.simple.activity.ActionClickListener;
import com.ralverel.simple.activity.ClassDescriptor;
import com.ralverel.simple.activity.DialogButtonClickListener;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.StickerSearchActivity;
import com.ralverel.simple.activity.StickerSearchActivity$1;
import com.ralverel.simple.databinding.DialogEditTaskBinding;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The rules the shared listener classes carry for the screens that hand their buttons to them. */
@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    private static final String ANSWER_KEY = Utils.decryptString("f80b540a3b7f121e6d26137d");
    private static final String PACKAGE_KEY = Utils.decryptString("f80b540a3b7f103d5d342149");
    private static final String MARKER_KEY = Utils.decryptString("f80b540a3b7f1312733a1f6e");

    @After
    public void forgetConfig() {
        FirstActivity.config.clear();
    }

    private AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).create().get();
    }

    @Test
    public void unlockTaskRefusesAnEmptyAWrongAndAnUninstalledAnswer() {
        AppCompatActivity activity = activity();
        FirstActivity.config.put(ANSWER_KEY, "4711");
        FirstActivity.config.put(PACKAGE_KEY, "org.example.not.installed");
        FirstActivity.config.put(MARKER_KEY, "unlock");
        DialogEditTaskBinding binding = DialogEditTaskBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.show();
        ActionClickListener submit = new ActionClickListener(activity, dialog, binding);

        submit.onClick(new View(activity));
        assertEquals(Utils.decryptString("f4134c0b0279223474143757341f43"), String.valueOf(binding.textInputLayout.getError()));

        binding.textInputEditText.setText("1234");
        submit.onClick(new View(activity));
        assertEquals(Utils.decryptString("f91e7d3513753c2959251354"), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The right answer still needs the task's app installed: no marker file, the dialog stays.
        binding.textInputEditText.setText("4711");
        submit.onClick(new View(activity));
        assertEquals(Utils.decryptString("f41b501e29413015410d08451e076430134c053e513a3676151f5c18175a151f763e3a4c200b540a3b7f"), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(new File(activity.getFilesDir(), "unlock").exists());
    }

    @Test
    public void dismissButtonClosesItsDialog() {
        AppCompatActivity activity = activity();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("m").create();
        dialog.show();
        new DialogButtonClickListener(dialog, 0).onClick(new View(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void audioPickerAsksForVideoFiles() {
        List<Object> asked = new ArrayList<>();
        ActivityResultLauncher<String> launcher = new ActivityResultLauncher<String>() {
            @Override
            public void launch(String input, ActivityOptionsCompat options) {
                asked.add(input);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<String, ?> getContract() {
                return new ActivityResultContracts.GetContent();
            }
        };
        new ClassDescriptor(launcher, 0).onClick(new View(activity()));
        assertEquals(List.of("video/*"), asked);
    }

    @Test
    public void stickerDialogOpensAndCopiesTheStickersAddressOnTheImageHost() {
        StickerSearchActivity activity = Robolectric.buildActivity(StickerSearchActivity.class).setup().get();
        HashMap<String, Object> sticker = new HashMap<>();
        sticker.put("path", "2023/05/cat.gif");
        String address = "https://image.dbbqb.com/2023/05/cat.gif";

        AlertDialog open = new AlertDialog.Builder(activity).setMessage("m").create();
        open.show();
        new CopyClickListener(new StickerSearchActivity$1(activity), open, sticker, 1).onClick(new View(activity));
        assertFalse(open.isShowing());
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(address, browser.getStringExtra("url"));

        AlertDialog copy = new AlertDialog.Builder(activity).setMessage("m").create();
        copy.show();
        new CopyClickListener(new StickerSearchActivity$1(activity), copy, sticker, 13).onClick(new View(activity));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
