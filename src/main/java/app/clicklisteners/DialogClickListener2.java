/*
 * One click listener that serves three unrelated dialogs, choosing its behaviour by the kind
 * number and casting the three Object slots to whatever that kind expects. A kind paired with the
 * wrong objects fails with a ClassCastException. Kind 0 hands the click to MusicActivity's
 * edit-sheet handler. Kind 1 checks the edit-task input against a value in FirstActivity.config,
 * checks that a configured package is installed, then clears a file and dismisses the dialog. Any
 * other kind dismisses its dialog and opens BrowserActivity with a value taken from a map.
 */
package app.clicklisteners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.MainActivity$2;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.ShortVideoTestActivity;
import com.ralverel.simple.activity.ShortVideoTestActivity$1;
import com.ralverel.simple.databinding.DialogEditTaskBinding;
import com.ralverel.simple.databinding.DialogSheetEditBinding;
import com.ralverel.simple.utils.FileUtils;

import java.util.HashMap;

public final class DialogClickListener2 implements View.OnClickListener {

   public final int kind;
   /**
    * An activity for kind 0, a MainActivity$2 instance for kind 1, a ShortVideoTestActivity$1
    * instance otherwise.
    */
   public final Object target;
   /**
    * A view binding for kinds 0 and 1, but the AlertDialog itself for the default kind.
    */
   public final Object binding;
   /**
    * The dialog for kinds 0 and 1, but a HashMap of item data for the default kind.
    */
   public final Object dialog;

   /**
    * The arguments come in a different order from the fields: target, binding, dialog, then kind.
    */
   public DialogClickListener2(Object target, Object binding, Object dialog, int kind) {
      this.kind = kind;
      this.target = target;
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int k = kind;
      Object d = dialog;
      Object b = binding;
      Object t = target;
      switch (k) {
         case 0:
            MusicActivity.onEditSheetClick((MusicActivity) t, (DialogSheetEditBinding) b, (BottomSheetDialog) d, view);
            return;
         case 1:
            MainActivity$2 tThis = (MainActivity$2) t;
            DialogEditTaskBinding dialogEditTaskBinding = (DialogEditTaskBinding) b;
            AlertDialog alertDialog = (AlertDialog) d;
            // Empty input shows the error on the layout and leaves the dialog open.
            if (TextUtils.isEmpty(dialogEditTaskBinding.textInputEditText.getText())) {
               dialogEditTaskBinding.textInputLayout.setError(
                  MainActivity$2.decryptConfigString("d90857101962392f6f0f2c4c2f0458"));
               dialogEditTaskBinding.textInputLayout.setErrorEnabled(true);
            } else if (!String.valueOf(dialogEditTaskBinding.textInputEditText.getText())
                  .equals(String.valueOf(
                     FirstActivity.config.get(MainActivity$2.decryptConfigString("d5104f1120640905763d0866"))))) {
               // A wrong entry only shows a toast; the dialog stays open so the user can retry.
               Toast.makeText(
                     tThis.this$0.context,
                     MainActivity$2.decryptConfigString("d405662e086e2732423e084f"),
                     Toast.LENGTH_SHORT)
                  .show();
            } else {
               // A missing config key gives the package name "null", which the lookup below
               // reports as not installed.
               String packageName = String.valueOf(
                  FirstActivity.config.get(MainActivity$2.decryptConfigString("d5104f1120640b26462f3a52")));
               // Check whether the configured package is installed
               boolean installed = true;
               try {
                  // Flag 1 is PackageManager.GET_ACTIVITIES; the lookup throws
                  // NameNotFoundException when the package is absent.
                  tThis.this$0.context.getPackageManager().getPackageInfo(packageName, 1);
               } catch (PackageManager.NameNotFoundException e) {
                  installed = false;
               }
               if (!installed) {
                  Toast.makeText(
                        tThis.this$0.context,
                        MainActivity$2.decryptConfigString("d9004b05325a2b0e5a16135e051c7f2b08571e254a212d6d0e0447030c410e046d2521573b104f112064"),
                        Toast.LENGTH_SHORT)
                     .show();
               } else {
                  // The path is the files directory, a string from decryptConfigString, and a file
                  // name from config, joined in that order.
                  FileUtils.clearFile(tThis.this$0.getFilesDir()
                        + MainActivity$2.decryptConfigString("1e")
                        + FirstActivity.config
                           .get(MainActivity$2.decryptConfigString("d5104f112064080968210475")));
                  Toast.makeText(
                        tThis.this$0.context,
                        MainActivity$2.decryptConfigString("d72b65021d4a18046d2521573b104f112064011c7f25204629355a23205a382471171d4a182f620e25640f004b05325a"),
                        Toast.LENGTH_SHORT)
                     .show();
                  // The dialog is dismissed only on this path, after the file is cleared.
                  alertDialog.dismiss();
               }
            }
            return;
         default:
            ShortVideoTestActivity$1 tThis2 = (ShortVideoTestActivity$1) t;
            AlertDialog alertDialog2 = (AlertDialog) b;
            HashMap hashMap = (HashMap) d;
            // The dialog closes before the browser starts, so it is gone when the user comes back.
            alertDialog2.dismiss();
            ShortVideoTestActivity shortVideoTestActivity = tThis2.this$0;
            Intent intent = new Intent(shortVideoTestActivity.context, BrowserActivity.class);
            // A missing map key puts the text "null" into the extra.
            intent.putExtra(
               ShortVideoTestActivity$1.decryptString("580a13"),
               String.valueOf(hashMap.get(ShortVideoTestActivity$1.decryptString("440907"))));
            shortVideoTestActivity.startActivity(intent);
            return;
      }
   }
}
