package com.evvitec.huaweimate.model;

/**
 * The redemption record of a points transaction.
 */
public class RedemptionModel {
}
