/*
 * Empty model class with no fields, constructors or methods, so it carries no data.
 */
package com.crm.qpcrm.model.task;

public class TaskTopListModel {
}
