package com.ralverel.simple.hide.chiguawang;

import android.content.Intent;

import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

/** The answer for a tapped post of the v1 list (posts/view/<id>): the detail screen shows it. */
public final class CgwItemCallback extends BodyReader {

    public final CgwOneList1Fragment$2 owner;

    public CgwItemCallback(CgwOneList1Fragment$2 owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, Object body) {
        Utils.loadingDialog.dismiss();
        CgwOneList1Fragment fragment = owner.owner;
        Intent intent = new Intent(fragment.context, CgwDetailActivity.class);
        intent.putExtra(CgwDetailActivity.EXTRA_DATA, (String) body);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(Exception e) {
        Utils.loadingDialog.dismiss();
    }
}
