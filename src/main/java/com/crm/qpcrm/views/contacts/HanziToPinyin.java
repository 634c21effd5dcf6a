package com.crm.qpcrm.views.contacts;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Toneless lower-case pinyin of a name, without spaces; Latin letters and digits stay. The ICU
 * transliterator exists from API 24; on older systems the name is only lower-cased.
 */
public class HanziToPinyin {

    private static Transliterator sTransliterator;

    public static String getPinYin(String name) {
        if (name == null) {
            return "";
        }
        String result = name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (sTransliterator == null) {
                sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            result = sTransliterator.transliterate(name);
        }
        return result.replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
