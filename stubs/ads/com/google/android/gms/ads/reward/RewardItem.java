// Stand-in for the mobile ads SDK's reward description; AdsClass reads nothing from it.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType and getAmount.
 */
public interface RewardItem {
}
