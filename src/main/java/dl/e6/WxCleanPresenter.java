package dl.e6;

import android.os.Handler;
import android.os.Looper;

import dl.a9.JunkFile;
import dl.a9.JunkGroup;
import dl.d6.CleanPresenter;
import dl.d6.CleanView;

import java.io.File;
import java.util.List;

/** Deletes every file of the groups off the main thread, then tells the view on the main thread. */
public class WxCleanPresenter implements CleanPresenter {
    private final CleanView view;

    public WxCleanPresenter(CleanView view) {
        this.view = view;
    }

    @Override
    public void clean(List<JunkGroup> groups) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (JunkGroup group : groups) {
                for (JunkFile junk : group.getJunks()) {
                    new File(junk.getPath()).delete();
                }
            }
            main.post(view::onCleanCompleted);
        }, "wx-clean").start();
    }
}
