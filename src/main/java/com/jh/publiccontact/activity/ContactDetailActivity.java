/*
 * Shows one contact. It reads the ContactDTO passed as the Intent's "ContactDTO" extra and fills
 * the name text. It then loads the head picture from the contact's url as a circle, with a
 * placeholder drawable.
 */
package com.jh.publiccontact.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.intelligentcommunicate.R;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.publiccomtactinterface.model.ContactDTO;

/**
 * A contact's detail ("ContactDTO"): the contact's head picture and name.
 */
public class ContactDetailActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        // The extra is a precondition: without it contact is null, and the next line throws.
        ContactDTO contact = (ContactDTO) getIntent().getSerializableExtra("ContactDTO");
        ((TextView) findViewById(R.id.tv_contact_name)).setText(contact.getName());
        JHImageLoader.with(this).url(contact.getUrl()).asCircle().placeHolder(R.drawable.icon_defalt_people)
                .into((ImageView) findViewById(R.id.iv_contact_head));
    }
}
