package androidx.fragment.app;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ralverel.simple.activity.PictureSketchActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.VxatApkDialogCallback;
import com.ralverel.simple.fragment.VxatApkFragmentClosure2;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import http.HttpRequest2;

/** The app's own listener dispatcher that the shrinker placed in this package: {@code kind} selects the action. */
public final class ResultItemDispatcher implements ActivityResultCallback, BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ResultItemDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        PictureSketchActivity.dispatchImagePicked((PictureSketchActivity) this.target, (Uri) result);
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // an app of the list: fetch its page; the callback shows its description and download links
        VxatApkFragmentClosure2 holder = (VxatApkFragmentClosure2) this.target;
        HashMap map = (HashMap) data;
        Utils.showLoadingDialog(holder.fragment.context);
        HttpRequest2 request = new HttpRequest2();
        request.url = String.valueOf(map.get(""));
        request.build().enqueue(new VxatApkDialogCallback(holder, map));
    }
}
