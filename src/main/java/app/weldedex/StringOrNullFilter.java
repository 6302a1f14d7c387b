/*
 * Accepts a String or null; anything else fails.
 */
package app.weldedex;

public final class StringOrNullFilter implements TimedCache.ResultValidator<Object, Boolean> {

   public final Boolean test(Object value) {
      return value instanceof String || value == null;
   }
}
