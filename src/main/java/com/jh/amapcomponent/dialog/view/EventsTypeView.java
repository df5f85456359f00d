/*
 * Declares an empty public class with no fields or methods.
 */
package com.jh.amapcomponent.dialog.view;

public class EventsTypeView {


}
