package com.mf.mainfunctions.modules.wxjunkclean;

import android.content.Intent;
import android.os.Environment;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

import dl.a9.c;
import dl.a9.l;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The WeChat clean's first step: gathers the junk of WeChat's folders and hands it to the cleaner. */
public class WxJunkCleanActivity extends PlainModuleActivity {
    /** WeChat's cache, log and crash folders in external storage, each a group. */
    static final String[] WX_JUNK_FOLDERS = {
            "Android/data/com.tencent.mm/cache", "tencent/MicroMsg/xlog", "tencent/MicroMsg/crash"};

    @Override
    protected int getTitleResID() {
        return R.string.wx_clean_title_bar;
    }

    @Override
    protected void processLogic() {
        List<c> groups = new ArrayList<>();
        for (String folder : WX_JUNK_FOLDERS) {
            c group = new c();
            collect(new File(Environment.getExternalStorageDirectory(), folder), group);
            if (!group.a().isEmpty()) groups.add(group);
        }
        Intent intent = new Intent(this, WxJunkCleanerActivity.class);
        intent.putExtra(WxJunkCleanerActivity.WX_CLEANER_DATAS, new dl.c6.a(groups));
        startActivity(intent);
        finish();
    }

    private static void collect(File dir, c group) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, group);
            } else {
                group.a().add(new l(file.getAbsolutePath(), file.length()));
            }
        }
    }
}
