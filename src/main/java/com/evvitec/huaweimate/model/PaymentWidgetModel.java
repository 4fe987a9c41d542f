package com.evvitec.huaweimate.model;

/**
 * The dashboard's payments widget.
 */
public class PaymentWidgetModel {
}
