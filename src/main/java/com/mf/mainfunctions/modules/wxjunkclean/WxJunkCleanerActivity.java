/*
 * Runs the cleaning screen for chat-app junk. initData reads the junk groups from the intent, and
 * processLogic either starts the cleaning UI or flags the screen to finish. showCleanUi starts the
 * spinning pictures, staggers flying icons through a Handler, counts the total size down and hands
 * the groups to the presenter. When the count reaches zero the completion text appears, and one
 * second later showDoneResult reports and finishes. Back presses go through showFuncTips, which
 * may offer a leave dialog whose buttons either keep the user here or jump to the result.
 */
package com.mf.mainfunctions.modules.wxjunkclean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.b.common.util.ScreenUtils;
import com.b.common.util.SizeFormatter;
import com.mf.mainfunctions.R$drawable;
import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.R$layout;
import com.mf.mainfunctions.R$string;
import com.mf.mainfunctions.base.BaseModuleMVPActivity;

import dl.a9.JunkFile;
import dl.a9.JunkGroup;
import dl.c6.WxCleanerData;
import dl.d6.CleanPresenter;
import dl.d6.CleanView;
import dl.e6.WxCleanPresenter;
import dl.i7.LeaveDialogLimit;
import dl.j6.FunctionDoneReport;
import dl.l7.LeaveDialog;
import dl.t2.FunctionRunTime;

import java.util.List;
import java.util.Random;

/**
 * 微信清理界面
 * Shows the chat-app cleaning animation for the groups passed in the intent, gives the groups
 * to the presenter, then finishes.
 */
public class WxJunkCleanerActivity extends BaseModuleMVPActivity<CleanPresenter> implements CleanView {

    /**
     * Wraps objectAnimator so that its 10000 ms duration and accelerate-decelerate interpolator
     * apply to the picture's rotation.
     */
    private AnimatorSet cleanAnim;
    private ImageView cleaningPic;
    private TextView cleaningSize;
    private View cleaningView;
    /**
     * 200 ms pop-in of cleaningPic from zero to full scale, built in initAnimation.
     */
    private AnimatorSet fanAnim;
    private LinearLayout mCleaningLy;
    /**
     * Null when the intent lacks the extra; processLogic checks it before any use.
     */
    private List<JunkGroup> mGroups;
    /**
     * Created in initData on the thread that runs it; schedules the icon launches and the delayed
     * finish, and all its posts are dropped in onDestroy.
     */
    private Handler mHandler;
    /**
     * Container that receives each flying icon; its size defines the arcs in getIconAnim.
     */
    private RelativeLayout mRlWrapper;
    /**
     * Set when there is nothing to clean, so that onResume routes to onBack instead of leaving an
     * empty screen.
     */
    private boolean needToFinish;
    /**
     * Rotation of cleaningPic, kept in its own field so that showDoneResult can cancel it.
     */
    private ObjectAnimator objectAnimator;
    private ObjectAnimator ringAnim;
    /**
     * Delay in ms for the next posted icon. Each start*IconAnim call uses it and then adds
     * startTimeDelta, so the ten calls in showCleanUi fire at 100, 400, and so on up to 2800 ms.
     * It is never reset.
     */
    private long startTime = 100;
    private Toolbar toolbar;

    /**
     * Intent extra key; its value must be a serializable WxCleanerData.
     */
    public static final String WX_CLEANER_DATAS = "wx_cleaner_datas";

    private TextView mResultDoneTv;
    private ImageView ivRing;
    /**
     * Set in showCleanUi to the total of the groups' junk. The countdown runs from it in MB, and
     * the same value is reported when done.
     */
    private long sizeOfJunk = 0;

    private static final String TAG = null;
    /**
     * Gap in ms between consecutive icon launches.
     */
    private static final long startTimeDelta = 300;

    /**
     * The navigation arrow is routed to onBack, so it behaves the same as the device back key.
     */
    private void bindToolbar() {
        fitStatusBar(toolbar);
        toolbar.setTitle(R$string.wx_clean_title_bar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    /**
     * Adds the per-group totals, and an empty list yields 0. Example: one group holding files of
     * 1048576 and 524288 bytes gives 1572864, which reduceSize counts down from 1 MB.
     */
    private long getAllJunkSize(List<JunkGroup> groups) {
        long groupJunkSize = 0;
        for (JunkGroup group : groups) {
            groupJunkSize = groupJunkSize + getGroupJunkSize(group);
        }
        return groupJunkSize;
    }

    private long getGroupJunkSize(JunkGroup group) {
        long groupJunkSize = 0;
        // The size check only skips the loop; an empty group still contributes 0.
        if (group.getJunks().size() > 0) {
            for (JunkFile junk : group.getJunks()) {
                groupJunkSize = groupJunkSize + junk.getSize();
            }
        }
        return groupJunkSize;
    }

    /**
     * Builds a one-second animation that moves view along a quarter oval while it fades from 0.8
     * to 0 alpha and shrinks from 2x to 0.5x, then removes the view from mRlWrapper. The arc is
     * chosen by i % 4, so 1 and 5 both give case 1, and 4 gives the last branch.
     */
    private AnimatorSet getIconAnim(View view, int i) {
        Path path = new Path();
        int i2 = i % 4;
        // Each case traces a quarter oval, with a negative sweep, toward the wrapper's center
        // (W/2, H/2). Case 1 starts at the left edge, case 3 at the bottom, case 2 at the right
        // and the default at the top. Case 1 spans the screen width rather than the wrapper width,
        // so it ends at half the screen width.
        if (i2 == 1) {
            path.arcTo(0.0f, 0.0f, ScreenUtils.getScreenWidth(this), ((float) (this.mRlWrapper.getHeight() / 2)), 180.0f, -90.0f, false);
        } else if (i2 == 3) {
            path.arcTo(0.0f, 0.0f, (float) (this.mRlWrapper.getWidth() / 2), (float) this.mRlWrapper.getHeight(), 90.0f, -90.0f, false);
        } else if (i2 == 2) {
            path.arcTo(0.0f, (float) (this.mRlWrapper.getHeight() / 2), (float) this.mRlWrapper.getWidth(), (float) this.mRlWrapper.getHeight(), 0.0f, -90.0f, false);
        } else {
            path.arcTo((float) (this.mRlWrapper.getWidth() / 2), 0.0f, (float) this.mRlWrapper.getWidth(), (float) this.mRlWrapper.getHeight(), 270.0f, -90.0f, false);
        }
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 0.0f);
        alphaAnim.setDuration(1000);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 2.0f, 0.5f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 2.0f, 0.5f);
        scaleXAnim.setDuration(1000);
        scaleYAnim.setDuration(1000);
        final AnimatorSet animatorSet = new AnimatorSet();
        // On API 26 and up the animator drives X and Y straight along the path; older versions
        // sample a PathMeasure on each frame instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ObjectAnimator moveAnim = ObjectAnimator.ofFloat(view, View.X, View.Y, path);
            moveAnim.setDuration(1000);
            moveAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The icon removes itself when the move ends, so repeated launches do not pile
                    // up child views in the wrapper.
                    super.onAnimationEnd(animation);
                    if (WxJunkCleanerActivity.this.mRlWrapper != null) {
                        WxJunkCleanerActivity.this.mRlWrapper.removeView(view);
                    }
                }
            });
            animatorSet.play(moveAnim).with(scaleXAnim).with(scaleYAnim).with(alphaAnim);
        } else {
            final float[] mCurrentPosition = new float[2];
            // forceClosed true measures the arc plus its closing chord, and the animated distance
            // runs only to half of that length.
            final PathMeasure mPathMeasure = new PathMeasure(path, true);
            ValueAnimator moveAnim = ValueAnimator.ofFloat(0.0f, mPathMeasure.getLength() / 2.0f);
            moveAnim.setDuration(1000);
            moveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Frames that arrive after the activity starts finishing do not move the view.
                    if (!WxJunkCleanerActivity.this.isFinishing()) {
                        mPathMeasure.getPosTan((float) animation.getAnimatedValue(), mCurrentPosition, null);
                        view.setX(mCurrentPosition[0]);
                        view.setY(mCurrentPosition[1]);
                    }
                }
            });
            moveAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (WxJunkCleanerActivity.this.mRlWrapper != null) {
                        WxJunkCleanerActivity.this.mRlWrapper.removeView(view);
                    }
                }
            });
            animatorSet.play(moveAnim).with(alphaAnim).with(scaleXAnim).with(scaleYAnim);
        }
        return animatorSet;
    }

    private RelativeLayout.LayoutParams getLayoutParams() {
        // The wrap-content values are replaced at once by ScreenUtils.dp2px(this, 40) for both sides.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = ScreenUtils.dp2px(this, 40);
        params.width = ScreenUtils.dp2px(this, 40);
        return params;
    }

    private void initAnimation() {
        // With a single target value the rotation runs from the current angle to -36000 degrees,
        // which is 100 turns counterclockwise.
        this.objectAnimator = ObjectAnimator.ofFloat(this.cleaningPic, "rotation", -36000.0f);
        this.cleanAnim = new AnimatorSet();
        this.cleanAnim.setDuration(10000L);
        this.cleanAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        this.cleanAnim.play(this.objectAnimator);
        // Hidden until the pop-in starts, and the scaleX start listener makes it visible, so it
        // does not flash at full size first.
        this.cleaningPic.setVisibility(View.GONE);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this.cleaningPic, "scaleX", 0.0f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this.cleaningPic, "scaleY", 0.0f, 1.0f);
        scaleXAnim.setDuration(200);
        scaleYAnim.setDuration(200);
        scaleXAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (WxJunkCleanerActivity.this.cleaningPic != null) {
                    WxJunkCleanerActivity.this.cleaningPic.setVisibility(View.VISIBLE);
                }
            }
        });
        this.fanAnim = new AnimatorSet();
        this.fanAnim.setInterpolator(new AccelerateInterpolator());
        this.fanAnim.play(scaleXAnim).with(scaleYAnim);
        // A single value, so each cycle turns from the current angle to 360 and restarts every
        // 1000 ms.
        this.ringAnim = ObjectAnimator.ofFloat(this.ivRing, "rotation", 360.0f);
        this.ringAnim.setDuration(1000);
        // The ring spins until it is cancelled in reduceSize's end, showDoneResult or onDestroy.
        this.ringAnim.setRepeatCount(ValueAnimator.INFINITE);
        this.ringAnim.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Closes the leave dialog without finishing, so the cleaning continues; markAnswered records
     * the reply for LeaveDialogLimit. The null check makes a second click after dismissal do
     * nothing.
     */
    protected View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (WxJunkCleanerActivity.this.dialog != null) {
                WxJunkCleanerActivity.this.dialog.dismiss();
                WxJunkCleanerActivity.this.dialog = null;
                WxJunkCleanerActivity.this.reportGuidanceClick();
                LeaveDialogLimit.markAnswered();
            }
        }
    };

    @Override
    protected String getFuncValue() {
        return null;
    }

    @Override
    protected String getStateValue() {
        return null;
    }

    /**
     * Handles the dialog the same way but skips ahead to showDoneResult, which reports and
     * finishes even while the countdown is still running.
     */
    protected View.OnClickListener jumpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (WxJunkCleanerActivity.this.dialog != null) {
                WxJunkCleanerActivity.this.dialog.dismiss();
                WxJunkCleanerActivity.this.dialog = null;
                WxJunkCleanerActivity.this.showDoneResult();
                LeaveDialogLimit.markAnswered();
            }
        }
    };

    /**
     * Single entry point for the toolbar arrow, the back key and onResume's needToFinish case.
     */
    private void onBack() {
        showFuncTips();
    }

    /**
     * time is in bytes and animDuration in ms. When the countdown ends, the result state is set,
     * the three cleaning animators are cancelled, and showDoneResult follows 1000 ms later.
     */
    private void reduceSize(long time, int animDuration) {
        // Counts down in whole MB from the byte total, e.g. 1073741824 / 1048576 = 1024 down to 0.
        // Each frame converts back to bytes for display, so amounts under 1 MB are dropped.
        final ValueAnimator va = ValueAnimator.ofInt((int) (time / 1048576L), 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The current whole-MB count, boxed as an Integer because the animator was built
                // with ofInt.
                final int finalSize = (int) animation.getAnimatedValue();
                WxJunkCleanerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (WxJunkCleanerActivity.this.cleaningSize != null) {
                            WxJunkCleanerActivity.this.cleaningSize.setText(SizeFormatter.format(WxJunkCleanerActivity.this, ((long) finalSize) * 1024L * 1024L));
                        }
                    }
                });
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                WxJunkCleanerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isResultShow makes later back presses skip the leave dialog in
                        // showFuncTips.
                        WxJunkCleanerActivity.this.isResultShow = true;
                        WxJunkCleanerActivity.this.cleaningSize.setVisibility(View.INVISIBLE);
                        WxJunkCleanerActivity.this.mResultDoneTv = WxJunkCleanerActivity.this.findViewById(R$id.tv_desc);
                        WxJunkCleanerActivity.this.mResultDoneTv.setText(WxJunkCleanerActivity.this.getString(R$string.wx_clean_clean_comleted));
                        WxJunkCleanerActivity.this.ringAnim.cancel();
                        WxJunkCleanerActivity.this.fanAnim.cancel();
                        WxJunkCleanerActivity.this.cleanAnim.cancel();
                    }
                });
                // Posted through mHandler rather than run at once, so the completed text stays
                // visible for a second; onDestroy removes the post if the screen goes away first.
                WxJunkCleanerActivity.this.mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WxJunkCleanerActivity.this.showDoneResult();
                    }
                }, 1000);
            }
        });
        va.setDuration(animDuration);
        va.start();
    }

    /**
     * Order matters: initAnimation must build the animators before startCleaningAnims starts them,
     * and sizeOfJunk must be set before reduceSize and before any report in showDoneResult.
     * Bubbles alternate with the five fixed icons, whose arc cases are 1, 2, 3, 0 and 1.
     */
    private void showCleanUi() {
        this.mCleaningLy = findViewById(R$id.app_wx_junk_clean_cleaning);
        this.mCleaningLy.setVisibility(View.VISIBLE);
        initAnimation();
        startCleaningAnims();
        startResidualIconAnim();
        startBubbleIconAnim();
        startVideoIconAnim();
        startBubbleIconAnim();
        startPictureIconAnim();
        startBubbleIconAnim();
        startVoiceIconAnim();
        startBubbleIconAnim();
        startProgramIconAnim();
        startBubbleIconAnim();
        this.sizeOfJunk = getAllJunkSize(this.mGroups);
        reduceSize(this.sizeOfJunk, 6000);
        // The presenter receives the same groups the animation was sized from. Finishing is driven
        // by the countdown's end and does not wait for onCleanCompleted, which is empty.
        this.mPresenter.clean(this.mGroups);
    }

    /**
     * The isFinishing guard makes this act once: after finish(), a second call from the countdown
     * or the dialog does nothing.
     */
    private void showDoneResult() {
        if (!isFinishing()) {
            FunctionRunTime.record(15);
            FunctionDoneReport.report(this, "doneWxJunkClean", this.sizeOfJunk);
            // animations only exist once the cleaning UI has been shown
            if (this.objectAnimator != null) {
                this.objectAnimator.cancel();
            }
            if (this.ringAnim != null) {
                this.ringAnim.cancel();
            }
            finish();
            // Replaces the default exit transition with a fade.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void showFuncTips() {
        if (!isFinishing()) {
            // The dialog is offered only before the result is shown and when LeaveDialogLimit.canOffer() is true.
            // Otherwise the activity finishes directly.
            if (!this.isResultShow && LeaveDialogLimit.canOffer()) {
                this.dialog = LeaveDialog.INSTANCE.show(this, null, this.exitListener, this.jumpListener);
            } else {
                showDoneResult();
                super.fakeFinish();
            }
        }
    }

    /**
     * Launches a bubble on a random arc case among all four.
     */
    private void startBubbleIconAnim() {
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageView icon = new ImageView(WxJunkCleanerActivity.this);
                icon.setLayoutParams(WxJunkCleanerActivity.this.getLayoutParams());
                icon.setImageResource(R$drawable.white_bubble);
                WxJunkCleanerActivity.this.mRlWrapper.addView(icon);
                // nextInt(10) gives 0 to 9, so randomPos runs from 1 to 10.
                int randomPos = new Random().nextInt(10) + 1;
                WxJunkCleanerActivity.this.getIconAnim(icon, randomPos).start();
            }
        }, this.startTime);
        this.startTime += startTimeDelta;
    }

    /**
     * Guarded so that no animator is started once the activity is finishing.
     */
    private void startCleaningAnims() {
        if (!isFinishing()) {
            this.fanAnim.start();
            this.ringAnim.start();
            this.cleanAnim.start();
        }
    }

    /**
     * Arc case 3, entering from the bottom edge.
     */
    private void startPictureIconAnim() {
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageView icon = new ImageView(WxJunkCleanerActivity.this);
                icon.setLayoutParams(WxJunkCleanerActivity.this.getLayoutParams());
                icon.setImageResource(R$drawable.ic_wx_pic);
                WxJunkCleanerActivity.this.mRlWrapper.addView(icon);
                WxJunkCleanerActivity.this.getIconAnim(icon, 3).start();
            }
        }, this.startTime);
        this.startTime += startTimeDelta;
    }

    /**
     * 5 % 4 is 1, the same left-edge arc as the residual icon.
     */
    private void startProgramIconAnim() {
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageView icon = new ImageView(WxJunkCleanerActivity.this);
                icon.setLayoutParams(WxJunkCleanerActivity.this.getLayoutParams());
                icon.setImageResource(R$drawable.ic_wx_programe);
                WxJunkCleanerActivity.this.mRlWrapper.addView(icon);
                WxJunkCleanerActivity.this.getIconAnim(icon, 5).start();
            }
        }, this.startTime);
        this.startTime += startTimeDelta;
    }

    /**
     * Arc case 1, entering from the left edge.
     */
    private void startResidualIconAnim() {
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageView icon = new ImageView(WxJunkCleanerActivity.this);
                icon.setLayoutParams(WxJunkCleanerActivity.this.getLayoutParams());
                icon.setImageResource(R$drawable.ic_wx_residual);
                WxJunkCleanerActivity.this.mRlWrapper.addView(icon);
                WxJunkCleanerActivity.this.getIconAnim(icon, 1).start();
            }
        }, this.startTime);
        this.startTime += startTimeDelta;
    }

    /**
     * Arc case 2, entering from the right edge.
     */
    private void startVideoIconAnim() {
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageView icon = new ImageView(WxJunkCleanerActivity.this);
                icon.setLayoutParams(WxJunkCleanerActivity.this.getLayoutParams());
                icon.setImageResource(R$drawable.ic_wx_video);
                WxJunkCleanerActivity.this.mRlWrapper.addView(icon);
                WxJunkCleanerActivity.this.getIconAnim(icon, 2).start();
            }
        }, this.startTime);
        this.startTime += startTimeDelta;
    }

    /**
     * 4 % 4 is 0, the default branch, entering from the top edge.
     */
    private void startVoiceIconAnim() {
        this.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final ImageView icon = new ImageView(WxJunkCleanerActivity.this);
                icon.setLayoutParams(WxJunkCleanerActivity.this.getLayoutParams());
                icon.setImageResource(R$drawable.ic_wx_voice);
                WxJunkCleanerActivity.this.mRlWrapper.addView(icon);
                WxJunkCleanerActivity.this.getIconAnim(icon, 4).start();
            }
        }, this.startTime);
        this.startTime += startTimeDelta;
    }

    /**
     * bindToolbar needs toolbar to be found first. The other views found here are used by
     * showCleanUi and the animation builders, so they must be found before those run.
     */
    @Override
    protected void findView() {
        super.findView();
        this.toolbar = findViewById(R$id.toolbar);
        bindToolbar();
        this.cleaningView = findViewById(R$id.view_cleaning);
        this.cleaningSize = findViewById(R$id.cleaning_size);
        this.cleaningPic = findViewById(R$id.cleaning_pic);
        this.ivRing = findViewById(R$id.iv_ring);
        this.mRlWrapper = findViewById(R$id.cleaning_wrapper);
    }

    @Override
    public int getLayoutResID() {
        return R$layout.activity_wx_clean;
    }

    @Override
    protected void initData() {
        super.initData();
        // Handler() binds to the looper of the thread that calls it.
        this.mHandler = new Handler();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves mGroups null, and processLogic then only sets needToFinish.
            WxCleanerData groups = (WxCleanerData) intent.getSerializableExtra(WX_CLEANER_DATAS);
            if (groups != null) {
                this.mGroups = groups.getGroups();
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onCleanCompleted() {
    }

    @Override
    protected void onDestroy() {
        // removeCallbacksAndMessages(null) drops every pending icon launch and the delayed
        // showDoneResult, so none of them runs on a destroyed activity.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
        }
        if (this.ringAnim != null) {
            this.ringAnim.cancel();
        }
        if (this.fanAnim != null) {
            this.fanAnim.cancel();
        }
        if (this.cleanAnim != null) {
            this.cleanAnim.cancel();
        }
        super.onDestroy();
    }

    public void onStopClean() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set during setup, so onResume acts on it; onBack then either offers the
        // leave dialog or finishes through showDoneResult.
        if (this.needToFinish) {
            onBack();
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Both null and empty lists end here, so showCleanUi runs only when there is at least one
        // group.
        if (this.mGroups == null || this.mGroups.size() <= 0) {
            this.needToFinish = true;
        } else {
            showCleanUi();
        }
    }

    @Override
    protected CleanPresenter bindPresenter() {
        // The presenter gets this activity as its CleanView.
        return new WxCleanPresenter(this);
    }
}
