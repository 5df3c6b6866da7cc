package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentAppListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentAppListBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 34).concat(missingId));
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String encoded, int seed)
  {
      try{
          int length= encoded.length()/2;
          char[] chars=encoded.toCharArray();
          byte[] bytes=new byte[length];
          for (int i = 0; i < length; i++) {
              bytes[i] = (byte) ((  "".indexOf(chars[i * 2 ]) << 4) | (   "".indexOf(chars[i * 2 + 1])    ));
          }
          byte key = (byte) (seed ^ 0x20);
          bytes[0] = (byte) (bytes[0] ^ 0x41);
          for (int index = 1; index < length; index++){
              bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ key);
          }
          return new String(bytes, "");
      }catch (Exception e){
          e.printStackTrace();
      }
      return "";
  }

}
