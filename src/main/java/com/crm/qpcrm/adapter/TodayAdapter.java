/*
 * Declares an empty class with no fields or methods.
 */
package com.crm.qpcrm.adapter;

public class TodayAdapter {
}
