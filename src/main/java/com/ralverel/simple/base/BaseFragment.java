/*
 * Base fragment that builds its ViewBinding once, keeps the root view for later view creations,
 * and hands setup to onInitView and first-time data loading to lazyLoad.
 */
package com.ralverel.simple.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.pkgdata.StringHelper;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;

    public FragmentActivity context;

    private boolean isFirstLoad = true;

    protected View mRootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and runs onInitView; later calls return the same mRootView
        // without re-binding.
        if (mRootView == null) {
            binding = (T) StringHelper.inflateBinding(getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);
        }
        // Refreshed on every call, so context follows the activity the fragment is currently
        // attached to.
        context = requireActivity();
        return mRootView;
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity context);


    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad belongs to the instance, so lazyLoad runs on the first onResume only, not on
        // later resumes.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    public abstract void lazyLoad();//抽象方法供子类实现

}
