package viewmodel;

import nb.Unit;

import yb.Function0;
import zb.Lambda;

/**
 * Shared do-nothing callback for calls whose completion nobody needs to hear about.
 */
public final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   public EmptyCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }
}
