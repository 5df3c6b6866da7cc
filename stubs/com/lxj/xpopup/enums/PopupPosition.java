// Stand-in for XPopup (com.lxj.xpopup): a small replacement written for this app, not the original library.
package com.lxj.xpopup.enums;

/** The edge a drawer popup slides in from. */
public enum PopupPosition { Left, Right }
