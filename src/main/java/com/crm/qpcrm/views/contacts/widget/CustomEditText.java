/*
 * An EditText with only the two standard constructors, so it acts as a plain EditText whether
 * created in code or inflated from XML.
 */
package com.crm.qpcrm.views.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Search box of the contact picker.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
