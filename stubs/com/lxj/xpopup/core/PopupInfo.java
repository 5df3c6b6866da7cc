// Stand-in for XPopup (com.lxj.xpopup): a small replacement written for this app, not the original library.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

/** Options a popup is shown with. */
public class PopupInfo {
    /** Edge of a drawer popup (default Left). */
    public PopupPosition popupPosition;
    /** false: the popup window covers the status bar (for full-screen screens). */
    public boolean hasStatusBar = true;
    /** false: the popup window hides the navigation bar (for full-screen screens). */
    public boolean hasNavigationBar = true;
}
