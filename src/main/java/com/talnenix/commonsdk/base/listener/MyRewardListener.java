/*
 * Marker interface with no methods, taken by setRewardListener.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyRewardListener {
}
