// A small replacement written for this project, standing in for the codbking date picker library
// (com.codbking.widget); members taken from the callers.
package com.codbking.widget.bean;

/** Which fields the picker shows: year-month-day, or year-month-day hour:minute. */
public enum DateType {
    TYPE_YMD, TYPE_YMDHM
}
