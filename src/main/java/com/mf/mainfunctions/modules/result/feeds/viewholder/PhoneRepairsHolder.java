/*
 * Turns a feed card into a phone repair promotion. The constructor restyles the base holder's
 * button and logs a show event for each holder it builds. It also makes a click on the card log a
 * click event and call o0.a with InitializeHelper.wxAppId and a mini program id.
 */
package com.mf.mainfunctions.modules.result.feeds.viewholder;

import android.view.View;

import com.b.common.util.o0;
import com.doads.initialize.InitializeHelper;
import com.mf.mainfunctions.R$color;
import com.mf.mainfunctions.R$string;

import dl.w8.EventLog;

public class PhoneRepairsHolder extends BaseViewHolder {
    public PhoneRepairsHolder(View containerView) {
        super(containerView);
        viewHolderBtn.setBackgroundResource(R$color.corlor_4bd963);
        viewHolderBtn.setText(R$string.learn_now);
        // 页面显示
        EventLog.log("yasheng_Show", "Name=phone", "FromSource=DonePage_Card");
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 查看详情点击
                EventLog.log("yasheng_Click", "Name=aijihuwei", "FromSource=DonePage_Card");
                o0.a(InitializeHelper.wxAppId, "YOUR_MINI_PROGRAM_ID");
            }
        });
    }
}
