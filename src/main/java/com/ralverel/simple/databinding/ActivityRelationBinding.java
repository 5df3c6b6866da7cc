/*
 * Binds the views of the activity_relation layout to typed final fields so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by its R.id in a fixed order and builds the instance
 * through the private constructor. A missing child stops binding with a NullPointerException that
 * names the first absent id, and the message prefix comes from stringDecrypt, a
 * hex-and-chained-XOR decoder that returns an empty string on any exception. The root itself must
 * be a CoordinatorLayout and fills both rootView and coordinator.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralverel.simple.R;

/**
 * Every field is final and set once by the private constructor, so the binding holds the
 * references captured when bind ran; views added or replaced later are only picked up by calling
 * bind again.
 */
public final class ActivityRelationBinding implements ViewBinding {
  /**
   * Same object as the coordinator field, since bind passes the root cast to CoordinatorLayout for
   * both; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind fills each public view field from the child whose id is the snake_case form of its name,
   * for example acButton from R.id.ac_button and littleBrother from R.id.little_brother; none can
   * be null after construction because bind throws first.
   */
  @NonNull
  public final LinearLayoutCompat acButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat backButton;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayoutCompat daughter;

  @NonNull
  public final LinearLayoutCompat equal;

  @NonNull
  public final LinearLayoutCompat father;

  @NonNull
  public final LinearLayoutCompat husband;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linear14;

  @NonNull
  public final LinearLayoutCompat linear19;

  @NonNull
  public final LinearLayoutCompat linear20;

  @NonNull
  public final LinearLayoutCompat linear3;

  @NonNull
  public final LinearLayoutCompat linear4;

  @NonNull
  public final LinearLayoutCompat linear5;

  @NonNull
  public final LinearLayoutCompat linear6;

  @NonNull
  public final LinearLayoutCompat linear9;

  @NonNull
  public final LinearLayoutCompat littleBrother;

  @NonNull
  public final LinearLayoutCompat littleSister;

  @NonNull
  public final LinearLayoutCompat mother;

  @NonNull
  public final LinearLayoutCompat mutualView;

  @NonNull
  public final LinearLayoutCompat oldBrother;

  @NonNull
  public final LinearLayoutCompat oldSister;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final LinearLayoutCompat son;

  @NonNull
  public final AppCompatTextView textview10;

  @NonNull
  public final AppCompatTextView textview11;

  @NonNull
  public final AppCompatTextView textview12;

  @NonNull
  public final AppCompatTextView textview13;

  @NonNull
  public final AppCompatTextView textview14;

  @NonNull
  public final AppCompatTextView textview15;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final AppCompatTextView textview3;

  @NonNull
  public final AppCompatTextView textview4;

  @NonNull
  public final AppCompatTextView textview5;

  @NonNull
  public final AppCompatTextView textview6;

  @NonNull
  public final AppCompatTextView textview7;

  @NonNull
  public final AppCompatTextView textview8;

  @NonNull
  public final AppCompatTextView textview9;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat wife;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so the order here must stay in step with the call at the end of
   * bind, or views would be silently assigned to the wrong fields.
   */
  private ActivityRelationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat acButton, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat backButton, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayoutCompat daughter, @NonNull LinearLayoutCompat equal,
      @NonNull LinearLayoutCompat father, @NonNull LinearLayoutCompat husband,
      @NonNull AppCompatTextView input, @NonNull LinearLayoutCompat linear,
      @NonNull LinearLayoutCompat linear14, @NonNull LinearLayoutCompat linear19,
      @NonNull LinearLayoutCompat linear20, @NonNull LinearLayoutCompat linear3,
      @NonNull LinearLayoutCompat linear4, @NonNull LinearLayoutCompat linear5,
      @NonNull LinearLayoutCompat linear6, @NonNull LinearLayoutCompat linear9,
      @NonNull LinearLayoutCompat littleBrother, @NonNull LinearLayoutCompat littleSister,
      @NonNull LinearLayoutCompat mother, @NonNull LinearLayoutCompat mutualView,
      @NonNull LinearLayoutCompat oldBrother, @NonNull LinearLayoutCompat oldSister,
      @NonNull AppCompatTextView result, @NonNull LinearLayoutCompat son,
      @NonNull AppCompatTextView textview10, @NonNull AppCompatTextView textview11,
      @NonNull AppCompatTextView textview12, @NonNull AppCompatTextView textview13,
      @NonNull AppCompatTextView textview14, @NonNull AppCompatTextView textview15,
      @NonNull AppCompatTextView textview2, @NonNull AppCompatTextView textview3,
      @NonNull AppCompatTextView textview4, @NonNull AppCompatTextView textview5,
      @NonNull AppCompatTextView textview6, @NonNull AppCompatTextView textview7,
      @NonNull AppCompatTextView textview8, @NonNull AppCompatTextView textview9,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat wife) {
    this.rootView = rootView;
    this.acButton = acButton;
    this.appbar = appbar;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.daughter = daughter;
    this.equal = equal;
    this.father = father;
    this.husband = husband;
    this.input = input;
    this.linear = linear;
    this.linear14 = linear14;
    this.linear19 = linear19;
    this.linear20 = linear20;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear9 = linear9;
    this.littleBrother = littleBrother;
    this.littleSister = littleSister;
    this.mother = mother;
    this.mutualView = mutualView;
    this.oldBrother = oldBrother;
    this.oldSister = oldSister;
    this.result = result;
    this.son = son;
    this.textview10 = textview10;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.textview15 = textview15;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.toolbar = toolbar;
    this.wife = wife;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, and adds the root
    // by hand on the next lines. This way bind receives the inflated root itself rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_relation, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from rootView, or throws NullPointerException naming the first id that
   * could not be found. rootView must be a CoordinatorLayout, or the cast fails with
   * ClassCastException, which this method does not catch.
   */
  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each step assigns it before the search, so after a
    // break it still names the id that was missing.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error path after
    // the block, and only a full run reaches the return inside it.
    missingId: {
      id = R.id.ac_button;
      // findChildViewById searches beneath rootView for the id, and its result type is inferred
      // from the assignment. A view of a different class under this id therefore fails with
      // ClassCastException instead of taking the missing-id path.
      LinearLayoutCompat acButton = ViewBindings.findChildViewById(rootView, id);
      if (acButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if ac_button and toolbar are both absent, only
      // ac_button is reported, because the first break ends the block.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayoutCompat backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root serves as the coordinator field as well, so this cast and the one in the
      // constructor call both require the root to be a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.daughter;
      LinearLayoutCompat daughter = ViewBindings.findChildViewById(rootView, id);
      if (daughter == null) {
        break missingId;
      }

      id = R.id.equal;
      LinearLayoutCompat equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.father;
      LinearLayoutCompat father = ViewBindings.findChildViewById(rootView, id);
      if (father == null) {
        break missingId;
      }

      id = R.id.husband;
      LinearLayoutCompat husband = ViewBindings.findChildViewById(rootView, id);
      if (husband == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear14;
      LinearLayoutCompat linear14 = ViewBindings.findChildViewById(rootView, id);
      if (linear14 == null) {
        break missingId;
      }

      id = R.id.linear19;
      LinearLayoutCompat linear19 = ViewBindings.findChildViewById(rootView, id);
      if (linear19 == null) {
        break missingId;
      }

      id = R.id.linear20;
      LinearLayoutCompat linear20 = ViewBindings.findChildViewById(rootView, id);
      if (linear20 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayoutCompat linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayoutCompat linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayoutCompat linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayoutCompat linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayoutCompat linear9 = ViewBindings.findChildViewById(rootView, id);
      if (linear9 == null) {
        break missingId;
      }

      id = R.id.little_brother;
      LinearLayoutCompat littleBrother = ViewBindings.findChildViewById(rootView, id);
      if (littleBrother == null) {
        break missingId;
      }

      id = R.id.little_sister;
      LinearLayoutCompat littleSister = ViewBindings.findChildViewById(rootView, id);
      if (littleSister == null) {
        break missingId;
      }

      id = R.id.mother;
      LinearLayoutCompat mother = ViewBindings.findChildViewById(rootView, id);
      if (mother == null) {
        break missingId;
      }

      id = R.id.mutual_view;
      LinearLayoutCompat mutualView = ViewBindings.findChildViewById(rootView, id);
      if (mutualView == null) {
        break missingId;
      }

      id = R.id.old_brother;
      LinearLayoutCompat oldBrother = ViewBindings.findChildViewById(rootView, id);
      if (oldBrother == null) {
        break missingId;
      }

      id = R.id.old_sister;
      LinearLayoutCompat oldSister = ViewBindings.findChildViewById(rootView, id);
      if (oldSister == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.son;
      LinearLayoutCompat son = ViewBindings.findChildViewById(rootView, id);
      if (son == null) {
        break missingId;
      }

      id = R.id.textview10;
      AppCompatTextView textview10 = ViewBindings.findChildViewById(rootView, id);
      if (textview10 == null) {
        break missingId;
      }

      id = R.id.textview11;
      AppCompatTextView textview11 = ViewBindings.findChildViewById(rootView, id);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.textview12;
      AppCompatTextView textview12 = ViewBindings.findChildViewById(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.textview13;
      AppCompatTextView textview13 = ViewBindings.findChildViewById(rootView, id);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview14;
      AppCompatTextView textview14 = ViewBindings.findChildViewById(rootView, id);
      if (textview14 == null) {
        break missingId;
      }

      id = R.id.textview15;
      AppCompatTextView textview15 = ViewBindings.findChildViewById(rootView, id);
      if (textview15 == null) {
        break missingId;
      }

      id = R.id.textview2;
      AppCompatTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      AppCompatTextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      AppCompatTextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      AppCompatTextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      AppCompatTextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      AppCompatTextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.textview8;
      AppCompatTextView textview8 = ViewBindings.findChildViewById(rootView, id);
      if (textview8 == null) {
        break missingId;
      }

      id = R.id.textview9;
      AppCompatTextView textview9 = ViewBindings.findChildViewById(rootView, id);
      if (textview9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wife;
      LinearLayoutCompat wife = ViewBindings.findChildViewById(rootView, id);
      if (wife == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the arguments follow the constructor's
      // parameter order one for one, and rootView is passed again as coordinator.
      return new ActivityRelationBinding((CoordinatorLayout) rootView, acButton, appbar,
          backButton, coordinator, daughter, equal, father, husband, input, linear, linear14,
          linear19, linear20, linear3, linear4, linear5, linear6, linear9, littleBrother,
          littleSister, mother, mutualView, oldBrother, oldSister, result, son, textview10,
          textview11, textview12, textview13, textview14, textview15, textview2, textview3,
          textview4, textview5, textview6, textview7, textview8, textview9, toolbar, wife);
    }
    // getResourceName expands the integer id to its full package:type/entry name, so the message
    // carries the readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix decoded by stringDecrypt with pad 105, followed by the resource
    // name; if the decode fails and returns an empty prefix, the resource name still appears in
    // the message.
    throw new NullPointerException(stringDecrypt("",105).concat(missingId));
  }

  /**
   * 字符串解密
   * @param enString 十六进制密文
   * @param pad 异或密钥
   * @return 解密后的字符串，失败时返回空串
   */
  public static String stringDecrypt(String enString,int pad){
    // Every exception raised while decoding, such as an out-of-range index or an unknown charset
    // name, is caught below, so callers never see one and receive an empty string instead.
    try {
      //Hex转byte
      int len = enString.length()/2;
      // Two hex characters make one byte, so len is half the input length rounded down, and an odd
      // trailing character is ignored.
      char[] arr = enString.toCharArray();
      byte[] dnBytes = new byte[len];
      for(int i=0;i<len;i++){
        // Each character's digit value is its position in the string passed to indexOf; the first
        // character of the pair supplies the high four bits and the second the low four. A
        // character not found gives -1, whose sign bits survive the OR and the byte cast, so that
        // byte becomes a value from 0xF0 to 0xFF.
        dnBytes[i] = (byte)(("".indexOf(arr[i*2])<<4)| "".indexOf(arr[i*2+1]));
      }
      //解密：每个字节与前一个已解密字节链式异或
      byte key = (byte) (pad^0x7c);
      // The first byte is XORed only with the fixed 0x11. The key derived from pad (pad XOR 0x7c,
      // so 105 gives 0x15) applies from the second byte on. An input shorter than two characters
      // leaves len at 0, so this index throws and the catch returns an empty string.
      byte prev = (byte) (dnBytes[0]^0x11);
      dnBytes[0] = prev;
      for(int i=1;i<len;i++){
        // Each output byte is the previous output XOR the current input XOR the key, so one
        // altered input byte changes every output byte after it. For example, with key 0x15 and
        // input bytes 0x20, 0x30, the first output is 0x20^0x11 = 0x31 and the second is
        // 0x31^0x30^0x15 = 0x14.
        prev = (byte) (prev ^ dnBytes[i] ^ key);
        dnBytes[i] = prev;
      }
      // The bytes become text in the charset named by the second argument; a name the platform
      // does not support throws UnsupportedEncodingException, which the catch turns into an empty
      // string.
      return new String(dnBytes,"");
    } catch (Exception e) {
      // Prints the stack trace before falling back, so a failed decode shows up in the log while
      // the caller still gets a non-null, empty string.
      e.printStackTrace();
      return "";
    }
  }
}
