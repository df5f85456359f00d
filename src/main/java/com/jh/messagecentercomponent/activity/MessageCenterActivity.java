package com.jh.messagecentercomponent.activity;

import android.os.Bundle;
import android.view.View;

import com.jh.fragment.JHFragmentActivity;
import com.jh.messagecentercomponent.R;
import com.jh.messagecentercomponent.fragment.MessageCenterFragment;

/**
 * The message center's screen (IMessageCenterInterface.startMsgCenterActivity): its home page
 * under a title with a back button.
 */
public class MessageCenterActivity extends JHFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgcenter_activity);
        findViewById(R.id.msgcenter_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.msgcenter_container, new MessageCenterFragment()).commit();
        }
    }
}
