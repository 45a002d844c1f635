/*
 * Base for a function's fragment: onCreateView inflates the subclass's layout, calls findView with
 * the root and then initWidget, and returns the root, so views looked up in findView are ready for
 * initWidget.
 */
package com.mf.mainfunctions.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vallelia.cleaner.AbsHomeActivity;

/** A function's page: inflates its layout, then runs findView and initWidget. */
public abstract class BaseModuleFutureFragment extends Fragment {
    protected boolean isVisible;

    protected abstract int getLayoutResID();

    protected abstract void findView(View root, Bundle saveInstanceState);

    protected abstract void initWidget(Bundle savedInstanceState);

    protected abstract String getSdkName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getLayoutResID(), container, false);
        findView(root, savedInstanceState);
        initWidget(savedInstanceState);
        return root;
    }

    /**
     * An empty hook callers may invoke on any page; subclasses override it to reload.
     */
    public void refresh() {
    }

    /** Whether the home screen hosts this page. */
    protected boolean parentIsHome() {
        // False when the fragment is detached, since getActivity is then null and instanceof of
        // null is false.
        return getActivity() instanceof AbsHomeActivity;
    }
}
