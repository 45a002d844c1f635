package dl.e6;

import android.os.Handler;
import android.os.Looper;

import dl.a9.c;
import dl.a9.l;
import dl.d6.b;

import java.io.File;
import java.util.List;

/** Deletes every file of the groups off the main thread, then tells the view on the main thread. */
public class a implements dl.d6.a {
    private final b view;

    public a(b view) {
        this.view = view;
    }

    @Override
    public void a(List<c> groups) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (c group : groups) {
                for (l junk : group.a()) {
                    new File(junk.getPath()).delete();
                }
            }
            main.post(view::onCleanCompleted);
        }, "wx-clean").start();
    }
}
