/*
 * Single callback that hands back a result as a Bundle.
 */
package com.talnenix.commonsdk.base.listener;

import android.os.Bundle;

public interface MyCallBackLitener {
    void onSuccess(Bundle bundle);
}
