/*
 * Finishes while it is still being created. In processLogic it walks each listed folder under
 * external storage, gathers every file in it and its subfolders into one group per folder, and
 * keeps only the groups that are not empty. It then hands them to WxJunkCleanerActivity in a
 * WxCleanerData extra and finishes, so back does not return here.
 */
package com.mf.mainfunctions.modules.wxjunkclean;

import android.content.Intent;
import android.os.Environment;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.base.PlainModuleActivity;

import dl.a9.JunkFile;
import dl.a9.JunkGroup;
import dl.c6.WxCleanerData;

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
        List<JunkGroup> groups = new ArrayList<>();
        for (String folder : WX_JUNK_FOLDERS) {
            JunkGroup group = new JunkGroup();
            collect(new File(Environment.getExternalStorageDirectory(), folder), group);
            // A missing or empty folder adds no group, so zero to three groups are passed on; with
            // none, the cleaner still starts with an empty list.
            if (!group.getJunks().isEmpty()) groups.add(group);
        }
        Intent intent = new Intent(this, WxJunkCleanerActivity.class);
        intent.putExtra(WxJunkCleanerActivity.WX_CLEANER_DATAS, new WxCleanerData(groups));
        startActivity(intent);
        finish();
    }

    private static void collect(File dir, JunkGroup group) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing, unreadable or non-directory path, which ends this
        // branch without error.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Recursion flattens nested subfolders into the same group.
                collect(file, group);
            } else {
                // Each file is recorded with its absolute path and its byte length at scan time;
                // directories add no entry of their own.
                group.getJunks().add(new JunkFile(file.getAbsolutePath(), file.length()));
            }
        }
    }
}
