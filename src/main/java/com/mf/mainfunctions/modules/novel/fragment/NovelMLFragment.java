/*
 * Shows the novel page as a fragment. findView binds the views and wires the click handlers: one
 * opens NovelManActivity in old mode, and one asks through a confirm dialog before hiding the
 * old-novel row for good. setUserVisibleHint drives the rest. Showing the page logs the show and
 * notes the start time. Hiding it, or onStop while it is still visible, calls addShortCutIcon,
 * which may request a pinned home-screen shortcut. hideToolbar toggles the toolbar and, when
 * allowed, the old-novel row.
 */
package com.mf.mainfunctions.modules.novel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.b.common.util.NovelUtils;
import com.b.common.util.ShortcutUtils;
import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.R$layout;
import com.mf.mainfunctions.R$mipmap;
import com.mf.mainfunctions.R$string;
import com.mf.mainfunctions.base.BaseModuleFutureFragment;
import com.mf.mainfunctions.modules.novel.NovelManActivity;

import dl.h6.NovelShortcutReceiver;
import dl.j6.NovelShortcutRule;
import dl.t9.ConfirmDialog;
import dl.w3.StatusBarUtils;
import dl.v.EntrySource;
import dl.w8.EventLog;
import dl.y.FunctionPrefs;

public class NovelMLFragment extends BaseModuleFutureFragment {
    private static final String TAG = "NovelMLFragment";

    private Toolbar toolbar;
    private ImageView ivBack;
    private ImageView ivClose;
    private RelativeLayout rlOldNovel;
    private TextView tvOldEntrance;
    /**
     * True while the page is hidden from the user. Only setUserVisibleHint sets it, and onStop
     * reads it so that a hide that has already tried the shortcut is not followed by a second
     * attempt.
     */
    private boolean isAddingIcon;
    /**
     * Wall-clock milliseconds of the latest show, set in setUserVisibleHint.
     */
    private long startTime;

    private void addShortCutIcon() {
        if (getActivity() == null) return;
        // Continues only when NovelShortcutRule accepts the activity and the time the page became visible.
        // startTime is still 0 if the page was never shown.
        if (NovelShortcutRule.shouldRequest(getActivity(), startTime)) {
            String name = getString(R$string.free_novel);
            ShortcutUtils.requestPinShortcut(getActivity(), name, NovelManActivity.class, R$mipmap.novel_short_icon, "novelIcon", NovelShortcutReceiver.class);
            // Records that the shortcut was requested, then logs what isShortcutPinned returns
            // for "novelIcon". That id must match the one passed to requestPinShortcut just above.
            FunctionPrefs.putBoolean("has_request_icon_novel", true);
            EventLog.log("Shortcut_Novels", "result" + ShortcutUtils.isShortcutPinned(getActivity(), "novelIcon"));
        }
    }

    /**
     * The activity argument is never read, and the instance gets no arguments bundle.
     */
    public static NovelMLFragment getInstance(Activity activity) {
        return new NovelMLFragment();
    }

    @Override
    protected void findView(View root, Bundle saveInstanceState) {
        toolbar = root.findViewById(R$id.toolbar);
        ivBack = root.findViewById(R$id.iv_back);
        rlOldNovel = root.findViewById(R$id.rl_old_novel);
        tvOldEntrance = root.findViewById(R$id.tv_old_novel);
        ivClose = root.findViewById(R$id.iv_close_old);
        // Reopens the novel activity in its old-entrance mode by passing the boolean extra Old.
        tvOldEntrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NovelManActivity.class);
                intent.putExtra("Old", true);
                startActivity(intent);
            }
        });
        // findView builds one dialog, and every close click reuses it. The isShowing check stops a
        // quick second tap from setting it up and showing it again.
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    return;
                }
                dialog.setTitle(R$string.remind);
                dialog.setMessage(R$string.close_old_novel_entrance);
                dialog.setPositiveText(R$string.confirm);
                dialog.setNegativeText(R$string.cancel);
                dialog.setChoiceListener(new ConfirmDialog.ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        rlOldNovel.setVisibility(View.GONE);
                        // Stores the choice in FunctionPrefs as well as hiding the row now. Both
                        // branches dismiss the dialog themselves.
                        FunctionPrefs.putBoolean("not_show_old_novel_anymore", true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The listeners above are set even when the fragment is detached. This return only skips
        // the back-arrow setup, which needs the host activity.
        if (getActivity() == null) {
            return;
        }

        // The back arrow is made visible and wired only when the host is NovelManActivity. In any
        // other host it keeps its layout visibility.
        if (getActivity() instanceof NovelManActivity) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() == null) return;
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected int getLayoutResID() {
        return R$layout.fragment_novel_ml;
    }

    /**
     * Does nothing until findView has bound the toolbar, or while the fragment is detached. The
     * old-novel row follows the toolbar only when NovelUtils.shouldShowOldEntrance() is true.
     */
    public void hideToolbar(boolean hide) {
        if (toolbar == null) return;
        if (!isAdded()) return;
        if (NovelUtils.shouldShowOldEntrance()) {
            rlOldNovel.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
        toolbar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // bindFragment runs here only outside the home parent, while refresh calls it every time.
        if (!parentIsHome()) {
            bindFragment();
        }
    }

    @Override
    public void onStop() {
        // A hidden page has already made its attempt in setUserVisibleHint(false). onStop
        // therefore tries only while the page is visible, or before any visibility call.
        if (!isAddingIcon) {
            addShortCutIcon();
        }
        super.onStop();
    }

    @Override
    public void refresh() {
        bindFragment();
    }

    private void bindFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set before the branches so that any later onStop sees the latest visibility.
        isAddingIcon = !isVisibleToUser;
        if (isVisibleToUser) {
            StatusBarUtils.setLightStatusBar(getActivity());
            EventLog.log("Novels_Page_Show", "FromSource="+ EntrySource.current);
            // Visibility start time, later passed to NovelShortcutRule when the shortcut is considered.
            startTime = System.currentTimeMillis();
        } else {
            addShortCutIcon();
        }
    }

    /**
     * Sets the inherited isVisible field directly. It skips the logging, start time and shortcut
     * steps of setUserVisibleHint.
     */
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    @Override
    protected String getSdkName() {
        return "LianMing";
    }
}
