/*
 * Reads phone-number rows from the contacts provider and turns each row into a Contact. Each
 * Contact gets the display name, the number with spaces removed and a pinyin key from
 * HanziToPinyin. Each row is one phone number, so a person with several numbers shows up once per
 * number.
 */
package com.crm.qpcrm.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.crm.qpcrm.views.contacts.HanziToPinyin;
import com.crm.qpcrm.views.contacts.bean.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录工具类
 */
public class PhoneUtil {
    private Context context;
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    public PhoneUtil(Context context) {
        this.context = context;
    }

    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

    /**
     * 获取手机通讯录联系人
     */
    public List<Contact> getPhoneList() {
        List<Contact> list = new ArrayList<Contact>();
        ContentResolver resolver = context.getContentResolver();
        // Only two columns are requested, with no filter and no sort, so rows arrive in the
        // provider's default order.
        Cursor phoneCursor = resolver.query(phoneUri, new String[]{NUM,
                NAME}, null, null, null);
        while (phoneCursor.moveToNext()) {
            Contact contact = new Contact();
            contact.setName(phoneCursor.getString(phoneCursor.getColumnIndex(NAME)));
            String phoneStr = phoneCursor.getString(phoneCursor.getColumnIndex(NUM));
            if (!StringUtils.isEmpty(phoneStr)) {
                // Only spaces are removed: "138 0000 1111" becomes "13800001111", and other
                // separators stay.
                phoneStr = phoneStr.replace(" ", "");//去掉空格
            } else {
                // A null or empty number is stored as "", so a Contact never holds a null phone.
                phoneStr = "";
            }
            contact.setPhone(phoneStr);
            contact.setUrl(null);
            // The name is read from the cursor a second time here to build the pinyin key.
            contact.setPinyin(HanziToPinyin.getPinYin(phoneCursor.getString
                    (phoneCursor.getColumnIndex(NAME))));
            list.add(contact);
        }
        // The cursor is closed only after every row has been read.
        phoneCursor.close();
        return list;
    }
}
