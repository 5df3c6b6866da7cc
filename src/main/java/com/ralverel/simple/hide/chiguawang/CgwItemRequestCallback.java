package com.ralverel.simple.hide.chiguawang;

import android.content.Intent;

import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

/** The media answer of a tapped post: the detail screen shows it. */
public final class CgwItemRequestCallback extends BodyReader {

    public final CgwOneListFragment$3 owner;

    public CgwItemRequestCallback(CgwOneListFragment$3 owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, Object body) {
        Utils.loadingDialog.dismiss();
        CgwOneListFragment fragment = owner.this$0;
        Intent intent = new Intent(fragment.context, CgwDetailActivity.class);
        intent.putExtra(CgwDetailActivity.EXTRA_DATA, (String) body);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(Exception e) {
        Utils.loadingDialog.dismiss();
    }
}
