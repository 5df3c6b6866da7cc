/*
 * Click listener for which kind 0 tells the music notification manager's media controller to skip
 * to the previous track; other kinds leave playback unchanged.
 */
package app.clicklisteners;

import android.view.View;

import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.simple.activity.PictureHideActivity$1;

public final class SkipPreviousClickListener implements View.OnClickListener {

  public final int kind;

  public SkipPreviousClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // Throws NullPointerException if the connection or its controller is still null.
        MusicNotificationManager.getInstance()
                .connection.getController()
                .transportControls.skipToPrevious();
        return;
      default:
        int unused = PictureHideActivity$1.state;
        return;
    }
  }
}
