/*
 * Receives the security SDK's token callback, stores the token in a shared one-slot array, and
 * wakes the waiting thread.
 */
package app.weldedex;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenResultListener implements APSecuritySdk.InitResultListener {

   public final ConditionVariable ready;
   public final String[] tokenHolder;

   public TokenResultListener(String[] tokenHolder, ConditionVariable ready) {
      this.tokenHolder = tokenHolder;
      this.ready = ready;
   }

   public final void onResult(APSecuritySdk.TokenResult resultData) {
      if(resultData != null) {
         this.tokenHolder[0] = resultData.apdidToken;
      }
      // Opened even when the result is null, so the waiter is released instead of waiting out its
      // full timeout.
      this.ready.open();
   }
}
