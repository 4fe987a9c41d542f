package com.evvitec.huaweimate.model;

/**
 * The user's own place in the salesmen leaderboard.
 */
public class UserPositionModel {
}
