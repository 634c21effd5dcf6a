// A small replacement written for this project, standing in for the codbking date picker library
// (com.codbking.widget); members taken from the callers.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
