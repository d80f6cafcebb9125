/*
 * Adapts a no-argument success callback to the one-argument Kotlin function form that the remove
 * task's success listener calls.
 */
package com.dratara.maps.navigation.routeplanner.data.firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveDataSuccessCallback extends Lambda implements Function1 {
   public final Function0<Unit> onSuccess;

   public RemoveDataSuccessCallback(Function0<Unit> onSuccess) {
      // Declares an arity of one for the Kotlin Lambda base.
      super(1);
      this.onSuccess = onSuccess;
   }

   public final void invokeSuccess(Void result) {
      this.onSuccess.invoke();
   }

   /**
    * The argument is cast to Void, so only null or a Void passes.
    */
   @Override
   public Object invoke(Object result) {
      this.invokeSuccess((Void)result);
      return Unit.INSTANCE;
   }
}
