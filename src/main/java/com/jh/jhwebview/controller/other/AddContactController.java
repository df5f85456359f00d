/*
 * Opens the system contact-insert screen, pre-filled with a name and phone number taken from a
 * JSON request sent by the web page. The request is parsed in two steps. First, businessType is
 * parsed as an envelope whose businessJson string is parsed again into the contact fields. If the
 * request is empty or either parse gives null, the call ends and nothing is shown.
 */
package com.jh.jhwebview.controller.other;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.jh.jhwebview.dto.AddContactBean;
import com.jh.jhwebview.dto.AutoScreeningConditionsResponse;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.util.GsonUtil;

/**
 * 添加联系人
 */
public class AddContactController implements IBusinessDeal {

    @Override
    public void onStart(Activity activity, String businessType, String businessDto) {
        if (TextUtils.isEmpty(businessType)) {
            return;
        }
        AutoScreeningConditionsResponse conditionsResponse = GsonUtil.parseMessage(businessType, AutoScreeningConditionsResponse.class);
        if (conditionsResponse == null){
            return;
        }
        AddContactBean addContactBean = GsonUtil.parseMessage(conditionsResponse.getBusinessJson(), AddContactBean.class);
        if (addContactBean == null){
            return;
        }
        // ACTION_INSERT on the Contacts URI only opens an editor, so the user still confirms and
        // saves the contact. The job title is always sent empty.
        Intent intent = new Intent(Intent.ACTION_INSERT,
                ContactsContract.Contacts.CONTENT_URI);
        // 姓名
        intent.putExtra(ContactsContract.Intents.Insert.NAME,
                addContactBean.getName());
        // 职位
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, "");
        // 电话
        intent.putExtra(ContactsContract.Intents.Insert.PHONE,
                addContactBean.getPhone());

        activity.startActivity(intent);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onBack() {

    }
}
